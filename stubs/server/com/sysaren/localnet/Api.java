package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** Shared helpers of the backend stand-in's route groups (*Api): list and item envelopes, create, delete, uploads, wallet. */
abstract class Api {
    static final String BOUGHT = "قبلا محصول را خریداری کرده اید";
    static final String NO_CREDIT = "اعتبار شما کافی نیست";

    final Store store;

    Api(Store store) {
        this.store = store;
    }

    abstract void routes(Routes r);

    static ObjectNode data(Object... kv) {
        return Store.obj(kv);
    }

    /** data.items: the page asked for (first=N), refs populated. */
    Reply items(Req q, List<ObjectNode> l) {
        return Reply.ok(data("items", q.view(q.page(l))));
    }

    Reply item(Req q, ObjectNode d) {
        return d == null ? Reply.fail(Reply.NOT_FOUND) : Reply.ok(data("item", q.view(d)));
    }

    /** A new document of coll from the request body; each owner field gets the user's id. */
    ObjectNode create(Req q, String coll, String... ownerFields) {
        ObjectNode d = q.body.deepCopy();
        for (String f : ownerFields) d.put(f, q.meId());
        return store.insert(coll, d);
    }

    /** GET ...?key=id: documents of coll whose field holds the id, newest first. */
    Routes.Handler listBy(String coll, String field, String key) {
        return q -> items(q, Store.newestFirst(store.where(coll, field, q.s(key))));
    }

    /** POST: a document of coll from the body, written by the user (userId and personId). */
    Routes.Handler add(String coll) {
        return q -> item(q, create(q, coll, "userId", "personId"));
    }

    /** DELETE ...?key=id: removes the user's own document of coll. */
    Routes.Handler deleteOwn(String coll, String key) {
        return q -> {
            ObjectNode d = store.get(coll, q.s(key));
            if (d == null) return Reply.fail(Reply.NOT_FOUND);
            if (!ownedBy(d, q.meId())) return Reply.fail(Reply.NOT_ALLOWED);
            store.remove(coll, q.s(key));
            return Reply.ok();
        };
    }

    /** The mentor the user acts for: a support account's mentor, else the user. */
    String mentorOf(Req q) {
        ObjectNode me = q.me();
        return me.path("class").asText().equals("support") ? me.path("supportMentorId").asText(q.meId()) : q.meId();
    }

    ObjectNode own(Req q, String coll, String id) {
        ObjectNode d = store.get(coll, id);
        if (d == null) throw new Reply.Stop(Reply.fail(Reply.NOT_FOUND));
        if (!ownedBy(d, q.meId()) && !ownedBy(d, mentorOf(q))) throw new Reply.Stop(Reply.fail(Reply.NOT_ALLOWED));
        return d;
    }

    static boolean ownedBy(ObjectNode d, String personId) {
        for (String f : new String[]{"userId", "personId", "mentorId"}) {
            if (personId.equals(d.path(f).asText(null))) return true;
        }
        return false;
    }

    /** Keeps for each non-empty query value of keys only documents whose field equals it. */
    static Predicate<ObjectNode> filters(Req q, String... keys) {
        return d -> {
            for (String k : keys) {
                String v = q.s(k);
                if (v != null && !v.isEmpty() && !v.equals(d.path(k).asText())) return false;
            }
            return true;
        };
    }

    static boolean contains(ObjectNode d, String field, String text) {
        return text == null || text.isEmpty()
                || d.path(field).asText("").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    /** Saves the request's file under uploads/folder; answers {filename,url}. */
    ObjectNode upload(Req q, String folder) throws Exception {
        if (q.files.isEmpty()) throw new Reply.Stop(Reply.fail("فایلی ارسال نشده است"));
        Req.Upload u = q.files.get(0);
        String orig = u.filename == null ? "file" : u.filename;
        int dot = orig.lastIndexOf('.');
        String name = Long.toHexString(System.nanoTime()) + (dot >= 0 ? orig.substring(dot).toLowerCase(Locale.ROOT) : "");
        Path f = store.dir().resolve("uploads").resolve(folder).resolve(name);
        Files.createDirectories(f.getParent());
        Files.write(f, u.bytes);
        return data("filename", name, "url", Store.fileUrl(q.host, folder, name));
    }

    /** The session's files: its "files" field is a JSON array (or its text) of upload records or ids. */
    List<ObjectNode> sessionFiles(ObjectNode session) throws Exception {
        JsonNode f = session.path("files");
        if (f.isTextual() && f.asText().startsWith("[")) f = Store.JSON.readTree(f.asText());
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode x : f) {
            String key = x.isObject() ? x.path("_id").asText(x.path("filename").asText(x.path("file").asText())) : x.asText();
            ObjectNode rec = store.first("periodMentorMediaFile", d -> key.equals(d.get("_id").asText()) || key.equals(d.path("filename").asText()));
            if (rec != null) out.add(rec);
        }
        return out;
    }

    /** Records the user's rate (1..5) for target in coll and keeps target's average in field. */
    void rate(Req q, String coll, String key, ObjectNode target, String field) {
        String id = target.get("_id").asText();
        store.removeAll(coll, d -> id.equals(d.path(key).asText()) && q.meId().equals(d.path("userId").asText()));
        ObjectNode r = create(q, coll, "userId");
        r.put(key, id);
        target.put(field, store.where(coll, key, id).stream().mapToDouble(d -> Double.parseDouble(d.path("rate").asText("0"))).average().orElse(0));
    }

    // ---------------------------------------------------------------- wallet (billing stand-in)

    static long num(JsonNode n) {
        return n == null ? 0 : n.isNumber() ? n.asLong() : (long) Double.parseDouble(n.asText("0").isEmpty() ? "0" : n.asText("0"));
    }

    /**
     * Pays price from the user's wallet. Nothing tops a wallet up (the payment gateway is not
     * there), so with the starting balance of 0 only what costs nothing can be had; a test may
     * set walletBalance itself. Answers null when paid, else the refusal.
     */
    Reply payFromWallet(ObjectNode buyer, long price) {
        long balance = num(buyer.get("walletBalance"));
        if (balance < price) return Reply.fail(NO_CREDIT);
        buyer.put("walletBalance", balance - price);
        return null;
    }

    /** Whole days left of the user's purchase in coll that ends last (field "expire"), 0 when none. */
    long daysLeft(String personId, String coll) {
        return store.where(coll, "personId", personId).stream()
                .map(d -> Duration.between(Instant.now(), Instant.parse(d.get("expire").asText())))
                .filter(d -> !d.isNegative())
                .mapToLong(d -> (d.toHours() + 23) / 24).max().orElse(0);
    }
}
