/*
 * Drives the mentoring screens end to end under Robolectric against a local backend, covering
 * package purchase, custom package creation and deletion, study programme views and reports,
 * student management and support assistants. Each test seeds accounts and data through Accounts
 * calls, signs in, builds the activities it needs with open, and follows screen changes by taking
 * the intent each screen starts through next. The main looper is paused, so idle and waitFor
 * advance it in small steps and also sleep in real time, which lets network replies arrive. After
 * acting through the UI, tests read the backend state back with Accounts.call and check the stored
 * fields.
 */
package com.sysaren.mentoringProgramsReports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.AppLauncher;
import com.sysaren.R;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.mentoringProgramsReports.activities.CreatePlanMentorActivity;
import com.sysaren.mentoringProgramsReports.activities.HomeSetProgramActivity;
import com.sysaren.mentoringProgramsReports.activities.SendReportForMentorActivity;
import com.sysaren.mentoringProgramsReports.activities.SetProgramActivity;
import com.sysaren.mentoringProgramsReports.activities.ShowPackageMentorActivity;
import com.sysaren.mentoringProgramsReports.activities.StudentListForMentorActivity;
import com.sysaren.mentoringProgramsReports.activities.TermsPeriodActivity;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.spinner.SPIN_STRING;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.concurrent.TimeUnit;

import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static com.sysaren.deming.StudyToolsJobsTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mentoring packages and study programmes, reached from a mentor's profile and Tab_Profile. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MentoringJobsTest {
    /**
     * One backend serves every test in the class, so data builds up across tests; each test uses
     * its own phone numbers, and package lookups take the last list entry as the newest.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * The seeded mentor's person id and phone number, shared by the tests and helpers; enrolled
     * buys this mentor's package and setItem writes programme items under it.
     */
    static final String MENTOR = "person-mentor1", MENTOR_PHONE = "09120000001";

    @Test
    public void aStudentBuysAMentorPackageOnlyWithCreditAndAcceptsTheContract() throws Exception {
        // The student is registered without credit, so the first buy attempt must be refused.
        student("09136000001");
        Accounts.signIn("09136000001");
        ProfileTeacherMentorActivity mentorPage = open(ProfileTeacherMentorActivity.class, new Intent().putExtra("MentorId", MENTOR));
        waitFor(mentorPage, "سارا محمدی");
        mentorPage.findViewById(R.id.mentor).performClick();
        ShowPackageMentorActivity packages = open(ShowPackageMentorActivity.class, next(mentorPage));
        waitFor(packages, "مشاوره یک ماهه");
        AppLauncher.show(packages, 4801);
        View buy = packages.findViewById(R.id.btnLive);
        buy.performClick();
        waitFor(packages, "اعتبار شما کافی نیست");
        // The refusal only shows a message, so no activity may have been started from the package
        // list.
        assertNull(shadowOf(packages).getNextStartedActivity());

        // With 1,000,000 in the wallet the 900,000 package is affordable, which leaves the 100,000
        // checked at the end.
        Accounts.setBalance("09136000001", 1_000_000);
        buy.performClick();
        TermsPeriodActivity terms = open(TermsPeriodActivity.class, next(packages));
        // The terms screen shows its contract in a WebView, and the shadow reports the last URL it
        // loaded; the prefix check ties it to the backend's rule path.
        String page = shadowOf((android.webkit.WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://api.mentorapp.example/rule/"));
        terms.findViewById(R.id.accept).performClick();
        Intent accepted = shadowOf(terms).getNextStartedActivity();
        // Accepting the terms passes the signed-in user's id, read from preferences, to the next
        // screen as the userId extra.
        assertEquals(AppController.preferences.getString("userID", ""), accepted.getStringExtra("userId"));
        HomeSetProgramActivity home = open(HomeSetProgramActivity.class, accepted);
        waitFor(home, "فعال");
        AppLauncher.show(home, 4802);
        // The backend's own record confirms the outcome: the wallet was charged and hasMentor now
        // points at this mentor.
        JSONObject me = Accounts.call("GET", "user", Accounts.token("09136000001")).getJSONObject("data").getJSONObject("personInfo");
        assertEquals(100_000, me.getLong("walletBalance"));
        assertEquals(MENTOR, me.getJSONObject("hasMentor").getString("_id"));
    }

    @Test
    public void aMentorCreatesACustomPackageAboveTheMinimumPriceAndDeletesIt() throws Exception {
        Accounts.signIn(MENTOR_PHONE);
        // The mentor opens its own package list, keyed by the lower-case mentorId extra, which
        // shows a delete action on each package.
        ShowPackageMentorActivity packages = open(ShowPackageMentorActivity.class, new Intent().putExtra("mentorId", MENTOR));
        waitFor(packages, "حذف بسته");
        packages.findViewById(R.id.newPackage).performClick();
        CreatePlanMentorActivity create = open(CreatePlanMentorActivity.class, next(packages));
        ((ETV_STRING_RIGHT) create.findViewById(R.id.packageNme)).edit_text_string.setText("بسته ویژه");
        pick(create, R.id.packageTime, 1);   // one month
        pick(create, R.id.callCount, 1);     // 2 calls
        pick(create, R.id.privateChanel, 1); // with channel: minimum 800000
        pick(create, R.id.setProgram, 1);
        pick(create, R.id.getReport, 2);
        ETV_NUMBER_RIGHT price = create.findViewById(R.id.price);
        // 500000 is below the 800000 minimum for a package with a channel, so submitting must show
        // the minimum-price message and leave the screen open.
        price.edit_text_number.setText("500000");
        create.findViewById(R.id.submit).performClick();
        waitFor(create, "قیمت باید بیشتر از ۸۰۰۰۰۰ تومان باشد");
        AppLauncher.show(create, 4803);
        assertFalse(create.isFinishing());

        price.edit_text_number.setText("850000");
        create.findViewById(R.id.submit).performClick();
        // Saving is asynchronous, so the loop idles up to 100 times until the activity finishes
        // after a successful store.
        for (int i = 0; i < 100 && !create.isFinishing(); i++) idle();
        assertTrue(create.isFinishing());
        JSONArray list = Accounts.call("GET", "mentorPackageList/getPackageList?mentorId=" + MENTOR, null).getJSONObject("data").getJSONArray("item");
        // The new package is read from the end of the list, since storeCustom appends and earlier
        // tests may have added packages too.
        JSONObject made = list.getJSONObject(list.length() - 1);
        assertEquals("بسته ویژه", made.getString("name"));
        assertEquals("850000", made.getString("price"));
        // The first packageTime choice is stored as a duration of "1", matching the one-month
        // comment above.
        assertEquals("1", made.getString("duration"));

        packages = open(ShowPackageMentorActivity.class, new Intent().putExtra("mentorId", MENTOR));
        waitFor(packages, "حذف بسته");
        // Banner is a container whose first child is the RecyclerView of packages.
        RecyclerView banner = (RecyclerView) ((ViewGroup) packages.findViewById(R.id.Banner)).getChildAt(0);
        // Scrolling first makes the last package bound, because findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out view.
        banner.scrollToPosition(list.length() - 1);
        waitFor(packages, "بسته ویژه");
        banner.findViewHolderForAdapterPosition(list.length() - 1).itemView.findViewById(R.id.btnLive).performClick();
        // The delete button opens a confirmation dialog; its empty done button confirms the
        // deletion.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC) confirm.findViewById(R.id.dialogRadiosDynamic)).done_btn_empty.performClick();
        waitFor(packages, "پکیج با موفقیت حذف شد");
        // One fewer package than the list read before the deletion shows the new package was
        // removed on the backend.
        assertEquals(list.length() - 1, Accounts.call("GET", "mentorPackageList/getPackageList?mentorId=" + MENTOR, null).getJSONObject("data").getJSONArray("item").length());
    }

    @Test
    public void aMentorCreatesAPackageWithAPriceAboveTheIntRange() throws Exception {
        Accounts.signIn(MENTOR_PHONE);
        // The screen is built directly with an empty intent; the package still belongs to the
        // signed-in mentor.
        CreatePlanMentorActivity create = open(CreatePlanMentorActivity.class, new Intent());
        ((ETV_STRING_RIGHT) create.findViewById(R.id.packageNme)).edit_text_string.setText("بسته سالانه");
        pick(create, R.id.packageTime, 1);
        pick(create, R.id.callCount, 1);
        pick(create, R.id.privateChanel, 1);
        pick(create, R.id.setProgram, 1);
        pick(create, R.id.getReport, 2);
        ((ETV_NUMBER_RIGHT) create.findViewById(R.id.price)).edit_text_number.setText("3000000000");
        create.findViewById(R.id.submit).performClick();
        // Submitting must still succeed and finish the screen; a failed parse would leave it open
        // and fail the assertion below.
        for (int i = 0; i < 100 && !create.isFinishing(); i++) idle();
        assertTrue(create.isFinishing());
        JSONArray list = Accounts.call("GET", "mentorPackageList/getPackageList?mentorId=" + MENTOR, null).getJSONObject("data").getJSONArray("item");
        // The stored price matches the typed digits exactly, so nothing truncated or wrapped the
        // value.
        assertEquals("3000000000", list.getJSONObject(list.length() - 1).getString("price"));
    }

    @Test
    public void aStudentWithAnotherMentorCannotBuyThisMentorsPackage() throws Exception {
        // a second mentor with a package of its own (the request CreatePlanMentorActivity sends)
        Accounts.register("09136000090", "person-Mentor", "mentor", "firstName", "کاوه", "lastName", "نادری",
                "provinceId", "prov-thr", "cityId", "city-thr");
        // The token of the newly registered mentor is used both to find its person id and to store
        // its package.
        String token = Accounts.token("09136000090");
        String other = Accounts.personId(token);
        Accounts.call("POST", "mentorPackageList/storeCustom", token, "name", "بسته کاوه", "price", "900000", "duration", "1",
                "getReport", "1", "setProgram", "1", "channel", "true", "mentorId", other);

        // enrolled buys the seeded mentor's package, so this student already has an active mentor
        // when it reaches the second mentor.
        enrolled("09136000002");
        Accounts.setBalance("09136000002", 5_000_000);
        ProfileTeacherMentorActivity otherPage = open(ProfileTeacherMentorActivity.class, new Intent().putExtra("MentorId", other));
        waitFor(otherPage, "کاوه نادری");
        otherPage.findViewById(R.id.mentor).performClick();
        // checkValidPackage finds no package with this mentor: the package list opens, and buying is refused
        ShowPackageMentorActivity packages = open(ShowPackageMentorActivity.class, next(otherPage));
        waitFor(packages, "بسته کاوه");
        packages.findViewById(R.id.btnLive).performClick();
        waitFor(packages, "شما در حال حاضر مشاور فعال دیگری دارید");
        // Refusal is a message only; no terms screen may be started.
        assertNull(shadowOf(packages).getNextStartedActivity());
    }

    @Test
    public void aStudentSeesTheProgrammeByDayWeekAndMonthAndReportsOnAnItem() throws Exception {
        // Two items are set directly through the backend: today's one green and tomorrow's one
        // blue, so each view can be checked against a known date.
        String student = enrolled("09136000003", "پریا", "صادقی");
        String mentorToken = Accounts.token(MENTOR_PHONE);
        setItem(mentorToken, student, shamsi(0), "تست فیزیک", "green");
        setItem(mentorToken, student, shamsi(1), "مرور ریاضی", "blue");

        // programme reaches the student's programme through the mentor page, as an enrolled
        // student would.
        HomeSetProgramActivity home = programme();
        waitFor(home, "تست فیزیک");
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("فعال"));
        AppLauncher.show(home, 4910);

        TabLayout tabs = home.findViewById(R.id.tabs);
        // The second tab shows the week from tomorrow, so tomorrow's item appears there.
        tabs.getTabAt(1).select();
        waitFor(home, "مرور ریاضی");
        AppLauncher.show(home, 4911);

        tabs.getTabAt(0).select();
        // The first tab's month view labels cells with the zero-padded Persian day, converted by
        // changeNumberStr with true, so the same conversion gives the text to wait for.
        String day = com.sysaren.deming.chart.BaseClass.changeNumberStr(String.format("%02d", new PersianCalendar().getPersianDay()), true);
        waitFor(home, day);
        AppLauncher.show(home, 4912);
        RecyclerView month = home.findViewById(R.id.rv_month);
        View cell = null;
        // Every visible cell is checked and the last one whose label equals today is kept; if none
        // matches, cell stays null and the colour check fails.
        for (int i = 0; i < month.getChildCount(); i++) {
            if (((TextView) month.getChildAt(i).findViewById(R.id.dayName)).getText().toString().equals(day)) cell = month.getChildAt(i);
        }
        // The cell for today must carry the opaque colour the month view gives a day whose item is
        // green.
        assertEquals(0xFF4CAF50, ((ColorDrawable) cell.findViewById(R.id.root).getBackground()).getColor());
        cell.performClick();
        com.sysaren.mentoringProgramsReports.activities.ShowProgramsDayFromMonthViewActivity dayPage =
                open(com.sysaren.mentoringProgramsReports.activities.ShowProgramsDayFromMonthViewActivity.class, next(home));
        waitFor(dayPage, "تست فیزیک");
        // The weekly table is a WebView page, so only the URL it loads is checked, with both
        // mentor and user ids in its query.
        home.findViewById(R.id.weeklyProgram).performClick();
        com.sysaren.mentoringProgramsReports.activities.WeeklyProgramActivity table =
                open(com.sysaren.mentoringProgramsReports.activities.WeeklyProgramActivity.class, next(home));
        String url = shadowOf((android.webkit.WebView) table.findViewById(R.id.browser)).getLastLoadedUrl();
        assertTrue(url, url.contains("/api/setProgramList/getProgramListTable?mentorId=" + MENTOR + "&userId=" + student));

        // The third tab lists the day's items for reporting; the first row opens the report sheet.
        tabs.getTabAt(2).select();
        waitFor(home, "تست فیزیک");
        RecyclerView items = home.findViewById(R.id.rv_reports);
        ((ViewGroup) items.getChildAt(0)).getChildAt(0).performClick(); // the ripple hands the click to its child
        SendReportForMentorActivity sheet = open(SendReportForMentorActivity.class, next(home));
        AppLauncher.show(sheet, 4913);
        ((com.sysaren.utils.ETV_STRING_MULTI_RIGHT) sheet.findViewById(R.id.report)).edit_text_string.setText("انجام شد");
        sheet.findViewById(R.id.submit).performClick();
        // Sending the report finishes the sheet; the loop waits for that before the backend is
        // read.
        for (int i = 0; i < 100 && !sheet.isFinishing(); i++) idle();
        JSONObject item = Accounts.call("GET", "setProgramList/getDailyProgram?userId=" + student + "&mentorId=" + MENTOR + "&date=" + shamsi(0), mentorToken)
                .getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("انجام شد", item.getString("reportText"));
        // Reading back with the mentor's token shows the report text and that the student's report
        // set is_seen.
        assertTrue(item.getBoolean("is_seen"));

        // the mentor reads the report on the student's programme; the item is marked seen by the mentor
        Accounts.signIn(MENTOR_PHONE);
        StudentListForMentorActivity students = open(StudentListForMentorActivity.class, new Intent().putExtra("mentorId", MENTOR));
        waitFor(students, "پریا صادقی");
        // rowWith finds the student list row showing the student's full name.
        rowWith(students.findViewById(R.id.studentRv), "پریا صادقی").performClick();
        HomeSetProgramActivity mentorView = open(HomeSetProgramActivity.class, next(students));
        waitFor(mentorView, "تست فیزیک");
        RecyclerView mentorItems = mentorView.findViewById(R.id.rv_reports);
        ((ViewGroup) mentorItems.getChildAt(0)).getChildAt(0).performClick();
        SendReportForMentorActivity read = open(SendReportForMentorActivity.class, next(mentorView));
        // The mentor's sheet shows the report in tvReport, possibly after a label, so only the
        // ending is compared.
        assertTrue(((TextView) read.findViewById(R.id.tvReport)).getText().toString().endsWith("انجام شد"));
        // Opening the report marks it seen by the mentor in a background request, so the backend
        // is polled up to 50 times until is_seen_mentor turns true.
        for (int i = 0; i < 50 && !Accounts.call("GET", "setProgramList/getDailyProgram?userId=" + student + "&mentorId=" + MENTOR + "&date=" + shamsi(0), mentorToken)
                .getJSONObject("data").getJSONArray("items").getJSONObject(0).getBoolean("is_seen_mentor"); i++) idle();
        assertTrue(Accounts.call("GET", "setProgramList/getDailyProgram?userId=" + student + "&mentorId=" + MENTOR + "&date=" + shamsi(0), mentorToken)
                .getJSONObject("data").getJSONArray("items").getJSONObject(0).getBoolean("is_seen_mentor"));

        // the student reports the mentor
        Accounts.signIn("09136000003");
        home.findViewById(R.id.report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        View reasons = report.findViewById(R.id.dialogReport);
        // The Spam reason is chosen by clicking its base layout, and Done sends the report; the
        // dialog closes once the request completes.
        reasons.findViewById(R.id.Spam).findViewById(R.id.linearBase).performClick();
        reasons.findViewById(R.id.Done).performClick();
        for (int i = 0; i < 100 && report.isShowing(); i++) idle();
        assertFalse(report.isShowing());
        // The model search takes its filters as key=value pairs joined by semicolons in the path.
        JSONObject sent = Accounts.call("GET", "model/setProgramListReport/search/mentorId=" + MENTOR + ";userId=" + student, null).getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("Spam", sent.getString("reportTitle"));
    }

    @Test
    public void aWeekDayWhoseRequestTimesOutIsEmptiedAndTheLaterDaysStillLoad() throws Exception {
        String student = enrolled("09136000011");
        String mentorToken = Accounts.token(MENTOR_PHONE);
        // Items are set for tomorrow and the day after; today has none, so only its request is
        // exercised by the timeout.
        setItem(mentorToken, student, shamsi(1), "مرور ادبیات", "green");
        setItem(mentorToken, student, shamsi(2), "تست عربی", "blue");
        HomeSetProgramActivity home = programme();
        waitFor(home, "نگار رضایی"); // the student's information, which opens the day view
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select(); // the week from tomorrow
        waitFor(home, "تست عربی");
        // The remaining day requests of the week are drained so they do not overlap the timed-out
        // load below.
        for (int i = 0; i < 20; i++) idle(); // the rest of the week

        // the week from today, picked on the week's date picker; its first day's request times out
        home.findViewById(R.id.set_date).performClick();
        idle();
        // The date picker is a framework DialogFragment found by its tag after one idle lets it
        // attach.
        android.app.DialogFragment picker = (android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Object store = Accounts.backendStore();
        // While this thread holds the backend store's monitor the backend cannot answer, so the
        // day requests sent by the confirm click wait; sleeping 11 s lets the first one pass the
        // client's 10 s timeout before the lock is released.
        synchronized (store) { // the stand-in answers nothing past the client's 10 s read timeout
            for (View v : all(picker.getDialog().getWindow().getDecorView())) {
                if (v instanceof TextView && "تایید".contentEquals(((TextView) v).getText())) v.performClick();
            }
            Thread.sleep(11_000);
        }
        RecyclerView day1 = home.findViewById(R.id.roz1), day2 = home.findViewById(R.id.roz2), day3 = home.findViewById(R.id.roz3);
        // After the lock is released the later days still load; day three holds the day-after item
        // and day two tomorrow's.
        for (int i = 0; i < 100 && !visibleTexts(day3).contains("تست عربی"); i++) idle();
        assertTrue(visibleTexts(day3).contains("تست عربی"));
        assertTrue(visibleTexts(day2).contains("مرور ادبیات"));
        // The day whose request timed out is left with an empty adapter rather than stale or
        // partial items.
        assertEquals(0, day1.getAdapter().getItemCount());
        for (int i = 0; i < 20; i++) idle(); // the rest of the week
    }

    @Test
    public void aMentorSetsAProgrammeItemWithColourAndDate() throws Exception {
        String student = enrolled("09136000004");
        Accounts.signIn(MENTOR_PHONE);
        StudentListForMentorActivity students = open(StudentListForMentorActivity.class, new Intent().putExtra("mentorId", MENTOR));
        waitFor(students, "نگار رضایی");
        RecyclerView rows = students.findViewById(R.id.studentRv);
        // The one enrolled student on this list is opened from its row to reach the mentor's
        // programme view.
        rows.getChildAt(0).performClick();
        HomeSetProgramActivity home = open(HomeSetProgramActivity.class, next(students));
        home.findViewById(R.id.setProgram).performClick();
        SetProgramActivity set = open(SetProgramActivity.class, next(home));
        ((ETV_STRING_RIGHT) set.findViewById(R.id.title)).edit_text_string.setText("حل تمرین شیمی");
        ((com.sysaren.utils.ETV_STRING_MULTI_RIGHT) set.findViewById(R.id.desc)).edit_text_string.setText("فصل سوم");
        set.findViewById(R.id.linearStartTime).performClick();
        time(set, 16, 30);
        set.findViewById(R.id.linearEndTime).performClick();
        time(set, 18, 0);
        set.findViewById(R.id.submit).performClick();
        // Submitting before a date is picked must show the empty-date message.
        waitFor(set, "تاریخ  برنامه نمی تواند خالی باشد");
        PersianCalendar today = new PersianCalendar();
        // The date picker's first child holds one view per day, each tagged with an unpadded
        // year-month-day string such as 1403-5-9, unlike the padded form from shamsi.
        ViewGroup days = (ViewGroup) ((ViewGroup) set.findViewById(R.id.datePicker)).getChildAt(0);
        for (int i = 0; i < days.getChildCount(); i++) {
            if ((today.getPersianYear() + "-" + today.getPersianMonth() + "-" + today.getPersianDay()).equals(days.getChildAt(i).getTag())) days.getChildAt(i).performClick();
        }
        set.findViewById(R.id.submit).performClick();
        // With a date set, the next missing field is the colour, and the screen must stay open.
        waitFor(set, "لطفا یک رنگ انتخاب کنید");
        assertFalse(set.isFinishing());

        set.findViewById(R.id.blue).performClick();
        AppLauncher.show(set, 5001);
        set.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 100 && !set.isFinishing(); i++) idle();
        assertTrue(set.isFinishing());
        // The item is stored for today; the check covers title, colour and the times set on the
        // picker.
        JSONObject item = Accounts.call("GET", "setProgramList/getDailyProgram?userId=" + student + "&mentorId=" + MENTOR + "&date=" + shamsi(0), Accounts.token(MENTOR_PHONE))
                .getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("حل تمرین شیمی", item.getString("title"));
        assertEquals("blue", item.getString("color"));
        assertEquals("16:30", item.getString("startTime"));
        assertEquals("18:00", item.getString("endTime"));
    }

    @Test
    public void aMentorFindsKicksWithAReasonAndRemovesStudents() throws Exception {
        // Both students share a last name, so a search on it later returns both records.
        String kicked = enrolled("09136000005", "سینا", "کاظمی");
        String removed = enrolled("09136000006", "مینا", "کاظمی");
        Accounts.signIn(MENTOR_PHONE);
        StudentListForMentorActivity students = open(StudentListForMentorActivity.class, new Intent().putExtra("mentorId", MENTOR));
        waitFor(students, "مینا کاظمی");
        com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT search = students.findViewById(R.id.toolBar2);
        search.edit_text_string.setText("سینا");
        // The search runs on the IME search action, not on each typed character.
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 100 && visibleTexts(students.getWindow().getDecorView()).contains("مینا کاظمی"); i++) idle();
        assertFalse(visibleTexts(students.getWindow().getDecorView()).contains("مینا کاظمی"));
        assertTrue(visibleTexts(students.getWindow().getDecorView()).contains("سینا کاظمی"));
        AppLauncher.show(students, 5101);

        // menu asserts that exactly one row is shown, which the search above ensures.
        menu(students).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
        Dialog kick = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused and the kick dialog stays open.
        kick.findViewById(R.id.confirm).performClick();
        assertTrue(kick.isShowing());
        ((ETV_STRING_RIGHT) kick.findViewById(R.id.kickReason)).edit_text_string.setText("عدم پیگیری برنامه");
        kick.findViewById(R.id.confirm).performClick();
        for (int i = 0; i < 100 && kick.isShowing(); i++) idle();
        assertFalse(kick.isShowing());
        // the kick reloads the whole list; the search follows once it is shown
        RecyclerView rows = students.findViewById(R.id.studentRv);
        // The list reloads after the kick, so this waits until the kicked student's row exists
        // again and shows the kicked label.
        for (int i = 0; i < 100 && (rowWith(rows, "سینا کاظمی") == null || !visibleTexts(rowWith(rows, "سینا کاظمی")).contains("اخراج")); i++) idle();
        for (int i = 0; i < 20; i++) idle();

        search.edit_text_string.setText("مینا");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(students, "مینا کاظمی");
        // The second search replaces the first student's row, so the menu below belongs to the
        // other student.
        for (int i = 0; i < 100 && visibleTexts(students.getWindow().getDecorView()).contains("سینا کاظمی"); i++) idle();
        menu(students).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        Dialog remove = ShadowDialog.getLatestDialog();
        remove.findViewById(R.id.confirm).performClick();
        for (int i = 0; i < 100 && remove.isShowing(); i++) idle();

        // Both records are read back by last name; the kicked student is stored with status exit
        // and its reason, and the other with status delete.
        JSONArray list = Accounts.call("GET", "setProgramPayment/getProgramUser?mentorId=" + MENTOR + "&search=کاظمی", Accounts.token(MENTOR_PHONE)).getJSONObject("data").getJSONArray("items");
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            String who = p.getJSONObject("userId").getString("_id");
            if (who.equals(kicked)) {
                assertEquals("exit", p.getString("status"));
                assertEquals("عدم پیگیری برنامه", p.getString("reason"));
            } else {
                assertEquals("delete", p.getString("status"));
            }
        }
    }

    @Test
    public void aMentorKicksAStudentAndTheListIsLoadedAgainFromTheStart() throws Exception {
        enrolled("09136000008", "آرمان", "شریفی");
        enrolled("09136000009", "بهاره", "شریفی");
        Accounts.signIn(MENTOR_PHONE);
        StudentListForMentorActivity students = open(StudentListForMentorActivity.class, new Intent().putExtra("mentorId", MENTOR));
        waitFor(students, "بهاره شریفی");
        for (int i = 0; i < 20; i++) idle(); // the shown rows already ask for the next page
        RecyclerView rows = students.findViewById(R.id.studentRv);
        // The second student is chosen by name, since both rows are shown.
        rowWith(rows, "بهاره شریفی").findViewById(R.id.menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
        Dialog kick = ShadowDialog.getLatestDialog();
        ((ETV_STRING_RIGHT) kick.findViewById(R.id.kickReason)).edit_text_string.setText("غیبت");
        kick.findViewById(R.id.confirm).performClick();
        for (int i = 0; i < 100 && kick.isShowing(); i++) idle();
        // The kicked row must reappear with the kicked label after the reload.
        for (int i = 0; i < 100 && (rowWith(rows, "بهاره شریفی") == null || !visibleTexts(rowWith(rows, "بهاره شریفی")).contains("اخراج")); i++) idle();
        View kicked = rowWith(rows, "بهاره شریفی");
        assertTrue(kicked != null && visibleTexts(kicked).contains("اخراج"));
        // The other student is still listed, so the reload began from the first page rather than
        // appending to a page already asked for.
        assertTrue(visibleTexts(students.getWindow().getDecorView()).contains("آرمان شریفی"));
    }

    @Test
    public void aMentorsSearchKeepsTheStageFilter() throws Exception {
        enrolled("09136000031", "کیان", "نوری");
        String raha = enrolled("09136000032", "رها", "نوری");
        // The second student is moved to stage-10, while student registers everyone at stage-11,
        // so a stage filter separates the two.
        Accounts.call("PUT", "model/person-User/" + raha, Accounts.token("09136000032"), "educationalStageId", "stage-10");
        Accounts.signIn(MENTOR_PHONE);
        StudentListForMentorActivity students = open(StudentListForMentorActivity.class, new Intent().putExtra("mentorId", MENTOR));
        waitFor(students, "رها نوری");
        students.findViewById(R.id.filterQuestion).performClick();
        com.sysaren.utils.ETV_DIALOG_FILTERS filters = ShadowDialog.getLatestDialog().findViewById(R.id.dialogFilters);
        com.sysaren.questions.QuestionJobsTest.select(filters.SpingStages, 2); // پایه یازدهم
        filters.done_btn.performClick();
        // After the filter is applied, the stage-10 student must disappear.
        for (int i = 0; i < 100 && visibleTexts(students.getWindow().getDecorView()).contains("رها نوری"); i++) idle();
        assertFalse(visibleTexts(students.getWindow().getDecorView()).contains("رها نوری"));
        com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT search = students.findViewById(R.id.toolBar2);
        search.edit_text_string.setText("نوری");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The search is considered done once the R.id.kit view is no longer visible; then the
        // result must still exclude the filtered-out student.
        for (int i = 0; i < 100 && students.findViewById(R.id.kit).getVisibility() == View.VISIBLE; i++) idle();
        waitFor(students, "کیان نوری");
        assertFalse("the search shows a student of another stage", visibleTexts(students.getWindow().getDecorView()).contains("رها نوری"));
    }

    @Test
    public void aStudentSeesTheActivePackageAndTheHistoryAndOpensTheProgramme() throws Exception {
        enrolled("09136000007");
        // The signed-in student from enrolled opens its package history with an empty intent.
        com.sysaren.userHistoryPackages.ShowMentorUserPackagesActivity mine = open(com.sysaren.userHistoryPackages.ShowMentorUserPackagesActivity.class, new Intent());
        waitFor(mine, "مشاوره یک ماهه");
        java.util.List<String> card = visibleTexts(mine.getWindow().getDecorView());
        // The active package card shows the mentor's name, the 900,000 price, 4 and the channel
        // flag; the whole list is printed if any is missing.
        assertTrue(card.toString(), card.contains("سارا محمدی") && card.contains("۹۰۰,۰۰۰ تومان") && card.contains("4") && card.contains("دارد"));
        AppLauncher.show(mine, 5201);
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(0).select();
        waitFor(mine, "مشاوره یک ماهه");
        AppLauncher.show(mine, 5202);
        mine.findViewById(R.id.btnShow).performClick();
        HomeSetProgramActivity home = open(HomeSetProgramActivity.class, next(mine));
        waitFor(home, "فعال");
    }

    @Test
    public void aKickedStudentOpensThePastProgrammeFromTheHistory() throws Exception {
        String student = enrolled("09136000010", "کیان", "امینی");
        // The student is removed through the backend directly, so its package moves into the
        // history.
        assertTrue(Accounts.call("POST", "setProgramPayment/exitUser?userId=" + student + "&reportTitle=x", Accounts.token(MENTOR_PHONE)).getBoolean("status"));
        Accounts.signIn("09136000010");
        com.sysaren.userHistoryPackages.ShowMentorUserPackagesActivity mine = open(com.sysaren.userHistoryPackages.ShowMentorUserPackagesActivity.class, new Intent());
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(0).select();
        waitFor(mine, "مشاوره یک ماهه");
        mine.findViewById(R.id.btnShow).performClick();
        HomeSetProgramActivity home = open(HomeSetProgramActivity.class, next(mine));
        // The programme screen must load fully, with R.id.kit gone, even though the student was
        // removed.
        for (int i = 0; i < 100 && home.findViewById(R.id.kit).getVisibility() == View.VISIBLE; i++) idle();
        assertEquals(View.GONE, home.findViewById(R.id.kit).getVisibility());
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("کیان امینی"));
    }

    @Test
    public void aMentorAcceptsRejectsAndRemovesSupportAssistants() throws Exception {
        for (String phone : new String[]{"09136000020", "09136000021"}) {
            // the request RegisterStep1Activity sends for a support account, with the mentor's support code
            String token = Accounts.token(phone);
            String id = Accounts.personId(token);
            JSONObject r = Accounts.call("PUT", "supportfield/updateSupport/" + id, token, "class", "support", "identifierSupportCode", "m00001");
            assertTrue(r.toString(), r.getBoolean("status"));
        }
        // Accounts.home opens the mentor's dashboard, which stores the support code in
        // preferences; the loop waits until it is there.
        Accounts.home(MENTOR_PHONE); // the dashboard keeps the mentor's support code
        for (int i = 0; i < 100 && AppController.preferences.getString("supportCode", "").isEmpty(); i++) idle();
        com.sysaren.pages.SelectSupporterActivityAdaptor page = open(com.sysaren.pages.SelectSupporterActivityAdaptor.class, new Intent());
        waitFor(page, "09136000021");
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("m00001"));
        AppLauncher.show(page, 5301);
        RecyclerView rows = page.findViewById(R.id.rvSupporters);
        // Accepting the first assistant asks for confirmation, then fills the page's accepted
        // header.
        rowWith(rows, "09136000020").findViewById(R.id.tvConfirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // the row already shows the number, so the wait is for the accepted header itself
        for (int i = 0; i < 100 && ((TextView) page.findViewById(R.id.supporter_mobile)).getText().toString().isEmpty(); i++) idle();
        assertEquals("09136000020", ((TextView) page.findViewById(R.id.supporter_mobile)).getText().toString());
        // The accepted assistant's step becomes "2"; rejecting later resets it to "0".
        assertEquals("2", Accounts.call("GET", "user", Accounts.token("09136000020")).getJSONObject("data").getJSONObject("personInfo").getString("step"));

        // Removing the second, pending, assistant takes its row off the list.
        rowWith(rows, "09136000021").findViewById(R.id.tvRemove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        for (int i = 0; i < 100 && rowWith(rows, "09136000021") != null; i++) idle();
        assertNull(rowWith(rows, "09136000021"));

        // The reject action belongs to the accepted header, not to a row; the header empties once
        // the request completes.
        page.findViewById(R.id.tvReject).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        for (int i = 0; i < 100 && !((TextView) page.findViewById(R.id.supporter_mobile)).getText().toString().isEmpty(); i++) idle();
        assertEquals("0", Accounts.call("GET", "user", Accounts.token("09136000020")).getJSONObject("data").getJSONObject("personInfo").getString("step"));
        AppLauncher.show(page, 5302);
    }

    // ---------------------------------------------------------------- helpers

    static void student(String phone, String... name) throws Exception {
        // Name is either empty, giving the default student name, or first and last name; a single
        // name would fail on name[1].
        Accounts.register(phone, "person-User", "user", "firstName", name.length > 0 ? name[0] : "نگار", "lastName", name.length > 0 ? name[1] : "رضایی",
                "educationalStageId", "stage-11", "educationalFieldId", "field-math");
    }

    /** A new student who has bought the mentor's one-month package (the request ShowPackageMentorActivity sends), signed in. */
    static String enrolled(String phone, String... name) throws Exception {
        student(phone, name);
        Accounts.setBalance(phone, 900_000);
        String token = Accounts.token(phone);
        assertTrue(Accounts.call("POST", "setProgramPayment/payment", token, "mentorId", MENTOR, "mentorPackageId", "mpack-1").getBoolean("status"));
        Accounts.signIn(phone);
        // The returned id is the userID that signIn stored in preferences.
        return AppController.preferences.getString("userID", "");
    }

    /** The request SetProgramActivity sends. */
    static void setItem(String mentorToken, String student, String date, String title, String colour) throws Exception {
        assertTrue(Accounts.call("POST", "setProgramList/setProgramItem", mentorToken, "userId", student, "mentorId", MENTOR, "programDate", date,
                "title", title, "color", colour, "description", "", "programType", "true", "startTime", "16:00", "endTime", "18:00", "duration", "0").getBoolean("status"));
    }

    /** Today plus days, as the program screens write a Shamsi date (1403-05-09). */
    static String shamsi(int days) {
        // addPersianDate moves the calendar by whole days, crossing month and year ends.
        PersianCalendar c = new PersianCalendar();
        c.addPersianDate(java.util.Calendar.DAY_OF_MONTH, days);
        // Month and day are zero-padded, so a one-digit value like 5 becomes 05.
        return String.format("%d-%02d-%02d", c.getPersianYear(), c.getPersianMonth(), c.getPersianDay());
    }

    /**
     * Spinner selections trigger listeners on the paused looper, so pick idles 20 times, about 2 s
     * of looper time and 1 s real, after each selection.
     */
    static void pick(Activity a, int spinner, int position) {
        ((SPIN_STRING) a.findViewById(spinner)).setSelection(position);
        for (int i = 0; i < 20; i++) idle();
    }

    /** Sets the time on the open time picker and confirms it. */
    static void time(Activity a, int hour, int minute) {
        // One idle lets the time picker fragment attach before it is looked up by its tag.
        idle();
        android.app.DialogFragment picker = (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("TimePickerDialog");
        android.widget.TimePicker clock = find(picker.getDialog().getWindow().getDecorView(), android.widget.TimePicker.class);
        clock.setHour(hour);
        clock.setMinute(minute);
        // The confirm button is found by its text, since every TextView in the dialog with that
        // text is clicked.
        for (View v : all(picker.getDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && "تایید".contentEquals(((TextView) v).getText())) v.performClick();
        }
        idle();
    }

    /** The menu icon of the student list's one row, as a user taps it. */
    static View menu(StudentListForMentorActivity students) {
        // The row count must be exactly one, so callers first narrow the list with a search.
        RecyclerView rv = students.findViewById(R.id.studentRv);
        assertEquals(1, rv.getChildCount());
        View menu = rv.getChildAt(0).findViewById(R.id.menu);
        // The icon must be shown with a real size, so the tap matches what a user could do.
        assertTrue(menu.isShown() && menu.getWidth() > 0 && menu.getHeight() > 0);
        return menu;
    }

    static <T> T find(View root, Class<T> type) {
        // Returns the first match in the order all gives, root first, or null when no view has the
        // type.
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /**
     * Collects the view tree depth-first, each parent before its children, the root included.
     */
    static java.util.List<View> all(View root) {
        java.util.List<View> l = new java.util.ArrayList<>();
        l.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(all(((ViewGroup) root).getChildAt(i)));
        return l;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so its first requests are
        // already sent on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The mentor's page and its mentor button, which takes an enrolled student to its programme. */
    static HomeSetProgramActivity programme() throws InterruptedException {
        // Opening the page by MentorId and waiting for the mentor's name ensures its data is
        // loaded before the mentor button is pressed.
        ProfileTeacherMentorActivity mentorPage = open(ProfileTeacherMentorActivity.class, new Intent().putExtra("MentorId", MENTOR));
        waitFor(mentorPage, "سارا محمدی");
        mentorPage.findViewById(R.id.mentor).performClick();
        return open(HomeSetProgramActivity.class, next(mentorPage));
    }

    static Intent next(Activity a) throws InterruptedException {
        // Waits up to 10,000 ms for an intent started from the activity; on timeout the error
        // lists the screen's texts to show where the flow stopped.
        Intent i = waitForNextActivity(a, 10_000);
        if (i == null) throw new AssertionError("nothing started from " + a.getClass().getSimpleName() + ": " + visibleTexts(a.getWindow().getDecorView()));
        return i;
    }

    static void idle() {
        // Each step runs 100 ms of main-looper time and then sleeps 50 ms in real time, so replies
        // from background threads can reach the looper.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper in real time until the screen shows the text. */
    static void waitFor(Activity activity, String text) {
        // At most 200 steps, about 20 s of looper time and at least 10 s real, before the error
        // lists what the screen shows.
        for (int i = 0; i < 200; i++) {
            idle();
            if (visibleTexts(activity.getWindow().getDecorView()).contains(text)) return;
        }
        throw new AssertionError("no \"" + text + "\" in " + visibleTexts(activity.getWindow().getDecorView()));
    }
}
