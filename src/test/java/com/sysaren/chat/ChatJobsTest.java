/*
 * Drives the chat list, one-to-one chat and channel screens against the local backend, with the
 * second participant played by a Socket.IO client that puts every event it receives into a queue.
 * Tests sign the mentor or a freshly registered student in through Accounts, build activities with
 * Robolectric, then alternate between acting on views and polling: until and next idle the paused
 * main looper in 100 ms steps with short sleeps, so replies from backend and socket threads can
 * land. Since all tests share one backend, each registers a student with its own phone number, and
 * some delete their channel posts again.
 */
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
    /**
     * A class rule: the backend and its data are shared by every test here.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * The seeded mentor's phone; socket messages meant for this mentor are addressed to
     * person-mentor1.
     */
    static final String MENTOR = "09120000001";
    Socket other;

    @After
    public void close() {
        if (other != null) other.disconnect();
    }

    /**
     * Up to 150 rounds of 100 ms looper time plus a 50 ms real sleep, about 15 s of looper time
     * and at least 7.5 s of wall time. Returns false on timeout instead of throwing, so it only
     * fails a test when wrapped in assertTrue; some callers ignore the result.
     */
    static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Matches a whole TextView text exactly, not a part of one.
     */
    static boolean shows(Activity a, String text) throws InterruptedException {
        return until(() -> visibleTexts(a.getWindow().getDecorView()).contains(text));
    }

    static String id(String phone) throws Exception {
        return Accounts.personId(Accounts.token(phone));
    }

    /**
     * Registers the phone as a user with an educational stage and field, then returns its person
     * id; the first and last name give the name the mentor's screens show.
     */
    static String student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "نیما", "lastName", "احمدی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-bio");
        return id(phone);
    }

    /** The second user: a Socket.IO client with its chat page open on partner; every event it gets goes to the queue. */
    Socket client(String me, String partner, BlockingQueue<String> got) throws Exception {
        IO.Options o = new IO.Options();
        // forceNew gives each test its own connection instead of a socket shared through one
        // manager.
        o.forceNew = true;
        Socket s = IO.socket("https://api.app-host.example", o);
        // Handlers go on before connect so no early event is missed; each arrival is queued as the
        // event name, a space and its first argument.
        for (String e : new String[]{"new message", "typing", "stop typing", "check seen", "delete for everyone"}) {
            s.on(e, args -> got.add(e + " " + args[0]));
        }
        s.connect();
        // Joins as me with the chat page of partner open; the client buffers this emit until the
        // connection is up.
        s.emit("user joined", new JSONObject().put("user_id", me).put("username", "نیما").put("page_id", partner));
        return s;
    }

    /**
     * Up to 100 polls of 50 ms, each after 100 ms of looper time; events of other names are taken
     * off the queue and dropped, so a later call cannot find them. Returns null on timeout.
     */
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
        // The socket sees a new message event before the mentor signs in, so the student's message
        // is in place for the chat list.
        assertNotNull(next(got, "new message"));

        Accounts.signIn(MENTOR);
        PeopleActivity people = Robolectric.buildActivity(PeopleActivity.class, new Intent()).setup().get();
        assertTrue(shows(people, "نیما احمدی"));
        RecyclerView rows = people.findViewById(R.id.newsEntertainmentRv);
        // A click on the card of the first row; the next started intent is read straight from the
        // activity's shadow.
        rows.getChildAt(0).findViewById(R.id.crvBase).performClick();
        Intent next = shadowOf(people).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat partner's id travels in the extra named mentorId, here holding the student's
        // id.
        assertEquals(studentId, next.getStringExtra("mentorId"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        assertTrue(shows(chat, "سلام، برنامه این هفته؟"));
        // Opening the chat makes the app report the seen state, which the other client receives
        // with a chatSeenList field.
        assertTrue(next(got, "check seen").contains("chatSeenList"));

        ETV_STRING_RIGHT text = chat.findViewById(R.id.text);
        // Typing into the field is enough for a typing event to reach the other client before
        // anything is sent.
        text.edit_text_string.setText("سلام، فردا می فرستم");
        assertNotNull(next(got, "typing"));
        chat.findViewById(R.id.send).performClick();
        assertTrue(next(got, "new message").contains("سلام، فردا می فرستم"));
        assertTrue(shows(chat, "سلام، فردا می فرستم"));

        other.emit("typing", new JSONObject().put("me_id", studentId).put("user_id", "person-mentor1"));
        // The other user's typing event shows an indicator built from their name.
        assertTrue(shows(chat, "نیما احمدی در حال نوشتن.... "));
        other.emit("new message", new JSONObject().put("message", "ممنون").put("user_id", "person-mentor1")
                .put("me_id", studentId).put("type", "text"));
        assertTrue(shows(chat, "ممنون"));
    }

    /** The row of the chat whose text is the message. */
    static android.view.View row(Activity chat, String message) {
        // Only laid-out children are searched, so a row scrolled off screen yields null like a
        // missing one.
        RecyclerView rv = chat.findViewById(R.id.rvChat);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleTexts(rv.getChildAt(i)).contains(message)) return rv.getChildAt(i);
        }
        return null;
    }

    /** The student (over the socket) writes "پیام اول"; the mentor then opens the chat with them. */
    private ChatActivity mentorChatAfterAFirstMessage(String studentId, BlockingQueue<String> got) throws Exception {
        // Order matters: the student's first message is on the backend before the mentor signs in
        // and opens the chat, which then shows it.
        other = client(studentId, "person-mentor1", got);
        say(studentId, "پیام اول");
        assertNotNull(next(got, "new message"));
        Accounts.signIn(MENTOR);
        // The extras as a list row would set them; the image is empty.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("mentorId", studentId)
                .putExtra("mentorName", "نیما احمدی").putExtra("mentorImage", "")).setup().get();
        assertTrue(shows(chat, "پیام اول"));
        return chat;
    }

    /** A text message from the student to the mentor, sent over the student's socket. */
    private void say(String studentId, String text) throws Exception {
        other.emit("new message", new JSONObject().put("message", text).put("user_id", "person-mentor1")
                .put("me_id", studentId).put("type", "text"));
    }

    @Test
    public void chatRepliesDeletesMutesAndReports() throws Exception {
        String studentId = student("09133000102");
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        ChatActivity chat = mentorChatAfterAFirstMessage(studentId, got);

        // reply to the student's message
        row(chat, "پیام اول").findViewById(R.id.lin_in).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reply).performClick();
        assertTrue(chat.findViewById(R.id.relReply).isShown());
        ((ETV_STRING_RIGHT) chat.findViewById(R.id.text)).edit_text_string.setText("پاسخ من");
        chat.findViewById(R.id.send).performClick();
        String reply = next(got, "new message");
        // The reply goes out with type reply and the quoted text in ex_message.
        assertTrue(reply.contains("\"type\":\"reply\"") && reply.contains("\"ex_message\":\"پیام اول\""));
        assertTrue(shows(chat, "پاسخ من"));

        // delete the own reply for everyone: it leaves both chats
        row(chat, "پاسخ من").findViewById(R.id.rel_out).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // The wait's result is ignored; if the option never appears, the click that follows fails
        // with a NullPointerException.
        until(() -> chat.findViewById(R.id.everyOne) != null);
        chat.findViewById(R.id.everyOne).performClick();
        assertNotNull(next(got, "delete for everyone"));
        assertTrue(until(() -> row(chat, "پاسخ من") == null));

        // delete the student's message for me only
        row(chat, "پیام اول").findViewById(R.id.lin_in).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        until(() -> chat.findViewById(R.id.me) != null && chat.findViewById(R.id.me).isShown());
        // For the other user's message only the delete-for-me option is offered; the everyone
        // option stays hidden.
        assertTrue(!chat.findViewById(R.id.everyOne).isShown());
        chat.findViewById(R.id.me).performClick();
        assertTrue(until(() -> row(chat, "پیام اول") == null));

        // The mute button answers with a confirmation text on the chat screen.
        chat.findViewById(R.id.mute).performClick();
        assertTrue(shows(chat, "اعلان این چت بی صدا شد."));

        say(studentId, "پیام دوم");
        assertTrue(shows(chat, "پیام دوم"));
        row(chat, "پیام دوم").findViewById(R.id.lin_in).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
        com.sysaren.utils.ETV_DIALOG_REPORT report = ShadowDialog.getLatestDialog().findViewById(R.id.dialogReport);
        // A reason is picked by clicking its row inside the report dialog before done sends the
        // report; success is shown as a toast.
        report.findViewById(R.id.Swear).findViewById(R.id.linearBase).performClick();
        report.done_btn.performClick();
        assertTrue(until(() -> "گزارش با موفقیت ارسال شد".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aChatClosedAndOpenedAgainAnswersAReportOnce() throws Exception {
        String studentId = student("09133000106");
        Accounts.signIn(MENTOR);
        Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("mentorId", studentId)
                .putExtra("mentorName", "نیما احمدی").putExtra("mentorImage", "")).setup().pause().stop().destroy();
        ChatActivity chat = mentorChatAfterAFirstMessage(studentId, new LinkedBlockingQueue<>());

        row(chat, "پیام اول").findViewById(R.id.lin_in).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
        com.sysaren.utils.ETV_DIALOG_REPORT report = ShadowDialog.getLatestDialog().findViewById(R.id.dialogReport);
        report.findViewById(R.id.Swear).findViewById(R.id.linearBase).performClick();
        // The toast count before sending; after the first new toast, extra real and looper time
        // passes and the count must have risen by exactly one.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        report.done_btn.performClick();
        assertTrue(until(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void aReplyStaysUntilTheUserClosesItThenAPlainMessageGoes() throws Exception {
        String studentId = student("09133000105");
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        ChatActivity chat = mentorChatAfterAFirstMessage(studentId, got);

        row(chat, "پیام اول").findViewById(R.id.lin_in).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reply).performClick();
        // the student writes meanwhile: the reply bar stays
        say(studentId, "پیام دوم");
        assertNotNull(next(got, "new message"));
        assertTrue(shows(chat, "پیام دوم"));
        assertTrue(chat.findViewById(R.id.relReply).isShown());

        // closed, the next message is a plain one
        chat.findViewById(R.id.closeReply).performClick();
        ((ETV_STRING_RIGHT) chat.findViewById(R.id.text)).edit_text_string.setText("پیام ساده");
        chat.findViewById(R.id.send).performClick();
        String sent = next(got, "new message");
        assertTrue(sent, sent.contains("پیام ساده") && sent.contains("\"type\":\"text\""));
    }

    @Test
    public void aChatsRepliesMessagesAreRead() throws Exception {
        // A canned reply is parsed as a chats result through the shop tests' helper, without the
        // network; the item's message field lands in Description.
        omid.code.item.Models.ApiResult chats = com.sysaren.shop.ShopJobsTest.parsed(omid.code.item.Models.RequestName.chats,
                "{\"status\": true, \"data\": {\"items\": [{\"message\": \"سلام\", \"created_at\": \"1403/01/01\"}]}}");
        assertEquals(omid.code.item.Models.ApiResult.Status.Succsess, chats.result);
        assertEquals("سلام", ((omid.code.item.Models.Message) chats.results.get(0)).Description);
    }

    @Test
    public void chatListRefusesAnAccountWithoutChat() throws Exception {
        student("09133000103");
        // The stored person is fetched by phone through reflection and its chat flag cleared under
        // the store's lock, as the backend's own requests change it.
        Object store = Accounts.backendStore();
        Object person = ((List<?>) store.getClass().getMethod("where", String.class, String.class, String.class)
                .invoke(store, "person", "phone", "09133000103")).get(0);
        synchronized (store) {
            person.getClass().getMethod("put", String.class, boolean.class).invoke(person, "isChatActive", false);
        }
        Accounts.signIn("09133000103");
        PeopleActivity people = Robolectric.buildActivity(PeopleActivity.class, new Intent()).setup().get();
        // The list shows a no-access text and its adapter holds no rows.
        assertTrue(shows(people, "شما به این صفحه دسترسی ندارید"));
        assertEquals(0, ((RecyclerView) people.findViewById(R.id.newsEntertainmentRv)).getAdapter().getItemCount());
    }

    /** The mentor's side-menu row "private channel" as Base handles it; answers the screen it starts. */
    static Intent channelRow(String phone) throws Exception {
        com.sysaren.pages.Base base = Accounts.home(phone);
        // Base has loaded the user once the userID preference is set; the wait's result is
        // ignored.
        until(() -> !AppController.preferences.getString("userID", "").isEmpty());
        Thread.sleep(1500);
        // Extra real and looper time lets the startup requests finish; the loop below then drains
        // every activity Base started, so waitForNextActivity returns only the one the menu click
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        while (shadowOf(base).getNextStartedActivity() != null) ;
        // Position 0 with the channel row's title, as the side menu hands it to onItemClick.
        base.onItemClick(new com.sysaren.pages.MainRvModel(0, "کانال اختصاصی", false));
        return com.sysaren.AppLauncher.waitForNextActivity(base, 10_000);
    }

    static String searchBody(String token, String text) throws Exception {
        // A GET with the search text URI-encoded; callers parse the raw body as a JSON array of
        // posts.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Accounts.API + "channel/search?search=" + android.net.Uri.encode(text)).openConnection();
        c.setRequestProperty("x-api-key", token);
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The laid-out row of the list that shows the text, scrolling to it. */
    static android.view.View rowOf(RecyclerView rv, String text) {
        // Each position is scrolled to and the looper idled so its row is laid out; the first
        // child showing the text is returned, or null when none does or the adapter is not set
        // yet.
        for (int p = 0; rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (visibleTexts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
            }
        }
        return null;
    }

    static RecyclerView posts(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void mentorChannelTakesTextAndFilePostsSearchAndDelete() throws Exception {
        Intent next = channelRow(MENTOR);
        assertEquals(com.sysaren.channel.Activities.ChannelActivity.class.getName(), next.getComponent().getClassName());
        com.sysaren.channel.Activities.ChannelActivity channel = Robolectric.buildActivity(com.sysaren.channel.Activities.ChannelActivity.class, next).setup().get();
        // The adapter is set once the channel's posts have loaded.
        assertTrue(until(() -> posts(channel, R.id.rvChannel).getAdapter() != null));

        ((ETV_STRING_RIGHT) channel.findViewById(R.id.text)).edit_text_string.setText("جلسه رفع اشکال پنجشنبه");
        channel.findViewById(R.id.send).performClick();
        assertTrue(until(() -> rowOf(posts(channel, R.id.rvChannel), "جلسه رفع اشکال پنجشنبه") != null));

        // a PDF from the documents picker, with a caption
        Dialog compose = pickDocument(channel, "plan.pdf");
        assertTrue(visibleTexts(compose.getWindow().getDecorView()).contains("plan.pdf"));
        ((android.widget.EditText) compose.findViewById(R.id.caption)).setText("برنامه مطالعه");
        compose.findViewById(R.id.send_all).performClick();
        assertTrue(until(() -> rowOf(posts(channel, R.id.rvChannel), "برنامه مطالعه") != null));
        // A file post's row shows the download label besides its caption.
        assertTrue(visibleTexts(rowOf(posts(channel, R.id.rvChannel), "برنامه مطالعه")).contains("دانلود فایل"));

        // the owner adds a reply to the text post from the full list
        rowOf(posts(channel, R.id.rvChannel), "جلسه رفع اشکال پنجشنبه").findViewById(R.id.item_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reply).performClick();
        assertTrue(channel.findViewById(R.id.relReply).isShown());
        ((ETV_STRING_RIGHT) channel.findViewById(R.id.text)).edit_text_string.setText("عصر در کلاس مجازی");
        channel.findViewById(R.id.send).performClick();
        // Sending the reply hides the reply bar again.
        assertTrue(until(() -> !channel.findViewById(R.id.relReply).isShown()));
        assertTrue(until(() -> rowOf(posts(channel, R.id.rvChannel), "عصر در کلاس مجازی") != null));

        com.sysaren.utils.ETV_SEARCH search = channel.findViewById(R.id.search);
        search.edit_text_string.setText("رفع اشکال");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The search leaves one item, which holds both the post and its reply, as the two checks
        // below show.
        assertTrue(until(() -> posts(channel, R.id.rvChannel).getAdapter().getItemCount() == 1 && posts(channel, R.id.rvChannel).getChildCount() == 1));
        assertTrue(shows(channel, "جلسه رفع اشکال پنجشنبه"));
        assertTrue(shows(channel, "عصر در کلاس مجازی"));

        // then deletes it from the post's menu
        posts(channel, R.id.rvChannel).getChildAt(0).findViewById(R.id.item_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertTrue(until(() -> !visibleTexts(channel.getWindow().getDecorView()).contains("جلسه رفع اشکال پنجشنبه")));
        // After the delete, the backend's own search finds nothing for the same text.
        assertEquals(0, new org.json.JSONArray(searchBody(Accounts.token(MENTOR), "رفع اشکال")).length());
    }

    /** A PDF named {@code name} picked through the attach menu's documents entry; returns the compose dialog. */
    private static Dialog pickDocument(com.sysaren.channel.Activities.ChannelActivity channel, String name) throws Exception {
        // A small file with a PDF header in the activity's cache directory stands for the picked
        // document.
        java.io.File pdf = new java.io.File(channel.getCacheDir(), name);
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        channel.findViewById(R.id.attach).performClick();
        // The attach menu shows four entries; the fourth, index 3, is the documents picker.
        assertTrue(until(() -> channel.findViewById(R.id.rvItems) != null && ((RecyclerView) channel.findViewById(R.id.rvItems)).getChildCount() == 4));
        ((RecyclerView) channel.findViewById(R.id.rvItems)).getChildAt(3).findViewById(R.id.fileLin).performClick();
        Intent pick = shadowOf(channel).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The shadow delivers the file's Uri as the picker's result, which opens the compose
        // dialog.
        shadowOf(channel).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFileWhoseExtensionIsInCapitalsOpensTheComposeDialog() throws Exception {
        Intent next = channelRow(MENTOR);
        com.sysaren.channel.Activities.ChannelActivity channel = Robolectric.buildActivity(com.sysaren.channel.Activities.ChannelActivity.class, next).setup().get();
        assertTrue(until(() -> posts(channel, R.id.rvChannel).getAdapter() != null));

        // The name keeps its capitals in the dialog, so an upper-case extension is recognised as a
        // document too.
        Dialog compose = pickDocument(channel, "SCAN.PDF");
        assertTrue(visibleTexts(compose.getWindow().getDecorView()).contains("SCAN.PDF"));
    }

    /** A JSON request to the stand-in, as the app's channel screen sends one. */
    static JSONObject json(String path, String token, JSONObject body) throws Exception {
        // A JSON POST like the channel screen's; a status of 400 or more makes getInputStream
        // throw IOException.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Accounts.API + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("x-api-key", token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void aFailedChannelDownloadCanBeTriedAgain() throws Exception {
        String mentor = Accounts.token(MENTOR);
        Accounts.call("POST", "channel/newChannel", mentor);
        json("channel/newPost", mentor, new JSONObject().put("text", "خلاصه درس سوم").put("media",
                new org.json.JSONArray().put("https://api.channelapp.example/uploads/files/RemovedPapers.pdf")));
        student("09133000105");
        // A balance large enough for the package, so the payment succeeds and the student may open
        // the mentor's channel.
        Accounts.setBalance("09133000105", 5_000_000);
        assertTrue(Accounts.call("POST", "setProgramPayment/payment", Accounts.token("09133000105"), "mentorPackageId", "mpack-1").getBoolean("status"));

        Intent next = channelRow("09133000105");
        com.sysaren.channel.Activities.Subscriber channel = Robolectric.buildActivity(com.sysaren.channel.Activities.Subscriber.class, next).setup().get();
        assertTrue(until(() -> posts(channel, R.id.rv_posts).getAdapter() != null));
        com.sysaren.utils.ETV_SEARCH search = channel.findViewById(R.id.search);
        search.edit_text_string.setText("خلاصه درس");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> posts(channel, R.id.rv_posts).getAdapter().getItemCount() == 1 && posts(channel, R.id.rv_posts).getChildCount() == 1));
        android.view.View download = posts(channel, R.id.rv_posts).getChildAt(0).findViewById(R.id.downloadOpenFile);

        // the file is gone from the server: the download fails and the button takes a second try
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        download.performClick();
        assertTrue(shows(channel, "دانلود لغو شد ٬ مجددا تلاش کنید."));
        // After the failure the button stays enabled for a second try.
        assertTrue(download.isEnabled());
        // the post goes again, so that the channel's other jobs find their own rows on screen
        String post = new org.json.JSONArray(searchBody(mentor, "خلاصه درس")).getJSONObject(0).getString("_id");
        Accounts.call("DELETE", "channel/post/" + post, mentor);
    }

    @Test
    public void studentOfTheMentorReadsSearchesDownloadsAndReportsTheChannel() throws Exception {
        String mentor = Accounts.token(MENTOR);
        Accounts.call("POST", "channel/newChannel", mentor);
        String pdf = "https://api.channelapp.example/uploads/files/EducationPapers.pdf";
        json("channel/newPost", mentor, new JSONObject().put("text", "جزوه فصل اول").put("media", new org.json.JSONArray().put(pdf)));
        json("channel/newPost", mentor, new JSONObject().put("text", "تکلیف هفته دوم"));

        student("09133000104");
        Accounts.setBalance("09133000104", 5_000_000);
        assertTrue(Accounts.call("POST", "setProgramPayment/payment", Accounts.token("09133000104"), "mentorPackageId", "mpack-1").getBoolean("status"));

        Intent next = channelRow("09133000104");
        assertEquals(com.sysaren.channel.Activities.Subscriber.class.getName(), next.getComponent().getClassName());
        com.sysaren.channel.Activities.Subscriber channel = Robolectric.buildActivity(com.sysaren.channel.Activities.Subscriber.class, next).setup().get();
        // At least two posts, since other tests may leave posts of their own.
        assertTrue(until(() -> posts(channel, R.id.rv_posts).getAdapter() != null && posts(channel, R.id.rv_posts).getAdapter().getItemCount() >= 2));

        com.sysaren.utils.ETV_SEARCH search = channel.findViewById(R.id.search);
        search.edit_text_string.setText("تکلیف");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> posts(channel, R.id.rv_posts).getAdapter().getItemCount() == 1));
        assertTrue(shows(channel, "تکلیف هفته دوم"));
        search.edit_text_string.setText("جزوه");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> posts(channel, R.id.rv_posts).getAdapter().getItemCount() == 1 && visibleTexts(posts(channel, R.id.rv_posts)).contains("جزوه فصل اول")));
        // Waits for the laid-out row of the single result; the wait's result is ignored.
        until(() -> posts(channel, R.id.rv_posts).getChildCount() == 1);
        android.view.View row = posts(channel, R.id.rv_posts).getChildAt(0);

        // the PDF is kept on the device, then opens in the PDF viewer
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        row.findViewById(R.id.downloadOpenFile).performClick();
        // The finished download is kept under the device's download folder in a per-channel
        // directory.
        java.io.File kept = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/ChannelApp/Channel/EducationPapers.pdf");
        assertTrue(until(kept::exists));
        // the finished download reloads the whole channel, its file now kept
        assertTrue(until(() -> visibleTexts(posts(channel, R.id.rv_posts)).contains("باز کردن فایل")));
        // The reload after the download drops the filtered list, so the search is sent again to
        // bring back one row.
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> posts(channel, R.id.rv_posts).getChildCount() == 1 && visibleTexts(posts(channel, R.id.rv_posts)).contains("باز کردن فایل")));
        row = posts(channel, R.id.rv_posts).getChildAt(0);
        while (shadowOf(channel).getNextStartedActivity() != null) ;
        row.findViewById(R.id.downloadOpenFile).performClick();
        Intent open = shadowOf(channel).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // A kept file opens through ACTION_VIEW with a content Uri from the app's file provider.
        assertEquals("com.sysaren.provider", open.getData().getAuthority());
        row.findViewById(R.id.fileImgPreview).performClick();
        Intent viewer = shadowOf(channel).getNextStartedActivity();
        assertEquals(com.sysaren.PDFViewer.class.getName(), viewer.getComponent().getClassName());
        // The preview opens the in-app PDF viewer with the post's original URL, not the kept file.
        assertEquals(pdf, viewer.getStringExtra("url"));

        row.findViewById(R.id.item_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // A subscriber's post menu hides delete; report is still offered.
        assertTrue(!menu.findViewById(R.id.delete).isShown());
        menu.findViewById(R.id.report).performClick();
        com.sysaren.utils.ETV_DIALOG_REPORT report = ShadowDialog.getLatestDialog().findViewById(R.id.dialogReport);
        report.findViewById(R.id.Copyright).findViewById(R.id.linearBase).performClick();
        report.done_btn.performClick();
        assertTrue(until(() -> !ShadowDialog.getLatestDialog().isShowing()));

        // with the package bought, the chat gate of the mentor's profile lets the student in
        com.sysaren.explorer.activities.ProfileTeacherMentorActivity profile = Robolectric.buildActivity(
                com.sysaren.explorer.activities.ProfileTeacherMentorActivity.class, new Intent().putExtra("MentorId", "person-mentor1")).setup().get();
        assertTrue(shows(profile, "سارا محمدی"));
        // With the package bought, the profile's chat button starts ChatActivity for the mentor
        // instead of refusing.
        profile.findViewById(R.id.chat).performClick();
        Intent chat = com.sysaren.AppLauncher.waitForNextActivity(profile, 10_000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("person-mentor1", chat.getStringExtra("mentorId"));
    }
}
