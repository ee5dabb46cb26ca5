package com.sendbird.calls;

import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers for the calls library: waiting for its callbacks, and the stand-in's side. */
public final class Calls {
    public static final String APP_ID = "calls-test-app";

    /** Lines of backend.log written before the current test signed in are not looked at. */
    private static int logFrom;

    private Calls() {}

    /** Runs the main looper (where the library's callbacks land) until [done] holds, or fails after 15 s. */
    public static void until(String what, Supplier<Boolean> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.get()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> T await(String what, AtomicReference<T> ref) throws InterruptedException {
        until(what, () -> ref.get() != null);
        return ref.get();
    }

    /** A user signed in through SendBirdCall.authenticate. */
    public static User signIn(String userId) throws InterruptedException, IOException {
        logFrom = Files.exists(logFile()) ? Files.readAllLines(logFile()).size() : 0;
        SendBirdCall.init(org.robolectric.RuntimeEnvironment.getApplication(), APP_ID);
        if (SendBirdCall.getCurrentUser() != null) {
            AtomicReference<Object> out = new AtomicReference<>();
            SendBirdCall.deauthenticate(e -> out.set("done"));
            await("deauthenticate", out);
        }
        AtomicReference<Object> result = new AtomicReference<>();
        SendBirdCall.authenticate(new AuthenticateParams(userId), (user, e) -> result.set(user != null ? user : e));
        Object r = await("authenticate " + userId, result);
        if (!(r instanceof User)) throw new AssertionError("authenticate failed: " + r);
        return (User) r;
    }

    /** The stand-in's log lines that contain [part]. */
    public static List<String> logLines(String part) throws IOException {
        List<String> lines = Files.readAllLines(logFile());
        return lines.subList(Math.min(logFrom, lines.size()), lines.size()).stream().filter(l -> l.contains(part)).toList();
    }

    private static Path logFile() {
        return Paths.get(System.getProperty("localnet.dir", "target/localnet"), "backend.log");
    }

    public static boolean logged(String part) {
        try {
            return !logLines(part).isEmpty();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A raw request to the stand-in's calls service, as another client of it would send. */
    public static String rest(String method, String path, String sessionToken, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.calls.example" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (sessionToken != null) c.setRequestProperty("SBCall-Session-Token", sessionToken);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs [userId] in to the stand-in's calls service, as another client would, and returns its session token. */
    public static String sessionToken(String userId) throws IOException {
        String login = rest("POST", "/v1/users/" + userId + "/login", null, "{\"app_id\":\"" + APP_ID + "\"}");
        return login.replaceAll(".*\"session_token\":\"([^\"]+)\".*", "$1");
    }
}
