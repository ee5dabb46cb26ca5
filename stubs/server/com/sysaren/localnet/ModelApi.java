package com.sysaren.localnet;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.function.Predicate;

/**
 * Backend stand-in routes: the generic model API, /api/model/{coll}...: list, search (k=v;k2=v2), get, relation list,
 * create, update (merge), register-as, bookmark toggle and comments, for every collection.
 * person-X and post-X address the base collection person or post, X (first letter lower case)
 * being the "class" discriminator; person-Person and post-Post take any class.
 */
final class ModelApi extends Api {
    ModelApi(Store store) {
        super(store);
    }

    static String base(String coll) {
        int dash = coll.indexOf('-');
        return dash < 0 ? coll : coll.substring(0, dash);
    }

    /** The class that coll stands for, or null for the whole base collection. */
    static String discriminator(String coll) {
        int dash = coll.indexOf('-');
        if (dash < 0) return null;
        String x = coll.substring(dash + 1);
        if (x.equalsIgnoreCase(base(coll))) return null;
        return Character.toLowerCase(x.charAt(0)) + x.substring(1);
    }

    List<ObjectNode> docs(String coll, Predicate<ObjectNode> p) {
        String c = discriminator(coll);
        return Store.newestFirst(store.find(base(coll), d -> (c == null || c.equals(d.path("class").asText())) && p.test(d)));
    }

    @Override
    void routes(Routes r) {
        r.get("/api/model/postCategory/myPostCategory/{kind}",
                q -> items(q, docs("postCategory", d -> q.s("kind").equals(d.path("type").asText()))));
        r.get("/api/model/{coll}/search/{filters}", q -> {
            String[][] f = java.util.Arrays.stream(q.s("filters").split(";")).filter(s -> s.contains("="))
                    .map(s -> s.split("=", 2)).toArray(String[][]::new);
            return items(q, docs(q.s("coll"), d -> {
                for (String[] kv : f) {
                    String v = d.path(kv[0]).asText("");
                    if (kv[1].equals("root") ? !(v.isEmpty() || v.equals("root")) : !kv[1].equals(v)) return false;
                }
                return true;
            }));
        });
        r.get("/api/model/{coll}", q -> items(q, docs(q.s("coll"), d -> true)));
        r.get("/api/model/{coll}/{id}", q -> item(q, store.get(base(q.s("coll")), q.s("id"))));
        r.get("/api/model/{coll}/{id}/{ref}", q -> {
            String ref = q.s("ref");
            String low = Character.toLowerCase(ref.charAt(0)) + ref.substring(1);
            return items(q, docs(q.s("coll"), d -> q.s("id").equals(d.path(ref).asText(d.path(low).asText(d.path(low + "Id").asText())))));
        });
        r.post("/api/model/{coll}", q -> {
            ObjectNode d = q.body.deepCopy();
            String c = discriminator(q.s("coll"));
            if (c != null && !d.hasNonNull("class")) d.put("class", c);
            if (!d.hasNonNull("personId") && !d.hasNonNull("userId")) d.put("personId", q.meId());
            return item(q, store.insert(base(q.s("coll")), d));
        });
        r.put("/api/model/{coll}/{id}", q -> {
            ObjectNode d = editable(q, base(q.s("coll")), q.s("id"));
            store.update(d, q.body);
            if (base(q.s("coll")).equals("person") && d.path("step").asText().equals("1")) d.put("step", "2");
            return Reply.ok("اطلاعات با موفقیت ثبت شد", data("item", q.view(d)));
        });
        r.put("/api/model/{coll}/{id}/bookmark", q -> {
            // the book guide keeps series (publisherSeries) under the name publisherSeriesBook too
            if (store.get(q.s("id")) == null) return Reply.fail(Reply.NOT_FOUND);
            boolean on = store.toggle("itemBookmark", "refModelName", q.s("coll"), "refId", q.s("id"), "personId", q.meId());
            return Reply.ok(data("isBookmark", on));
        });
        r.post("/api/model/{coll}/{id}/comment", q -> {
            if (store.get(base(q.s("coll")), q.s("id")) == null) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode c = create(q, "itemComment", "personId", "userId");
            c.put("refModelName", base(q.s("coll"))).put("refId", q.s("id")).put("CorrectAnswer", false);
            return item(q, c);
        });
        r.put("/api/model/{coll}/{id}/comment", q -> {
            // the comment's parent document (commentId) decides: only its author marks a comment
            ObjectNode c = store.get(base(q.s("coll")), q.s("id"));
            ObjectNode parent = store.get(q.s("commentId", c == null ? null : c.path("refId").asText()));
            if (c == null || parent == null) return Reply.fail(Reply.NOT_FOUND);
            if (!ownedBy(parent, q.meId())) return Reply.fail(Reply.NOT_ALLOWED);
            ObjectNode fields = q.body.deepCopy();
            fields.remove("commentId");
            store.update(c, fields);
            return Reply.ok(data("item", q.view(c)));
        });
        r.put("/api/model/{coll}/{id}/{cls}", q -> {
            // step-1 registration: the account takes a class
            String coll = q.s("coll"), cls = q.s("cls");
            if (!base(coll).equals("person") || !cls.equals(discriminator(coll))) return Reply.notFound();
            ObjectNode me = editable(q, "person", q.s("id"));
            if (!me.path("step").asText().equals("0")) return Reply.fail("حساب کاربری قبلا ثبت شده است");
            store.update(me, q.body);
            me.put("class", cls).put("step", AccountApi.stepAfterRegistering(cls));
            if (cls.equals("mentor") || cls.equals("teacher")) me.put("supportCode", me.path("referalCode").asText()); // staff join by it
            return Reply.ok("ثبت نام با موفقیت انجام شد", null);
        });
    }

    /** The document the user may change: their own person record, or a document they own. */
    ObjectNode editable(Req q, String base, String id) {
        ObjectNode d = store.get(base, id);
        if (d == null) throw new Reply.Stop(Reply.fail(Reply.NOT_FOUND));
        boolean mine = base.equals("person") ? id.equals(q.meId()) : ownedBy(d, q.meId());
        if (!mine) throw new Reply.Stop(Reply.fail(Reply.NOT_ALLOWED));
        return d;
    }
}
