/*
 * Drives the school and academy screens end to end under Robolectric with a paused main looper,
 * against a local backend that the class rule starts. Each test signs in a registered or seeded
 * account and reaches a screen through the helpers: tile opens a dashboard tile, menuRow opens a
 * side-menu row, and both go through open. The test then works the filter dialogs, comment screen
 * or edit form, and checks the visible texts and the backend records read back with Accounts.call.
 * Because the looper is paused, every click that posts work or waits on a reply is followed by
 * idle, and the tests would read stale views without it.
 */
package com.sysaren.schools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.sysaren.Accounts;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyActivity;
import com.sysaren.academy_school.ui.AcademyDetailsActivity;
import com.sysaren.academy_school.ui.EditAcademyActivity;
import com.sysaren.academy_school.ui.EditSchoolActivity;
import com.sysaren.academy_school.ui.SchoolActivity;
import com.sysaren.academy_school.ui.SchoolDetailsActivity;
import com.sysaren.allComments.Activities.SchoolCommentActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;
import com.sysaren.utils.spinner.SPIN_STRING;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static com.sysaren.questions.QuestionJobsTest.find;
import static com.sysaren.registerAccountData.RegistrationJobsTest.idle;
import static com.sysaren.registerAccountData.RegistrationJobsTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Schools and academies: the finders (dashboard tiles), their pages and comments, and editing my school / my academy (side menu). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp")
public class SchoolJobsTest {
    /**
     * A class rule wraps the whole class rather than each test, so each test that registers uses
     * its own phone number.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void schoolFinderFiltersAndOpensTheSchoolPage() throws Exception {
        Accounts.register("09131000021", "person-User", "user", "firstName", "سینا", "lastName", "راد");
        // The finder opens from the dashboard tile whose text is the finder's name, and it must
        // open SchoolActivity.
        Activity finder = tile(Accounts.home("09131000021"), "مدرسه یاب", SchoolActivity.class);
        List<String> all = texts(finder);
        // Before any filter, all three seeded schools are listed.
        assertTrue(all.contains("دبیرستان نمونه البرز") && all.contains("دبیرستان فرزانگان") && all.contains("دبیرستان دانش"));

        // The girls' filter drops exactly one of the three schools.
        filter(finder, R.id.girl);
        List<String> girls = texts(finder);
        assertFalse(girls.contains("دبیرستان نمونه البرز"));
        assertTrue(girls.contains("دبیرستان فرزانگان") && girls.contains("دبیرستان دانش"));

        filter(finder, R.id.witness); // girls' schools of type "witness": none
        // An empty result shows the no-data message in place of the rows.
        assertTrue(texts(finder).contains("اطلاعاتی برای نمایش وجود ندارد"));
        assertFalse(texts(finder).contains("دبیرستان دانش"));

        // Clearing comes before open because open finds its row by text, and the school was hidden
        // by the filters.
        finder.findViewById(R.id.clearFilterQuestion).performClick();
        idle(1500);
        Activity page = open(finder, "دبیرستان نمونه البرز", SchoolDetailsActivity.class);
        // An extra wait after open gives the details request time to fill the count and type
        // fields.
        idle(1500);
        assertEquals("12", ((TextView) page.findViewById(R.id.classCount)).getText().toString());
        assertEquals("300", ((TextView) page.findViewById(R.id.studentCount)).getText().toString());
        assertEquals("دولتی", ((TextView) page.findViewById(R.id.Type)).getText().toString());
    }

    @Test
    public void academyFinderFiltersAndOpensTheAcademyPage() throws Exception {
        Accounts.register("09131000022", "person-Family", "family", "firstName", "لیلا", "lastName", "مهر");
        Activity finder = tile(Accounts.home("09131000022"), "آموزشگاه یاب", AcademyActivity.class);
        assertTrue(texts(finder).contains("آموزشگاه علمی پیشرو") && texts(finder).contains("آموزشگاه آنلاین پویا"));
        // The boys' filter empties the academy list.
        filter(finder, R.id.boy); // no boys' academy
        assertTrue(texts(finder).contains("اطلاعاتی برای نمایش وجود ندارد"));
        // Clears the boys' filter before applying the physical one, so the two are not combined.
        finder.findViewById(R.id.clearFilterQuestion).performClick();
        idle(1500);
        filter(finder, R.id.physical);
        assertTrue(texts(finder).contains("آموزشگاه علمی پیشرو"));
        Activity page = open(finder, "آموزشگاه علمی پیشرو", AcademyDetailsActivity.class);
        assertTrue(texts(page).contains("حضوری"));
        // The details page shows the academy's site as text.
        assertTrue(texts(page).contains("www.example.org"));
    }

    @Test
    public void theAcademyFinderFiltersByAProvinceAlone() throws Exception {
        Accounts.register("09131000024", "person-Family", "family", "firstName", "نرگس", "lastName", "امینی");
        Activity finder = tile(Accounts.home("09131000024"), "آموزشگاه یاب", AcademyActivity.class);
        finder.findViewById(R.id.filterAcademySchool).performClick();
        idle(500);
        // The filter dialog is the latest dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ((SPIN_STRING) d.findViewById(R.id.province)).setSelection(1); // تهران
        // Waits so the city list for the chosen province can load before a city is picked.
        idle(1000);
        ((SPIN_STRING) d.findViewById(R.id.city)).setSelection(1);
        idle(300);
        ((SPIN_STRING) d.findViewById(R.id.city)).setSelection(0); // back to the hint: any city
        idle(300);
        d.findViewById(R.id.filterAcademies).performClick();
        idle(1500);
        // Only the academy in the chosen province remains.
        assertTrue(texts(finder).contains("آموزشگاه علمی پیشرو"));
        assertFalse(texts(finder).contains("آموزشگاه آنلاین پویا"));
    }

    @Test
    public void aCommentOnASchoolIsKeptListedAndDeletedByItsAuthor() throws Exception {
        Accounts.register("09131000023", "person-User", "user", "firstName", "آرش", "lastName", "نیک");
        Activity finder = tile(Accounts.home("09131000023"), "مدرسه یاب", SchoolActivity.class);
        Activity page = open(finder, "دبیرستان فرزانگان", SchoolDetailsActivity.class);
        page.findViewById(R.id.Comments).performClick();
        // waitForNextActivity waits up to 5000 ms for the school page to start the comment screen.
        Intent next = waitForNextActivity(page, 5_000);
        // The page passes its school's id under eduId.
        assertEquals("school-2", next.getStringExtra("eduId"));
        Activity comments = Robolectric.buildActivity(SchoolCommentActivity.class, next).setup().get();
        idle(1000);
        ((EditText) comments.findViewById(R.id.message).findViewById(R.id.edit_text)).setText("کتابخانه خوبی دارد");
        comments.findViewById(R.id.send).performClick();
        idle(2000);
        assertTrue(texts(comments).contains("کتابخانه خوبی دارد"));
        // The backend check reads item 0, so it relies on this comment being the first one listed
        // for school-2.
        JSONObject c = Accounts.call("GET", "schoolComment/getAllComment?schoolId=school-2", Accounts.token("09131000023"))
                .getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("کتابخانه خوبی دارد", c.getString("commentText"));

        // the author deletes it
        comments.findViewById(R.id.btn_delete).performClick();
        idle(300);
        ((com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC) ShadowDialog.getLatestDialog().findViewById(R.id.dialogRadiosDynamic)).done_btn_empty.performClick();
        idle(2000);
        assertFalse(texts(comments).contains("کتابخانه خوبی دارد"));
        // Zero items afterwards shows the school is left with no comments at all.
        assertEquals(0, Accounts.call("GET", "schoolComment/getAllComment?schoolId=school-2", Accounts.token("09131000023"))
                .getJSONObject("data").getJSONArray("items").length());
    }

    @Test
    public void theSchoolManagerEditsMySchoolFromTheSideMenu() throws Exception {
        // The account is a seeded school manager, so nothing is registered first.
        Activity edit = menuRow(Accounts.home("09120000003"), EditSchoolActivity.class);
        assertEquals("دبیرستان دانش", ((EditText) edit.findViewById(R.id.title)).getText().toString());
        // photo sets an image through the add-logo control, which is what makes the avatar end in
        // .png below.
        photo(edit, R.id.addLogo);
        ((EditText) edit.findViewById(R.id.address)).setText("شیراز، بلوار ارم");
        ((EditText) edit.findViewById(R.id.classCount)).setText("9");
        edit.findViewById(R.id.submit).performClick();
        idle(2000);

        // The school record is read with a null token.
        JSONObject school = Accounts.call("GET", "school/school-3", null).getJSONObject("data").getJSONObject("item");
        assertEquals("شیراز، بلوار ارم", school.getString("address"));
        assertEquals("9", school.getString("classCount"));
        assertTrue(school.getString("avatar").endsWith(".png"));
        assertTrue(school.getString("logo").endsWith("/school-3-logo.png")); // the banner kept, not replaced by the cover
        // Builds the details page straight from an eduId intent to check that the new address is
        // shown.
        Activity page = Robolectric.buildActivity(SchoolDetailsActivity.class, new Intent().putExtra("eduId", "school-3")).setup().get();
        idle(1500);
        assertTrue(texts(page).contains("شیراز، بلوار ارم"));
    }

    @Test
    public void theSchoolManagerPicksTheDistrictOfAMetropolis() throws Exception {
        Activity edit = menuRow(Accounts.home("09120000003"), EditSchoolActivity.class);
        pick(edit, R.id.city, "شیراز");
        // Waits so the form can show the district holder for the chosen city.
        idle(1000);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.districtHolder).getVisibility());
        pick(edit, R.id.district, "منطقه 2");
        edit.findViewById(R.id.submit).performClick();
        idle(2000);
        JSONObject school = Accounts.call("GET", "school/school-3", null).getJSONObject("data").getJSONObject("item");
        // The district is stored as its id, not as its shown name.
        assertEquals("city-shz-d2", school.getString("district"));
    }

    @Test
    public void theAcademyEditsMyAcademyFromTheSideMenu() throws Exception {
        Activity edit = menuRow(Accounts.home("09120000004"), EditAcademyActivity.class);
        assertEquals("آموزشگاه آنلاین پویا", ((EditText) edit.findViewById(R.id.title)).getText().toString());
        ((android.widget.RadioButton) edit.findViewById(R.id.physical)).setChecked(true);
        ((EditText) edit.findViewById(R.id.site)).setText("www.pouya.example");
        edit.findViewById(R.id.submit).performClick();
        idle(2000);

        JSONObject academy = Accounts.call("GET", "academy/academy-2", null).getJSONObject("data").getJSONObject("item");
        // Checking the physical radio stores the type value physical.
        assertEquals("physical", academy.getString("type"));
        assertEquals("www.pouya.example", academy.getString("site"));
    }

    // ---------------------------------------------------------------- helpers

    static List<String> texts(Activity a) {
        // Collects the visible texts of the activity's whole decor view.
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** Clicks the row (the nearest view with a click listener) that shows the text and follows the screen it opens. */
    static Activity open(Activity from, String text, Class<? extends Activity> expected) throws Exception {
        // Finds the view that shows the text, then climbs to the nearest ancestor with a click
        // listener, because the text view itself is often not the clickable row.
        View v = find(from.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Intent next = waitForNextActivity(from, 5_000);
        // Fails unless the started intent targets the expected class.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup takes the new activity through create, start and resume, and the idle that follows
        // lets its first loads finish.
        Activity a = Robolectric.buildActivity(expected, next).setup().get();
        idle(1500);
        return a;
    }

    static Activity tile(Base home, String name, Class<? extends Activity> expected) throws Exception {
        // Waits so the dashboard tiles exist before open searches for one by text.
        idle(500);
        return open(home, name, expected);
    }

    /** Opens the side menu from the dashboard and picks "my academy / my school". */
    static Activity menuRow(Base home, Class<? extends Activity> expected) throws Exception {
        idle(1000);
        // The dashboard control opens the side menu, and the short idle lets it lay out its rows.
        home.findViewById(R.id.dashboard).performClick();
        idle(300);
        return open(home, "آموزشگاه من / مدرسه من", expected);
    }

    /** Picks the row that shows the text in one of a form's drop-down lists. */
    static void pick(Activity form, int list, String text) {
        AutoCompleteTextView picker = form.findViewById(list);
        // Text is compared with equals, so a row matches only on an exact string.
        for (int i = 0; i < picker.getAdapter().getCount(); i++) {
            if (text.equals(picker.getAdapter().getItem(i))) {
                // Calls the item listener directly with a null parent and view, passing the
                // position as both position and id.
                picker.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        // If no row matches, the error reports the text and how many rows were searched.
        throw new AssertionError("no " + text + " among " + picker.getAdapter().getCount() + " rows");
    }

    /** Opens the finder's filter dialog, ticks the radio and applies it. */
    static void filter(Activity finder, int radio) throws Exception {
        finder.findViewById(R.id.filterAcademySchool).performClick();
        idle(500);
        Dialog d = ShadowDialog.getLatestDialog();
        // The radio is a compound view, so the click goes to its inner linearBase row.
        d.findViewById(radio).findViewById(R.id.linearBase).performClick();
        d.findViewById(R.id.filterAcademies).performClick();
        // Gives the finder time to reload its list under the new filter.
        idle(1500);
    }
}
