/*
 * Robolectric tests run the app's online-course screens against a local backend and check two
 * things: what each screen shows, and what the backend stores afterwards, read back through
 * Accounts.call. Each test signs in a newly registered student or a seeded mentor or teacher with
 * the static helpers below. It reaches the course store through the dashboard tile and builds
 * every following activity from the intent the previous one started, because Robolectric does not
 * launch started activities itself. The main looper is paused, so settle, shows, toasted and
 * loaded advance it step by step and sleep briefly between steps, which lets replies posted from
 * the backend's threads run. pick answers gallery and document requests with a real file, and its
 * path is resolved through the MediaPaths provider.
 */
package com.sysaren.onlineCourses;

import android.app.Activity;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.android.material.tabs.TabLayout;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.activities.CreateNewSessionActivity;
import com.sysaren.financial.Activities.GuideActivity;
import com.sysaren.manageOnlineCourse.CreateOnlineActivity;
import com.sysaren.manageOnlineCourse.CreateOnlineStep2Activity;
import com.sysaren.manageOnlineCourse.ManageOnlineActivity;
import com.sysaren.explorer.adapters.StoreAdapter;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.Accounts;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.allComments.Activities.PeriodCommentActivity;
import com.sysaren.allComments.Activities.PeriodVideoCommentActivity;
import com.sysaren.education.activities.ShowSessionDetailActivity;
import com.sysaren.education.activities.VideoPlayerActivity;
import com.sysaren.generalPeriodMentor.GeneralPeriodActivity;
import com.sysaren.generalPeriodMentor.ShowMoreGeneralPeriodActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.manageOnlineCourse.ShowOnlineCourseActivity;
import com.sysaren.pages.Base;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.sysaren.AppLauncher.readable;
import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online courses: the store, the course page, sessions, comments and a mentor's own courses. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CourseJobsTest {
    /**
     * The backend is a class rule, so it wraps the whole class rather than each test. Tests
     * register their students under different phone numbers, and each test creates its own drafts.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * Covers the store's tabs, the best list's "see all" screen with its search, opening a course,
     * and a course tap whose tab changes before the reply comes back.
     */
    @Test
    public void theStoreFromDashboardTile4ListsTheCoursesAndOpensOne() throws Exception {
        // The store is reached by tapping dashboard tile 4, not by starting the activity directly.
        GeneralPeriodActivity store = store(student("09135000001"));
        // The seeded course's title shows once the first list has answered. The tab checks below
        // need that first load to have finished.
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));
        ((com.google.android.material.tabs.TabLayout) store.findViewById(R.id.tabs)).getTabAt(0).select();
        // Tab 0 must list the other seeded course, and tab 1 must list the seeded course again
        // after switching back.
        assertTrue(shows(store, "فیزیک پایه دوازدهم"));
        ((com.google.android.material.tabs.TabLayout) store.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));

        // the best courses' "see all", searched by name
        store.findViewById(R.id.txtMoreBest).performClick();
        // The "see all" tap only records a start. The intent is captured here and the type extra
        // tells the next screen which list to load.
        Intent more = shadowOf(store).getNextStartedActivity();
        assertEquals("best", more.getStringExtra("type"));
        ShowMoreGeneralPeriodActivity all = Robolectric.buildActivity(ShowMoreGeneralPeriodActivity.class, more).setup().get();
        assertTrue(shows(all, "برنامه ریزی برای کنکور"));
        // A search with no match must show the empty-list text and must also remove the earlier
        // row. The second search must bring the course back, so a search starts from the full list
        // and not from the last result.
        search(all, "فیزیک");
        assertTrue(shows(all, "اطلاعاتی برای نمایش وجود ندارد"));
        assertFalse(visibleTexts(all.getWindow().getDecorView()).contains("برنامه ریزی برای کنکور"));
        search(all, "کنکور");
        assertTrue(shows(all, "برنامه ریزی برای کنکور"));

        // The row's tap waits for a reply about the payment state before it starts the course
        // page, so openFirstCourse waits for the start.
        Intent page = openFirstCourse(store);
        assertEquals(ShowOnlineCourseActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("course-1", page.getStringExtra("idDore"));
        // The default here is true, so the test also fails when the isPay extra is missing. This
        // student has not bought the course, so the extra must be false.
        assertFalse(page.getBooleanExtra("isPay", true));

        // a course tapped, then the other tab chosen before its payment state answers: nothing opens
        Object data = Accounts.backendStore();
        // The case runs once for each tab. The second pass starts from the tab the first pass
        // selected.
        for (int tab : new int[]{0, 1}) {
            // The best list may be empty right after a tab change. The loop waits up to 100 settle
            // steps for its first row before tapping it.
            for (int i = 0; i < 100 && ((RecyclerView) store.findViewById(R.id.best)).getChildCount() == 0; i++) settle();
            synchronized (data) { // the stand-in answers once the tab has changed
                ((RecyclerView) store.findViewById(R.id.best)).getChildAt(0).performClick();
                ((TabLayout) store.findViewById(R.id.tabs)).getTabAt(tab).select();
                // idle runs the click and tab-selection work already on the main thread while the
                // backend is still blocked on the monitor.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // After the monitor is released, 20 settle steps give the late reply time to arrive.
            // Because the tab changed first, the reply must start no activity.
            for (int i = 0; i < 20; i++) settle();
            assertNull(shadowOf(store).getNextStartedActivity());
        }
    }

    @Test
    public void aSearchSentBeforeTheStoreHasLoadedListsEachBestCourseOnce() throws Exception {
        // Only the registration and sign-in matter here. The store below is built directly,
        // without the dashboard tile.
        student("09135000007");
        // the lists are requested once the store has started, and searched before they answer
        ActivityController<GeneralPeriodActivity> started = Robolectric.buildActivity(GeneralPeriodActivity.class).create().start();
        GeneralPeriodActivity store = started.get();
        ((ETV_SEARCH) store.findViewById(R.id.Search)).edit_text_string.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        started.resume().visible();
        // Resuming lets the replies be shown. This check waits for the course title, and the 20
        // extra steps below let any second reply arrive too.
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));
        for (int i = 0; i < 20; i++) settle();
        StoreAdapter best = (StoreAdapter) ((RecyclerView) store.findViewById(R.id.best)).getAdapter();
        // Counting course-1 in the adapter's data catches the case where both the search reply and
        // the initial load add their rows. Exactly one entry must remain.
        assertEquals(1, best.mDataset.stream().filter(c -> c.getId().equals("course-1")).count());
    }

    @Test
    public void theMostVisitedListOfMentorCoursesShowsTheirPrice() throws Exception {
        GeneralPeriodActivity store = store(student("09135000006"));
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));
        // The most-visited list's "see all" passes role "mentor" rather than a type. The screen it
        // opens must show each course with its price, formatted as the list formats it.
        store.findViewById(R.id.txtMoreMostVisit).performClick();
        Intent more = shadowOf(store).getNextStartedActivity();
        assertEquals("mentor", more.getStringExtra("role"));
        ShowMoreGeneralPeriodActivity all = Robolectric.buildActivity(ShowMoreGeneralPeriodActivity.class, more).setup().get();
        assertTrue(shows(all, "برنامه ریزی برای کنکور"));
        assertTrue(shows(all, "۲۵۰,۰۰۰ تومان"));
    }

    @Test
    public void aCourseIsBoughtFromTheWalletAndOnlyThenOpensItsSessions() throws Exception {
        // A new student's page of course-1. The session list must show its first session before
        // rows can be tapped.
        ShowOnlineCourseActivity page = coursePage(student("09135000002"));
        assertTrue(shows(page, "جلسه اول"));

        // not bought: a session does not open, and buying without credit is refused
        sessionRow(page).performClick();
        assertTrue(shows(page, "قبل از مشاهده درس باید دوره را خریداری کنید !"));
        assertNull(shadowOf(page).getNextStartedActivity());
        // A newly registered student has no credit, so the purchase is refused with a toast. The
        // backend check confirms no payment was recorded.
        buy(page);
        assertTrue(toasted("اعتبار شما کافی نیست"));
        assertFalse(bought("09135000002", "course-1"));

        // Credit is set directly on the backend, and the same dialog flow then succeeds.
        Accounts.setBalance("09135000002", 300_000);
        buy(page);
        assertTrue(toasted("دوره با موفقیت خریداری شد."));
        assertTrue(bought("09135000002", "course-1"));
        // The page must show the bought label without being reopened, so it updates itself from
        // the purchase reply.
        assertTrue(shows(page, "خریداری شده"));

        sessionRow(page).performClick();
        // The session row now opens ShowSessionDetailActivity. The start comes only after a reply,
        // so the test waits up to five seconds, and the intent carries the session's id.
        Intent next = waitForNextActivity(page, 5_000);
        assertEquals(ShowSessionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("session-1", next.getStringExtra("sessionId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStudentReportsTheCourseSharesItAndFollowsItsMentor() throws Exception {
        // A follow tap must change the button's label, and the follow must be stored on the
        // backend under the signed-in person and the course's mentor.
        ShowOnlineCourseActivity page = coursePage(student("09135000005"));
        assertTrue(shows(page, "دنبال کردن"));
        page.findViewById(R.id.follow).performClick();
        assertTrue(shows(page, "دنبال می کنید"));
        assertTrue(readable(page.findViewById(R.id.follow)));
        // The person id is looked up from the student's token, so the backend queries below filter
        // by the same user the app signed in.
        String token = Accounts.token("09135000005");
        String me = Accounts.personId(token);
        assertTrue(Accounts.call("GET", "vipUserFollow/getFollowUserCheck?userId=" + me + "&followUserId=person-mentor1", token)
                .getJSONObject("data").getJSONObject("item").getBoolean("is_follow"));

        page.findViewById(R.id.showReport).performClick();
        View report = ShadowDialog.getLatestDialog().findViewById(R.id.dialogReport);
        // The Fraud option is chosen by clicking its inner linearBase, and Done sends the report.
        report.findViewById(R.id.Fraud).findViewById(R.id.linearBase).performClick();
        report.findViewById(R.id.Done).performClick();
        String reports = "model/periodMentorReport/search/userIdReport=" + me;
        // The report is written asynchronously. The loop polls the backend for up to 50 settle
        // steps until one report for this user exists.
        for (int i = 0; i < 50 && Accounts.call("GET", reports, token).getJSONObject("data").getJSONArray("items").length() == 0; i++) settle();
        // The stored reportTitle is the chosen option's id name.
        assertEquals("Fraud", Accounts.call("GET", reports, token).getJSONObject("data").getJSONArray("items").getJSONObject(0).getString("reportTitle"));

        // The share count is read before sharing, so the check below needs exactly one increment.
        int shares = course("course-1").getInt("shareCount");
        page.findViewById(R.id.share).performClick();
        settle();
        // The share flow shows its confirm dialog through AppController's static menuDialog, not
        // through ShadowDialog.
        com.sysaren.AppController.menuDialog.findViewById(R.id.confirm).performClick();
        for (int i = 0; i < 50 && course("course-1").getInt("shareCount") == shares; i++) settle();
        assertEquals(shares + 1, course("course-1").getInt("shareCount"));
    }

    @Test
    public void aBoughtSessionShowsAndItsVideoCountsAView() throws Exception {
        Base base = student("09135000003");
        Accounts.setBalance("09135000003", 300_000);
        String token = Accounts.token("09135000003");
        // The course is bought through the backend's payment endpoint after credit is set, so the
        // page opens already bought.
        assertTrue(Accounts.call("POST", "periodMentorPayment/payment", token, "periodMentorId", "course-1").getBoolean("status"));
        ShowOnlineCourseActivity page = coursePage(base);
        assertTrue(shows(page, "جلسه اول"));
        sessionRow(page).performClick();
        Intent next = waitForNextActivity(page, 5_000);
        // left before the session's reply comes: the reply is dropped
        Robolectric.buildActivity(ShowSessionDetailActivity.class, next).setup().pause().stop().destroy();
        for (int i = 0; i < 20; i++) settle();
        // A second session screen is built from the same intent and must show the session's title
        // and text normally.
        ShowSessionDetailActivity session = Robolectric.buildActivity(ShowSessionDetailActivity.class, next).setup().get();
        assertTrue(shows(session, "برنامه ریزی برای کنکور - جلسه اول"));
        assertTrue(shows(session, "هدف گذاری"));
        // its attached PDF opens in the PDF viewer
        assertTrue(shows(session, "خلاصه جلسه اول.pdf"));
        ((RecyclerView) session.findViewById(R.id.rv_files)).getChildAt(0).performClick();
        Intent pdf = shadowOf(session).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("/uploads/files/session-1-notes.pdf"));
        // The viewer is only set up, to check that it builds from that intent.
        Robolectric.buildActivity(PDFViewer.class, pdf).setup();

        // The backend's view counter is read before the video is played. Setting up
        // VideoPlayerActivity must raise it by exactly one, and the loop polls up to 50 settle
        // steps for that.
        int views = session("session-1", token).getInt("counter");
        session.findViewById(R.id.btn_play_video).performClick();
        next = shadowOf(session).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(VideoPlayerActivity.class, next).setup();
        for (int i = 0; i < 50 && session("session-1", token).getInt("counter") == views; i++) settle();
        assertEquals(views + 1, session("session-1", token).getInt("counter"));
    }

    @Test
    public void aStudentCommentsTheMentorRepliesAndASessionVideoGetsComments() throws Exception {
        ShowOnlineCourseActivity page = coursePage(student("09135000004"));
        assertTrue(shows(page, "جلسه اول"));
        page.findViewById(R.id.showCourseComment).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The course's comment screen gets the course id, and for a student the extra that allows
        // mentor replies is false.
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
        // The comments are read without a token. The reply must be nested under the top comment's
        // replyData, not added as a second item.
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
        // The session screen's comment button starts the video-comment screen with the session id
        // as video_id.
        assertEquals("session-1", next.getStringExtra("video_id"));
        PeriodVideoCommentActivity videoComments = Robolectric.buildActivity(PeriodVideoCommentActivity.class, next).setup().get();
        send(videoComments, "سوال درباره ویدئو");
        assertTrue(shows(videoComments, "سوال درباره ویدئو"));
    }

    @Test
    public void theProfilesCoursesButtonOpensThemOnlyWhereOnlineCoursesAreActive() throws Exception {
        // the seeded mentor has online courses active, the seeded teacher has not
        Base mentor = Accounts.home("09120000001");
        // The mentor's profile courses button starts ManageOnlineActivity.
        Intent next = profileCourses(mentor);
        assertEquals(ManageOnlineActivity.class.getName(), next.getComponent().getClassName());
        Base teacher = Accounts.home("09120000002");
        // The teacher's button starts nothing, and a no-access message shows on the home screen
        // instead.
        assertNull(profileCourses(teacher));
        assertTrue(shows(teacher, "شما دسترسی به این قسمت ندارید !"));
    }

    @Test
    public void theManageScreenShowsTheMentorsCourseCountsOnItsTabs() throws Exception {
        ManageOnlineActivity manage = manage(Accounts.home("09120000001"));
        // The expected labels are built from the backend's own counts, passed through
        // BaseClass.changeNumberStr with true as the app does for the tab titles, so they hold
        // however many drafts earlier tests left.
        JSONObject counts = Accounts.call("GET", "periodMentor/getPeriodCount", Accounts.token("09120000001")).getJSONObject("data");
        assertTrue(shows(manage, "پیش نویس (" + BaseClass.changeNumberStr(counts.getInt("draftCount") + "", true) + ")"));
        assertTrue(shows(manage, "درانتظار تایید (" + BaseClass.changeNumberStr(counts.getInt("pendingCount") + "", true) + ")"));
        assertTrue(shows(manage, "منتشر شده (" + BaseClass.changeNumberStr(counts.getInt("confirmCount") + "", true) + ")"));
    }

    @Test
    public void aMentorCreatesACourseAfterTheGuideWithCoverAndIntroVideo() throws Exception {
        ManageOnlineActivity manage = manage(Accounts.home("09120000001"));
        manage.findViewById(R.id.buyCourse).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(CreateOnlineActivity.class.getName(), next.getComponent().getClassName());
        // The first CreateOnlineActivity starts the guide on its own on first use, so the test
        // waits for that start instead of a tap.
        CreateOnlineActivity first = Robolectric.buildActivity(CreateOnlineActivity.class, next).setup().get();
        // first use: the guide opens and leads on to the form
        Intent guide = waitForNextActivity(first, 5_000);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity guideScreen = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // The guide's cancel opens a new CreateOnlineActivity. That second form must not start the
        // guide again within 30 settle steps.
        guideScreen.findViewById(R.id.cancel).performClick();
        next = shadowOf(guideScreen).getNextStartedActivity();
        assertEquals(CreateOnlineActivity.class.getName(), next.getComponent().getClassName());
        CreateOnlineActivity create = Robolectric.buildActivity(CreateOnlineActivity.class, next).setup().get();
        for (int i = 0; i < 30; i++) settle();
        assertNull(shadowOf(create).getNextStartedActivity());

        ((ETV_STRING_RIGHT) create.findViewById(R.id.subjectCourse)).setText("کنکور ریاضی");
        ((ETV_STRING_MULTI_RIGHT) create.findViewById(R.id.questionCaption)).setText("حل تست های کنکور");
        // without cover and video nothing is sent
        create.findViewById(R.id.submit).performClick();
        assertEquals(View.VISIBLE, create.findViewById(R.id.imgErrorUploadImage).getVisibility());
        assertNull(waitForNextActivity(create, 1_000));

        // The cover and the intro video are picked through faked picker results, which begin their
        // uploads.
        pick(create, create.findViewById(R.id.crdvUploadCover), "cover.png");
        pick(create, create.findViewById(R.id.crdvUploadVideoView), "intro.mp4");
        // Submit stays dimmed below full alpha while uploads run. The loop waits up to 50 settle
        // steps for it to reach 1 before tapping.
        for (int i = 0; i < 50 && create.findViewById(R.id.submit).getAlpha() < 1f; i++) settle();
        create.findViewById(R.id.submit).performClick();
        next = waitForNextActivity(create, 5_000);
        assertEquals(CreateOnlineStep2Activity.class.getName(), next.getComponent().getClassName());
        // Step 2 receives the new course's id. The backend must hold it as a draft whose video and
        // image fields end in the picked files' extensions.
        JSONObject course = course(next.getStringExtra("idDore"));
        assertEquals("کنکور ریاضی", course.getString("name"));
        assertEquals("draft", course.getString("isPublished"));
        assertTrue(course.getString("video").endsWith(".mp4"));
        assertTrue(course.getString("image").endsWith(".png"));
    }

    @Test
    public void aSessionIsMadeWithImageVideoAndAPdfThenEdited() throws Exception {
        String token = Accounts.token("09120000001");
        // The draft is made on the backend. editDraft then opens its step 2 from the drafts tab,
        // and the intent's idDore must match the draft's id.
        String id = draft(token, "دوره جلسه دار");
        CreateOnlineStep2Activity step2 = editDraft(manage(Accounts.home("09120000001")), "دوره جلسه دار");
        assertEquals(id, step2.getIntent().getStringExtra("idDore"));
        // In step 2, submit starts the new-session form for this course.
        step2.findViewById(R.id.submit).performClick();
        Intent next = shadowOf(step2).getNextStartedActivity();
        assertEquals(id, next.getStringExtra("courseId"));
        CreateNewSessionActivity session = Robolectric.buildActivity(CreateNewSessionActivity.class, next).setup().get();
        ((ETV_STRING_RIGHT) session.findViewById(R.id.title)).setText("جلسه مشتق");
        ((ETV_STRING_MULTI_RIGHT) session.findViewById(R.id.desc)).setText("مشتق توابع");
        // Submitting without a video shows the required-video message.
        session.findViewById(R.id.submit).performClick();
        assertTrue(shows(session, "وارد کردن ویدئو الزامی است"));
        pick(session, session.findViewById(R.id.upload_image), "s.png");
        pick(session, session.findViewById(R.id.upload_video), "s.mp4");
        pick(session, session.findViewById(R.id.upload_pdf), "notes.pdf");
        // Picking the PDF adds a row with a delete label, and the row's first visible text ends
        // with the file name.
        assertTrue(shows(session, "حذف"));
        assertTrue(visibleTexts(session.findViewById(R.id.rv_file)).get(0).endsWith("notes.pdf"));
        // submit asks for the image and video uploads to have ended; each shows its tick then
        for (int i = 0; i < 50 && (session.findViewById(R.id.imgTikImage).getVisibility() != View.VISIBLE
                || session.findViewById(R.id.imgTikVideo).getVisibility() != View.VISIBLE); i++) settle();
        // The tap comes only after both upload ticks show. Saving finishes the form, which the
        // loop waits for before reading the stored session back.
        session.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 50 && !session.isFinishing(); i++) settle();
        assertTrue(session.isFinishing());

        JSONObject stored = Accounts.call("GET", "uploadPeriodMentorMedia/getAllSession/" + id, token).getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("جلسه مشتق", stored.getString("title"));
        String sessionId = stored.getString("_id");
        // The session's PDF is stored as a separate file record, found by the session's _id.
        assertTrue(Accounts.call("GET", "uploadPeriodMentorMediaFile/getFileSession/" + sessionId, token)
                .getJSONObject("data").getJSONArray("items").getJSONObject(0).getString("title").endsWith("notes.pdf"));

        // the session row in step 2 opens the same form to edit it
        step2 = Robolectric.buildActivity(CreateOnlineStep2Activity.class, step2.getIntent()).setup().get();
        assertTrue(shows(step2, "جلسه مشتق"));
        sessionRow(step2).performClick();
        next = shadowOf(step2).getNextStartedActivity();
        session = Robolectric.buildActivity(CreateNewSessionActivity.class, next).setup().get();
        assertTrue(shows(session, "ویرایش جلسه"));
        // In edit mode the form loads the session before its fields can be changed. loaded waits
        // for the progress view to hide.
        loaded(session);
        ((ETV_STRING_RIGHT) session.findViewById(R.id.title)).setText("جلسه مشتق دوم");
        session.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 50 && !session.isFinishing(); i++) settle();
        // Editing saves to the same session id instead of creating a new one.
        assertEquals("جلسه مشتق دوم", session(sessionId, token).getString("title"));
    }

    @Test
    public void aDraftIsPricedWithinItsRangeAndSentForReview() throws Exception {
        String token = Accounts.token("09120000001");
        String id = draft(token, "دوره آماده انتشار");
        CreateOnlineStep2Activity step2 = priceStep(token, id, "دوره آماده انتشار");
        ETV_NUMBER_RIGHT price = step2.findViewById(R.id.dorePrice);
        // one session: the price list allows 50,000 to 500,000
        price.setText("1000");
        price.setText("10000");
        step2.findViewById(R.id.btnConfirm).performClick();
        assertTrue(shows(step2, "لطفا فیلدهای اجباری را تکمیل کنید"));
        assertEquals("draft", course(id).getString("isPublished"));

        // 150,000 is within the range, so confirm starts the course page for this draft. The
        // backend then marks the course pending with that price.
        price.setText("15000");
        price.setText("150000");
        step2.findViewById(R.id.btnConfirm).performClick();
        Intent next = waitForNextActivity(step2, 5_000);
        assertEquals(ShowOnlineCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("idDore"));
        assertEquals("pending", course(id).getString("isPublished"));
        assertEquals(150000, course(id).getInt("price"));
    }

    @Test
    public void aPriceTooLongForALongShowsTheMaximumPrice() throws Exception {
        String token = Accounts.token("09120000001");
        String id = draft(token, "دوره با قیمت بلند");
        CreateOnlineStep2Activity step2 = priceStep(token, id, "دوره با قیمت بلند");
        // twenty digits, more than a long holds
        ((ETV_NUMBER_RIGHT) step2.findViewById(R.id.dorePrice)).setText("12345678901234567890");
        assertTrue(shows(step2, "قیمت دوره حداکثر ۵۰۰۰۰۰ تومان است"));
        step2.findViewById(R.id.btnConfirm).performClick();
        assertTrue(shows(step2, "لطفا فیلدهای اجباری را تکمیل کنید"));
        assertEquals("draft", course(id).getString("isPublished"));
    }

    @Test
    public void myCoursesListPendingAndDraftsWithCancelReviewAndDelete() throws Exception {
        String token = Accounts.token("09120000001");
        String id = draft(token, "دوره در انتظار");
        // Publishing on the backend moves the draft to pending, which the manage screen shows
        // first.
        Accounts.call("POST", "periodMentor/publish", token, "itemId", id);
        ManageOnlineActivity manage = manage(Accounts.home("09120000001"));
        // starts on "awaiting review"
        assertTrue(shows(manage, "دوره در انتظار"));
        // On a pending row, delete followed by the dialog's btnEmpty withdraws the review. The
        // course goes back to draft and is not removed.
        row(manage, "دوره در انتظار").findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEmpty).performClick();
        // The change is asynchronous, so the loop polls the backend up to 50 settle steps until
        // the status reads draft.
        for (int i = 0; i < 50 && !course(id).getString("isPublished").equals("draft"); i++) settle();
        assertEquals("draft", course(id).getString("isPublished"));
        loaded(manage);

        ((TabLayout) manage.findViewById(R.id.tabs)).getTabAt(0).select();
        loaded(manage);
        assertTrue(shows(manage, "دوره در انتظار"));
        row(manage, "دوره در انتظار").findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEmpty).performClick();
        for (int i = 0; i < 50 && course(id) != null; i++) settle();
        assertNull(course(id));
        loaded(manage);

        ((TabLayout) manage.findViewById(R.id.tabs)).getTabAt(2).select();
        assertTrue(shows(manage, "برنامه ریزی برای کنکور"));
        row(manage, "برنامه ریزی برای کنکور").findViewById(R.id.btnEdit).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(ShowOnlineCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("course-1", next.getStringExtra("idDore"));
    }

    @Test
    public void myCoursesTabsLeftBeforeTheirListsOrADeleteAnswerKeepTheScreenWorking() throws Exception {
        String token = Accounts.token("09120000001");
        // Two drafts and one pending course are made. Only the first draft is deleted later, so
        // the other draft keeps the drafts list non-empty.
        String gone = draft(token, "پیش نویس حذف شونده");
        draft(token, "پیش نویس مانده");
        Accounts.call("POST", "periodMentor/publish", token, "itemId", draft(token, "دوره در انتظار دیگر"));
        GeneralPeriodActivity store = store(Accounts.home("09120000001"));
        store.findViewById(R.id.addCourse).performClick();
        ManageOnlineActivity manage = Robolectric.buildActivity(ManageOnlineActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // awaiting, drafts and published, each left for the next tab before its list answers
        TabLayout tabs = manage.findViewById(R.id.tabs);
        // Each tab's fragment is committed without settling, so each list request is still open
        // when the next tab replaces it. The last tab selected is awaiting review, which must
        // still show its course.
        for (int tab : new int[]{0, 2, 1}) {
            tabs.getTabAt(tab).select();
            manage.getSupportFragmentManager().executePendingTransactions();
        }
        assertTrue(shows(manage, "دوره در انتظار دیگر"));

        // a draft's delete, left for the published tab before it answers
        tabs.getTabAt(0).select();
        loaded(manage);
        assertTrue(shows(manage, "پیش نویس حذف شونده"));
        row(manage, "پیش نویس حذف شونده").findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEmpty).performClick();
        // The published tab is selected before the delete's reply. The delete must still reach the
        // backend, and the published list must still load.
        tabs.getTabAt(2).select();
        manage.getSupportFragmentManager().executePendingTransactions();
        for (int i = 0; i < 50 && course(gone) != null; i++) settle();
        assertNull(course(gone));
        assertTrue(shows(manage, "برنامه ریزی برای کنکور"));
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
        // The loop keeps the index of the last dashboard entry whose Id is 4.
        for (int i = 0; i < Base.MainList.size(); i++) if (Base.MainList.get(i).Id == 4) at = i;
        // the tile as the dashboard's adapter binds it (whether or not the grid has laid it out)
        RecyclerView.Adapter adapter = tiles.getAdapter();
        // A view holder is created and bound straight from the adapter, so the tile can be tapped
        // even when the grid has not laid that position out.
        RecyclerView.ViewHolder tile = adapter.createViewHolder(tiles, adapter.getItemViewType(at));
        adapter.bindViewHolder(tile, at);
        tile.itemView.findViewById(R.id.RootLay).performClick();
        // The tile must start GeneralPeriodActivity, which is then built from the started intent.
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(GeneralPeriodActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GeneralPeriodActivity.class, next).setup().get();
    }

    static Intent openFirstCourse(GeneralPeriodActivity store) throws Exception {
        assertTrue(shows(store, "برنامه ریزی برای کنکور"));
        // the three lists load apart: the title may show in another before "best" has its row
        RecyclerView best = store.findViewById(R.id.best);
        // The title check above may pass through another list, so this waits up to 100 settle
        // steps for the best list to have a row.
        for (int i = 0; i < 100 && best.getChildCount() == 0; i++) settle();
        best.getChildAt(0).performClick();
        // The row's start follows a reply, so the test waits up to five seconds for it.
        return waitForNextActivity(store, 5_000);
    }

    /** The page of the seeded course 1, opened from the store. */
    static ShowOnlineCourseActivity coursePage(Base base) throws Exception {
        return Robolectric.buildActivity(ShowOnlineCourseActivity.class, openFirstCourse(store(base))).setup().get();
    }

    static View sessionRow(Activity page) {
        // The first laid-out child of the session list is used, so callers must wait until that
        // list shows its rows.
        return ((RecyclerView) page.findViewById(R.id.rvSession)).getChildAt(0).findViewById(R.id.session_layout);
    }

    static void buy(ShowOnlineCourseActivity page) throws Exception {
        // The buy button opens a confirm dialog. One settle step follows the confirm, and callers
        // wait for the result with toasted or shows.
        page.findViewById(R.id.buyCourse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        settle();
    }

    /** A mentor's own courses, from the store's add-course button (mentor, teacher, support). */
    public static ManageOnlineActivity manage(Base base) throws Exception {
        GeneralPeriodActivity store = store(base);
        // The add-course button must be visible, so this helper fails for a role that cannot
        // manage courses.
        assertEquals(View.VISIBLE, store.findViewById(R.id.addCourse).getVisibility());
        store.findViewById(R.id.addCourse).performClick();
        ManageOnlineActivity manage = Robolectric.buildActivity(ManageOnlineActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        loaded(manage);
        return manage;
    }

    /** The profile tab (bottom bar) and its courses button, once the profile has loaded; answers what it starts. */
    static Intent profileCourses(Base base) throws Exception {
        // lin_s opens the profile tab, and 40 settle steps let the profile load before its courses
        // button is tapped.
        base.findViewById(R.id.lin_s).performClick();
        for (int i = 0; i < 40; i++) settle();
        base.findViewById(R.id.btnAmoozesh).performClick();
        for (int i = 0; i < 5; i++) settle();
        // The result is null when the button started nothing, as for a role without online
        // courses.
        return shadowOf(base).getNextStartedActivity();
    }

    /** A draft course of the signed-in mentor, as step 1 stores it. */
    public static String draft(String token, String name) throws Exception {
        // A draft is created on the backend with fixed description, image and video values. The
        // result is the new course's _id.
        return Accounts.call("POST", "periodMentor", token, "name", name, "description", "توضیح", "image", "c.png", "video", "c.mp4")
                .getJSONObject("data").getJSONObject("item").getString("_id");
    }

    /** Step 2 of a draft, from the drafts tab's edit button. */
    public static CreateOnlineStep2Activity editDraft(ManageOnlineActivity manage, String name) throws Exception {
        ((TabLayout) manage.findViewById(R.id.tabs)).getTabAt(0).select();
        // Tab 0 is the drafts tab. It must load and show the named draft before that row's edit
        // button is tapped.
        loaded(manage);
        assertTrue(shows(manage, name));
        row(manage, name).findViewById(R.id.btnEdit).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(CreateOnlineStep2Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CreateOnlineStep2Activity.class, next).setup().get();
    }

    /** Runs the looper until the screen (or the shown tab) has loaded: its progress view, kit, hidden. */
    public static void loaded(Activity screen) throws InterruptedException {
        // The loop waits while the progress view is absent or visible, up to 100 settle steps. It
        // returns without failing when that limit is reached.
        for (int i = 0; i < 100 && (screen.findViewById(R.id.kit) == null || screen.findViewById(R.id.kit).getVisibility() == View.VISIBLE); i++) settle();
        // One more step lets the list bind after the progress view hides.
        settle();
    }

    /**
     * Only laid-out rows are searched, and a row matches when any of its visible texts equals the
     * name.
     */
    static View row(ManageOnlineActivity manage, String name) {
        RecyclerView rv = manage.findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleTexts(rv.getChildAt(i)).contains(name)) return rv.getChildAt(i);
        }
        // A missing row fails the test here, with the name in the message.
        throw new AssertionError("no row " + name);
    }

    static JSONObject course(String id) throws Exception {
        JSONObject r = Accounts.call("GET", "periodMentor/getById?itemId=" + id, null);
        // A false status means the backend has no such course. The null result is how deletion
        // tests detect a removed course.
        return r.getBoolean("status") ? r.getJSONObject("data").getJSONObject("item") : null;
    }

    /** The gallery or document picker answers with a file of that name (MediaStore's DATA column gives its path). */
    static void pick(Activity activity, View button, String name) throws Exception {
        // The storage permission is granted so the app's pick buttons go on to open a picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A small real file is written under the app's files directory, so its path exists when
        // the app reads it.
        Files.write(file.toPath(), ("data of " + name).getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(MediaPaths.class, "media");
        button.performClick();
        // The picker request is taken from the started-for-result queue. The same start is also
        // drained from the plain queue, so later getNextStartedActivity checks see only starts
        // that come after it.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        // A gallery pick answers with a content URI that carries the file path as a query
        // parameter, which MediaPaths returns. Other pickers answer with a plain file URI.
        Uri picked = Intent.ACTION_PICK.equals(request.getAction())
                ? Uri.parse("content://media/external/file").buildUpon().appendQueryParameter("path", file.getPath()).build()
                : Uri.fromFile(file);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        // Ten settle steps let the app take the result and begin its upload.
        for (int i = 0; i < 10; i++) settle();
    }

    /** The gallery's MediaStore: the path of a picked file. */
    public static class MediaPaths extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and order are ignored. The cursor always has one row, holding the
         * URI's path parameter in the DATA column.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{uri.getQueryParameter("path")});
            return c;
        }
        /**
         * The remaining operations do nothing and return null or zero.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void search(ShowMoreGeneralPeriodActivity all, String text) {
        // The toolbar's search field is filled and then sent with the search editor action, as the
        // keyboard's search key would.
        android.widget.EditText field = ((com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT) all.findViewById(R.id.toolBar2)).edit_text_string;
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    static void send(Activity comments, String text) throws Exception {
        ((com.sysaren.utils.ETV_STRING_RIGHT) comments.findViewById(R.id.message)).setText(text);
        // Only one settle step follows the send, so callers check the result with shows.
        comments.findViewById(R.id.send).performClick();
        settle();
    }

    static boolean bought(String phone, String course) throws Exception {
        // This is the status of the user's checkout query for the course, using that user's token.
        return Accounts.call("GET", "periodMentorPayment/paymentCheckoutUser?periodMentorId=" + course, Accounts.token(phone)).getBoolean("status");
    }

    static JSONObject session(String id, String token) throws Exception {
        // The session's record is read by id. Its counter and title are what the tests check.
        return Accounts.call("GET", "periodMentorMedia/getById?itemId=" + id, token).getJSONObject("data").getJSONObject("item");
    }

    public static void settle() throws InterruptedException {
        // idleFor moves the paused looper's clock forward 100 ms and runs the tasks that become
        // due. The 50 ms real sleep lets backend threads post their replies for the next step.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }

    /** Runs the main looper (replies come from the backend's threads) until the screen shows the text. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        // The loop checks the visible texts after each of up to 100 settle steps.
        for (int i = 0; i < 100; i++) {
            settle();
            if (visibleTexts(activity.getWindow().getDecorView()).contains(text)) return true;
        }
        // On a miss, the texts that were visible are printed and false is returned, so the
        // caller's assertion reports the failure.
        System.out.println("not shown: " + text + " in " + visibleTexts(activity.getWindow().getDecorView()));
        return false;
    }

    static boolean toasted(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            settle();
            // Only the most recent toast is compared, so a matching toast followed by another
            // toast does not count.
            if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
        }
        return false;
    }

    /** The draft, given one session, opened from the manage screen at its descriptions and price. */
    private static CreateOnlineStep2Activity priceStep(String token, String id, String title) throws Exception {
        // One session is stored through the backend so the price range for one session applies.
        // The step then waits for that session's title before tapping cardviewDescriptions to show
        // the price field.
        Accounts.call("POST", "periodMentorMedia/storeSession", token, "periodMentorId", id, "title", "جلسه یک", "description", "مقدمه", "image", "a.png", "video", "a.mp4", "files", "[]");
        CreateOnlineStep2Activity step2 = editDraft(manage(Accounts.home("09120000001")), title);
        assertTrue(shows(step2, "جلسه یک"));
        step2.findViewById(R.id.cardviewDescriptions).performClick();
        return step2;
    }
}
