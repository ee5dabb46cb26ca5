package com.sysaren;

import android.app.Activity;
import android.content.Intent;

import com.sysaren.pages.Base;
import com.sysaren.pages.SplashActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;

/**
 * Test helper: signs an account in against the backend stand-in as the login screens do (phone,
 * then the SMS code from the stand-in's log), stores the token as VerifyCodeActivity does and lets
 * the splash route it. Seeded accounts: 09120000001 mentor, 09120000002 teacher (step 2).
 */
public final class Accounts {
    public static final String API = "https://api.app.example/api/";

    private Accounts() {
    }

    /** The token that the SMS-code sign-in hands out for this phone (the account is made if new). */
    public static String token(String phone) throws Exception {
        call("POST", "userNumber/setUserPhone", null, "phoneNumber", phone, "IMEI", "");
        call("POST", "auth/phone-code/preAuth", null, "phone", phone);
        String code = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("localnet.dir"), "backend.log"))) {
            Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(line);
            if (m.find()) code = m.group(1);
        }
        return call("POST", "auth/phone-code/verify", null, "phone", phone, "code", code)
                .getJSONObject("data").getString("token");
    }

    /** Signs the phone in and runs the splash; answers the screen it starts (Base for a registered account). */
    public static Intent signIn(String phone) throws Exception {
        AppController.preferences.edit().clear().putString("Token", token(phone)).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return waitForNextActivity(splash, 15_000);
    }

    /** Signs a registered account in and opens Base, as the splash does. */
    public static Base home(String phone) throws Exception {
        Intent next = signIn(phone);
        assertEquals(Base.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Base.class, next).setup().get();
    }

    /** The person id of the account that token signs in. */
    public static String personId(String token) throws Exception {
        return call("GET", "user", token).getJSONObject("data").getJSONObject("personInfo").getString("_id");
    }

    /**
     * Registers a new account through the two requests that registration sends (step 1 as
     * RegisterStep1Activity, step 2 as RegisterStep2's submit), e.g.
     * {@code register("09121230001", "person-User", "user", "firstName", "رضا", "lastName", "کریمی")}.
     */
    public static void register(String phone, String collection, String cls, String... fields) throws Exception {
        String token = token(phone);
        String id = personId(token);
        String[] body = new String[fields.length + 2];
        body[0] = "class";
        body[1] = cls;
        System.arraycopy(fields, 0, body, 2, fields.length);
        call("PUT", "model/" + collection + "/" + id + "/" + cls, token, body);
        call("PUT", "model/" + collection + "/" + id, token, "class", cls);
    }

    /** The stand-in's store. Every request is answered under its lock, so holding it holds back every reply. */
    public static Object backendStore() throws Exception {
        Object backend = System.getProperties().get("localnet.backend.instance");
        return backend.getClass().getMethod("store").invoke(backend);
    }

    /** Gives the account a wallet balance in the stand-in's store (billing itself never pays). */
    public static void setBalance(String phone, long balance) throws Exception {
        Object store = backendStore();
        List<?> people = (List<?>) store.getClass().getMethod("where", String.class, String.class, String.class)
                .invoke(store, "person", "phone", phone);
        Object person = people.get(0);
        synchronized (store) {
            person.getClass().getMethod("put", String.class, long.class).invoke(person, "walletBalance", balance);
        }
    }

    /** One request to the stand-in, form-encoded as the app's request builder sends it; answers the JSON reply. */
    public static JSONObject call(String method, String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("x-api-key", token);
        if (form.length > 0) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                if (b.length() > 0) b.append('&');
                b.append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(b.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return new JSONObject(bytes.toString("UTF-8"));
    }
}
