/*
 * Drives the registration screens end to end under Robolectric against a local backend that is
 * started once for the whole class, then reads the stored account back to check what was saved.
 * Each test signs in a phone number of its own through Accounts and follows the intent the app
 * would start. It builds that activity, fills its composite fields through the helpers below and
 * clicks submit, moving through step 1, the national-card screen and step 2 in turn. Because the
 * main looper is paused, posted work runs only when idle() advances it, so every helper that
 * triggers work idles afterwards. Approval is simulated by writing the account's step straight
 * into the backend's store through reflection and then signing in again.
 */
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
    /**
     * One backend instance serves every test in the class, so the tests share its data; each test
     * therefore uses a phone number no other test uses, which keeps the accounts apart.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    /**
     * Spinner position 1 of the account-type list selects the student form, since that form's
     * fields are the ones that are shown and typed into here.
     */
    @Test
    public void studentRegistersInTwoStepsAndLandsHome() throws Exception {
        RegisterStep1Activity step1 = step1("09131000001", 1);
        type(step1, R.id.studentName, "رضا");
        type(step1, R.id.studentFamily, "کریمی");
        type(step1, R.id.studentNationalCode, "0012345678");
        date(step1, R.id.studentBirthday);
        choose(step1, R.id.studentState, "تهران");
        choose(step1, R.id.studentCity, "تهران");
        choose(step1, R.id.studentSchoolName, "دبیرستان نمونه البرز");
        choose(step1, R.id.studentMajor, 1);
        choose(step1, R.id.studentStage, 1);
        type(step1, R.id.studentFamilyPhone, "09131000099");
        // next() clicks submit, waits up to ten seconds for the started intent and fails unless it
        // targets the student step-2 activity.
        Activity step2 = next(step1, R.id.submit, RegisterStep2Activity_Student.class);

        photo(step2, R.id.RootLay);
        // Every listed step-2 field gets the same value so that no required-field check blocks
        // submit; the average field is overwritten just below.
        for (int id : new int[]{R.id.studentTrialTest, R.id.studentTrialTestLevel, R.id.studentExtraClasses, R.id.studentAvgStudyInHoliday,
                R.id.studentAvgStudyInSchool, R.id.studentAvgPreYear, R.id.studentExpertLessons, R.id.studentWeakLessons,
                R.id.studentFavLessons, R.id.studentHatedLessons, R.id.studentMbti}) {
            type(step2, id, "5");
        }
        // The field is set twice; each setText replaces the text, so only the second value remains
        // in the field, and that is the value the saved record is later checked against.
        type(step2, R.id.studentAvgPreYear, ".");
        type(step2, R.id.studentAvgPreYear, "18.5");
        type(step2, R.id.safir_code, "m00001");
        next(step2, R.id.submit, Base.class);

        // The record is read back from the server rather than from the screen, so these asserts
        // check what the registration requests actually stored.
        JSONObject me = me("09131000001");
        assertEquals("user", me.getString("class"));
        assertEquals("2", me.getString("step"));
        assertEquals("رضا", me.getString("firstName"));
        assertEquals("0012345678", me.getString("personalCode"));
        assertEquals("دبیرستان نمونه البرز", me.getJSONObject("schoolId").getString("title"));
        assertEquals("5", me.getString("mbti"));
        assertEquals("18.5", me.getString("avgLastYear"));
        // The avatar name ends in .png because photo() hands the screen a PNG file, which is then
        // uploaded.
        assertTrue(me.getString("avatar").endsWith(".png"));
        assertEquals("m00001", me.getString("identifierCode"));
    }

    @Test
    public void familyRegistersWithTheChildsSchool() throws Exception {
        RegisterStep1Activity step1 = step1("09131000002", 2);
        type(step1, R.id.familyName, "مریم");
        type(step1, R.id.familyFamily, "احمدی");
        type(step1, R.id.familyNationalCode, "0012345679");
        choose(step1, R.id.familyState, "اصفهان");
        choose(step1, R.id.familyCity, "اصفهان");
        choose(step1, R.id.familyRelative, 1);
        choose(step1, R.id.familyChildMajor, "علوم تجربی");
        choose(step1, R.id.familyChildStage, 3);
        type(step1, R.id.studentUserPhone, "09131000098");
        // Position 2 of this spinner is chosen without checking its text; the later asserts do not
        // depend on which entry it is.
        choose(step1, R.id.familyIsChildRegister, 2);
        Activity step2 = next(step1, R.id.submit, RegisterStep2Activity_Family.class);
        // Step 1 forwards the chosen city's id as an intent extra, and step 2 uses it for the
        // child's school list, which is then chosen by its text.
        assertEquals("city-isf", step2.getIntent().getStringExtra("familyCity"));
        choose(step2, R.id.childSchoolName, "دبیرستان فرزانگان");
        photo(step2, R.id.RootLay);
        next(step2, R.id.submit, Base.class);

        JSONObject me = me("09131000002");
        assertEquals("family", me.getString("class"));
        assertEquals("2", me.getString("step"));
        assertEquals("مریم", me.getString("firstName"));
        assertEquals("احمدی", me.getString("lastName"));
        // The relative chosen at spinner position 1 is stored under the key type, with the value
        // mother.
        assertEquals("mother", me.getString("type"));
        assertEquals("field-bio", me.getJSONObject("educationalFieldId").getString("_id"));
        assertEquals("school-2", me.getString("childSchool"));
        assertTrue(me.getString("avatar").endsWith(".png"));
    }

    @Test
    public void anAccountLeftAtStepTwoIsSentBackThereAndMaySkipIt() throws Exception {
        // The trailing arguments are field name and value pairs written into the new person
        // record; the later me() checks read such fields back.
        Accounts.register("09131000013", "person-Family", "family", "firstName", "زهره", "lastName", "امیری");
        // With the stored step at 1, sign-in routes the family account to its step-2 screen
        // instead of step 1.
        setStep("09131000013", "1");
        Intent next = Accounts.signIn("09131000013");
        assertEquals(RegisterStep2Activity_Family.class.getName(), next.getComponent().getClassName());
        Activity step2 = Robolectric.buildActivity(RegisterStep2Activity_Family.class, next).setup().get();
        // Skip finishes step 2 without a photo or school: the account still reaches step 2 and is
        // flagged with isSkip.
        next(step2, R.id.skip, Base.class);
        JSONObject me = me("09131000013");
        assertEquals("2", me.getString("step"));
        assertEquals("true", me.getString("isSkip"));
    }

    @Test
    public void mentorRegistersSendsTheNationalCardAndAfterApprovalFinishesStepTwo() throws Exception {
        RegisterStep1Activity step1 = step1("09131000003", 3);
        type(step1, R.id.mentorName, "سارا");
        type(step1, R.id.mentorFamily, "رضایی");
        type(step1, R.id.mentorNationalCode, "0012345670");
        date(step1, R.id.mentorBirthday);
        choose(step1, R.id.mentorState, 1);
        choose(step1, R.id.mentorCity, 2);
        type(step1, R.id.mentorLatestDegree, "کارشناسی");
        type(step1, R.id.mentorWorkingExperience, "5");
        // For a mentor, step 1 does not lead to step 2 but to the national-card screen, and the
        // server reports step 6 for the account.
        Activity card = next(step1, R.id.submit, VerificationNationalCardActivity.class);
        assertEquals("6", checkToken("09131000003"));

        // identity verification: no card yet, then the picked photo is sent and waits for review
        idle(1000);
        // The upload cover is visible only while no card image has been picked or stored for the
        // account.
        assertTrue(card.findViewById(R.id.crdvUploadCover).isShown());
        pickCard(card);
        card.findViewById(R.id.submit).performClick();
        idle(2000);
        assertTrue(shows(card.getWindow().getDecorView(), "عکس کارت ملی آپلود شده است و در صف بررسی است ..."));
        JSONObject doc = Accounts.call("GET", "uploadDocument/getFile", Accounts.token("09131000003")).getJSONObject("data");
        // The uploaded document is stored with step 1, while the rejected card in a later test is
        // stored with step 0 and a reason.
        assertEquals(1, doc.getInt("step"));

        // the approval (no admin side here) sets the account to step 1: the splash opens the mentor's step 2
        setStep("09131000003", "1");
        Intent next = Accounts.signIn("09131000003");
        assertEquals(RegisterStep2Activity_Mentor.class.getName(), next.getComponent().getClassName());
        Activity step2 = Robolectric.buildActivity(RegisterStep2Activity_Mentor.class, next).setup().get();
        photo(step2, R.id.RootLay);
        type(step2, R.id.major, "روانشناسی");
        type(step2, R.id.uniName, "دانشگاه تهران");
        type(step2, R.id.uniAddress, "تهران");
        step2.findViewById(R.id.submit).performClick();
        idle(2000);
        // The mentor's step 2 ends in a dialog instead of a new activity, so the result is checked
        // on the latest dialog's window.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "حساب کاربری شما پس از تایید مدیریت فعال خواهد شد"));
        JSONObject me = me("09131000003");
        assertEquals("mentor", me.getString("class"));
        assertEquals("سارا", me.getString("firstName"));
        assertEquals("دانشگاه تهران", me.getString("uniName"));
    }

    @Test
    public void teacherRegistersAndAfterApprovalSendsCvAndWorkplaces() throws Exception {
        // Teacher, school and academy registrations all follow the mentor's path: step 1 ends on
        // the card screen, and step 2 opens only after the stored step is set to 1.
        RegisterStep1Activity step1 = step1("09131000004", 4);
        type(step1, R.id.teacherName, "علی");
        type(step1, R.id.teacherFamily, "موسوی");
        type(step1, R.id.teacherNationalCode, "0012345671");
        date(step1, R.id.teacherBirthday);
        choose(step1, R.id.teacherState, 1);
        choose(step1, R.id.teacherCity, 1);
        type(step1, R.id.teacherMajor, "فیزیک");
        type(step1, R.id.teacherLatestDegree, "دکترا");
        type(step1, R.id.teacherTeachingExperience, "10");
        type(step1, R.id.teacherTeachingField, "فیزیک");
        next(step1, R.id.submit, VerificationNationalCardActivity.class);

        setStep("09131000004", "1");
        Intent next = Accounts.signIn("09131000004");
        assertEquals(RegisterStep2Activity_Teacher.class.getName(), next.getComponent().getClassName());
        Activity step2 = Robolectric.buildActivity(RegisterStep2Activity_Teacher.class, next).setup().get();
        photo(step2, R.id.RootLay);
        type(step2, R.id.studentName, "دبیرستان البرز");
        type(step2, R.id.studentCv, "ده سال تدریس");
        step2.findViewById(R.id.submit).performClick();
        idle(2000);
        // Only the presence of the closing dialog is checked here; its text is checked in the
        // mentor test.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JSONObject me = me("09131000004");
        assertEquals("teacher", me.getString("class"));
        assertEquals("فیزیک", me.getString("teachingField"));
        assertEquals("دبیرستان البرز", me.getString("workLocations"));
        assertEquals("ده سال تدریس", me.getString("cv"));
    }

    @Test
    public void schoolManagerRegistersAndAfterApprovalSendsLogoAndBanner() throws Exception {
        RegisterStep1Activity step1 = step1("09131000005", 5);
        type(step1, R.id.schoolName, "دبیرستان امید");
        // Position 6 of the school-type list is stored as NonProfit, as the assert on type shows.
        choose(step1, R.id.schoolType, 6);
        type(step1, R.id.schoolManager, "حسن نوری");
        type(step1, R.id.schoolManagerNationalCode, "0012345672");
        type(step1, R.id.schoolId, "4321");
        type(step1, R.id.schoolEstablishDate, "1380");
        choose(step1, R.id.schoolState, "فارس");
        choose(step1, R.id.schoolCity, "شیراز");
        type(step1, R.id.schoolAddress, "شیراز، خیابان زند");
        type(step1, R.id.schoolPhone, "07132000001");
        next(step1, R.id.submit, VerificationNationalCardActivity.class);

        setStep("09131000005", "1");
        Intent next = Accounts.signIn("09131000005");
        assertEquals(RegisterStep2Activity_School.class.getName(), next.getComponent().getClassName());
        Activity step2 = Robolectric.buildActivity(RegisterStep2Activity_School.class, next).setup().get();
        photo(step2, R.id.RootLay);
        // A second photo() on the banner frame uploads a separate image, which is saved as the
        // account's cover.
        photo(step2, R.id.banner);
        step2.findViewById(R.id.submit).performClick();
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JSONObject me = me("09131000005");
        assertEquals("schoolBoss", me.getString("class"));
        assertEquals("دبیرستان امید", me.getString("companyName"));
        assertEquals("NonProfit", me.getString("type"));
        // The city was chosen by its text, but the stored record holds the matching city id.
        assertEquals("city-shz", me.getJSONObject("cityId").getString("_id"));
        assertTrue(me.getString("avatar").endsWith(".png"));
        assertTrue(me.getString("cover").endsWith(".png"));
    }

    @Test
    public void academyRegistersAndAfterApprovalSendsLogoAndBanner() throws Exception {
        RegisterStep1Activity step1 = step1("09131000006", 6);
        type(step1, R.id.academyName, "آموزشگاه نوین");
        // Academy type position 1 is stored as online.
        choose(step1, R.id.academyType, 1);
        type(step1, R.id.academyFounder, "زهرا کاظمی");
        type(step1, R.id.academyFounderNationalCode, "0012345673");
        type(step1, R.id.academyRegistrationNumber, "8765");
        type(step1, R.id.academyEstablishDate, "1398");
        choose(step1, R.id.academyState, 1);
        choose(step1, R.id.academyCity, 1);
        type(step1, R.id.academyAddress, "تهران، میدان ونک");
        type(step1, R.id.academyPhone, "02188000001");
        next(step1, R.id.submit, VerificationNationalCardActivity.class);

        setStep("09131000006", "1");
        Intent next = Accounts.signIn("09131000006");
        assertEquals(RegisterStep2Activity_Academy.class.getName(), next.getComponent().getClassName());
        Activity step2 = Robolectric.buildActivity(RegisterStep2Activity_Academy.class, next).setup().get();
        photo(step2, R.id.RootLay);
        photo(step2, R.id.frmBanner);
        step2.findViewById(R.id.submit).performClick();
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JSONObject me = me("09131000006");
        assertEquals("educationalInstitutions", me.getString("class"));
        assertEquals("online", me.getString("type"));
        assertEquals("8765", me.getString("establishmentNumber"));
        assertTrue(me.getString("cover").endsWith(".png"));
    }

    @Test
    public void supportJoinsAMentorByItsSupportCodeAndWaits() throws Exception {
        Accounts.register("09131000017", "person-Mentor", "mentor", "firstName", "نرگس", "lastName", "امینی");
        // The support account joins by this code, so it is read from the mentor's own stored
        // record.
        String code = me("09131000017").getString("supportCode");
        // Position 7 is the support account type; its step 1 only asks for the mentor's code and
        // ends in a waiting dialog instead of another screen.
        RegisterStep1Activity step1 = step1("09131000007", 7);
        type(step1, R.id.teacherMentorCode, code);
        step1.findViewById(R.id.submit).performClick();
        idle(2000);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "پس از تایید معلم/مشاور اجازه ورود به برنامه را خواهید داشت"));
        // The role is also written to the app's shared preferences, besides the class stored on
        // the server.
        assertEquals("support", AppController.preferences.getString("role", ""));
        assertEquals("support", me("09131000007").getString("class"));
    }

    @Test
    public void stepOneRefusesNoAccountTypeAndAnEmptyRequiredField() throws Exception {
        // Position 0 is the spinner's hint, so no account type is selected and submit must refuse
        // with a message.
        RegisterStep1Activity step1 = step1("09131000008", 0);
        step1.findViewById(R.id.submit).performClick();
        idle(500);
        assertTrue(shows(step1.getWindow().getDecorView(), "یک نوع حساب کاربری را انتخاب کنید"));

        // Position 3 is the mentor form, the same one the mentor test fills.
        choose(step1, R.id.spinner_account_type, 3);
        type(step1, R.id.mentorFamily, "رضایی"); // the name stays empty
        step1.findViewById(R.id.submit).performClick();
        // A null result means no activity was started within 1.5 seconds, so the empty name kept
        // the form open.
        assertNull(waitForNextActivity(step1, 1500));
        assertTrue(shows(step1.findViewById(R.id.mentorName), "پر کردن این فیلد الزامی است"));
        // The server still reports step 0, so the refused submit did not register anything.
        assertEquals("0", checkToken("09131000008"));
    }

    @Test
    public void aRejectedCardShowsTheReasonAndCancellingDeletesTheAccount() throws Exception {
        Accounts.register("09131000009", "person-Teacher", "teacher", "firstName", "امید", "lastName", "صالحی");
        String id = me("09131000009").getString("_id");
        // A document row with step 0 and a reason stands for a rejected card; the store's insert
        // takes the table name and a flat array of key and value pairs.
        store("insert", String.class, Object[].class, "document", new Object[]{"personId", id, "filename", "card.png", "step", 0, "reason", "تصویر خوانا نیست"});
        Intent next = Accounts.signIn("09131000009");
        // The rejected document makes sign-in open the card screen, which then shows the stored
        // reason.
        assertEquals(VerificationNationalCardActivity.class.getName(), next.getComponent().getClassName());
        Activity card = Robolectric.buildActivity(VerificationNationalCardActivity.class, next).setup().get();
        idle(1000);
        assertTrue(shows(card.getWindow().getDecorView(), "دلیل : تصویر خوانا نیست"));

        pickCard(card);
        card.findViewById(R.id.submit).performClick();
        idle(2000);
        // Cancelling opens a dialog; its empty-choice done button confirms deleting the account.
        card.findViewById(R.id.cancelCheck).performClick();
        idle(300);
        ((com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC) ShadowDialog.getLatestDialog().findViewById(R.id.dialogRadiosDynamic)).done_btn_empty.performClick();
        // After deletion the app returns to the splash screen, clears the stored token, and the
        // backend no longer has a person with this phone.
        Intent splash = waitForNextActivity(card, 10_000);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("", AppController.preferences.getString("Token", ""));
        assertTrue(((List<?>) store("where", String.class, String.class, String.class, "person", "phone", "09131000009")).isEmpty());
    }

    @Test
    public void aStudentEditsTheProfileFromTheProfileTab() throws Exception {
        // A complete student record is stored first so that the edit screen has every field to
        // prefill.
        Accounts.register("09131000010", "person-User", "user", "firstName", "نیما", "lastName", "پاکزاد",
                "personalCode", "0012345674", "birth", "1385/01/01", "familyPhone", "09131000097", "provinceId", "prov-thr",
                "cityId", "city-thr", "educationalStageId", "stage-12", "educationalFieldId", "field-math", "schoolId", "school-1",
                "avatar", "n.png", "mbti", "INTJ", "trialTest", "قلم چی", "trialTestLevel", "6000", "extracurricularClasses", "زبان",
                "avgStudyInHolyday", "6", "avgStudyInSchool", "3", "avgLastYear", "18", "expertLesson", "ریاضی", "weakLesson", "ادبیات",
                "favoriteLesson", "فیزیک", "hateLesson", "عربی");
        Base home = Accounts.home("09131000010");
        // The view lin_s opens the profile tab, and the edit button there only appears after the
        // tab has loaded, hence the idle in between.
        home.findViewById(R.id.lin_s).performClick();
        idle(1500);
        home.findViewById(R.id.btnEditProfile).performClick();
        Intent next = waitForNextActivity(home, 5_000);
        assertTrue(next.getBooleanExtra("isEdit", false));
        RegisterStep1Activity edit = Robolectric.buildActivity(RegisterStep1Activity.class, next).setup().get();
        idle(2500);
        View code = edit.findViewById(R.id.studentNationalCode);
        assertTrue(code.isShown());
        // In edit mode the national code is shown but disabled, so it cannot change; the final
        // assert confirms the stored code is unchanged.
        assertFalse(code.isEnabled());
        // Each form field is a composite view; its text lives in the inner view edit_text.
        assertEquals("نیما", ((EditText) edit.findViewById(R.id.studentName).findViewById(R.id.edit_text)).getText().toString());
        // The stage is chosen by its text and saved as its id, stage-11, as the later assert
        // shows.
        choose(edit, R.id.studentStage, "پایه یازدهم");
        Activity step2 = next(edit, R.id.submit, RegisterStep2Activity_Student.class);
        assertTrue(step2.getIntent().getBooleanExtra("isEdit", false));
        idle(500);
        type(step2, R.id.studentMbti, "ENFP");
        next(step2, R.id.submit, Base.class);

        JSONObject me = me("09131000010");
        assertEquals("stage-11", me.getJSONObject("educationalStageId").getString("_id"));
        assertEquals("ENFP", me.getString("mbti"));
        assertEquals("0012345674", me.getString("personalCode"));
        // The display name kept in preferences is the first and last name joined by one space.
        assertEquals("نیما پاکزاد", AppController.preferences.getString("personName", ""));
    }

    @Test
    public void aTeacherConfirmsTheWarningAndEditsBothSteps() throws Exception {
        Accounts.register("09131000012", "person-Teacher", "teacher", "firstName", "حمید", "lastName", "شریفی",
                "personalCode", "0012345675", "birth", "1360/01/01", "provinceId", "prov-isf", "cityId", "city-isf",
                "uniEducationField", "شیمی", "lastDegree", "ارشد", "teachingHistory", "8", "teachingField", "شیمی",
                "avatar", "h.png", "cv", "هشت سال", "workLocations", "اصفهان");
        // Step 2 marks a finished account; editing such a teacher first raises a warning dialog
        // before step 1 is saved.
        setStep("09131000012", "2");
        Base home = Accounts.home("09131000012");
        home.findViewById(R.id.lin_s).performClick();
        idle(1500);
        home.findViewById(R.id.btnEditProfile).performClick();
        RegisterStep1Activity edit = Robolectric.buildActivity(RegisterStep1Activity.class, waitForNextActivity(home, 5_000)).setup().get();
        idle(2500);
        assertFalse(edit.findViewById(R.id.teacherNationalCode).isEnabled());
        type(edit, R.id.teacherLatestDegree, "دکترا");
        edit.findViewById(R.id.submit).performClick();
        idle(300);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(shows(warning.getWindow().getDecorView(), "با ویرایش اطلاعات در صف انتظار احراز هویت قرار می گیرید. آیا از ویرایش مطمئن هستید؟"));
        // Only the confirm button moves on to the teacher's step 2; without it no activity would
        // start.
        warning.findViewById(R.id.confirm).performClick();
        Intent next = waitForNextActivity(edit, 10_000);
        assertEquals(RegisterStep2Activity_Teacher.class.getName(), next.getComponent().getClassName());
        Activity step2 = Robolectric.buildActivity(RegisterStep2Activity_Teacher.class, next).setup().get();
        idle(500);
        type(step2, R.id.studentCv, "نه سال تدریس");
        step2.findViewById(R.id.submit).performClick();
        idle(2000);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "پس از تایید اطلاعات مجددا می توانید به فعالیت خود در برنامه ادامه دهید."));
        JSONObject me = me("09131000012");
        assertEquals("دکترا", me.getString("lastDegree"));
        assertEquals("نه سال تدریس", me.getString("cv"));
        assertEquals("حمید شریفی", AppController.preferences.getString("personName", ""));
    }

    // ---------------------------------------------------------------- helpers

    /** Signs a new phone in; the splash opens step 1, where the account type at position pos is chosen. */
    static RegisterStep1Activity step1(String phone, int pos) throws Exception {
        // signIn returns the intent the splash screen would start, which for a new phone must be
        // step 1.
        Intent next = Accounts.signIn(phone);
        assertEquals(RegisterStep1Activity.class.getName(), next.getComponent().getClassName());
        RegisterStep1Activity a = Robolectric.buildActivity(RegisterStep1Activity.class, next).setup().get();
        // A pos of 0 or less keeps the hint, which lets a test submit with no account type chosen.
        if (pos > 0) choose(a, R.id.spinner_account_type, pos);
        return a;
    }

    /**
     * Fetches the account through the GET user endpoint with the phone's token and returns the
     * personInfo object inside data.
     */
    static JSONObject me(String phone) throws Exception {
        return Accounts.call("GET", "user", Accounts.token(phone)).getJSONObject("data").getJSONObject("personInfo");
    }

    /**
     * Returns the registration step that the server's CheckToken endpoint reports for the phone's
     * token, as a string.
     */
    static String checkToken(String phone) throws Exception {
        return Accounts.call("GET", "auth/phone-code/CheckToken", Accounts.token(phone)).getJSONObject("data").getString("step");
    }

    /** Calls a method of the stand-in's store (tests only). */
    static Object store(String method, Class<?> a, Class<?> b, Object x, Object y) throws Exception {
        // The method is looked up by exact parameter types, so a and b must match its declared
        // signature, and the call runs while holding the store's monitor so it does not interleave
        // with other code locked on the same object.
        Object store = Accounts.backendStore();
        synchronized (store) {
            return store.getClass().getMethod(method, a, b).invoke(store, x, y);
        }
    }

    /**
     * Same as the two-argument form, for store methods that take three parameters, such as where
     * with a table, a field and a value.
     */
    static Object store(String method, Class<?> a, Class<?> b, Class<?> c, Object x, Object y, Object z) throws Exception {
        Object store = Accounts.backendStore();
        synchronized (store) {
            return store.getClass().getMethod(method, a, b, c).invoke(store, x, y, z);
        }
    }

    /** Sets the account's registration step in the stand-in's store, as the approval (no admin side here) would. */
    static void setStep(String phone, String step) throws Exception {
        // The first person whose phone matches is updated; with no match, get(0) throws and the
        // test fails.
        Object store = Accounts.backendStore();
        List<?> people = (List<?>) store.getClass().getMethod("where", String.class, String.class, String.class)
                .invoke(store, "person", "phone", phone);
        synchronized (store) {
            people.get(0).getClass().getMethod("put", String.class, String.class).invoke(people.get(0), "step", step);
        }
    }

    /** Picks the card photo from the gallery: the screen reads the file's path from the media store. */
    static void pickCard(Activity card) throws Exception {
        // The card screen starts the gallery pick only when this permission is granted, so it is
        // granted before the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.crdvUploadCover).performClick();
        Intent pick = shadowOf(card).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/external/images/media/7");
        Gallery.path = png().getPath();
        // Registering Gallery under the authority media makes the content URI above resolve to it;
        // its query returns the single row whatever id the URI carries.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        while (shadowOf(card).getNextStartedActivity() != null) ;
        idle(300);
    }

    /** The gallery's media store: one image, the file at path. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Shared by every query; pickCard sets it to a fresh PNG before the provider is created.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Selection, projection and sort are ignored: the cursor always has one DATA column
            // with one row holding path.
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // Writes are not supported: insert returns no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Runs by wall-clock time: each pass advances the paused main looper by 100 ms and sleeps 20
     * ms so other threads can post their results. With ms 1000 there are at most 50 passes, moving
     * the looper clock ahead by up to 5000 ms.
     */
    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void type(Activity a, int id, String text) {
        View field = a.findViewById(id);
        // Fails early if the field is hidden, which happens when the wrong account type or edit
        // mode is showing.
        assertTrue(field.isShown());
        ((EditText) field.findViewById(R.id.edit_text)).setText(text);
    }

    /** Picks the entry with this text once the list has arrived from the stand-in. */
    static void choose(Activity a, int id, String text) throws Exception {
        // Polls up to 100 times, idling 100 ms between scans, until an entry with this exact text
        // appears; position 0, the hint, is never matched. It throws AssertionError when the text
        // never appears.
        Spinner s = a.findViewById(id).findViewById(R.id.spinner);
        for (int i = 0; i < 100; i++) {
            for (int pos = 1; s.getAdapter() != null && pos < s.getAdapter().getCount(); pos++) {
                if (text.equals(((com.sysaren.utils.spinner.Model_Spinner_Adapter) s.getAdapter().getItem(pos)).txt)) {
                    choose(a, id, pos);
                    return;
                }
            }
            idle(100);
        }
        throw new AssertionError("no " + text);
    }

    /** Picks the entry at pos (0 is the hint) once the list has arrived from the stand-in. */
    static void choose(Activity a, int id, int pos) throws Exception {
        Spinner s = a.findViewById(id).findViewById(R.id.spinner);
        // Waits until the list has more than pos entries and the spinner is shown; for pos 6 that
        // means a count of at least 7.
        for (int i = 0; i < 100 && (s.getAdapter() == null || s.getAdapter().getCount() <= pos || !s.isShown()); i++) idle(100);
        assertTrue(s.isShown());
        s.setSelection(pos);
        // Lets the work posted by the selection run before the next step, such as another choose()
        // on a list that depends on this one.
        idle(300);
    }

    /** Opens the date picker of the field and confirms the date it offers. */
    static void date(Activity a, int id) throws Exception {
        a.findViewById(id).findViewById(R.id.linear_date_picker).performClick();
        idle(200);
        // The picker is a framework fragment found by its tag; its confirm button is clicked by
        // text, keeping whatever date it offers.
        Fragment f = a.getFragmentManager().findFragmentByTag("Datepickerdialog");
        click(f.getView(), "تایید");
        idle(200);
    }

    static boolean click(View v, String text) {
        // Searches depth first for a TextView whose whole text equals text. If the matching view's
        // performClick returns false, the search goes on through later siblings.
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
        // A null intent is compared as a null name, so a missing activity fails this assert with
        // both names shown instead of throwing.
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Taps the photo frame, picks "gallery" in the picker dialog and hands back a small PNG as ImagePicker does. */
    public static void photo(Activity a, int frame) throws Exception {
        // Both storage permissions are granted so that the screen goes straight to its source
        // dialog instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(frame).performClick();
        idle(300);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.fromGallery).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The result carries the file URI under the extra path, the form in which the screen reads
        // the picked image.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(png())));
        while (shadowOf(a).getNextStartedActivity() != null) ;
        // The longer idle gives the screen time to load and upload the image before the caller
        // submits.
        idle(1500);
    }

    static File png() throws Exception {
        // Each call writes a new 8 by 8 pixel temporary PNG file; PNG is lossless, so the quality
        // argument has no effect.
        File f = File.createTempFile("pick", ".png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    public static boolean shows(View root, String text) {
        // The match is on the whole visible text of a view, not on a substring.
        return visibleTexts(root).contains(text);
    }
}
