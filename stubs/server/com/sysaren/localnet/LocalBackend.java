package com.sysaren.localnet;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * The backend stand-in (stands in for the app's server, which is not part of this project).
 * Every host name of the app resolves to 127.0.0.1 (the JVM hosts file made by
 * scripts/localnet.sh from stubs/server/hostnames.txt), so one listener per port serves them all:
 * <ul>
 *   <li>443, TLS with the localnet certificate: Socket.IO (netty-socketio; the chat relay,
 *       {@link ChatRelay}) under /socket.io/, and the REST routes ({@link Routes}) on every other path;</li>
 *   <li>80, plain HTTP: the same REST routes.</li>
 * </ul>
 * Its data ({@link Store}) is in memory, seeded from stubs/server/seed.json; uploads, the
 * generated documents and backend.log go to the localnet folder. Tests start it with
 * {@link LocalBackendRule}; as its own process: {@link #main}.
 */
public final class LocalBackend implements AutoCloseable {
    public static final String PASSWORD = "changeit";

    private final Store store;
    private SocketIOServer socketIo;
    private NioEventLoopGroup httpGroup;

    private LocalBackend(Store store) {
        this.store = store;
    }

    /** The stand-in's data, for tests (e.g. to give a test user a wallet balance). */
    public Store store() {
        return store;
    }

    /**
     * @param dir  folder made by scripts/localnet.sh (server.p12); uploads and the log go there too
     * @param seed the seed data file (stubs/server/seed.json)
     */
    public static LocalBackend start(Path dir, Path seed, String bindHost, int httpsPort, int httpPort) throws Exception {
        Store store = new Store(dir, seed);
        Assets.make(store);
        LocalBackend b = new LocalBackend(store);
        try {
            Routes routes = new Routes(store);
            b.startTls(routes, bindHost, httpsPort, dir.resolve("server.p12"));
            if (httpPort > 0) b.startHttp(routes, bindHost, httpPort);
            return b;
        } catch (Exception e) {
            b.close();
            throw e;
        }
    }

    @Override
    public void close() {
        if (socketIo != null) socketIo.stop();
        if (httpGroup != null) httpGroup.shutdownGracefully();
    }

    // ---------------------------------------------------------------- TLS

    static SSLContext serverTls(Path p12) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p12)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", tlsProvider());
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * A private Conscrypt provider when Conscrypt is on the class path (Robolectric brings it),
     * else SunJSSE. Robolectric registers Conscrypt as the first provider, after which the JDK's
     * own TLS fails on its first SSLEngine (EC parameters of the binary curves), so the server
     * side keeps clear of SunJSSE in a Robolectric JVM.
     */
    static Provider tlsProvider() {
        try {
            return (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return Security.getProvider("SunJSSE");
        }
    }

    // ---------------------------------------------------------------- servers

    private void startTls(Routes routes, String bindHost, int port, Path p12) throws Exception {
        Configuration c = new Configuration();
        c.setHostname(bindHost);
        c.setPort(port);
        // a key store marks the server as TLS; the SSLEngine itself comes from serverTls()
        c.setKeyStoreFormat("PKCS12");
        c.setKeyStore(new ByteArrayInputStream(Files.readAllBytes(p12)));
        c.setKeyStorePassword(PASSWORD);
        c.setSSLProtocol("TLS");
        c.setAllowCustomRequests(true); // other paths than /socket.io/ go on to the REST handler
        c.setMaxHttpContentLength(256 * 1024 * 1024); // uploads
        c.getSocketConfig().setReuseAddress(true);
        c.setBossThreads(1);
        c.setWorkerThreads(4);
        SocketIOServer s = new SocketIOServer(c);
        SSLContext tls = serverTls(p12);
        Rest rest = new Rest(routes);
        s.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSslHandler(ChannelPipeline p) {
                SSLEngine engine = tls.createSSLEngine();
                engine.setUseClientMode(false);
                p.addLast(SSL_HANDLER, new SslHandler(engine));
            }

            @Override
            protected void addSocketioHandlers(ChannelPipeline p) {
                super.addSocketioHandlers(p);
                // after the Socket.IO transports, ahead of wrongUrlBlocker (it answers 400)
                p.addBefore(SOCKETIO_ENCODER, "rest", rest);
            }
        });
        new ChatRelay(store).attach(s);
        s.start(); // throws if the port is taken
        socketIo = s;
    }

    private void startHttp(Routes routes, String bindHost, int port) throws Exception {
        httpGroup = new NioEventLoopGroup(2);
        Rest rest = new Rest(routes);
        new ServerBootstrap().group(httpGroup).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel sc) {
                        sc.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(256 * 1024 * 1024), rest);
                    }
                })
                .bind(bindHost, port).sync();
    }

    /** Hands each HTTP request to the route table. */
    @ChannelHandler.Sharable
    static final class Rest extends ChannelInboundHandlerAdapter {
        private final Routes routes;

        Rest(Routes routes) {
            this.routes = routes;
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest)) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest req = (FullHttpRequest) msg;
            try {
                Reply r;
                try {
                    r = routes.handle(new Req(routes.store, req));
                } catch (Exception e) { // a body that does not parse
                    r = Reply.json(400, Store.obj("status", false, "message", String.valueOf(e)));
                }
                boolean head = req.method().name().equals("HEAD");
                FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                        HttpResponseStatus.valueOf(r.status), head ? Unpooled.EMPTY_BUFFER : Unpooled.wrappedBuffer(r.body));
                res.headers().set(HttpHeaderNames.CONTENT_TYPE, r.type);
                res.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, r.body.length);
                boolean keepAlive = HttpUtil.isKeepAlive(req);
                if (keepAlive) res.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
                ChannelFuture f = ctx.writeAndFlush(res);
                if (!keepAlive) f.addListener(ChannelFutureListener.CLOSE);
            } finally {
                req.release();
            }
        }
    }

    // ---------------------------------------------------------------- own process

    /**
     * {@code java -cp <test class path> com.sysaren.localnet.LocalBackend [DIR [SEED [BIND]]]}
     * (defaults target/localnet, stubs/server/seed.json, 127.0.0.1): serves 443 and 80 until
     * killed, and prints a line ending in "ready" once it listens.
     */
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args.length > 0 ? args[0] : "target/localnet");
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        String bind = args.length > 2 ? args[2] : "127.0.0.1";
        start(dir, seed, bind, 443, 80);
        // no shutdown hook: on SIGTERM the JVM exits at once and the OS frees the ports
        System.out.println("[localnet] backend on " + bind + ":443 (TLS) and :80 - ready");
        Thread.currentThread().join();
    }
}
