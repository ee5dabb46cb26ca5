/*
 * Binds a Teacher object onto the ten views of the teacher registration form through the static
 * bindingAdapter helpers. setTeacherData or setVariable stores the object, marks bit 0x1 and
 * schedules a rebind. executeBindings then clears the flags, reads every field null-safely and
 * sends each value to its view. The constructor finds the views, clears their tags and
 * invalidates, so a first pass binds null to every view before any data arrives. Edits made inside
 * a held Teacher are not observed; only setting the object again refreshes the form.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.registerAccountData.activities.bindingAdapter;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.registerAccountData.models.Teacher;

public class RegisterStep1TeacherBindingImpl extends RegisterStep1TeacherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 0x1 marks a new Teacher and 0x2 a full invalidation. All bits start set, and the
     * constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    public RegisterStep1TeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 11 slots: slot 0 is the root scroll view and slots 1 to 10 are the
        // form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterStep1TeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and superclass parameter order differ; for example, slot 4 is
        // teacherBirthday and slot 10 is teacherTeachingField. A cast that does not match the view
        // at its slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.PICKER_B_DATE_RIGHT) bindings[4]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[6]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[2]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[8]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[7]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT) bindings[3]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[5]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[9]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.teacherBirthday.setTag(null);
        this.teacherCity.setTag(null);
        this.teacherFamily.setTag(null);
        this.teacherLatestDegree.setTag(null);
        this.teacherMajor.setTag(null);
        this.teacherName.setTag(null);
        this.teacherNationalCode.setTag(null);
        this.teacherState.setTag(null);
        this.teacherTeachingExperience.setTag(null);
        this.teacherTeachingField.setTag(null);
        setRootTag(root);
        // The first pass is queued even when no Teacher has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the one setTeacherData reports, is handled; other ids return false and leave
        // state unchanged.
        if (16 == variableId) {
            setTeacherData((Teacher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the scheduled pass sees the new object.
     * Passing null sends null to every view on the next pass.
     */
    public void setTeacherData(@Nullable Teacher TeacherData) {
        this.mTeacherData = TeacherData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock. A setter that runs during the view updates
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherDataBirthday = null;
        java.lang.String teacherDataName = null;
        java.lang.String teacherDataLastDegree = null;
        java.lang.String teacherDataMajor = null;
        java.lang.String teacherDataWorkHistoryTime = null;
        java.lang.String teacherDataCityValue = null;
        java.lang.String teacherDataTeachingField = null;
        java.lang.String teacherDataStateValue = null;
        java.lang.String teacherDataNationalCode = null;
        KeyValue<java.lang.String,java.lang.String> teacherDataCity = null;
        java.lang.String teacherDataFamily = null;
        // Read once so that every view in this pass comes from the same Teacher.
        Teacher teacherData = mTeacherData;
        KeyValue<java.lang.String,java.lang.String> teacherDataState = null;

        // Mask 0x3 matches either bit, for example 0x1 after setTeacherData or 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Teacher all locals stay null and the city and state lookups are
                // skipped, so every view receives null.
                if (teacherData != null) {
                    // read teacherData.birthday
                    teacherDataBirthday = teacherData.getBirthday();
                    // read teacherData.name
                    teacherDataName = teacherData.getName();
                    // read teacherData.last_degree
                    teacherDataLastDegree = teacherData.getLastDegree();
                    // read teacherData.major
                    teacherDataMajor = teacherData.getMajor();
                    // read teacherData.work_history_time
                    teacherDataWorkHistoryTime = teacherData.getWorkHistoryTime();
                    // read teacherData.teaching_field
                    teacherDataTeachingField = teacherData.getTeachingField();
                    // read teacherData.national_code
                    teacherDataNationalCode = teacherData.getNationalCode();
                    // read teacherData.city
                    teacherDataCity = teacherData.getCity();
                    // read teacherData.family
                    teacherDataFamily = teacherData.getFamily();
                    // read teacherData.state
                    teacherDataState = teacherData.getState();
                }


                // Only the value of each KeyValue goes to the spinners; the keys are never bound.
                if (teacherDataCity != null) {
                    // read teacherData.city.value
                    teacherDataCityValue = teacherDataCity.getValue();
                }
                if (teacherDataState != null) {
                    // read teacherData.state.value
                    teacherDataStateValue = teacherDataState.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Model names differ from view names in two places: lastDegree feeds
            // teacherLatestDegree, and workHistoryTime feeds teacherTeachingExperience, which goes
            // through the string adapter like the other text fields.
            bindingAdapter.step_register1_date(this.teacherBirthday, teacherDataBirthday);
            bindingAdapter.step_register1_spinner(this.teacherCity, teacherDataCityValue);
            bindingAdapter.step_register1_str(this.teacherFamily, teacherDataFamily);
            bindingAdapter.step_register1_str(this.teacherLatestDegree, teacherDataLastDegree);
            bindingAdapter.step_register1_str(this.teacherMajor, teacherDataMajor);
            bindingAdapter.step_register1_str(this.teacherName, teacherDataName);
            bindingAdapter.step_register1_str(this.teacherNationalCode, teacherDataNationalCode);
            bindingAdapter.step_register1_spinner(this.teacherState, teacherDataStateValue);
            bindingAdapter.step_register1_str(this.teacherTeachingExperience, teacherDataWorkHistoryTime);
            bindingAdapter.step_register1_str(this.teacherTeachingField, teacherDataTeachingField);
        }
    }



    /* flag mapping
        flag 0 (0x1L): teacherData
        flag 1 (0x2L): null
    flag mapping end*/
}
