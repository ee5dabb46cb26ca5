/*
 * Drives the explorer screens end to end under Robolectric against one local backend, checking
 * both what the UI shows and what the backend stored. Each test registers or signs in an account
 * through Accounts, opens a screen (usually tab 2 of Base via exploreTab), clicks views, takes the
 * next started Intent from shadowOf and builds the target activity from it to go on. Because the
 * main looper is paused, every wait goes through until, which advances the looper and sleeps so
 * that responses from background threads get delivered. Each test uses its own phone number, and
 * ids such as person-mentor1 and vip-1 are taken as already present in the backend.
 */
package com.sysaren.explorer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.allComments.Activities.ExplorerPostCommentActivity;
import com.sysaren.explorer.activities.FollowerActivity;
import com.sysaren.explorer.activities.NewPostActivity;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.explorer.activities.UserPostActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;
import com.sysaren.pages.FamilyStudentProfileActivity;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.ETV_SEARCH;

import org.json.JSONArray;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static com.sysaren.AppLauncher.readable;
import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Explorer jobs: the explore grid and search, the home feed, a user's posts, comments, new posts, public profiles, followers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExplorerJobsTest {
    /**
     * A class rule, so one backend serves every test here and what one test writes (follows,
     * comments, posts) stays visible to the others.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * Phone of the mentor account that owns person-mentor1; it signs in for the post and
     * own-profile tests and posts the bulk comments.
     */
    static final String MENTOR = "09120000001";

    /** Runs the main looper in real time until the condition holds. */
    static boolean until(BooleanSupplier done) throws InterruptedException {
        // At most 150 rounds, each advancing the paused looper clock by 100 ms and sleeping 50 ms
        // of real time: about 15 s of looper time and at least 7.5 s of wall time before giving up
        // with false. Most callers wrap the result in assertTrue, but a few ignore it and use the
        // wait only as a pause.
        for (int i = 0; i < 150; i++) {
            // idleFor runs every task due within the next 100 ms, including callbacks that
            // background threads posted back and delayed tasks such as timers.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            // The real sleep gives network threads time to finish, since advancing the looper
            // clock alone does not move them along.
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Because contains is called on the list of visible texts, one whole text must equal the
     * string; being part of a longer text does not count.
     */
    static boolean shows(Activity a, String text) throws InterruptedException {
        return until(() -> visibleTexts(a.getWindow().getDecorView()).contains(text));
    }

    /**
     * Registers a user-role account with a fixed first and last name and returns its signed-in
     * Base screen.
     */
    static Base student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "علی", "lastName", "رضایی");
        return Accounts.home(phone);
    }

    /** Opens tab 2 (explore and home) of Base. */
    static TabLayout exploreTab(Base base) throws InterruptedException {
        // The tab strip exists only after the tab 2 content is shown, so the method waits for it;
        // if it never appears the method returns null and the caller fails on it.
        base.findViewById(R.id.lin_v).performClick();
        until(() -> base.findViewById(R.id.tabs) != null);
        return base.findViewById(R.id.tabs);
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Person id of the account behind the phone, used as userId when following through the
     * backend.
     */
    static String id(String phone) throws Exception {
        return Accounts.personId(Accounts.token(phone));
    }

    @Test
    public void exploreGridSearchesByTitleAndOpensTheAuthorsPosts() throws Exception {
        Base base = student("09133000001");
        // Tab 0 is the explore grid.
        exploreTab(base).getTabAt(0).select();
        // Waiting for at least two rows first makes sure the unfiltered grid has loaded, so the
        // later count of one shows filtering and not a list that has not loaded yet.
        assertTrue(until(() -> list(base, R.id.homeListRv).getAdapter() != null && list(base, R.id.homeListRv).getChildCount() >= 2));

        ETV_SEARCH search = base.findViewById(R.id.Search);
        search.edit_text_string.setText("نکته");
        search.getIconSearch().performClick();
        // Only one post's title matches the search term, so the adapter shrinks to one item.
        assertTrue(until(() -> list(base, R.id.homeListRv).getAdapter().getItemCount() == 1));
        // The count is already asserted; this only waits for the laid-out rows to match it before
        // the first child is clicked.
        until(() -> list(base, R.id.homeListRv).getChildCount() == 1);

        list(base, R.id.homeListRv).getChildAt(0).findViewById(R.id.cardv).performClick();
        // The card click starts UserPostActivity with the post id and the author's id as extras.
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(UserPostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vip-1", next.getStringExtra("idPost"));
        assertEquals("person-mentor1", next.getStringExtra("MentorId"));

        // the user's posts start at that post; a like counts and shows
        UserPostActivity posts = Robolectric.buildActivity(UserPostActivity.class, next).setup().get();
        assertTrue(shows(posts, "مرور روزانه را فراموش نکنید"));
        list(posts, R.id.rvPost).getChildAt(0).findViewById(R.id.Like).performClick();
        // The like count on the row is expected as the Persian digit one.
        assertTrue(shows(posts, "۱"));
        // The same endpoint the screen reads confirms on the backend that the like was stored for
        // this user.
        assertTrue(Accounts.call("GET", "vipPst/getUserPosts?userId=person-mentor1&postId=vip-1&first=0", Accounts.token("09133000001"))
                .getJSONArray("data").getJSONObject(0).getBoolean("is_like"));

        // the post's menu shares its link
        list(posts, R.id.rvPost).getChildAt(0).findViewById(R.id.menu_post).performClick();
        // The menu is a dialog; its share item leads to a confirm view inside the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        assertTrue(until(() -> posts.findViewById(R.id.confirm) != null));
        posts.findViewById(R.id.confirm).performClick();
        // The started Intent is a chooser, and the actual share Intent travels in its
        // EXTRA_INTENT.
        Intent share = shadowOf(posts).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/api/vipPst/getPstItem/vip-1"));
    }

    @Test
    public void homeFeedShowsFollowedAuthorsAndTakesLikeSaveAndReport() throws Exception {
        Base base = student("09133000002");
        // Before following anyone the feed has nothing to show, so the empty-state view appears.
        exploreTab(base);
        assertTrue(until(() -> base.findViewById(R.id.noData).isShown()));

        // The follow is made through the backend and not the UI, so that the feed loaded next
        // includes the mentor's post.
        Accounts.call("POST", "vipUserFollow/followUser", Accounts.token("09133000002"), "userId", id("09133000002"), "followUserId", "person-mentor1");
        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(1).select();
        // The home tab is selected after the follow so that the feed is loaded again and lists the
        // followed author's post.
        assertTrue(shows(base, "نکته مطالعه"));
        View row = list(base, R.id.homeListRv).getChildAt(0);
        row.findViewById(R.id.favorite).performClick();
        String token = Accounts.token("09133000002");
        // savedCount is polled because the save request finishes in the background.
        assertTrue(until(() -> savedCount(token) == 1));

        // The row is looked up again instead of reusing the view found before the save.
        row = list(base, R.id.homeListRv).getChildAt(0);
        row.findViewById(R.id.menu_post).performClick();
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        // This account does not own the post, so the menu hides delete; the post-creation test
        // checks the opposite for the owner.
        assertFalse(menu.findViewById(R.id.delete).isShown());
        menu.findViewById(R.id.report).performClick();
        ETV_DIALOG_REPORT report = ShadowDialog.getLatestDialog().findViewById(R.id.dialogReport);
        // A reason is chosen by clicking the inner linearBase of the Spam option inside the report
        // dialog.
        report.findViewById(R.id.Spam).findViewById(R.id.linearBase).performClick();
        report.done_btn.performClick();
        // The report dialog closing is taken as a sign that the report went through.
        assertTrue(until(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void theHomeFeedOfAnExpiredSessionShowsNoPosts() throws Exception {
        Base base = student("09133000007");
        // The stored token is replaced after sign-in and committed at once, so the feed request
        // made next carries an invalid token.
        AppController.editor.putString("Token", "expired").commit();
        exploreTab(base);
        assertTrue(until(() -> base.findViewById(R.id.noData).isShown()));
    }

    static int savedCount(String token) {
        try {
            // Returns -1 on any failure instead of throwing, so until keeps polling.
            JSONArray a = Accounts.call("GET", "vipPstSave/getPostSaved?userId=x", token).getJSONArray("data");
            return a.length();
        } catch (Exception e) {
            return -1;
        }
    }

    @Test
    public void commentsAreAddedListedAndDeletedByTheirAuthor() throws Exception {
        Base base = student("09133000003");
        // The follow comes first so that the home feed shows the mentor's post to comment on.
        Accounts.call("POST", "vipUserFollow/followUser", Accounts.token("09133000003"), "userId", id("09133000003"), "followUserId", "person-mentor1");
        exploreTab(base);
        assertTrue(shows(base, "نکته مطالعه"));
        list(base, R.id.homeListRv).getChildAt(0).findViewById(R.id.comment).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(ExplorerPostCommentActivity.class.getName(), next.getComponent().getClassName());

        ExplorerPostCommentActivity comments = Robolectric.buildActivity(ExplorerPostCommentActivity.class, next).setup().get();
        // The post starts with no comments, so the empty state shows.
        assertTrue(until(() -> comments.findViewById(R.id.noData).isShown()));
        com.sysaren.utils.ETV_STRING_RIGHT message = comments.findViewById(R.id.message);
        // A whitespace-only message is sent first; since the list ends up with exactly one item,
        // the blank send was not stored.
        message.edit_text_string.setText("   ");
        comments.findViewById(R.id.send).performClick();
        message.edit_text_string.setText("خیلی مفید بود");
        comments.findViewById(R.id.send).performClick();
        assertTrue(until(() -> list(comments, R.id.commentRv).getChildCount() == 1));
        assertTrue(shows(comments, "خیلی مفید بود"));
        // The message field is emptied after a successful send.
        assertEquals("", message.getText());

        View delete = list(comments, R.id.commentRv).getChildAt(0).findViewById(R.id.btn_delete);
        // The comment's author sees its delete button.
        assertTrue(delete.isShown());
        delete.performClick();
        ((com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC) ShadowDialog.getLatestDialog().findViewById(R.id.dialogRadiosDynamic)).done_btn_empty.performClick();
        // The adapter count, not the child count, is checked, so the comment is gone from the data
        // and not only from the layout.
        assertTrue(until(() -> list(comments, R.id.commentRv).getAdapter().getItemCount() == 0));

        // a student's comment with stage and field above eleven of the mentor's, which have
        // neither: once scrolled down, the reused rows show no stage or field
        String mentor = Accounts.token(MENTOR);
        // Eleven comments by the mentor, whose account has no stage or field, followed by one from
        // a student that has both; the test expects the student's comment at the top.
        for (int i = 0; i < 11; i++) Accounts.call("POST", "vipPstComment/storeComment", mentor, "postId", "vip-1", "commentText", "نظر " + i);
        Accounts.register("09133000008", "person-User", "user", "firstName", "رضا", "lastName", "کریمی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-math");
        Accounts.call("POST", "vipPstComment/storeComment", Accounts.token("09133000008"), "postId", "vip-1", "commentText", "عالی بود");
        // A new comment screen is built from the same Intent so that all twelve comments are
        // loaded again.
        RecyclerView rv = list(Robolectric.buildActivity(ExplorerPostCommentActivity.class, next).setup().get(), R.id.commentRv);
        // The wait needs both twelve items and the student's stage text on screen, so the scroll
        // starts with the student's row visible.
        assertTrue(until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 12 && visibleTexts(rv).contains("پایه دوازدهم")));
        // Scrolls 100 px at a time, at most 30 times, until the last item (position 11) has a
        // bound holder.
        for (int i = 0; i < 30 && rv.findViewHolderForAdapterPosition(11) == null; i++) rv.scrollBy(0, 100);
        // Position 0 having no holder means the student's row has left the screen and its view can
        // be reused for the mentor's rows.
        assertTrue(until(() -> rv.findViewHolderForAdapterPosition(11) != null && rv.findViewHolderForAdapterPosition(0) == null));
        // A reused row must not keep the stage or field text of the student's row; the visible
        // texts are the failure message.
        assertFalse(visibleTexts(rv).toString(), visibleTexts(rv).contains("پایه دوازدهم") || visibleTexts(rv).contains("ریاضی فیزیک"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mentorProfileFollowsShowsFollowersAndGatesTheChat() throws Exception {
        // Registers and signs in without opening Base, so the post screen can be built straight
        // from an Intent.
        Accounts.register("09133000004", "person-User", "user", "firstName", "مینا", "lastName", "کاظمی");
        Accounts.signIn("09133000004");
        UserPostActivity posts = Robolectric.buildActivity(UserPostActivity.class, new Intent()
                .putExtra("MentorId", "person-mentor1").putExtra("idPost", "vip-1")).setup().get();
        assertTrue(until(() -> list(posts, R.id.rvPost).getChildCount() > 0));
        // The author's picture on a post opens the author's public profile.
        list(posts, R.id.rvPost).getChildAt(0).findViewById(R.id.PersonImage).performClick();
        Intent next = shadowOf(posts).getNextStartedActivity();
        assertEquals(ProfileTeacherMentorActivity.class.getName(), next.getComponent().getClassName());

        ProfileTeacherMentorActivity profile = Robolectric.buildActivity(ProfileTeacherMentorActivity.class, next).setup().get();
        assertTrue(shows(profile, "سارا محمدی"));
        // On another person's profile the chat button shows and the edit button is hidden; the
        // own-profile test checks the reverse.
        assertTrue(profile.findViewById(R.id.chat).isShown());
        assertFalse(profile.findViewById(R.id.btnEditProfile).isShown());
        assertTrue(shows(profile, "دنبال کردن"));
        profile.findViewById(R.id.follow).performClick();
        // After the click the follow button shows the followed state.
        assertTrue(shows(profile, "دنبال می کنید"));
        assertTrue(readable(profile.findViewById(R.id.follow)));

        // the chat is gated: no course or package of this mentor bought yet
        profile.findViewById(R.id.chat).performClick();
        assertTrue(shows(profile, "برای گفتگو ابتدا یکی از دوره ها یا بسته های این مشاور را خریداری کنید"));

        // the other buttons a student sees open their screens
        profile.findViewById(R.id.store).performClick();
        assertEquals(com.sysaren.shop.MentorTeacherProductsActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.mentor).performClick();
        assertEquals(com.sysaren.mentoringProgramsReports.activities.ShowPackageMentorActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.btnAmoozesh).performClick();
        assertEquals(com.sysaren.manageOnlineCourse.ShowListCourseActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        profile.findViewById(R.id.FollowersLay).performClick();
        next = shadowOf(profile).getNextStartedActivity();
        assertEquals(FollowerActivity.class.getName(), next.getComponent().getClassName());
        FollowerActivity followers = Robolectric.buildActivity(FollowerActivity.class, next).setup().get();
        // The student who just followed appears by full name in the mentor's follower list.
        assertTrue(shows(followers, "مینا کاظمی"));
        list(followers, R.id.newsEntertainmentRv).getChildAt(0).performClick();
        // A follower row opens the family and student profile page.
        assertEquals(FamilyStudentProfileActivity.class.getName(), shadowOf(followers).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device's media as the gallery reads it: one PNG picture. */
    public static class DeviceMedia extends android.content.ContentProvider {
        /**
         * Must be set before the gallery queries, otherwise query fails with a
         * NullPointerException.
         */
        static java.io.File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, and the row fills it by position: id,
            // path, MIME type, size. MatrixCursor.addRow throws if the projection does not have
            // exactly four columns.
            android.database.MatrixCursor c = new android.database.MatrixCursor(columns);
            c.addRow(new Object[]{1L, picture.getAbsolutePath(), "image/png", picture.length()});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // The gallery only reads, so the other provider operations return null or zero.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void mentorCreatesAPostWithAPictureAndDeletesIt() throws Exception {
        // Signed in as the mentor, whose explore tab offers the new-post button.
        Base base = Accounts.home(MENTOR);
        exploreTab(base);
        base.findViewById(R.id.newPost).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(NewPostActivity.class.getName(), next.getComponent().getClassName());
        NewPostActivity post = Robolectric.buildActivity(NewPostActivity.class, next).setup().get();

        // no picture or video yet: refused
        post.findViewById(R.id.submit).performClick();
        // Submitting with no picture or video is refused and the message says so.
        assertTrue(shows(post, "حداقل یک عکس یا ویدئو می بایست انتخاب شود"));

        // Writes a 40×30 PNG into the cache directory so the provider has a real file to report.
        DeviceMedia.picture = new java.io.File(post.getCacheDir(), "board.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(DeviceMedia.picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        // The add-image button starts the gallery, which is then built from the captured Intent.
        post.findViewById(R.id.AddImage).performClick();
        Activity gallery = Robolectric.buildActivity(com.luck.picture.lib.instagram.InsGalleryActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        // The grid is the first child of the gallery's content view.
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        // One row from the provider gives exactly one grid cell.
        assertTrue(until(() -> grid.getChildCount() == 1));
        grid.getChildAt(0).performClick();
        assertFalse(post.findViewById(R.id.sliderUnder).isShown());

        ((com.sysaren.utils.ETV_STRING_RIGHT) post.findViewById(R.id.title)).edit_text_string.setText("برنامه هفتگی کنکور");
        ((com.sysaren.utils.ETV_STRING_MULTI_RIGHT) post.findViewById(R.id.Description)).setText("هر روز سه ساعت مرور");
        ((com.sysaren.utils.ETV_STRING_MULTI_RIGHT) post.findViewById(R.id.Tags)).setText("#کنکور");
        post.findViewById(R.id.submit).performClick();
        // The new-post screen finishes once the post is stored.
        assertTrue(until(post::isFinishing));
        // The first item of the mentor's home feed is read as the new post.
        org.json.JSONObject made = Accounts.call("GET", "vipPst/getHome", Accounts.token(MENTOR)).getJSONArray("data").getJSONObject(0);
        assertEquals("برنامه هفتگی کنکور", made.getString("title"));
        assertEquals("هر روز سه ساعت مرور", made.getString("description"));

        // the owner's feed offers delete on the own post
        Base again = base;
        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(shows(again, "برنامه هفتگی کنکور"));
        list(again, R.id.homeListRv).getChildAt(0).findViewById(R.id.menu_post).performClick();
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        // As owner, the mentor now sees delete in the post menu.
        assertTrue(menu.findViewById(R.id.delete).isShown());
        menu.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(until(() -> !visibleTexts(again.getWindow().getDecorView()).contains("برنامه هفتگی کنکور")));
        // An explore search by part of the title returns nothing, showing the backend removed the
        // post; Uri.encode escapes the Persian text and the space.
        assertEquals(0, Accounts.call("GET", "vipPst/getExplore?first=0&title=" + android.net.Uri.encode("برنامه هفتگی"), Accounts.token(MENTOR)).getJSONArray("data").length());
    }

    @Test
    public void mentorsOwnProfileOffersEditPackagesAndStudents() throws Exception {
        // Signs in as the mentor whose own profile is then opened.
        Accounts.signIn(MENTOR);
        ProfileTeacherMentorActivity profile = Robolectric.buildActivity(ProfileTeacherMentorActivity.class,
                new Intent().putExtra("MentorId", "person-mentor1")).setup().get();
        assertTrue(until(() -> profile.findViewById(R.id.btnEditProfile).isShown()));
        // On the own profile follow and chat are hidden and edit shows.
        assertFalse(profile.findViewById(R.id.follow).isShown());
        assertFalse(profile.findViewById(R.id.chat).isShown());
        profile.findViewById(R.id.showPackages).performClick();
        assertEquals(com.sysaren.mentoringProgramsReports.activities.ShowPackageMentorActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.mentor).performClick();
        // For the owner the mentor button opens the student list, where a visiting student gets
        // the package page.
        assertEquals(com.sysaren.mentoringProgramsReports.activities.StudentListForMentorActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.btnAmoozesh).performClick();
        // For the owner the course button opens course management, where a student gets the course
        // list.
        assertEquals(com.sysaren.manageOnlineCourse.ManageOnlineActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
