package com.sysaren.localnet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Backend stand-in routes: study tools (Deming timer records, test percentages and workbooks, fields of study, formulas,
 * FAQ), news and entertainment, the book guide, schools and academies, locations.
 */
final class StudyApi extends Api {
    StudyApi(Store store) {
        super(store);
    }

    @Override
    void routes(Routes r) {
        r.get("/api/provinces/{id}/cities", q -> items(q, store.where("city", "provinceId", q.s("id"))));

        // Deming: timed study / test / rest / special records
        // a timer with no stage, field or lesson chosen sends "-1" or "" for them: no reference is kept
        r.post("/api/deming/newDeming", q -> item(q, store.dropDangling(create(q, "deming", "personId"))));
        r.post("/api/deming", q -> Reply.bare(q.view(store.find("deming", d -> q.meId().equals(d.path("personId").asText())
                && CourseApi.sameDay(d.path("date").asText(), q.s("date", ""))))));
        r.post("/api/deming/chart", q -> {
            // per day of the Shamsi month that holds date: the sum of time (ms) or of testCount
            LocalDate at = CourseApi.day(q.s("date", ""));
            if (at == null) return Reply.bare(Store.JSON.createArrayNode());
            int[] month = jalali(at);
            Map<LocalDate, long[]> days = new TreeMap<>();
            for (ObjectNode d : store.find("deming", d -> q.meId().equals(d.path("personId").asText()) && q.s("type", "").equals(d.path("type").asText()))) {
                LocalDate day = CourseApi.day(d.path("date").asText());
                if (day == null || jalali(day)[0] != month[0] || jalali(day)[1] != month[1]) continue;
                long[] sum = days.computeIfAbsent(day, k -> new long[2]);
                sum[0] += num(d.get("time"));
                sum[1] += num(d.get("testCount"));
            }
            ArrayNode a = Store.JSON.createArrayNode();
            days.forEach((day, sum) -> a.add(data("date", day.toString(), "type", q.s("type"), "time", sum[0], "testCount", sum[1])));
            return Reply.bare(a);
        });
        r.delete("/api/deming/{id}", deleteOwn("deming", "id"));

        // test percentages ((3 x right - wrong) / (3 x all questions)) and workbooks of them
        r.post("/api/percentageHolder/storePercentage", q -> {
            ObjectNode p = create(q, "percentageHolder", "personId");
            p.put("percentage", percentage(num(p.get("trueTest")), num(p.get("wrongTest")), num(p.get("missTest"))));
            return Reply.ok("درصد ثبت شد", data("item", q.view(p)));
        });
        r.get("/api/percentageHolder/getPercentageList", q -> items(q, store.where("percentageHolder", "personId", q.meId())));
        r.delete("/api/percentageHolder/deletePercentageItem", deleteOwn("percentageHolder", "itemId"));
        r.delete("/api/percentageHolder/deletePercentageAll", q -> {
            List<String> ids = ids(q.s("itemIds", "[]"));
            store.removeAll("percentageHolder", d -> ids.contains(d.get("_id").asText()) && q.meId().equals(d.path("personId").asText()));
            return Reply.ok();
        });
        r.post("/api/workBook/storeWorkBook", q -> {
            List<String> ids = ids(q.s("percentageHolderIds", "[]"));
            List<ObjectNode> items = store.find("percentageHolder", d -> ids.contains(d.get("_id").asText()) && q.meId().equals(d.path("personId").asText()));
            if (items.isEmpty()) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode total = totals(items);
            store.insert("workBook", "personId", q.meId(), "title", q.s("title", ""), "workBookDate", LocalDate.now().toString(),
                    "totalPercentage", total.get("percentage"), "items", Store.arr(items), "totalResult", total);
            return Reply.ok("کارنامه ذخیره شد", null);
        });
        r.get("/api/workBook/getWorkBookItems", q -> items(q, Store.newestFirst(store.where("workBook", "personId", q.meId()))));
        r.get("/api/workBook/getWorkBookDetailItems", q -> {
            ObjectNode w = store.get("workBook", q.s("workBookId"));
            if (w == null || !ownedBy(w, q.meId())) return Reply.fail(Reply.NOT_FOUND);
            return Reply.ok(data("items", w.get("items"), "totalResult", w.get("totalResult")));
        });
        r.delete("/api/workBook/deleteItems", deleteOwn("workBook", "itemId"));

        // fields of study, formulas, FAQ (seed data) and field comments
        r.get("/api/field/getField", q -> items(q, store.find("field", d -> contains(d, "title", q.s("title")))));
        r.get("/api/fieldComment/getAllComment", listBy("fieldComment", "parent", "parent"));
        r.post("/api/fieldComment/newComment", q -> {
            ObjectNode c = create(q, "fieldComment", "userId", "personId", "commenter");
            return item(q, c);
        });
        r.delete("/api/fieldComment/deleteComment", deleteOwn("fieldComment", "itemId"));
        r.get("/api/formula/random", q -> {
            List<ObjectNode> all = store.all("formula");
            return all.isEmpty() ? Reply.fail(Reply.NOT_FOUND) : item(q, all.get((int) (Math.random() * all.size())));
        });
        r.get("/api/frequentlyQuestion/getAllQuestions", q -> items(q, store.all("frequentlyQuestion")));

        // news and entertainment (post of class postNews / postEntertainment)
        r.get("/api/post/getEntertainment", q -> items(q, Store.newestFirst(store.find("post",
                d -> "postEntertainment".equals(d.path("class").asText()) && q.s("itemId", "").equals(d.path("postCategoryId").asText())))));
        r.get("/api/post/searchHashtag", q -> items(q, Store.newestFirst(store.find("post",
                d -> List.of("postNews", "postEntertainment").contains(d.path("class").asText()) && !q.s("search", "").isEmpty() && contains(d, "hashtag", q.s("search"))))));
        r.put("/api/post/newsItemLike", q -> like(q, "like", "disLike"));
        r.put("/api/post/newsItemDisLike", q -> like(q, "disLike", "like"));
        r.put("/api/post/entertainmentItemLike", q -> like(q, "like", "disLike"));
        r.put("/api/post/entertainmentItemDisLike", q -> like(q, "disLike", "like"));
        r.post("/api/post/comment", q -> {
            if (store.get("post", q.s("itemId")) == null) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode c = create(q, "postComment", "personId", "userId");
            c.put("postId", q.s("itemId"));
            return item(q, c);
        });
        r.get("/api/post/getNewsAllComment", listBy("postComment", "postId", "postId"));
        r.get("/api/post/getEntertainmentAllComment", listBy("postComment", "postId", "postId"));
        r.delete("/api/post/deleteCommentItem", deleteOwn("postComment", "itemId"));

        // the book guide
        r.get("/api/publisherSeriesBook/search", q -> items(q, store.find("publisherSeriesBook", d -> filters(q, "publisherSeriesId").test(d)
                && contains(d, "title", q.s("title")) && eq(d, "educationalFieldId", q.s("field")) && eq(d, "educationalStageId", q.s("stage")))));
        r.get("/api/publisherseries/searchHashtag", q -> items(q, store.find("publisherSeries",
                d -> !q.s("search", "").isEmpty() && contains(d, "hashtag", q.s("search")))));
        r.post("/api/publisherSeriesRate/rate", q -> {
            ObjectNode s = store.get("publisherSeries", q.s("publisherseriesId"));
            if (s == null) return Reply.fail(Reply.NOT_FOUND);
            String kind = q.s("type", "Rate");
            rate(q, "publisherSeriesRate" + kind, "publisherseriesId", s, kind.equals("Hardship") ? "hardRate" : "bookRate");
            return Reply.ok("امتیاز شما ثبت شد", null);
        });
        r.post("/api/publisherSeries/rateTime", q -> {
            ObjectNode s = store.get("publisherSeries", q.s("publisherseriesId"));
            String t = q.s("type", "");
            if (s == null || !t.matches("bookTimeRate[1-7]")) return Reply.fail(Reply.NOT_FOUND);
            ObjectNode old = store.first("publisherSeriesRateTime", d -> q.meId().equals(d.path("userId").asText()) && s.get("_id").asText().equals(d.path("publisherseriesId").asText()));
            if (old != null) {
                s.put(old.get("type").asText(), s.path(old.get("type").asText()).asInt() - 1);
                store.remove("publisherSeriesRateTime", old.get("_id").asText());
            }
            store.insert("publisherSeriesRateTime", "userId", q.meId(), "publisherseriesId", s.get("_id").asText(), "type", t);
            s.put(t, s.path(t).asInt() + 1);
            return Reply.ok("نظر شما ثبت شد", null);
        });
        r.post("/api/bookComment", add("bookComment"));
        r.get("/api/bookComment/getAllComment", listBy("bookComment", "bookId", "bookId"));
        r.delete("/api/bookComment/deleteComment", deleteOwn("bookComment", "itemId"));

        // schools and academies
        for (String kind : new String[]{"school", "academy"}) {
            r.get("/api/" + kind + "Comment/getAllComment", listBy(kind + "Comment", kind + "Id", kind + "Id"));
            r.post("/api/" + kind + "Comment", add(kind + "Comment"));
            r.delete("/api/" + kind + "Comment/deleteComment", deleteOwn(kind + "Comment", "itemId"));
        }
        r.get("/api/school/checkDistrict/{cityId}", q -> items(q, store.where("district", "cityId", q.s("cityId"))));
        r.get("/api/school/filter/{cityId}", q -> Reply.ok(data("item", q.view(store.where("school", "cityId", q.s("cityId"))))));
        r.get("/api/school/filter", q -> finderPage(q, store.find("school",
                d -> filters(q, "provinceId", "cityId", "district", "gender", "type").test(d) && contains(d, "title", q.s("search")))));
        r.get("/api/academy/filter", q -> finderPage(q, store.find("academy",
                d -> filters(q, "provinceId", "cityId", "gender", "type").test(d) && contains(d, "title", q.s("search")))));
        r.get("/api/school/mySchool", q -> {
            ObjectNode s = mine(q, "school", "schoolBoss");
            return Reply.ok(data("item", q.view(s), "personInfo", q.view(q.me())));
        });
        r.get("/api/academy/myAcademy", q -> Reply.ok(data("item", q.view(mine(q, "academy", "educationalInstitutions")))));
        r.put("/api/school/updateSchool", q -> update(q, "school", q.s("itemId")));
        r.put("/api/academy/updateAcademy/{id}", q -> update(q, "academy", q.s("id")));
        r.get("/api/school/{id}", q -> item(q, store.get("school", q.s("id"))));
        r.get("/api/academy/{id}", q -> item(q, store.get("academy", q.s("id"))));
    }

    static boolean eq(ObjectNode d, String field, String v) {
        return v == null || v.isEmpty() || v.equals(d.path(field).asText());
    }

    static double percentage(long right, long wrong, long missed) {
        long all = right + wrong + missed;
        return all == 0 ? 0 : Math.round((3.0 * right - wrong) / (3.0 * all) * 10000) / 100.0;
    }

    /** Sums of a workbook's items and their percentage weighted by coefficient. */
    private static ObjectNode totals(List<ObjectNode> items) {
        long t = 0, w = 0, m = 0, c = 0;
        double weighted = 0;
        for (ObjectNode i : items) {
            long k = Math.max(1, num(i.get("coefficient")));
            t += num(i.get("trueTest"));
            w += num(i.get("wrongTest"));
            m += num(i.get("missTest"));
            c += k;
            weighted += k * i.path("percentage").asDouble();
        }
        return data("trueTest", t, "wrongTest", w, "missTest", m, "coefficient", c, "percentage", Math.round(weighted / c * 100) / 100.0);
    }

    private static List<String> ids(String json) throws Exception {
        List<String> l = new ArrayList<>();
        for (JsonNode x : Store.JSON.readTree(json)) l.add(x.isObject() ? x.path("_id").asText(x.path("id").asText()) : x.asText());
        return l;
    }

    /** Like (or dislike) once per user; the other choice of the same user is taken back. */
    private Reply like(Req q, String kind, String other) {
        ObjectNode p = store.get("post", q.s("itemId"));
        if (p == null) return Reply.fail(Reply.NOT_FOUND);
        String id = p.get("_id").asText();
        if (store.exists("postLike", "postId", id, "personId", q.meId(), "kind", kind)) return Reply.fail("قبلا ثبت شده است");
        store.removeAll("postLike", d -> id.equals(d.path("postId").asText()) && q.meId().equals(d.path("personId").asText()));
        store.insert("postLike", "postId", id, "personId", q.meId(), "kind", kind);
        for (String k : new String[]{kind, other}) {
            p.put(k, store.find("postLike", d -> id.equals(d.path("postId").asText()) && k.equals(d.path("kind").asText())).size());
        }
        return Reply.ok();
    }

    /** A finder's page: data.items, or an empty data {} past the last result (the finders stop paging on it). */
    private Reply finderPage(Req q, List<ObjectNode> found) {
        List<ObjectNode> page = q.page(found);
        return page.isEmpty() ? Reply.ok(data()) : Reply.ok(data("items", q.view(page)));
    }

    /** The school (or academy) of a manager account; made from the account's registration on first use. */
    private ObjectNode mine(Req q, String coll, String cls) {
        ObjectNode me = q.me();
        if (!me.path("class").asText().equals(cls)) throw new Reply.Stop(Reply.fail(Reply.NOT_ALLOWED));
        ObjectNode s = store.get(coll, me.path(coll + "Id").asText());
        if (s == null) {
            s = store.insert(coll, "personId", q.meId(), "title", me.path("companyName").asText(""), "type", me.path("type").asText(""),
                    "boss", me.path("managerName").asText(""), "phone", me.path("fixedPhone").asText(""), "address", me.path("address").asText(""),
                    "provinceId", me.path("provinceId").asText(""), "cityId", me.path("cityId").asText(""),
                    "establishedYear", me.path("establishmentYear").asText(""), "avatar", me.path("avatar").asText(""),
                    "logo", me.path("avatar").asText(""), "cover", me.path("cover").asText(""));
            me.put(coll + "Id", s.get("_id").asText());
        }
        return s;
    }

    private Reply update(Req q, String coll, String id) {
        ObjectNode s = store.get(coll, id);
        if (s == null) return Reply.fail(Reply.NOT_FOUND);
        if (!ownedBy(s, q.meId())) return Reply.fail(Reply.NOT_ALLOWED);
        store.update(s, q.body);
        return Reply.ok("اطلاعات با موفقیت ثبت شد", null);
    }

    /** Shamsi (Jalali) year, month and day of a Gregorian date. */
    static int[] jalali(LocalDate g) {
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = g.getYear(), gm = g.getMonthValue(), gd = g.getDayOfMonth();
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = 1 + (int) (days < 186 ? days % 31 : (days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }
}
