package com.sysaren.localnet;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigInteger;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in routes: the PDF shop, subscription and exam packages, the wallet and earnings. Billing stand-in: every
 * purchase is paid from the wallet, and no top-up succeeds (there is no payment gateway), so a
 * user has only the balance the store gives (0 for a new account).
 */
final class ShopApi extends Api {
    ShopApi(Store store) {
        super(store);
    }

    /** Records a sale for the seller's earnings (POST /api/financial). */
    static void sale(Store store, String seller, String type, long amount, String title, String buyer) {
        sale(store, seller, type, amount, title, buyer, null);
    }

    /** A sale of the item ref (a product, a course, ...) whose earnings rows name it. */
    static void sale(Store store, String seller, String type, long amount, String title, String buyer, String ref) {
        store.insert("sale", "sellerId", seller, "type", type, "amount", amount, "title", title, "buyerId", buyer,
                "date", LocalDate.now().toString(), "ref", ref);
    }

    /** The field of an earnings row that holds the sold item, by category. */
    private static final Map<String, String> ITEM_FIELD = Map.of("shop", "productId", "onlineCourse", "periodMentorId",
            "consulting", "consultingId", "onlineCall", "onlineCallId", "ambassador", "ambassadorId");

    /** One row per sold item: its ref (or its title when it has none), how many, the sum, outstanding. */
    private List<ObjectNode> earnings(List<ObjectNode> sales, String type) {
        Map<String, ObjectNode> rows = new LinkedHashMap<>();
        for (ObjectNode d : sales) {
            String ref = d.path("ref").asText("");
            ObjectNode row = rows.computeIfAbsent(ref.isEmpty() ? d.path("title").asText() : ref, k -> {
                ObjectNode o = Store.obj("count", 0, "finalPrice", 0, "totalSell", 0, "totalPriceMonth", 0, "status", "outstanding");
                if (ref.isEmpty()) o.set(ITEM_FIELD.getOrDefault(type, "itemId"), data("title", d.path("title").asText(), "name", d.path("title").asText(),
                        "callId", data("callCount", 0)));
                else o.put(ITEM_FIELD.getOrDefault(type, "itemId"), ref);
                return o;
            });
            long amount = num(d.get("amount"));
            row.put("count", row.get("count").asInt() + 1).put("totalSell", row.get("totalSell").asInt() + 1)
                    .put("finalPrice", num(row.get("finalPrice")) + amount).put("totalPriceMonth", num(row.get("totalPriceMonth")) + amount);
        }
        return new ArrayList<>(rows.values());
    }

    @Override
    void routes(Routes r) {
        r.get("/api/product/bestProducts", q -> items(q, shop(q, Comparator.comparingDouble(p -> -p.path("rate").asDouble()))));
        r.get("/api/product/newestProducts", q -> items(q, shop(q, Comparator.comparing((ObjectNode p) -> p.path("createdAt").asText()).reversed())));
        r.get("/api/product/popularProducts", q -> items(q, shop(q, Comparator.comparingInt(p -> -p.path("sellCount").asInt()))));
        r.get("/api/product/getProducts", q -> {
            String owner = q.s("userId", q.meId());
            return items(q, Store.newestFirst(store.find("product", p -> owner.equals(p.path("personId").asText())
                    && (owner.equals(q.meId()) || p.path("status").asText().equals("accept")))));
        });
        r.post("/api/product/storeProduct", q -> {
            if (!List.of("mentor", "teacher", "support").contains(q.me().path("class").asText())) return Reply.fail(Reply.NOT_ALLOWED);
            ObjectNode p = create(q, "product", "personId");
            p.put("status", "pending").put("reason", "").put("rate", 0).put("sellCount", 0);
            return Reply.ok("محصول برای بررسی ارسال شد", data("item", q.view(p)));
        });
        r.delete("/api/product/deleteProduct", deleteOwn("product", "itemId"));
        r.post("/api/productPayment", q -> {
            ObjectNode p = store.get("product", q.s("productId"));
            if (p == null || !p.path("status").asText().equals("accept")) return Reply.fail(Reply.NOT_FOUND);
            if (store.exists("productPayment", "userId", q.meId(), "productId", p.get("_id").asText())) return Reply.fail(BOUGHT);
            Reply refused = payFromWallet(q.me(), num(p.get("price")));
            if (refused != null) return refused;
            store.insert("productPayment", "userId", q.meId(), "personId", q.meId(), "productId", p.get("_id").asText(), "price", num(p.get("price")));
            p.put("sellCount", p.path("sellCount").asInt() + 1);
            sale(store, p.path("personId").asText(), "shop", num(p.get("price")), p.path("title").asText(), q.meId(), p.get("_id").asText());
            return Reply.ok("خرید با موفقیت انجام شد", null);
        });
        r.get("/api/productPayment/getUserProductPayments", q -> items(q, Store.newestFirst(store.where("productPayment", "userId", q.meId()))));
        r.post("/api/productRate/rate", q -> {
            ObjectNode p = store.get("product", q.s("productId"));
            if (p == null) return Reply.fail(Reply.NOT_FOUND);
            rate(q, "productRate", "productId", p, "rate");
            return Reply.ok("امتیاز شما ثبت شد", null);
        });
        r.post("/api/shopComment", add("shopComment"));
        r.get("/api/shopComment/getAllComment", listBy("shopComment", "productId", "productId"));
        r.delete("/api/shopComment/deleteComment", deleteOwn("shopComment", "itemId"));

        // subscription (weeks) and exam (days) packages, bought from the wallet
        r.get("/api/package/getUserPackage", q -> items(q, store.all("package")));
        r.post("/api/package/checkWallet", q -> buyPackage(q, "package", q.s("PackageId"), "priceAll", "packagePayment", 7));
        r.get("/api/examPackage", q -> items(q, store.all("examPackage")));
        r.post("/api/examPayment/payment", q -> buyPackage(q, "examPackage", q.s("packageId"), "price", "examPayment", 1));

        // wallet: the amounts to top up by; there is no payment gateway here
        r.get("/api/walletPackage", q -> Reply.ok(data("provinceList", q.view(store.all("walletPackage")))));
        r.post("/api/walletPayment", q -> topUp(q));
        r.post("/api/walletPayment/exam", q -> topUp(q));

        // earnings of mentors and teachers
        r.post("/api/financial", q -> {
            String type = q.s("type", "");
            List<ObjectNode> docs = Store.newestFirst(store.find("sale", d -> q.meId().equals(d.path("sellerId").asText()) && type.equals(d.path("type").asText())));
            long total = docs.stream().mapToLong(d -> num(d.get("amount"))).sum();
            return Reply.bare(data("Docs", q.view(earnings(docs, type)), "totalAmount", String.valueOf(total), "withdrawn", String.valueOf(balance(q.meId()))));
        });
        r.get("/api/financial/withdrawal", q -> Reply.ok(data("item", q.view(Store.newestFirst(store.where("withdrawal", "userId", q.meId()))))));
        r.post("/api/financial/withdrawal", q -> {
            long amount = num(q.body.get("amount")), left = balance(q.meId());
            if (amount <= 0 || amount > left) return Reply.fail("مبلغ درخواستی بیشتر از موجودی قابل برداشت است");
            if (q.me().path("sheba").asText("").isEmpty()) return Reply.fail("ابتدا شماره شبا را ثبت کنید");
            store.insert("withdrawal", "userId", q.meId(), "amount", amount, "date", LocalDate.now().toString(), "status", "pending");
            return Reply.ok("درخواست برداشت ثبت شد", null);
        });
        r.get("/api/financial/checkSheba", q -> Reply.bare(q.view(store.where("bank", "code", latin(q.s("sheba", ""))))));
        r.put("/api/financial/verifySheba", q -> {
            String sheba = latin(q.s("sheba", "")).replace("IR", "").trim();
            if (!validIban(sheba)) return Reply.fail("شماره شبای وارد شده اشتباه است");
            q.me().put("sheba", "IR" + sheba);
            return Reply.ok("شماره شبا با موفقیت ثبت شد", null);
        });
    }

    /** Accepted products of mentors or teachers (type), with the filters, in an order. */
    private List<ObjectNode> shop(Req q, Comparator<ObjectNode> order) {
        String type = q.s("type", "");
        List<ObjectNode> l = store.find("product", p -> p.path("status").asText().equals("accept")
                && filters(q, "educationalStageId", "educationalFieldId", "categoryId").test(p) && contains(p, "title", q.s("search"))
                && (type.isEmpty() || store.get(p.path("personId").asText()) != null && type.equals(store.get(p.path("personId").asText()).path("class").asText())));
        l.sort(order);
        return l;
    }

    /** Pays a package from the wallet; the purchase runs duration x daysPerUnit days from its end or now. */
    private Reply buyPackage(Req q, String coll, String id, String priceField, String purchases, int daysPerUnit) {
        ObjectNode p = store.get(coll, id);
        if (p == null) return Reply.fail(Reply.NOT_FOUND);
        Reply refused = payFromWallet(q.me(), num(p.get(priceField)));
        if (refused != null) return refused;
        long left = daysLeft(q.meId(), purchases);
        store.insert(purchases, "personId", q.meId(), "packageId", id,
                "expire", Store.iso(Instant.now().plus(Duration.ofDays(left + (long) p.path("duration").asInt() * daysPerUnit))));
        return Reply.ok("بسته با موفقیت فعال شد", null);
    }

    private Reply topUp(Req q) {
        if (store.get("walletPackage", q.s("walletPackageId")) == null) return Reply.fail(Reply.NOT_FOUND);
        return Reply.fail("درگاه پرداخت در دسترس نیست");
    }

    /** Earnings not yet withdrawn. */
    private long balance(String user) {
        long earned = store.where("sale", "sellerId", user).stream().mapToLong(d -> num(d.get("amount"))).sum();
        return earned - store.where("withdrawal", "userId", user).stream().mapToLong(d -> num(d.get("amount"))).sum();
    }

    /** The text with Persian and Arabic digits (as the app's number fields type them) in Latin digits. */
    static String latin(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) b.append(c >= '۰' && c <= '۹' ? (char) ('0' + c - '۰') : c >= '٠' && c <= '٩' ? (char) ('0' + c - '٠') : c);
        return b.toString();
    }

    /** An Iranian IBAN without "IR": 24 digits whose ISO 7064 check (mod 97) gives 1. */
    static boolean validIban(String digits) {
        if (!digits.matches("\\d{24}")) return false;
        return new BigInteger(digits.substring(2) + "1827" + digits.substring(0, 2)).mod(BigInteger.valueOf(97)).intValue() == 1;
    }
}
