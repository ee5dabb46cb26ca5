package com.sysaren.localnet;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;

/** One answer of the backend stand-in: the envelope {status,message,data} or a raw body. */
public final class Reply {
    static final String DONE = "عملیات با موفقیت انجام شد";
    static final String NOT_FOUND = "موردی یافت نشد";
    static final String LOGIN = "لطفا مجددا وارد حساب کاربری شوید";
    static final String NOT_ALLOWED = "شما دسترسی به این بخش را ندارید";

    final int status;
    final String type;
    final byte[] body;

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    /** Thrown by a handler to answer at once (e.g. no signed-in user). */
    static final class Stop extends RuntimeException {
        final Reply reply;

        Stop(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    static Reply json(int status, JsonNode n) {
        try {
            return new Reply(status, "application/json; charset=utf-8", Store.JSON.writeValueAsBytes(n));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Reply ok(String message, JsonNode data) {
        ObjectNode o = Store.obj("status", true, "message", message);
        if (data != null) o.set("data", data);
        return json(200, o);
    }

    static Reply ok(JsonNode data) {
        return ok(DONE, data);
    }

    static Reply ok() {
        return ok(DONE, null);
    }

    /** status false with a message; the app shows the message. */
    static Reply fail(String message) {
        return json(200, Store.obj("status", false, "message", message));
    }

    static Reply notFound() {
        return json(404, Store.obj("status", false, "message", NOT_FOUND));
    }

    /** A JSON answer without the envelope (the app reads a bare array or top-level fields). */
    static Reply bare(JsonNode n) {
        return json(200, n);
    }

    static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    static Reply html(String html) {
        return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
