/*
 * Robolectric tests for the content screens reached from the student dashboard: countdowns, fields
 * of study, entrance exams, news and entertainment, book series and saved items. Each test
 * registers a new student through Accounts and taps a dashboard tile with tile(). It then follows
 * each screen the app starts with open(), and waits for bound rows with row() or rowWith(). The
 * results are checked through the screens, the shared preferences and direct calls to the backend.
 * The looper is paused, so every step that depends on loading waits on an until condition instead
 * of asserting right away.
 */
package com.sysaren.content;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;
import com.sysaren.pages.MainRoute_Page;
import com.sysaren.pages.Tab_Dashboard;

import org.json.JSONArray;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.sysaren.questions.QuestionJobsTest.shows;
import static com.sysaren.questions.QuestionJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Content: countdowns, fields of study, entrance exams, news and entertainment, books, saved items. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContentJobsTest {
    /**
     * One backend rule serves the whole class, so each test registers its own phone number to keep
     * accounts, bookmarks, likes and comments from mixing between tests.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * Registers the account with a fixed name and returns the home screen that Accounts.home opens
     * for that phone, so the token and user id are in the preferences from this point on.
     */
    static Base student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "رضا", "lastName", "کریمی");
        return Accounts.home(phone);
    }

    /** Taps the dashboard tile with that id and opens the screen it starts. */
    static Activity tile(Base base, int id) throws Exception {
        // The dashboard list has to exist before its rows can be looked up.
        until(() -> base.findViewById(R.id.rvMainList) != null);
        RecyclerView tiles = base.findViewById(R.id.rvMainList);
        // Scans Base.MainList for the tile id and uses the index it finds as the adapter position,
        // so the list order must match the adapter order.
        int pos = 0;
        while (Base.MainList.get(pos).Id != id) pos++;
        tiles.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.RootLay).performClick();
        // The click only records the started intent, and open() turns it into a live activity.
        return open(base);
    }

    /** Creates the screen that from last started. */
    static Activity open(Activity from) throws Exception {
        // Reading the next started activity consumes it, so every open() call must follow exactly
        // one click that starts a screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Builds the activity class named in the intent by reflection and passes it that same
        // intent, so its extras reach the new screen. setup() then drives it to the resumed state.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /**
     * Walks the rows from position 0 and returns the first one whose visible texts contain the
     * text. The loop has no bound of its own and only ends through a match or through row().
     */
    static View rowWith(View list, String text) throws InterruptedException {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; ; i++) {
            View row = row(rv, i);
            // Matches by contained text rather than by position, because the order of categories
            // and items comes from the backend.
            if (com.sysaren.AppLauncher.visibleTexts(row).contains(text)) return row;
        }
    }

    /**
     * Screens that host their content in a fragment keep it in the frgs container, so lookups
     * inside that content go through this fragment's view.
     */
    static Fragment page(Activity route) {
        return ((AppCompatActivity) route).getSupportFragmentManager().findFragmentById(R.id.frgs);
    }

    static View row(View list, int position) throws InterruptedException {
        RecyclerView rv = (RecyclerView) list;
        // Waits until the adapter is set, holds more than position items and has bound that
        // position. For example, position 4 needs at least 5 items and a laid-out fifth row.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCountdownIsPinnedToTheDashboardHeaderOnlyOnce() throws Exception {
        // Tile 12 lists countdowns, and the More button of a row pins it as the dashboard
        // headline.
        Base base = student("09132000201");
        Activity route = tile(base, 12);
        until(() -> shows(route, "کنکور سراسری"));
        View list = page(route).getView().findViewById(R.id.mainList);
        row(list, 0).findViewById(R.id.More).performClick();
        // The pin is stored under the Headline preference and copied into the dashboard's Date
        // view.
        assertTrue(AppController.preferences.getString("Headline", "").contains("کنکور سراسری"));
        assertEquals("کنکور سراسری", ((TextView) Tab_Dashboard.rootView.findViewById(R.id.Date)).getText().toString());
        // Pinning a second countdown must be refused with a toast, and the earlier headline must
        // stay in place.
        row(list, 1).findViewById(R.id.More).performClick();
        assertEquals("قبلا یک روز شمار سر تیتر شده است", ShadowToast.getTextOfLatestToast());
        assertTrue(AppController.preferences.getString("Headline", "").contains("کنکور سراسری"));
    }

    @Test
    public void aFieldOfStudyIsFoundShownAndCommentedOn() throws Exception {
        Base base = student("09132000202");
        Activity route = tile(base, 14);
        until(() -> shows(route, "پزشکی"));
        com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT search = page(route).getView().findViewById(R.id.toolBar2);
        // A search with no match must hide the known field and show the noData view before the
        // real search runs.
        search.edit_text_string.setText("ناموجود");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        until(() -> !shows(route, "پزشکی") && page(route).getView().findViewById(R.id.noData).isShown());
        search.edit_text_string.setText("پزشکی");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View field = row(page(route).getView().findViewById(R.id.fieldRv), 0);
        field.performClick();
        Activity details = open(route);
        until(() -> shows(details, "آینده شغلی"));
        // Row 4 of the field details opens a dialog whose text includes the job-outlook heading
        // shown on the screen.
        row(page(details).getView().findViewById(R.id.fieldSpecsRv), 4).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog(), "آینده شغلی"));
        // The dialog is dismissed so the comments button below is clicked on the screen rather
        // than behind a dialog.
        ShadowDialog.getLatestDialog().dismiss();

        page(details).getView().findViewById(R.id.Comments).performClick();
        Activity comments = open(details);
        comment(comments, "رشته ای پرکار");
    }

    @Test
    public void theExamLeafPdfOpensOnlyWithAnExamPackage() throws Exception {
        Base base = student("09132000203");
        // Tile 16 lists exams. The first click opens an exam, and the second click opens its first
        // booklet.
        Activity route = tile(base, 16);
        until(() -> shows(route, "کنکور ریاضی"));
        View list = page(route).getView().findViewById(R.id.mainList);
        row(list, 0).performClick();
        until(() -> shows(route, "دفترچه عمومی"));
        row(list, 0).performClick();
        // Without a bought exam package, the booklet sends the user to ExamPackageActivity instead
        // of a PDF.
        Intent next = com.sysaren.AppLauncher.waitForNextActivity(route, 5_000);
        assertEquals(com.sysaren.entranceExam.ExamPackageActivity.class.getName(), next.getComponent().getClassName());

        // with an exam package bought from the wallet the same leaf opens its PDF
        Accounts.setBalance("09132000203", 100000);
        // Tops up the wallet and buys package epkg-1 with the stored token, then opens the tile
        // again so the screen reloads with the package.
        Accounts.call("POST", "examPayment/payment", AppController.preferences.getString("Token", ""), "packageId", "epkg-1");
        Activity again = tile(base, 16);
        until(() -> shows(again, "کنکور ریاضی"));
        View againList = page(again).getView().findViewById(R.id.mainList);
        row(againList, 0).performClick();
        until(() -> shows(again, "دفترچه عمومی"));
        row(againList, 0).performClick();
        next = com.sysaren.AppLauncher.waitForNextActivity(again, 5_000);
        assertEquals(com.sysaren.PDFViewer.class.getName(), next.getComponent().getClassName());
        // With the package bought, the same booklet opens PDFViewer, and the url extra points at
        // that exam's PDF.
        assertTrue(next.getStringExtra("url").endsWith("exam-1-1.pdf"));
    }

    /** Tile 10 or 11, a category, one of its items by title: the details screen. */
    static Activity newsItem(Base base, int tile, String category, String title) throws Exception {
        // Descends two list levels, category then item, matching each by text. The screen is
        // opened after every click because each level is a separate activity.
        Activity kinds = tile(base, tile);
        until(() -> shows(kinds, category));
        rowWith(kinds.findViewById(R.id.newsEntertainmentRv), category).performClick();
        Activity items = open(kinds);
        until(() -> shows(items, title));
        rowWith(items.findViewById(R.id.newsEntertainmentRv), title).performClick();
        Activity details = open(items);
        until(() -> shows(details, title));
        return details;
    }

    @Test
    public void aNewsItemIsReadLikedAndItsHashtagListed() throws Exception {
        Base base = student("09132000204");
        Activity details = newsItem(base, 11, "اخبار کنکور", "زمان برگزاری کنکور اعلام شد");
        // The body text is visible on the details screen, not only the title.
        assertTrue(shows(details, "کنکور سراسری در تیرماه برگزار می شود."));
        TextView likes = details.findViewById(R.id.likeCount);
        // The like count is read before the click and parsed as an integer, so the view must show
        // a bare number.
        String before = likes.getText().toString();
        details.findViewById(R.id.like).performClick();
        until(() -> !before.equals(likes.getText().toString()));
        // Checks that the backend stored exactly one more like than the screen showed, not only
        // that the label changed.
        assertEquals(Integer.parseInt(before) + 1, Accounts.call("GET", "model/post/news-1", null)
                .getJSONObject("data").getJSONObject("item").getInt("like"));

        android.view.ViewGroup tags = details.findViewById(R.id.hashtag);
        // The first hashtag chip opens a list of items with that tag, and the item just read must
        // be in it.
        tags.getChildAt(0).findViewById(R.id.cardViewBase).performClick();
        Activity tagged = open(details);
        until(() -> shows(tagged, "زمان برگزاری کنکور اعلام شد"));
        // an item with a file: a PDF offers its download and opens in the PDF viewer
        Activity withFile = newsItem(base, 11, "اخبار مدارس", "راهنمای ثبت نام مدارس");
        assertTrue(shows(withFile, "دانلود فایل"));
        withFile.findViewById(R.id.filePreview).performClick();
        Intent pdf = shadowOf(withFile).getNextStartedActivity();
        assertEquals(com.sysaren.PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("news-3.pdf"));
    }

    @Test
    public void entertainmentCommentsAreAddedAndDeleted() throws Exception {
        Base base = student("09132000205");
        // Tile 10 is entertainment, and the puzzle post fun-1 is opened through the same newsItem
        // path.
        Activity details = newsItem(base, 10, "معما", "معمای عددی");
        details.findViewById(R.id.Comments).performClick();
        Activity comments = open(details);
        comment(comments, "جواب ۱۶ است");
        // The backend counts exactly one comment on fun-1 after sending, so the post is expected
        // to start this test with none.
        assertEquals(1, Accounts.call("GET", "post/getEntertainmentAllComment?postId=fun-1", null)
                .getJSONObject("data").getJSONArray("items").length());
        deleteFirstComment(comments);
        until(() -> !shows(comments, "جواب ۱۶ است"));
        assertEquals(0, Accounts.call("GET", "post/getEntertainmentAllComment?postId=fun-1", null)
                .getJSONObject("data").getJSONArray("items").length());
    }

    /** The delete button of the user's own first comment, then the dialog's "delete". */
    static void deleteFirstComment(Activity comments) throws Exception {
        // The delete button opens a confirmation dialog, and done_btn_empty is the button that
        // confirms the delete.
        row(comments.findViewById(R.id.commentRv), 0).findViewById(R.id.btn_delete).performClick();
        ((com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC) ShadowDialog.getLatestDialog().findViewById(R.id.dialogRadiosDynamic)).done_btn_empty.performClick();
    }

    /** Tile 15: the publisher, its series, the series page. */
    static Activity series(Base base) throws Exception {
        // Tile 15 lists publishers. The first publisher leads to its series list, and the first
        // series leads to the series page.
        Activity publishers = tile(base, 15);
        until(() -> shows(publishers, "انتشارات نمونه"));
        row(publishers.findViewById(R.id.bookRv), 0).performClick();
        Activity list = open(publishers);
        until(() -> shows(list, "مجموعه تست"));
        row(list.findViewById(R.id.bookRv), 0).performClick();
        Activity details = open(list);
        until(() -> shows(details, "تست ریاضی دوازدهم"));
        return details;
    }

    @Test
    public void aBookSeriesIsRatedVotedBookmarkedAndItsHashtagListed() throws Exception {
        Base base = student("09132000206");
        Activity details = series(base);
        details.findViewById(R.id.btnSeriesRate).performClick();
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.rating_bar)).setRating(2);
        rate.findViewById(R.id.Done).performClick();
        details.findViewById(R.id.MyWhenRate).performClick();
        com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC when = ShadowDialog.getLatestDialog().findViewById(R.id.dialogRadiosDynamic);
        // Selects radio index 2, the third option, which the backend records as bookTimeRate3.
        when.list_radios.get(2).findViewById(R.id.linearBase).performClick();
        when.done_btn.performClick();
        details.findViewById(R.id.Tag).performClick();
        // Waits on the backend rather than the screen until the bookmark and the time vote are
        // both saved. Only then is the rating read.
        until(() -> bookmarkedSeries("09132000206").length() == 1 && series1().optInt("bookTimeRate3") == 1);
        assertEquals(2.0, series1().getDouble("bookRate"), 0.01);

        // a book of the series: the books of its title, each bookmarked from its row
        row(details.findViewById(R.id.booksRv), 0).performClick();
        Activity books = open(details);
        until(() -> shows(books, "تست ریاضی دوازدهم"));
        // The Tag button on a book row bookmarks that book, which brings the user's bookmarks of
        // type publisherSeriesBook to two.
        row(books.findViewById(R.id.seriesRv), 0).findViewById(R.id.Tag).performClick();
        until(() -> bookmarkedSeries("09132000206").length() == 2);

        android.view.ViewGroup tags = details.findViewById(R.id.hashtag);
        // On the series page the hashtag child itself takes the click, unlike the news page, where
        // the click goes to its cardViewBase.
        tags.getChildAt(0).performClick();
        Activity tagged = open(details);
        until(() -> shows(tagged, "مجموعه تست"));
    }

    @Test
    public void bookCommentsAreAddedAndDeleted() throws Exception {
        Base base = student("09132000207");
        Activity details = series(base);
        details.findViewById(R.id.Comment).performClick();
        Activity comments = open(details);
        comment(comments, "سطح سوالات خوب است");
        deleteFirstComment(comments);
        // The check looks only inside the comment list, because the deleted text could still be
        // visible elsewhere on the screen.
        until(() -> !com.sysaren.AppLauncher.visibleTexts(comments.findViewById(R.id.commentRv)).contains("سطح سوالات خوب است"));
        assertEquals(0, Accounts.call("GET", "bookComment/getAllComment?bookId=series-1", null)
                .getJSONObject("data").getJSONArray("items").length());
    }

    /**
     * Reads series-1 straight from the backend and turns any failure into an AssertionError, which
     * is unchecked, so callers such as the until conditions need no throws clause.
     */
    static org.json.JSONObject series1() {
        try {
            return Accounts.call("GET", "model/publisherSeries/series-1", null).getJSONObject("data").getJSONObject("item");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lists only this user's bookmarks of type publisherSeriesBook by filtering on the person id
     * taken from the phone's token.
     */
    static JSONArray bookmarkedSeries(String phone) {
        try {
            String token = Accounts.token(phone);
            String me = Accounts.personId(token);
            return Accounts.call("GET", "model/itemBookmark/search/refModelName=publisherSeriesBook;personId=" + me, token)
                    .getJSONObject("data").getJSONArray("items");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void savedItemsShowWhatWasBookmarkedAndUnbookmarkingRemovesIt() throws Exception {
        // Another user asks the question, so the saved list shows an item that this student did
        // not write.
        org.json.JSONObject q = com.sysaren.questions.QuestionJobsTest.ask("09132000208", "نیروی اصطکاک");
        Base base = student("09132000209");
        String token = AppController.preferences.getString("Token", "");
        String me = AppController.preferences.getString("userID", "");
        // The three bookmarks are made through the API with the new student's token, so the saved
        // screen has data on its first load.
        Accounts.call("PUT", "postBookmark/checkBookmark", token, "postId", q.getString("_id"));
        Accounts.call("PUT", "model/publisherSeriesBook/series-1/bookmark", token);
        Accounts.call("PUT", "vipPstSave/" + me + "/vip-1", token);

        com.sysaren.questions.QuestionJobsTest.menuRow(base, "نشان شده ها").performClick();
        Activity saved = open(base);
        // This text marks the saved screen as loaded before any tab is chosen.
        until(() -> shows(saved, "مرور روزانه را فراموش نکنید"));
        com.google.android.material.tabs.TabLayout tabs = saved.findViewById(R.id.tabs);
        tabs.getTabAt(0).select();
        until(() -> shows(saved, "نیروی اصطکاک"));
        // Tab 0 holds saved questions. Tapping the save icon must remove the row and clear the
        // backend bookmark.
        row(saved.findViewById(R.id.savedRv), 0).findViewById(R.id.questionSave).performClick();
        until(() -> !shows(saved, "نیروی اصطکاک"));
        assertEquals(0, com.sysaren.questions.QuestionJobsTest.bookmarks("09132000209").length());

        tabs.getTabAt(1).select();
        until(() -> shows(saved, "مجموعه تست"));
        // Tab 1 holds saved series, and the Tag button there removes the bookmark in the same way.
        row(saved.findViewById(R.id.savedRv), 0).findViewById(R.id.Tag).performClick();
        until(() -> !shows(saved, "مجموعه تست"));
        assertEquals(0, bookmarkedSeries("09132000209").length());
    }

    /** Types a comment on the shared comment screen, sends it and waits for it in the list. */
    static void comment(Activity comments, String text) throws Exception {
        ((com.sysaren.utils.ETV_STRING_RIGHT) comments.findViewById(R.id.message)).edit_text_string.setText(text);
        // Sending clears the input once the comment has been accepted.
        comments.findViewById(R.id.send).performClick();
        com.sysaren.utils.ETV_STRING_RIGHT field = comments.findViewById(R.id.message);
        // Waiting for both an empty input and the text in the list makes sure the comment was sent
        // and reloaded, not only typed.
        until(() -> field.edit_text_string.getText().length() == 0 && shows(comments, text));
    }
}
