package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.handler.ssl.SslHandler;

import java.nio.file.Path;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * The calls service's websocket (stand-in, see {@link CallsApi}): TLS on its own port (8443), path
 * /v1/ws. The handshake carries the session token (SBCall-Session-Token) and the client id
 * (SBCall-Client-Id); the first frame is {"type":"login","user":{...}}. Each text frame is a
 * direct-call envelope, answered with its ack (or its error, with the request's request_id) on the
 * same socket; pushes for the user go to every socket the user has open.
 */
final class CallsSocket {
    private final CallsApi api;
    private NioEventLoopGroup group;

    CallsSocket(CallsApi api) {
        this.api = api;
    }

    void start(String bindHost, int port, Path p12) throws Exception {
        SSLContext tls = LocalBackend.serverTls(p12);
        group = new NioEventLoopGroup(2);
        new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel sc) {
                        SSLEngine engine = tls.createSSLEngine();
                        engine.setUseClientMode(false);
                        sc.pipeline().addLast(new SslHandler(engine), new HttpServerCodec(),
                                new HttpObjectAggregator(1 << 20), new Handler());
                    }
                })
                .bind(bindHost, port).sync();
    }

    private final class Handler extends SimpleChannelInboundHandler<Object> {
        private WebSocketServerHandshaker handshaker;
        private String userId;
        private String clientId;

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof FullHttpRequest) handshake(ctx, (FullHttpRequest) msg);
            else if (msg instanceof WebSocketFrame) frame(ctx, (WebSocketFrame) msg);
        }

        private void handshake(ChannelHandlerContext ctx, FullHttpRequest req) {
            String token = req.headers().get("SBCall-Session-Token");
            clientId = req.headers().get("SBCall-Client-Id", "");
            userId = api.userOfToken(token);
            if (!req.uri().startsWith("/v1/ws") || userId == null) {
                ctx.writeAndFlush(new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.UNAUTHORIZED))
                        .addListener(f -> ctx.close());
                return;
            }
            handshaker = new WebSocketServerHandshakerFactory("wss://" + req.headers().get("Host") + "/v1/ws", null, true)
                    .newHandshaker(req);
            handshaker.handshake(ctx.channel(), req).addListener(f -> {
                if (f.isSuccess()) api.socketOpened(userId, clientId, ctx.channel());
            });
        }

        private void frame(ChannelHandlerContext ctx, WebSocketFrame frame) {
            if (frame instanceof CloseWebSocketFrame) {
                handshaker.close(ctx.channel(), (CloseWebSocketFrame) frame.retain());
            } else if (frame instanceof PingWebSocketFrame) {
                ctx.writeAndFlush(new PongWebSocketFrame(frame.content().retain()));
            } else if (frame instanceof TextWebSocketFrame) {
                String text = ((TextWebSocketFrame) frame).text();
                JsonNode env = null, reply;
                try {
                    env = Store.JSON.readTree(text);
                    reply = api.onSocketFrame(userId, clientId, env);
                } catch (Exception e) {
                    reply = CallsApi.error(400100, "Invalid frame: " + e.getMessage());
                }
                // an error answers the request it refuses: the client matches replies by request_id
                if (reply instanceof ObjectNode && reply.has("error") && env != null && env.hasNonNull("request_id")) {
                    ((ObjectNode) reply).set("request_id", env.get("request_id"));
                }
                if (reply != null) send(ctx.channel(), reply);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            if (userId != null) api.socketClosed(userId, ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    static void send(Channel channel, JsonNode frame) {
        if (channel.isActive()) channel.writeAndFlush(new TextWebSocketFrame(frame.toString()));
    }
}
