package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import saman.zamani.persiandate.PersianDate;

/** Backend stand-in routes: online courses and sessions, mentoring packages and study programs, consultation calls. */
final class CourseApi extends Api {
    CourseApi(Store store) {
        super(store);
    }

    @Override
    void routes(Routes r) {
        // courses (periodMentor): draft -> pending (publish) -> confirm | reject (by the operators)
        r.post("/api/periodMentor", q -> {
            if (!List.of("mentor", "teacher", "support").contains(q.me().path("class").asText())) return Reply.fail(Reply.NOT_ALLOWED);
            ObjectNode c = create(q, "periodMentor", "userId");
            c.put("isPublished", "draft").put("isActive", true).put("rate", 0).put("shareCount", 0).put("paymentCount", 0).put("visitCount", 0);
            if (!c.has("price")) c.put("price", 0);
            return item(q, c);
        });
        r.put("/api/periodMentor/cancelItem", q -> {
            ObjectNode c = own(q, "periodMentor", q.s("itemId"));
            if (!c.path("isPublished").asText().equals("pending")) return Reply.fail("دوره در انتظار تایید نیست");
            c.put("isPublished", "draft");
            return Reply.ok();
        });
        r.delete("/api/periodMentor/deleteItem", q -> {
            ObjectNode c = own(q, "periodMentor", q.s("itemId"));
            if (c.path("isPublished").asText().equals("confirm") || c.path("isPublished").asText().equals("pending")) {
                return Reply.fail("فقط پیش نویس یا دوره رد شده حذف می شود");
            }
            store.removeAll("periodMentorMedia", d -> d.path("periodMentorId").asText().equals(q.s("itemId")));
            store.remove("periodMentor", q.s("itemId"));
            return Reply.ok();
        });
        r.put("/api/periodMentor/edit", q -> edit(q, "periodMentor", false));
        r.put("/api/periodMentor/editCover", q -> {
            own(q, "periodMentor", q.s("itemId")).put("image", q.s("image", ""));
            return Reply.ok();
        });
        r.post("/api/periodMentor/publish", q -> edit(q, "periodMentor", true));
        r.put("/api/periodMentor/sharePeriod", q -> count(q, "periodMentor", "shareCount"));
        r.get("/api/periodMentor/getById", q -> {
            ObjectNode c = store.get("periodMentor", q.s("itemId"));
            if (c == null) return Reply.fail(Reply.NOT_FOUND);
            c.put("visitCount", c.path("visitCount").asInt() + 1);
            return Reply.ok(data("item", course(q, c)));
        });
        r.get("/api/periodMentor/getPeriodCount", q -> {
            List<ObjectNode> mine = store.where("periodMentor", "userId", q.meId());
            return Reply.ok(data("draftCount", state(mine, "draft") + state(mine, "reject"),
                    "pendingCount", state(mine, "pending"), "confirmCount", state(mine, "confirm")));
        });
        r.get("/api/periodMentor/getPeriodMentor", q -> {
            String owner = q.s("userId", q.meId()), st = q.s("is_published", "");
            boolean self = owner.equals(q.meId());
            List<ObjectNode> l = store.find("periodMentor", c -> owner.equals(c.path("userId").asText())
                    && (st.isEmpty() ? self || isOn(c) : st.equals(c.path("isPublished").asText()) || st.equals("draft") && "reject".equals(c.path("isPublished").asText()))
                    && (self || isOn(c)));
            return courses(q, Store.newestFirst(l));
        });
        r.get("/api/periodMentor/getPeriodMentorBest", q -> courses(q, store(q, Comparator.comparingDouble(c -> -c.path("rate").asDouble()))));
        r.get("/api/periodMentor/getPeriodMentorNewest", q -> courses(q, store(q, Comparator.comparing((ObjectNode c) -> c.path("createdAt").asText()).reversed())));
        r.get("/api/periodMentor/getPeriodMentorPopular", q -> courses(q, store(q, Comparator.comparingInt(c -> -c.path("visitCount").asInt()))));
        r.get("/api/periodMentorPriceList", q -> items(q, store.all("periodMentorPriceList")));

        // course comments, with replies under their parent
        r.get("/api/periodMentorComment/getAllComment", q -> {
            ArrayNode a = Store.JSON.createArrayNode();
            for (ObjectNode c : Store.newestFirst(store.find("periodMentorComment", d -> q.s("periodMentorId", "").equals(d.path("periodMentorId").asText()) && !d.hasNonNull("replyId")))) {
                ObjectNode o = (ObjectNode) q.view(c);
                o.set("replyData", q.view(store.where("periodMentorComment", "replyId", c.get("_id").asText())));
                a.add(o);
            }
            return Reply.ok(data("items", a));
        });
        r.post("/api/periodMentorComment/storeComment", q -> comment(q, "text"));
        r.post("/api/periodMentorComment/replyComment", q -> comment(q, "reply"));
        r.delete("/api/periodMentorComment/deleteComment", deleteOwn("periodMentorComment", "itemId"));

        // sessions of a course (periodMentorMedia)
        r.post("/api/periodMentorMedia/storeSession", q -> {
            ObjectNode c = own(q, "periodMentor", q.s("periodMentorId"));
            ObjectNode s = create(q, "periodMentorMedia", "mentorId");
            s.put("status", "pending").put("counter", 0).put("periodMentorId", c.get("_id").asText());
            return Reply.ok("جلسه با موفقیت ثبت شد", data("item", q.view(s)));
        });
        r.put("/api/periodMentorMedia/editItem", q -> edit(q, "periodMentorMedia", false));
        r.delete("/api/periodMentorMedia/deleteItem", deleteOwn("periodMentorMedia", "itemId"));
        r.get("/api/periodMentorMedia/getById", q -> {
            ObjectNode s = store.get("periodMentorMedia", q.s("itemId"));
            if (s == null) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode o = (ObjectNode) q.view(s);
            o.set("files", q.view(sessionFiles(s)));
            return Reply.ok(data("item", o));
        });
        r.post("/api/periodMentorMedia/sessionCounter", q -> count(q, "periodMentorMedia", "counter"));
        r.get("/api/uploadPeriodMentorMedia/getAllSession/{id}", q -> {
            ObjectNode c = store.get("periodMentor", q.s("id"));
            if (c == null) return Reply.fail(Reply.NOT_FOUND);
            List<ObjectNode> l = new ArrayList<>();
            for (ObjectNode s : store.where("periodMentorMedia", "periodMentorId", q.s("id"))) {
                ObjectNode o = s.deepCopy();
                for (String f : new String[]{"categoryId", "educationalStageId", "educationalFieldId", "price"}) {
                    if (c.has(f) && !o.has(f)) o.set(f, c.get(f));
                }
                l.add(o);
            }
            l.sort(Comparator.comparing((ObjectNode s) -> s.path("createdAt").asText()));
            return items(q, l);
        });
        r.get("/api/periodMentorMediaComment/getComment", listBy("periodMentorMediaComment", "periodMentorMediaId", "periodMentorMediaId"));
        r.post("/api/periodMentorMediaComment/storeComment", add("periodMentorMediaComment"));
        r.delete("/api/periodMentorMediaComment/deleteComment", deleteOwn("periodMentorMediaComment", "itemId"));

        // buying a course (wallet), rating, reporting
        r.post("/api/periodMentorPayment/payment", q -> {
            ObjectNode c = store.get("periodMentor", q.s("periodMentorId"));
            if (c == null || !isOn(c)) return Reply.fail(Reply.NOT_FOUND);
            if (boughtCourse(q.meId(), c)) return Reply.fail(BOUGHT);
            Reply refused = payFromWallet(q.me(), num(c.get("price")));
            if (refused != null) return refused;
            store.insert("periodMentorPayment", "userId", q.meId(), "personId", q.meId(), "mentorId", c.path("userId").asText(),
                    "periodMentorId", c.get("_id").asText(), "price", num(c.get("price")));
            c.put("paymentCount", c.path("paymentCount").asInt() + 1);
            ShopApi.sale(store, c.path("userId").asText(), "onlineCourse", num(c.get("price")), c.path("name").asText(), q.meId());
            return Reply.ok("خرید با موفقیت انجام شد", null);
        });
        r.get("/api/periodMentorPayment/getPaymentList", q -> items(q, Store.newestFirst(store.where("periodMentorPayment", "userId", q.meId()))));
        r.get("/api/periodMentorPayment/paymentCheckoutUser", q -> {
            ObjectNode c = store.get("periodMentor", q.s("periodMentorId"));
            return c != null && boughtCourse(q.meId(), c) ? Reply.ok() : Reply.fail("دوره خریداری نشده است");
        });
        r.get("/api/periodMentorPayment/paymentCheckout", q -> {
            String mentor = q.s("mentorId", "");
            boolean may = store.exists("periodMentorPayment", "userId", q.meId(), "mentorId", mentor) || activeProgram(q.meId(), mentor) != null;
            return may ? Reply.ok() : Reply.fail("برای گفتگو ابتدا یکی از دوره ها یا بسته های این مشاور را خریداری کنید");
        });
        r.post("/api/periodMentorRate/storePeriodMentorRate", q -> {
            ObjectNode c = store.get("periodMentor", q.s("periodMentorId"));
            if (c == null) return Reply.fail(Reply.NOT_FOUND);
            rate(q, "periodMentorRate", "periodMentorId", c, "rate");
            return Reply.ok("امتیاز شما ثبت شد", null);
        });
        r.post("/api/periodMentorReport", q -> item(q, create(q, "periodMentorReport", "userIdReport")));

        // mentoring packages
        // mentorId stays the mentor's id: the banner compares it with the viewer's to offer delete instead of buy
        r.get("/api/mentorPackageList/getPackageList", q -> Reply.ok(data("item", Store.arr(store.where("mentorPackage", "mentorId", q.s("mentorId"))))));
        r.post("/api/mentorPackageList/storeCustom", q -> {
            if (!List.of("mentor", "support").contains(q.me().path("class").asText())) return Reply.fail(Reply.NOT_ALLOWED);
            ObjectNode p = create(q, "mentorPackage");
            p.put("mentorId", mentorOf(q));
            return item(q, p);
        });
        r.delete("/api/mentorPackageList/deletePackage", q -> {
            ObjectNode p = store.get("mentorPackage", q.s("itemId"));
            if (p == null || !p.path("mentorId").asText().equals(mentorOf(q))) return Reply.fail(Reply.NOT_FOUND);
            store.remove("mentorPackage", q.s("itemId"));
            return Reply.ok();
        });
        r.get("/api/onlineCallMentor/getPackageDuration", q -> items(q, store.all("packageDuration")));
        r.get("/api/onlineCallMentor/getPackageCallCount", q -> {
            ArrayNode a = Store.JSON.createArrayNode();
            store.find("packagePrice", filters(q, "duration")).stream().map(d -> d.path("callCount").asInt()).distinct().sorted().forEach(a::add);
            return Reply.ok(data("items", a));
        });
        r.get("/api/onlineCallMentor/getPackage", q -> items(q, store.find("packagePrice", filters(q, "duration", "callCount"))));
        r.post("/api/onlineCallMentor/getPrice", q -> {
            List<ObjectNode> l = store.find("packagePrice", filters(q, "duration", "callCount", "channel"));
            return l.isEmpty() ? Reply.fail(Reply.NOT_FOUND) : items(q, l);
        });

        // a student's program with a mentor (needs a bought package)
        r.post("/api/setProgramPayment/payment", q -> {
            ObjectNode p = store.get("mentorPackage", q.s("mentorPackageId"));
            if (p == null) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode me = q.me();
            String mentor = p.path("mentorId").asText();
            if (me.hasNonNull("hasMentor") && !me.path("hasMentor").asText().equals(mentor) && activeProgram(q.meId(), me.path("hasMentor").asText()) != null) {
                return Reply.fail("شما در حال حاضر مشاور فعال دیگری دارید");
            }
            Reply refused = payFromWallet(me, num(p.get("price")));
            if (refused != null) return refused;
            ObjectNode pay = store.insert("setProgramPayment", "userId", q.meId(), "mentorId", mentor, "mentorPackageId", p.get("_id").asText(),
                    "status", "active", "is_new", true, "isActive", true,
                    "expire", Store.iso(Instant.now().plus(Duration.ofDays(30L * Math.max(1, p.path("duration").asInt(1))))));
            me.put("hasMentor", mentor);
            ObjectNode m = store.get("person", mentor);
            if (p.path("channel").asBoolean() && m != null && m.hasNonNull("channelId")) me.put("channelId", m.get("channelId").asText()).put("isChannel", true);
            ShopApi.sale(store, mentor, "consulting", num(p.get("price")), p.path("name").asText(), q.meId());
            return Reply.ok("خرید با موفقیت انجام شد", data("item", data("_id", pay.get("_id").asText())));
        });
        r.post("/api/setProgramPayment/checkValidPackage", q -> {
            ObjectNode pay = activeProgram(q.s("userId", q.meId()), q.s("mentorId", ""));
            return pay == null ? Reply.fail("بسته فعالی وجود ندارد") : Reply.ok(data("items", q.view(List.of(pay))));
        });
        r.get("/api/setProgramPayment/getUserPackage", q -> {
            List<ObjectNode> l = Store.newestFirst(store.find("setProgramPayment", d -> q.meId().equals(d.path("userId").asText()) && q.s("mentorId", "").equals(d.path("mentorId").asText())));
            if (l.isEmpty()) return Reply.fail("بسته ای با این مشاور ندارید");
            ObjectNode p = l.get(0);
            if (p.path("status").asText().equals("active") && expired(p)) p.put("status", "noRenewal");
            return Reply.ok(data("item", q.view(p)));
        });
        r.get("/api/setProgramPayment/getActivePackage", q -> {
            ObjectNode p = activeProgram(q.meId(), q.me().path("hasMentor").asText(""));
            // none: status false (Tab_Profile) with an empty data (the financial package tab shows "no data")
            if (p == null) return Reply.json(200, data("status", false, "message", "بسته فعالی وجود ندارد", "data", data()));
            long days = (Duration.between(Instant.now(), Instant.parse(p.get("expire").asText())).toHours() + 23) / 24;
            return Reply.ok(data("expireDays", days, "item", q.view(p), "personInfo", q.view(q.me())));
        });
        r.get("/api/setProgramPayment/getProgramUser", q -> {
            String mentor = q.s("mentorId", mentorOf(q));
            List<ObjectNode> l = new ArrayList<>();
            for (ObjectNode p : Store.newestFirst(store.where("setProgramPayment", "mentorId", mentor))) {
                ObjectNode u = store.get("person", p.path("userId").asText());
                if (u == null || !contains(u, "firstName", q.s("search")) && !contains(u, "lastName", q.s("search"))) continue;
                if (!filters(q, "educationalStageId", "educationalFieldId").test(u)) continue;
                ObjectNode o = p.deepCopy();
                o.put("educationalStageId", u.path("educationalStageId").asText("")).put("educationalFieldId", u.path("educationalFieldId").asText(""));
                l.add(o);
            }
            ArrayNode out = q.view(q.page(l));
            // the student's hasMentor stays the mentor's id here (the program screen reads it as text)
            out.forEach(o -> ((ObjectNode) o.get("userId")).put("hasMentor", o.path("userId").path("hasMentor").path("_id").asText("")));
            return Reply.ok(data("items", out));
        });
        r.delete("/api/setProgramPayment/delete", q -> student(q, "delete", null));
        r.post("/api/setProgramPayment/exitUser", q -> student(q, "exit", q.s("reportTitle")));
        r.get("/api/walletPayment/getActiveUserPackage", q -> {
            ObjectNode p = activeProgram(q.meId(), q.me().path("hasMentor").asText(""));
            return p == null ? Reply.fail("بسته فعالی وجود ندارد") : Reply.ok(data("item", userPackage(q, p)));
        });
        r.get("/api/walletPayment/getUserPackage", q -> {
            ArrayNode a = Store.JSON.createArrayNode();
            q.page(Store.newestFirst(store.where("setProgramPayment", "userId", q.meId()))).forEach(p -> a.add(userPackage(q, p)));
            return Reply.ok(data("items", a));
        });
        r.get("/rule/{id}", q -> {
            ObjectNode pay = store.get("setProgramPayment", q.s("id"));
            ObjectNode p = store.get("mentorPackage", pay != null ? pay.path("mentorPackageId").asText() : q.s("id"));
            if (p == null) return Reply.notFound();
            return Reply.html("<html><body dir=\"rtl\"><h3>قرارداد مشاوره: " + esc(p.path("name").asText()) + "</h3><p>مدت: "
                    + p.path("duration").asText() + " ماه - مبلغ: " + p.path("price").asText() + " تومان</p></body></html>");
        });

        r.post("/api/setProgramList/setProgramItem", q -> {
            String mentor = mentorOf(q);
            if (activeProgram(q.s("userId", ""), mentor) == null) return Reply.fail("این دانش آموز بسته فعالی با شما ندارد");
            ObjectNode it = create(q, "programItem");
            it.put("mentorId", mentor).put("is_seen", false).put("is_seen_mentor", true).put("reportText", "");
            return Reply.ok("برنامه ثبت شد", data("item", q.view(it)));
        });
        r.get("/api/setProgramList/getDailyProgram", q -> items(q, program(q).stream()
                .filter(d -> shamsiDay(d.path("programDate").asText(), q.s("date", ""))).sorted(Comparator.comparing(d -> d.path("startTime").asText())).toList()));
        r.post("/api/setProgramList/getDayListOfMonth", q -> {
            // every day of this Shamsi month (y/mm/dd, Persian weekday), coloured by its first program item
            List<ObjectNode> items = program(q);
            int[] today = StudyApi.jalali(LocalDate.now());
            ArrayNode days = Store.JSON.createArrayNode();
            for (LocalDate d = LocalDate.now().minusDays(today[2] - 1); StudyApi.jalali(d)[1] == today[1]; d = d.plusDays(1)) {
                int[] j = StudyApi.jalali(d);
                String date = String.format("%d/%02d/%02d", j[0], j[1], j[2]);
                ObjectNode first = items.stream().filter(x -> shamsiDay(x.path("programDate").asText(), date)).findFirst().orElse(null);
                ObjectNode colour = first == null ? null : store.first("programColor", c -> c.path("name").asText().equals(first.path("color").asText()));
                days.add(data("date", date, "dayName", WEEKDAYS[d.getDayOfWeek().getValue() % 7], "color", first == null ? "" : first.path("color").asText(),
                        "colorHex", colour == null ? "#FFFFFF" : colour.path("color").asText()));
            }
            return Reply.ok(data("items", days, "colorItems", q.view(store.all("programColor"))));
        });
        r.post("/api/setProgramList/reportUserItem", q -> {
            ObjectNode it = store.get("programItem", q.s("itemId"));
            if (it == null || !q.meId().equals(it.path("userId").asText())) return Reply.fail(Reply.NOT_FOUND);
            it.put("reportText", q.s("reportText", "")).put("is_seen_mentor", false);
            return Reply.ok("گزارش ثبت شد", null);
        });
        r.post("/api/setProgramList/setSeenMentorItem", q -> seen(q, "is_seen_mentor"));
        r.post("/api/setProgramList/setSeenUserItem", q -> seen(q, "is_seen"));
        r.post("/api/setProgramListReport/report", q -> item(q, create(q, "setProgramListReport", "reporterId")));
        r.get("/api/setProgramList/getProgramListTable", q -> {
            StringBuilder h = new StringBuilder("<html><body dir=\"rtl\"><table border=\"1\"><tr><th>تاریخ</th><th>از</th><th>تا</th><th>عنوان</th></tr>");
            store.find("programItem", filters(q, "mentorId", "userId")).stream().sorted(Comparator.comparing((ObjectNode d) -> d.path("programDate").asText())
                    .thenComparing(d -> d.path("startTime").asText())).forEach(d -> h.append("<tr><td>").append(esc(d.path("programDate").asText()))
                    .append("</td><td>").append(esc(d.path("startTime").asText())).append("</td><td>").append(esc(d.path("endTime").asText()))
                    .append("</td><td>").append(esc(d.path("title").asText())).append("</td></tr>"));
            return Reply.html(h.append("</table></body></html>").toString());
        });

        // consultation calls
        for (String kind : new String[]{"historyCall", "reservedCall", "todayCall"}) {
            r.get("/api/callLog/" + kind, q -> calls(q, kind, "userId", q.s("userId", q.meId())));
            r.get("/api/callLog/" + kind + "Mentor", q -> calls(q, kind, "mentorId", q.meId()));
        }
        r.get("/api/onlineCallPackage/mentor/{mentorId}", q -> Reply.ok(data("currentDate", LocalDate.now().toString(),
                "items", q.view(store.where("onlineCallPackage", "mentorId", q.s("mentorId"))))));
        // a mentor's free times, by Persian date (y-m-d); isActive marks a reserved time
        r.get("/api/mentorAvailableTime/getAvailableTime/{mentorId}/{date}", q -> {
            boolean own = q.s("mentorId").equals(mentorOf(q));
            return items(q, store.find("mentorAvailableTime", d -> q.s("mentorId").equals(d.path("mentorId").asText())
                    && pday(d.path("date").asText()).equals(pday(q.s("date"))) && (own || !d.path("isActive").asBoolean())));
        });
        r.post("/api/mentorAvailableTime/getListOfMonth", q -> {
            // every day of the Persian month: GREEN with a free time, RED when all its times are reserved
            int y = Integer.parseInt(q.s("year")), m = Integer.parseInt(q.s("month"));
            LocalDate first = gregorian(y, m, 1), next = m == 12 ? gregorian(y + 1, 1, 1) : gregorian(y, m + 1, 1);
            List<ObjectNode> times = store.where("mentorAvailableTime", "mentorId", q.s("mentorId", ""));
            ArrayNode days = Store.JSON.createArrayNode();
            for (LocalDate d = first; d.isBefore(next); d = d.plusDays(1)) {
                String key = y + "-" + m + "-" + (d.toEpochDay() - first.toEpochDay() + 1);
                List<ObjectNode> on = times.stream().filter(t -> pday(t.path("date").asText()).equals(key)).toList();
                String color = on.isEmpty() ? "" : on.stream().anyMatch(t -> !t.path("isActive").asBoolean()) ? "GREEN" : "RED";
                days.add(data("date", key.replace('-', '/'), "dayName", WEEKDAYS[d.getDayOfWeek().getValue() % 7], "color", color));
            }
            PersianDate today = new PersianDate();
            return Reply.ok(data("currentYear", today.getShYear(), "currentMonth", today.getShMonth(), "currentDay", today.getShDay(), "items", days));
        });
        r.post("/api/mentorAvailableTime/storeAvailableTime", q -> {
            if (pday(q.s("date", "")).isEmpty()) return Reply.fail("تاریخ انتخاب نشده است");
            if (q.s("startTime", "").compareTo(q.s("endTime", "")) >= 0) return Reply.fail("زمان پایان باید بعد از زمان شروع باشد");
            ObjectNode t = create(q, "mentorAvailableTime");
            t.put("mentorId", mentorOf(q)).put("isActive", false);
            return Reply.ok("زمان ثبت شد", null);
        });
        r.delete("/api/mentorAvailableTime/deleteAvailableTime", q -> {
            ObjectNode t = store.get("mentorAvailableTime", q.s("itemId"));
            if (t != null && t.path("isActive").asBoolean()) return Reply.fail("این زمان رزرو شده است");
            return deleteOwn("mentorAvailableTime", "itemId").handle(q);
        });
        r.post("/api/callPayment/paymentCheck", q -> {
            ObjectNode p = store.get("onlineCallPackage", q.s("onlineCallPackageId"));
            if (p == null) return Reply.fail(Reply.NOT_FOUND);
            return num(q.me().get("walletBalance")) >= num(p.get("price")) ? Reply.ok() : Reply.fail(NO_CREDIT);
        });
        r.post("/api/callPayment/payment", q -> {
            ObjectNode p = store.get("onlineCallPackage", q.s("onlineCallPackageId"));
            ObjectNode t = store.get("mentorAvailableTime", q.s("availableTimeId"));
            if (p == null || t == null || !p.path("mentorId").asText().equals(t.path("mentorId").asText())) return Reply.fail(Reply.NOT_FOUND);
            if (t.path("isActive").asBoolean()) return Reply.fail("این زمان قبلا رزرو شده است");
            Reply refused = payFromWallet(q.me(), num(p.get("price")));
            if (refused != null) return refused;
            t.put("isActive", true);
            store.insert("callLog", "userId", q.meId(), "mentorId", t.path("mentorId").asText(), "callDate", t.path("date").asText(),
                    "startTime", t.path("startTime").asText(), "endTime", t.path("endTime").asText(), "type", "reserved",
                    "educationalStageId", q.me().path("educationalStageId").asText(""), "educationalFieldId", q.me().path("educationalFieldId").asText(""));
            ShopApi.sale(store, t.path("mentorId").asText(), "onlineCall", num(p.get("price")), "تماس", q.meId());
            return Reply.ok("نوبت شما رزرو شد", null);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Merges the body (itemId names the document); publish also sends the course for review. */
    private Reply edit(Req q, String coll, boolean publish) {
        ObjectNode d = own(q, coll, q.s("itemId"));
        ObjectNode f = q.body.deepCopy();
        f.remove(List.of("itemId", "userId", "mentorId", "isPublished"));
        store.update(d, f);
        if (publish) d.put("isPublished", "pending").put("reason", "");
        return Reply.ok(publish ? "دوره برای بررسی ارسال شد" : Reply.DONE, null);
    }

    /** A course comment ("text") or a reply to one ("reply", replyId names it); the app lets the mentor reply to texts only. */
    private Reply comment(Req q, String type) {
        ObjectNode c = create(q, "periodMentorComment", "userId", "personId");
        c.put("type", type);
        return item(q, c);
    }

    private Reply count(Req q, String coll, String field) {
        ObjectNode d = store.get(coll, q.s("itemId"));
        if (d == null) return Reply.fail(Reply.NOT_FOUND);
        d.put(field, d.path(field).asInt() + 1);
        return Reply.ok();
    }

    private static boolean isOn(ObjectNode c) {
        return c.path("isPublished").asText().equals("confirm") && c.path("isActive").asBoolean(true);
    }

    private static int state(List<ObjectNode> l, String s) {
        return (int) l.stream().filter(c -> s.equals(c.path("isPublished").asText())).count();
    }

    boolean boughtCourse(String user, ObjectNode c) {
        return store.exists("periodMentorPayment", "userId", user, "periodMentorId", c.get("_id").asText());
    }

    private JsonNode course(Req q, ObjectNode c) {
        ObjectNode o = (ObjectNode) q.view(c);
        int sessions = store.where("periodMentorMedia", "periodMentorId", c.get("_id").asText()).size();
        o.put("sessionCount", sessions);
        // a new course's duration follows its sessions (the price list's ranges are by session)
        if (!c.hasNonNull("duration")) o.put("duration", String.valueOf(sessions));
        if (o.get("userId") instanceof ObjectNode u && !u.has("rate")) {
            // the teacher's rate: the average of their published courses' rates
            u.put("rate", store.find("periodMentor", x -> isOn(x) && x.path("userId").asText().equals(c.path("userId").asText()))
                    .stream().mapToDouble(x -> x.path("rate").asDouble()).average().orElse(0));
        }
        o.put("isPay", q.user != null && boughtCourse(q.meId(), c));
        o.set("priceList", c.has("priceList") ? c.get("priceList") : q.view(store.all("periodMentorPriceList")));
        return o;
    }

    private Reply courses(Req q, List<ObjectNode> l) {
        ArrayNode a = Store.JSON.createArrayNode();
        q.page(l).forEach(c -> a.add(course(q, c)));
        return Reply.ok(data("items", a));
    }

    /** The course store: confirmed courses of mentors or teachers (type), with the filters, in an order. */
    private List<ObjectNode> store(Req q, Comparator<ObjectNode> order) {
        String type = q.s("type", "");
        List<ObjectNode> l = store.find("periodMentor", c -> isOn(c) && filters(q, "educationalStageId", "educationalFieldId", "categoryId").test(c)
                && contains(c, "name", q.s("search"))
                && (type.isEmpty() || type.equals(store.get(c.path("userId").asText()) == null ? "" : store.get(c.path("userId").asText()).path("class").asText())));
        l.sort(order);
        return l;
    }

    ObjectNode activeProgram(String user, String mentor) {
        return store.first("setProgramPayment", d -> user.equals(d.path("userId").asText()) && mentor.equals(d.path("mentorId").asText())
                && d.path("status").asText().equals("active") && !expired(d));
    }

    /** A student's package card: days left as expire, the price, the call count under callId, mentorId.isActive while it runs. */
    private ObjectNode userPackage(Req q, ObjectNode pay) {
        ObjectNode v = (ObjectNode) q.view(pay);
        boolean active = pay.path("status").asText().equals("active") && !expired(pay);
        long days = Math.max(0, (Duration.between(Instant.now(), Instant.parse(pay.get("expire").asText())).toHours() + 23) / 24);
        v.put("expire", days).put("isActive", active);
        if (v.get("mentorId").isObject()) ((ObjectNode) v.get("mentorId")).put("isActive", active);
        if (v.get("mentorPackageId").isObject()) {
            ObjectNode p = (ObjectNode) v.get("mentorPackageId");
            v.put("price", p.path("price").asText());
            p.set("callId", data("callCount", p.path("callCount")));
        }
        return v;
    }

    private static boolean expired(ObjectNode pay) {
        return Instant.parse(pay.get("expire").asText()).isBefore(Instant.now());
    }

    private Reply student(Req q, String status, String reason) {
        String mentor = mentorOf(q);
        ObjectNode p = activeProgram(q.s("userId", ""), mentor);
        if (p == null) return Reply.fail(Reply.NOT_FOUND);
        p.put("status", status).put("reason", reason == null ? "" : reason);
        ObjectNode u = store.get(q.s("userId"));
        if (u != null && mentor.equals(u.path("hasMentor").asText())) u.remove("hasMentor");
        return Reply.ok();
    }

    /** Program items of a student (userId) with a mentor (mentorId), for either side. */
    private List<ObjectNode> program(Req q) {
        String user = q.s("userId", ""), mentor = q.s("mentorId", "");
        if (!q.meId().equals(user) && !mentorOf(q).equals(mentor)) throw new Reply.Stop(Reply.fail(Reply.NOT_ALLOWED));
        return store.find("programItem", d -> user.equals(d.path("userId").asText()) && mentor.equals(d.path("mentorId").asText()));
    }

    private Reply seen(Req q, String field) {
        ObjectNode it = store.get("programItem", q.s("itemId"));
        if (it == null) return Reply.fail(Reply.NOT_FOUND);
        it.put(field, true);
        return Reply.ok();
    }

    /** A date written y-m-d, y/m/d or y,m,d (parts not always zero-padded, maybe with a time after T), or null. */
    static LocalDate day(String s) {
        try {
            String[] p = s.split("T")[0].trim().split("[-/,]");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Persian weekday names by java DayOfWeek value mod 7 (Sunday 0). */
    static final String[] WEEKDAYS = {"یک‌شنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه", "شنبه"};

    /** Two Shamsi dates (y-m-d or y/m/d, parts maybe unpadded) name the same day. */
    static boolean shamsiDay(String a, String b) {
        String[] x = a.split("T")[0].trim().split("[-/]"), y = b.split("T")[0].trim().split("[-/]");
        if (x.length != 3 || y.length != 3) return false;
        try {
            for (int i = 0; i < 3; i++) if (Integer.parseInt(x[i]) != Integer.parseInt(y[i])) return false;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean sameDay(String a, String b) {
        LocalDate x = day(a);
        return x != null && x.equals(day(b));
    }

    /** Call log: today's calls as a flat list, reserved/history as [{today},{yesterday},{older}]. */
    private Reply calls(Req q, String kind, String field, String who) {
        LocalDate today = LocalDate.now();
        List<ObjectNode> l = store.find("callLog", d -> who.equals(d.path(field).asText()) && callDay(d) != null);
        if (kind.equals("todayCall")) return items(q, l.stream().filter(d -> today.equals(callDay(d))).toList());
        boolean future = kind.equals("reservedCall");
        ArrayNode t = Store.JSON.createArrayNode(), y = Store.JSON.createArrayNode(), o = Store.JSON.createArrayNode();
        for (ObjectNode d : l) {
            LocalDate c = callDay(d);
            if (future != !c.isBefore(today)) continue;
            (c.equals(today) ? t : c.equals(future ? today.plusDays(1) : today.minusDays(1)) ? y : o).add(q.view(d));
        }
        return Reply.ok(data("items", Store.JSON.createArrayNode().add(data("today", t)).add(data("yesterday", y)).add(data("older", o))));
    }

    /** A Persian date written y-m-d or y/m/d (padded or not) as "y-m-d" unpadded, or "" when it is none. */
    static String pday(String s) {
        String[] p = s.trim().split("[-/]");
        try {
            return p.length == 3 ? Integer.parseInt(p[0]) + "-" + Integer.parseInt(p[1]) + "-" + Integer.parseInt(p[2]) : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static LocalDate gregorian(int y, int m, int d) {
        PersianDate p = new PersianDate();
        p.setShYear(y);
        p.setShMonth(m);
        p.setShDay(d);
        return LocalDate.of(p.getGrgYear(), p.getGrgMonth(), p.getGrgDay());
    }

    /** The day of a call: its callDate is the reserved time's Persian date. */
    private static LocalDate callDay(ObjectNode call) {
        String[] p = pday(call.path("callDate").asText()).split("-");
        return p.length == 3 ? gregorian(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
