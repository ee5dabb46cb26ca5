/*
 * Robolectric tests that run the study tools screens end to end against a local backend which one
 * class rule starts for every test. Each test registers its own phone number and opens the home
 * activity through home. It then seeds shared preferences such as "mydeming" or "offMethod"
 * through AppController, clicks views and dialogs, and asserts on visible texts, stored
 * preferences, scheduled alarms, notifications and started services. The main looper is paused, so
 * posted work runs only when idle advances it; idle and waitFor poll in small steps until a screen
 * settles. Helpers at the end find views by their text, fill number fields, build camera preview
 * frames from a QR code or a bitmap, and reach the scanner's camera by reflection.
 */
package com.sysaren.deming;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.AppLauncher;
import com.sysaren.R;
import com.sysaren.financial.Activities.GuideActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;
import com.sysaren.utils.ETV_STRING_RIGHT;

import org.json.JSONArray;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study tools: the Deming timer, test percentages and workbooks, the QR / formula alarm and its receivers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudyToolsJobsTest {
    /**
     * Shared by all tests in the class; each test registers a different phone number, so their
     * accounts and saved data stay apart.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void aStudentRunsStudyTimersSavesOneAndSeesTheDayAndTheChart() throws Exception {
        // The user exists and the home activity is open before the preference below is written and
        // the fragment is swapped in.
        Base base = home("09136001001");
        // a timer left running for 25 minutes when the app was last closed
        AppController.editor.putString("mydeming", "[{\"title\":\"فیزیک فصل 3\",\"isEducation\":false,\"start\":1500000,\"play\":true}]").commit();
        // dashboard tile 5
        base.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Deming2()).commit();
        // first use: the guide panel opens; skipping it returns to the timers
        Intent next = waitForNextActivity(base, 10_000);
        // Showing the fragment for the first time starts GuideActivity; waitForNextActivity hands
        // back that intent, and Robolectric does not start the activity itself, so the next line
        // builds it from the intent.
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        AppLauncher.show(guide, 6100);
        guide.findViewById(R.id.cancel).performClick();
        assertTrue(guide.isFinishing());
        // Dismissing the guide records status 2 under this key, which the test uses to tell that
        // the guide has been handled.
        assertEquals(2, AppController.preferences.getInt("Tab_Deming2Status", 0));
        // The seeded timer row shows only after the guide is closed and the saved JSON list has
        // been read.
        waitFor(base, "فیزیک فصل 3");

        base.findViewById(R.id.AddDeming).performClick();
        AlertDialog create = (AlertDialog) ShadowDialog.getLatestDialog();
        create.findViewById(R.id.Done).performClick();
        // Done with an empty name field leaves the dialog open, so no unnamed timer is created.
        assertTrue(create.isShowing()); // no name
        ((ETV_STRING_RIGHT) create.findViewById(R.id.Name)).edit_text_string.setText("شیمی");
        create.findViewById(R.id.Done).performClick();
        // The new timer appears in the list and is also written into the same "mydeming" JSON as
        // the seeded one.
        waitFor(base, "شیمی");
        assertTrue(AppController.preferences.getString("mydeming", "").contains("شیمی"));
        AppLauncher.show(base, 6101);

        RecyclerView timers = base.findViewById(R.id.TimerList);
        // rowWith returns null when no row on screen holds the title, so this click would fail
        // with a NullPointerException rather than an assertion.
        rowWith(timers, "فیزیک فصل 3").findViewById(R.id.End).performClick();
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the study type by clicking the inner linearBase of the studing option, which is
        // the view that takes the click.
        done.findViewById(R.id.studing).findViewById(R.id.linearBase).performClick();
        // The seeded start of 1,500,000 ms divided by 60,000 ms per minute gives the 25 shown, so
        // the elapsed time comes from the saved start value.
        assertEquals("25", ((TextView) done.findViewById(R.id.Timer)).getText().toString().trim());
        AppLauncher.show(base, 6102);
        done.findViewById(R.id.Done).performClick();
        // Closing waits for the save to reach the backend; the loop polls up to 100 times and ends
        // as soon as the dialog is gone.
        for (int i = 0; i < 100 && done.isShowing(); i++) idle();
        assertTrue(!done.isShowing());
        // a timer with no lesson chosen (no stage, field or lesson) is saved too
        rowWith(timers, "شیمی").findViewById(R.id.End).performClick();
        done = (AlertDialog) ShadowDialog.getLatestDialog();
        // Done before any type is picked; after 20 idle steps the dialog must still be open, so
        // the type picked in the first dialog is not reused here.
        done.findViewById(R.id.Done).performClick();
        for (int i = 0; i < 20; i++) idle();
        assertTrue(done.isShowing()); // no type chosen in this dialog
        done.findViewById(R.id.studing).findViewById(R.id.linearBase).performClick();
        done.findViewById(R.id.Done).performClick();
        for (int i = 0; i < 100 && done.isShowing(); i++) idle();
        assertTrue(!done.isShowing());

        TabLayout tabs = base.findViewById(R.id.tabs);
        // Tab 1 lists ended timers, so both saved entries must show up there.
        tabs.getTabAt(1).select();
        waitFor(base, "فیزیک فصل 3");
        waitFor(base, "شیمی");
        AppLauncher.show(base, 6103);
        tabs.getTabAt(0).select();
        // One idle lets the chart tab attach before its type spinner is set.
        idle();
        ((com.sysaren.utils.spinner.SPIN_STRING) base.findViewById(R.id.typeDeming)).setSelection(1); // study
        // 25.0 is the 25 studied minutes of the physics timer; the other saved timer adds nothing
        // visible here.
        waitFor(base, "25.0"); // minutes studied today, on today's Shamsi date
        // Today's date is formatted with the same Persian date library and pattern the chart uses
        // for its labels.
        String today = new saman.zamani.persiandate.PersianDateFormat("Y/m/d").format(new saman.zamani.persiandate.PersianDate());
        assertTrue(visibleTexts(base.findViewById(R.id.appChart)).contains(today));
        // the day's bar is filled, has a height, and it and its value lie on the screen
        View day = rowWith(((com.sysaren.utils.chart.APP_CHART) base.findViewById(R.id.appChart)).binding.rv, "25.0");
        // linearItem is the bar view inside the day's chart row.
        View bar = day.findViewById(R.id.linearItem);
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returns true only when part of the bar is on screen, and an equal
        // height means no part of the bar is clipped vertically.
        assertTrue(bar.getBackground() != null && bar.getHeight() > 0 && bar.getGlobalVisibleRect(seen) && seen.height() == bar.getHeight());
        assertTrue(day.findViewById(R.id.realTitle).getGlobalVisibleRect(seen));
        AppLauncher.show(base, 6104);
        // the month before: nothing was studied then
        base.findViewById(R.id.datePicker).findViewById(R.id.imgBack).performClick();
        for (int i = 0; i < 100 && visibleTexts(base.findViewById(R.id.appChart)).contains("25.0"); i++) idle();
        assertTrue(!visibleTexts(base.findViewById(R.id.appChart)).contains("25.0"));

        tabs.getTabAt(1).select();
        waitFor(base, "فیزیک فصل 3");
        // Each ended entry is deleted through its row's Delete button and a confirmation dialog,
        // where btn2 confirms.
        for (String title : new String[]{"فیزیک فصل 3", "شیمی"}) {
            rowWith(base.findViewById(R.id.EndList), title).findViewById(R.id.Delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
            // Polls the whole window, not only the list, so a leftover dialog or row with the
            // title still fails the assert.
            for (int i = 0; i < 100 && visibleTexts(base.getWindow().getDecorView()).contains(title); i++) idle();
            assertTrue(!visibleTexts(base.getWindow().getDecorView()).contains(title));
        }
    }

    @Test
    public void aFinishedTimerSendsOnlyTheTypePickedInItsOwnDialog() throws Exception {
        Base base = home("09136001020");
        // The static timer list is cleared first, so the isEmpty check at the end counts only the
        // two timers seeded below.
        Base.demingTimer_Array.clear();
        AppController.editor.putString("mydeming", "[{\"title\":\"زیست\",\"isEducation\":false,\"start\":600000,\"play\":true},"
                + "{\"title\":\"ادبیات\",\"isEducation\":false,\"start\":600000,\"play\":true}]").commit();
        // Tab_Deming is shown here, so this test does not wait for a guide screen.
        base.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Deming()).commit();
        waitFor(base, "ادبیات");
        RecyclerView timers = base.findViewById(R.id.TimerList);
        rowWith(timers, "زیست").findViewById(R.id.End).performClick();
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first timer ends as study time.
        done.findViewById(R.id.studing).findViewById(R.id.linearBase).performClick();
        done.findViewById(R.id.Done).performClick();
        for (int i = 0; i < 100 && done.isShowing(); i++) idle();
        assertTrue(!done.isShowing());
        rowWith(timers, "ادبیات").findViewById(R.id.End).performClick();
        done = (AlertDialog) ShadowDialog.getLatestDialog();
        // Done with nothing picked in the second dialog; it must stay open, proving the study type
        // from the first dialog was not carried over.
        done.findViewById(R.id.Done).performClick();
        for (int i = 0; i < 20; i++) idle();
        assertTrue("the type picked for the last timer is sent again", done.isShowing());
        // Rest is picked only now, so the saved entry carries this dialog's own choice.
        done.findViewById(R.id.resting).findViewById(R.id.linearBase).performClick();
        done.findViewById(R.id.Done).performClick();
        for (int i = 0; i < 100 && done.isShowing(); i++) idle();
        // Both timers have ended, so none remain in the static running list.
        assertTrue(!done.isShowing() && Base.demingTimer_Array.isEmpty());
    }

    @Test
    public void theDemingChartsMonthPickerShowsThisMonthAndYear() throws Exception {
        Base base = home("09136001007");
        base.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Deming2()).commit();
        // The guide that opens on first use is built and dismissed in one step so that the tabs
        // below can be reached.
        Robolectric.buildActivity(GuideActivity.class, waitForNextActivity(base, 10_000)).setup().get().findViewById(R.id.cancel).performClick();
        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(0).select();
        saman.zamani.persiandate.PersianDate now = new saman.zamani.persiandate.PersianDate();
        // The array lists the month strings in calendar order, Farvardin first.
        int[] months = {R.string.farvardin, R.string.ordibehesht, R.string.khordad, R.string.tir, R.string.mordad, R.string.shahrivar,
                R.string.mehr, R.string.aban, R.string.azar, R.string.dey, R.string.bahman, R.string.esfand};
        // getShMonth is 1-based, so month 9 maps to months[8], the Azar string; the year goes
        // through changeNumberStr with true, as the page formats it.
        waitFor(base, base.getString(months[now.getShMonth() - 1]) + " "
                + com.sysaren.deming.chart.BaseClass.changeNumberStr(String.valueOf(now.getShYear()), true));
    }

    @Test
    public void leavingTheDemingPageBeforeItsGuideOpensReturnsToTheDashboard() throws Exception {
        Base base = home("09136001008");
        base.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Deming2()).commit();
        // A single idle attaches the fragment but does not reach the delayed guide launch.
        idle();
        base.getSupportFragmentManager().findFragmentById(R.id.myFrame).requireView().findViewById(R.id.toolbar_back).performClick();
        // Thirty idle steps advance the looper 3 seconds, past the guide's two second delay, so a
        // late guide launch would have run by now.
        for (int i = 0; i < 30; i++) idle(); // past the guide's two seconds
        assertTrue(base.getSupportFragmentManager().findFragmentById(R.id.myFrame) instanceof com.sysaren.pages.Tab_Dashboard);
        // The guide never ran, so its status key is still unset.
        assertEquals("", AppController.preferences.getString("PageGuideStatus", ""));
    }

    @Test
    public void leavingTheDemingChartBeforeItsBarsArriveReturnsToTheDashboard() throws Exception {
        Base base = home("09136001010");
        // today's study, saved as a timer's Done saves it
        Accounts.call("POST", "deming/newDeming", Accounts.token("09136001010"), "isEducation", "false", "title", "هندسه",
                "type", "study", "date", LocalDate.now().toString(), "time", "1500000", "testCount", "");
        base.getSupportFragmentManager().beginTransaction().replace(R.id.myFrame, new Tab_Deming2()).commit();
        Robolectric.buildActivity(GuideActivity.class, waitForNextActivity(base, 10_000)).setup().get().findViewById(R.id.cancel).performClick();
        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(0).select();
        idle();
        // Holding this lock keeps the backend from answering while the chart request is made and
        // the page is left.
        Object store = Accounts.backendStore();
        synchronized (store) { // the stand-in answers once the page is left
            ((com.sysaren.utils.spinner.SPIN_STRING) base.findViewById(R.id.typeDeming)).setSelection(1); // study: the chart is asked for
            // One second of looper time lets the chart request go out before the back click.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            base.getSupportFragmentManager().findFragmentById(R.id.myFrame).requireView().findViewById(R.id.toolbar_back).performClick();
            // Runs the back transaction now, so the dashboard has replaced the page before the
            // lock is released and the reply comes.
            base.getSupportFragmentManager().executePendingTransactions();
        }
        // The late reply then reaches a page that is gone; any exception it throws on the main
        // thread fails the test.
        for (int i = 0; i < 30; i++) idle();
        assertTrue(base.getSupportFragmentManager().findFragmentById(R.id.myFrame) instanceof com.sysaren.pages.Tab_Dashboard);
    }

    @Test
    public void aStudentAddsTestResultsAndSavesThemAsAWorkbook() throws Exception {
        home("09136001002");
        // dashboard tile 6
        com.sysaren.pages.MainRoute_Page page = Robolectric.buildActivity(com.sysaren.pages.MainRoute_Page.class,
                new Intent().putExtra("task", "درصدگیر")).setup().get();
        // A new user has no results, so the empty-list text shows first.
        waitFor(page, "اطلاعاتی برای نمایش وجود ندارد");
        // Saving an empty list only shows a toast and opens no dialog.
        page.findViewById(R.id.saveAll).performClick();
        waitFor(page, page.getString(R.string.toast_list_is_empty));

        page.findViewById(R.id.AddLesson).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ETV_STRING_RIGHT) add.findViewById(R.id.Name)).edit_text_string.setText("ریاضی");
        // Weight 3 with 20 right, 5 wrong and 5 unanswered answers, 30 questions in all.
        number(add, R.id.Important, "3");
        number(add, R.id.Trues, "20");
        number(add, R.id.Falses, "5");
        number(add, R.id.Ignores, "5");
        AppLauncher.show(page, 6201);
        add.findViewById(R.id.Done).performClick();
        // The add dialog closes once the result is accepted; the new lesson row then appears.
        for (int i = 0; i < 100 && add.isShowing(); i++) idle();
        waitFor(page, "ریاضی");
        AppLauncher.show(page, 6202);

        page.findViewById(R.id.saveAll).performClick();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ETV_STRING_RIGHT) save.findViewById(R.id.workBookTitle)).edit_text_string.setText("آزمون آذر");
        // Saving with a title turns the listed results into one workbook.
        save.findViewById(R.id.Done).performClick();
        for (int i = 0; i < 100 && save.isShowing(); i++) idle();
        waitFor(page, "اطلاعاتی برای نمایش وجود ندارد"); // the saved results leave the list
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(0).select(); // workbooks
        waitFor(page, "آزمون آذر");
        AppLauncher.show(page, 6203);
        // Clicking the workbook row starts WorkBookResultsActivity, which is built from the
        // captured intent.
        rowWith((RecyclerView) page.findViewById(R.id.workBookRv), "آزمون آذر").performClick();
        com.sysaren.lessonAnalyze.WorkBookResultsActivity results = Robolectric.buildActivity(com.sysaren.lessonAnalyze.WorkBookResultsActivity.class,
                waitForNextActivity(page, 10_000)).setup().get();
        waitFor(results, "ریاضی");
        assertEquals("20", ((TextView) results.findViewById(R.id.totalTrues)).getText().toString());
        // With the weight, 3 × 20 − 5 = 55 over 3 × 30 = 90 gives 0.611, shown as 61.
        assertEquals("61", ((TextView) results.findViewById(R.id.totalPercent)).getText().toString()); // (3x20 - 5) / (3x30)
        AppLauncher.show(results, 6204);
    }

    @Test
    public void theTestResultsTabsCanBeLeftAndClearedBeforeTheirListsArrive() throws Exception {
        home("09136001009");
        com.sysaren.pages.MainRoute_Page page = Robolectric.buildActivity(com.sysaren.pages.MainRoute_Page.class,
                new Intent().putExtra("task", "درصدگیر")).setup().get();
        TabLayout tabs = page.findViewById(R.id.tabs);
        // The tab pages live in the child fragment manager of the frgs container, so their
        // transactions are flushed there.
        androidx.fragment.app.FragmentManager tabPages = page.getSupportFragmentManager().findFragmentById(R.id.frgs).getChildFragmentManager();
        // the workbooks, left for the results before the workbooks arrive
        tabs.getTabAt(0).select();
        // Running the pending transactions attaches each tab's page at once, while its list
        // request is still open.
        tabPages.executePendingTransactions();
        tabs.getTabAt(1).select();
        tabPages.executePendingTransactions();
        // delete all, before the results arrive
        page.findViewById(R.id.btnCancel).performClick();
        // clearFilters in the dialog from btnCancel deletes all results before the first list
        // arrives.
        ShadowDialog.getLatestDialog().findViewById(R.id.clearFilters).performClick();
        // After the delete, the list ends up empty and the empty text shows.
        waitFor(page, "اطلاعاتی برای نمایش وجود ندارد");
    }

    /** Picks tomorrow's date on the alarm screen's date picker and returns it. */
    static ir.hamsaa.persiandatepicker.util.PersianCalendar pickTomorrow(com.sysaren.alarm.ui.AlarmActivity alarm) throws Exception {
        // Clicking the start date row opens the date picker dialog; the idle lets it show.
        alarm.findViewById(R.id.linearValueDateStart).performClick();
        idle();
        ir.hamsaa.persiandatepicker.util.PersianCalendar tomorrow = new ir.hamsaa.persiandatepicker.util.PersianCalendar();
        // Tomorrow is found by adding one day in the Persian calendar.
        tomorrow.addPersianDate(java.util.Calendar.DAY_OF_MONTH, 1);
        // The picker is a framework DialogFragment, so it is found through getFragmentManager, not
        // the support manager.
        android.app.DialogFragment picker = (android.app.DialogFragment) alarm.getFragmentManager().findFragmentByTag("Datepickerdialog");
        List<View> wheels = new ArrayList<>();
        // all walks the tree root first, so the NumberPickers are collected in layout order.
        for (View v : all(picker.getDialog().getWindow().getDecorView())) if (v instanceof android.widget.NumberPicker) wheels.add(v);
        // day, month (0 is Farvardin), year
        ((android.widget.NumberPicker) wheels.get(2)).setValue(tomorrow.getPersianYear());
        ((android.widget.NumberPicker) wheels.get(1)).setValue(tomorrow.getPersianMonth() - 1);
        ((android.widget.NumberPicker) wheels.get(0)).setValue(tomorrow.getPersianDay());
        // Clicks every text view in the picker whose text matches the confirm label.
        click(picker.getDialog().getWindow().getDecorView(), "تایید");
        idle();
        return tomorrow;
    }

    @Test
    public void aStudentSetsAnAlarmForTomorrowAndItFiresANotification() throws Exception {
        home("09136001003");
        // dashboard tile 13
        com.sysaren.alarm.ui.AlarmActivity alarm = Robolectric.buildActivity(com.sysaren.alarm.ui.AlarmActivity.class, new Intent()).setup().get();
        ir.hamsaa.persiandatepicker.util.PersianCalendar tomorrow = pickTomorrow(alarm);
        AppLauncher.show(alarm, 6301);
        // OK saves the alarm and closes the screen.
        alarm.findViewById(R.id.btnOk).performClick();
        assertTrue(alarm.isFinishing());
        String offMethod = AppController.preferences.getString("offMethod", "");
        // offMethod holds '#'-separated fields; the second is the date, and it must end with
        // tomorrow's day as two digits, for example day 5 as "05", in the form changeNumberStr
        // gives.
        assertTrue(offMethod, offMethod.split("#")[1].endsWith(com.sysaren.deming.chart.BaseClass.changeNumberStr(String.format("%02d", tomorrow.getPersianDay()), true)));

        android.app.AlarmManager manager = (android.app.AlarmManager) alarm.getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(manager).getNextScheduledAlarm();
        // Integer division truncates, so a trigger 23.9 hours away counts as 23 and passes.
        long hours = (next.getTriggerAtMs() - System.currentTimeMillis()) / 3_600_000;
        assertTrue("in " + hours + " h", hours >= 0 && hours <= 24);
        // the time comes: the platform delivers the alarm's broadcast to Receiver_Alarm
        next.operation.send();
        idle();
        android.app.NotificationManager notifications = (android.app.NotificationManager) alarm.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The alarm's notification is posted with id 1.
        android.app.Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("هشدار", shadowOf(posted).getContentTitle().toString());
        // Tapping the notification opens AlarmActivity again.
        assertEquals(com.sysaren.alarm.ui.AlarmActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // after a restart the boot broadcast starts the ringtone
        alarm.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(alarm, com.sysaren.alarm.recever.Receiver_Alarm.class));
        idle();
        // The boot broadcast started RingtonePlayingService; this returns the intent it was
        // started with.
        Intent ringing = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(com.sysaren.alarm.service.RingtonePlayingService.class.getName(), ringing.getComponent().getClassName());
        // started with startForegroundService, it goes to the foreground with its notification
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo()); // a ringtone to play
        org.robolectric.android.controller.ServiceController<com.sysaren.alarm.service.RingtonePlayingService> service =
                Robolectric.buildService(com.sysaren.alarm.service.RingtonePlayingService.class, ringing).create().startCommand(0, 1);
        // Going to the foreground used notification id 1.
        assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
        // Destroying the service stops its playback before the test ends.
        service.destroy();
    }

    @Test
    public void anAlarmForTomorrowAtHalfPastTwelveIsSetForThatTime() throws Exception {
        home("09136001006");
        com.sysaren.alarm.ui.AlarmActivity alarm = Robolectric.buildActivity(com.sysaren.alarm.ui.AlarmActivity.class, new Intent()).setup().get();
        // The date is set first; the time is then set directly below.
        pickTomorrow(alarm);
        // the time picker answers 12:30
        alarm.onTimeSet(null, 12, 30);
        alarm.findViewById(R.id.btnOk).performClick();
        assertTrue(alarm.isFinishing());

        android.app.AlarmManager manager = (android.app.AlarmManager) alarm.getSystemService(android.content.Context.ALARM_SERVICE);
        long at = shadowOf(manager).getNextScheduledAlarm().getTriggerAtMs();
        // Tomorrow at 12:30 in the device's zone; the Gregorian day plus one is the same day as
        // the Persian tomorrow picked above.
        long noon = LocalDate.now().plusDays(1).atTime(12, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The trigger must lie within two minutes, 120,000 ms, of that instant in either
        // direction.
        assertTrue("off by " + (at - noon) / 60_000 + " min", Math.abs(at - noon) < 120_000);
    }

    @Test
    public void aDueAlarmStopsOnlyWithTheRightFormulaAnswer() throws Exception {
        home("09136001004");
        // A due alarm is seeded before the screen opens, so the screen shows the ways to stop it.
        due();
        com.sysaren.alarm.ui.AlarmActivity alarm = Robolectric.buildActivity(com.sysaren.alarm.ui.AlarmActivity.class, new Intent()).setup().get();
        AppLauncher.show(alarm, 6302);
        alarm.findViewById(R.id.formula).performClick();
        // Waits until the latest dialog is a showing AlertDialog, that is, until the formula
        // question has loaded.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // the dialog shows the question, not its answer: that is one of the backend's formulas
        JSONArray formulas = Accounts.call("GET", "model/formula", null).getJSONObject("data").getJSONArray("items");
        // The answer of the first formula, used only to build a wrong answer below.
        String answer = formulas.getJSONObject(0).getString("answer");
        // An empty answer gives the empty-answer toast and stops nothing.
        question.findViewById(R.id.confirm).performClick();
        waitFor(alarm, alarm.getString(R.string.toast_answer_isempty));
        ((ETV_STRING_RIGHT) question.findViewById(R.id.edtitext_answer)).edit_text_string.setText(answer + "1");
        question.findViewById(R.id.confirm).performClick();
        waitFor(alarm, alarm.getString(R.string.toast_question_not_ok));
        // A wrong answer leaves offMethod set, so the alarm is still due.
        assertTrue(!AppController.preferences.getString("offMethod", "").isEmpty());
        // The test does not know which formula was asked, so it tries each answer in turn and
        // stops as soon as offMethod is cleared.
        for (int i = 0; i < formulas.length() && !AppController.preferences.getString("offMethod", "").isEmpty(); i++) {
            ((ETV_STRING_RIGHT) question.findViewById(R.id.edtitext_answer)).edit_text_string.setText(formulas.getJSONObject(i).getString("answer"));
            question.findViewById(R.id.confirm).performClick();
        }
        waitFor(alarm, alarm.getString(R.string.toast_stop_alarm));
        // Stopping the alarm clears offMethod and stops the ringtone service.
        assertEquals("", AppController.preferences.getString("offMethod", ""));
        Intent stopped = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(com.sysaren.alarm.service.RingtonePlayingService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void aDueAlarmStopsOnlyWithTheAlarmsQrCode() throws Exception {
        home("09136001005");
        due();
        // The scanner needs the camera permission before it opens a camera.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers a back-facing camera with id 0, so the scanner has a camera to open.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        com.sysaren.alarm.ui.AlarmActivity alarm = Robolectric.buildActivity(com.sysaren.alarm.ui.AlarmActivity.class, new Intent()).setup().get();
        alarm.findViewById(R.id.linearScanner).performClick();
        // The camera the scanner opened, reached through its private fields.
        android.hardware.Camera camera = camera(alarm);

        // A QR code holding some other text gives the scan error toast and leaves the alarm due.
        scan(camera, "www.other.example");
        waitFor(alarm, alarm.getString(R.string.toast_scan_is_err));
        assertTrue(!AppController.preferences.getString("offMethod", "").isEmpty());

        // the alarm's own code, downloaded from the QR button and shown to the camera
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The storage permissions granted above let the QR code be written to a file.
        alarm.findViewById(R.id.downloadQR).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        java.io.File qr = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/QrAlarm/Alarm/clock-01.jpg");
        // Polls until the JPEG file is written, up to 100 steps.
        for (int i = 0; i < 100 && !qr.exists(); i++) idle();
        byte[] jpg = java.nio.file.Files.readAllBytes(qr.toPath());
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        // the screen reloads once the code is saved
        alarm = Robolectric.buildActivity(com.sysaren.alarm.ui.AlarmActivity.class, new Intent()).setup().get();
        alarm.findViewById(R.id.linearScanner).performClick();
        // The saved image is shown as a camera frame; a match stops the alarm and clears
        // offMethod.
        show(camera(alarm), image);
        waitFor(alarm, alarm.getString(R.string.toast_stop_alarm));
        assertEquals("", AppController.preferences.getString("offMethod", ""));
    }

    @Test
    public void theReminderBroadcastPostsAComeBackNotification() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Twelve broadcasts; the content text asserted must be the same each time, whichever text
        // is picked.
        for (int i = 0; i < 12; i++) { // one of five texts at random each time
            app.sendBroadcast(new Intent(app, com.sysaren.services.AlarmReceiver.class));
            idle();
            // The reminder replaces notification id 0, so reading id 0 after each broadcast gets
            // the latest one.
            android.app.Notification posted = shadowOf(notifications).getNotification(0);
            assertEquals("یادآوری", shadowOf(posted).getContentText().toString());
            // Tapping the reminder opens SplashActivity.
            assertEquals(com.sysaren.pages.SplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }

    /** An alarm set earlier (as AlarmActivity stores it) whose time has passed; its ringtone is playing. */
    static void due() {
        // Five minutes ago, so the alarm's time has already passed.
        java.time.LocalDateTime then = java.time.LocalDateTime.now().minusMinutes(5);
        String stamp = then.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        // Three '#'-separated fields: the time as HH:mm, for example "09:05", a fixed date field,
        // and a 14-digit yyyyMMddHHmmss stamp of the same moment.
        AppController.editor.putString("offMethod", then.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")) + "#1405/01/01#" + stamp).commit();
    }

    /** Shows the camera a frame that holds a QR code of text. */
    static void scan(android.hardware.Camera camera, String text) throws Exception {
        // The frame must match the preview size the scanner expects.
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn at the full preview size, one matrix cell per pixel.
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size.width, size.height);
        // YUV 4:2:0 frame size: a width × height luminance plane plus half as many chroma bytes,
        // for example 4 × 2 gives 8 + 4 = 12 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Only luminance is written: dark modules 0 and light ones 255, which the byte cast stores
        // as -1 with all bits set; chroma stays 0.
        for (int y = 0; y < size.height; y++) for (int x = 0; x < size.width; x++) frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
        // Delivers the frame to the preview callback the scanner registered, then idles so that
        // decoding and its result can run.
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 20; i++) idle();
    }

    /** The camera that the alarm's code scanner opened. */
    static android.hardware.Camera camera(Activity alarm) throws Exception {
        // getDeclaredField finds only fields declared on the class itself, so it throws
        // NoSuchFieldException if codeScanner is held elsewhere.
        java.lang.reflect.Field scanner = alarm.getClass().getDeclaredField("codeScanner");
        scanner.setAccessible(true);
        Object s = scanner.get(alarm);
        java.lang.reflect.Field camera = s.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        // The scanner's own private camera field, read the same way.
        return (android.hardware.Camera) camera.get(s);
    }

    /** Shows the camera a frame made from an image (its grey levels as the frame's luminance). */
    static void show(android.hardware.Camera camera, android.graphics.Bitmap image) {
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        // Scales to the preview size without filtering, so each pixel is copied from its nearest
        // source pixel.
        android.graphics.Bitmap scaled = android.graphics.Bitmap.createScaledBitmap(image, size.width, size.height, false);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) for (int x = 0; x < size.width; x++) {
            int c = scaled.getPixel(x, y);
            // Grey level is the mean of red, green and blue, 0 to 255; for example (255 + 255 + 0)
            // / 3 = 170, and the byte cast keeps its low 8 bits.
            frame[y * size.width + x] = (byte) ((android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(c)) / 3);
        }
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 20; i++) idle();
    }

    static void click(View root, String text) {
        // Clicks every matching text view, not just the first; contentEquals compares the text as
        // a CharSequence, whatever its span type.
        for (View v : all(root)) if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
    }

    /**
     * Depth-first in pre-order: the root comes first, then each child's whole subtree in child
     * order.
     */
    static List<View> all(View root) {
        List<View> l = new ArrayList<>();
        l.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(all(((ViewGroup) root).getChildAt(i)));
        return l;
    }

    /**
     * Throws ClassCastException if the view with that id is not an ETV_NUMBER_RIGHT.
     */
    static void number(android.app.Dialog d, int id, String value) {
        ((com.sysaren.utils.ETV_NUMBER_RIGHT) d.findViewById(id)).edit_text_number.setText(value);
    }

    /**
     * Looks only at rows currently attached to the RecyclerView and returns the first whose
     * visible texts include text, or null.
     */
    public static View rowWith(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    static Base home(String phone) throws Exception {
        // Registers the phone with a name, an education stage and a field before opening the home
        // screen.
        Accounts.register(phone, "person-User", "user", "firstName", "آرش", "lastName", "توکلی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-math");
        return Accounts.home(phone);
    }

    static void idle() {
        // Advances the paused main looper 100 ms of virtual time, running everything due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        try {
            // Sleeps 50 ms of real time so work on other threads, such as backend replies, can
            // move forward between looper steps.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked so that it fails the test.
            throw new IllegalStateException(e);
        }
    }

    static void waitFor(Activity activity, String text) {
        // Up to 200 steps, 20 seconds of looper time and at least 10 seconds of real time, before
        // giving up.
        for (int i = 0; i < 200; i++) {
            idle();
            if (visibleTexts(activity.getWindow().getDecorView()).contains(text)) return;
        }
        // The failure message lists every text on screen, which shows what was there instead.
        throw new AssertionError("no \"" + text + "\" in " + visibleTexts(activity.getWindow().getDecorView()));
    }
}
