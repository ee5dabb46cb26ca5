package com.sysaren.registerAccountData.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.app.DateTimeApp;
import com.sysaren.converters.SwichCases;
import com.sysaren.databinding.RegisterStep1Binding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.Academy;
import com.sysaren.registerAccountData.models.Family;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.registerAccountData.models.Mentor;
import com.sysaren.registerAccountData.models.School;
import com.sysaren.registerAccountData.models.Student;
import com.sysaren.registerAccountData.models.Support;
import com.sysaren.registerAccountData.models.Teacher;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.Util_Interfaces;
import com.sysaren.verification_national_card.VerificationNationalCardActivity;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterStep1Activity extends AppCompatActivity {
    /**
     * Generated binding for the register_step1 layout; every view access goes through it,
     * including the seven role field groups, the submit button, the account type spinner and the
     * kit view, which is made visible while requests are pending and hidden when they finish.
     */
    RegisterStep1Binding binding;


    /**
     * Parallel lists for educational stages and fields: position i of a name list and of its id
     * list describe the same server item. getInitialDataForRolls treats an empty name list as not
     * yet downloaded, so these lists double as a load flag.
     */
    ArrayList<String> stagesId = new ArrayList<>();
    ArrayList<String> stagesName = new ArrayList<>();
    ArrayList<String> fieldsId = new ArrayList<>();
    ArrayList<String> fieldsName = new ArrayList<>();

    /**
     * Province names and ids downloaded by getStates and shared by all six state spinners;
     * getStates clears and refills these same list objects.
     */
    ArrayList<String> statesName = new ArrayList<>();
    ArrayList<String> statesId = new ArrayList<>();

    /**
     * City names and ids for the most recently requested state; getCities swaps in new list
     * objects instead of clearing these, so spinners set up earlier keep their old lists.
     */
    ArrayList<String> citiesName = new ArrayList<>();
    ArrayList<String> citiesId = new ArrayList<>();

    /**
     * Account role labels and the role ids that are compared in the submit dispatcher and sent to
     * the server, filled once by initialAccountTypes in create mode; the ids are the values
     * selectedAccountType takes.
     */
    ArrayList<String> accountTypesName = new ArrayList<>();
    ArrayList<String> accountTypesId = new ArrayList<>();

    /**
     * Fixed option lists for academy type, school type, family relative and child registration,
     * built locally by the initial* methods; each name list lines up by index with its id list,
     * and the ids are what the models store and the server receives.
     */
    ArrayList<String> academyTypesName = new ArrayList<>();
    ArrayList<String> academyTypesId = new ArrayList<>();

    ArrayList<String> schoolTypesName = new ArrayList<>();
    ArrayList<String> schoolTypesId = new ArrayList<>();

    ArrayList<String> relativeTypesName = new ArrayList<>();
    ArrayList<String> relativeTypesId = new ArrayList<>();

    ArrayList<String> childRegisterTypesName = new ArrayList<>();
    ArrayList<String> childRegisterTypesId = new ArrayList<>();

    /**
     * Form models, one per role, bound to the layout in onCreate. Spinner and date listeners write
     * into them as the user picks, the validation methods copy text inputs into them, set*Info
     * fills them from the server in edit mode, and the request methods read them to build the form
     * body.
     */
    Student student = new Student();
    Teacher teacher = new Teacher();
    Academy academy = new Academy();
    Family family = new Family();
    Mentor mentor = new Mentor();
    School school = new School();
    Support support = new Support();


    /**
     * Role id of the form in use, or -1 when none is chosen. It picks which field group
     * getInitialDataForRolls and checkRollsApi show, which validation and request the submit
     * button runs, and which update the updateWarning confirm button starts.
     */
    String selectedAccountType = "-1";
    /**
     * Province id last chosen in any of the six state spinners; getCities builds its request path
     * from it and compares it again on response, so only the latest pick's cities are applied,
     * whichever form made that pick.
     */
    String selectedStateId = "";

    PersianCalendar persianCalendar = new PersianCalendar();
    static DatePickerDialog studentDatePickerDialog = null;
    /**
     * True when the screen is launched with the isEdit extra; it switches submit to the update
     * paths and makes the update callbacks pass edit extras on to the next screen.
     */
    boolean isEdit = false;


    /**
     * JSON text of the saved person record, set by getUserInfo and forwarded as the userInfo
     * extra; it stays empty in create mode because getUserInfo runs only when editing.
     */
    String userInfoJSON = "";

    /**
     * Kept in a field so onBackPressed can close this dialog instead of leaving the screen.
     */
    AlertDialog updateWarningDialog = null;

    /**
     * School names and ids for the student's current city, replaced with new lists on each
     * getSchools call.
     */
    ArrayList<String> schoolsName = new ArrayList<>();
    ArrayList<String> schoolsId = new ArrayList<>();

    /**
     * Sets up the screen in one of two modes chosen by the isEdit extra, binds the seven models,
     * wires the fixed spinners and date pickers, and installs the submit dispatcher. Network
     * results arrive later through the request callbacks, so nothing here waits for data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RegisterStep1Activity.this, R.layout.register_step1);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // When the default locale's language display name equals this literal, the decor view is
        // forced left-to-right, overriding the right-to-left direction that locale would otherwise
        // give the layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        // Edit mode: the role comes from the server record, so the role spinner is hidden, the
        // toolbar with its back button is shown, and identity fields are locked before the record
        // arrives.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            isEdit = true;
            binding.spinnerAccountType.setVisibility(View.GONE);
            disableNationalCodeInEdit();

            binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.VISIBLE);
            pageSettings("ویرایش اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
            // Asynchronous; its callback sets selectedAccountType, fills the matching model and
            // shows that role's field group.
            getUserInfo();

            // Locks a wider set of fields, national codes included; fields it does not list stay
            // editable during an edit.
            setEnabledFields();
        } else {
            // Create mode: the toolbar is hidden and the role spinner drives the form. Picking a
            // role stores its id and calls getInitialDataForRolls, which hides the other groups
            // and starts any downloads the new role needs.
            pageSettings("ثبت اطلاعات پروفایل", R.drawable.ic_register_account_type_36);
            binding.spinnerAccountType.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.toolBar).setVisibility(View.GONE);
            initialAccountTypes();
            binding.spinnerAccountType.getSelectItemListener(
                    getString(R.string.hint_spinner_step1_reg),
                    accountTypesName,
                    accountTypesId,
                    new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                        @Override
                        public void getSelectedItem(String id, String value) {
                            selectedAccountType = id;
                            getInitialDataForRolls();
                        }
                    },
                    false, 0
            );

            // Starts with no role chosen; getInitialDataForRolls then takes its -1 branch and
            // hides every field group until the user picks one.
            selectedAccountType = "-1";
            getInitialDataForRolls();
        }


        // Binding the models lets the layout read and display their values; the set*Info methods
        // bind again after filling them from the server.
        binding.setStudent(student);
        binding.setTeacher(teacher);
        binding.setSchool(school);
        binding.setAcademy(academy);
        binding.setFamily(family);
        binding.setMentor(mentor);
        binding.setSupport(support);

        // Date pickers hand back a date string that goes straight into the model; validation later
        // checks the picker widget itself.
        binding.studentFields.studentBirthday.getSelectDate(new Util_Interfaces.OnSelectedDate() {
            @Override
            public void getSelectedDate(String date) {
                student.setBirthday(date);
            }
        });
        binding.studentFields.studentBirthday.setDrawable(getDrawable(R.drawable.ic_user_tag));


        binding.mentorFields.mentorBirthday.getSelectDate(new Util_Interfaces.OnSelectedDate() {
            @Override
            public void getSelectedDate(String date) {
                mentor.setBirthday(date);
            }
        });

        // The relative spinner stores the chosen id and label together as a KeyValue; getUserInfo
        // registers it again later with a position preselected from the loaded record.
        initialFamilyRelativeTypes();
        binding.familyFields.familyRelative.getSelectItemListener(getString(R.string.hint_spinner_familyRelative_step1_reg),
                relativeTypesName,
                relativeTypesId,
                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                    @Override
                    public void getSelectedItem(String id, String value) {
                        family.setRelative(new KeyValue<>(id, value));
                    }
                }, false, 0
        );

        initialFamilyChildRegisterTypes();
        binding.familyFields.familyIsChildRegister.getSelectItemListener(
                getString(R.string.errorIsChildRegisterSpinnerStep1),
                childRegisterTypesName,
                childRegisterTypesId,
                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                    @Override
                    public void getSelectedItem(String id, String value) {
                        // Maps the spinner's string id to the model's boolean: only the id true
                        // gives true, so the false row and any other id give false.
                        if (id.equals("true")) {
                            family.setChildRegister(true);
                        } else {
                            family.setChildRegister(false);
                        }
                    }
                }, false, 0
        );


        initialAcademyTypes();
        // Academy type is stored as a KeyValue of id and label, so the request can send the id
        // while the form shows the label.
        binding.academyFields.academyType.getSelectItemListener(getString(R.string.hint_spinner_step1_reg),
                academyTypesName,
                academyTypesId,
                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                    @Override
                    public void getSelectedItem(String id, String value) {
                        academy.setAcademyType(new KeyValue<>(id, value));
                    }
                }, false, 0
        );

        initialSchoolTypes();
        // This log call reads school.getSchoolType() before any selection has been made, so the
        // School model must supply a non-null default KeyValue or onCreate fails at this line.
        Log.e("TAG", "onCreate: school.getSchoolType().getKey() = " + school.getSchoolType().getValue());
        binding.schoolFields.schoolType.getSelectItemListener(getString(R.string.hint_spinner_schoolType_step1_reg),
                schoolTypesName,
                schoolTypesId,
                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                    @Override
                    public void getSelectedItem(String id, String value) {
                        school.setSchoolType(new KeyValue<>(id, value));
                    }
                }, false, 0
        );


        binding.teacherFields.teacherBirthday.getSelectDate(new Util_Interfaces.OnSelectedDate() {
            @Override
            public void getSelectedDate(String date) {
                teacher.setBirthday(date);
            }
        });

        // Submit dispatcher. Each else-if pairs a role test with its validation using &&, so a
        // validation method runs only for the role in use; for example, with role teacher and a
        // blank name, teacherValidation returns false, every later test fails on role, and the
        // final else runs.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 is the starting value; edit mode replaces it with the server's class once
                // getUserInfo succeeds.
                if (!selectedAccountType.equals("-1")) {
                    if (selectedAccountType.equals("user") && studentValidation()) {
                        // Student and family edits go straight to their update request; mentor,
                        // academy, school and teacher edits in the branches below go through
                        // updateWarning first.
                        if (isEdit) {
                            updateStudent();
                        } else {
                            registerStudent();
                        }
                    } else if (selectedAccountType.equals("mentor") && mentorValidation()) {
                        if (isEdit) {
                            // updateWarning asks for confirmation, and only its confirm button
                            // picks and runs the update for the current role.
                            updateWarning();

                        } else {
                            registerMentor();
                        }
                    } else if (selectedAccountType.equals("family") && familyValidation()) {
                        if (isEdit) {
                            updateFamily();
                        } else {
                            registerFamily();
                        }
                    } else if (selectedAccountType.equals("educationalInstitutions") && academyValidation()) {
                        if (isEdit) {
                            updateWarning();
                        } else {
                            registerAcademy();
                        }
                    } else if (selectedAccountType.equals("schoolBoss") && schoolValidation()) {
                        if (isEdit) {
                            updateWarning();
                        } else {
                            registerSchool();
                        }
                    } else if (selectedAccountType.equals("teacher") && teacherValidation()) {
                        if (isEdit) {
                            updateWarning();
                        } else {
                            registerTeacher();
                        }
                    } else if (selectedAccountType.equals("support") && supportValidation()) {
                        // Support has no edit branch: registerSupport runs in both modes.
                        registerSupport();
                    } else {
                        // Reached when the chosen role's validation fails or the role id matches
                        // none of the tests; the kit view is hidden so the user can correct the
                        // form.
                        binding.kit.setVisibility(View.GONE);
                    }
                } else {
                    // Marks the role spinner with its error state alongside the snackbar message.
                    binding.spinnerAccountType.check_error();
                    AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "یک نوع حساب کاربری را انتخاب کنید");
                }


            }

        });


        DateTimeApp.setFontDateTimePicker(this);
    }

    private void setEnabledFields() {
        // Locks identity and registration fields for every role in edit mode; anything not listed
        // here, such as the state, city, stage and major spinners, the student birthday and the
        // mentor's latest degree, stays editable.
        binding.studentFields.studentNationalCode.setEnabled(false);
        binding.studentFields.studentFamilyPhone.setEnabled(false);
        binding.studentFields.studentName.setEnabled(false);
        binding.studentFields.studentFamily.setEnabled(false);

        binding.teacherFields.teacherName.setEnabled(false);
        binding.teacherFields.teacherFamily.setEnabled(false);
        binding.teacherFields.teacherNationalCode.setEnabled(false);

        binding.familyFields.familyName.setEnabled(false);
        binding.familyFields.familyFamily.setEnabled(false);
        binding.familyFields.familyNationalCode.setEnabled(false);

        binding.schoolFields.schoolName.setEnabled(false);
        binding.schoolFields.schoolType.setEnabled(false);
        binding.schoolFields.schoolManager.setEnabled(false);
        binding.schoolFields.schoolManagerNationalCode.setEnabled(false);
        binding.schoolFields.schoolEstablishDate.setEnabled(false);
        binding.schoolFields.schoolPhone.setEnabled(false);

        binding.academyFields.academyName.setEnabled(false);
        binding.academyFields.academyFounderNationalCode.setEnabled(false);
        binding.academyFields.academyFounder.setEnabled(false);
        binding.academyFields.academyEstablishDate.setEnabled(false);
        binding.academyFields.academyAddress.setEnabled(false);
        binding.academyFields.academyPhone.setEnabled(false);
        binding.academyFields.academyType.setEnabled(false);
        binding.academyFields.academyRegistrationNumber.setEnabled(false);


        binding.mentorFields.mentorName.setEnabled(false);
        binding.mentorFields.mentorNationalCode.setEnabled(false);
        binding.mentorFields.mentorFamily.setEnabled(false);
        binding.mentorFields.mentorWorkingExperience.setEnabled(false);
    }

    public void initialAccountTypes() {

        // Labels and ids are added in the same order, so the label at position i belongs to the id
        // at position i; reordering one list without the other would submit the wrong role for a
        // label.
        accountTypesName.add("دانش آموز");
        accountTypesName.add("خانواده");
        accountTypesName.add("مشاور");
        accountTypesName.add("معلم");
        accountTypesName.add("مدرسه");
        accountTypesName.add("آموزشگاه");
        accountTypesName.add("پشتیبان");

        // These ids are the same strings the submit dispatcher, getInitialDataForRolls,
        // updateWarning and the server's class field use.
        accountTypesId.add("user");
        accountTypesId.add("family");
        accountTypesId.add("mentor");
        accountTypesId.add("teacher");
        accountTypesId.add("schoolBoss");
        accountTypesId.add("educationalInstitutions");
        accountTypesId.add("support");

    }

    public void initialAcademyTypes() {

        // Two academy types; the ids online and physical are what the requests send as the type
        // field.
        academyTypesName.add("آنلاین");
        academyTypesName.add("فیزیکی");

        academyTypesId.add("online");
        academyTypesId.add("physical");
    }

    public String convertAcademyTypesKeyToValue(String key) {
        // Rebuilds the display label for an academy type key received from the server; any key not
        // listed yields an empty string.
        String type = "";
        switch (key) {
            case "online": {
                type = "آنلاین";
                break;
            }
            case "physical": {
                type = "فیزیکی";
                break;
            }
        }


        return type;
    }

    public void initialSchoolTypes() {

        // Six school types, paired by index with the ids below; setSchoolInfo turns a stored id
        // back into a label through convertSchoolTypesKeyToValue.
        schoolTypesName.add("تیزهوشان");
        schoolTypesName.add("دولتی");
        schoolTypesName.add("نمونه دولتی");
        schoolTypesName.add("هیئت امنایی");
        schoolTypesName.add("شاهد");
        schoolTypesName.add("غیرانتفاعی");

        schoolTypesId.add("Talented");
        schoolTypesId.add("Governmental");
        schoolTypesId.add("GovernmentSample");
        schoolTypesId.add("hOmanayi");
        schoolTypesId.add("Witness");
        schoolTypesId.add("NonProfit");
    }


    public String convertSchoolTypesKeyToValue(String key) {
        Log.e("TAG", "convertSchoolTypesKeyToValue: m1 = " + key);

        // Keys not listed leave the result empty. The two log calls record the key received and
        // the label returned.
        String type = "";
        switch (key) {
            case "Talented": {
                type = "تیزهوشان";
                break;
            }
            case "Governmental": {
                type = "دولتی";
                break;
            }

            case "GovernmentSample": {
                type = "نمونه دولتی";
                break;
            }
            case "hOmanayi": {
                type = "هیئت امنایی";
                break;
            }
            case "Witness": {
                type = "شاهد";
                break;
            }
            case "NonProfit": {
                type = "غیر انتفاعی";
                break;
            }
        }

        Log.e("TAG", "convertSchoolTypesKeyToValue: type = " + type);
        return type;
    }

    public void initialFamilyRelativeTypes() {

        // Two relative types; the chosen id is sent as the family type field and read back from
        // that field by setFamilyInfo.
        relativeTypesName.add("مادر");
        relativeTypesName.add("پدر");


        relativeTypesId.add("mother");
        relativeTypesId.add("father");

    }

    public String convertFamilyRelativeTypesKeyToValue(String key) {
        // Label for a relative key from the server, or an empty string for a key not listed;
        // setFamilyInfo uses it to rebuild the relative KeyValue.
        String type = "";
        switch (key) {
            case "mother": {
                type = "مادر";
                break;
            }
            case "father": {
                type = "پدر";
                break;
            }
        }


        return type;
    }


    public void initialFamilyChildRegisterTypes() {

        // Yes and no rows whose ids are the strings true and false, which the child register
        // listeners turn into the model's boolean.
        childRegisterTypesName.add("بله");
        childRegisterTypesName.add("خیر");

        childRegisterTypesId.add("true");
        childRegisterTypesId.add("false");
    }

    public void getAfterSelectBaseSpinner(String accountTypeId) {
        // Same effect as choosing a role in the role spinner: records the id, then refreshes the
        // visible group and any needed downloads.
        selectedAccountType = accountTypeId;
        getInitialDataForRolls();
    }

    public String convertFamilyChildRegisterTypesKeyToValue(String key) {
        // Label for the text form of the child register flag; keys other than true and false give
        // an empty string.
        String type = "";
        switch (key) {
            case "true": {
                type = "بله";
                break;
            }
            case "false": {
                type = "خیر";
                break;
            }
        }


        return type;
    }

    public void hideAllLayouts() {
        // Hides every role field group but leaves the kit view as it is; callers decide whether
        // kit or a group is shown next.
        binding.studentFields.getRoot().setVisibility(View.GONE);
        binding.mentorFields.getRoot().setVisibility(View.GONE);
        binding.familyFields.getRoot().setVisibility(View.GONE);
        binding.academyFields.getRoot().setVisibility(View.GONE);
        binding.schoolFields.getRoot().setVisibility(View.GONE);
        binding.teacherFields.getRoot().setVisibility(View.GONE);
        binding.supportFields.getRoot().setVisibility(View.GONE);
    }

    public void getInitialDataForRolls() {
        // Switches the visible field group to match selectedAccountType. Each branch hides all
        // groups, starts a download for every list the role needs that is still empty, then shows
        // the group only if those lists are already filled; otherwise it shows kit and leaves the
        // reveal to checkRollsApi, which each download's callback runs.
        switch (selectedAccountType) {
            case "-1": {
                hideAllLayouts();
                break;
            }
            case "user": {
                hideAllLayouts();
                // Only the student form has a school spinner, so schools are fetched only in this
                // branch; the getSchools response hides kit on its own.
                if (schoolsName.size() == 0) {
                    getSchools();
                }

                if (statesName.size() == 0) {
                    getStates();
                }
                if (stagesName.size() == 0) {
                    getStages();
                }
                if (fieldsName.size() == 0) {
                    getFields();
                }

                // Downloads started above finish later in their callbacks, so a list that was
                // empty on entry is still empty here. On the first pick of user all three lists
                // are empty and kit appears; once stages, fields and states have all arrived, the
                // last callback's checkRollsApi shows the group.
                if (statesName.size() > 0 && stagesName.size() > 0 && fieldsName.size() > 0) {
                    binding.studentFields.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.kit.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "family": {
                hideAllLayouts();

                if (statesName.size() == 0) {
                    getStates();
                }
                if (stagesName.size() == 0) {
                    getStages();
                }
                if (fieldsName.size() == 0) {
                    getFields();
                }


                // Family needs the same three lists as the student form, but no schools.
                if (statesName.size() > 0 && stagesName.size() > 0 && fieldsName.size() > 0) {
                    binding.familyFields.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.kit.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "mentor": {
                hideAllLayouts();

                // Mentor, teacher, academy and school forms need only the province list; for
                // example, picking mentor after the student form has loaded finds states already
                // filled and shows the group at once, with no request.
                if (statesName.size() == 0) {
                    getStates();
                }

                if (statesName.size() > 0) {
                    binding.mentorFields.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.kit.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "teacher": {
                hideAllLayouts();

                if (statesName.size() == 0) {
                    getStates();
                }

                if (statesName.size() > 0) {
                    binding.teacherFields.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.kit.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "educationalInstitutions": {
                hideAllLayouts();

                if (statesName.size() == 0) {
                    getStates();
                }

                if (statesName.size() > 0) {
                    binding.academyFields.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.kit.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "schoolBoss": {
                hideAllLayouts();

                if (statesName.size() == 0) {
                    getStates();
                }

                if (statesName.size() > 0) {
                    binding.schoolFields.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.kit.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Support needs no downloaded list, so its group appears immediately.
            case "support": {
                hideAllLayouts();

                binding.supportFields.getRoot().setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public void checkRollsApi() {
        // Called at the end of each list download. It only reveals: when every list the current
        // role needs has items, it shows that role's group and hides kit; otherwise it changes
        // nothing and waits for the next download. It never hides a group, so the group that
        // appears is the one for the role chosen when the download finishes.
        switch (selectedAccountType) {
            case "user": {
                if (statesName.size() > 0 && stagesName.size() > 0 && fieldsName.size() > 0) {
                    binding.studentFields.getRoot().setVisibility(View.VISIBLE);
                    binding.kit.setVisibility(View.GONE);
                }
                break;
            }
            case "family": {
                if (statesName.size() > 0 && stagesName.size() > 0 && fieldsName.size() > 0) {
                    binding.familyFields.getRoot().setVisibility(View.VISIBLE);
                    binding.kit.setVisibility(View.GONE);
                }
                break;
            }
            case "mentor": {
                if (statesName.size() > 0) {
                    binding.mentorFields.getRoot().setVisibility(View.VISIBLE);
                    binding.kit.setVisibility(View.GONE);
                }
                break;
            }
            case "teacher": {
                if (statesName.size() > 0) {
                    binding.teacherFields.getRoot().setVisibility(View.VISIBLE);
                    binding.kit.setVisibility(View.GONE);
                }
                break;
            }
            case "educationalInstitutions": {
                if (statesName.size() > 0) {
                    binding.academyFields.getRoot().setVisibility(View.VISIBLE);
                    binding.kit.setVisibility(View.GONE);
                }
                break;
            }
            case "schoolBoss": {
                if (statesName.size() > 0) {
                    binding.schoolFields.getRoot().setVisibility(View.VISIBLE);
                    binding.kit.setVisibility(View.GONE);
                }
                break;
            }
            // Support has no lists to wait for; getInitialDataForRolls already showed its group.
            case "support": {
                break;
            }
        }
    }

    public void disableNationalCodeInEdit() {
        // Disables the national code input of each of the six role forms that have one.
        binding.studentFields.studentNationalCode.setEnabled(false);
        binding.teacherFields.teacherNationalCode.setEnabled(false);
        binding.mentorFields.mentorNationalCode.setEnabled(false);
        binding.academyFields.academyFounderNationalCode.setEnabled(false);
        binding.schoolFields.schoolManagerNationalCode.setEnabled(false);
        binding.familyFields.familyNationalCode.setEnabled(false);
    }


    void getSchools() {
        // New list objects are created instead of clearing, so the spinner set up earlier keeps
        // its old lists while this request runs; the response fills these and hands them to a
        // fresh spinner setup.
        schoolsName = new ArrayList<>();
        schoolsId = new ArrayList<>();

        // The school list is filtered by the student model's current city key; called when the
        // user picks a student city and on first entry to the student form.
        AndroidNetworking.get("https://api.portal.example/api/school/filter/" + student.getCity().getKey())
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The array key here is item, unlike items in the other list responses.
                        // When it is missing the lists stay empty and the spinner is still set up,
                        // with no choices.
                        if (response.optJSONObject("data").optJSONArray("item") != null) {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("item").length(); i++) {
                                schoolsId.add(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("_id"));
                                schoolsName.add(response.optJSONObject("data").optJSONArray("item").optJSONObject(i).optString("title"));
                            }
                        }

                        // Preselects the student's saved school: getSpinnerItem returns its row,
                        // or 0, the hint row, when the key is not in the new list, as happens
                        // after moving to another city.
                        binding.studentFields.studentSchoolName.getSelectItemListener(
                                getString(R.string.hint_spinner_SchoolName_step2_reg),
                                schoolsName,
                                schoolsId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        student.setSchoolName(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(schoolsId, student.getSchoolName().getKey())
                        );


                        // Hides kit as soon as schools arrive, whether or not the state, stage and
                        // field downloads have finished.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }


    public boolean studentValidation() {
        // Result starts true and any failed check sets it false; each check_error call runs
        // regardless of earlier failures, so all invalid fields show their errors at once. A true
        // return from check_error counts as a failure.
        boolean result = true;

        // Text inputs are copied into the model first so the request reads what is on screen;
        // spinner and date fields are not copied because their listeners already stored the
        // choice.
        student.setName(binding.studentFields.studentName.getText());
        student.setFamily(binding.studentFields.studentFamily.getText());
        student.setNationalCode(binding.studentFields.studentNationalCode.getText());
        student.setFamilyPhone(binding.studentFields.studentFamilyPhone.getText());


        if (binding.studentFields.studentFamilyPhone.check_error()) {
            result = false;
        }

        if (binding.studentFields.studentName.check_error()) {
            result = false;
        }

        if (binding.studentFields.studentFamily.check_error()) {
            result = false;
        }

        if (binding.studentFields.studentNationalCode.check_error()) {
            result = false;
        }

        if (binding.studentFields.studentBirthday.check_error()) {
            result = false;
        }
        if (binding.studentFields.studentState.check_error()) {
            result = false;
        }

        if (binding.studentFields.studentCity.check_error()) {
            result = false;
        }
        if (binding.studentFields.studentMajor.check_error()) {
            result = false;
        }
        if (binding.studentFields.studentStage.check_error()) {
            result = false;
        }

        return result;
    }


    public boolean mentorValidation() {
        // Same pattern as studentValidation: copy the mentor text inputs, then run every check.
        // The working experience input fills workHistoryTime, which the requests send as workCv.
        boolean result = true;

        mentor.setName(binding.mentorFields.mentorName.getText());
        mentor.setFamily(binding.mentorFields.mentorFamily.getText());
        mentor.setNationalCode(binding.mentorFields.mentorNationalCode.getText());
        mentor.setLastDegree(binding.mentorFields.mentorLatestDegree.getText());
        mentor.setWorkHistoryTime(binding.mentorFields.mentorWorkingExperience.getText());


        if (binding.mentorFields.mentorName.check_error()) {
            result = false;
        }

        if (binding.mentorFields.mentorFamily.check_error()) {
            result = false;
        }

        if (binding.mentorFields.mentorNationalCode.check_error()) {
            result = false;
        }
        if (binding.mentorFields.mentorBirthday.check_error()) {
            result = false;
        }
        if (binding.mentorFields.mentorState.check_error()) {
            result = false;
        }

        if (binding.mentorFields.mentorCity.check_error()) {
            result = false;
        }
        if (binding.mentorFields.mentorLatestDegree.check_error()) {
            result = false;
        }
        if (binding.mentorFields.mentorWorkingExperience.check_error()) {
            result = false;
        }


        return result;
    }

    public boolean familyValidation() {
        // Copies the family text inputs, including the student phone input stored as user_phone,
        // then checks every field; relative and child register are spinners whose listeners
        // already wrote the model.
        boolean result = true;
        family.setName(binding.familyFields.familyName.getText());
        family.setFamily(binding.familyFields.familyFamily.getText());
        family.setNationalCode(binding.familyFields.familyNationalCode.getText());
        family.setUser_phone(binding.familyFields.studentUserPhone.getText());


        if (binding.familyFields.studentUserPhone.check_error()) {
            result = false;
        }

        if (binding.familyFields.familyName.check_error()) {
            result = false;
        }

        if (binding.familyFields.familyFamily.check_error()) {
            result = false;
        }

        if (binding.familyFields.familyNationalCode.check_error()) {
            result = false;
        } else if (binding.familyFields.familyNationalCode.check_error()) {
            result = false;
        }
        if (binding.familyFields.familyState.check_error()) {
            result = false;
        }

        if (binding.familyFields.familyCity.check_error()) {
            result = false;
        }
        if (binding.familyFields.familyRelative.check_error()) {
            result = false;
        }
        if (binding.familyFields.familyIsChildRegister.check_error()) {
            result = false;
        }

        if (binding.familyFields.familyChildMajor.check_error()) {
            result = false;
        }
        if (binding.familyFields.familyChildStage.check_error()) {
            result = false;
        }

        return result;
    }


    public boolean academyValidation() {
        // Copies seven academy text inputs, the registration number into establishmentNumber and
        // the establish date into establishmentYear, then checks each widget, including the type,
        // state and city spinners.
        boolean result = true;


        academy.setName(binding.academyFields.academyName.getText());
        academy.setFounderName(binding.academyFields.academyFounder.getText());
        academy.setFounderNationalCode(binding.academyFields.academyFounderNationalCode.getText());
        academy.setEstablishmentNumber(binding.academyFields.academyRegistrationNumber.getText());
        academy.setEstablishmentYear(binding.academyFields.academyEstablishDate.getText());
        academy.setAddress(binding.academyFields.academyAddress.getText());
        academy.setPhone(binding.academyFields.academyPhone.getText());


        if (binding.academyFields.academyName.check_error()) {
            result = false;
        }

        if (binding.academyFields.academyType.check_error()) {
            result = false;
        }

        if (binding.academyFields.academyFounder.check_error()) {
            result = false;
        }

        if (binding.academyFields.academyFounderNationalCode.check_error()) {
            result = false;
        }

        if (binding.academyFields.academyRegistrationNumber.check_error()) {
            result = false;
        }


        if (binding.academyFields.academyEstablishDate.check_error()) {
            result = false;
        }

        if (binding.academyFields.academyState.check_error()) {
            result = false;
        }


        if (binding.academyFields.academyCity.check_error()) {
            result = false;
        }
        if (binding.academyFields.academyAddress.check_error()) {
            result = false;
        }
        if (binding.academyFields.academyPhone.check_error()) {
            result = false;
        }

        return result;
    }


    public boolean schoolValidation() {
        boolean result = true;

        school.setName(binding.schoolFields.schoolName.getText());
        school.setManagerName(binding.schoolFields.schoolManager.getText());
        school.setManagerNationalCode(binding.schoolFields.schoolManagerNationalCode.getText());
        Log.e("TAG", "schoolValidation: m1 = " + binding.schoolFields.schoolId.getText());
        // The schoolId input supplies establishmentNumber, which registerSchool and updateSchool
        // send under that name.
        school.setEstablishmentNumber(binding.schoolFields.schoolId.getText());
        school.setEstablishmentYear(binding.schoolFields.schoolEstablishDate.getText());
        school.setAddress(binding.schoolFields.schoolAddress.getText());
        school.setPhone(binding.schoolFields.schoolPhone.getText());


        if (binding.schoolFields.schoolName.check_error()) {
            result = false;
        }

        if (binding.schoolFields.schoolType.check_error()) {
            result = false;
        }
        if (binding.schoolFields.schoolManager.check_error()) {
            result = false;
        }
        if (binding.schoolFields.schoolManagerNationalCode.check_error()) {
            result = false;
        }

        if (binding.schoolFields.schoolId.check_error()) {
            result = false;
        }
        if (binding.schoolFields.schoolEstablishDate.check_error()) {
            result = false;
        }

        if (binding.schoolFields.schoolState.check_error()) {
            result = false;
        }
        if (binding.schoolFields.schoolCity.check_error()) {
            result = false;
        }
        if (binding.schoolFields.schoolAddress.check_error()) {
            result = false;
        }
        if (binding.schoolFields.schoolPhone.check_error()) {
            result = false;
        }
        return result;
    }


    public boolean teacherValidation() {
        // Copies seven teacher text inputs; the teacher major is plain text, unlike the student
        // major spinner, and is sent as uniEducationField.
        boolean result = true;

        teacher.setName(binding.teacherFields.teacherName.getText());
        teacher.setFamily(binding.teacherFields.teacherFamily.getText());
        teacher.setNationalCode(binding.teacherFields.teacherNationalCode.getText());
        teacher.setMajor(binding.teacherFields.teacherMajor.getText());
        teacher.setLastDegree(binding.teacherFields.teacherLatestDegree.getText());
        teacher.setWorkHistoryTime(binding.teacherFields.teacherTeachingExperience.getText());
        teacher.setTeachingField(binding.teacherFields.teacherTeachingField.getText());


        if (binding.teacherFields.teacherName.check_error()) {
            result = false;
        }

        if (binding.teacherFields.teacherFamily.check_error()) {
            result = false;
        }

        if (binding.teacherFields.teacherNationalCode.check_error()) {
            result = false;
        }
        if (binding.teacherFields.teacherBirthday.check_error()) {
            result = false;
        }

        if (binding.teacherFields.teacherState.check_error()) {
            result = false;
        }

        if (binding.teacherFields.teacherCity.check_error()) {
            result = false;
        }
        if (binding.teacherFields.teacherMajor.check_error()) {
            result = false;
        }
        if (binding.teacherFields.teacherLatestDegree.check_error()) {
            result = false;
        }
        if (binding.teacherFields.teacherTeachingExperience.check_error()) {
            result = false;
        }
        if (binding.teacherFields.teacherTeachingField.check_error()) {
            result = false;
        }


        return result;
    }


    public boolean supportValidation() {
        // Support has a single input, the code that registerSupport sends as
        // identifierSupportCode.
        boolean result = true;

        support.setTeacherMentorCode(binding.supportFields.teacherMentorCode.getText());

        if (binding.supportFields.teacherMentorCode.check_error()) {
            result = false;
        }


        return result;
    }


    void setStudentInfo(JSONObject info) {
        // Fills the student model from the server's person record. Plain fields use optString,
        // which gives an empty string when a key is absent; the nested objects use getJSONObject,
        // which throws when the key is missing or not an object, so a record without schoolId
        // keeps the earlier fields, skips the rest and never reaches the rebind.
        try {
            student.setName(info.optString("firstName"));
            student.setFamily(info.optString("lastName"));
            student.setNationalCode(info.optString("personalCode"));
            student.setFamilyPhone(info.optString("familyPhone"));
            student.setBirthday(info.optString("birth"));
            student.setAge(info.optString("age"));
            // Each nested object supplies _id for the key and title for the label, the same pair
            // the spinners store, so getSpinnerItem can later find these keys in the downloaded id
            // lists.
            student.setSchoolName(new KeyValue<>(info.getJSONObject("schoolId").optString("_id"), info.getJSONObject("schoolId").optString("title")));
            student.setState(new KeyValue<>(info.getJSONObject("provinceId").optString("_id"), info.getJSONObject("provinceId").optString("title")));
            student.setCity(new KeyValue<>(info.getJSONObject("cityId").optString("_id"), info.getJSONObject("cityId").optString("title")));
            student.setMajor(new KeyValue<>(info.getJSONObject("educationalFieldId").optString("_id"), info.getJSONObject("educationalFieldId").optString("title")));
            student.setLevel(new KeyValue<>(info.getJSONObject("educationalStageId").optString("_id"), info.getJSONObject("educationalStageId").optString("title")));

            // Binding again pushes the filled model to the layout.
            binding.setStudent(student);


        } catch (JSONException e) {
            // A missing or malformed nested object lands here; the trace is printed and the model
            // keeps whatever was set before the failure.
            e.printStackTrace();
        }

    }

    void setFamilyInfo(JSONObject info) {
        // Fills the family model from the record; the relative label is rebuilt locally from the
        // type key, and the child's stage and field come from nested objects.
        try {
            family.setName(info.optString("firstName"));
            family.setFamily(info.optString("lastName"));
            family.setNationalCode(info.optString("personalCode"));
            family.setUser_phone(info.optString("userPhone"));
            family.setState(new KeyValue<>(info.getJSONObject("provinceId").optString("_id"), info.getJSONObject("provinceId").optString("title")));
            family.setCity(new KeyValue<>(info.getJSONObject("cityId").optString("_id"), info.getJSONObject("cityId").optString("title")));
            family.setRelative(new KeyValue<>(info.optString("type"), convertFamilyRelativeTypesKeyToValue(info.optString("type"))));
            family.setChildMajor(new KeyValue<>(info.getJSONObject("educationalFieldId").optString("_id"), info.getJSONObject("educationalFieldId").optString("title")));
            family.setChildLevel(new KeyValue<>(info.getJSONObject("educationalStageId").optString("_id"), info.getJSONObject("educationalStageId").optString("title")));
            // getBoolean throws JSONException unless the value is a boolean or the text true or
            // false, which leaves the flag unset and skips the rebind below.
            family.setChildRegister(info.getBoolean("isChildRegister"));
            binding.setFamily(family);


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    void setTeacherInfo(JSONObject info) {
        // Fills the teacher model; only province and city are nested objects, so a missing or
        // non-object provinceId or cityId is the only JSON read here that can throw.
        try {
            teacher.setName(info.optString("firstName"));
            teacher.setFamily(info.optString("lastName"));
            teacher.setNationalCode(info.optString("personalCode"));
            teacher.setBirthday(info.optString("birth"));
            teacher.setAge(info.optString("age"));
            teacher.setState(new KeyValue<>(info.getJSONObject("provinceId").optString("_id"), info.getJSONObject("provinceId").optString("title")));
            teacher.setCity(new KeyValue<>(info.getJSONObject("cityId").optString("_id"), info.getJSONObject("cityId").optString("title")));
            // Major is stored as plain text from uniEducationField, matching the teacher form's
            // text input.
            teacher.setMajor(info.optString("uniEducationField"));
            teacher.setLastDegree(info.optString("lastDegree"));
            teacher.setWorkHistoryTime(info.optString("teachingHistory"));
            teacher.setTeachingField(info.optString("teachingField"));


            binding.setTeacher(teacher);


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    void setMentorInfo(JSONObject info) {
        // Fills the mentor model; workCv from the server goes into workHistoryTime, the field
        // registerMentor and updateMentor send back as workCv.
        try {
            mentor.setName(info.optString("firstName"));
            mentor.setFamily(info.optString("lastName"));
            mentor.setNationalCode(info.optString("personalCode"));
            mentor.setBirthday(info.optString("birth"));
            mentor.setAge(info.optString("age"));
            mentor.setState(new KeyValue<>(info.getJSONObject("provinceId").optString("_id"), info.getJSONObject("provinceId").optString("title")));
            mentor.setCity(new KeyValue<>(info.getJSONObject("cityId").optString("_id"), info.getJSONObject("cityId").optString("title")));
            mentor.setMajor(info.optString("uniEducationField"));
            mentor.setLastDegree(info.optString("lastDegree"));
            mentor.setWorkHistoryTime(info.optString("workCv"));

            binding.setMentor(mentor);


        } catch (JSONException e) {
            // Logs the parse failure message before printing the trace.
            Log.e("TAG", "setMentorInfo: error step1 e = " + e.getMessage());
            e.printStackTrace();

        }
    }

    void setAcademyInfo(JSONObject info) {
        // Fills the academy model. Name, type, registration number, year, address and phone come
        // from the nested academyId object, while founder name and national code come from the top
        // level, so one record mixes both layers.
        try {
            Log.e("TAG", "setAcademyInfo: info = " + info);
            academy.setName(info.getJSONObject("academyId").optString("title"));
            // The type key comes from the server and its label is rebuilt with
            // convertAcademyTypesKeyToValue; getUserInfo later uses the key to preselect the
            // academy type spinner.
            academy.setAcademyType(new KeyValue<>(info.getJSONObject("academyId").optString("type"), convertAcademyTypesKeyToValue(info.getJSONObject("academyId").optString("type"))));
            academy.setFounderName(info.optString("managerName"));
            academy.setFounderNationalCode(info.optString("personalCode"));
            academy.setEstablishmentNumber(info.getJSONObject("academyId").optString("establishmentNumber"));
            academy.setEstablishmentYear(info.getJSONObject("academyId").optString("establishedYear"));
            academy.setState(new KeyValue<>(info.getJSONObject("provinceId").optString("_id"), info.getJSONObject("provinceId").optString("title")));
            academy.setCity(new KeyValue<>(info.getJSONObject("cityId").optString("_id"), info.getJSONObject("cityId").optString("title")));
            academy.setAddress(info.getJSONObject("academyId").optString("address"));
            academy.setPhone(info.getJSONObject("academyId").optString("phone"));

            binding.setAcademy(academy);


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    void setSchoolInfo(JSONObject info) {
        // Fills the school model from the nested schoolId object plus top-level managerName and
        // personalCode, mirroring setAcademyInfo.
        try {
            // These log calls already read schoolId with getJSONObject, so a record without it
            // throws here and no school field is set.
            Log.e("TAG", "setSchoolInfo: obj = " + info.getJSONObject("schoolId"));
            Log.e("TAG", "setSchoolInfo: obj = " + info.getJSONObject("schoolId").optString("type"));
            school.setName(info.getJSONObject("schoolId").optString("title"));
            school.setSchoolType(new KeyValue<>(info.getJSONObject("schoolId").optString("type"), convertSchoolTypesKeyToValue(info.getJSONObject("schoolId").optString("type"))));
            school.setManagerName(info.optString("managerName"));
            school.setManagerNationalCode(info.optString("personalCode"));
            school.setEstablishmentNumber(info.getJSONObject("schoolId").optString("establishmentNumber"));
            school.setEstablishmentYear(info.getJSONObject("schoolId").optString("establishedYear"));
            school.setState(new KeyValue<>(info.getJSONObject("provinceId").optString("_id"), info.getJSONObject("provinceId").optString("title")));
            school.setCity(new KeyValue<>(info.getJSONObject("cityId").optString("_id"), info.getJSONObject("cityId").optString("title")));
            school.setAddress(info.getJSONObject("schoolId").optString("address"));
            school.setPhone(info.getJSONObject("schoolId").optString("phone"));

            binding.setSchool(school);


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    void caution() {
        // Full-screen caution dialog shown after a support registration succeeds; its only exit is
        // the confirm button.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_caution);
        Window window = dialog.getWindow();
        // A transparent window background with match-parent size lets the custom layout draw its
        // own frame over the whole screen.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Not cancelable, so back presses and outside taps do not close it.
        dialog.setCancelable(false);

        ImageView cancel = dialog.findViewById(R.id.cancel);
        // The cancel icon of the shared dialog layout is hidden here, leaving confirm as the only
        // action.
        cancel.setVisibility(View.GONE);
        TextView textLabel = dialog.findViewById(R.id.text_label);
        textLabel.setText("پس از تایید معلم/مشاور اجازه ورود به برنامه را خواهید داشت");

        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        confirm.setText("تایید");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses, finishes this activity and then calls System.exit(0), which
                // terminates the whole process rather than only this screen.
                dialog.dismiss();
                finish();
                System.exit(0);
            }
        });

        dialog.show();
    }


    void updateWarning() {
        // Confirmation shown before mentor, teacher, academy and school edits. Its confirm button
        // shows kit and runs the update for the current role; cancel and back only dismiss it.
        updateWarningDialog = BaseClass.alertDialog(this, R.layout.dialog_caution, true);

        // Views are looked up after show(); an AlertDialog that has not yet been created or shown
        // has no content views, so findViewById would return null.
        updateWarningDialog.show();

        TextView textLabel = updateWarningDialog.findViewById(R.id.text_label);
        textLabel.setText("با ویرایش اطلاعات در صف انتظار احراز هویت قرار می گیرید. آیا از ویرایش مطمئن هستید؟");

        ETV_BTN confirm = updateWarningDialog.findViewById(R.id.confirm);
        confirm.setText("بله");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Kit appears before the request starts; each update callback hides it again.
                binding.kit.setVisibility(View.VISIBLE);


                // Maps the role id to an index: mentor 0, teacher 1, educationalInstitutions 2,
                // schoolBoss 3. Any other role leaves -1, no case of the next switch matches, and
                // no request is made; for example, teacher gives 1 and runs updateTeacher.
                int accountType = -1;
                switch (selectedAccountType) {
                    case "mentor": {
                        accountType = 0;
                        break;
                    }
                    case "teacher": {
                        accountType = 1;
                        break;
                    }
                    case "educationalInstitutions": {
                        accountType = 2;
                        break;
                    }
                    case "schoolBoss": {
                        accountType = 3;
                        break;
                    }
                }


                switch (accountType) {
                    case 0: {
                        updateMentor();
                        break;
                    }
                    case 1: {
                        updateTeacher();
                        break;
                    }
                    case 2: {
                        updateAcademy();
                        break;
                    }
                    case 3: {
                        updateSchool();
                        break;
                    }
                }
            }
        });

        // The cancel icon is visible here, unlike in caution, and only dismisses the dialog.
        ImageView cancel = updateWarningDialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateWarningDialog.dismiss();
            }
        });

        updateWarningDialog.show();
    }


    void pageSettings(String title, int image) {

        // Configures the shared toolbar: the back arrow routes through onBackPressed, so an open
        // update warning is closed before the screen is, and the title text and tinted icon are
        // set.
        View root = binding.getRoot();
        View toolbar = root.findViewById(R.id.toolBar);
        View back = toolbar.findViewById(R.id.toolbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView textView = toolbar.findViewById(R.id.toolbar_back_title);
        textView.setText(title);
        ImageView imageView = toolbar.findViewById(R.id.toolbar_back_img);
        imageView.setImageResource(image);
        BaseClass.setTintImage(imageView, BaseClass.getColor(RegisterStep1Activity.this, R.color.util_select_tab));

    }

    @Override
    public void onBackPressed() {
        // Back closes an open update warning first; otherwise finish() closes the screen directly,
        // without calling the superclass method.
        if (updateWarningDialog != null && updateWarningDialog.isShowing()) {
            updateWarningDialog.dismiss();
        } else {
            finish();
        }


    }



    /////////////////////////////// dropdown
    void getStates() {
        // Clears the shared province lists in place before the request; they stay empty until the
        // response arrives, which getInitialDataForRolls reads as not yet loaded. A failed request
        // only prints the trace and checkRollsApi is not run, so the role group stays hidden.
        statesId.clear();
        statesName.clear();

        AndroidNetworking.get("https://api.portal.example/api/model/province")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Builds the parallel lists from data.items, with _id going into the id
                        // list and title into the name list at the same index.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            statesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            statesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                        }


                        // All six state spinners share these two lists. Each listener records
                        // selectedStateId, stores the pick in its own model and reloads cities;
                        // the position argument preselects the model's saved province, which in
                        // edit mode comes from the server record. The get*State() calls require
                        // each model to hold a non-null KeyValue.
                        binding.studentFields.studentState.getSelectItemListener(
                                getString(R.string.hint_spinner_state_step1_reg),
                                statesName,
                                statesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        selectedStateId = id;
                                        student.setState(new KeyValue<>(id, value));
                                        getCities();
                                    }
                                },
                                false,
                                getSpinnerItem(statesId, student.getState().getKey())
                        );


                        binding.familyFields.familyState.getSelectItemListener(
                                getString(R.string.hint_spinner_state_step1_reg),
                                statesName,
                                statesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        selectedStateId = id;
                                        family.setState(new KeyValue<>(id, value));
                                        getCities();
                                    }
                                },
                                false,
                                getSpinnerItem(statesId, family.getState().getKey())
                        );

                        // Requests cities for the current selectedStateId as soon as provinces
                        // arrive, so the city spinners are set up even before any state is picked.
                        getCities();


                        binding.schoolFields.schoolState.getSelectItemListener(
                                getString(R.string.hint_spinner_state_step1_reg),
                                statesName,
                                statesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        selectedStateId = id;
                                        school.setState(new KeyValue<>(id, value));
                                        getCities();
                                    }
                                },
                                false,
                                getSpinnerItem(statesId, school.getState().getKey())
                        );


                        binding.academyFields.academyState.getSelectItemListener(getString(R.string.hint_spinner_state_step1_reg),
                                statesName,
                                statesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        selectedStateId = id;
                                        academy.setState(new KeyValue<>(id, value));
                                        getCities();
                                    }
                                },
                                false,
                                getSpinnerItem(statesId, academy.getState().getKey())
                        );

                        binding.mentorFields.mentorState.getSelectItemListener(
                                getString(R.string.hint_spinner_state_step1_reg),
                                statesName,
                                statesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        selectedStateId = id;
                                        mentor.setState(new KeyValue<>(id, value));
                                        getCities();
                                    }
                                },
                                false,
                                getSpinnerItem(statesId, mentor.getState().getKey())
                        );

                        binding.teacherFields.teacherState.getSelectItemListener(getString(R.string.hint_spinner_state_step1_reg),
                                statesName,
                                statesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        selectedStateId = id;
                                        teacher.setState(new KeyValue<>(id, value));
                                        getCities();
                                    }
                                },
                                false,
                                getSpinnerItem(statesId, teacher.getState().getKey())
                        );

                        // Provinces are the only list the mentor, teacher, academy and school
                        // forms need, so this call can reveal those groups; student and family
                        // also wait for stages and fields.
                        checkRollsApi();


                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    void getCities() {
        // Fresh lists are filled by the response and swapped in as a whole, so a list already
        // handed to a spinner is never modified under it.
        ArrayList<String> fetchedNames = new ArrayList<>();
        ArrayList<String> fetchedIds = new ArrayList<>();
        // Snapshot of the state this request is for; for example, picking state A and then state B
        // sends two requests, and A's response is ignored if it arrives after B has been selected.
        final String stateId = selectedStateId;
        // The request path embeds the state id as read at call time.
        AndroidNetworking.get("https://api.portal.example/api/provinces/" + selectedStateId + "/cities")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A response for a state that is no longer selected is dropped.
                        if (!stateId.equals(selectedStateId)) return;
                        // A missing items array leaves both lists empty, giving the city spinners
                        // no choices.
                        if (response.optJSONObject("data").optJSONArray("items") != null) {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                fetchedIds.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                                fetchedNames.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                            }
                        }
                        citiesName = fetchedNames;
                        citiesId = fetchedIds;


                        // Registers every city spinner again with the new lists. The student
                        // listener also calls getSchools, since the school list depends on the
                        // chosen city; the other roles only store their pick.
                        binding.studentFields.studentCity.getSelectItemListener(
                                getString(R.string.hint_spinner_city_step1_reg),
                                citiesName,
                                citiesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        student.setCity(new KeyValue<>(id, value));
                                        getSchools();
                                    }
                                },
                                false,
                                getSpinnerItem(citiesId, student.getCity().getKey())
                        );


                        binding.familyFields.familyCity.getSelectItemListener(
                                getString(R.string.hint_spinner_city_step1_reg),
                                citiesName,
                                citiesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        family.setCity(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(citiesId, family.getCity().getKey())
                        );


                        binding.schoolFields.schoolCity.getSelectItemListener(
                                getString(R.string.hint_spinner_city_step1_reg),
                                citiesName,
                                citiesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        school.setCity(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(citiesId, school.getCity().getKey())
                        );


                        binding.academyFields.academyCity.getSelectItemListener(
                                getString(R.string.hint_spinner_city_step1_reg),
                                citiesName,
                                citiesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        academy.setCity(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(citiesId, academy.getCity().getKey())
                        );

                        binding.mentorFields.mentorCity.getSelectItemListener(
                                getString(R.string.hint_spinner_city_step1_reg),
                                citiesName,
                                citiesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        mentor.setCity(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(citiesId, mentor.getCity().getKey())
                        );

                        binding.teacherFields.teacherCity.getSelectItemListener(getString(R.string.hint_spinner_city_step1_reg),
                                citiesName,
                                citiesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        teacher.setCity(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(citiesId, teacher.getCity().getKey())
                        );

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed city request prints the trace and leaves the previous city
                        // lists and spinners in place.
                        anError.printStackTrace();
                    }
                });
    }

    // Spinner position of the given key; position 0 is the hint row.
    private int getSpinnerItem(ArrayList<String> list, String key) {
        // Linear search over the id list; a match at index i maps to position i + 1. For ids a, b,
        // c and key b the result is 2, while a key not in the list returns 0 and leaves the hint
        // selected. Only the first match counts.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (item.equals(key)) {
                index = i + 1;
                break;
            }
        }
        return index;

    }

    void getStages() {
        // Clears the stage lists in place and refills them from data.items, then wires the student
        // stage and family child stage spinners with their saved keys preselected.
        stagesId.clear();
        stagesName.clear();

        AndroidNetworking.get("https://api.portal.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            stagesId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            stagesName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                        }


                        binding.studentFields.studentStage.getSelectItemListener(
                                getString(R.string.hint_spinner_Stage_step1_reg),
                                stagesName,
                                stagesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        student.setLevel(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(stagesId, student.getLevel().getKey())
                        );
                        binding.familyFields.familyChildStage.getSelectItemListener(
                                getString(R.string.hint_spinner_ChildStage_step1_reg),
                                stagesName,
                                stagesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        family.setChildLevel(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(stagesId, family.getChildLevel().getKey())
                        );

                        // Stages are one of the three lists the student and family forms wait for.
                        checkRollsApi();

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }


    void getFields() {
        // Unlike getStages, this replaces the field lists with new objects; the response fills
        // them and sets up the student major and family child major spinners.
        fieldsId = new ArrayList<>();
        fieldsName = new ArrayList<>();

        AndroidNetworking.get("https://api.portal.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            fieldsId.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("_id"));
                            fieldsName.add(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                        }


                        binding.studentFields.studentMajor.getSelectItemListener(
                                getString(R.string.hint_spinner_major_step1_reg),
                                fieldsName,
                                fieldsId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        student.setMajor(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(fieldsId, student.getMajor().getKey())
                        );

                        binding.familyFields.familyChildMajor.getSelectItemListener(
                                getString(R.string.hint_spinner_child_major_step1_reg),
                                fieldsName,
                                fieldsId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        family.setChildMajor(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(fieldsId, family.getChildMajor().getKey())
                        );

                        // When fields arrive last, this completes the three-list requirement for
                        // the student and family forms.
                        checkRollsApi();


                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /////////////////// end dropdown

    void registerStudent() {
        // Create-mode student registration: a PUT to the user's person-User record with the user
        // suffix, authorised with the stored token and carrying the model's keys for school,
        // province, city, stage and field together with its text values.
        AndroidNetworking.put("https://api.portal.example/api/model/person-User/" + AppController.preferences.getString("userID", "") + "/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "user")
                .addBodyParameter("schoolId", student.getSchoolName().getKey())
                .addBodyParameter("firstName", student.getName())
                .addBodyParameter("lastName", student.getFamily())
                .addBodyParameter("personalCode", student.getNationalCode())
                .addBodyParameter("birth", student.getBirthday())
                .addBodyParameter("age", "22")
                .addBodyParameter("familyPhone", student.getFamilyPhone())
                .addBodyParameter("provinceId", student.getState().getKey())
                .addBodyParameter("cityId", student.getCity().getKey())
                .addBodyParameter("educationalStageId", student.getLevel().getKey())
                .addBodyParameter("educationalFieldId", student.getMajor().getKey())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.e("TAG", "onResponse: response= " + response);
                            // A true status means the record was saved; false shows the server's
                            // message and keeps the user on this screen.
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Student.class);
                                intent.putExtra("studentCity", student.getCity().getKey());
                                // The student's city goes along to step 2; userInfoJSON is still
                                // empty here because getUserInfo only runs in edit mode.
                                intent.putExtra("userInfo", userInfoJSON);


                                // The role is stored in preferences only after a successful
                                // create, before moving on.
                                AppController.editor.putString("role", "user");
                                AppController.editor.apply();
                                startActivity(intent);
                                // finish() removes this screen, so going back from step 2 does not
                                // return to it.
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            // Reached when the response lacks status, or lacks message on a false
                            // status; a generic error snackbar is shown.
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        // Kit is hidden after success, server refusal or parse failure alike.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or HTTP failure: the trace is printed, a generic snackbar is
                        // shown and kit is hidden.
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });


    }

    void updateStudent() {
        // The display name is saved to preferences before the request, so it changes even if the
        // update later fails.
        AppController.editor.putString("personName", student.getName() + " " + student.getFamily());
        AppController.editor.apply();

        Log.e("TAG", "updateStudent: student.getSchoolName().getKey()=  " + student.getSchoolName().getKey());

        // The update targets the person-User record by user id alone, without the role suffix the
        // create path adds.
        AndroidNetworking.put("https://api.portal.example/api/model/person-User/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "user")
                .addBodyParameter("schoolId", student.getSchoolName().getKey())
                .addBodyParameter("firstName", student.getName())
                .addBodyParameter("lastName", student.getFamily())
                .addBodyParameter("personalCode", student.getNationalCode())
                .addBodyParameter("familyPhone", student.getFamilyPhone())
                .addBodyParameter("birth", student.getBirthday())
                .addBodyParameter("age", "22")
                .addBodyParameter("provinceId", student.getState().getKey())
                .addBodyParameter("cityId", student.getCity().getKey())
                .addBodyParameter("educationalStageId", student.getLevel().getKey())
                .addBodyParameter("educationalFieldId", student.getMajor().getKey())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Student.class);
                                intent.putExtra("studentCity", student.getCity().getKey());

                                // Edit extras tell step 2 to continue in edit mode with the saved
                                // record; the role preference is not touched on update.
                                if (isEdit) {
                                    intent.putExtra("isEdit", true);
                                    intent.putExtra("userInfo", userInfoJSON);
                                }

                                startActivity(intent);
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void registerMentor() {
        // Create-mode mentor registration with the same pattern; lastDegree and workHistoryTime
        // are sent as lastDegree and workCv.
        AndroidNetworking.put("https://api.portal.example/api/model/person-Mentor/" + AppController.preferences.getString("userID", "") + "/mentor")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "mentor")
                .addBodyParameter("firstName", mentor.getName())
                .addBodyParameter("lastName", mentor.getFamily())
                .addBodyParameter("personalCode", mentor.getNationalCode())
                .addBodyParameter("birth", mentor.getBirthday())
                .addBodyParameter("age", "22")
                .addBodyParameter("provinceId", mentor.getState().getKey())
                .addBodyParameter("cityId", mentor.getCity().getKey())
                .addBodyParameter("lastDegree", mentor.getLastDegree())
                .addBodyParameter("workCv", mentor.getWorkHistoryTime())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Mentor.class);
                                AppController.editor.putString("role", "mentor");
                                AppController.editor.apply();
                                // On success the flow continues to national card verification
                                // rather than to a second registration step.
                                startActivity(new Intent(RegisterStep1Activity.this, VerificationNationalCardActivity.class));
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void updateMentor() {
        // Saves the mentor's full name for display before sending the update.
        AppController.editor.putString("personName", mentor.getName() + " " + mentor.getFamily());
        AppController.editor.apply();

        AndroidNetworking.put("https://api.portal.example/api/model/person-Mentor/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "mentor")
                .addBodyParameter("firstName", mentor.getName())
                .addBodyParameter("lastName", mentor.getFamily())
                .addBodyParameter("personalCode", mentor.getNationalCode())
                .addBodyParameter("birth", mentor.getBirthday())
                .addBodyParameter("age", "22")
                .addBodyParameter("provinceId", mentor.getState().getKey())
                .addBodyParameter("cityId", mentor.getCity().getKey())
                .addBodyParameter("lastDegree", mentor.getLastDegree())
                .addBodyParameter("workCv", mentor.getWorkHistoryTime())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                // A successful mentor edit continues to the mentor step 2 screen
                                // with the edit extras, unlike the create path.
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Mentor.class);

                                if (isEdit) {
                                    intent.putExtra("isEdit", true);
                                    intent.putExtra("userInfo", userInfoJSON);
                                }

                                startActivity(intent);
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }

                        binding.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);

                    }
                });

    }

    void registerFamily() {
        // The child register flag is computed by comparing isChildRegister() with the label
        // literal, and is sent as the text true or false.
        boolean is_child_register = family.isChildRegister().equals("بله");

        // Family creation sends the relative id as type along with the child's stage and field
        // ids; success opens family step 2 with the family city and stores the family role.
        AndroidNetworking.put("https://api.portal.example/api/model/person-Family/" + AppController.preferences.getString("userID", "") + "/family")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "family")
                .addBodyParameter("firstName", family.getName())
                .addBodyParameter("lastName", family.getFamily())
                .addBodyParameter("userPhone", family.getUser_phone())
                .addBodyParameter("personalCode", family.getNationalCode())
                .addBodyParameter("type", family.getRelative().getKey())
                .addBodyParameter("provinceId", family.getState().getKey())
                .addBodyParameter("cityId", family.getCity().getKey())
                .addBodyParameter("educationalStageId", family.getChildLevel().getKey())
                .addBodyParameter("educationalFieldId", family.getChildMajor().getKey())
                .addBodyParameter("isChildRegister", String.valueOf(is_child_register))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Family.class);
                                intent.putExtra("familyCity", family.getCity().getKey());
                                AppController.editor.putString("role", "family");
                                AppController.editor.apply();
                                startActivity(intent);
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void updateFamily() {
        // The display name is saved before the request, as in the other updates.
        AppController.editor.putString("personName", family.getName() + " " + family.getFamily());
        AppController.editor.apply();
        boolean is_child_register = family.isChildRegister().equals("بله");

        AndroidNetworking.put("https://api.portal.example/api/model/person-Family/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "family")
                .addBodyParameter("firstName", family.getName())
                .addBodyParameter("lastName", family.getFamily())
                .addBodyParameter("personalCode", family.getNationalCode())
                .addBodyParameter("type", family.getRelative().getKey())
                .addBodyParameter("provinceId", family.getState().getKey())
                .addBodyParameter("cityId", family.getCity().getKey())
                .addBodyParameter("userPhone", family.getUser_phone())
                .addBodyParameter("educationalStageId", family.getChildLevel().getKey())
                .addBodyParameter("educationalFieldId", family.getChildMajor().getKey())
                .addBodyParameter("isChildRegister", String.valueOf(is_child_register))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            Log.e("TAG", "onResponse: response " + response);
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Family.class);
                                intent.putExtra("familyCity", family.getCity().getKey());
                                if (isEdit) {
                                    intent.putExtra("isEdit", true);
                                    intent.putExtra("userInfo", userInfoJSON);
                                }

                                startActivity(intent);
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void registerAcademy() {
        // Academy creation sends the academy name as companyName and the phone as fixedPhone;
        // success stores the educationalInstitutions role and opens national card verification.
        AndroidNetworking.put("https://api.portal.example/api/model/person-EducationalInstitutions/" + AppController.preferences.getString("userID", "") + "/educationalInstitutions")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "educationalInstitutions")
                .addBodyParameter("companyName", academy.getName())
                .addBodyParameter("type", academy.getAcademyType().getKey())
                .addBodyParameter("managerName", academy.getFounderName())
                .addBodyParameter("personalCode", academy.getFounderNationalCode())
                .addBodyParameter("establishmentNumber", academy.getEstablishmentNumber())
                .addBodyParameter("establishmentYear", academy.getEstablishmentYear())
                .addBodyParameter("provinceId", academy.getState().getKey())
                .addBodyParameter("cityId", academy.getCity().getKey())
                .addBodyParameter("address", academy.getAddress())
                .addBodyParameter("fixedPhone", academy.getPhone())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Academy.class);
                                AppController.editor.putString("role", "educationalInstitutions");
                                AppController.editor.apply();
                                startActivity(new Intent(RegisterStep1Activity.this, VerificationNationalCardActivity.class));
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void updateAcademy() {
        // For academies the saved display name is the academy name, not the founder's name.
        AppController.editor.putString("personName", academy.getName());
        AppController.editor.apply();

        AndroidNetworking.put("https://api.portal.example/api/model/person-EducationalInstitutions/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "educationalInstitutions")
                .addBodyParameter("companyName", academy.getName())
                .addBodyParameter("type", academy.getAcademyType().getKey())
                .addBodyParameter("managerName", academy.getFounderName())
                .addBodyParameter("personalCode", academy.getFounderNationalCode())
                .addBodyParameter("establishmentNumber", academy.getEstablishmentNumber())
                .addBodyParameter("establishmentYear", academy.getEstablishmentYear())
                .addBodyParameter("provinceId", academy.getState().getKey())
                .addBodyParameter("cityId", academy.getCity().getKey())
                .addBodyParameter("address", academy.getAddress())
                .addBodyParameter("fixedPhone", academy.getPhone())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Academy.class);
                                if (isEdit) {
                                    intent.putExtra("isEdit", true);
                                    intent.putExtra("userInfo", userInfoJSON);
                                }

                                startActivity(intent);
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void registerSchool() {
        // School creation mirrors registerAcademy, with schoolBoss as class and role; success
        // opens national card verification.
        AndroidNetworking.put("https://api.portal.example/api/model/person-SchoolBoss/" + AppController.preferences.getString("userID", "") + "/schoolBoss")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "schoolBoss")
                .addBodyParameter("companyName", school.getName())
                .addBodyParameter("type", school.getSchoolType().getKey())
                .addBodyParameter("managerName", school.getManagerName())
                .addBodyParameter("personalCode", school.getManagerNationalCode())
                .addBodyParameter("establishmentNumber", school.getEstablishmentNumber())
                .addBodyParameter("establishmentYear", school.getEstablishmentYear())
                .addBodyParameter("provinceId", school.getState().getKey())
                .addBodyParameter("cityId", school.getCity().getKey())
                .addBodyParameter("address", school.getAddress())
                .addBodyParameter("fixedPhone", school.getPhone())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.e("TAG", "onResponse: response= " + response);
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_School.class);
                                AppController.editor.putString("role", "schoolBoss");
                                AppController.editor.apply();
                                startActivity(new Intent(RegisterStep1Activity.this, VerificationNationalCardActivity.class));
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void updateSchool() {
        // The school name becomes the saved display name.
        AppController.editor.putString("personName", school.getName());
        AppController.editor.apply();

        AndroidNetworking.put("https://api.portal.example/api/model/person-SchoolBoss/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "schoolBoss")
                .addBodyParameter("companyName", school.getName())
                .addBodyParameter("type", school.getSchoolType().getKey())
                .addBodyParameter("managerName", school.getManagerName())
                .addBodyParameter("personalCode", school.getManagerNationalCode())
                .addBodyParameter("establishmentNumber", school.getEstablishmentNumber())
                .addBodyParameter("establishmentYear", school.getEstablishmentYear())
                .addBodyParameter("provinceId", school.getState().getKey())
                .addBodyParameter("cityId", school.getCity().getKey())
                .addBodyParameter("address", school.getAddress())
                .addBodyParameter("fixedPhone", school.getPhone())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_School.class);
                                if (isEdit) {
                                    intent.putExtra("isEdit", true);
                                    intent.putExtra("userInfo", userInfoJSON);
                                }

                                startActivity(intent);
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void registerTeacher() {
        // Teacher creation sends major, last degree, teaching history and teaching field from the
        // text inputs; success stores the teacher role and opens national card verification.
        AndroidNetworking.put("https://api.portal.example/api/model/person-Teacher/" + AppController.preferences.getString("userID", "") + "/teacher")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "teacher")
                .addBodyParameter("firstName", teacher.getName())
                .addBodyParameter("lastName", teacher.getFamily())
                .addBodyParameter("personalCode", teacher.getNationalCode())
                .addBodyParameter("birth", teacher.getBirthday())
                .addBodyParameter("age", "22")
                .addBodyParameter("provinceId", teacher.getState().getKey())
                .addBodyParameter("cityId", teacher.getCity().getKey())
                .addBodyParameter("uniEducationField", teacher.getMajor())
                .addBodyParameter("lastDegree", teacher.getLastDegree())
                .addBodyParameter("teachingHistory", teacher.getWorkHistoryTime())
                .addBodyParameter("teachingField", teacher.getTeachingField())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Teacher.class);
                                AppController.editor.putString("role", "teacher");
                                AppController.editor.apply();
                                startActivity(new Intent(RegisterStep1Activity.this, VerificationNationalCardActivity.class));
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void updateTeacher() {
        // Saves the teacher's full name before the update.
        AppController.editor.putString("personName", teacher.getName() + " " + teacher.getFamily());
        AppController.editor.apply();

        AndroidNetworking.put("https://api.portal.example/api/model/person-Teacher/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "teacher")
                .addBodyParameter("firstName", teacher.getName())
                .addBodyParameter("lastName", teacher.getFamily())
                .addBodyParameter("personalCode", teacher.getNationalCode())
                .addBodyParameter("birth", teacher.getBirthday())
                .addBodyParameter("age", "22")
                .addBodyParameter("provinceId", teacher.getState().getKey())
                .addBodyParameter("cityId", teacher.getCity().getKey())
                .addBodyParameter("uniEducationField", teacher.getMajor())
                .addBodyParameter("lastDegree", teacher.getLastDegree())
                .addBodyParameter("teachingHistory", teacher.getWorkHistoryTime())
                .addBodyParameter("teachingField", teacher.getTeachingField())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep2Activity_Teacher.class);
                                if (isEdit) {
                                    intent.putExtra("isEdit", true);
                                    intent.putExtra("userInfo", userInfoJSON);
                                }

                                startActivity(intent);
                                finish();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void registerSupport() {
        // Support registration goes to a separate support path keyed by user id and sends only the
        // class and the code; it has no edit variant.
        AndroidNetworking.put("https://api.portal.example/api/supportfield/updateSupport/" + AppController.preferences.getString("userID", ""))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("class", "support")
                .addBodyParameter("identifierSupportCode", support.getTeacherMentorCode())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                // Dialog.show returns immediately, so the role is stored right
                                // after the caution dialog appears, before the user can confirm
                                // and end the process.
                                caution();
                                AppController.editor.putString("role", "support");
                                AppController.editor.apply();
                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    void getUserInfo() {
        // Edit-mode loader, called from onCreate: fetches the current user's record, shows the
        // role label, fills the matching model and field group, then registers the locally listed
        // spinners again with saved positions.
        AndroidNetworking.get("https://api.portal.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: m1 = " + response);
                        try {

                            // Inner try so that a failure of any exception type while building the
                            // role label is ignored and the record is still processed.
                            try {
                                if (isEdit) {
                                    binding.linearRole.setVisibility(View.VISIBLE);
                                    binding.tvRole.setText(com.sysaren.deming.BaseClass.changeNumberStr(SwichCases.getRole(response.optJSONObject("data").optJSONObject("personInfo").optString("class"), RegisterStep1Activity.this), true));
                                    Log.e("TAG", "onResponse: binding.tvRole = " + binding.tvRole.getText());
                                }
                            } catch (Exception e) {

                            }


                            // A false status shows the server's message and leaves every model
                            // unfilled; the spinner setup after this block still runs.
                            if (response.getBoolean("status")) {
                                JSONObject info = response.getJSONObject("data").getJSONObject("personInfo");
                                // The raw record text is kept for the edit extras passed to step
                                // 2.
                                userInfoJSON = info.toString();
                                // The record's class becomes the role for submit dispatch and
                                // group selection.
                                selectedAccountType = info.getString("class");


                                // Starts the list downloads this role needs and shows kit. Their
                                // responses are handled later, after the set*Info call below has
                                // stored the saved keys, so getSpinnerItem can preselect
                                // provinces, cities, stages and fields.
                                getInitialDataForRolls();
                                int accountType = -1;
                                // A second index for the loaded role, in a different order from
                                // updateWarning's: user 0, teacher 1, family 2, mentor 3,
                                // educationalInstitutions 4, schoolBoss 5. Support and any other
                                // class keep -1, so no model is filled and no group is shown here.
                                switch (info.getString("class")) {
                                    case "user": {
                                        accountType = 0;
                                        break;
                                    }
                                    case "teacher": {
                                        accountType = 1;
                                        break;
                                    }
                                    case "family": {
                                        accountType = 2;
                                        break;
                                    }
                                    case "mentor": {
                                        accountType = 3;
                                        break;
                                    }
                                    case "educationalInstitutions": {
                                        accountType = 4;
                                        break;
                                    }
                                    case "schoolBoss": {
                                        accountType = 5;
                                        break;
                                    }
                                }


                                // Each case fills one model and shows its group directly, without
                                // waiting for checkRollsApi.
                                switch (accountType) {
                                    case 0: {
                                        setStudentInfo(info);
                                        binding.studentFields.getRoot().setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case 1: {
                                        setTeacherInfo(info);
                                        binding.teacherFields.getRoot().setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case 2: {
                                        setFamilyInfo(info);
                                        binding.familyFields.getRoot().setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case 3: {
                                        setMentorInfo(info);
                                        binding.mentorFields.getRoot().setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case 4: {
                                        setAcademyInfo(info);
                                        binding.academyFields.getRoot().setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case 5: {
                                        setSchoolInfo(info);
                                        binding.schoolFields.getRoot().setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }

                            } else {
                                AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), response.getString("message"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در ثبت اطلاعات به وجود آمده است");

                        }

                        // These four spinners use fixed local lists, so they are registered again
                        // here with positions computed from the just-filled models. This block
                        // runs after success and after failure alike.
                        binding.familyFields.familyRelative.getSelectItemListener(
                                getString(R.string.hint_spinner_familyRelative_step1_reg),
                                relativeTypesName,
                                relativeTypesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        family.setRelative(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(relativeTypesId, family.getRelative().getKey())
                        );


                        // The position comes from the flag rather than from getSpinnerItem: true
                        // selects position 1, the "true" row, and false selects position 2, the
                        // "false" row.
                        binding.familyFields.familyIsChildRegister.getSelectItemListener(
                                getString(R.string.errorIsChildRegisterSpinnerStep1),
                                childRegisterTypesName,
                                childRegisterTypesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        if (id.equals("true")) {
                                            family.setChildRegister(true);
                                        } else {
                                            family.setChildRegister(false);
                                        }
                                    }
                                },
                                false,
                                family.isChildRegister ? 1 : 2);


                        // Academy type is restored from the key setAcademyInfo stored; for
                        // example, key physical is index 1 in the id list, so position 2 is
                        // selected.
                        binding.academyFields.academyType.getSelectItemListener(
                                getString(R.string.hint_spinner_step1_reg),
                                academyTypesName,
                                academyTypesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        academy.setAcademyType(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(academyTypesId, academy.getAcademyType().getKey())
                        );


                        // School type is restored the same way; for example, key Witness is index
                        // 4, giving position 5.
                        binding.schoolFields.schoolType.getSelectItemListener(
                                getString(R.string.hint_spinner_schoolType_step1_reg),
                                schoolTypesName,
                                schoolTypesId,
                                new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
                                    @Override
                                    public void getSelectedItem(String id, String value) {
                                        school.setSchoolType(new KeyValue<>(id, value));
                                    }
                                },
                                false,
                                getSpinnerItem(schoolTypesId, school.getSchoolType().getKey())
                        );
                        // Kit is hidden here even though the province, stage and field downloads
                        // may still be running; the role group shown above stays visible
                        // meanwhile.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // Failure to load the record shows a fetch-error snackbar and hides kit;
                        // the models stay unfilled.
                        AppController.showSnack(RegisterStep1Activity.this, binding.getRoot(), "خطایی در دریافت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);

                    }
                });

    }


}
