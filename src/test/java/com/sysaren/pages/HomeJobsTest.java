/*
 * Robolectric tests that drive the home activity Base against a local backend started once by a
 * class rule. Each test signs an account in through Accounts, clicks dashboard tiles, bottom tabs
 * or side-menu rows, and checks which fragment, dialog or started Intent each click gives. Backend
 * state is then read back with Accounts.call using the token kept in AppController.preferences.
 * The private helpers share one pattern: settle pumps the paused main looper in real time so
 * replies can land, menuRow opens the menu and taps a titled row, and open builds whatever
 * activity an Intent names. Tests rely on the backend's seeded accounts, and each new account gets
 * its own phone number.
 */
package com.sysaren.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.AppLauncher;
import com.sysaren.utils.ETV_TOGGLE_BTN;

import org.json.JSONObject;
import com.sysaren.R;
import com.sysaren.deming.Tab_Deming2;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.questions.Tab_Questions;
import com.sysaren.shop.Tab_Shop;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell (Base, its tabs, dashboard tiles and side menu) and the menu's own jobs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest {
    /**
     * Static so the backend is up before any test body runs and is shared by every test in the
     * class; seeded accounts and data created by one test remain visible to later ones.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * Walks every dashboard tile of the seeded mentor, then every visible side-menu row, and pins
     * what each one opens.
     */
    @Test
    public void everyTileAndVisibleMenuRowOfAMentorOpensItsTarget() throws Exception {
        // Accounts.home signs this seeded account in and returns the Base it lands on; the settle
        // lets the dashboard receive its tile list.
        Base base = Accounts.home("09120000001");
        settle(1000);
        // Tiles that start MainRoute_Page are told apart by the task extra appended after "#", so
        // several targets share this prefix.
        String route = MainRoute_Page.class.getName() + "#";
        // Index i must equal the tile's adapter position, and the array length doubles as the
        // expected tile count (14 entries).
        String[] targets = {Tab_Shop.class.getName(), Tab_Questions.class.getName(),
                "com.sysaren.generalPeriodMentor.GeneralPeriodActivity", Tab_Deming2.class.getName(),
                route + "درصدگیر", "com.sysaren.academy_school.ui.AcademyActivity",
                "com.sysaren.academy_school.ui.SchoolActivity", "com.sysaren.news_entertainment.NewsEntertainmentActivity#Entertainment",
                "com.sysaren.news_entertainment.NewsEntertainmentActivity#News", route + "روزشمار",
                "com.sysaren.alarm.ui.AlarmActivity", route + "معرفی رشته ها",
                "com.sysaren.serise.SeriesPublishersActivity", route + "آزمون ها"};
        for (int i = 0; i < targets.length; i++) {
            // Looked up again on each pass because returning from a tab through lin_h can rebuild
            // the dashboard and its list.
            RecyclerView tiles = base.findViewById(R.id.rvMainList);
            assertEquals(targets.length, tiles.getAdapter().getItemCount());
            // findViewHolderForAdapterPosition answers null for a row that is not laid out, so all
            // 14 tiles must be bound at once for this to reach each one.
            tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.RootLay).performClick();
            settle(200);
            // getNextStartedActivity removes the Intent from the queue; null means the tile
            // swapped a fragment into myFrame instead of starting a screen.
            Intent started = shadowOf(base).getNextStartedActivity();
            if (started == null) {
                Fragment shown = base.getSupportFragmentManager().findFragmentById(R.id.myFrame);
                assertEquals(targets[i], shown.getClass().getName());
                settle(2500); // the tab's first-visit guide opens after 2 s
                while (shadowOf(base).getNextStartedActivity() != null) ;
                // Returns the frame to the dashboard so the next tile index can be found and
                // clicked.
                base.findViewById(R.id.lin_h).performClick();
                settle(300);
            } else {
                // The task extra wins over type; a tile with neither compares on the bare class
                // name. For example, the News tile yields the class name plus "#News".
                String extra = started.hasExtra("task") ? "#" + started.getStringExtra("task")
                        : started.hasExtra("type") ? "#" + started.getStringExtra("type") : "";
                assertEquals(targets[i], started.getComponent().getClassName() + extra);
                // Base itself stays on the dashboard here, so no back step is needed before the
                // next tile.
                open(started);
            }
        }
        // The wallet button is checked outside the tile loop; open asserts that it started
        // something and that the screen comes up.
        base.findViewById(R.id.wallet).performClick();
        open(shadowOf(base).getNextStartedActivity());

        // Opens the side-menu sheet whose rows are read below.
        base.findViewById(R.id.dashboard).performClick();
        settle(100);
        ViewGroup rows = base.findViewById(R.id.linear_items);
        List<String> opened = new ArrayList<>();
        // Each child holds one row; rows hidden for this role, or sub-rows not yet revealed, fail
        // isShown and are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.linearBaseMenu);
            if (!row.isShown()) continue;
            String title = ((TextView) row.findViewById(R.id.menuTxt)).getText().toString();
            row.performClick();
            // 700 ms gives dialogs and the share panel time to appear before the three outcomes
            // are tested in order.
            settle(700);
            Intent started = shadowOf(base).getNextStartedActivity();
            if (started != null) {
                opened.add(title + "=" + started.getComponent().getShortClassName());
                open(started);
            } else if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                opened.add(title + "=dialog");
                ShadowDialog.getLatestDialog().dismiss();
            } else if (base.getWindow().getDecorView().findViewById(R.id.invitationCode) != null) {
                opened.add(title + "=share");
                base.getWindow().getDecorView().findViewById(R.id.cancel).performClick();
                settle(500);
            }
        }
        // Pins the order and outcome of every recorded row in one string; a row that starts
        // nothing, shows no dialog and no panel adds no entry, for example a header that only
        // reveals the sub-rows that follow it.
        assertEquals("[گفتگوهای من=.chat.PeopleActivity, کانال اختصاصی=.channel.Activities.ChannelActivity,"
                + " پشتیبان من=.pages.SelectSupporterActivityAdaptor, نشان شده ها=.savedItems.SavedActivity,"
                + " اعلان ها=dialog, سؤالات من=.questions.MyQuestionsActivity, معرفی به دیگران=share,"
                + " تماس با پشتیبانی=dialog, سوالات متداول=.faq.FAQActivity, درباره برنامه=.PDFViewer,"
                + " قوانین عمومی=.PDFViewer, حریم خصوصی=.PDFViewer, قرارداد مشاوره تحصیلی=.PDFViewer,"
                + " خروج از حساب=dialog]", opened.toString());
    }

    /**
     * Each of the four bottom tabs shows its fragment, and Back brings the dashboard back; Back on
     * the dashboard first shows a toast, then closes the open menu sheet without finishing.
     */
    @Test
    public void eachBottomTabShowsItsFragmentAndBackReturnsToTheDashboard() throws Exception {
        Base base = Accounts.home("09120000002");
        settle(500);
        // Paired by index with the fragment classes below.
        int[] tabs = {R.id.lin_p, R.id.lin_v, R.id.lin_d, R.id.lin_s};
        Class<?>[] shown = {Tab_Questions.class, com.sysaren.explorer.fragments.Tab_mentoringExplore.class,
                Tab_Shop.class, com.sysaren.profile.Tab_Profile.class};
        for (int i = 0; i < tabs.length; i++) {
            base.findViewById(tabs[i]).performClick();
            // 2500 ms runs past the 2 s first-visit guide, which is then drained so it does not
            // stay queued.
            settle(2500);
            while (shadowOf(base).getNextStartedActivity() != null) ;
            assertEquals(shown[i], base.getSupportFragmentManager().findFragmentById(R.id.myFrame).getClass());
            // Back from a tab must put Tab_Dashboard back in myFrame rather than finish Base.
            base.onBackPressed();
            settle(300);
            assertEquals(Tab_Dashboard.class, base.getSupportFragmentManager().findFragmentById(R.id.myFrame).getClass());
        }
        // on the dashboard Back asks for a second press to leave; the open menu sheet is closed first
        base.onBackPressed();
        settle(100);
        // The first Back on the dashboard only shows this toast text.
        assertEquals("برای خروج دوباره بازگشت را بزنید", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        base.findViewById(R.id.dashboard).performClick();
        // Waits 2.1 s before checking that the menu sheet is shown.
        settle(2100);
        assertTrue(base.findViewById(R.id.bottomSheetMenuApp).isShown());
        base.onBackPressed();
        // This Back closes the sheet, and isFinishing stays false, so the sheet is closed before
        // any exit step.
        assertTrue(!base.findViewById(R.id.bottomSheetMenuApp).isShown());
        assertTrue(!base.isFinishing());
    }

    /**
     * The About row and the login screen's Rule link both open PDFViewer on a document the backend
     * serves; a page count of 1 shows that the PDF was fetched and parsed.
     */
    @Test
    public void theAboutRowAndTheLoginTermsLinkShowTheServedDocuments() throws Exception {
        Base base = student("09130000121");
        Intent about = menuRow(base, "درباره برنامه");
        // The viewer gets its document address only through the url extra.
        assertEquals("https://api.service.example/uploads/documents/aboutApp.pdf", about.getStringExtra("url"));
        com.sysaren.PDFViewer viewer = (com.sysaren.PDFViewer) open(about);
        settle(1500);
        assertTrue(!viewer.isFinishing());
        assertEquals(1, ((com.github.barteksc.pdfviewer.PDFView) viewer.findViewById(R.id.pdfView)).getPageCount());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // binding.Rule is the login screen's terms link; it starts the same viewer class, which
        // must also load its page.
        login.binding.Rule.performClick();
        Intent terms = shadowOf(login).getNextStartedActivity();
        viewer = (com.sysaren.PDFViewer) open(terms);
        settle(1500);
        assertTrue(!viewer.isFinishing());
        assertEquals(1, ((com.github.barteksc.pdfviewer.PDFView) viewer.findViewById(R.id.pdfView)).getPageCount());
    }

    /**
     * The log-out row asks first: one dialog button only closes it, the other clears the token,
     * opens the splash and ends the old session on the backend.
     */
    @Test
    public void logOutClearsTheAccountAndReturnsToTheSplash() throws Exception {
        Base base = student("09130000131");
        // Kept so the backend can be asked afterwards whether this token still works.
        String token = AppController.preferences.getString("Token", "");
        // Null because this row opens a dialog and starts no activity.
        assertEquals(null, menuRow(base, "خروج از حساب"));
        android.app.Dialog caution = ShadowDialog.getLatestDialog();
        caution.findViewById(R.id.confirm).performClick(); // "لغو" only closes the dialog
        assertTrue(!caution.isShowing());
        menuRow(base, "خروج از حساب");
        // btn2 is the button that actually logs out; the 1.5 s settle lets the request finish
        // before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        settle(1500);
        assertEquals(SplashActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
        assertTrue(base.isFinishing());
        assertEquals("", AppController.preferences.getString("Token", ""));
        // The old token must now be rejected, so the log-out reached the backend and not only the
        // local preferences.
        assertTrue(!Accounts.call("GET", "user", token).optBoolean("status"));
    }

    /**
     * A toggle in the notification-settings dialog writes its value to the backend, and its
     * checked state follows what the account holds after each click.
     */
    @Test
    public void notificationTogglesSubscribeAndAreReloadedFromTheAccount() throws Exception {
        Base base = student("09130000141");
        menuRow(base, "اعلان ها");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ETV_TOGGLE_BTN chat = dialog.findViewById(R.id.isChatNotification);
        assertEquals(base.getString(R.string.txtTitleAlerts), ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // One click turns chat notifications on; the settle lets the update round-trip before
        // personInfo is re-read.
        chat.performClick();
        settle(1500);
        String token = AppController.preferences.getString("Token", "");
        JSONObject me = Accounts.call("GET", "user", token).getJSONObject("data").getJSONObject("personInfo");
        assertTrue(me.getBoolean("isChatNotification"));
        assertTrue(chat.isChecked);
        // A second click must turn the same flag off on both the backend and the toggle.
        chat.performClick();
        settle(1500);
        me = Accounts.call("GET", "user", token).getJSONObject("data").getJSONObject("personInfo");
        assertTrue(!me.getBoolean("isChatNotification"));
        assertTrue(!chat.isChecked);
    }

    /**
     * The share panel shows the account's invitation code, copies it to the clipboard and shares
     * it through a chooser.
     */
    @Test
    public void shareShowsTheInvitationCodeCopiesAndSharesIt() throws Exception {
        Base base = Accounts.home("09120000002");
        menuRow(base, "معرفی به دیگران");
        View panel = base.getWindow().getDecorView();
        // The code belongs to seeded account 09120000002, so this text depends on the seed data.
        assertEquals("کد دعوت شما : t00001", ((TextView) panel.findViewById(R.id.invitationCode)).getText().toString());
        panel.findViewById(R.id.copy).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) base.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("t00001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // confirm wraps a text-sharing Intent in ACTION_CHOOSER; the inner Intent is read from
        // EXTRA_INTENT.
        panel.findViewById(R.id.confirm).performClick();
        Intent chooser = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("کد دعوت من : t00001", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The support dialog's two call buttons start a dial Intent and a chooser for the WhatsApp
     * package; the terms header then reveals its three sub-rows, and one of them opens its PDF.
     */
    @Test
    public void contactSupportDialsAndTheTermsHeaderOpensItsDocuments() throws Exception {
        Base base = student("09130000151");
        menuRow(base, "تماس با پشتیبانی");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Call1).performClick();
        Intent dial = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart drops the tel: scheme, leaving only the number.
        assertEquals("+982100000000", dial.getData().getSchemeSpecificPart());
        dialog.findViewById(R.id.Call2).performClick();
        // Call2 also starts a chooser, so the WhatsApp Intent is read from its EXTRA_INTENT.
        Intent whatsApp = shadowOf(base).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("smsto:09000000000", whatsApp.getDataString());
        // Back in the dialog only closes it.
        dialog.findViewById(R.id.Back).performClick();
        assertTrue(!dialog.isShowing());

        // the terms sub-rows start hidden; the header shows them
        base.findViewById(R.id.dashboard).performClick();
        settle(100);
        assertTrue(!visibleMenuRows(base).contains("حریم خصوصی"));
        // menuRow matches titles exactly, so this taps the header row and not its sub-rows.
        menuRow(base, "قوانین");
        assertTrue(visibleMenuRows(base).containsAll(java.util.Arrays.asList("قوانین عمومی", "حریم خصوصی", "قرارداد مشاوره تحصیلی")));
        Intent privacy = menuRow(base, "حریم خصوصی");
        assertEquals("https://api.service.example/uploads/documents/privacyApp.pdf", privacy.getStringExtra("url"));
        com.sysaren.PDFViewer viewer = (com.sysaren.PDFViewer) open(privacy);
        settle(1000);
        assertEquals(1, ((com.github.barteksc.pdfviewer.PDFView) viewer.findViewById(R.id.pdfView)).getPageCount());
    }

    /**
     * The FAQ screen lists the backend's two categories; a category opens its question list, and a
     * tap on a question expands its answer.
     */
    @Test
    public void faqListsTheCategoriesAndOpensTheirAnswers() throws Exception {
        Base base = student("09130000161");
        com.sysaren.faq.FAQActivity faq = (com.sysaren.faq.FAQActivity) open(menuRow(base, "سوالات متداول"));
        RecyclerView list = faq.findViewById(R.id.bookRv);
        // Both counts come from the backend's seeded FAQ data.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("حساب کاربری", ((TextView) first.findViewById(R.id.Name)).getText().toString());
        first.performClick();
        // The category tap starts the details screen, which is built here like any other started
        // screen.
        Activity details = open(shadowOf(faq).getNextStartedActivity());
        assertEquals("حساب کاربری", ((TextView) details.findViewById(R.id.question)).getText().toString());
        RecyclerView answers = details.findViewById(R.id.faqRv);
        View row = answers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("چطور وارد شوم؟", ((TextView) row.findViewById(R.id.questionTxt)).getText().toString());
        // Answers start collapsed; the settle after the click lets the expand animation finish
        // before isExpanded is checked again.
        assertTrue(!((net.cachapa.expandablelayout.ExpandableLayout) row.findViewById(R.id.answerExp)).isExpanded());
        row.findViewById(R.id.questionTxt).performClick();
        settle(500);
        assertTrue(((net.cachapa.expandablelayout.ExpandableLayout) row.findViewById(R.id.answerExp)).isExpanded());
        assertTrue(AppLauncher.visibleTexts(row).contains("با شماره موبایل و کد پیامکی."));
    }

    /**
     * The dashboard shows the role, one ad, the banner and the pinned countdown; it also syncs the
     * push token and the referral code, and its header timer stops writing once the dashboard is
     * replaced.
     */
    @Test
    public void theDashboardShowsAdsBannerRoleAndThePinnedCountdownAndSyncsTheProfile() throws Exception {
        Accounts.register("09130000171", "person-User", "user", "firstName", "مریم", "lastName", "احمدی");
        // signIn returns the Intent that would open Base, so the pinned headline can be stored
        // before Base is built.
        Intent next = Accounts.signIn("09130000171");
        // the pinned countdown as the day counter's pin stores it
        AppController.preferences.edit().putString("Headline", "{\"_id\":\"konkur-1\",\"title\":\"کنکور سراسری\",\"caption\":\"آزمون سراسری\","
                        + "\"reverseDate\":\"2099-07-01T08:00:00.000Z\"}").commit();
        // Built from the sign-in Intent; the 2 s settle lets ads, banner and profile sync arrive.
        Base base = Robolectric.buildActivity(Base.class, next).setup().get();
        settle(2000);
        assertEquals(base.getString(R.string.userRole), ((TextView) base.findViewById(R.id.tvRole)).getText().toString());
        RecyclerView ads = base.findViewById(R.id.homeAdsRv);
        assertEquals(1, ads.getAdapter().getItemCount());
        // An ad tap opens its link with ACTION_VIEW.
        ads.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent link = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.example/", link.getDataString());
        assertNotNull(((android.widget.ImageView) base.findViewById(R.id.Banner)).getDrawable());

        assertTrue(base.findViewById(R.id.relHeader).isShown());
        assertEquals("کنکور سراسری", ((TextView) base.findViewById(R.id.Date)).getText().toString());
        // The Name view carries the countdown text, so only a fragment of it is checked rather
        // than a value that depends on the clock.
        assertTrue(((TextView) base.findViewById(R.id.Name)).getText().toString().contains("روز و"));

        String token = AppController.preferences.getString("Token", "");
        JSONObject me = Accounts.call("GET", "user", token).getJSONObject("data").getJSONObject("personInfo");
        // the push token that the app's start got for this install
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), me.getString("notificationKey"));
        // The referral code the backend holds must have been copied into preferences.
        assertEquals(me.getString("referalCode"), AppController.preferences.getString("referalCode", ""));

        // once another tab replaces the dashboard, its header timer no longer writes into the old view
        TextView left = base.findViewById(R.id.Name);
        // Switching to another tab replaces the dashboard; the view reference taken above stays
        // valid.
        base.findViewById(R.id.lin_d).performClick();
        settle(300);
        // Cleared by the test, so any later write by the header timer would show up as non-empty
        // text.
        left.setText("");
        settle(1200);
        // 1.2 s, longer than one timer tick, passed with no write.
        assertEquals("", left.getText().toString());
    }

    /**
     * A photo picked from the gallery goes through ImagePicker and its crop step, is uploaded, and
     * its address is stored as the account's avatar.
     */
    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        Base base = student("09130000181");
        // Granted up front so the gallery choice goes straight to ImagePicker.
        shadowOf(base.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        base.findViewById(R.id.dashboard).performClick();
        settle(100);
        base.findViewById(R.id.personAvatar).performClick();
        settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.fromGallery).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(base).getNextStartedActivityForResult();
        // Base asks for request code 100, and option 1 selects the gallery path in ImagePicker.
        assertEquals(100, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("image_picker_option", -1));

        // the gallery answers with the photo the user picked, as the system would
        ImagePicker picker = Robolectric.buildActivity(ImagePicker.class, pick.intent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        java.io.File photo = new java.io.File(base.getCacheDir(), "picked.jpg");
        // A 40x40 JPEG written to the cache directory plays the picked photo; its file size is
        // compared with the download below.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers ImagePicker's ACTION_PICK with the file Uri; ImagePicker then starts a crop
        // step.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The crop activity's class is read from the Intent, and the activity is built and its
        // result handed back to ImagePicker.
        Activity cropper = Robolectric.buildActivity(Class.forName(crop.getComponent().getClassName()).asSubclass(Activity.class), crop).setup().get();
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(picker.isFinishing());
        // ImagePicker's final result is passed to Base under the original request; the 2 s settle
        // lets the upload and profile update finish.
        shadowOf(base).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(2000);

        String avatar = Accounts.call("GET", "user", AppController.preferences.getString("Token", ""))
                .getJSONObject("data").getJSONObject("personInfo").getString("avatar");
        assertTrue(avatar, avatar.matches("https://.*/uploads/files/.+"));
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(avatar).openConnection();
        // The served file must have as many bytes as the photo written above.
        assertEquals(photo.length(), served.getInputStream().readAllBytes().length);
    }

    /**
     * UpdateInformation on Base and on MenuActivity each store the given file name as a support
     * account's avatar.
     */
    @Test
    public void aSupportsNewAvatarIsSaved() throws Exception {
        String phone = "09130000211", id = acceptedSupport(phone);
        Base base = Accounts.home(phone);
        // Called directly with the person id from acceptedSupport; the second call below must
        // replace this value.
        base.UpdateInformation(id, "support-1.png");
        settle(1000);
        String token = AppController.preferences.getString("Token", "");
        String saved = Accounts.call("GET", "user", token).getJSONObject("data").getJSONObject("personInfo").getString("avatar");
        assertTrue(saved, saved.endsWith("support-1.png"));
        Robolectric.buildActivity(MenuActivity.class).setup().get().UpdateInformation(id, "support-2.png");
        settle(1000);
        saved = Accounts.call("GET", "user", token).getJSONObject("data").getJSONObject("personInfo").getString("avatar");
        assertTrue(saved, saved.endsWith("support-2.png"));
    }

    /**
     * The crash handler sends a report and opens ErrorActivity; the report keeps the stack trace
     * up to "Caused by:", and the screen's buttons dial support or restart at the splash.
     */
    @Test
    @Config(shadows = ProcessKeptAlive.class)
    public void aCrashIsReportedAndRestartGoesBackToTheSplash() throws Exception {
        // the crash library installs its handler once per process, and this JVM keeps the first test app's:
        // this app gets its own, as in a new process
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Installs the handler on this test's application after the reset above.
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(RuntimeEnvironment.getApplication());
        Base base = Accounts.home("09120000002");
        // a crash with no cause (a plain NullPointerException on the main thread) reaches the crash
        // library's handler that the app's start installs; it opens ErrorActivity, which sends the report
        try {
            // Calls the handler as if the main thread had thrown; it starts ErrorActivity and then
            // calls Process.killProcess, which ProcessKeptAlive turns into this exception.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), new NullPointerException());
        } catch (IllegalStateException killed) {
            assertEquals("process killed", killed.getMessage());
        }
        // ErrorActivity was started from the application context, so its Intent is taken from the
        // application's queue and built so that it sends the report.
        open(shadowOf(base.getApplication()).getNextStartedActivity());
        assertTrue(lastReport().startsWith("Stack trace:  \njava.lang.NullPointerException"));
        // a crash with a cause: the report stops before "Caused by:"
        java.io.StringWriter trace = new java.io.StringWriter();
        // A trace whose cause mentions "list is empty" lets the check below see whether the cause
        // section was cut off.
        new RuntimeException("Unable to start activity", new IllegalStateException("list is empty"))
                .printStackTrace(new java.io.PrintWriter(trace));
        // The library's stack-trace extra key, so ErrorActivity reads the trace as it would after
        // a real crash.
        Intent crash = new Intent(RuntimeEnvironment.getApplication(), com.sysaren.ErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", trace.toString());
        Activity error = open(crash);
        String details = lastReport();
        assertTrue(details, details.contains("java.lang.RuntimeException: Unable to start activity"));
        assertTrue(details, !details.contains("list is empty"));

        error.findViewById(R.id.callSupport).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(error).getNextStartedActivity().getAction());
        // Restart starts SplashActivity and finishes the error screen.
        error.findViewById(R.id.restart).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
        assertTrue(error.isFinishing());
    }

    /** The errorDetails of the crash report stored last. */
    private static String lastReport() throws Exception {
        // Reads the crash-report model through the current token and takes the first entry.
        org.json.JSONArray reports = Accounts.call("GET", "model/crashReport", AppController.preferences.getString("Token", ""))
                .getJSONObject("data").getJSONArray("items");
        return reports.getJSONObject(0).getString("errorDetails"); // newest first
    }

    /** The crash library ends the process once ErrorActivity is started; here that ends its handler instead. */
    @Implements(android.os.Process.class)
    public static class ProcessKeptAlive extends org.robolectric.shadows.ShadowProcess {
        /**
         * The exception unwinds out of the crash handler so the test thread keeps running; its
         * message is matched in the catch block of the crash test.
         */
        @Implementation
        protected static void killProcess(int pid) {
            throw new IllegalStateException("process killed");
        }
    }

    /**
     * The profile tab shows the right card for a student, a school manager, an academy, a family
     * account and an accepted support account, along with each card's buttons.
     */
    @Test
    public void theProfileTabShowsEachRolesCard() throws Exception {
        // Location, school, stage and field ids are set so the card has these values to show.
        Accounts.register("09130000191", "person-User", "user", "firstName", "مریم", "lastName", "احمدی",
                "provinceId", "prov-thr", "cityId", "city-thr", "schoolId", "school-1", "educationalStageId", "stage-12", "educationalFieldId", "field-math");
        // each role's tab is left once before its answers come; their late answers are dropped
        Base base = profileTabAfterLeavingIt(Accounts.home("09130000191"));
        List<String> texts = AppLauncher.visibleTexts(base.findViewById(R.id.myFrame));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("مریم احمدی", base.getString(R.string.userRole), "پایه دوازدهم")));
        // more reveals linearInfo, which holds the province and school names.
        base.findViewById(R.id.more).performClick();
        texts = AppLauncher.visibleTexts(base.findViewById(R.id.linearInfo));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("تهران", "دبیرستان نمونه البرز")));
        base.findViewById(R.id.mentor).performClick();
        // The mentor button opens the list of mentor packages the user has bought.
        assertEquals("com.sysaren.userHistoryPackages.ShowMentorUserPackagesActivity", shadowOf(base).getNextStartedActivity().getComponent().getClassName());
        base.findViewById(R.id.btnEditProfile).performClick();
        assertTrue(shadowOf(base).getNextStartedActivity().getBooleanExtra("isEdit", false));

        // a school manager and an academy see their institution's card
        base = profileTabAfterLeavingIt(Accounts.home("09120000003"));
        base.findViewById(R.id.more).performClick();
        texts = AppLauncher.visibleTexts(base.findViewById(R.id.myFrame));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("مریم نوری", "مدرسه", "دبیرستان دانش")));
        base = profileTabAfterLeavingIt(Accounts.home("09120000004"));
        texts = AppLauncher.visibleTexts(base.findViewById(R.id.myFrame));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("حمید صادقی", "آموزشگاه")));

        // a family account gets the student card's buttons
        Accounts.register("09130000192", "person-Family", "family", "firstName", "حسن", "lastName", "احمدی");
        base = profileTab(Accounts.home("09130000192"));
        base.findViewById(R.id.btnEditProfile).performClick();
        assertTrue(shadowOf(base).getNextStartedActivity().getBooleanExtra("isEdit", false));

        // a support account that the seeded mentor has accepted sees the mentor's card it works for
        String phone = "09130000193";
        acceptedSupport(phone);
        base = profileTab(Accounts.home(phone));
        // Polls up to 50 times at 100 ms until the mentor's card text has arrived, since it comes
        // from a later request.
        for (int i = 0; i < 50 && !AppLauncher.visibleTexts(base.findViewById(R.id.myFrame)).contains("کارشناسی ارشد"); i++) settle(100);
        texts = AppLauncher.visibleTexts(base.findViewById(R.id.myFrame));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("سارا محمدی", "مشاور", "کارشناسی ارشد")));
    }

    /**
     * A student follows the seeded mentor, and from the mentor's follower list her public profile
     * opens with her details.
     */
    @Test
    public void aFollowerOpensTheStudentsPublicProfile() throws Exception {
        Accounts.register("09130000281", "person-User", "user", "firstName", "نرگس", "lastName", "رضایی",
                "provinceId", "prov-isf", "cityId", "city-isf", "schoolId", "school-2", "educationalStageId", "stage-10",
                "educationalFieldId", "field-bio");
        // The follow is made straight on the backend with the student's token.
        Accounts.call("POST", "vipUserFollow/followUser", Accounts.token("09130000281"), "followUserId", "person-mentor1");
        // the mentor's profile tab lists its followers; tapping the student opens her profile (the
        // tab is first left after a tap on chat, before the answers come)
        Base base = profileTabAfterLeavingIt(Accounts.home("09120000001"), R.id.chat);
        base.findViewById(R.id.FollowersLay).performClick();
        Activity followers = open(shadowOf(base).getNextStartedActivity());
        RecyclerView list = followers.findViewById(R.id.newsEntertainmentRv);
        // Scans adapter positions until a row shows the student's name; the loop has no bound of
        // its own.
        for (int i = 0; ; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (AppLauncher.visibleTexts(row).contains("نرگس رضایی")) {
                row.performClick();
                break;
            }
        }
        Activity profile = open(shadowOf(followers).getNextStartedActivity());
        List<String> texts = AppLauncher.visibleTexts(profile.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("مشخصات دانش آموز", "نرگس رضایی", "دانش آموز",
                "اصفهان", "دبیرستان فرزانگان", "پایه دهم", "علوم تجربی")));
    }

    /**
     * Each role's menu shows its own leading rows followed by the same common tail, and an
     * institution's row opens its editor.
     */
    @Test
    public void eachRolesMenuShowsItsRowsAndTheInstitutionRowOpensItsEditor() throws Exception {
        // The tail shared by all roles in this order; its last entry is the version row.
        List<String> common = java.util.Arrays.asList("معرفی به دیگران", "تماس با پشتیبانی", "سوالات متداول", "قوانین",
                "درباره برنامه", "خروج از حساب", "نسخه ۱.۰.۰");
        Base base = Accounts.home("09120000002");
        base.findViewById(R.id.dashboard).performClick();
        List<String> rows = visibleMenuRows(base);
        // Seeded account 09120000002 gets five leading rows before the common tail.
        assertEquals(java.util.Arrays.asList("سؤالات من", "پشتیبان من", "گفتگوهای من", "نشان شده ها", "اعلان ها"), rows.subList(0, 5));
        assertEquals(common, rows.subList(5, rows.size()));

        base = student("09130000201");
        assertEquals(null, menuRow(base, "کانال اختصاصی")); // not a member of a channel yet
        assertEquals("شما در حال حاضر عضو کانالی نمی باشید.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        rows = visibleMenuRows(base);
        assertEquals(java.util.Arrays.asList("گفتگوهای من", "کانال اختصاصی", "نشان شده ها", "سؤالات من", "اعلان ها"), rows.subList(0, 5));
        assertEquals(common, rows.subList(5, rows.size()));

        // Each pair maps a seeded institution account to the editor class its row must start.
        String[][] institutions = {{"09120000003", "com.sysaren.academy_school.ui.EditSchoolActivity"},
                {"09120000004", "com.sysaren.academy_school.ui.EditAcademyActivity"}};
        for (String[] institution : institutions) {
            base = Accounts.home(institution[0]);
            base.findViewById(R.id.dashboard).performClick();
            rows = visibleMenuRows(base);
            assertEquals(java.util.Arrays.asList("نشان شده ها", "سؤالات من", "اعلان ها", "آموزشگاه من / مدرسه من"), rows.subList(0, 4));
            assertEquals(common, rows.subList(4, rows.size()));
            // The row title is the same for both institutions; only the started class differs.
            Intent editor = menuRow(base, "آموزشگاه من / مدرسه من");
            assertEquals(institution[1], editor.getComponent().getClassName());
            open(editor);
        }
    }

    /** A support account that the seeded mentor has accepted; answers its id. */
    private static String acceptedSupport(String phone) throws Exception {
        // Accounts.token signs this phone in; the support then points itself at the mentor with
        // code m00001, and the mentor accepts it with its own token, so these two calls must run
        // in this order.
        String token = Accounts.token(phone);
        String id = Accounts.personId(token);
        Accounts.call("PUT", "supportfield/updateSupport/" + id, token, "identifierSupportCode", "m00001");
        Accounts.call("PUT", "supportfield/updateEachSupport", Accounts.token("09120000001"), "supportId", id, "mode", "accept");
        return id;
    }

    /** Opens the fifth bottom tab (my profile) and lets it load. */
    private static Base profileTab(Base base) throws Exception {
        settle(500);
        base.findViewById(R.id.lin_s).performClick();
        settle(2500);
        while (shadowOf(base).getNextStartedActivity() != null) ;
        return base;
    }

    /**
     * Opens the profile tab, taps these of its views and goes back to the dashboard before the
     * stand-in answers, then opens the tab again.
     */
    private static Base profileTabAfterLeavingIt(Base base, int... taps) throws Exception {
        // Holding the backend store's lock keeps the backend from answering while the tab is open,
        // so its requests are still pending when Back leaves it; they answer once the lock is
        // released.
        settle(500);
        synchronized (Accounts.backendStore()) { // the stand-in answers once the tab is left
            base.findViewById(R.id.lin_s).performClick();
            // Waits up to 100 x 20 ms for Tab_Profile to be in the frame before tapping inside it.
            for (int i = 0; i < 100 && !(base.getSupportFragmentManager().findFragmentById(R.id.myFrame) instanceof com.sysaren.profile.Tab_Profile); i++) settle(20);
            for (int tap : taps) base.findViewById(tap).performClick();
            base.onBackPressed();
            // Waits the same way for the dashboard, still inside the lock, so the tab is gone
            // before any answer arrives.
            for (int i = 0; i < 100 && !(base.getSupportFragmentManager().findFragmentById(R.id.myFrame) instanceof Tab_Dashboard); i++) settle(20);
        }
        // Opens the tab a second time outside the lock; the returned Base shows this second visit.
        return profileTab(base);
    }

    /**
     * Answers the titles of the shown rows in layout order; callers open the menu first, because
     * isShown is false for rows whose sheet is hidden.
     */
    private static List<String> visibleMenuRows(Base base) {
        List<String> titles = new ArrayList<>();
        ViewGroup rows = base.findViewById(R.id.linear_items);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.linearBaseMenu);
            if (row.isShown()) titles.add(((TextView) row.findViewById(R.id.menuTxt)).getText().toString());
        }
        return titles;
    }

    /** A new student, registered as the two registration steps do, at home. */
    private static Base student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "مریم", "lastName", "احمدی");
        return Accounts.home(phone);
    }

    /**
     * A document address the backend cannot serve makes the viewer finish within a second.
     */
    @Test
    public void aDocumentThatCannotBeLoadedClosesTheViewer() throws Exception {
        com.sysaren.PDFViewer viewer = (com.sysaren.PDFViewer) open(new Intent(RuntimeEnvironment.getApplication(),
                com.sysaren.PDFViewer.class).putExtra("url", "https://api.service.example/uploads/documents/missing.pdf"));
        settle(1000);
        assertTrue(viewer.isFinishing());
    }

    /** Opens the side menu and taps the row with this title; answers the screen it starts. */
    private static Intent menuRow(Base base, String title) throws Exception {
        settle(500);
        base.findViewById(R.id.dashboard).performClick();
        settle(100);
        ViewGroup rows = base.findViewById(R.id.linear_items);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.linearBaseMenu);
            if (title.equals(((TextView) row.findViewById(R.id.menuTxt)).getText().toString())) {
                assertTrue(row.isShown());
                row.performClick();
                settle(700);
                return shadowOf(base).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    /** Creates the started screen as the system would and runs it a moment: it must open without a fault. */
    private static Activity open(Intent intent) throws Exception {
        assertNotNull(intent);
        // The screen's class comes from the Intent's component, so an Intent without one cannot be
        // opened here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume with this Intent as the system would; the settle
        // then lets its first requests answer.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(600);
        return activity;
    }

    /** Runs the main looper in real time so that replies from the stand-in arrive. */
    private static void settle(long ms) throws InterruptedException {
        // Runs at least one pass even for 0 ms. Each pass moves the paused looper's clock 50 ms
        // and sleeps 20 ms of real time so backend threads can reply; settle(1000) makes at most
        // about 50 passes, which is roughly 2.5 s of looper time.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
