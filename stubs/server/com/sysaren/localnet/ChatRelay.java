package com.sysaren.localnet;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The backend stand-in's chat: the Socket.IO events, relayed between connected users. A client says who it is and
 * whose chat it shows with "user joined" {user_id, page_id}; messages are kept in the store
 * (collection chatMessage) and reach both sides' open chat pages.
 */
final class ChatRelay {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd - HH:mm");
    private final Store store;
    private SocketIOServer server;

    ChatRelay(Store store) {
        this.store = store;
    }

    void attach(SocketIOServer s) {
        server = s;
        on("user joined", (c, d) -> {
            c.set("userId", d.path("user_id").asText());
            c.set("page", d.path("page_id").asText());
            c.sendEvent("user joined", Map.of("user_id", d.path("user_id").asText(), "current_date", LocalDateTime.now().format(DATE)));
        });
        on("user data", (c, d) -> {
            String me = d.path("me_id").asText(), other = d.path("user_id").asText();
            ObjectNode p = store.get(other);
            boolean online = server.getAllClients().stream().anyMatch(x -> other.equals(x.get("userId")));
            send(c, "user data", Store.obj("is_mute", store.exists("chatMute", "userId", me, "muteUserId", other),
                    "is_block", store.exists("chatBlock", "userId", other, "blockUserId", me),
                    "last_seen", online ? "آنلاین" : p == null ? "" : p.path("lastSeen").asText("")));
        });
        on("list message", (c, d) -> {
            String me = d.path("user_id").asText(), other = d.path("recive_user_id").asText();
            List<ObjectNode> l = store.find("chatMessage", m -> between(m, me, other) && !deletedFor(m, me));
            send(c, "list message", Store.obj("msgListData", Store.JSON.createArrayNode().addAll(l.stream().map(this::out).toList())));
        });
        on("new message", (c, d) -> {
            String me = d.path("me_id").asText(), other = d.path("user_id").asText();
            if (store.exists("chatBlock", "userId", other, "blockUserId", me)) return;
            ObjectNode m = store.insert("chatMessage", "message", d.path("message").asText(), "sendUserId", me,
                    "receiveUserId", other, "type", d.path("type").asText("text"), "message_id", d.path("message_id").asText(""),
                    "ex_message", d.path("ex_message").asText(""), "date", LocalDateTime.now().format(DATE), "is_seen", false);
            toPage(me, other, "new message", out(m));
            toPage(other, me, "new message", out(m));
        });
        on("typing", (c, d) -> toPage(d.path("user_id").asText(), d.path("me_id").asText(), "typing", Store.obj("user_id", d.path("me_id").asText())));
        on("stop typing", (c, d) -> toPage(d.path("user_id").asText(), d.path("me_id").asText(), "stop typing", Store.obj("user_id", d.path("me_id").asText())));
        on("mute user", (c, d) -> send(c, "mute user", Store.obj("is_mute",
                store.toggle("chatMute", "userId", d.path("user_id").asText(), "muteUserId", d.path("mute_user_id").asText()))));
        on("check seen", (c, d) -> {
            String me = d.path("me_id").asText(), sender = d.path("send_user_id").asText();
            ArrayNode seen = Store.JSON.createArrayNode();
            for (JsonNode x : d.path("chat_list")) {
                ObjectNode m = store.get(x.path("id").asText());
                if (m != null && me.equals(m.path("receiveUserId").asText())) {
                    m.put("is_seen", true);
                    seen.add(Store.obj("id", m.get("_id").asText()));
                }
            }
            toPage(sender, me, "check seen", Store.obj("chatSeenList", seen));
        });
        on("delete for me", (c, d) -> {
            ObjectNode m = store.get(d.path("message_id").asText());
            if (m == null) return;
            m.withArray("deletedFor").add(d.path("user_id").asText());
            send(c, "delete for me", Store.obj("message_id", m.get("_id").asText()));
        });
        on("delete for everyone", (c, d) -> {
            ObjectNode m = store.get(d.path("message_id").asText());
            String me = d.path("user_id").asText();
            if (m == null || !me.equals(m.path("sendUserId").asText())) return;
            store.remove("chatMessage", m.get("_id").asText());
            String other = m.path("receiveUserId").asText();
            toPage(me, other, "delete for everyone", Store.obj("message_id", m.get("_id").asText()));
            toPage(other, me, "delete for everyone", Store.obj("message_id", m.get("_id").asText()));
        });
        on("chat report", (c, d) -> {
            store.insert("chatReport", "userId", d.path("userId").asText(), "reportUserId", d.path("reportUserId").asText(),
                    "reportTitle", d.path("reportTitle").asText());
            send(c, "chat report", Store.obj("status", true));
        });
        on("user left", (c, d) -> {
            ObjectNode p = store.get(d.path("user_id").asText());
            if (p != null) p.put("lastSeen", LocalDateTime.now().format(DATE));
            c.set("page", "");
        });
        s.addDisconnectListener(c -> {
            synchronized (store) {
                ObjectNode p = store.get((String) c.get("userId"));
                if (p != null) p.put("lastSeen", LocalDateTime.now().format(DATE));
            }
        });
    }

    private void on(String event, BiConsumer<SocketIOClient, JsonNode> h) {
        server.addEventListener(event, Map.class, (c, data, ack) -> {
            synchronized (store) {
                h.accept(c, Store.JSON.valueToTree(data));
            }
        });
    }

    private static void send(SocketIOClient c, String event, ObjectNode o) {
        c.sendEvent(event, Store.JSON.convertValue(o, Map.class));
    }

    /** event to each client of user whose open chat is with partner. */
    private void toPage(String user, String partner, String event, ObjectNode o) {
        for (SocketIOClient c : server.getAllClients()) {
            if (user.equals(c.get("userId")) && partner.equals(c.get("page"))) send(c, event, o);
        }
    }

    private static boolean between(ObjectNode m, String a, String b) {
        String s = m.path("sendUserId").asText(), r = m.path("receiveUserId").asText();
        return s.equals(a) && r.equals(b) || s.equals(b) && r.equals(a);
    }

    private static boolean deletedFor(ObjectNode m, String user) {
        for (JsonNode x : m.path("deletedFor")) if (x.asText().equals(user)) return true;
        return false;
    }

    private ObjectNode out(ObjectNode m) {
        return Store.obj("id", m.get("_id").asText(), "message", m.path("message").asText(), "sendUserId", m.path("sendUserId").asText(),
                "date", m.path("date").asText(), "type", m.path("type").asText(), "message_id", m.path("message_id").asText(),
                "ex_message", m.path("ex_message").asText(), "is_seen", m.path("is_seen").asBoolean());
    }
}
