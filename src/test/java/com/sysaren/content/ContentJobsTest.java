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

/** Content (jobs 64-71): countdowns, fields of study, entrance exams, news and entertainment, books, saved items. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContentJobsTest {
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    static Base student(String phone) throws Exception {
        Accounts.register(phone, "person-User", "user", "firstName", "رضا", "lastName", "کریمی");
        return Accounts.home(phone);
    }

    /** Taps the dashboard tile with that id and opens the screen it starts. */
    static Activity tile(Base base, int id) throws Exception {
        until(() -> base.findViewById(R.id.rvMainList) != null);
        RecyclerView tiles = base.findViewById(R.id.rvMainList);
        int pos = 0;
        while (Base.MainList.get(pos).Id != id) pos++;
        tiles.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.RootLay).performClick();
        return open(base);
    }

    /** Creates the screen that from last started. */
    static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    static Fragment page(Activity route) {
        return ((AppCompatActivity) route).getSupportFragmentManager().findFragmentById(R.id.frgs);
    }

    static View row(View list, int position) throws InterruptedException {
        RecyclerView rv = (RecyclerView) list;
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCountdownIsPinnedToTheDashboardHeaderOnlyOnce() throws Exception {
        Base base = student("09132000201");
        Activity route = tile(base, 12);
        until(() -> shows(route, "کنکور سراسری"));
        View list = page(route).getView().findViewById(R.id.mainList);
        row(list, 0).findViewById(R.id.More).performClick();
        assertTrue(AppController.preferences.getString("Headline", "").contains("کنکور سراسری"));
        assertEquals("کنکور سراسری", ((TextView) Tab_Dashboard.rootView.findViewById(R.id.Date)).getText().toString());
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
        search.edit_text_string.setText("ناموجود");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        until(() -> !shows(route, "پزشکی") && page(route).getView().findViewById(R.id.noData).isShown());
        search.edit_text_string.setText("پزشکی");
        search.edit_text_string.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View field = row(page(route).getView().findViewById(R.id.fieldRv), 0);
        field.performClick();
        Activity details = open(route);
        until(() -> shows(details, "آینده شغلی"));
        row(page(details).getView().findViewById(R.id.fieldSpecsRv), 4).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog(), "آینده شغلی"));
        ShadowDialog.getLatestDialog().dismiss();

        page(details).getView().findViewById(R.id.Comments).performClick();
        Activity comments = open(details);
        comment(comments, "رشته ای پرکار");
        until(() -> shows(comments, "رشته ای پرکار"));
    }

    /** Types a comment on the shared comment screen and sends it. */
    static void comment(Activity comments, String text) {
        ((com.sysaren.utils.ETV_STRING_RIGHT) comments.findViewById(R.id.message)).edit_text_string.setText(text);
        comments.findViewById(R.id.send).performClick();
    }
}
