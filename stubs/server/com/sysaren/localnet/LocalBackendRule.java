package com.sysaren.localnet;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

/**
 * Makes sure the backend stand-in listens on 127.0.0.1:443 and :80 for this test JVM.
 * <ul>
 *   <li>default: starts it in this JVM, once per JVM, and leaves it running until the JVM exits.
 *       Each Robolectric sandbox loads its own copy of every class, so "once" is kept in
 *       System.getProperties(), which all sandboxes share (key {@value #KEY}).</li>
 *   <li>-Dlocalnet.external=true: uses a backend started outside (scripts/run-app.sh) and only
 *       waits until it accepts connections.</li>
 * </ul>
 * -Dlocalnet.dir (default target/localnet), -Dlocalnet.seed (default stubs/server/seed.json).
 */
public class LocalBackendRule extends ExternalResource {
    public static final String KEY = "localnet.backend.instance";

    @Override
    protected void before() throws Throwable {
        ensureStarted();
    }

    public static synchronized void ensureStarted() throws Exception {
        // without the hosts file this JVM would ask real DNS for the app's host names
        if (System.getProperty("jdk.net.hosts.file") == null) {
            throw new IllegalStateException("-Djdk.net.hosts.file is not set: run with the pom's surefire argLine"
                    + " (or the same flags in your launcher)");
        }
        if (Boolean.getBoolean("localnet.external")) {
            awaitPort(443, 60_000);
            awaitPort(80, 60_000);
            return;
        }
        if (System.getProperties().get(KEY) != null) return;
        LocalBackend b;
        try {
            b = LocalBackend.start(Paths.get(System.getProperty("localnet.dir", "target/localnet")),
                    Paths.get(System.getProperty("localnet.seed", "stubs/server/seed.json")), "127.0.0.1", 443, 80);
        } catch (java.net.BindException | io.netty.channel.ChannelException e) {
            throw new IllegalStateException("127.0.0.1:443 or :80 is taken (a backend from scripts/run-app.sh"
                    + " still running? then run with -Dlocalnet.external=true)", e);
        }
        // never closed: it dies with the JVM, and the OS frees :443/:80 at once
        System.getProperties().put(KEY, b);
    }

    private static void awaitPort(int port, long timeoutMs) throws InterruptedException {
        for (long waited = 0; ; waited += 100) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (java.io.IOException notYet) {
                if (waited >= timeoutMs) {
                    throw new IllegalStateException("no backend on 127.0.0.1:" + port + " (localnet.external=true: start it first)");
                }
                Thread.sleep(100);
            }
        }
    }
}
