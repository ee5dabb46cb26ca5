package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Backend stand-in routes: questions and answers, explorer posts, follows, chat list, channels, support staff, ads, reports. */
final class SocialApi extends Api {
    SocialApi(Store store) {
        super(store);
    }

    @Override
    void routes(Routes r) {
        // questions ("post" of class postQuestion) and their answers (itemComment)
        r.get("/api/post/serchPostQuestionItems", q -> questions(q, store.find("post", d -> "postQuestion".equals(d.path("class").asText())
                && filters(q, "categoryId", "educationalStageId", "educationalFieldId").test(d) && contains(d, "title", q.s("title")))));
        r.get("/api/post/myQuestions", q -> questions(q, store.find("post", d -> "postQuestion".equals(d.path("class").asText())
                && q.meId().equals(d.path("personId").asText()))));
        r.get("/api/post/getAnswerOfQuestions", listBy("itemComment", "refId", "itemId"));
        r.post("/api/itemCommentRate/storeCommentRate", q -> {
            ObjectNode answer = store.get("itemComment", q.s("refId"));
            if (answer == null) return Reply.fail(Reply.NOT_FOUND);
            store.removeAll("itemCommentRate", d -> q.s("refId").equals(d.path("refId").asText()) && q.meId().equals(d.path("personId").asText()));
            store.insert("itemCommentRate", "refId", q.s("refId"), "personId", q.meId(), "rate", Boolean.parseBoolean(q.s("rate")));
            answer.put("rate", store.find("itemCommentRate", d -> q.s("refId").equals(d.path("refId").asText()) && d.path("rate").asBoolean()).size());
            return Reply.ok();
        });
        r.put("/api/postBookmark/checkBookmark", q -> Reply.ok(
                store.toggle("postBookmark", "postId", q.s("postId"), "personId", q.meId()) ? "به نشان شده ها اضافه شد" : "از نشان شده ها حذف شد", null));
        r.get("/api/postBookmark/myBookmark", q -> {
            // each bookmark with its whole question (the saved card reads the category's stage and field)
            ArrayNode a = Store.JSON.createArrayNode();
            for (ObjectNode b : Store.newestFirst(store.where("postBookmark", "personId", q.meId()))) {
                ObjectNode o = (ObjectNode) q.view(b);
                ObjectNode post = store.get(b.path("postId").asText());
                if (post != null) o.set("postId", q.view(post));
                a.add(o.put("isBookmark", true));
            }
            return Reply.ok(data("item", a));
        });
        r.post("/api/report/newReport", q -> item(q, create(q, "report", "userId")));

        // explorer posts (vipPst) of mentors and teachers
        r.post("/api/vipPst", q -> {
            ObjectNode d = create(q, "vipPst", "userId");
            d.set("pstMediaData", Store.JSON.createArrayNode());
            return Reply.ok(data("item", data("id", d.get("_id").asText(), "_id", d.get("_id").asText())));
        });
        r.post("/api/vipPstMedia/storeVipPstMediaArray", q -> {
            ObjectNode p = own(q, "vipPst", q.s("postId"));
            JsonNode m = q.body.path("medias");
            p.set("pstMediaData", m.isTextual() ? Store.JSON.readTree(m.asText()) : m);
            return Reply.ok();
        });
        r.get("/api/vipPst/getHome", q -> {
            Set<String> shown = new LinkedHashSet<>(List.of(q.meId()));
            store.where("vipUserFollow", "userId", q.meId()).forEach(f -> shown.add(f.path("followUserId").asText()));
            return Reply.ok(posts(q, store.find("vipPst", d -> shown.contains(d.path("userId").asText()))));
        });
        r.get("/api/vipPst/getExplore", q -> {
            ArrayNode a = Store.JSON.createArrayNode();
            for (ObjectNode d : q.page(Store.newestFirst(store.find("vipPst", d -> contains(d, "title", q.s("title")))))) {
                a.add(data("_id", d.get("_id").asText(), "avatar", Store.fileUrl(q.host, "vipPstMedia", d.path("avatar").asText()),
                        "userId", q.view(store.get(d.path("userId").asText()))));
            }
            return Reply.ok(a);
        });
        r.get("/api/vipPst/getUserPosts", q -> {
            List<ObjectNode> l = Store.newestFirst(store.where("vipPst", "userId", q.s("userId")));
            int at = l.indexOf(store.get(q.s("postId")));
            return Reply.ok(posts(q, new ArrayList<>(l.subList(Math.max(at, 0), l.size()))));
        });
        r.get("/api/vipPst/{owner}/{viewer}", q -> {
            ArrayNode a = Store.JSON.createArrayNode();
            for (ObjectNode d : q.page(Store.newestFirst(store.where("vipPst", "userId", q.s("owner"))))) {
                a.add(data("_id", d.get("_id").asText(), "title", d.path("title").asText(),
                        "postImage", Store.fileUrl(q.host, "vipPstMedia", d.path("avatar").asText())));
            }
            return Reply.ok(a);
        });
        r.delete("/api/vipPst/deletePost", deleteOwn("vipPst", "itemId"));
        r.put("/api/vipPstLike/{userId}/{postId}", q -> toggle(q, "vipPstLike"));
        r.put("/api/vipPstSave/{userId}/{postId}", q -> toggle(q, "vipPstSave"));
        r.get("/api/vipPstSave/getPostSaved", q -> {
            List<ObjectNode> saved = new ArrayList<>();
            Store.newestFirst(store.where("vipPstSave", "userId", q.meId())).forEach(s -> {
                ObjectNode p = store.get("vipPst", s.path("postId").asText());
                if (p != null) saved.add(p);
            });
            return Reply.ok(posts(q, saved));
        });
        r.get("/api/vipPstComment/{postId}", q -> Reply.ok(q.view(Store.newestFirst(store.where("vipPstComment", "postId", q.s("postId"))))));
        r.post("/api/vipPstComment/storeComment", q -> store.get("vipPst", q.s("postId")) == null ? Reply.fail(Reply.NOT_FOUND)
                : item(q, create(q, "vipPstComment", "userId")));
        r.delete("/api/vipPstComment/deletePstComment", deleteOwn("vipPstComment", "commentId"));
        r.post("/api/vipPstReport/report", q -> item(q, create(q, "vipPstReport", "userId")));

        // follows
        r.post("/api/vipUserFollow/followUser", q -> {
            if (store.get("person", q.s("followUserId")) == null) return Reply.fail(Reply.NOT_FOUND);
            if (!store.exists("vipUserFollow", "userId", q.meId(), "followUserId", q.s("followUserId"))) {
                store.insert("vipUserFollow", "userId", q.meId(), "followUserId", q.s("followUserId"));
            }
            return Reply.ok();
        });
        r.get("/api/vipUserFollow/unFollowUser", q -> {
            store.removeAll("vipUserFollow", d -> q.meId().equals(d.path("userId").asText()) && q.s("followUserId", "").equals(d.path("followUserId").asText()));
            return Reply.ok();
        });
        r.get("/api/vipUserFollow/getFollowUserCheck", q -> Reply.ok(data("item", data("is_follow",
                store.exists("vipUserFollow", "userId", q.s("userId"), "followUserId", q.s("followUserId"))))));
        r.get("/api/vipUserFollow/getFollower", listBy("vipUserFollow", "followUserId", "userId"));
        r.get("/api/vipUserFollow/getFollowing", q -> {
            List<ObjectNode> l = new ArrayList<>();
            Store.newestFirst(store.where("vipUserFollow", "userId", q.s("userId")))
                    .forEach(f -> l.add(data("_id", f.get("_id").asText(), "userId", f.path("followUserId").asText())));
            return items(q, l);
        });

        // chat partners (messages come through the Socket.IO relay)
        r.get("/api/chatList/getChatList", q -> {
            String me = q.meId();
            Set<String> partners = new LinkedHashSet<>();
            for (ObjectNode m : Store.newestFirst(store.find("chatMessage", m -> me.equals(m.path("sendUserId").asText()) || me.equals(m.path("receiveUserId").asText())))) {
                partners.add(me.equals(m.path("sendUserId").asText()) ? m.path("receiveUserId").asText() : m.path("sendUserId").asText());
            }
            List<ObjectNode> l = new ArrayList<>();
            partners.forEach(p -> l.add(data("_id", p, "UserIdB", p)));
            return Reply.ok(data("items", q.view(q.page(l)), "personInfo", data("isChatActive", q.me().path("isChatActive").asBoolean(true))));
        });

        // a mentor's private channel
        r.post("/api/channel/newChannel", q -> {
            ObjectNode owner = channelOwner(q.me());
            if (!List.of("mentor", "teacher").contains(owner.path("class").asText())) return Reply.fail(Reply.NOT_ALLOWED);
            ObjectNode ch = store.get("channel", owner.path("channelId").asText());
            if (ch == null) {
                ch = store.insert("channel", "mentorId", owner.get("_id").asText(), "channelName",
                        (owner.path("firstName").asText() + " " + owner.path("lastName").asText()).trim(),
                        "channelAvatar", Store.fileUrl(q.host, "files", owner.path("avatar").asText()), "isActive", true, "status", "active");
                owner.put("channelId", ch.get("_id").asText()).put("isChannel", true);
            }
            return Reply.bare(data("channelId", q.view(ch), "message", Reply.DONE));
        });
        r.get("/api/channel", q -> Reply.bare(q.view(channelPosts(q, null))));
        r.get("/api/channel/search", q -> Reply.bare(q.view(channelPosts(q, q.s("search", "")))));
        r.post("/api/channel/newPost", q -> {
            ObjectNode ch = ownChannel(q);
            ObjectNode p = store.insert("channelPost", "channelId", ch.get("_id").asText(), "text", q.s("text", ""));
            p.set("media", q.body.has("media") ? q.body.get("media") : Store.JSON.createArrayNode());
            return Reply.ok("پست با موفقیت منتشر شد", null);
        });
        r.put("/api/channel/post/{id}", q -> {
            ObjectNode p = channelPost(q);
            p.set("reply", data("replyText", q.s("replyText", ""), "replyMedia", q.body.has("replyMedia") ? q.body.get("replyMedia") : Store.JSON.createArrayNode()));
            return Reply.ok();
        });
        r.delete("/api/channel/post/{id}", q -> {
            store.remove("channelPost", channelPost(q).get("_id").asText());
            return Reply.ok();
        });

        // a mentor's support staff: a support account names its mentor by support code
        r.put("/api/supportfield/updateSupport/{userId}", q -> {
            ObjectNode me = q.me();
            String code = q.s("identifierSupportCode", "");
            ObjectNode mentor = store.first("person", d -> !code.isEmpty() && code.equals(d.path("supportCode").asText()));
            if (mentor == null) return Reply.fail("کد پشتیبان معتبر نیست");
            if (!me.path("step").asText().equals("0")) return Reply.fail("حساب کاربری قبلا ثبت شده است");
            me.put("class", "support").put("step", "4").put("stepMessage", "حساب شما در انتظار تایید مشاور است");
            store.insert("supportfield", "mentorId", mentor.get("_id").asText(), "supportId", me.get("_id").asText(),
                    "phone", me.path("phone").asText(), "mode", "pending");
            return Reply.ok("درخواست شما برای مشاور ارسال شد", null);
        });
        r.get("/api/supportfield/allSupport", q -> Reply.ok(q.view(store.find("supportfield",
                d -> q.meId().equals(d.path("mentorId").asText()) && !d.path("mode").asText().equals("reject")))));
        r.put("/api/supportfield/updateEachSupport", q -> {
            String id = q.s("supportId", "");
            ObjectNode f = store.first("supportfield", d -> q.meId().equals(d.path("mentorId").asText())
                    && (id.equals(d.get("_id").asText()) || id.equals(d.path("supportId").asText())));
            if (f == null) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode support = store.get("person", f.path("supportId").asText());
            String mode = q.s("mode", "");
            if (mode.equals("accept")) {
                f.put("mode", "accept");
                if (support != null) support.put("step", "2").put("supportMentorId", q.meId()).remove("stepMessage");
            } else if (mode.equals("reject") || mode.equals("deportPending")) {
                store.remove("supportfield", f.get("_id").asText());
                if (support != null) {
                    support.put("step", "0").put("class", "").remove(List.of("supportMentorId", "stepMessage"));
                }
            } else {
                return Reply.fail(Reply.NOT_FOUND);
            }
            return Reply.ok();
        });

        // home
        r.get("/api/ads", q -> items(q, store.find("ads", filters(q, "type"))));
        r.get("/api/banner/random", q -> {
            List<ObjectNode> all = store.all("banner");
            return Reply.ok(all.isEmpty() ? Store.JSON.createArrayNode()
                    : q.view(List.of(all.get((int) (Math.random() * all.size())))));
        });
    }

    private Reply questions(Req q, List<ObjectNode> l) {
        ArrayNode a = q.view(q.page(Store.newestFirst(l)));
        for (JsonNode d : a) {
            ((ObjectNode) d).put("isBookmark", q.user != null && store.exists("postBookmark", "postId", d.get("_id").asText(), "personId", q.meId()));
        }
        return Reply.ok(data("items", a));
    }

    /**
     * Explorer posts as the feed reads them: the author's name and avatar, counts, the viewer's
     * like/save/follow. Pages hold 20 posts, the page size after which the feeds ask for more.
     */
    private ArrayNode posts(Req q, List<ObjectNode> l) {
        ArrayNode a = Store.JSON.createArrayNode();
        String me = q.meId();
        for (ObjectNode d : q.page(Store.newestFirst(l), 20)) {
            String id = d.get("_id").asText(), owner = d.path("userId").asText();
            ObjectNode o = d.deepCopy();
            JsonNode u = q.view(store.get(owner));
            for (String f : new String[]{"firstName", "lastName", "avatar", "class"}) o.put(f, u == null ? "" : u.path(f).asText());
            o.put("postImage", Store.fileUrl(q.host, "vipPstMedia", d.path("avatar").asText()));
            o.put("postLike", store.where("vipPstLike", "postId", id).size());
            o.put("postSaved", store.where("vipPstSave", "postId", id).size());
            o.put("is_like", store.exists("vipPstLike", "userId", me, "postId", id));
            o.put("is_save", store.exists("vipPstSave", "userId", me, "postId", id));
            o.put("is_follow", store.exists("vipUserFollow", "userId", me, "followUserId", owner));
            if (!o.has("pstMediaData")) o.set("pstMediaData", Store.JSON.createArrayNode());
            a.add(o);
        }
        return a;
    }

    private Reply toggle(Req q, String coll) {
        if (store.get("vipPst", q.s("postId")) == null) return Reply.fail(Reply.NOT_FOUND);
        store.toggle(coll, "userId", q.meId(), "postId", q.s("postId"));
        return Reply.ok();
    }

    /** Whose channel the person uses: a support account's mentor, else the person itself. */
    private ObjectNode channelOwner(ObjectNode p) {
        ObjectNode m = p.path("class").asText().equals("support") ? store.get("person", p.path("supportMentorId").asText()) : null;
        return m != null ? m : p;
    }

    private ObjectNode ownChannel(Req q) {
        ObjectNode ch = store.get("channel", channelOwner(q.me()).path("channelId").asText());
        if (ch == null) throw new Reply.Stop(Reply.fail(Reply.NOT_ALLOWED));
        return ch;
    }

    private ObjectNode channelPost(Req q) {
        ObjectNode p = store.get("channelPost", q.s("id"));
        if (p == null || !p.path("channelId").asText().equals(ownChannel(q).get("_id").asText())) throw new Reply.Stop(Reply.fail(Reply.NOT_FOUND));
        return p;
    }

    /** Posts of the user's channel (a mentor's own, a support's mentor's, a student's followed one). */
    private List<ObjectNode> channelPosts(Req q, String search) {
        String ch = channelOwner(q.me()).path("channelId").asText("");
        return store.find("channelPost", d -> ch.equals(d.path("channelId").asText()) && contains(d, "text", search));
    }
}
