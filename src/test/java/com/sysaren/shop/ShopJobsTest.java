package com.sysaren.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.Accounts;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.financial.Activities.WalletActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.sysaren.AppLauncher.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop: browse (tab 4), the product page and buying from the wallet, my purchases, comments, a seller's products. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShopJobsTest {
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void aStudentBrowsesTheMentorAndTeacherShopsAndOpensAProduct() throws Exception {
        Base base = shop(student("09134000001"));
        assertTrue(visibleTexts(base.getWindow().getDecorView()).contains("دفترچه برنامه ریزی"));
        assertFalse(visibleTexts(base.getWindow().getDecorView()).contains("جزوه فیزیک دوازدهم"));
        assertEquals(View.GONE, Tab_Shop.addProduct.getVisibility());

        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(0).select();
        assertTrue(shows(base, "جزوه فیزیک دوازدهم"));
        assertFalse(visibleTexts(base.getWindow().getDecorView()).contains("دفترچه برنامه ریزی"));
        Intent next = openFirst(base, R.id.best);
        assertEquals(ShowProduct.class.getName(), next.getComponent().getClassName());
        assertEquals("product-1", next.getStringExtra("productId"));
    }

    @Test
    public void buyingPaysFromTheWalletOnceAndOpensTheBoughtFile() throws Exception {
        String phone = student("09134000002");
        ShowProduct page = productPage(phone);
        assertTrue(shows(page, "جزوه فیزیک دوازدهم"));

        // a new account has no credit: the purchase is refused and leads to the wallet
        page.findViewById(R.id.Buy).performClick();
        Dialog caution = dialogShowing("اعتبار شما کافی نیست");
        caution.findViewById(R.id.confirm).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Accounts.setBalance(phone, 100_000);
        page.findViewById(R.id.Buy).performClick();
        caution = dialogShowing("خرید شما با موفقیت انجام شد");
        caution.findViewById(R.id.confirm).performClick();
        assertEquals(MyPurchasesActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20_000, user(phone).optLong("walletBalance"));

        page.findViewById(R.id.Buy).performClick();
        caution = dialogShowing("قبلا محصول را خریداری کرده اید");
        caution.findViewById(R.id.confirm).performClick();
        Intent pdf = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("product-1.pdf"));
        assertEquals(20_000, user(phone).optLong("walletBalance"));
    }

    // ------------------------------------------------------------------ helpers

    /** A new student account, registered as a user does. */
    static String student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "نگار", "lastName", "احمدی");
        return phone;
    }

    /** Signs in and opens tab 4 (the shop). */
    static Base shop(String phone) throws Exception {
        Base base = Accounts.home(phone);
        run(500);
        base.findViewById(R.id.lin_d).performClick();
        assertTrue(shows(base, "برترین ها"));
        run(1500);
        return base;
    }

    /** The teacher product's page, opened from its card in the shop. */
    static ShowProduct productPage(String phone) throws Exception {
        Base base = shop(phone);
        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(0).select();
        assertTrue(shows(base, "جزوه فیزیک دوازدهم"));
        return Robolectric.buildActivity(ShowProduct.class, openFirst(base, R.id.best)).setup().get();
    }

    static Intent openFirst(Activity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        rv.getChildAt(0).findViewById(R.id.cardViewClick).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static JSONObject user(String phone) throws Exception {
        return Accounts.call("GET", "user", Accounts.token(phone)).getJSONObject("data").getJSONObject("personInfo");
    }

    static void run(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Runs the looper until the screen shows the text. */
    static boolean shows(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (visibleTexts(activity.getWindow().getDecorView()).contains(text)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Runs the looper until the latest dialog shows the text; answers that dialog. */
    static Dialog dialogShowing(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                List<String> texts = visibleTexts(d.getWindow().getDecorView());
                if (texts.contains(text)) return d;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog shows " + text);
    }
}
