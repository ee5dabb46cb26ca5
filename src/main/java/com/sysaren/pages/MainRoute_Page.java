/*
 * Activity that hosts one screen picked by the intent's "task" extra, and holds static model
 * objects shared with the screens it opens. onCreate sets the fade transition, layout, status
 * colour, default icon sets, an LTR override for one display language and FLAG_SECURE, then tests
 * task in a long if/else chain. Fragment branches skip their commit when savedInstanceState is
 * non-null, because the FragmentManager restores its own back stack. The field_details route
 * publishes a new PhotoUploader_Component through the static ul, and onDestroy clears ul only
 * while it still holds this instance's own uploader.
 */
package com.sysaren.pages;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beardedhen.androidbootstrap.TypefaceProvider;
import com.sysaren.R;
import com.sysaren.book.Books_Page;
import com.sysaren.entranceExam.EntranceExam_Page;
import com.sysaren.fields.FieldsFragment;
import com.sysaren.fields.ShowField;
import com.sysaren.konkor.Page_Konkors;
import com.sysaren.lessonAnalyze.LessonAnalyze_Page;
import com.sysaren.nightQuiz.NightQuiz_Page;

import java.util.Locale;

import omid.code.item.Models;
import omid.code.item.Uploaders.PhotoUploader_Component;

/**
 * The public static fields outlive any single instance, so every instance and screen reads the
 * same values, and those values stay set after the activity finishes.
 */
public class MainRoute_Page extends AppCompatActivity {
    public static Models.User user;
    /**
     * Starts as an empty string rather than null, and post, publisher and publisherSeries are
     * likewise created up front, while user, field, NightQuiz, product and book stay null until
     * code outside this class assigns them.
     */
    public static String Link = "";

    public static Models.Field field;
    public static Models.NightQuiz NightQuiz;


    public static Models.Post post = new Models.Post();
    public static Models.Product product;
    public static Models.Book book;
    public static Models.Publisher publisher = new Models.Publisher();
    public static Models.PublisherSeries publisherSeries = new Models.PublisherSeries();

    /**
     * Set only on the field_details route. Other routes keep the previous value, or null if it was
     * never set or the activity that set it was destroyed.
     */
    public static PhotoUploader_Component ul;

    /**
     * Remembers which uploader this instance stored in ul, so onDestroy can tell whether ul still
     * belongs to it.
     */
    private PhotoUploader_Component ownUl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);




        setContentView(R.layout.mainrouter_page);
        // On API 21 and above, the def_colour set further down is the status bar colour requested
        // last.
        ThemeApp.setStatusColor(MainRoute_Page.this, R.color.util_status_white_color);
        // Registers the Android Bootstrap default icon sets before any fragment inflates its
        // views.
        TypefaceProvider.registerDefaultIconSets();

        String currentLanguage = Locale.getDefault().getDisplayLanguage();
        if (currentLanguage.equals("\u0641\u0627\u0631\u0633\u06cc")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        Bundle extras = getIntent().getExtras();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.def_colour));

        }

        // FLAG_SECURE has the system block screenshots and keep the window's content off
        // non-secure displays and out of recent-app thumbnails.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // tasks handled elsewhere open no fragment here
        if (extras.getString("task").equals("createpost")
                || extras.getString("task").equals("frg_alerts")
                || extras.getString("task").equals("booktags")
                || extras.getString("task").equals("allbooks")
                || extras.getString("task").equals("LIVE")
                || extras.getString("task").equals("allbooksbasedhashtag")) {


        } else if (extras.getString("task").equals("field_details")) {

            // On recreation the FragmentManager has already restored ShowField, so committing
            // again would stack a second copy on top of it.
            if (savedInstanceState == null) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.frgs, new ShowField());
                transaction.addToBackStack("next");
                transaction.commit();
            }
            // Runs outside the savedInstanceState check, so a recreated instance also puts its own
            // uploader in ul. Example: instance A sets ul to uA, then instance B on this route
            // sets ul to uB; when A is destroyed, ul equals uB rather than uA, so ul keeps uB.
            ul = ownUl = new PhotoUploader_Component(MainRoute_Page.this);

        } else if (extras.getString("task").equals("frg_my_products")
                || extras.getString("task").equals("orders")
                || extras.getString("task").equals("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644")
                || extras.getString("task").equals("project_Detail")
                || extras.getString("task").equals("question_Detail")
                || extras.getString("task").equals("anbor_createproduct")
                || extras.getString("task").equals(Models.RequestName.get_book_info.name())
                || extras.getString("task").equals("\u06a9\u062a\u0627\u0628 \u0647\u0627\u06cc \u0633\u0631\u06cc")) {


        } else if (extras.getString("task").equals("\u062f\u0631\u0635\u062f\u06af\u06cc\u0631")) {

            // Returning ends onCreate early, and nothing follows the chain, so only the commit is
            // skipped; the restored back stack already holds the fragment.
            if (savedInstanceState != null) return;
            LessonAnalyze_Page fragment =
                    new LessonAnalyze_Page();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();



        } else if (extras.getString("task").equals("\u0622\u0645\u0648\u0632\u0634")
                || extras.getString("task").equals("\u0627\u062e\u0628\u0627\u0631")) {

        } else if (extras.getString("task").equals("\u062c\u0632\u06cc\u06cc\u0627\u062a \u0627\u062e\u0628\u0627\u0631")
                || extras.getString("task").equals("\u0633\u0631\u06af\u0631\u0645\u06cc")) {
        } else if (extras.getString("task").equals("\u0631\u0648\u0632\u0634\u0645\u0627\u0631")) {

            if (savedInstanceState != null) return;
            // Same restore guard and replace-and-push sequence as the other fragment branches,
            // with Page_Konkors as the content.
            Page_Konkors fragment = new Page_Konkors();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();


        } else if (extras.getString("task").equals("\u06a9\u0648\u06cc\u06cc\u0632\u0634\u0628\u0627\u0646\u0647")) {

            if (savedInstanceState != null) return;
            // NightQuiz_Page receives this activity in its constructor.
            NightQuiz_Page fragment = new NightQuiz_Page(this);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();


        } else if (extras.getString("task").equals("\u0622\u0645\u0648\u0632\u0634\u06af\u0627\u0647 \u0647\u0627")) {
        } else if (extras.getString("task").equals("\u0627\u0647\u0645\u06cc\u062a \u062f\u0631\u0648\u0633")) {


            if (savedInstanceState != null) return;
            // Books_Page is created with no arguments, so it takes nothing from this activity at
            // construction.
            Books_Page fragment = new Books_Page();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();

        } else if (extras.getString("task").equals("\u0645\u0639\u0631\u0641\u06cc \u06a9\u062a\u0627\u0628 \u0647\u0627")) {
        } else if (extras.getString("task").equals("\u0633\u0631\u06cc \u0647\u0627")) {
        } else if (extras.getString("task").equals("\u0645\u062f\u0627\u0631\u0633")) {
        } else if (extras.getString("task").equals("\u0645\u0639\u0631\u0641\u06cc \u0631\u0634\u062a\u0647 \u0647\u0627")) {

            if (savedInstanceState != null) return;
            FieldsFragment fragment = new FieldsFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();
        } else if (extras.getString("task").equals("\u0622\u0632\u0645\u0648\u0646 \u0647\u0627")) {

            if (savedInstanceState != null) return;
            EntranceExam_Page fragment = new EntranceExam_Page();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();
        } else if (extras.getString("task").equals("Words")) {
        } else if (extras.getString("task").equals(Models.RequestName.get_basket_info.name())) {

        } else if (extras.getString("task").equals(Models.RequestName.product.name())) {
        } else if (extras.getString("task").equals("Pdf")) {
            if (savedInstanceState != null) return;
            // PDFReader_Page is built with the activity reference, like NightQuiz_Page.
            PDFReader_Page fragment = new PDFReader_Page(this);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();

        } else if (extras.getString("task").equals("get_comments_of_user")
                || extras.getString("task").equals("get_commentsbook_of_user")) {


        } else if (extras.getString("task").equals("question_answer")) {


        }


    }

    @Override
    public void onBackPressed() {
        // Finishes at once, so the one fragment pushed under "next" is not popped first, which
        // would leave an empty frgs for an extra back press.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Compares references instead of always nulling: if a newer instance has replaced ul,
        // clearing it here would take the uploader away from the screen still showing.
        if (ul == ownUl) {
            ul = null;
        }
        // ul is settled before the superclass teardown runs.
        super.onDestroy();
    }


}
