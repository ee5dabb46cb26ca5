/*
 * Every user, session, push token, socket, call and room lives only in in-memory maps, so a
 * restart loses them all. REST routes and websocket frames meet in handle. handle creates a Call
 * for a dial and relays every other command to the other party through push. push numbers each
 * envelope per recipient and keeps it in the call's signals, which is what the missed-signal route
 * replays. Rooms only track participant states and endpoint ids, and they send their events to
 * open websockets alone.
 */
package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.channel.Channel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Stand-in for the calls service that the calls library (com.sendbird.calls) talks to, on host
 * api.calls.example (stubs/server/hostnames.txt): REST under /v1/ here, the websocket in
 * {@link CallsSocket} (port 8443). Users sign in by user id and get a session token; push tokens,
 * direct calls (their signals relayed between the two parties, in order, and kept for the
 * missed-signal replay), custom items, the call history, rooms with their participants and
 * endpoints, and the uploaded stats and logs are kept in memory. A user whose id starts with
 * "peer." is played by the stand-in: it accepts a call after 200 ms ("peer.decline" declines,
 * "peer.silent" never answers), answers offers ("peer.stall" accepts but answers none), and as a
 * caller sends the offer once accepted.
 * Pushes to a user without an open websocket go to the user's push tokens: each is written to the
 * log as "FCM to <token>: <data>".
 */
final class CallsApi {
    static final int WS_PORT = 8443;
    private static final String PEER = "peer.";

    private final Store store;
    private final Map<String, ObjectNode> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Set<String>> pushTokens = new HashMap<>();
    private final Map<String, Map<Channel, String>> sockets = new HashMap<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /**
     * The real service has no party of its own; this single daemon thread runs the scripted
     * replies of peer. users, one at a time.
     */
    private final ScheduledExecutorService peer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "calls-peer");
        t.setDaemon(true);
        return t;
    });

    private static final class Call {
        final String id = UUID.randomUUID().toString();
        String caller, callee, callerClientId = "", calleeClientId = "";
        final String shortLivedToken = UUID.randomUUID().toString();
        boolean video;
        ObjectNode constraints;
        final Map<String, String> customItems = new LinkedHashMap<>();
        long createdAt = System.currentTimeMillis(), startedAt, endedAt;
        String endResult;
        final Map<String, List<ObjectNode>> signals = new HashMap<>();
        final Map<String, Integer> sequence = new HashMap<>();

        String other(String userId) {
            return userId.equals(caller) ? callee : caller;
        }
    }

    private static final class Room {
        final String id = UUID.randomUUID().toString();
        String type, createdBy, state = "open";
        long createdAt = System.currentTimeMillis(), updatedAt = createdAt;
        final Map<String, ObjectNode> participants = new LinkedHashMap<>();
        final Map<String, String> endpoints = new HashMap<>();
    }

    CallsApi(Store store) {
        this.store = store;
        try {
            new CallsSocket(this).start("127.0.0.1", WS_PORT, store.dir().resolve("server.p12"));
        } catch (Exception e) {
            store.log("calls websocket not started on :" + WS_PORT + ": " + e);
        }
    }

    static ObjectNode error(int code, String message) {
        return Store.obj("error", true, "code", code, "message", message);
    }

    private static Reply fail(int code, String message) {
        return Reply.json(400, error(code, message));
    }

    // ---------------------------------------------------------------- sessions

    String userOfToken(String token) {
        synchronized (store) {
            return token == null ? null : sessions.get(token);
        }
    }

    private String me(Req q) {
        String id = q.headers == null ? null : sessions.get(q.headers.get("SBCall-Session-Token", ""));
        if (id == null) throw new Reply.Stop(fail(400401, "Invalid session token"));
        return id;
    }

    private ObjectNode user(String id) {
        return users.computeIfAbsent(id, k -> Store.obj("user_id", k, "nickname", k, "profile_url", "", "is_active", true));
    }

    /**
     * Only ids that have signed in here since start, plus any peer. id, can be dialled. The real
     * service instead knows its users apart from any session.
     */
    private boolean known(String id) {
        return users.containsKey(id) || id.startsWith(PEER);
    }

    void socketOpened(String userId, String clientId, Channel channel) {
        synchronized (store) {
            sockets.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(channel, clientId);
            store.log("calls: " + userId + " websocket open");
            CallsSocket.send(channel, Store.obj("type", "login", "user", user(userId)));
        }
    }

    void socketClosed(String userId, Channel channel) {
        synchronized (store) {
            Map<Channel, String> s = sockets.get(userId);
            if (s != null) s.remove(channel);
        }
    }

    JsonNode onSocketFrame(String userId, String clientId, JsonNode frame) {
        synchronized (store) {
            return handle(userId, clientId, frame);
        }
    }

    // ---------------------------------------------------------------- direct calls

    private static final Map<String, String> END_RESULTS = Map.of("cancel", "canceled", "decline", "declined",
            "end", "completed", "no_answer", "no_answer", "timeout", "timed_out", "connection_lost", "connection_lost",
            "unknown_end", "unknown");

    /** One direct-call envelope from a user; returns its ack, or null when none is due. */
    private ObjectNode handle(String userId, String clientId, JsonNode env) {
        String cmd = env.path("cmd").asText(), type = env.path("type").asText();
        String requestId = env.path("request_id").asText();
        JsonNode p = env.path("payload");
        if (cmd.equals("CALL") && type.equals("dial")) return dial(userId, clientId, requestId, p);
        Call c = calls.get(p.path("call_id").asText());
        if (c == null) return error(1400102, "Call not found");
        if (!userId.equals(c.caller) && !userId.equals(c.callee)) return error(400108, "Not a party of the call");
        String other = c.other(userId);
        switch (cmd + "/" + type) {
            case "CALL/accept": {
                c.calleeClientId = clientId;
                push(other, c, "CALL", "accept", Store.obj("call_id", c.id, "constraints", p.path("constraints"),
                        "capabilities", p.path("capabilities")));
                Map<Channel, String> mine = sockets.getOrDefault(userId, Map.of());
                mine.forEach((ch, client) -> {
                    if (!client.equals(clientId)) CallsSocket.send(ch, envelope(c, userId, "CALL", "other_device_accepted", Store.obj("call_id", c.id)));
                });
                return ack(requestId, "accept_ack", Store.obj("call_id", c.id));
            }
            case "CALL/dial_rcv":
                store.log("call " + c.id + ": dial received by " + userId + " (" + p.path("received_type").asText() + ")");
                return Store.obj("cmd", "CALL", "type", "dial_rcv", "payload", Store.obj("call_id", c.id));
            case "SGNL/alive":
                return ack(requestId, "alive_ack", Store.obj("call_id", c.id));
            case "SGNL/connected":
                if (c.endResult != null) return null; // too late: the call has ended
                if (c.startedAt == 0) c.startedAt = System.currentTimeMillis();
                store.log("call " + c.id + " connected over " + p.path("connection").path("connection_type").asText()
                        + " " + p.path("connection").path("ip").asText() + ":" + p.path("connection").path("port").asText());
                return null;
            default:
        }
        if (cmd.equals("CALL") && END_RESULTS.containsKey(type)) {
            if (c.endResult == null) {
                c.endResult = END_RESULTS.get(type);
                c.endedAt = System.currentTimeMillis();
                push(other, c, "CALL", type, Store.obj("call_id", c.id));
                store.log("call " + c.id + " ended: " + c.endResult + " (" + type + " by " + userId + ")");
            }
            return ack(requestId, type + "_ack", Store.obj("call_id", c.id));
        }
        if (cmd.equals("COMM") && (type.equals("audio") || type.equals("video"))) {
            store.log("call " + c.id + ": " + userId + " " + type + (p.path("is_enabled").asBoolean() ? " on" : " off"));
        }
        if (cmd.equals("SGNL") || cmd.equals("COMM")) {
            push(other, c, cmd, type, (ObjectNode) p.deepCopy());
            return null;
        }
        return error(400100, "Unknown command " + cmd + "/" + type);
    }

    private ObjectNode dial(String userId, String clientId, String requestId, JsonNode p) {
        String calleeId = p.path("callee_id").asText();
        if (calleeId.isEmpty()) return error(400100, "Invalid callee_id");
        if (calleeId.equals(userId)) return error(1400104, "Dialling oneself");
        if (!known(calleeId)) return error(1400103, "Callee not found: " + calleeId);
        Call c = new Call();
        c.caller = userId;
        c.callee = calleeId;
        c.callerClientId = clientId;
        c.video = p.path("is_video_call").asBoolean();
        c.constraints = p.path("constraints").isObject() ? (ObjectNode) p.get("constraints") : Store.obj("audio", true, "video", c.video);
        p.path("custom_items").fields().forEachRemaining(e -> c.customItems.put(e.getKey(), e.getValue().asText()));
        calls.put(c.id, c);
        store.log("call " + c.id + ": " + userId + " dials " + calleeId + (c.video ? " (video)" : ""));
        ObjectNode dial = callInfo(c);
        dial.set("constraints", c.constraints);
        dial.set("custom_items", Store.JSON.valueToTree(c.customItems));
        dial.put("short_lived_token", c.shortLivedToken);
        push(calleeId, c, "CALL", "dial", dial);
        return ack(requestId, "dial_ack", callInfo(c));
    }

    private ObjectNode callInfo(Call c) {
        return Store.obj("call_id", c.id, "is_video_call", c.video, "caller", user(c.caller), "callee", user(c.callee));
    }

    private static ObjectNode ack(String requestId, String type, ObjectNode payload) {
        return Store.obj("request_id", requestId, "cmd", "CALL", "type", type, "message_id", UUID.randomUUID().toString(),
                "payload", payload);
    }

    private ObjectNode envelope(Call c, String to, String cmd, String type, ObjectNode payload) {
        int seq = c.sequence.merge(to, 1, Integer::sum) - 1;
        boolean online = !sockets.getOrDefault(to, Map.of()).isEmpty();
        return Store.obj("cmd", cmd, "type", type, "message_id", UUID.randomUUID().toString(), "sequence_number", seq,
                "payload", payload, "delivery_info", Store.obj("type", online ? "websocket" : "push"));
    }

    /** Sends a call's command to a user: its websockets, else its push tokens; kept for the missed signals. */
    private void push(String to, Call c, String cmd, String type, ObjectNode payload) {
        ObjectNode env = envelope(c, to, cmd, type, payload);
        c.signals.computeIfAbsent(to, k -> new ArrayList<>()).add(env);
        if (to.startsWith(PEER)) {
            // Rather than reaching a device, a peer. recipient gets a scripted reply: 200 ms after
            // a dial and 20 ms after any other command.
            peer.schedule(() -> playPeer(to, c, type, payload), type.equals("dial") ? 200 : 20, TimeUnit.MILLISECONDS);
            return;
        }
        Map<Channel, String> open = sockets.getOrDefault(to, Map.of());
        if (!open.isEmpty()) {
            open.keySet().forEach(ch -> CallsSocket.send(ch, env));
        } else {
            ObjectNode data = Store.obj("sendbird_call", env.toString());
            for (String token : pushTokens.getOrDefault(to, Set.of())) store.log("FCM to " + token + ": " + data);
        }
    }

    /** The stand-in's own party of a call. */
    private void playPeer(String peerId, Call c, String type, ObjectNode payload) {
        synchronized (store) {
            if (c.endResult != null) return;
            String client = "peer-client";
            ObjectNode env = null;
            if (type.equals("dial") && peerId.equals(c.callee)) {
                if (peerId.equals(PEER + "silent")) return;
                boolean decline = peerId.equals(PEER + "decline");
                env = Store.obj("cmd", "CALL", "type", decline ? "decline" : "accept", "payload",
                        Store.obj("call_id", c.id, "constraints", c.constraints, "capabilities", Store.JSON.createArrayNode()));
            } else if (type.equals("accept") && peerId.equals(c.caller)) {
                env = Store.obj("cmd", "SGNL", "type", "offer", "payload",
                        Store.obj("call_id", c.id, "sdp", compress(offer(c.video))));
            } else if (type.equals("offer") && !peerId.equals(PEER + "stall")) {
                String sdp = uncompress(payload.path("sdp").asText());
                env = Store.obj("cmd", "SGNL", "type", "answer", "payload", Store.obj("call_id", c.id,
                        "sdp", compress(answer(sdp)), "peer_connection_id", payload.path("peer_connection_id").asText(null)));
            }
            if (env != null) handle(peerId, client, env);
        }
    }

    // ---------------------------------------------------------------- session descriptions

    static String uncompress(String text) {
        try {
            Inflater inflater = new Inflater();
            inflater.setInput(Base64.getDecoder().decode(text));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && inflater.needsInput()) break;
                out.write(buf, 0, n);
            }
            inflater.end();
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    static String compress(String text) {
        Deflater deflater = new Deflater();
        deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static String head() {
        return "v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";
    }

    private static String offer(boolean video) {
        String ufrag = UUID.randomUUID().toString().substring(0, 8);
        String sdp = head() + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=ice-ufrag:" + ufrag + "\r\na=mid:0\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n";
        if (video) sdp += "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=ice-ufrag:" + ufrag + "\r\na=mid:1\r\na=sendrecv\r\na=rtpmap:96 VP8/90000\r\n";
        return sdp;
    }

    /** The answer to an offer: its media lines, directions mirrored, with this side's ICE credentials. */
    static String answer(String offer) {
        String ufrag = UUID.randomUUID().toString().substring(0, 8);
        StringBuilder sdp = new StringBuilder(head());
        boolean media = false;
        for (String line : offer.split("\r\n")) {
            if (line.startsWith("m=")) media = true;
            if (!media) continue;
            if (line.startsWith("a=ice-ufrag:")) line = "a=ice-ufrag:" + ufrag;
            else if (line.equals("a=sendonly")) line = "a=recvonly";
            else if (line.equals("a=recvonly")) line = "a=sendonly";
            sdp.append(line).append("\r\n");
        }
        return sdp.toString();
    }

    // ---------------------------------------------------------------- rooms

    private ObjectNode roomJson(Room r) {
        ArrayNode ps = Store.JSON.createArrayNode();
        r.participants.values().stream().filter(p -> !p.path("state").asText().equals("exited")).forEach(ps::add);
        return Store.obj("room_id", r.id, "created_at", r.createdAt, "created_by", r.createdBy, "state", r.state,
                "type", r.type, "updated_at", r.updatedAt, "participants", ps);
    }

    private Room room(Req q) {
        Room r = rooms.get(q.s("roomId"));
        if (r == null) throw new Reply.Stop(fail(400201, "Room not found"));
        return r;
    }

    private ObjectNode participant(Room r, Req q, String me) {
        ObjectNode p = r.participants.get(q.s("pid"));
        if (p == null || !p.path("user").path("user_id").asText().equals(me)) throw new Reply.Stop(fail(400201, "Participant not found"));
        return p;
    }

    /** A room event to the other participants still in the room. */
    private void roomPush(Room r, ObjectNode participant, String type, ObjectNode extra) {
        r.updatedAt = System.currentTimeMillis();
        ObjectNode payload = Store.obj("room_id", r.id, "participant", participant);
        if (extra != null) payload.setAll(extra);
        ObjectNode env = Store.obj("version", 1, "message_id", UUID.randomUUID().toString(), "call_type", "room",
                "type", type, "payload", payload);
        for (ObjectNode p : r.participants.values()) {
            if (p == participant || p.path("state").asText().equals("exited")) continue;
            sockets.getOrDefault(p.path("user").path("user_id").asText(), Map.of()).keySet().forEach(ch -> CallsSocket.send(ch, env));
        }
    }

    private void setState(ObjectNode p, String state) {
        long now = System.currentTimeMillis();
        p.put("state", state);
        p.put("updated_at", now);
        if (state.equals("exited")) {
            p.put("exited_at", now);
            p.put("duration", now - p.path("entered_at").asLong());
        }
    }

    // ---------------------------------------------------------------- routes

    void routes(Routes r) {
        r.post("/v1/users/{userId}/login", q -> {
            if (q.s("app_id", "").isEmpty()) return fail(400111, "app_id is required");
            String id = q.s("userId");
            byte[] b = new byte[16];
            new java.security.SecureRandom().nextBytes(b);
            String token = java.util.HexFormat.of().formatHex(b);
            sessions.put(token, id);
            store.log("calls: " + id + " signed in");
            return Reply.bare(Store.obj("user", user(id), "session_token", token));
        });
        r.post("/v1/action/direct_call", q -> {
            String shortLived = q.headers.get("sbcall-short-time-token");
            String me = shortLived != null ? null : me(q);
            if (me == null) { // dial_rcv: the short-lived token the callee got with the dial
                Call c = calls.get(q.body.path("payload").path("call_id").asText());
                if (c == null || !c.shortLivedToken.equals(shortLived)) return fail(400401, "Invalid short-lived token");
                me = c.callee;
            }
            ObjectNode reply = handle(me, q.headers.get("SBCall-Client-Id", ""), q.body);
            return reply == null ? Reply.bare(Store.JSON.createObjectNode()) : Reply.json(reply.has("error") ? 400 : 200, reply);
        });
        r.get("/v1/direct_calls/missed_signal", q -> {
            String me = me(q);
            ArrayNode lists = Store.JSON.createArrayNode();
            for (String id : q.s("call_ids", "").split(",")) {
                Call c = calls.get(id);
                if (c == null || (!me.equals(c.caller) && !me.equals(c.callee))) continue;
                lists.add(Store.obj("call_id", c.id, "caller_client_id", c.callerClientId, "callee_client_id", c.calleeClientId,
                        "signal_seq", Store.arr(c.signals.getOrDefault(me, List.of())),
                        "signal_snapshot", Store.obj("call_id", c.id, "end_result", c.endResult),
                        "user_role", me.equals(c.caller) ? "CALLER" : "CALLEE"));
            }
            return Reply.bare(Store.obj("command_lists", lists));
        });
        r.post("/v1/direct_calls/{callId}/summary", q -> {
            store.log("calls: summary of " + q.s("callId") + " from " + me(q) + ": " + q.body.path("summary_data"));
            return Reply.bare(Store.JSON.createObjectNode());
        });
        r.put("/v1/direct_calls/{callId}/custom_items", q -> customItems(q, false));
        r.delete("/v1/direct_calls/{callId}/custom_items", q -> customItems(q, true));
        r.get("/v1/users/{userId}/calls", q -> {
            String me = me(q);
            String role = q.s("role");
            List<String> results = q.s("end_result") == null ? null : List.of(q.s("end_result").split(","));
            List<Call> ended = new ArrayList<>();
            for (Call c : calls.values()) {
                if (c.endResult == null) continue;
                if (!(me.equals(c.caller) && (role == null || role.equals("CALLER")) || me.equals(c.callee) && (role == null || role.equals("CALLEE")))) continue;
                if (results != null && !results.contains(c.endResult)) continue;
                ended.add(0, c);
            }
            int from = Integer.parseInt(q.s("next", "0")), limit = Integer.parseInt(q.s("limit", "20"));
            ArrayNode page = Store.JSON.createArrayNode();
            for (Call c : ended.subList(Math.min(from, ended.size()), Math.min(from + limit, ended.size()))) {
                ObjectNode log = callInfo(c);
                log.put("started_at", c.startedAt);
                log.put("ended_at", c.endedAt);
                log.put("duration", c.startedAt == 0 ? 0 : c.endedAt - c.startedAt);
                log.put("end_result", c.endResult);
                log.set("custom_items", Store.JSON.valueToTree(c.customItems));
                page.add(log);
            }
            ObjectNode reply = Store.obj("calls", page);
            if (from + limit < ended.size()) reply.put("next", String.valueOf(from + limit));
            return Reply.bare(reply);
        });
        r.post("/v1/users/{userId}/push/fcm_voip", q -> {
            if (!me(q).equals(q.s("userId"))) return fail(400108, "Not this user's tokens");
            Set<String> tokens = pushTokens.computeIfAbsent(q.s("userId"), k -> new LinkedHashSet<>());
            if (q.body.path("is_unique").asBoolean()) tokens.clear();
            tokens.add(q.s("token"));
            return Reply.bare(Store.obj("token", q.s("token")));
        });
        r.delete("/v1/users/{userId}/push/fcm_voip/{token}", q -> {
            if (!me(q).equals(q.s("userId"))) return fail(400108, "Not this user's tokens");
            if (!pushTokens.getOrDefault(q.s("userId"), new LinkedHashSet<>()).remove(q.s("token"))) return fail(400201, "Push token not found");
            return Reply.bare(Store.JSON.createObjectNode());
        });
        r.delete("/v1/users/{userId}/push/fcm_voip", q -> {
            if (!me(q).equals(q.s("userId"))) return fail(400108, "Not this user's tokens");
            pushTokens.remove(q.s("userId"));
            return Reply.bare(Store.JSON.createObjectNode());
        });
        r.post("/v1/sdk/logs", q -> {
            store.log("calls: stats log from " + me(q) + ": " + q.body.path("log_data").path("call_id").asText());
            return Reply.bare(Store.JSON.createObjectNode());
        });
        r.post("/v1/sdk/debug_logs", q -> {
            store.log("calls: debug logs from " + me(q) + ": " + q.body.path("logs").size() + " lines");
            return Reply.bare(Store.JSON.createObjectNode());
        });
        // the service's operator asks a user's devices for their debug logs
        r.post("/v1/users/{userId}/debug_logs_request", q -> {
            ObjectNode env = Store.obj("cmd", "UTIL", "type", "log", "message_id", UUID.randomUUID().toString(),
                    "payload", Store.obj("log_level", q.s("log_level", "verbose")));
            sockets.getOrDefault(q.s("userId"), Map.of()).keySet().forEach(ch -> CallsSocket.send(ch, env));
            return Reply.bare(Store.JSON.createObjectNode());
        });
        roomRoutes(r);
    }

    private Reply customItems(Req q, boolean delete) {
        String me = me(q);
        Call c = calls.get(q.s("callId"));
        if (c == null || (!me.equals(c.caller) && !me.equals(c.callee))) return fail(400201, "Call not found");
        ArrayNode affected = Store.JSON.createArrayNode();
        if (delete) {
            List<String> keys = new ArrayList<>();
            if (q.body.has("keys")) q.body.get("keys").forEach(k -> keys.add(k.asText()));
            else keys.addAll(c.customItems.keySet());
            for (String k : keys) if (c.customItems.remove(k) != null) affected.add(k);
        } else {
            q.body.path("custom_items").fields().forEachRemaining(e -> {
                c.customItems.put(e.getKey(), e.getValue().asText());
                affected.add(e.getKey());
            });
        }
        ObjectNode reply = Store.obj("custom_items", c.customItems, "affected_keys", affected);
        if (c.endResult == null) push(c.other(me), c, "COMM", delete ? "custom_items_delete" : "custom_items_update", reply.deepCopy().put("call_id", c.id));
        return Reply.bare(reply);
    }

    private void roomRoutes(Routes r) {
        r.post("/v1/rooms", q -> {
            Room room = new Room();
            room.createdBy = me(q);
            room.type = q.s("type", "small_room_for_video");
            rooms.put(room.id, room);
            return Reply.bare(Store.obj("room", roomJson(room)));
        });
        r.get("/v1/rooms/{roomId}", q -> {
            me(q);
            return Reply.bare(Store.obj("room", roomJson(room(q))));
        });
        r.get("/v1/rooms", q -> {
            me(q);
            List<Room> found = new ArrayList<>();
            List<String> ids = q.s("room_ids") == null ? null : List.of(q.s("room_ids").split(","));
            List<String> creators = q.s("created_by_user_ids") == null ? null : List.of(q.s("created_by_user_ids").split(","));
            String type = q.s("type", "all");
            for (Room room : rooms.values()) {
                long count = room.participants.values().stream().filter(p -> !p.path("state").asText().equals("exited")).count();
                if (ids != null && !ids.contains(room.id)) continue;
                if (!type.equals("all") && !type.equals(room.type)) continue;
                if (q.s("state") != null && !q.s("state").equals(room.state)) continue;
                if (q.s("created_at_start_date") != null && room.createdAt < Long.parseLong(q.s("created_at_start_date"))) continue;
                if (q.s("created_at_end_date") != null && room.createdAt >= Long.parseLong(q.s("created_at_end_date"))) continue;
                if (q.s("current_participant_range_gte") != null && count < Long.parseLong(q.s("current_participant_range_gte"))) continue;
                if (q.s("current_participant_range_lte") != null && count > Long.parseLong(q.s("current_participant_range_lte"))) continue;
                if (creators != null && !creators.contains(room.createdBy)) continue;
                found.add(0, room);
            }
            int from = Integer.parseInt(q.s("next", "0")), limit = Integer.parseInt(q.s("limit", "10"));
            ArrayNode page = Store.JSON.createArrayNode();
            for (Room room : found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size()))) page.add(roomJson(room));
            ObjectNode reply = Store.obj("rooms", page);
            if (from + limit < found.size()) reply.put("next", String.valueOf(from + limit));
            return Reply.bare(reply);
        });
        r.post("/v1/rooms/{roomId}/participants", q -> {
            String me = me(q);
            Room room = room(q);
            long now = System.currentTimeMillis();
            ObjectNode p = Store.obj("participant_id", UUID.randomUUID().toString(), "entered_at", now, "updated_at", now,
                    "state", "entered", "user", user(me), "is_audio_on", q.body.path("is_audio_on").asBoolean(true),
                    "is_video_on", q.body.path("is_video_on").asBoolean(false), "client_id", q.headers.get("SBCall-Client-Id", ""),
                    "room_id", room.id);
            room.participants.put(p.get("participant_id").asText(), p);
            roomPush(room, p, "participant_entered", null);
            return Reply.bare(Store.obj("room", roomJson(room), "me", p));
        });
        r.post("/v1/rooms/{roomId}/participants/{pid}/exit", q -> {
            Room room = room(q);
            ObjectNode p = participant(room, q, me(q));
            if (!p.path("state").asText().equals("exited")) {
                setState(p, "exited");
                roomPush(room, p, "participant_exited", null);
            }
            return Reply.bare(Store.obj("participant", p));
        });
        r.post("/v1/rooms/{roomId}/participants/{pid}/alive", q -> {
            Room room = room(q);
            ObjectNode p = participant(room, q, me(q));
            if (p.path("state").asText().equals("exited")) return fail(1400121, "Participant is not in the room");
            return Reply.bare(Store.JSON.createObjectNode());
        });
        r.post("/v1/rooms/{roomId}/participants/{pid}/endpoints", q -> {
            Room room = room(q);
            participant(room, q, me(q));
            String id = UUID.randomUUID().toString();
            room.endpoints.put(id, q.s("pid"));
            // The SDP answer is built from the offer itself by answer, not by a media server as in
            // the real service.
            return Reply.bare(Store.obj("endpoint_id", id, "sdp", answer(q.s("sdp", ""))));
        });
        r.put("/v1/rooms/{roomId}/participants/{pid}/endpoints/{eid}", q -> {
            Room room = room(q);
            participant(room, q, me(q));
            if (!q.s("pid").equals(room.endpoints.get(q.s("eid")))) return fail(400201, "Endpoint not found");
            return Reply.bare(Store.obj("endpoint_id", q.s("eid"), "sdp", answer(q.s("sdp", ""))));
        });
        r.delete("/v1/rooms/{roomId}/participants/{pid}/endpoints/{eid}", q -> {
            Room room = room(q);
            participant(room, q, me(q));
            room.endpoints.remove(q.s("eid"));
            return Reply.bare(Store.JSON.createObjectNode());
        });
        r.post("/v1/rooms/{roomId}/participants/{pid}/endpoints/{eid}/attach", q -> {
            Room room = room(q);
            participant(room, q, me(q));
            ObjectNode to = room.participants.get(q.s("attach_to"));
            // This only checks that the target is connected. No media is routed between endpoints
            // as the real service's media server would do.
            if (to == null || !to.path("state").asText().equals("connected")) return fail(400201, "Participant to attach to is not connected");
            return Reply.bare(Store.JSON.createObjectNode());
        });
        r.post("/v1/rooms/{roomId}/participants/{pid}/endpoints/{eid}/connected", q -> {
            Room room = room(q);
            ObjectNode p = participant(room, q, me(q));
            if (p.path("state").asText().equals("entered")) {
                setState(p, "connected");
                roomPush(room, p, "participant_connected", null);
            }
            return Reply.bare(Store.JSON.createObjectNode());
        });
        for (String kind : new String[] {"audio", "video"}) {
            r.put("/v1/rooms/{roomId}/participants/{pid}/" + kind, q -> {
                Room room = room(q);
                ObjectNode p = participant(room, q, me(q));
                boolean on = q.body.path("on").asBoolean();
                p.put("is_" + kind + "_on", on);
                p.put("updated_at", System.currentTimeMillis());
                store.log("calls: " + q.s("pid") + " " + kind + (on ? " on" : " off"));
                roomPush(room, p, "participant_" + kind + "_status_changed", Store.obj("on", on));
                return Reply.bare(Store.obj("me", p));
            });
        }
    }
}
