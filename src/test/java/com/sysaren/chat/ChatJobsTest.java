package com.sysaren.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.utils.ETV_STRING_RIGHT;

import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;

import static com.sysaren.AppLauncher.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat and channel jobs: the chat list, a one-to-one chat against a second user on the relay, a mentor's channel, a student following it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatJobsTest {
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    static final String MENTOR = "09120000001";
    Socket other;

    @After
    public void close() {
        if (other != null) other.disconnect();
    }

    static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static boolean shows(Activity a, String text) throws InterruptedException {
        return until(() -> visibleTexts(a.getWindow().getDecorView()).contains(text));
    }

    static String id(String phone) throws Exception {
        return Accounts.call("GET", "user", Accounts.token(phone)).getJSONObject("data").getJSONObject("personInfo").getString("_id");
    }

    static String student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "نیما", "lastName", "احمدی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-bio");
        return id(phone);
    }

    /** The second user: a Socket.IO client with its chat page open on partner; every event it gets goes to the queue. */
    Socket client(String me, String partner, BlockingQueue<String> got) throws Exception {
        IO.Options o = new IO.Options();
        o.forceNew = true;
        Socket s = IO.socket("https://api.app-host.example", o);
        for (String e : new String[]{"new message", "typing", "stop typing", "check seen", "delete for everyone"}) {
            s.on(e, args -> got.add(e + " " + args[0]));
        }
        s.connect();
        s.emit("user joined", new JSONObject().put("user_id", me).put("username", "نیما").put("page_id", partner));
        return s;
    }

    static String next(BlockingQueue<String> got, String event) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            String e = got.poll(50, TimeUnit.MILLISECONDS);
            if (e != null && e.startsWith(event + " ")) return e;
        }
        return null;
    }

    @Test
    public void chatListOpensTheChatAndMessagesTypingAndSeenGoBothWays() throws Exception {
        String studentId = student("09133000101");
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        other = client(studentId, "person-mentor1", got);
        other.emit("new message", new JSONObject().put("message", "سلام، برنامه این هفته؟").put("user_id", "person-mentor1")
                .put("me_id", studentId).put("type", "text"));
        assertNotNull(next(got, "new message"));

        Accounts.signIn(MENTOR);
        PeopleActivity people = Robolectric.buildActivity(PeopleActivity.class, new Intent()).setup().get();
        assertTrue(shows(people, "نیما احمدی"));
        RecyclerView rows = people.findViewById(R.id.newsEntertainmentRv);
        rows.getChildAt(0).findViewById(R.id.crvBase).performClick();
        Intent next = shadowOf(people).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(studentId, next.getStringExtra("mentorId"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        assertTrue(shows(chat, "سلام، برنامه این هفته؟"));
        assertTrue(next(got, "check seen").contains("chatSeenList"));

        ETV_STRING_RIGHT text = chat.findViewById(R.id.text);
        text.edit_text_string.setText("سلام، فردا می فرستم");
        assertNotNull(next(got, "typing"));
        chat.findViewById(R.id.send).performClick();
        assertTrue(next(got, "new message").contains("سلام، فردا می فرستم"));
        assertTrue(shows(chat, "سلام، فردا می فرستم"));

        other.emit("typing", new JSONObject().put("me_id", studentId).put("user_id", "person-mentor1"));
        assertTrue(shows(chat, "نیما احمدی در حال نوشتن.... "));
        other.emit("new message", new JSONObject().put("message", "ممنون").put("user_id", "person-mentor1")
                .put("me_id", studentId).put("type", "text"));
        assertTrue(shows(chat, "ممنون"));
    }
}
