package com.sysaren.registerAccountData;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysaren.Accounts;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.pages.Base;
import com.sysaren.pages.SplashActivity;
import com.sysaren.registerAccountData.activities.RegisterStep1Activity;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Academy;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Family;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Mentor;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_School;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Student;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Teacher;
import com.sysaren.verification_national_card.VerificationNationalCardActivity;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration (steps 1 and 2 for every account type), identity verification and profile editing. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegistrationJobsTest {
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void studentRegistersInTwoStepsAndLandsHome() throws Exception {
        RegisterStep1Activity step1 = step1("09131000001", 1);
        type(step1, R.id.studentName, "رضا");
        type(step1, R.id.studentFamily, "کریمی");
        type(step1, R.id.studentNationalCode, "0012345678");
        date(step1, R.id.studentBirthday);
        choose(step1, R.id.studentState, 1);
        choose(step1, R.id.studentCity, 1);
        choose(step1, R.id.studentSchoolName, 1);
        choose(step1, R.id.studentMajor, 1);
        choose(step1, R.id.studentStage, 1);
        type(step1, R.id.studentFamilyPhone, "09131000099");
        Activity step2 = next(step1, R.id.submit, RegisterStep2Activity_Student.class);

        photo(step2, R.id.RootLay);
        for (int id : new int[]{R.id.studentTrialTest, R.id.studentTrialTestLevel, R.id.studentExtraClasses, R.id.studentAvgStudyInHoliday,
                R.id.studentAvgStudyInSchool, R.id.studentAvgPreYear, R.id.studentExpertLessons, R.id.studentWeakLessons,
                R.id.studentFavLessons, R.id.studentHatedLessons, R.id.studentMbti}) {
            type(step2, id, "5");
        }
        next(step2, R.id.submit, Base.class);

        JSONObject me = me("09131000001");
        assertEquals("user", me.getString("class"));
        assertEquals("2", me.getString("step"));
        assertEquals("رضا", me.getString("firstName"));
        assertEquals("0012345678", me.getString("personalCode"));
        assertEquals("دبیرستان نمونه البرز", me.getJSONObject("schoolId").getString("title"));
        assertEquals("5", me.getString("mbti"));
        assertTrue(me.getString("avatar").endsWith(".png"));
    }

    // ---------------------------------------------------------------- helpers

    /** Signs a new phone in; the splash opens step 1, where the account type at position pos is chosen. */
    static RegisterStep1Activity step1(String phone, int pos) throws Exception {
        Intent next = Accounts.signIn(phone);
        assertEquals(RegisterStep1Activity.class.getName(), next.getComponent().getClassName());
        RegisterStep1Activity a = Robolectric.buildActivity(RegisterStep1Activity.class, next).setup().get();
        if (pos > 0) choose(a, R.id.spinner_account_type, pos);
        return a;
    }

    static JSONObject me(String phone) throws Exception {
        return Accounts.call("GET", "user", Accounts.token(phone)).getJSONObject("data").getJSONObject("personInfo");
    }

    static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void type(Activity a, int id, String text) {
        View field = a.findViewById(id);
        assertTrue(field.isShown());
        ((EditText) field.findViewById(R.id.edit_text)).setText(text);
    }

    /** Picks the entry at pos (0 is the hint) once the list has arrived from the stand-in. */
    static void choose(Activity a, int id, int pos) throws Exception {
        Spinner s = a.findViewById(id).findViewById(R.id.spinner);
        for (int i = 0; i < 100 && (s.getAdapter() == null || s.getAdapter().getCount() <= pos || !s.isShown()); i++) idle(100);
        assertTrue(s.isShown());
        s.setSelection(pos);
        idle(300);
    }

    /** Opens the date picker of the field and confirms the date it offers. */
    static void date(Activity a, int id) throws Exception {
        a.findViewById(id).findViewById(R.id.linear_date_picker).performClick();
        idle(200);
        Fragment f = a.getFragmentManager().findFragmentByTag("Datepickerdialog");
        click(f.getView(), "تایید");
        idle(200);
    }

    static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Clicks the view and follows the activity that the app starts. */
    static Activity next(Activity a, int id, Class<? extends Activity> expected) throws Exception {
        a.findViewById(id).performClick();
        Intent next = waitForNextActivity(a, 10_000);
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Taps the photo frame, picks "gallery" in the picker dialog and hands back a small PNG as ImagePicker does. */
    static void photo(Activity a, int frame) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(frame).performClick();
        idle(300);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.fromGallery).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(png())));
        idle(1500);
    }

    static File png() throws Exception {
        File f = File.createTempFile("pick", ".png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static boolean shows(View root, String text) {
        return visibleTexts(root).contains(text);
    }
}
