/*
 * Tests the shop against a local backend under Robolectric with a paused main looper: browsing and
 * searching the shop tab, the product page with buying from the wallet, following and reporting,
 * comments, purchases, and a seller's product list. Most tests register a student with student,
 * open the shop with shop or the teacher product with productPage, then click views and build the
 * started activity by hand from shadowOf(...).getNextStartedActivity(). Waiting goes through run,
 * shows and dialogShowing. These advance the main looper's clock in 100 ms steps and sleep real
 * time between steps, so replies from background network threads get delivered. The last tests use
 * WebServiceCaller_Component directly to check reply parsing, Volley dispatcher threads and
 * overlapping progress dialogs.
 */
package com.sysaren.shop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysaren.Accounts;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.allComments.Activities.ProductCommentActivity;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.financial.Activities.GuideActivity;
import com.sysaren.financial.Activities.WalletActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;
import com.sysaren.shop.activity.ShowMoreProductActivity;
import com.sysaren.utils.ETV_SEARCH;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.sysaren.AppLauncher.readable;
import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.questions.QuestionJobsTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop: browse (tab 4), the product page and buying from the wallet, my purchases, comments, a seller's products. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShopJobsTest {
    /**
     * One backend serves the whole class, and each test that registers uses a different phone
     * number.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void aStudentBrowsesTheMentorAndTeacherShopsAndOpensAProduct() throws Exception {
        Base base = shop(student("09134000001"));
        // The tab selected first lists the planner product but not the teacher's physics notes.
        assertTrue(visibleTexts(base.getWindow().getDecorView()).contains("دفترچه برنامه ریزی"));
        assertFalse(visibleTexts(base.getWindow().getDecorView()).contains("جزوه فیزیک دوازدهم"));
        // addProduct is a static field of Tab_Shop and is hidden for a student.
        assertEquals(View.GONE, Tab_Shop.addProduct.getVisibility());

        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(0).select();
        assertTrue(shows(base, "جزوه فیزیک دوازدهم"));
        assertFalse(visibleTexts(base.getWindow().getDecorView()).contains("دفترچه برنامه ریزی"));
        // The first card of the best list opens ShowProduct with product-1.
        Intent next = openFirst(base, R.id.best);
        assertEquals(ShowProduct.class.getName(), next.getComponent().getClassName());
        assertEquals("product-1", next.getStringExtra("productId"));

        base.findViewById(R.id.txtMoreBest).performClick();
        next = shadowOf(base).getNextStartedActivity();
        // The see-more intent carries role teacher, which follows from the tab selected above.
        assertEquals("teacher", next.getStringExtra("role"));
        ShowMoreProductActivity more = Robolectric.buildActivity(ShowMoreProductActivity.class, next).setup().get();
        assertTrue(shows(more, "جزوه فیزیک دوازدهم"));
        assertEquals("product-1", openFirst(more, R.id.best).getStringExtra("productId"));
    }

    @Test
    public void aSearchWithoutAMatchShowsNoProducts() throws Exception {
        Base base = shop(student("09134000005"));
        ((ETV_SEARCH) base.findViewById(R.id.Search)).edit_text_string.setText("فیزیک");
        ((ETV_SEARCH) base.findViewById(R.id.Search)).getIconSearch().performClick();
        assertTrue(shows(base, "اطلاعاتی برای نمایش وجود ندارد"));
        // The search replaces the whole list, so the planner product is gone too.
        assertFalse(visibleTexts(base.getWindow().getDecorView()).contains("دفترچه برنامه ریزی"));
    }

    @Test
    public void buyingPaysFromTheWalletOnceAndOpensTheBoughtFile() throws Exception {
        String phone = student("09134000002");
        ShowProduct page = productPage(phone);
        assertTrue(shows(page, "جزوه فیزیک دوازدهم"));

        page.findViewById(R.id.ESample).performClick();
        // The sample opens through an ACTION_VIEW intent on the sample PDF's address.
        Intent sample = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sample.getAction());
        assertTrue(sample.getDataString().endsWith("product-1-sample.pdf"));

        // a new account has no credit: the purchase is refused and leads to the wallet
        page.findViewById(R.id.Buy).performClick();
        // dialogShowing waits until the latest dialog shows this text, and fails after about 100
        // looper steps.
        Dialog caution = dialogShowing("اعتبار شما کافی نیست");
        caution.findViewById(R.id.confirm).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // With the balance set to 100 000, a purchase that leaves 20 000 means the product costs
        // 80 000 here.
        Accounts.setBalance(phone, 100_000);
        page.findViewById(R.id.Buy).performClick();
        caution = dialogShowing("خرید شما با موفقیت انجام شد");
        caution.findViewById(R.id.confirm).performClick();
        assertEquals(MyPurchasesActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20_000, user(phone).optLong("walletBalance"));

        // A second purchase does not charge again: the already-bought dialog opens the full PDF,
        // and the balance stays at 20 000.
        page.findViewById(R.id.Buy).performClick();
        caution = dialogShowing("قبلا محصول را خریداری کرده اید");
        caution.findViewById(R.id.confirm).performClick();
        Intent pdf = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("product-1.pdf"));
        assertEquals(20_000, user(phone).optLong("walletBalance"));
    }


    @Test
    public void aTeacherCreatesAProductThatWaitsForReview() throws Exception {
        // A seeded teacher account sees the add-product button that a student does not.
        Base base = shop("09120000002");
        assertEquals(View.VISIBLE, Tab_Shop.addProduct.getVisibility());
        Tab_Shop.addProduct.performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(CreateProductActivity.class.getName(), next.getComponent().getClassName());
        // the first visit shows the guide; skipping it opens the form again
        CreateProductActivity first = Robolectric.buildActivity(CreateProductActivity.class, next).setup().get();
        // Polls for the guide that the first visit starts.
        next = waitForStart(first);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        // Cancelling the guide starts the form again, and the next intent is kept for reuse below.
        guide.findViewById(R.id.cancel).performClick();
        next = shadowOf(guide).getNextStartedActivity();
        CreateProductActivity create = Robolectric.buildActivity(CreateProductActivity.class, next).setup().get();
        run(2500);
        // Reopened after the guide, the form starts no further screen within 2.5 s.
        assertEquals(null, shadowOf(create).getNextStartedActivity());

        // without its image and files the product is not sent
        fill(create, "جزوه شیمی یازدهم", "60000");
        create.findViewById(R.id.submitProduct).performClick();
        run(1000);
        // The check searches the whole response text for the title, so any appearance of the title
        // counts as sent.
        assertTrue(Accounts.call("GET", "product/getProducts", Accounts.token("09120000002")).toString().indexOf("جزوه شیمی یازدهم") < 0);

        // Storage permissions are granted so the image picker goes ahead instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.addImage).performClick();
        run(300);
        // The add-image chooser is the latest dialog, and its gallery option starts the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.fromGallery).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        // The image comes back as a Uri in a path extra, while the two files come back as the
        // intent's data.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(file("cover.png"))));
        // Once an image is set, the remove-image label appears.
        assertTrue(shows(create, "حذف تصویر"));
        create.findViewById(R.id.sampleFile).performClick();
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("sample.pdf"))));
        assertTrue(shows(create, "فایل :sample.pdf"));
        create.findViewById(R.id.originalFile).performClick();
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("full.pdf"))));
        assertTrue(shows(create, "فایل :full.pdf"));

        create.findViewById(R.id.submitProduct).performClick();
        // Waits up to 100 runs of 100 ms for the form to finish after a successful submit.
        for (int i = 0; i < 100 && !create.isFinishing(); i++) run(100);
        assertTrue(create.isFinishing());
        // Item 0 is the newly sent product.
        JSONObject product = Accounts.call("GET", "product/getProducts", Accounts.token("09120000002")).getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("جزوه شیمی یازدهم", product.getString("title"));
        // A new product waits for review with status pending.
        assertEquals("pending", product.getString("status"));
        assertEquals("60000", product.getString("price"));
        assertTrue(product.getString("originPdf").endsWith(".pdf"));
        // stage-10 is the stage at index 1 of the stage list that fill picks.
        assertEquals("stage-10", product.getJSONObject("educationalStageId").getString("_id"));

        // the form opened again starts without the files of the product just sent
        CreateProductActivity again = Robolectric.buildActivity(CreateProductActivity.class, next).setup().get();
        fill(again, "جزوه زیست دهم", "50000");
        again.findViewById(R.id.submitProduct).performClick();
        run(1000);
        // Without files the form stays open, and the product is not stored.
        assertFalse(again.isFinishing());
        assertTrue(Accounts.call("GET", "product/getProducts", Accounts.token("09120000002")).toString().indexOf("جزوه زیست دهم") < 0);
    }

    @Test
    public void aProductRemovedWhileItsListIsOpenOpensWithoutACrash() throws Exception {
        String token = Accounts.token("09120000001");
        // The mentor account creates the product through the API, so it appears in the mentor's
        // own list.
        JSONObject made = Accounts.call("POST", "product/storeProduct", token, "title", "کاربرگ ماهانه", "price", "2000", "author", "سارا محمدی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-bio").getJSONObject("data").getJSONObject("item");
        MentorTeacherProductsActivity list = mentorsProducts();
        assertTrue(shows(list, "کاربرگ ماهانه"));
        // removed from another device meanwhile
        assertTrue(Accounts.call("DELETE", "product/deleteProduct?itemId=" + made.getString("_id"), token).getBoolean("status"));
        // Opens the first row, which the test expects to be the product just deleted.
        ShowProduct page = Robolectric.buildActivity(ShowProduct.class, openFirst(list, R.id.myProductsList)).setup().get();
        run(1500);
        // The page reports not found with a toast, and keeps its content section hidden.
        assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.kit).getVisibility());
    }

    @Test
    public void aSellerSeesItsProductsWithTheirStateAndDeletesOne() throws Exception {
        String token = Accounts.token("09120000001");
        JSONObject made = Accounts.call("POST", "product/storeProduct", token, "title", "کاربرگ هفتگی", "price", "1000", "author", "سارا محمدی",
                "educationalStageId", "stage-12", "educationalFieldId", "field-bio").getJSONObject("data").getJSONObject("item");
        MentorTeacherProductsActivity list = mentorsProducts();
        assertTrue(shows(list, "کاربرگ هفتگی"));
        // A product sent through the API is shown with the waiting status.
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("وضعیت : در حال انتظار"));

        RecyclerView rv = list.findViewById(R.id.myProductsList);
        // Deletes through the first row's delete button and confirms in the dialog.
        rv.getChildAt(0).findViewById(R.id.del).performClick();
        ((ETV_DIALOG_RADIOS_DYNAMIC) ShadowDialog.getLatestDialog().findViewById(R.id.dialogRadiosDynamic)).done_btn_empty.performClick();
        run(1000);
        assertFalse(shows(list, "کاربرگ هفتگی"));
        // The seeded product is still listed after the delete.
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("دفترچه برنامه ریزی"));
        // The deleted product's record now answers with a false status.
        assertFalse(Accounts.call("GET", "model/product/" + made.getString("_id"), token).optBoolean("status"));
    }

    @Test
    public void aStudentSeesItsPurchasesAndOpensTheBoughtFile() throws Exception {
        String phone = student("09134000003");
        Accounts.setBalance(phone, 80_000);
        // The purchase is made through the API, so only the purchases screen is exercised.
        assertTrue(Accounts.call("POST", "productPayment", Accounts.token(phone), "productId", "product-1").getBoolean("status"));
        Base base = Accounts.home(phone);
        run(500);
        base.findViewById(R.id.lin_s).performClick();
        run(1500);
        // For a student the store tile opens MyPurchasesActivity, while mentorsProducts uses the
        // same tile to reach the seller list.
        base.findViewById(R.id.store).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(MyPurchasesActivity.class.getName(), next.getComponent().getClassName());
        MyPurchasesActivity purchases = Robolectric.buildActivity(MyPurchasesActivity.class, next).setup().get();
        assertTrue(shows(purchases, "جزوه فیزیک دوازدهم"));
        next = openFirst(purchases, R.id.savedRv);
        // Opened from the purchases list, the product page receives pageName MyOrders.
        assertEquals("MyOrders", next.getStringExtra("pageName"));
        ShowProduct page = Robolectric.buildActivity(ShowProduct.class, next).setup().get();
        assertTrue(shows(page, "جزوه فیزیک دوازدهم"));
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("مشاهده"));
        // For an owned product, Buy opens the PDF viewer straight away, with no dialog.
        page.findViewById(R.id.Buy).performClick();
        Intent pdf = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("product-1.pdf"));
    }

    @Test
    public void aBuyerCommentsOnAProductAndDeletesTheComment() throws Exception {
        ShowProduct page = productPage(student("09134000004"));
        assertTrue(shows(page, "جزوه فیزیک دوازدهم"));
        page.findViewById(R.id.Comments).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("product-1", next.getStringExtra("productId"));
        ProductCommentActivity comments = Robolectric.buildActivity(ProductCommentActivity.class, next).setup().get();
        run(1000);
        ((ETV_STRING_RIGHT) comments.findViewById(R.id.message)).edit_text_string.setText("جزوه خوبی است");
        comments.findViewById(R.id.send).performClick();
        // The comment shows under the name the student helper registers.
        assertTrue(shows(comments, "نگار احمدی"));
        assertTrue(visibleTexts(comments.getWindow().getDecorView()).contains("جزوه خوبی است"));

        RecyclerView rv = comments.findViewById(R.id.commentRv);
        // Deletes the first comment row and confirms it in the dialog.
        rv.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        ((ETV_DIALOG_RADIOS_DYNAMIC) ShadowDialog.getLatestDialog().findViewById(R.id.dialogRadiosDynamic)).done_btn_empty.performClick();
        run(1000);
        assertFalse(shows(comments, "جزوه خوبی است"));
    }


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBuyerFollowsTheSellerAndReportsTheProduct() throws Exception {
        String phone = student("09134000006");
        ShowProduct page = productPage(phone);
        assertTrue(shows(page, "دنبال کردن"));
        page.findViewById(R.id.follow).performClick();
        assertTrue(shows(page, "دنبال می کنید"));
        assertTrue(readable(page.findViewById(R.id.follow)));
        String token = Accounts.token(phone);
        String me = user(phone).getString("_id");
        // The backend confirms the follow of person-teacher1 for this user's id.
        assertTrue(Accounts.call("GET", "vipUserFollow/getFollowUserCheck?userId=" + me + "&followUserId=person-teacher1", token)
                .getJSONObject("data").getJSONObject("item").getBoolean("is_follow"));

        page.findViewById(R.id.Alert).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The fraud option is a compound row that is picked through its linearBase.
        report.findViewById(R.id.Fraud).findViewById(R.id.linearBase).performClick();
        ((ETV_DIALOG_REPORT) report.findViewById(R.id.dialogReport)).done_btn.performClick();
        assertTrue(shows(page, "عملیات با موفقیت انجام شد"));
        // Sending the report closes its dialog and shows the success text.
        assertFalse(report.isShowing());
    }


    @Test
    public void theTeacherShopIsFilteredByStageAndTheFilterCleared() throws Exception {
        Base base = shop(student("09134000007"));
        ((TabLayout) base.findViewById(R.id.tabs)).getTabAt(0).select();
        assertTrue(shows(base, "جزوه فیزیک دوازدهم"));
        base.findViewById(R.id.filterQuestion).performClick();
        run(1000);
        ETV_DIALOG_FILTERS filters = ShadowDialog.getLatestDialog().findViewById(R.id.dialogFilters);
        // Picks index 1 of the stages list, then runs the looper so the dialog can take in the
        // choice.
        select(filters.SpingStages, 1);
        run(500);
        filters.done_btn.performClick();
        assertTrue(shows(base, "اطلاعاتی برای نمایش وجود ندارد"));
        // The chosen stage stays shown as a filter label while the list is empty.
        assertTrue(visibleTexts(base.getWindow().getDecorView()).contains("پایه دهم"));
        assertFalse(visibleTexts(base.getWindow().getDecorView()).contains("جزوه فیزیک دوازدهم"));

        base.findViewById(R.id.clearFilterQuestion).performClick();
        assertTrue(shows(base, "جزوه فیزیک دوازدهم"));
    }


    @Test
    public void aBuyerSeesOnlyTheSellersAcceptedProductsFromItsProfile() throws Exception {
        String token = Accounts.token("09120000002");
        // The same teacher adds a product that stays pending.
        Accounts.call("POST", "product/storeProduct", token, "title", "جزوه در انتظار", "price", "1000", "educationalStageId", "stage-12", "educationalFieldId", "field-math");
        ShowProduct page = productPage(student("09134000008"));
        assertTrue(shows(page, "جزوه فیزیک دوازدهم"));
        page.findViewById(R.id.linearUserInfo).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The seller's info row opens the profile with the seller's id under MentorId.
        assertEquals("person-teacher1", next.getStringExtra("MentorId"));
        Activity profile = Robolectric.buildActivity(ProfileTeacherMentorActivity.class, next).setup().get();
        run(1500);
        profile.findViewById(R.id.store).performClick();
        next = shadowOf(profile).getNextStartedActivity();
        MentorTeacherProductsActivity list = Robolectric.buildActivity(MentorTeacherProductsActivity.class, next).setup().get();
        assertTrue(shows(list, "جزوه فیزیک دوازدهم"));
        // The profile's product list leaves out the pending product, and has no add button for a
        // visitor.
        assertFalse(visibleTexts(list.getWindow().getDecorView()).contains("جزوه در انتظار"));
        assertEquals(View.GONE, list.findViewById(R.id.addProduct).getVisibility());
    }


    @Test
    public void aStudentSeesItsBoughtCoursesAndOpensOne() throws Exception {
        String phone = student("09134000009");
        Accounts.setBalance(phone, 250_000);
        // Pays for the course through the API, with 250 000 credit set just before.
        assertTrue(Accounts.call("POST", "periodMentorPayment/payment", Accounts.token(phone), "periodMentorId", "course-1").getBoolean("status"));
        Base base = Accounts.home(phone);
        run(500);
        base.findViewById(R.id.lin_s).performClick();
        run(1500);
        base.findViewById(R.id.btnAmoozesh).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        // The default of -1 tells a missing extra apart from tab 0.
        assertEquals(0, next.getIntExtra("tabSelect", -1));
        MyPurchasesActivity purchases = Robolectric.buildActivity(MyPurchasesActivity.class, next).setup().get();
        assertTrue(shows(purchases, "برنامه ریزی برای کنکور"));
        RecyclerView rv = purchases.findViewById(R.id.savedRv);
        // The course row is clicked as a whole, not through cardViewClick.
        rv.getChildAt(0).performClick();
        next = shadowOf(purchases).getNextStartedActivity();
        assertEquals("course-1", next.getStringExtra("idDore"));
    }

    @Test
    public void aProgressCircleWithoutASizeShowsItsProgress() {
        com.sysaren.utils.ETV_PROGRESS_CIRCLE circle = new com.sysaren.utils.ETV_PROGRESS_CIRCLE(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.progress, "45").build());
        circle.setProgress(60);
        // Progress 60 is shown as a percent sign followed by 60 in Persian digits.
        assertEquals("%۶۰", circle.tvP.getText().toString());
    }

    @Test
    public void aBasketsBooksAreRead() throws Exception {
        omid.code.item.Models.ApiResult basket = parsed(omid.code.item.Models.RequestName.get_basket_info,
                "{\"status\": true, \"data\": {\"books\": [{\"_id\": \"product-1\", \"title\": \"جزوه فیزیک دوازدهم\"}]}}");
        // Succsess is the enum constant as the library spells it.
        assertEquals(omid.code.item.Models.ApiResult.Status.Succsess, basket.result);
        assertEquals("product-1", ((omid.code.item.Models.Product) basket.results.get(0)).Id);

        // a title with the letters null in a word is read as it is; a null value still reads as "null"
        basket = parsed(omid.code.item.Models.RequestName.get_basket_info,
                "{\"status\": true, \"data\": {\"books\": [{\"_id\": \"product-2\", \"title\": \"Kotlin null safety\", \"author\": null}]}}");
        assertEquals(omid.code.item.Models.ApiResult.Status.Succsess, basket.result);
        assertEquals("Kotlin null safety", ((omid.code.item.Models.Product) basket.results.get(0)).Name);
        assertEquals("null", ((omid.code.item.Models.Product) basket.results.get(0)).Writer);
    }

    @Test
    public void aServerCallLeavesNoQueueThreadsRunning() throws Exception {
        // The count taken before is the baseline, since other tests may have left dispatcher
        // threads behind.
        long before = queueThreads();
        int[] done = {0};
        call(RuntimeEnvironment.getApplication(), done, omid.code.item.Models.Request.LoadType.Loading);
        // Loops up to 100 times until the reply has come and the thread count is back to the
        // baseline.
        for (int i = 0; i < 100 && (done[0] < 1 || queueThreads() > before); i++) run(100);
        assertEquals(1, done[0]);
        assertTrue("queue threads left running", queueThreads() <= before);
    }

    @Test
    public void twoOverlappingProgressCallsCloseBothDialogs() throws Exception {
        // A plain activity is enough to host the progress dialogs.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        int[] done = {0};
        omid.code.item.WebServer.WebServiceCaller_Component ws = call(screen, done, omid.code.item.Models.Request.LoadType.Progress);
        // Starts a second call on the same component before the first reply, so both progress
        // dialogs show at once.
        ws.CallServer(request(omid.code.item.Models.Request.LoadType.Progress));
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // Waits for both replies, and then neither dialog may still be showing.
        for (int i = 0; i < 100 && done[0] < 2; i++) run(100);
        assertEquals(2, done[0]);
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    // ------------------------------------------------------------------ helpers

    /** A reply to a request named name, read by the component's reply parser. */
    public static omid.code.item.Models.ApiResult parsed(omid.code.item.Models.RequestName name, String reply) throws Exception {
        // Gives the result its request, then invokes the private ProgressDate method by reflection
        // on a component built with the no-argument constructor, so parsing runs without any
        // network call.
        omid.code.item.Models.ApiResult result = new omid.code.item.Models.ApiResult();
        result.MyRequest = new omid.code.item.Models.Request(name, omid.code.item.Models.Request.LoadType.Progress);
        java.lang.reflect.Method read = omid.code.item.WebServer.WebServiceCaller_Component.class
                .getDeclaredMethod("ProgressDate", JSONObject.class, omid.code.item.Models.ApiResult.class);
        read.setAccessible(true);
        read.invoke(new omid.code.item.WebServer.WebServiceCaller_Component(), new JSONObject(reply), result);
        return result;
    }

    /** Sends one products request through the component on context; done counts its replies. */
    static omid.code.item.WebServer.WebServiceCaller_Component call(android.content.Context context, int[] done,
            omid.code.item.Models.Request.LoadType type) {
        // The component gets the context and null for its other three arguments.
        omid.code.item.WebServer.WebServiceCaller_Component ws = new omid.code.item.WebServer.WebServiceCaller_Component(context, null, null, null);
        ws.addListener(new omid.code.item.WebServer.WebServiceCaller_Component.ReadListener() {
            @Override
            public void done(omid.code.item.Models.ApiResult result) {
                // Only successful replies are counted; failed does nothing, so after a failure a
                // caller's wait loop just runs out.
                done[0]++;
            }

            @Override
            public void failed() {
            }
        });
        ws.CallServer(request(type));
        return ws;
    }

    static omid.code.item.Models.Request request(omid.code.item.Models.Request.LoadType type) {
        // A products request sent with SendType 0 to the product list path.
        omid.code.item.Models.Request request = new omid.code.item.Models.Request(omid.code.item.Models.RequestName.product, type);
        request.SendType = 0;
        request.Path = "product/getProducts";
        return request;
    }

    /** Live Volley dispatcher threads. */
    static long queueThreads() {
        // Counts every live thread that is a Volley network or cache dispatcher.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof com.android.volley.NetworkDispatcher || t instanceof com.android.volley.CacheDispatcher).count();
    }

    /** Types the product's fields and picks the first stage, field and lesson. */
    static void fill(CreateProductActivity create, String title, String price) throws Exception {
        ((ETV_STRING_RIGHT) create.findViewById(R.id.productTitle)).edit_text_string.setText(title);
        ((ETV_NUMBER_RIGHT) create.findViewById(R.id.productPrice)).edit_text_number.setText(price);
        ((ETV_STRING_MULTI_RIGHT) create.findViewById(R.id.productDescription)).edit_text_string.setText("خلاصه و تست");
        ((ETV_STRING_MULTI_RIGHT) create.findViewById(R.id.productTages)).edit_text_string.setText("شیمی");
        // Picks index 1 of stage, field and lesson in that order, running the looper 700 ms after
        // each so the form can load what depends on it.
        for (int id : new int[]{R.id.productStage, R.id.productField, R.id.productLesson}) {
            select(create.findViewById(id), 1);
            run(700);
        }
    }

    static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The content is just %PDF followed by the name, and it serves the cover image as well as
        // the PDFs.
        Files.write(f.toPath(), ("%PDF " + name).getBytes());
        return f;
    }

    /** A new student account, registered as a user does. */
    static String student(String phone) throws Exception {
        // Registers a user with a fixed stage, field, province, city and school.
        Accounts.register(phone, "person-User", "user", "firstName", "نگار", "lastName", "احمدی", "educationalStageId", "stage-12",
                "educationalFieldId", "field-math", "provinceId", "prov-thr", "cityId", "city-thr", "schoolId", "school-1");
        return phone;
    }

    /** Signs in and opens tab 4 (the shop). */
    static Base shop(String phone) throws Exception {
        Base base = Accounts.home(phone);
        run(500);
        // Opens the shop tab, waits for its heading, then waits longer for the lists to load.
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

    static Intent waitForStart(Activity activity) throws InterruptedException {
        // Polls up to 50 times, each with a run of 100 ms, and returns null if nothing was
        // started.
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            run(100);
        }
        return null;
    }

    static Intent openFirst(Activity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        // Clicks the card inside the first laid-out row, and returns the next started intent,
        // which may be null.
        rv.getChildAt(0).findViewById(R.id.cardViewClick).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static JSONObject user(String phone) throws Exception {
        // Returns the personInfo part of the signed-in user's record.
        return Accounts.call("GET", "user", Accounts.token(phone)).getJSONObject("data").getJSONObject("personInfo");
    }

    static void run(long ms) throws InterruptedException {
        // Bounded by wall-clock time: each pass moves the looper clock 100 ms and sleeps 50 ms, so
        // run(1000) makes at most about 20 passes and moves the clock up to about 2 s, while
        // background threads get time to post their replies.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Runs the looper until the screen shows the text. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        // Up to 100 passes, which is about 10 s of looper time, and returns false rather than
        // failing.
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
            // Only the latest dialog is checked, and it counts only while it is showing.
            if (d != null && d.isShowing()) {
                List<String> texts = visibleTexts(d.getWindow().getDecorView());
                if (texts.contains(text)) return d;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The mentor's own products, opened from the store tile of the dashboard's shop tab. */
    private static MentorTeacherProductsActivity mentorsProducts() throws Exception {
        // The seeded mentor account; its store tile opens the seller's own product list.
        Base base = Accounts.home("09120000001");
        run(500);
        base.findViewById(R.id.lin_s).performClick();
        run(1500);
        base.findViewById(R.id.store).performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(MentorTeacherProductsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MentorTeacherProductsActivity.class, next).setup().get();
    }
}
