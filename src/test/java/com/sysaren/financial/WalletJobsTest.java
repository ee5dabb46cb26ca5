/*
 * Drives the wallet and the seller's earnings screens reached from the dashboard wallet icon, with
 * one local backend for the whole class. Tests put money in place with Accounts.setBalance or pay
 * through backend calls, then click through the screens and compare what they show with the
 * backend's stored balance, package and withdrawal data. The helpers at the end open the screens
 * in a fixed order (sign in, dashboard, wallet menu, package page), tap a package's buy button and
 * its confirm dialog, and wait: run pumps the paused main looper for a fixed real time, and
 * waitForStart polls for the next started activity. The shows check is shared with ShopJobsTest.
 */
package com.sysaren.financial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.Accounts;
import com.sysaren.R;
import com.sysaren.financial.Activities.FinancialActivity;
import com.sysaren.financial.Activities.FinancialMainActivity;
import com.sysaren.financial.Activities.HarvestHistory;
import com.sysaren.financial.Activities.ShebaActivity;
import com.sysaren.financial.Activities.PackageActivity;
import com.sysaren.financial.Activities.WalletActivity;
import com.sysaren.entranceExam.ExamPackageActivity;
import com.sysaren.entranceExam.ExamWalletActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.MainRoute_Page;
import com.sysaren.pages.Base;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.sysaren.shop.ShopJobsTest.shows;
import static com.sysaren.AppLauncher.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet (dashboard wallet icon): top-up, subscription packages, exam packages, a seller's earnings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletJobsTest {
    /**
     * One backend for all tests in the class, so each test uses its own buyer phone.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void aTopUpFindsNoGatewayAndTheBalanceStays() throws Exception {
        // A fresh student with no balance opens the wallet menu.
        FinancialMainActivity main = financial(student("09134000101"));
        main.findViewById(R.id.btnWallet).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, next).setup().get();
        // The wallet lists top-up amounts and, below, the zero balance.
        assertTrue(shows(wallet, "200,000 تومان"));
        assertTrue(visibleTexts(wallet.getWindow().getDecorView()).contains("0 تومان"));

        RecyclerView prices = wallet.findViewById(R.id.listPrice);
        // Picks the second amount in the list.
        prices.getChildAt(1).performClick();
        wallet.findViewById(R.id.btnWallet).performClick();
        // A fixed wait, because what follows checks that nothing happened, which until cannot wait
        // for.
        run(1500);
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertTrue(!wallet.isFinishing());
        // No gateway means no activity is started, the screen stays open and the stored balance is
        // still zero.
        assertEquals(0, user("09134000101").optLong("walletBalance"));
    }

    @Test
    public void aSubscriptionIsPaidFromTheWalletOnceWhileActive() throws Exception {
        String phone = student("09134000102");
        PackageActivity packages = packages(phone);
        assertTrue(shows(packages, "۴ هفته"));

        // the free package is refused by the app itself
        buy(packages, 2);
        assertTrue(shows(packages, "امکان فعال سازی اشتراک رایگان فقط یک بار امکان پذیر است"));

        // no credit: the purchase is refused and leads to the wallet
        buyFirst(packages);
        // With no credit the confirm leads to the wallet screen instead.
        assertEquals(WalletActivity.class.getName(), waitForStart(packages).getComponent().getClassName());

        Accounts.setBalance(phone, 200_000);
        // The package page is built again so it reads the new balance.
        packages = packages(phone);
        assertTrue(shows(packages, "۲۰۰,۰۰۰ تومان"));
        buyFirst(packages);
        assertEquals(Base.class.getName(), waitForStart(packages).getComponent().getClassName());
        // Buying goes to Base and leaves 50,000 of 200,000, so the first package costs 150,000.
        assertEquals(50_000, user(phone).optLong("walletBalance"));

        packages = packages(phone);
        assertTrue(shows(packages, "۲۸ روز"));
        buyFirst(packages);
        // A second purchase while a package is active is refused and the balance stays at 50,000.
        assertTrue(shows(packages, "شما در حال حاضر دارای بسته فعال می باشید"));
        assertEquals(50_000, user(phone).optLong("walletBalance"));

        // the programme package tab: no mentor package bought
        ((TabLayout) packages.findViewById(R.id.tabs)).getTabAt(0).select();
        // Tab 0 lists mentor programme packages; none was bought, so the empty state shows.
        assertTrue(shows(packages, "اطلاعاتی برای نمایش وجود ندارد"));
    }


    @Test
    public void anExamPackageIsPaidFromTheWalletAndOpensTheExams() throws Exception {
        String phone = student("09134000103");
        // Signs the account in; the returned screen is not used.
        Accounts.home(phone);
        // the exams page opens the package page when the account has no exam package
        ExamPackageActivity packages = Robolectric.buildActivity(ExamPackageActivity.class, new Intent()).setup().get();
        assertTrue(shows(packages, "۳۰ روز"));
        buyFirst(packages);
        // With no balance the purchase leads to the exam wallet.
        Intent next = waitForStart(packages);
        assertEquals(ExamWalletActivity.class.getName(), next.getComponent().getClassName());

        // the exam wallet's top-up finds no gateway
        ExamWalletActivity wallet = Robolectric.buildActivity(ExamWalletActivity.class, next).setup().get();
        assertTrue(shows(wallet, "100,000 تومان"));
        ((RecyclerView) wallet.findViewById(R.id.listPrice)).getChildAt(0).performClick();
        wallet.findViewById(R.id.btnWallet).performClick();
        run(1500);
        // As on the main wallet, the top-up starts nothing.
        assertNull(shadowOf(wallet).getNextStartedActivity());

        Accounts.setBalance(phone, 120_000);
        packages = Robolectric.buildActivity(ExamPackageActivity.class, new Intent()).setup().get();
        assertTrue(shows(packages, "120,000 تومان"));
        buyFirst(packages);
        next = waitForStart(packages);
        // Buying with 120,000 opens the main route page with the exams task as an extra.
        assertEquals(MainRoute_Page.class.getName(), next.getComponent().getClassName());
        assertEquals("آزمون ها", next.getStringExtra("task"));
        JSONObject info = Accounts.call("GET", "package/getUserInfo", Accounts.token(phone)).getJSONObject("data");
        assertEquals(30, info.getInt("expireExamPackageDate"));
        // The package runs 30 days and leaves 20,000 of 120,000, so it costs 100,000.
        assertEquals(20_000, info.getJSONObject("personInfo").getLong("walletBalance"));
    }


    @Test
    public void aTeacherSeesItsSalesRegistersAnIbanAndWithdrawsItsEarnings() throws Exception {
        String buyer = student("09134000104");
        Accounts.setBalance(buyer, 80_000);
        // The purchase is made through the backend so the seller has a sale to show.
        assertTrue(Accounts.call("POST", "productPayment", Accounts.token(buyer), "productId", "product-1").getBoolean("status"));

        FinancialMainActivity main = financial("09120000002");
        // The earnings button is visible for this seller account.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnFinancial).getVisibility());
        main.findViewById(R.id.btnFinancial).performClick();
        FinancialActivity earnings = Robolectric.buildActivity(FinancialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(shows(earnings, "جزوه فیزیک دوازدهم"));
        String token = Accounts.token("09120000002");
        // The withdrawn field is read as the amount ready to withdraw; the check is at least
        // 80,000 so earnings the account already holds do not break it.
        long available = Long.parseLong(Accounts.call("POST", "financial", token, "type", "shop").getString("withdrawn"));
        assertTrue(available >= 80_000);

        // no IBAN yet: the withdrawal is refused
        earnings.findViewById(R.id.harvest).performClick();
        // Without an IBAN the withdrawal is refused.
        assertTrue(shows(earnings, "ابتدا شماره شبا را ثبت کنید"));

        earnings.findViewById(R.id.sheba).performClick();
        // The IBAN screen is read from the application's started-activity queue, not the earnings
        // screen's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShebaActivity.class.getName(), next.getComponent().getClassName());
        ShebaActivity sheba = Robolectric.buildActivity(ShebaActivity.class, next).setup().get();
        run(500);
        // The digits go into the inner edit_text of the custom input view.
        EditText field = sheba.findViewById(R.id.enter_sheba).findViewById(R.id.edit_text);
        // Appending one digit at a time fires the text listeners once per digit, as typing does.
        for (char digit : "4901700000".toCharArray()) field.append(String.valueOf(digit));
        Dialog shown = ShadowDialog.getLatestDialog();
        sheba.findViewById(R.id.sheba_confirm).performClick(); // not all 24 digits yet: nothing to confirm
        // With only 10 digits the confirm opens no new dialog, so the latest dialog is still the
        // same object.
        assertSame(shown, ShadowDialog.getLatestDialog());
        // 10 plus 14 digits make the full 24.
        for (char digit : "00001234567890".toCharArray()) field.append(String.valueOf(digit));
        assertTrue(shows(sheba, "بانک ملی"));
        sheba.findViewById(R.id.sheba_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Polls up to 50 rounds of 100 ms until the IBAN screen finishes after confirming.
        for (int i = 0; i < 50 && !sheba.isFinishing(); i++) run(100);
        assertTrue(sheba.isFinishing());
        // The stored IBAN is the IR prefix followed by the 24 digits typed.
        assertEquals("IR490170000000001234567890", user("09120000002").getString("sheba"));

        earnings.findViewById(R.id.harvest).performClick();
        assertTrue(shows(earnings, "درخواست برداشت ثبت شد"));
        JSONObject request = Accounts.call("GET", "financial/withdrawal", token).getJSONObject("data").getJSONArray("item").getJSONObject(0);
        // The request asks for the whole available amount, and afterwards nothing is left to
        // withdraw.
        assertEquals(available, request.getLong("amount"));
        assertEquals("0", Accounts.call("POST", "financial", token, "type", "shop").getString("withdrawn"));

        // everything is withdrawn: nothing is left to ask for
        run(1000);
        earnings.findViewById(R.id.harvest).performClick();
        // A second request with nothing left is refused.
        assertTrue(shows(earnings, "مقداری برای تسویه وجود ندارد"));

        earnings.findViewById(R.id.history).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HarvestHistory history = Robolectric.buildActivity(HarvestHistory.class, next).setup().get();
        // The history shows the amount with comma grouping, e.g. 80000 as 80,000.
        assertTrue(shows(history, String.format("%,d تومان", available)));
    }


    @Test
    public void earningsBeyondTheIntRangeAreShown() throws Exception {
        // the mentor prices its course at 2.5 billion tomans and a student buys it
        String mentor = Accounts.token("09120000001");
        // 2,500,000,000 is above the int maximum of 2,147,483,647.
        assertTrue(Accounts.call("PUT", "periodMentor/edit", mentor, "itemId", "course-1", "price", "2500000000").getBoolean("status"));
        String buyer = student("09134000106");
        // The long literal is needed because the amount does not fit in an int.
        Accounts.setBalance(buyer, 2_500_000_000L);
        assertTrue(Accounts.call("POST", "periodMentorPayment/payment", Accounts.token(buyer), "periodMentorId", "course-1").getBoolean("status"));
        long available = Long.parseLong(Accounts.call("POST", "financial", mentor, "type", "shop").getString("withdrawn"));

        FinancialMainActivity main = financial("09120000001");
        main.findViewById(R.id.btnFinancial).performClick();
        FinancialActivity earnings = Robolectric.buildActivity(FinancialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The screen must show the amount with grouping, e.g. 2,500,000,000 if this sale is the
        // only one.
        assertTrue(shows(earnings, String.format("%,d", available)));
        // the course tab sums the sale as well
        long courses = Long.parseLong(Accounts.call("POST", "financial", mentor, "type", "onlineCourse").getString("totalAmount"));
        ((TabLayout) earnings.findViewById(R.id.tabs)).getTabAt(3).select();
        assertTrue(shows(earnings, "مجموع تسویه نشده های این دسته : " + String.format("%,d", courses) + " تومان"));
    }

    @Test
    public void aBankCodeThatNamesNoBankClearsTheBankName() throws Exception {
        FinancialMainActivity main = financial("09120000001");
        main.findViewById(R.id.btnFinancial).performClick();
        FinancialActivity earnings = Robolectric.buildActivity(FinancialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        earnings.findViewById(R.id.sheba).performClick();
        ShebaActivity sheba = Robolectric.buildActivity(ShebaActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        run(500);
        EditText field = sheba.findViewById(R.id.enter_sheba).findViewById(R.id.edit_text);
        // The first five characters are enough to name a bank.
        for (char digit : "49017".toCharArray()) field.append(String.valueOf(digit));
        assertTrue(shows(sheba, "بانک ملی"));
        field.setText("");
        // After clearing, a prefix that names no bank is typed.
        for (char digit : "49999".toCharArray()) field.append(String.valueOf(digit));
        TextView bank = sheba.findViewById(R.id.bank_name);
        // Polls up to 100 rounds of 100 ms until the bank name is empty.
        for (int i = 0; i < 100 && bank.length() > 0; i++) run(100);
        assertEquals("", bank.getText().toString());
        assertTrue(!sheba.isFinishing());
    }


    @Test
    public void theProgrammeTabShowsTheActiveMentorPackage() throws Exception {
        String phone = student("09134000105");
        Accounts.setBalance(phone, 1_000_000);
        // The mentor package is paid through the backend with enough balance.
        assertTrue(Accounts.call("POST", "setProgramPayment/payment", Accounts.token(phone), "mentorPackageId", "mpack-1").getBoolean("status"));
        PackageActivity packages = packages(phone);
        ((TabLayout) packages.findViewById(R.id.tabs)).getTabAt(0).select();
        assertTrue(shows(packages, "۱ ماهه"));
        List<String> texts = visibleTexts(packages.getWindow().getDecorView());
        // Price, duration and remaining values are checked together; the visible texts are the
        // failure message.
        assertTrue(texts.toString(), texts.contains("۹۰۰,۰۰۰ تومان") && texts.contains("۳۰ روز") && texts.contains("۱۰۰,۰۰۰ تومان"));
    }

    // ------------------------------------------------------------------ helpers

    static String student(String phone) throws Exception {
        // Registers a student with a full profile (stage, field, province, city, school) and
        // returns the phone for chaining.
        Accounts.register(phone, "person-User", "user", "firstName", "سینا", "lastName", "رضایی", "educationalStageId", "stage-12",
                "educationalFieldId", "field-math", "provinceId", "prov-thr", "cityId", "city-thr", "schoolId", "school-1");
        return phone;
    }

    /** Signs in and taps the dashboard's wallet icon. */
    static FinancialMainActivity financial(String phone) throws Exception {
        Base base = Accounts.home(phone);
        // Gives the dashboard time to load before its wallet icon is tapped.
        run(500);
        base.findViewById(R.id.wallet).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(FinancialMainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FinancialMainActivity.class, next).setup().get();
    }

    static PackageActivity packages(String phone) throws Exception {
        FinancialMainActivity main = financial(phone);
        main.findViewById(R.id.btnPackage).performClick();
        return Robolectric.buildActivity(PackageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the first package's buy button and confirms the purchase dialog. */
    static void buyFirst(Activity activity) throws Exception {
        buy(activity, 0);
    }

    /** Scrolls the packages to one, taps its buy button and confirms the purchase dialog. */
    static void buy(Activity activity, int position) throws Exception {
        // Banner is a container whose first child is the RecyclerView of packages.
        RecyclerView banner = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.Banner)).getChildAt(0);
        // Scrolling first makes sure the item has a bound holder; otherwise
        // findViewHolderForAdapterPosition returns null and the click fails.
        banner.scrollToPosition(position);
        run(300);
        banner.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnLive).performClick();
        // Gives the purchase dialog time to appear before its confirm is clicked.
        run(200);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.confirm).performClick();
    }

    static Intent waitForStart(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Takes the next Intent out of the queue, so a second call returns the one after it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            run(100);
        }
        // After 100 rounds it returns null, and a caller reading its component then fails.
        return null;
    }

    static JSONObject user(String phone) throws Exception {
        return Accounts.call("GET", "user", Accounts.token(phone)).getJSONObject("data").getJSONObject("personInfo");
    }

    static void run(long ms) throws InterruptedException {
        // Runs for ms of wall time; each round advances the looper 100 ms and sleeps 50 ms, so
        // run(1500) does at most 30 rounds and moves the looper clock up to 3 s.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
