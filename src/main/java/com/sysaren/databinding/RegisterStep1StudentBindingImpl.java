/*
 * Binds a Student object onto a scrolling registration form of ten input views, sending each field
 * through the static bindingAdapter helpers. A caller supplies the object with setStudentData or
 * setVariable. Either call marks bit 0x1 in mDirtyFlags and schedules a rebind. executeBindings
 * later snapshots and clears the flags, reads every field null-safely and hands the values to the
 * views. The constructor finds the views from the inflated root, clears their tags and calls
 * invalidateAll, so a first pass runs even if no data is ever set. Only replacing the whole object
 * triggers an update; edits inside the held Student are not watched.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.registerAccountData.activities.bindingAdapter;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.registerAccountData.models.Student;

public class RegisterStep1StudentBindingImpl extends RegisterStep1StudentBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views found by id alone, and
     * mapBindings collects just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root NestedScrollView from binding slot 0; it is held here only so its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Pending-change bits: 0x1 means a new Student was set, 0x2 means a full invalidation. Every
     * bit starts set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 11 slots, slot 0 the root and slots 1 to 10
     * the form views, which the private constructor unpacks.
     */
    public RegisterStep1StudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException. Arguments follow the superclass parameter order, not slot order; for
     * example, birthday comes from slot 4 and name from slot 1.
     */
    private RegisterStep1StudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sysaren.utils.PICKER_B_DATE_RIGHT) bindings[4]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[6]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[2]
            , (com.sysaren.utils.ETV_MOBILE_RIGHT) bindings[10]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[8]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT) bindings[3]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[7]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[9]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view, which leaves
        // the tag free for other code.
        this.mboundView0.setTag(null);
        this.studentBirthday.setTag(null);
        this.studentCity.setTag(null);
        this.studentFamily.setTag(null);
        this.studentFamilyPhone.setTag(null);
        this.studentMajor.setTag(null);
        this.studentName.setTag(null);
        this.studentNationalCode.setTag(null);
        this.studentSchoolName.setTag(null);
        this.studentStage.setTag(null);
        this.studentState.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass; with no Student set yet, every view is bound with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in, which drops any pending 0x1. executeBindings tests
        // both bits with the same mask, so the outcome is the same.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 12, the same id setStudentData reports to observers, is accepted. A non-Student
     * object sent with that id makes the cast throw, and any other id returns false without
     * touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStudentData((Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the scheduled pass reads the new object.
     * notifyPropertyChanged alerts listeners, and requestRebind defers the view work to
     * executeBindings. Passing null sends null to every view on the next pass.
     */
    public void setStudentData(@Nullable Student StudentData) {
        this.mStudentData = StudentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The superclass was given 0 local fields, so nothing is observed and this always returns
     * false. To refresh the form after editing a held Student, call setStudentData again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setter that runs while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentDataStateValue = null;
        KeyValue<java.lang.String,java.lang.String> studentDataCity = null;
        KeyValue<java.lang.String,java.lang.String> studentDataState = null;
        java.lang.String studentDataLevelValue = null;
        KeyValue<java.lang.String,java.lang.String> studentDataLevel = null;
        java.lang.String studentDataName = null;
        java.lang.String studentDataNationalCode = null;
        java.lang.String studentDataFamilyPhone = null;
        // Read once so that all ten views in this pass come from the same object.
        Student studentData = mStudentData;
        java.lang.String studentDataSchoolNameValue = null;
        java.lang.String studentDataFamily = null;
        java.lang.String studentDataCityValue = null;
        KeyValue<java.lang.String,java.lang.String> studentDataSchoolName = null;
        java.lang.String studentDataBirthday = null;
        java.lang.String studentDataMajorValue = null;
        KeyValue<java.lang.String,java.lang.String> studentDataMajor = null;

        // Mask 0x3 covers both the data bit and the invalidate bit. For example, 0x2 after
        // construction and 0x1 after a setter both pass, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Student every local stays null and the five KeyValue lookups below
                // are skipped, so every view receives null.
                if (studentData != null) {
                    // read studentData.city
                    studentDataCity = studentData.getCity();
                    // read studentData.state
                    studentDataState = studentData.getState();
                    // read studentData.level
                    studentDataLevel = studentData.getLevel();
                    // read studentData.name
                    studentDataName = studentData.getName();
                    // read studentData.nationalCode
                    studentDataNationalCode = studentData.getNationalCode();
                    // read studentData.familyPhone
                    studentDataFamilyPhone = studentData.getFamilyPhone();
                    // read studentData.family
                    studentDataFamily = studentData.getFamily();
                    // read studentData.schoolName
                    studentDataSchoolName = studentData.getSchoolName();
                    // read studentData.birthday
                    studentDataBirthday = studentData.getBirthday();
                    // read studentData.major
                    studentDataMajor = studentData.getMajor();
                }


                // Only the value half of each KeyValue reaches a spinner; the key is never bound.
                if (studentDataCity != null) {
                    // read studentData.city.value
                    studentDataCityValue = studentDataCity.getValue();
                }
                if (studentDataState != null) {
                    // read studentData.state.value
                    studentDataStateValue = studentDataState.getValue();
                }
                if (studentDataLevel != null) {
                    // read studentData.level.value
                    studentDataLevelValue = studentDataLevel.getValue();
                }
                if (studentDataSchoolName != null) {
                    // read studentData.schoolName.value
                    studentDataSchoolNameValue = studentDataSchoolName.getValue();
                }
                if (studentDataMajor != null) {
                    // read studentData.major.value
                    studentDataMajorValue = studentDataMajor.getValue();
                }
        }
        // Uses the same mask as the reads above, so reading and view updates always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Birthday goes through the date adapter, the five KeyValue fields through the spinner
            // adapter, and the plain strings through the string adapter. The level value is shown
            // in the studentStage view.
            bindingAdapter.step_register1_date(this.studentBirthday, studentDataBirthday);
            bindingAdapter.step_register1_spinner(this.studentCity, studentDataCityValue);
            bindingAdapter.step_register1_str(this.studentFamily, studentDataFamily);
            bindingAdapter.step_register1_str(this.studentFamilyPhone, studentDataFamilyPhone);
            bindingAdapter.step_register1_spinner(this.studentMajor, studentDataMajorValue);
            bindingAdapter.step_register1_str(this.studentName, studentDataName);
            bindingAdapter.step_register1_str(this.studentNationalCode, studentDataNationalCode);
            bindingAdapter.step_register1_spinner(this.studentSchoolName, studentDataSchoolNameValue);
            bindingAdapter.step_register1_spinner(this.studentStage, studentDataLevelValue);
            bindingAdapter.step_register1_spinner(this.studentState, studentDataStateValue);
        }
    }



    /* flag mapping
        flag 0 (0x1L): studentData
        flag 1 (0x2L): null
    flag mapping end*/
}
