package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The backend stand-in's data: named collections of JSON documents, held in memory and seeded
 * at start from stubs/server/seed.json. Every document gets a unique "_id" (also as "id"), so a
 * field that holds another document's id is a reference, and {@link #view} populates it.
 * Sign-in state (phone codes, tokens) lives here too. Callers hold the store's lock
 * (synchronized on the store) for each request and each Socket.IO event.
 */
public final class Store {
    public static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<ObjectNode>> colls = new LinkedHashMap<>();
    private final Map<String, ObjectNode> byId = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();   // phone -> SMS code
    private final Map<String, String> tokens = new HashMap<>();  // token -> person _id
    private final Path dir;
    private long seq;

    Store(Path dir, Path seed) throws IOException {
        this.dir = dir;
        JsonNode root = JSON.readTree(seed.toFile());
        String seeded = now(); // one time for the whole seed, so a list of seeded documents keeps the seed's order
        for (Iterator<Map.Entry<String, JsonNode>> it = root.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            for (JsonNode d : e.getValue()) {
                ObjectNode doc = (ObjectNode) d.deepCopy();
                if (!doc.has("createdAt")) doc.put("createdAt", seeded);
                insert(e.getKey(), doc);
            }
        }
    }

    /** Folder of the uploads, the log and the generated documents. */
    public Path dir() {
        return dir;
    }

    // ---------------------------------------------------------------- documents

    public List<String> names() {
        return new ArrayList<>(colls.keySet());
    }

    public List<ObjectNode> all(String coll) {
        return colls.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    public List<ObjectNode> find(String coll, Predicate<ObjectNode> p) {
        return all(coll).stream().filter(p).collect(Collectors.toList());
    }

    public ObjectNode first(String coll, Predicate<ObjectNode> p) {
        return all(coll).stream().filter(p).findFirst().orElse(null);
    }

    /** Documents of coll whose field k holds the string v (a reference compares by id). */
    public List<ObjectNode> where(String coll, String k, String v) {
        return find(coll, d -> v != null && v.equals(d.path(k).asText(null)));
    }

    public ObjectNode get(String id) {
        return id == null ? null : byId.get(id);
    }

    /** The document with that id if it lies in coll. */
    public ObjectNode get(String coll, String id) {
        ObjectNode d = get(id);
        return d != null && all(coll).contains(d) ? d : null;
    }

    public ObjectNode insert(String coll, ObjectNode d) {
        String now = now();
        if (!d.hasNonNull("_id")) d.put("_id", String.format("%08x%016x", System.currentTimeMillis() / 1000, ++seq));
        d.put("id", d.get("_id").asText());
        if (!d.has("createdAt")) d.put("createdAt", now);
        if (!d.has("updatedAt")) d.put("updatedAt", now);
        all(coll).add(d);
        byId.put(d.get("_id").asText(), d);
        return d;
    }

    public ObjectNode insert(String coll, Object... kv) {
        return insert(coll, obj(kv));
    }

    /** Merges fields into d (except the ids) and stamps updatedAt. */
    public ObjectNode update(ObjectNode d, ObjectNode fields) {
        fields.fields().forEachRemaining(e -> {
            if (!e.getKey().equals("_id") && !e.getKey().equals("id")) d.set(e.getKey(), e.getValue());
        });
        d.put("updatedAt", now());
        return d;
    }

    /** Drops d's references that name no document (as a server with references keeps none); answers d. */
    public ObjectNode dropDangling(ObjectNode d) {
        for (Iterator<Map.Entry<String, JsonNode>> it = d.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            if (isRef(e.getKey()) && e.getValue().isTextual() && get(e.getValue().asText()) == null) it.remove();
        }
        return d;
    }

    public boolean remove(String coll, String id) {
        ObjectNode d = get(coll, id);
        if (d == null) return false;
        all(coll).remove(d);
        byId.remove(id);
        return true;
    }

    public int removeAll(String coll, Predicate<ObjectNode> p) {
        List<ObjectNode> gone = find(coll, p);
        gone.forEach(d -> remove(coll, d.get("_id").asText()));
        return gone.size();
    }

    /** Adds or removes the document {k: v, ...}; true when it now exists. */
    public boolean toggle(String coll, Object... kv) {
        ObjectNode probe = obj(kv);
        ObjectNode found = first(coll, d -> matches(d, probe));
        if (found != null) {
            remove(coll, found.get("_id").asText());
            return false;
        }
        insert(coll, probe);
        return true;
    }

    public boolean exists(String coll, Object... kv) {
        ObjectNode probe = obj(kv);
        return first(coll, d -> matches(d, probe)) != null;
    }

    private static boolean matches(ObjectNode d, ObjectNode probe) {
        for (Iterator<Map.Entry<String, JsonNode>> it = probe.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            if (!e.getValue().asText().equals(d.path(e.getKey()).asText(null))) return false;
        }
        return true;
    }

    private static final java.time.format.DateTimeFormatter ISO =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** A time as the app reads it (ISO 8601, UTC, milliseconds). */
    public static String iso(Instant t) {
        return ISO.format(t);
    }

    public static String now() {
        return iso(Instant.now());
    }

    public static List<ObjectNode> newestFirst(List<ObjectNode> l) {
        l.sort(Comparator.comparing((ObjectNode d) -> d.path("createdAt").asText()).reversed());
        return l;
    }

    /** Object from alternating keys and values (String, Number, Boolean, JsonNode). */
    public static ObjectNode obj(Object... kv) {
        ObjectNode o = JSON.createObjectNode();
        for (int i = 0; i + 1 < kv.length; i += 2) o.set((String) kv[i], JSON.valueToTree(kv[i + 1]));
        return o;
    }

    public static ArrayNode arr(List<? extends JsonNode> l) {
        return JSON.createArrayNode().addAll(l);
    }

    // ---------------------------------------------------------------- output

    /**
     * A copy of doc as the app reads it: references populated (a field named *Id, or one of
     * hasMentor/supportMentorId/refId/parent/UserIdB/commenter, holding a known id becomes that document,
     * two levels deep), its id also as "id", uploaded file names as URLs on the host asked (a person's avatar and
     * cover always), and isBookmark for the viewer.
     */
    public JsonNode view(JsonNode doc, String host, ObjectNode viewer) {
        return view(doc, host, viewer, 0);
    }

    public ArrayNode view(List<? extends JsonNode> docs, String host, ObjectNode viewer) {
        ArrayNode a = JSON.createArrayNode();
        docs.forEach(d -> a.add(view(d, host, viewer)));
        return a;
    }

    private JsonNode view(JsonNode doc, String host, ObjectNode viewer, int depth) {
        if (doc == null) return null;
        if (doc.isArray()) {
            ArrayNode a = JSON.createArrayNode();
            doc.forEach(d -> a.add(view(d, host, viewer, depth)));
            return a;
        }
        if (!doc.isObject()) return doc;
        ObjectNode out = JSON.createObjectNode();
        doc.fields().forEachRemaining(e -> {
            String k = e.getKey();
            JsonNode v = e.getValue();
            ObjectNode ref = isRef(k) && v.isTextual() ? get(v.asText()) : null;
            if (ref != null && depth < 2) out.set(k, view(ref, host, viewer, depth + 1));
            else if (v.isArray() || v.isObject()) out.set(k, view(v, host, viewer, depth));
            else out.set(k, v);
        });
        String id = doc.path("_id").asText(null);
        if (id != null && !out.has("id")) out.put("id", id); // the app reads a document's id as "id" too
        boolean person = id != null && all("person").contains(get(id));
        boolean news = id != null && all("post").contains(get(id)); // the app puts the folder before these
        for (String f : FILE_FIELDS) {
            String v = out.path(f).asText("");
            if (person && (f.equals("avatar") || f.equals("cover")) || !news && !v.isEmpty() && !v.contains("/")) {
                out.put(f, fileUrl(host, "files", v));
            }
        }
        if (id != null && viewer != null && exists("itemBookmark", "refId", id, "personId", viewer.get("_id").asText())) {
            out.put("isBookmark", true);
        }
        return out;
    }

    /** Fields that hold the name of a file uploaded with /api/upload/file; the app shows them as URLs. */
    private static final String[] FILE_FIELDS = {"avatar", "cover", "logo", "samplePdf", "originPdf"};

    private static boolean isRef(String k) {
        return (k.endsWith("Id") && !k.equals("_id")) || k.equals("hasMentor") || k.equals("refId")
                || k.equals("parent") || k.equals("UserIdB") || k.equals("supportMentorId")
                || k.equals("commenter");
    }

    /** https://host/uploads/folder/name, or name itself when it already is a URL. */
    public static String fileUrl(String host, String folder, String name) {
        return name.startsWith("http") ? name : "https://" + host + "/uploads/" + folder + "/" + name;
    }

    // ---------------------------------------------------------------- sign-in

    /** A new 4-digit code for phone, kept until verified. */
    public String newCode(String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(phone, code);
        return code;
    }

    /** The person's token when code is the one sent to phone; the person is made if new. */
    public String verify(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return null;
        codes.remove(phone);
        ObjectNode p = first("person", d -> phone.equals(d.path("phone").asText()));
        if (p == null) {
            p = insert("person", "phone", phone, "class", "", "step", "0", "walletBalance", 0,
                    "firstName", "", "lastName", "", "avatar", "", "notificationKey", "",
                    "referalCode", token().substring(0, 6), "isChannel", false, "isChatActive", true,
                    "isAll", true, "isChatNotification", true, "isAlarmNotification", true,
                    "isPublicNotification", true, "isChannelNotification", true);
        }
        String t = token();
        tokens.put(t, p.get("_id").asText());
        return t;
    }

    public ObjectNode user(String token) {
        return token == null ? null : get(tokens.get(token));
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public void forget(String personId) {
        tokens.values().removeIf(personId::equals);
    }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---------------------------------------------------------------- log

    /** The stand-in's log: stdout and backend.log in the localnet folder. */
    public void log(String line) {
        String l = "[localnet] " + line;
        System.out.println(l);
        try {
            Files.writeString(dir.resolve("backend.log"), l + System.lineSeparator(),
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[localnet] log: " + e);
        }
    }
}
