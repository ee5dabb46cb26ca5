/*
 * Fills the school form from a School object. It maps the layout's eleven views, tracks pending
 * work as bits, and on each pass copies the School's strings, plus the value of its state, type
 * and city pairs, into the ten input views. setSchoolData stores the object and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the bits under the object's
 * lock and rebinds all views if either was set. No observable fields are tracked, so changes made
 * inside a School show only after another setSchoolData or invalidateAll.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegisterStep1SchoolBindingImpl extends RegisterStep1SchoolBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id
     * alone.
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

    public RegisterStep1SchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root NestedScrollView and indexes 1 to 10 are the input
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterStep1SchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Address
        // comes from slot 9, type from slot 2 and phone from slot 10. A wrong index would fail the
        // cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[9]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[8]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[6]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[5]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[3]
            , (com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT) bindings[4]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_MOBILE_RIGHT) bindings[10]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[7]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each view's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.schoolAddress.setTag(null);
        this.schoolCity.setTag(null);
        this.schoolEstablishDate.setTag(null);
        this.schoolId.setTag(null);
        this.schoolManager.setTag(null);
        this.schoolManagerNationalCode.setTag(null);
        this.schoolName.setTag(null);
        this.schoolPhone.setTag(null);
        this.schoolState.setTag(null);
        this.schoolType.setTag(null);
        setRootTag(root);
        // Makes the first pass run even without setSchoolData, in which case every adapter
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing the bit. 0x2 alone passes the 0x3 test, so any
                // earlier 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the field is 0x2. Any nonzero value means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled, matching the number sent to notifyPropertyChanged in
        // setSchoolData. Other ids return false and change nothing. A non-School object passed
        // with id 10 fails the cast.
        if (10 == variableId) {
            setSchoolData((com.sysaren.registerAccountData.models.School) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchoolData(@Nullable com.sysaren.registerAccountData.models.School SchoolData) {
        this.mSchoolData = SchoolData;
        synchronized(this) {
            // Worked case: flags 0 become 0x1, and 0x1 & 0x3 = 0x1, so the next pass rebinds all
            // ten views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Runs after the field and the flag are set, so the scheduled pass reads the new School.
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
            // Taking and zeroing the bits under the lock lets a setter that runs mid-pass set bits
            // that remain for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolDataEstablishmentNumber = null;
        java.lang.String schoolDataManagerNationalCode = null;
        java.lang.String schoolDataEstablishmentYear = null;
        java.lang.String schoolDataPhone = null;
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> schoolDataState = null;
        java.lang.String schoolDataName = null;
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> schoolDataSchoolType = null;
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> schoolDataCity = null;
        java.lang.String schoolDataCityValue = null;
        java.lang.String schoolDataAddress = null;
        com.sysaren.registerAccountData.models.School schoolData = mSchoolData;
        java.lang.String schoolDataSchoolTypeValue = null;
        java.lang.String schoolDataManagerName = null;
        java.lang.String schoolDataStateValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the School is null, every local stays null and each view is bound with null.
                if (schoolData != null) {
                    // read schoolData.establishmentNumber
                    schoolDataEstablishmentNumber = schoolData.getEstablishmentNumber();
                    // read schoolData.managerNationalCode
                    schoolDataManagerNationalCode = schoolData.getManagerNationalCode();
                    // read schoolData.establishmentYear
                    schoolDataEstablishmentYear = schoolData.getEstablishmentYear();
                    // read schoolData.phone
                    schoolDataPhone = schoolData.getPhone();
                    // read schoolData.state
                    schoolDataState = schoolData.getState();
                    // read schoolData.name
                    schoolDataName = schoolData.getName();
                    // read schoolData.schoolType
                    schoolDataSchoolType = schoolData.getSchoolType();
                    // read schoolData.city
                    schoolDataCity = schoolData.getCity();
                    // read schoolData.address
                    schoolDataAddress = schoolData.getAddress();
                    // read schoolData.managerName
                    schoolDataManagerName = schoolData.getManagerName();
                }


                // State, school type and city are KeyValue pairs, and only their value is
                // displayed. A missing pair yields null without an exception.
                if (schoolDataState != null) {
                    // read schoolData.state.value
                    schoolDataStateValue = schoolDataState.getValue();
                }

                if (schoolDataSchoolType != null) {
                    // read schoolData.schoolType.value
                    schoolDataSchoolTypeValue = schoolDataSchoolType.getValue();
                }

                if (schoolDataCity != null) {
                    // read schoolData.city.value
                    schoolDataCityValue = schoolDataCity.getValue();
                }
        }
        // Uses the same mask as the read block, so the views are rebound only when values were
        // read. Note the pairings: establishmentYear goes to schoolEstablishDate,
        // establishmentNumber to schoolId, and phone and national code both use the string
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.schoolAddress, schoolDataAddress);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_spinner(this.schoolCity, schoolDataCityValue);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.schoolEstablishDate, schoolDataEstablishmentYear);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.schoolId, schoolDataEstablishmentNumber);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.schoolManager, schoolDataManagerName);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.schoolManagerNationalCode, schoolDataManagerNationalCode);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.schoolName, schoolDataName);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.schoolPhone, schoolDataPhone);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_spinner(this.schoolState, schoolDataStateValue);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_spinner(this.schoolType, schoolDataSchoolTypeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolData
        flag 1 (0x2L): null
    flag mapping end*/
}
