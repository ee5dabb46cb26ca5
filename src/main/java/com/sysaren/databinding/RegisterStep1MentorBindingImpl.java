/*
 * Fills the mentor form from a Mentor object. It maps the layout's nine views, records pending
 * changes as bits, and on each binding pass copies the Mentor's strings, plus the value of its
 * state and city pairs, into the eight input views. setMentorData stores the object and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the bits under the
 * object's lock and rebinds all views if either bit was set. No observable fields are tracked, so
 * edits made inside a Mentor appear only after another setMentorData or invalidateAll.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegisterStep1MentorBindingImpl extends RegisterStep1MentorBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no extra views to map
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RegisterStep1MentorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root NestedScrollView and indexes 1 to 8 are the input views
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterStep1MentorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange never tracking an observable. Each
        // index must match the layout's binding order, or a cast fails.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.PICKER_B_DATE_RIGHT) bindings[4]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[6]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[2]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[7]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT) bindings[3]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[5]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each mapped view's tag is reset to null before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mentorBirthday.setTag(null);
        this.mentorCity.setTag(null);
        this.mentorFamily.setTag(null);
        this.mentorLatestDegree.setTag(null);
        this.mentorName.setTag(null);
        this.mentorNationalCode.setTag(null);
        this.mentorState.setTag(null);
        this.mentorWorkingExperience.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setMentorData is never
        // called, in which case each adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the field holds 0x2. Any nonzero value, 0x1, 0x2 or both, means a
            // binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled, and the same number goes to notifyPropertyChanged in
        // setMentorData. Any other id returns false and changes nothing. A non-Mentor object
        // passed with id 7 fails the cast.
        if (7 == variableId) {
            setMentorData((com.sysaren.registerAccountData.models.Mentor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMentorData(@Nullable com.sysaren.registerAccountData.models.Mentor MentorData) {
        this.mMentorData = MentorData;
        synchronized(this) {
            // Worked case: flags 0 become 0x1, and 0x1 & 0x3 = 0x1, so the next pass rebinds all
            // eight views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during this pass set bits
            // that survive for the next pass instead of being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mentorDataName = null;
        java.lang.String mentorDataStateValue = null;
        java.lang.String mentorDataBirthday = null;
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> mentorDataState = null;
        java.lang.String mentorDataLastDegree = null;
        java.lang.String mentorDataFamily = null;
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> mentorDataCity = null;
        com.sysaren.registerAccountData.models.Mentor mentorData = mMentorData;
        java.lang.String mentorDataWorkHistoryTime = null;
        java.lang.String mentorDataNationalCode = null;
        java.lang.String mentorDataCityValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Mentor leaves every local null, so each adapter below is called with
                // null.
                if (mentorData != null) {
                    // read mentorData.name
                    mentorDataName = mentorData.getName();
                    // read mentorData.birthday
                    mentorDataBirthday = mentorData.getBirthday();
                    // read mentorData.state
                    mentorDataState = mentorData.getState();
                    // read mentorData.lastDegree
                    mentorDataLastDegree = mentorData.getLastDegree();
                    // read mentorData.family
                    mentorDataFamily = mentorData.getFamily();
                    // read mentorData.city
                    mentorDataCity = mentorData.getCity();
                    // read mentorData.workHistoryTime
                    mentorDataWorkHistoryTime = mentorData.getWorkHistoryTime();
                    // read mentorData.nationalCode
                    mentorDataNationalCode = mentorData.getNationalCode();
                }


                // State and city are KeyValue pairs, and only their value is shown. A missing pair
                // gives null instead of throwing.
                if (mentorDataState != null) {
                    // read mentorData.state.value
                    mentorDataStateValue = mentorDataState.getValue();
                }

                if (mentorDataCity != null) {
                    // read mentorData.city.value
                    mentorDataCityValue = mentorDataCity.getValue();
                }
        }
        // Uses the same mask as the read block, so the views are rebound exactly when values were
        // read. The national code view goes through the string adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_date(this.mentorBirthday, mentorDataBirthday);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_spinner(this.mentorCity, mentorDataCityValue);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.mentorFamily, mentorDataFamily);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.mentorLatestDegree, mentorDataLastDegree);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.mentorName, mentorDataName);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.mentorNationalCode, mentorDataNationalCode);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_spinner(this.mentorState, mentorDataStateValue);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.mentorWorkingExperience, mentorDataWorkHistoryTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentorData
        flag 1 (0x2L): null
    flag mapping end*/
}
