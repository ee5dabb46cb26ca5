/*
 * Activity that shows one content fragment chosen by the "task" string extra of its launching
 * intent, inside the frgs container of mainrouter_page. onCreate sets a fade transition, the
 * layout, a left-to-right layout direction when the default locale's display language matches one
 * name, and the status bar colour. It then walks an if/else chain over the task value, where most
 * matches do nothing and four commit a fragment into frgs and push it on the back stack. Back
 * press finishes the activity rather than popping that stack.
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

import com.sysaren.R;
import com.sysaren.entranceExam.EntranceExam_Page;
import com.sysaren.fields.FieldsFragment;
import com.sysaren.nightQuiz.NightQuiz_Page;

import java.util.Locale;

import omid.code.item.Models;

/**
 * Same layout and routing pattern as MainRoute_Page, but fewer task values lead to a fragment, and
 * no savedInstanceState check comes before the commits.
 */
public class MainRouteLandscape_Page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the fade animations apply to the transition that brought this
        // activity up.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);




        setContentView(R.layout.mainrouter_page);

        String currentLanguage = Locale.getDefault().getDisplayLanguage();
        // getDisplayLanguage renders the language name in the default locale, so the comparison is
        // against that rendered name; on a match the decor view is forced left-to-right so the
        // layout is not mirrored.
        if (currentLanguage.equals("\u0641\u0627\u0631\u0633\u06cc")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        // Read once, and every branch below calls getString("task") on it again, so the chain
        // needs an extras bundle that carries that key.
        Bundle extras = getIntent().getExtras();


        // setStatusBarColor exists from API 21, hence the guard, and the colour only shows with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and FLAG_TRANSLUCENT_STATUS cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.def_colour));

        }


        // tasks handled elsewhere open no fragment here
        if (extras.getString("task").equals("createpost")
                || extras.getString("task").equals(Models.RequestName.get_book_info.name())
                || extras.getString("task").equals("\u062f\u0631\u0635\u062f\u06af\u06cc\u0631")
                || extras.getString("task").equals("\u0633\u0631\u06af\u0631\u0645\u06cc")) {


        } else if (extras.getString("task").equals("\u06a9\u0648\u06cc\u06cc\u0632\u0634\u0628\u0627\u0646\u0647")) {
            // NightQuiz_Page is handed this activity through its constructor, unlike the
            // FieldsFragment and EntranceExam_Page branches.
            NightQuiz_Page fragment = new NightQuiz_Page(this);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // replace removes whatever frgs holds before adding the new fragment, and
            // addToBackStack under "next" records the transaction, although onBackPressed below
            // never pops it.
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();

        } else if (extras.getString("task").equals("\u0645\u0639\u0631\u0641\u06cc \u06a9\u062a\u0627\u0628")
                || extras.getString("task").equals("\u0633\u0631\u06cc \u0647\u0627")) {


        } else if (extras.getString("task").equals("\u0645\u0639\u0631\u0641\u06cc \u0631\u0634\u062a\u0647 \u0647\u0627")) {

            FieldsFragment fragment = new FieldsFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();
        } else if (extras.getString("task").equals("\u0622\u0632\u0645\u0648\u0646 \u0647\u0627")) {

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
            // PDFReader_Page, like NightQuiz_Page, takes the activity as a constructor argument.
            PDFReader_Page fragment = new PDFReader_Page(this);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frgs, fragment);
            transaction.addToBackStack("next");
            transaction.commit();



        } else if (extras.getString("task").equals("get_comments_of_user")) {


        }


    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so back press closes the screen at once instead of first popping the
        // single pushed fragment and leaving frgs empty for one more press.
        finish();
    }


}
