/*
 * Registers the account routes on a Routes table. Each handler reads the request through Req,
 * reads and writes documents in the shared Store, takes the user's document from q.me(), and
 * answers through Reply. Sign-in has to run in order: setUserPhone, then preAuth for a code, then
 * verify for the token. preAuth refuses any phone that is not among the userNumber documents, and
 * setUserPhone is what adds it there.
 */
package com.sysaren.localnet;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

/** Backend stand-in routes: start-up, sign-in by SMS code, the user record, uploads, notifications, subscription info. */
final class AccountApi extends Api {
    /** Classes whose account waits for identity verification after step 1 (CheckToken step "6"). */
    static final List<String> VERIFIED_CLASSES = List.of("mentor", "teacher", "schoolBoss", "educationalInstitutions");

    AccountApi(Store store) {
        super(store);
    }

    @Override
    void routes(Routes r) {
        r.get("/api/updateApp/getUpdateApp", q -> {
            List<ObjectNode> all = store.all("updateApp");
            if (all.isEmpty()) return Reply.ok(data());
            ObjectNode u = all.get(all.size() - 1);
            return Reply.ok(data("item", data("code", u.path("code"), "mode", u.path("mode"), "link", u.path("link")),
                    "items", u.path("notes")));
        });
        r.post("/api/userNumber/setUserPhone", q -> {
            String phone = q.s("phoneNumber", "");
            if (!phone.matches("09\\d{9}")) return Reply.fail("این شماره مجاز به ورود نیست");
            if (!store.exists("userNumber", "phoneNumber", phone)) store.insert("userNumber", "phoneNumber", phone, "IMEI", q.s("IMEI", ""));
            return Reply.ok();
        });
        r.post("/api/auth/phone-code/preAuth", q -> {
            String phone = q.s("phone", "");
            if (!store.exists("userNumber", "phoneNumber", phone)) return Reply.fail("این شماره مجاز به ورود نیست");
            String code = store.newCode(phone);
            // The code only goes to the log here; no SMS is sent, even though the reply says it
            // was.
            store.log("SMS code for " + phone + ": " + code);
            return Reply.ok("کد تایید ارسال شد", null);
        });
        r.post("/api/auth/phone-code/verify", q -> {
            String token = store.verify(q.s("phone", ""), q.s("code"));
            if (token == null) return Reply.fail("کد وارد شده صحیح نیست");
            return Reply.ok(data("token", token));
        });
        r.get("/api/auth/phone-code/CheckToken", q -> {
            ObjectNode me = q.me();
            return Reply.ok(me.path("stepMessage").asText(Reply.DONE),
                    data("step", me.path("step").asText("0"), "class", me.path("class").asText("")));
        });
        r.delete("/api/auth/phone-code/logout", q -> {
            store.logout(q.token);
            return Reply.ok();
        });
        r.delete("/api/user/deleteUserAccount", q -> {
            String id = q.meId();
            store.remove("person", id);
            store.forget(id);
            return Reply.ok();
        });

        r.get("/api/user", q -> Reply.ok(data("personInfo", q.view(q.me()))));
        r.get("/api/package/getUserInfo", q -> Reply.ok(data(
                "expirePackageDate", daysLeft(q.meId(), "packagePayment"),
                "expireExamPackageDate", daysLeft(q.meId(), "examPayment"),
                "personInfo", q.view(q.me()))));
        r.get("/api/user/getUserInfo", q -> {
            ObjectNode p = store.get("person", q.s("userId"));
            if (p == null) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode item = (ObjectNode) q.view(p);
            item.put("follower", store.where("vipUserFollow", "followUserId", p.get("_id").asText()).size());
            item.put("following", store.where("vipUserFollow", "userId", p.get("_id").asText()).size());
            item.put("posts", store.where("vipPst", "userId", p.get("_id").asText()).size());
            item.put("isPeriodActive", p.path("isPeriodActive").asBoolean(false));
            item.put("onlineCallScore", p.path("onlineCallScore").asDouble(0)).put("onlineEducateScore", p.path("onlineEducateScore").asDouble(0));
            return Reply.ok(data("item", item, "personInfo", q.view(q.me())));
        });
        r.post("/api/notification/subscribe", q -> topic(q, true));
        r.post("/api/notification/unsubscribe", q -> topic(q, false));
        r.post("/api/crashReporter", q -> item(q, create(q, "crashReport")));

        // uploads: the file is kept and served back under /uploads/<folder>/
        r.post("/api/upload/file", q -> Reply.ok(data("file", upload(q, "files"))));
        r.post("/api/uploadPst/file", q -> Reply.ok(data("file", upload(q, "vipPstMedia"))));
        r.post("/api/uploadVipPstMedia/file", q -> Reply.ok(data("file", upload(q, "vipPstMedia"))));
        r.post("/api/uploadPeriodMentorImage/file", q -> Reply.ok(data("file", upload(q, "period_media_image"))));
        r.post("/api/uploadPeriodMentorVideo/file", q -> Reply.ok(data("file", upload(q, "period_media_video"))));
        r.post("/api/uploadPeriodMentorMediaFile/file", q -> {
            ObjectNode f = upload(q, "files");
            ObjectNode rec = store.insert("periodMentorMediaFile", "title", q.files.get(0).filename,
                    "file", f.get("url").asText(), "filename", f.get("filename").asText(), "userId", q.meId());
            return Reply.ok(data("file", rec));
        });
        r.delete("/api/uploadPeriodMentorMediaFile/deleteByFileName", q -> {
            String name = q.s("fileName", "");
            return store.removeAll("periodMentorMediaFile", d -> name.equals(d.path("filename").asText())
                    && q.meId().equals(d.path("userId").asText())) > 0 ? Reply.ok() : Reply.fail(Reply.NOT_FOUND);
        });
        r.get("/api/uploadPeriodMentorMediaFile/getFileSession/{id}", q -> {
            ObjectNode s = store.get("periodMentorMedia", q.s("id"));
            return s == null ? Reply.fail(Reply.NOT_FOUND) : items(q, sessionFiles(s));
        });

        // identity verification of professional accounts: the national card photo
        r.post("/api/uploadDocument/file", q -> {
            ObjectNode f = upload(q, "files");
            String who = q.s("itemId", q.meId());
            store.removeAll("document", d -> who.equals(d.path("personId").asText()));
            store.insert("document", "personId", who, "filename", f.get("url").asText(), "step", 1, "reason", "");
            return Reply.ok(data("file", f));
        });
        r.get("/api/uploadDocument/getFile", q -> {
            ObjectNode d = store.first("document", x -> q.meId().equals(x.path("personId").asText()));
            return Reply.ok(d == null ? data("step", -1) : data("step", d.get("step"), "reason", d.get("reason"), "filename", d.get("filename")));
        });
    }

    private Reply topic(Req q, boolean on) {
        String t = q.s("topic", "");
        if (!List.of("isAll", "isChatNotification", "isAlarmNotification", "isPublicNotification", "isChannelNotification").contains(t)) {
            return Reply.fail(Reply.NOT_FOUND);
        }
        q.me().put(t, on);
        return Reply.ok();
    }

    /** The state that CheckToken reports after a step-1 registration as class c. */
    static String stepAfterRegistering(String c) {
        return VERIFIED_CLASSES.contains(c) ? "6" : "1";
    }
}
