package com.sysaren.onlineCourses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.Accounts;
import com.sysaren.R;
import com.sysaren.allComments.Activities.PeriodCommentActivity;
import com.sysaren.allComments.Activities.PeriodVideoCommentActivity;
import com.sysaren.education.activities.ShowSessionDetailActivity;
import com.sysaren.education.activities.VideoPlayerActivity;
import com.sysaren.generalPeriodMentor.GeneralPeriodActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.manageOnlineCourse.ShowOnlineCourseActivity;
import com.sysaren.pages.Base;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online courses (jobs 40-47): the store, the course page, sessions, comments and a mentor's own courses. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CourseJobsTest {
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void job40_theStoreFromDashboardTile4ListsTheCoursesAndOpensOne() throws Exception {
        GeneralPeriodActivity store = store(student("09135000001"));
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));
        ((com.google.android.material.tabs.TabLayout) store.findViewById(R.id.tabs)).getTabAt(0).select();
        assertTrue(shows(store, "فیزیک پایه دوازدهم"));
        ((com.google.android.material.tabs.TabLayout) store.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));

        Intent page = openFirstCourse(store);
        assertEquals(ShowOnlineCourseActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("course-1", page.getStringExtra("idDore"));
        assertFalse(page.getBooleanExtra("isPay", true));
    }

    @Test
    public void job41_aCourseIsBoughtFromTheWalletAndOnlyThenOpensItsSessions() throws Exception {
        ShowOnlineCourseActivity page = coursePage(student("09135000002"));
        assertTrue(shows(page, "جلسه اول"));

        // not bought: a session does not open, and buying without credit is refused
        sessionRow(page).performClick();
        assertTrue(shows(page, "قبل از مشاهده درس باید دوره را خریداری کنید !"));
        assertNull(shadowOf(page).getNextStartedActivity());
        buy(page);
        assertTrue(toasted("اعتبار شما کافی نیست"));
        assertFalse(bought("09135000002", "course-1"));

        Accounts.setBalance("09135000002", 300_000);
        buy(page);
        assertTrue(toasted("دوره با موفقیت خریداری شد."));
        assertTrue(bought("09135000002", "course-1"));
        assertTrue(shows(page, "خریداری شده"));

        sessionRow(page).performClick();
        Intent next = waitForNextActivity(page, 5_000);
        assertEquals(ShowSessionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("session-1", next.getStringExtra("sessionId"));
    }

    @Test
    public void job42_aBoughtSessionShowsAndItsVideoCountsAView() throws Exception {
        Base base = student("09135000003");
        Accounts.setBalance("09135000003", 300_000);
        String token = Accounts.token("09135000003");
        assertTrue(Accounts.call("POST", "periodMentorPayment/payment", token, "periodMentorId", "course-1").getBoolean("status"));
        ShowOnlineCourseActivity page = coursePage(base);
        assertTrue(shows(page, "جلسه اول"));
        sessionRow(page).performClick();
        Intent next = waitForNextActivity(page, 5_000);
        ShowSessionDetailActivity session = Robolectric.buildActivity(ShowSessionDetailActivity.class, next).setup().get();
        assertTrue(shows(session, "برنامه ریزی برای کنکور - جلسه اول"));
        assertTrue(shows(session, "هدف گذاری"));

        int views = session("session-1", token).getInt("counter");
        session.findViewById(R.id.btn_play_video).performClick();
        next = shadowOf(session).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(VideoPlayerActivity.class, next).setup();
        for (int i = 0; i < 50 && session("session-1", token).getInt("counter") == views; i++) settle();
        assertEquals(views + 1, session("session-1", token).getInt("counter"));
    }

    @Test
    public void job43_aStudentCommentsTheMentorRepliesAndASessionVideoGetsComments() throws Exception {
        ShowOnlineCourseActivity page = coursePage(student("09135000004"));
        assertTrue(shows(page, "جلسه اول"));
        page.findViewById(R.id.showCourseComment).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("course-1", next.getStringExtra("courseMentorId"));
        assertFalse(next.getBooleanExtra("isShowReplayForMentor", true));
        PeriodCommentActivity comments = Robolectric.buildActivity(PeriodCommentActivity.class, next).setup().get();
        send(comments, "   ");
        send(comments, "دوره خوبی است");
        assertTrue(shows(comments, "دوره خوبی است"));

        // the course's own mentor replies with a long press on the comment
        page = coursePage(Accounts.home("09120000001"));
        assertTrue(shows(page, "جلسه اول"));
        page.findViewById(R.id.showCourseComment).performClick();
        next = shadowOf(page).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isShowReplayForMentor", false));
        comments = Robolectric.buildActivity(PeriodCommentActivity.class, next).setup().get();
        assertTrue(shows(comments, "دوره خوبی است"));
        ((RecyclerView) comments.findViewById(R.id.commentRv)).getChildAt(0).findViewById(R.id.cardViewBase).performLongClick();
        assertTrue(shows(comments, "رضا کریمی"));
        send(comments, "ممنون از شما");
        assertTrue(shows(comments, "ممنون از شما"));
        JSONObject top = Accounts.call("GET", "periodMentorComment/getAllComment?periodMentorId=course-1", null).getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("دوره خوبی است", top.getString("commentText"));
        assertEquals("ممنون از شما", top.getJSONArray("replyData").getJSONObject(0).getString("commentText"));
        assertEquals(1, Accounts.call("GET", "periodMentorComment/getAllComment?periodMentorId=course-1", null).getJSONObject("data").getJSONArray("items").length());

        // a session video's comments, from the session screen
        page.findViewById(R.id.cardviewSessions).performClick();
        sessionRow(page).performClick();
        ShowSessionDetailActivity session = Robolectric.buildActivity(ShowSessionDetailActivity.class, waitForNextActivity(page, 5_000)).setup().get();
        session.findViewById(R.id.comment).performClick();
        next = shadowOf(session).getNextStartedActivity();
        assertEquals("session-1", next.getStringExtra("video_id"));
        PeriodVideoCommentActivity videoComments = Robolectric.buildActivity(PeriodVideoCommentActivity.class, next).setup().get();
        send(videoComments, "سوال درباره ویدئو");
        assertTrue(shows(videoComments, "سوال درباره ویدئو"));
    }

    // ---------------------------------------------------------------- helpers

    /** A new student (registered as a user does) signed in and at home. */
    static Base student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "رضا", "lastName", "کریمی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-math");
        return Accounts.home(phone);
    }

    /** Dashboard tile 4 (online courses) as the user taps it. */
    static GeneralPeriodActivity store(Base base) throws Exception {
        RecyclerView tiles = base.findViewById(R.id.rvMainList);
        int at = -1;
        for (int i = 0; i < Base.MainList.size(); i++) if (Base.MainList.get(i).Id == 4) at = i;
        // the tile as the dashboard's adapter binds it (whether or not the grid has laid it out)
        RecyclerView.Adapter adapter = tiles.getAdapter();
        RecyclerView.ViewHolder tile = adapter.createViewHolder(tiles, adapter.getItemViewType(at));
        adapter.bindViewHolder(tile, at);
        tile.itemView.findViewById(R.id.RootLay).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(GeneralPeriodActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GeneralPeriodActivity.class, next).setup().get();
    }

    static Intent openFirstCourse(GeneralPeriodActivity store) throws Exception {
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));
        RecyclerView best = store.findViewById(R.id.best);
        best.getChildAt(0).performClick();
        return waitForNextActivity(store, 5_000);
    }

    /** The page of the seeded course 1, opened from the store. */
    static ShowOnlineCourseActivity coursePage(Base base) throws Exception {
        return Robolectric.buildActivity(ShowOnlineCourseActivity.class, openFirstCourse(store(base))).setup().get();
    }

    static View sessionRow(ShowOnlineCourseActivity page) {
        return ((RecyclerView) page.findViewById(R.id.rvSession)).getChildAt(0).findViewById(R.id.session_layout);
    }

    static void buy(ShowOnlineCourseActivity page) throws Exception {
        page.findViewById(R.id.buyCourse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        settle();
    }

    static void send(Activity comments, String text) throws Exception {
        ((com.sysaren.utils.ETV_STRING_RIGHT) comments.findViewById(R.id.message)).setText(text);
        comments.findViewById(R.id.send).performClick();
        settle();
    }

    static boolean bought(String phone, String course) throws Exception {
        return Accounts.call("GET", "periodMentorPayment/paymentCheckoutUser?periodMentorId=" + course, Accounts.token(phone)).getBoolean("status");
    }

    static JSONObject session(String id, String token) throws Exception {
        return Accounts.call("GET", "periodMentorMedia/getById?itemId=" + id, token).getJSONObject("data").getJSONObject("item");
    }

    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }

    /** Runs the main looper (replies come from the backend's threads) until the screen shows the text. */
    static boolean shows(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            settle();
            if (visibleTexts(activity.getWindow().getDecorView()).contains(text)) return true;
        }
        System.out.println("not shown: " + text + " in " + visibleTexts(activity.getWindow().getDecorView()));
        return false;
    }

    static boolean toasted(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            settle();
            if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
        }
        return false;
    }
}
