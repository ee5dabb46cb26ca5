/*
 * Tests question-and-answer flows against a local backend: accounts are registered and signed in
 * through Accounts, some questions are posted straight to the REST API, and the screens are then
 * driven by clicks. Each result is checked both on screen and by reading the backend's data back.
 * Backend replies arrive on other threads, so until polls in real time while it moves the paused
 * main looper's clock forward. The backend's store object is shared state: reports reads it under
 * its lock, and reportAndLeave holds that lock to delay replies until the screen has changed.
 * Dialogs are reached through ShadowDialog.getLatestDialog, so each dialog is read right after the
 * click that opens it.
 */
package com.sysaren.questions;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers: asked by a student from tab 1, answered by the seeded mentor. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuestionJobsTest {
    /**
     * One backend serves the whole class; each test registers its own phone numbers, and only
     * MENTOR is shared.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();
    /**
     * This account is already registered on the backend, so Accounts.home is called for it without
     * registering it first.
     */
    static final String MENTOR = "09120000001";

    /** Runs the main looper in real time until the condition holds. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Runs up to 200 rounds of 100 ms of looper time plus 30 ms of real sleep, which is about
        // 20 s on the looper clock; the final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    public static boolean shows(Activity a, String text) {
        // Matches a substring, so a caption such as "متن " followed by the title also counts as
        // showing the title.
        return visibleTexts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    public static boolean shows(android.app.Dialog d, String text) {
        return visibleTexts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    public static Base student(String phone) throws Exception {
        // Registers the phone with the role "user" and a first and last name, then opens Base
        // signed in as that account.
        Accounts.register(phone, "person-User", "user", "firstName", "مریم", "lastName", "رضایی");
        return Accounts.home(phone);
    }

    /** Tab 1 of the bottom bar, as Base switches it in. */
    public static Tab_Questions questionsTab(Base base) throws Exception {
        // The fragment switch runs as a transaction on the looper, so the test waits until myFrame
        // holds a Tab_Questions.
        base.findViewById(R.id.lin_p).performClick();
        until(() -> base.getSupportFragmentManager().findFragmentById(R.id.myFrame) instanceof Tab_Questions);
        return (Tab_Questions) base.getSupportFragmentManager().findFragmentById(R.id.myFrame);
    }

    public static JSONObject ask(String phone, String title) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "علی", "lastName", "احمدی");
        // The question is posted over REST rather than through the UI, and the returned data.item
        // includes the _id that later tests compare against.
        String token = Accounts.token(phone);
        return Accounts.call("POST", "model/post-PostQuestion", token, "title", title, "caption", "متن " + title,
                "class", "postQuestion", "categoryId", "cat-10-math-0", "educationalStageId", "stage-10",
                "educationalFieldId", "field-math").getJSONObject("data").getJSONObject("item");
    }

    public static void select(View spin, int position) throws InterruptedException {
        Spinner s = spin.findViewById(R.id.spinner);
        // The spinner's entries load from the backend, so the test waits for more than position
        // entries; position 1 needs at least 2.
        until(() -> s.getAdapter() != null && s.getAdapter().getCount() > position);
        s.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void studentAsksAQuestionFromTheQuestionsTab() throws Exception {
        Base base = student("09132000101");
        Tab_Questions tab = questionsTab(base);
        tab.binding.newQuestion.performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(CreateQuestionActivity.class.getName(), next.getComponent().getClassName());
        CreateQuestionActivity create = Robolectric.buildActivity(CreateQuestionActivity.class, next).setup().get();

        // first use: the guide opens; its skip opens the page again and is remembered
        Intent guide = waitForNextActivity(create, 5_000);
        assertEquals(com.sysaren.financial.Activities.GuideActivity.class.getName(), guide.getComponent().getClassName());
        com.sysaren.financial.Activities.GuideActivity g = Robolectric.buildActivity(com.sysaren.financial.Activities.GuideActivity.class, guide).setup().get();
        g.findViewById(R.id.cancel).performClick();
        assertEquals(CreateQuestionActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppController.preferences.getInt("CreateQuestionActivityStatus", 0));
        // its video button plays the guide in place instead
        com.sysaren.financial.Activities.GuideActivity video = Robolectric.buildActivity(com.sysaren.financial.Activities.GuideActivity.class, guide).setup().get();
        video.findViewById(R.id.show).performClick();
        assertTrue(video.findViewById(R.id.videoView).isShown() && !video.findViewById(R.id.guide).isShown());
        assertEquals(1, AppController.preferences.getInt("CreateQuestionActivityStatus", 0));

        create.binding.questionTitle.edit_text_string.setText("حد تابع");
        create.binding.questionCaption.edit_text_string.setText("حد این تابع در صفر چیست؟");
        // Position 1 of the stages spinner is the stage that the backend later returns as
        // stage-10.
        select(create.binding.SpingStages, 1);
        select(create.binding.SpingFields, 1);
        select(create.binding.SpingLessons, 1);
        create.binding.questionSubmit.performClick();
        // The create screen finishes only after the backend has accepted the question.
        until(create::isFinishing);

        // This account has asked exactly one question, so its question is at index 0.
        JSONArray mine = Accounts.call("GET", "post/myQuestions", Accounts.token("09132000101")).getJSONObject("data").getJSONArray("items");
        assertEquals("حد تابع", mine.getJSONObject(0).getString("title"));
        assertEquals("stage-10", mine.getJSONObject(0).getJSONObject("educationalStageId").getString("_id"));
    }

    @Test
    public void questionsAreFoundByTitleBookmarkedAndReported() throws Exception {
        ask("09132000102", "انتگرال معین");
        Base base = student("09132000103");
        Tab_Questions tab = questionsTab(base);
        until(() -> shows(base, "انتگرال معین"));

        // the title search: a word that no question holds shows the empty list
        search(tab, "ناموجود");
        // Both conditions are needed: the noData view is shown and the earlier title is gone from
        // the screen.
        until(() -> tab.binding.noData.getVisibility() == View.VISIBLE && !shows(base, "انتگرال معین"));
        search(tab, "انتگرال");
        until(() -> shows(base, "انتگرال معین"));

        // bookmark from the card; the stand-in keeps it for the saved items
        RecyclerView rv = tab.binding.questionRv;
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionSave).performClick();
        // The bookmark is checked on the backend by asking for this account's bookmarks and
        // expecting exactly one.
        until(() -> bookmarks("09132000103").length() == 1);

        // the filter dialog: another stage matches nothing; its chip clears it again
        tab.binding.filterQuestion.performClick();
        com.sysaren.utils.ETV_DIALOG_FILTERS filters = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogFilters);
        // The question was posted with stage-10, so filtering by the stage at position 3 is
        // expected to match nothing.
        select(filters.SpingStages, 3);
        filters.done_btn.performClick();
        until(() -> tab.binding.noData.getVisibility() == View.VISIBLE && tab.binding.linearFilter.getVisibility() == View.VISIBLE);
        // Clicking the first chip removes that filter, and the question comes back.
        tab.binding.linearFilters.getChildAt(0).findViewById(R.id.linearBsae).performClick();
        until(() -> shows(base, "انتگرال معین"));

        // report from the card's menu
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionMenu).performClick();
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.report).performClick();
        com.sysaren.utils.ETV_DIALOG_REPORT report = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialogReport);
        assertTrue(report.done_btn.isShown());
        report.done_btn.performClick();
        // Polling cannot prove that something never happens, so the test waits 1 s of real time
        // and 1 s of looper time before it counts the reports.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("no reason picked, nothing sent", 0, reports("postQuestion"));
        // Picking the Spam reason is what allows the second done click to send a report.
        report.findViewById(R.id.Spam).findViewById(R.id.linearBase).performClick();
        report.done_btn.performClick();
        until(() -> reports("postQuestion") > 0);

        // the saved question shows its asker's role; once the session has expired, the book and
        // question tabs show no list instead of failing on the reply without data
        menuRow(base, "نشان شده ها").performClick();
        Activity saved = Robolectric.buildActivity(com.sysaren.savedItems.SavedActivity.class, shadowOf(base).getNextStartedActivity()).setup().get();
        com.google.android.material.tabs.TabLayout tabs = saved.findViewById(R.id.tabs);
        tabs.getTabAt(0).select();
        until(() -> savedRow(saved) != null);
        assertEquals("دانش آموز", ((android.widget.TextView) savedRow(saved).findViewById(R.id.role)).getText().toString());
        // a report sent from a saved question's or post's menu, and the tab left before its
        // answer comes: the late answer is dropped
        String me = Accounts.personId(Accounts.token("09132000103"));
        Accounts.call("PUT", "vipPstSave/" + me + "/vip-1", Accounts.token("09132000103"));
        reportAndLeave(saved, R.id.questionMenu, tabs.getTabAt(2));
        until(() -> savedRow(saved) != null && savedRow(saved).findViewById(R.id.menu_post) != null);
        reportAndLeave(saved, R.id.menu_post, tabs.getTabAt(0));
        until(() -> savedRow(saved) != null);
        // The token is overwritten and committed, so the next tab loads are made with a session
        // the backend rejects.
        AppController.editor.putString("Token", "expired").commit();
        tabs.getTabAt(1).select();
        // The book tab's adapter is still set when the reply carries no data.
        until(() -> ((RecyclerView) saved.findViewById(R.id.savedRv)).getAdapter() instanceof com.sysaren.savedItems.SavedBookAdaptor);
        tabs.getTabAt(0).select();
        until(() -> ((RecyclerView) saved.findViewById(R.id.savedRv)).getAdapter() instanceof PorsemanAdaptor && savedRow(saved) == null);
    }

    /** Sends a report from the first saved row's menu, then closes the dialog and picks the tab before the answer comes. */
    static void reportAndLeave(Activity saved, int menu, com.google.android.material.tabs.TabLayout.Tab tab) throws Exception {
        // While this lock is held, the backend cannot send its reply, so the reply arrives after
        // the dialog has closed and the tab has changed; later until calls let it through.
        synchronized (Accounts.backendStore()) { // the stand-in answers once the tab is left
            savedRow(saved).findViewById(menu).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            com.sysaren.utils.ETV_DIALOG_REPORT report = dialog.findViewById(R.id.dialogReport);
            report.findViewById(R.id.Spam).findViewById(R.id.linearBase).performClick();
            report.done_btn.performClick();
            // Closes the report dialog the way the back key does, before the report's reply has
            // come.
            dialog.onBackPressed();
            tab.select();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first row of the saved items list, once it is laid out. */
    static View savedRow(Activity saved) {
        // Returns null while the list is empty or not yet laid out, which callers poll on.
        RecyclerView.ViewHolder row = ((RecyclerView) saved.findViewById(R.id.savedRv)).findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView;
    }

    @Test
    public void aMentorAnswersAndTheAskerMarksTheAnswerCorrect() throws Exception {
        JSONObject q = ask("09132000104", "شتاب متوسط");
        // the mentor opens the question from its card and answers it
        Base base = Accounts.home(MENTOR);
        Tab_Questions tab = questionsTab(base);
        until(() -> shows(base, "شتاب متوسط"));
        tab.binding.questionRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        // A click on the card passes the question's backend _id to the details screen.
        assertEquals(q.getString("_id"), next.getStringExtra("questionId"));
        QuestionDetailsActivity details = Robolectric.buildActivity(QuestionDetailsActivity.class, next).setup().get();
        until(() -> shows(details, "متن شتاب متوسط"));
        details.binding.answer.performClick();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        answer.binding.answerField.edit_text_string.setText("تغییر سرعت بر زمان");
        answer.binding.send.performClick();
        until(answer::isFinishing);

        // the asker reads it from "my questions", likes it and marks it correct
        Base home = Accounts.home("09132000104");
        menuRow(home, "سؤالات من").performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyQuestionsActivity.class.getName(), next.getComponent().getClassName());
        MyQuestionsActivity mine = Robolectric.buildActivity(MyQuestionsActivity.class, next).setup().get();
        until(() -> shows(mine, "شتاب متوسط"));
        mine.binding.newsEntertainmentRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        QuestionDetailsActivity read = Robolectric.buildActivity(QuestionDetailsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        until(() -> shows(read, "تغییر سرعت بر زمان"));
        View row = read.binding.answersRv.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.like).performClick();
        // The expected like count is compared with changeNumberStr's form of "1" rather than with
        // a plain literal.
        String one = com.sysaren.deming.chart.BaseClass.changeNumberStr("1", true);
        // The view holder is looked up again on each poll because the list may rebind and replace
        // the row.
        until(() -> read.binding.answersRv.findViewHolderForAdapterPosition(0) != null && one.contentEquals(((android.widget.TextView)
                read.binding.answersRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.likeCount)).getText()));
        read.binding.answersRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgMore).performClick();
        // Each click opens a new dialog, so the latest dialog is fetched again before btn2 is
        // clicked.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.linearItem1).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        until(() -> read.binding.answersRv.findViewHolderForAdapterPosition(0) != null
                && read.binding.answersRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCorrectAnswer).getVisibility() == View.VISIBLE);
        // Reads the answer back with no token, then checks that it is marked correct and that its
        // rate is 1.
        JSONObject stored = Accounts.call("GET", "post/getAnswerOfQuestions?itemId=" + q.getString("_id"), null)
                .getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertTrue(stored.getBoolean("CorrectAnswer"));
        assertEquals(1, stored.getInt("rate"));
    }

    @Test
    public void anAnswerEditedWhileItIsBeingSentIsPostedOnce() throws Exception {
        JSONObject q = ask("09132000107", "سرعت نور");
        Base base = Accounts.home(MENTOR);
        Tab_Questions tab = questionsTab(base);
        search(tab, "سرعت نور");
        until(() -> shows(base, "سرعت نور") && tab.binding.questionRv.findViewHolderForAdapterPosition(0) != null);
        tab.binding.questionRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        QuestionDetailsActivity details = Robolectric.buildActivity(QuestionDetailsActivity.class, shadowOf(base).getNextStartedActivity()).setup().get();
        details.binding.answer.performClick();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        answer.binding.answerField.edit_text_string.setText("سیصد هزار کیلومتر");
        // The second send follows without any idling, so it is made while the first request may
        // still be running.
        answer.binding.send.performClick();
        // still sending: the answer is corrected and send tapped again
        answer.binding.answerField.edit_text_string.setText("سیصد هزار کیلومتر بر ثانیه");
        answer.binding.send.performClick();
        until(answer::isFinishing);
        // Gives a possible duplicate post 1 s of real time and 1 s of looper time to land before
        // the answers are counted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, Accounts.call("GET", "post/getAnswerOfQuestions?itemId=" + q.getString("_id"), null)
                .getJSONObject("data").getJSONArray("items").length());
    }

    /** The picture the picker hands back (its result extra "path"), of the given size. */
    static Intent picked(int bytes) throws Exception {
        // Writes an 8×8 PNG and pads it with zero bytes up to the given size: picked(5200 * 1024)
        // gives 5 324 800 bytes, above 5 MB (5 242 880 bytes), while picked(0) adds no padding.
        java.io.File f = java.io.File.createTempFile("pick", ".png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            out.write(new byte[Math.max(0, bytes - (int) f.length())]);
        }
        return new Intent().putExtra("path", android.net.Uri.fromFile(f));
    }

    @Test
    public void questionAndAnswerImagesAreUploadedAndOpenFullScreenAndABigImageIsRefused() throws Exception {
        Base base = student("09132000105");
        // The storage permissions are granted so that the picked file can be read.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Sets the same status that the guide's skip stores in the first test, as the form is used
        // directly here.
        AppController.editor.putInt("CreateQuestionActivityStatus", 2).commit();
        Tab_Questions tab = questionsTab(base);
        tab.binding.newQuestion.performClick();
        CreateQuestionActivity create = Robolectric.buildActivity(CreateQuestionActivity.class, shadowOf(base).getNextStartedActivity()).setup().get();
        create.binding.addImage.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.fromGallery).performClick();
        Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals(com.sysaren.pages.ImagePicker.class.getName(), pick.getComponent().getClassName());

        // over 5 MB: refused with a message, nothing uploaded
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, picked(5200 * 1024));
        until(() -> shows(create, "حجم عکس نباید بیشتر از 5 مگابایت باشد."));
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, picked(0));
        // avatar becomes non-empty only after the small image has been uploaded, and its value is
        // later expected as the full-screen url.
        until(() -> !create.avatar.isEmpty());
        create.binding.questionTitle.edit_text_string.setText("نمودار سرعت");
        create.binding.questionCaption.edit_text_string.setText("شیب این نمودار چیست؟");
        select(create.binding.SpingStages, 1);
        select(create.binding.SpingFields, 1);
        select(create.binding.SpingLessons, 1);
        create.binding.questionSubmit.performClick();
        until(create::isFinishing);

        // the question's image opens full screen
        search(tab, "نمودار");
        until(() -> shows(base, "نمودار سرعت"));
        tab.binding.questionRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The controller is kept so the details screen can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<QuestionDetailsActivity> page =
                Robolectric.buildActivity(QuestionDetailsActivity.class, shadowOf(base).getNextStartedActivity()).setup();
        QuestionDetailsActivity details = page.get();
        until(() -> details.binding.cardvImage.isShown());
        details.binding.questionImg.performClick();
        Intent full = shadowOf(details).getNextStartedActivity();
        assertEquals(create.avatar, full.getStringExtra("url"));
        Robolectric.buildActivity(com.sysaren.showImageFullScreen.ShowImageFullScreen.class, full).setup();

        // an answer with an image: it opens in the picture viewer
        details.binding.answer.performClick();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        answer.binding.attach.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.fromGallery).performClick();
        shadowOf(answer).receiveResult(shadowOf(answer).getNextStartedActivity(), Activity.RESULT_OK, picked(0));
        until(() -> answer.binding.delAttachedImg.isShown());
        answer.binding.answerField.edit_text_string.setText("شیب برابر شتاب است");
        answer.binding.send.performClick();
        until(answer::isFinishing);
        // Pausing and resuming stands for coming back from the answer screen, so the details
        // screen reloads its answers.
        page.pause().resume(); // back from the answer screen
        until(() -> details.binding.answersRv.findViewHolderForAdapterPosition(0) != null
                && details.binding.answersRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crvImg).isShown());
        details.binding.answersRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();
        Intent viewer = shadowOf(details).getNextStartedActivity();
        assertEquals(PictureViewerActivity.class.getName(), viewer.getComponent().getClassName());
        Robolectric.buildActivity(PictureViewerActivity.class, viewer).setup();
        // getFiles is a JSON array string, and its first entry must point under /uploads/ on the
        // backend.
        assertTrue(new JSONArray(viewer.getStringExtra("getFiles")).getString(0).contains("/uploads/"));
    }

    /** A row of Base's side menu, by its title. */
    public static View menuRow(Base base, String title) {
        // The title must be on screen; the search climbs parents from the matching TextView until
        // one contains a linearBaseMenu row.
        View v = find(base.getWindow().getDecorView(), title);
        while (v.findViewById(R.id.linearBaseMenu) == null) v = (View) v.getParent();
        return v.findViewById(R.id.linearBaseMenu);
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given text exactly, or null.
     */
    public static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void search(Tab_Questions tab, String text) {
        tab.binding.toolBar2.edit_text_string.setText(text);
        // Fires IME_ACTION_SEARCH on the field, the same action the keyboard's search key sends.
        tab.binding.toolBar2.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    public static JSONArray bookmarks(String phone) {
        try {
            // Checked exceptions are wrapped in AssertionError so the method can be used inside
            // BooleanSupplier lambdas.
            return Accounts.call("GET", "postBookmark/myBookmark", Accounts.token(phone)).getJSONObject("data").getJSONArray("item");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Reports the stand-in keeps, of one type. */
    public static int reports(String type) {
        try {
            // Calls the store's where("report", "type", type) by reflection under the store's lock
            // and counts the matching reports.
            Object store = Accounts.backendStore();
            synchronized (store) {
                return ((java.util.List<?>) store.getClass().getMethod("where", String.class, String.class, String.class)
                        .invoke(store, "report", "type", type)).size();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
