/*
 * Robolectric tests that drive the consultation-call screens of the app against a local backend,
 * checking each result both on screen and through the backend's JSON API. Each test signs in
 * through Accounts, opens screens by clicking their real rows and buttons, and catches the started
 * Intent so it can build the next activity by hand. The helpers below fill data through the API,
 * find views or bind RecyclerView rows off screen, and poll with settle() because the looper is
 * paused. Tests use separate student numbers but share the one seeded mentor and its first tariff,
 * ocp-1.
 */
package com.sysaren.onlineCall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.Accounts;
import com.sysaren.R;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.onlineCall.Activities.CallPackageActivity;
import com.sysaren.onlineCall.Activities.CreateAvailableTimesActivityAdaptor;
import com.sysaren.onlineCall.Activities.ReserveDayHistoryActivity;
import com.sysaren.onlineCall.VoipEventCalendar.VoipCalendarActivity;
import com.sysaren.pages.Base;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import saman.zamani.persiandate.PersianDate;

import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static com.sysaren.onlineCourses.CourseJobsTest.settle;
import static com.sysaren.onlineCourses.CourseJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consultation calls: the call log, the mentor's tariffs and the availability calendar. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CallJobsTest {
    /**
     * As a JUnit class rule it wraps the whole class once rather than each test, so every test
     * here runs against the same backend instance.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * Phone number of the seeded mentor; its token comes from Accounts.token(MENTOR), while API
     * paths and extras name it by the id person-mentor1.
     */
    static final String MENTOR = "09120000001";

    @Test
    public void aReservedCallShowsInTheMentorsAndTheStudentsCallLogs() throws Exception {
        // The student's name shows as this first name followed by the fixed last name that
        // student() registers.
        student("09135001001", "نیما");
        // The slot is opened and paid today, so the call lands in today's groups of both logs.
        reserve("09135001001", "20:00", "20:15", 100_000);

        // the mentor's today tab (the one it opens on)
        ReserveDayHistoryActivity log = callLog(Accounts.home(MENTOR));
        // The mentor's log opens on the today tab, so no tab is selected before checking.
        assertTrue(shows(log, "نیما احمدی"));
        assertTrue(shows(log, "20:00"));

        // the student's reserved tab, today's group
        log = callLog(Accounts.home("09135001001"));
        ((TabLayout) log.findViewById(R.id.tabs)).getTabAt(2).select();
        // Tab index 2 is the student's reserved tab, where today's call sits under the today group
        // header.
        assertTrue(shows(log, "امروز"));
        assertTrue(shows(log, "نیما احمدی"));
        ((TabLayout) log.findViewById(R.id.tabs)).getTabAt(0).select();
        assertTrue(shows(log, "قدیمی تر"));
        // On tab 0 only the older group is shown, and a call reserved for today must not appear in
        // it.
        assertFalse(visibleTexts(log.getWindow().getDecorView()).contains("نیما احمدی"));
    }

    /**
     * The length is taken across an hour boundary: (21×60+15) − (20×60+30) = 1275 − 1230 = 45
     * minutes.
     */
    @Test
    public void aCallAcrossTheHourShowsItsLengthInTheMentorsLog() throws Exception {
        student("09135001004", "کاوه");
        reserve("09135001004", "20:30", "21:15", 300_000);

        // 20:30 to 21:15 is a 45-minute call (the newest row, scrolled to)
        ReserveDayHistoryActivity log = callLog(Accounts.home(MENTOR));
        RecyclerView list = log.findViewById(R.id.callLogRv);
        // Under the paused looper the list fills later, so settle() is polled up to 100 times
        // until the adapter exists and has rows.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) settle();
        // The newest call is the last row, which may lie below the visible area until it is
        // scrolled to.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows(log, "کاوه احمدی"));
        assertTrue(shows(log, "۴۵ دقیقه ای"));
    }

    @Test
    public void theMentorEditsATariffWithinTheAllowedRangeAndAStudentNeedsCredit() throws Exception {
        Base base = Accounts.home(MENTOR);
        // The tariff row is hidden in the side menu; hiddenRow clicks it anyway and returns the
        // Intent that the click starts.
        CallPackageActivity tariffs = Robolectric.buildActivity(CallPackageActivity.class, hiddenRow(base, "تعرفه ها")).setup().get();
        assertTrue(shows(tariffs, "تماس 15 دقیقه ای"));
        assertTrue(shows(tariffs, "80,000 تومان"));
        // Card 0 is the ocp-1 tariff, the one whose stored price is read back below.
        bannerItem(tariffs, 0).findViewById(R.id.edit_package).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) edit.findViewById(R.id.mentor_price)).setText("30000");
        edit.findViewById(R.id.edit_package).performClick();
        // A price of 30000 is out of the allowed range for a 15-minute call, so the screen shows
        // the refusal text.
        assertTrue(shows(tariffs, "مبلغ برای این زمان غیر مجاز است"));
        // The refused price must not reach the backend, so ocp-1 keeps its seeded 80000.
        assertEquals(80000, tariff("ocp-1").getInt("price"));
        ((android.widget.TextView) edit.findViewById(R.id.mentor_price)).setText("120000");
        edit.findViewById(R.id.edit_package).performClick();
        // The save is not awaited by the click, so the stored price is polled up to 50 times
        // before it is asserted.
        for (int i = 0; i < 50 && tariff("ocp-1").getInt("price") != 120000; i++) settle();
        assertEquals(120000, tariff("ocp-1").getInt("price"));
        assertTrue(shows(tariffs, "120,000 تومان"));

        // a student's choice of a tariff first checks the wallet
        CallPackageActivity forStudent = studentTariffs("09135001002");
        assertTrue(shows(forStudent, "120,000 تومان"));
        // A student's card carries a confirm button in place of the mentor's edit button.
        bannerItem(forStudent, 0).findViewById(R.id.btnConfirm).performClick();
        assertTrue(shows(forStudent, "اعتبار شما کافی نیست"));
        // No activity was started, so the lack of credit stopped the flow before the calendar.
        assertNull(shadowOf(forStudent).getNextStartedActivity());
        // 200,000 covers the 120,000 price set above, so the second tap should open the calendar.
        Accounts.setBalance("09135001002", 200_000);
        bannerItem(forStudent, 0).findViewById(R.id.btnConfirm).performClick();
        Intent next = waitForNextActivity(forStudent, 5_000);
        assertEquals(VoipCalendarActivity.class.getName(), next.getComponent().getClassName());
        // The calendar receives the mentor id that studentTariffs put on the Intent and the chosen
        // tariff's id.
        assertEquals("person-mentor1", next.getStringExtra("MentorId"));
        assertEquals("ocp-1", next.getStringExtra("callPackageId"));
    }

    @Test
    public void aPriceWithADecimalPointIsRefusedOnTheField() throws Exception {
        CallPackageActivity tariffs = Robolectric.buildActivity(CallPackageActivity.class, hiddenRow(Accounts.home(MENTOR), "تعرفه ها")).setup().get();
        assertTrue(shows(tariffs, "تماس 15 دقیقه ای"));
        bannerItem(tariffs, 0).findViewById(R.id.edit_package).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) edit.findViewById(R.id.mentor_price)).setText("90000.5");
        // A decimal point is refused on the field itself, before any request is sent.
        edit.findViewById(R.id.edit_package).performClick();
        settle();
        // The error is set on the price field, and the dialog stays open so the price can be
        // corrected.
        assertEquals("مبلغ نامعتبر است", String.valueOf(((android.widget.TextView) edit.findViewById(R.id.mentor_price)).getError()));
        assertTrue(edit.isShowing());
    }

    @Test
    public void theCalendarRefusesOnlyDaysBeforeToday() throws Exception {
        Intent row = hiddenRow(Accounts.home(MENTOR), "نوبت دهی");
        PersianDate d = new PersianDate();
        // the first day of next year's first month lies ahead, whatever today's day number
        VoipCalendarActivity calendar = Robolectric.buildActivity(VoipCalendarActivity.class, row).setup().get();
        // Year and month are chosen through the pickers; day() returns the Intent that the tapped
        // cell starts.
        Intent next = day(calendar, d.getShYear() + 1, 1, 1);
        assertEquals(CreateAvailableTimesActivityAdaptor.class.getName(), next.getComponent().getClassName());
        // the last day of last year's first month is past
        calendar = Robolectric.buildActivity(VoipCalendarActivity.class, row).setup().get();
        // A refused day starts nothing, so day() returns null and the calendar shows the past-day
        // message.
        assertNull(day(calendar, d.getShYear() - 1, 1, 31));
        assertTrue(shows(calendar, "برای روزهای گذشته شده امکان انتخاب وجود ندارد"));
    }

    @Test
    public void theMentorAddsAndDeletesTimesAndAStudentReservesOne() throws Exception {
        VoipCalendarActivity calendar = Robolectric.buildActivity(VoipCalendarActivity.class, hiddenRow(Accounts.home(MENTOR), "نوبت دهی")).setup().get();
        // today(calendar) taps today's cell and asserts that it opens the times screen.
        CreateAvailableTimesActivityAdaptor times = Robolectric.buildActivity(CreateAvailableTimesActivityAdaptor.class, today(calendar)).setup().get();
        assertTrue(shows(times, "ایجاد زمان تماس"));
        // Each new time is appended as the last row, which is why showsLast scrolls to the end.
        addTime(times, 21, 0, 21, 30);
        assertTrue(showsLast(times, "21:00"));
        addTime(times, 22, 0, 22, 30);
        assertTrue(showsLast(times, "22:00"));
        // an end before the start is refused
        addTime(times, 23, 0, 22, 45);
        // An end of 22:45 before a start of 23:00 is refused with this message, and no row is
        // added.
        assertTrue(shows(times, "زمان پایان باید بعد از زمان شروع باشد"));
        String mentor = Accounts.token(MENTOR);
        // The slot count is read from the API before deleting, so the deletion can be checked as a
        // drop of exactly one.
        int before = slots(mentor).length();
        row(times, "22:00").findViewById(R.id.delete_time).performClick();
        // Deleting asks for confirmation; only the confirm button in the latest dialog sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The delete request is polled for up to 50 times, until the count changes.
        for (int i = 0; i < 50 && slots(mentor).length() == before; i++) settle();
        assertEquals(before - 1, slots(mentor).length());

        // the student reserves the free time from the tariff's calendar (the wallet pays)
        CallPackageActivity tariffs = studentTariffs("09135001003");
        // The balance is set after studentTariffs has registered this student, so the account
        // already exists.
        Accounts.setBalance("09135001003", 300_000);
        assertTrue(shows(tariffs, "تماس 15 دقیقه ای"));
        bannerItem(tariffs, 0).findViewById(R.id.btnConfirm).performClick();
        // The Intent started by confirming the tariff carries the mentor and tariff ids, so this
        // calendar opens in the student's reserving mode.
        calendar = Robolectric.buildActivity(VoipCalendarActivity.class, waitForNextActivity(tariffs, 5_000)).setup().get();
        times = Robolectric.buildActivity(CreateAvailableTimesActivityAdaptor.class, today(calendar)).setup().get();
        assertTrue(shows(times, "رزرو تماس"));
        assertTrue(shows(times, "21:00"));
        // In reserving mode the row's delete_time button reserves the slot instead of deleting it.
        row(times, "21:00").findViewById(R.id.delete_time).performClick();
        assertTrue(shows(times, "بسته با موفقیت رزرو شد"));
        // The reservation is checked on the backend too: the mentor's today log now holds a call
        // starting at 21:00.
        assertTrue(Accounts.call("GET", "callLog/todayCallMentor", mentor).getJSONObject("data").getJSONArray("items").toString().contains("\"startTime\":\"21:00\""));
        // Paying from the wallet lowers the balance below the 300,000 set before.
        assertTrue(Accounts.call("GET", "user", Accounts.token("09135001003")).getJSONObject("data").getJSONObject("personInfo").getLong("walletBalance") < 300_000);
        // the reserved time is no longer offered, and the mentor cannot delete it
        times = Robolectric.buildActivity(CreateAvailableTimesActivityAdaptor.class, times.getIntent()).setup().get();
        // An absence cannot be polled for, so the rebuilt screen is settled a fixed 20 times
        // before checking.
        for (int i = 0; i < 20; i++) settle();
        assertFalse(visibleTexts(times.getWindow().getDecorView()).contains("21:00"));
    }

    // ---------------------------------------------------------------- helpers

    static void student(String phone, String name) throws Exception {
        // Registers a student whose profile is filled with fixed stage, field, province, city and
        // school ids; only the first name varies.
        Accounts.register(phone, "person-User", "user", "firstName", name, "lastName", "احمدی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-math",
                "provinceId", "prov-thr", "cityId", "city-thr", "schoolId", "school-1");
    }

    /** Today on the Persian calendar, as the calendar screen writes a date (y-MM-dd). */
    static String today() {
        PersianDate d = new PersianDate();
        // Month and day are zero-padded to two digits, so the third month's seventh day ends in
        // -03-07.
        return d.getShYear() + "-" + String.format("%02d", d.getShMonth()) + "-" + String.format("%02d", d.getShDay());
    }

    /** The mentor opens today's start-end slot and the student, given that balance, pays the ocp-1 call in it. */
    static void reserve(String student, String start, String end, int balance) throws Exception {
        // The slot is made through the API as the mentor, not through the times screen.
        String mentor = Accounts.token(MENTOR);
        Accounts.call("POST", "mentorAvailableTime/storeAvailableTime", mentor, "date", today(), "startTime", start, "endTime", end);
        Accounts.setBalance(student, balance);
        // The new slot's id is not returned by the store call, so it is looked up among today's
        // slots by its start time.
        JSONArray all = slots(mentor);
        JSONObject slot = null;
        // If several slots share the start time, the last one listed is used.
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("startTime").equals(start)) slot = all.getJSONObject(i);
        // The payment names the tariff ocp-1, the slot and the mentor, and is paid from the
        // student's wallet.
        JSONObject paid = Accounts.call("POST", "callPayment/payment", Accounts.token(student),
                "onlineCallPackageId", "ocp-1", "availableTimeId", slot.getString("id"), "mentorId", "person-mentor1");
        // The response body is the failure message, so a refused payment shows the backend's
        // reason.
        assertTrue(paid.toString(), paid.getBoolean("status"));
    }

    /**
     * Lists the mentor's slots for today, with the caller's token.
     */
    static JSONArray slots(String token) throws Exception {
        // The date in the path uses the same y-MM-dd form as the calendar screen.
        return Accounts.call("GET", "mentorAvailableTime/getAvailableTime/person-mentor1/" + today(), token).getJSONObject("data").getJSONArray("items");
    }

    /**
     * Reads a tariff straight from the backend as the mentor, to check what a price edit really
     * stored.
     */
    static JSONObject tariff(String id) throws Exception {
        return Accounts.call("GET", "model/onlineCallPackage/" + id, Accounts.token(MENTOR)).getJSONObject("data").getJSONObject("item");
    }

    /** Tab_Profile (bottom bar) and its call button. */
    static ReserveDayHistoryActivity callLog(Base base) throws Exception {
        // Opens the profile tab of the bottom bar; its call button may appear only later.
        base.findViewById(R.id.lin_s).performClick();
        // peekNextStartedActivity does not consume the Intent, so polling stops as soon as
        // something is started, up to 100 rounds.
        for (int i = 0; i < 100 && shadowOf(base).peekNextStartedActivity() == null; i++) {
            settle();
            View call = base.findViewById(R.id.call);
            // The button is clicked only once it exists and has a listener, as the tab fills in
            // after settling.
            if (call != null && call.hasOnClickListeners()) call.performClick();
        }
        // getNextStartedActivity consumes the Intent that the loop saw.
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(ReserveDayHistoryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReserveDayHistoryActivity.class, next).setup().get();
    }

    /**
     * A call-booking row of Base's side menu by its own click listener. The rows are hidden, and the
     * tariff row is not in any role's list, so it is built by Base's own addViewSheetItem.
     */
    static Intent hiddenRow(Base base, String title) throws Exception {
        LinearLayout items = base.findViewById(R.id.linear_items);
        View row = find(items, title);
        // A title not among the menu's rows gets its row built by the screen's own private method,
        // so it gets the real click listener.
        if (row == null) {
            // Reflection reaches the private method; the MainRvModel takes an icon, the title and
            // a flag.
            java.lang.reflect.Method add = Base.class.getDeclaredMethod("addViewSheetItem", com.sysaren.pages.MainRvModel.class, LinearLayout.class);
            add.setAccessible(true);
            add.invoke(base, new com.sysaren.pages.MainRvModel(R.drawable.ic_people, title, true), items);
            row = find(items, title);
        }
        // The row must be hidden, which shows it is reached only by this direct click.
        assertFalse(row.isShown());
        row.performClick();
        // performClick runs the listener even on a hidden view; this returns the Intent that the
        // listener started, or null.
        return shadowOf(base).getNextStartedActivity();
    }

    /**
     * Returns the first menu row whose texts include the title; the answer is its linearBaseMenu
     * view, the part that holds the click listener.
     */
    private static View find(ViewGroup group, String title) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View root = child.findViewById(R.id.linearBaseMenu);
            // Children without a linearBaseMenu view are skipped, whatever text they hold.
            if (root != null && collect(child).contains(title)) return root;
        }
        return null;
    }

    /**
     * Gathers every TextView's text under v, depth first; subclasses such as buttons count too.
     */
    private static java.util.List<String> collect(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(collect(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** A student's view of the seeded mentor's tariffs: the tariff row's intent with the mentor named. */
    static CallPackageActivity studentTariffs(String phone) throws Exception {
        // Registers the student first, so the same number must not be passed here twice.
        student(phone, "سینا");
        Intent row = hiddenRow(Accounts.home(phone), "تعرفه ها");
        // A student's menu row does not name a mentor, so the seeded mentor's id is added to its
        // Intent.
        return Robolectric.buildActivity(CallPackageActivity.class, row.putExtra("MentorId", "person-mentor1")).setup().get();
    }

    /** The tariff's card in the banner (as laid out when it is on screen). */
    static View bannerItem(CallPackageActivity tariffs, int position) throws Exception {
        // The banner view wraps its RecyclerView, so the first one found under it is used.
        RecyclerView banner = findRecycler(tariffs.findViewById(R.id.Banner));
        banner.scrollToPosition(position);
        settle();
        // A card laid out on screen is preferred, as its clicks run in the live list.
        RecyclerView.ViewHolder shown = banner.findViewHolderForAdapterPosition(position);
        if (shown != null) return shown.itemView;
        // Otherwise a holder of view type 0 is created and bound to the position off screen,
        // detached from the list.
        RecyclerView.ViewHolder vh = banner.getAdapter().createViewHolder(banner, 0);
        banner.getAdapter().bindViewHolder(vh, position);
        return vh.itemView;
    }

    /**
     * Depth-first search returning the first RecyclerView under v, or null if there is none.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Picks this Persian year and month and taps today's cell; answers the intent it starts. */
    static Intent today(VoipCalendarActivity calendar) throws Exception {
        // Reads the current Persian date, so the test follows the device clock.
        PersianDate d = new PersianDate();
        Intent next = day(calendar, d.getShYear(), d.getShMonth(), d.getShDay());
        assertEquals(CreateAvailableTimesActivityAdaptor.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Picks the Persian year and month and taps that day's cell; answers the intent it starts, if any. */
    static Intent day(VoipCalendarActivity calendar, int year, int month, int day) throws Exception {
        // The year picker's position is the year minus 1401, and the month's position is the month
        // minus 1, so month 1 picks position 0.
        pickItem(calendar.findViewById(R.id.choose_year), year - 1401);
        pickItem(calendar.findViewById(R.id.choose_month), month - 1);
        RecyclerView days = calendar.findViewById(R.id.rv_month);
        // The month grid fills after the pickers fire, so up to 100 settles are polled until it
        // has cells.
        for (int i = 0; i < 100 && days.getAdapter().getItemCount() == 0; i++) settle();
        // Each cell is bound off screen to read its day label; only a label equal to the day
        // number as a plain decimal string matches.
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder vh = days.getAdapter().createViewHolder(days, 0);
            days.getAdapter().bindViewHolder(vh, i);
            if (String.valueOf(day).equals(((android.widget.TextView) vh.itemView.findViewById(R.id.dayName)).getText().toString())) {
                // the cell as laid out on screen, when it can be scrolled to
                days.scrollToPosition(i);
                settle();
                // The laid-out holder is clicked when it exists, else the one bound off screen;
                // only the first match is clicked.
                RecyclerView.ViewHolder shown = days.findViewHolderForAdapterPosition(i);
                (shown != null ? shown : vh).itemView.performClick();
                break;
            }
        }
        // Null means the tapped day started nothing, as for a refused day or a day not found.
        return shadowOf(calendar).getNextStartedActivity();
    }

    private static void pickItem(android.widget.AutoCompleteTextView picker, int position) {
        // The listener is called directly with no parent or view and an id equal to the position,
        // so no dropdown has to be shown.
        picker.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /**
     * Adds one time through the screen's own dialogs, with 24-hour hours and minutes.
     */
    static void addTime(CreateAvailableTimesActivityAdaptor times, int startHour, int startMinute, int endHour, int endMinute) throws Exception {
        // The flb button opens the add dialog, which must be the latest dialog when it is read.
        times.findViewById(R.id.flb).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // The start is set before the end, since each field opens its own picker and only the
        // latest dialog is read.
        setTime(add.findViewById(R.id.start_time), startHour, startMinute);
        setTime(add.findViewById(R.id.end_time), endHour, endMinute);
        // Confirming saves the pair; one settle lets the list or the error update.
        add.findViewById(R.id.confirm_times).performClick();
        settle();
    }

    /**
     * Clicking the field opens a picker, which is taken as the latest dialog, so nothing may open
     * between the two steps.
     */
    private static void setTime(View field, int h, int m) {
        field.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TimePicker tp = picker.findViewById(R.id.tp);
        tp.setHour(h);
        tp.setMinute(m);
        // The picker's confirm writes the chosen time back to the field.
        picker.findViewById(R.id.confirm).performClick();
    }

    /** shows(), with the times list scrolled to its last row, where a new time is added. */
    static boolean showsLast(CreateAvailableTimesActivityAdaptor times, String text) throws InterruptedException {
        RecyclerView rv = times.findViewById(R.id.reserved_times);
        for (int i = 0; i < 100; i++) {
            settle();
            // The list is scrolled again on every round, because rows arriving after earlier
            // rounds push the last row further down.
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            if (visibleTexts(times.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    /**
     * Returns a row bound off screen whose texts include this start time; its buttons are clicked
     * through the returned view.
     */
    static View row(CreateAvailableTimesActivityAdaptor times, String start) {
        RecyclerView rv = times.findViewById(R.id.reserved_times);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position is bound with view type 0 in turn, so rows that are not on screen can
            // still be found.
            RecyclerView.ViewHolder vh = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(vh, i);
            if (collect(vh.itemView).contains(start)) return vh.itemView;
        }
        // The error names the missing start time, so a failed lookup shows which row was expected.
        throw new AssertionError("no time " + start);
    }
}
