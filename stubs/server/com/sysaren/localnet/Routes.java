package com.sysaren.localnet;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's route table. A route is a method and a path pattern whose {name}
 * segments become path parameters; the first route that matches answers. Adding an endpoint is
 * one line in one of the *Api classes, e.g.
 * {@code r.get("/api/faq/{id}", q -> Reply.ok(q.view(store.get(q.s("id")))));}
 * Paths under /uploads/ are served from the uploads folder.
 */
public final class Routes {
    interface Handler {
        Reply handle(Req q) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> table = new ArrayList<>();
    final Store store;

    Routes(Store store) {
        this.store = store;
        new AccountApi(store).routes(this);
        new ModelApi(store).routes(this);
        new SocialApi(store).routes(this);
        new CourseApi(store).routes(this);
        new ShopApi(store).routes(this);
        new StudyApi(store).routes(this);
        new CallsApi(store).routes(this);
    }

    void get(String pattern, Handler h) {
        table.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        table.add(new Route("POST", pattern, h));
    }

    void put(String pattern, Handler h) {
        table.add(new Route("PUT", pattern, h));
    }

    void delete(String pattern, Handler h) {
        table.add(new Route("DELETE", pattern, h));
    }

    Reply handle(Req q) {
        synchronized (store) {
            try {
                q.user = store.user(q.token);
                String method = q.method.equals("HEAD") ? "GET" : q.method;
                for (Route r : table) {
                    if (r.method.equals(method) && matches(r.parts, q)) return r.handler.handle(q);
                }
                if (method.equals("GET") && q.path.startsWith("/uploads/")) return file(q.path.substring(9));
                return Reply.notFound();
            } catch (Reply.Stop s) {
                return s.reply;
            } catch (Exception e) {
                store.log(q.method + " " + q.path + " failed: " + e);
                e.printStackTrace();
                return Reply.json(500, Store.obj("status", false, "message", String.valueOf(e)));
            }
        }
    }

    private static boolean matches(String[] parts, Req q) {
        String[] segs = q.path.split("/");
        if (segs.length != parts.length) return false;
        q.params.clear();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{") && !segs[i].isEmpty()) q.params.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
            else if (!parts[i].equals(segs[i])) return false;
        }
        return true;
    }

    private Reply file(String rel) throws Exception {
        Path root = store.dir().resolve("uploads").normalize();
        Path f = root.resolve(rel).normalize();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) return Reply.notFound();
        String n = rel.toLowerCase();
        String type = n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        return Reply.bytes(type, Files.readAllBytes(f));
    }
}
