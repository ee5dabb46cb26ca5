package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the backend stand-in: path parameters of the matched route, query, body (JSON,
 * form or multipart fields in one object), uploaded files, and the user that the x-api-key
 * token belongs to.
 */
public final class Req {
    static final int PAGE = 10;

    final String method;
    final String host;
    final String path;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> params = new HashMap<>();
    final ObjectNode body;
    final List<Upload> files = new ArrayList<>();
    final String token;
    final io.netty.handler.codec.http.HttpHeaders headers;
    final Store store;
    ObjectNode user; // set by Routes under the store's lock

    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    Req(Store store, FullHttpRequest r) throws IOException {
        this.store = store;
        method = r.method().name();
        String h = r.headers().get(HttpHeaderNames.HOST, "localhost");
        host = h.replaceFirst(":\\d+$", "");
        QueryStringDecoder qs = new QueryStringDecoder(r.uri(), StandardCharsets.UTF_8);
        path = qs.path();
        qs.parameters().forEach((k, v) -> query.put(k, v.get(0)));
        token = r.headers().get("x-api-key");
        headers = r.headers();
        String type = r.headers().get(HttpHeaderNames.CONTENT_TYPE, "").toLowerCase();
        ObjectNode b = Store.JSON.createObjectNode();
        if (type.startsWith("multipart/")) {
            HttpPostRequestDecoder d = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), r);
            try {
                for (InterfaceHttpData p : d.getBodyHttpDatas()) {
                    if (p instanceof FileUpload) {
                        FileUpload f = (FileUpload) p;
                        files.add(new Upload(f.getFilename(), f.get()));
                    } else if (p instanceof Attribute) {
                        b.put(p.getName(), ((Attribute) p).getValue());
                    }
                }
            } finally {
                d.destroy();
            }
        } else if (r.content().isReadable()) {
            String text = r.content().toString(StandardCharsets.UTF_8);
            if (type.contains("json") || text.startsWith("{")) {
                JsonNode n = Store.JSON.readTree(text);
                if (n.isObject()) b = (ObjectNode) n;
            } else {
                for (Map.Entry<String, List<String>> e
                        : new QueryStringDecoder(text, StandardCharsets.UTF_8, false).parameters().entrySet()) {
                    b.put(e.getKey(), e.getValue().get(0));
                }
            }
        }
        body = b;
    }

    /** Path parameter, else query parameter, else body field (as text); null when absent. */
    String s(String k) {
        if (params.containsKey(k)) return params.get(k);
        if (query.containsKey(k)) return query.get(k);
        JsonNode v = body.get(k);
        return v == null || v.isNull() ? null : v.isValueNode() ? v.asText() : v.toString();
    }

    String s(String k, String def) {
        String v = s(k);
        return v == null ? def : v;
    }

    /** The signed-in user; a request without a valid token is answered "log in again". */
    ObjectNode me() {
        if (user == null) throw new Reply.Stop(Reply.fail(Reply.LOGIN));
        return user;
    }

    String meId() {
        return me().get("_id").asText();
    }

    /** The page asked for with first=N (page index), or the whole list without it. */
    <T> List<T> page(List<T> l) {
        return page(l, PAGE);
    }

    <T> List<T> page(List<T> l, int size) {
        String f = s("first");
        if (f == null || f.isEmpty()) return l;
        int from = Math.min(l.size(), Integer.parseInt(f.trim()) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    JsonNode view(JsonNode d) {
        return store.view(d, host, user);
    }

    ArrayNode view(List<? extends JsonNode> l) {
        return store.view(l, host, user);
    }
}
