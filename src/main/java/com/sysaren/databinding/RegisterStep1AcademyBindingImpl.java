/*
 * Concrete binding for the academy form that copies an Academy model into the ten input widgets
 * through the app's bindingAdapter static methods. setAcademyData stores the model, sets dirty bit
 * 0x1 and requests a rebind. When the rebind runs, executeBindings takes and clears mDirtyFlags
 * under the lock and reads each model property. City, state and academy type are read through
 * their KeyValue's value, and all values are pushed to the views. invalidateAll sets bit 0x2 to
 * force a full refresh, and the constructor calls it so the first pass runs even when no model was
 * ever set.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.registerAccountData.activities.bindingAdapter;

public class RegisterStep1AcademyBindingImpl extends RegisterStep1AcademyBinding {

    /**
     * No included layouts and no id-only views, so mapBindings receives null for both lookup
     * tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout root, a NestedScrollView, kept here because the base class exposes only the ten
     * input fields.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RegisterStep1AcademyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array, one slot per tagged view,
        // with slot 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterStep1AcademyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tag numbering, not constructor order: academyName comes from
        // slot 1, academyType from slot 2, academyPhone from slot 10. Zero observed fields are
        // registered.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[9]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[8]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[6]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[3]
            , (com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT) bindings[4]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_MOBILE_RIGHT) bindings[10]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[5]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[7]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.academyAddress.setTag(null);
        this.academyCity.setTag(null);
        this.academyEstablishDate.setTag(null);
        this.academyFounder.setTag(null);
        this.academyFounderNationalCode.setTag(null);
        this.academyName.setTag(null);
        this.academyPhone.setTag(null);
        this.academyRegistrationNumber.setTag(null);
        this.academyState.setTag(null);
        this.academyType.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the same view can be matched to this object
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; this drops any 0x1 bit but is harmless, since 0x2
                // alone passes the 0x3 mask and every value is re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a flag is set until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id that setAcademyData also reports through notifyPropertyChanged; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            // A non-Academy value throws ClassCastException; null is accepted and clears the form.
            setAcademyData((com.sysaren.registerAccountData.models.Academy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcademyData(@Nullable com.sysaren.registerAccountData.models.Academy AcademyData) {
        // The field is written outside the lock; executeBindings copies it into a local after
        // taking the flags.
        this.mAcademyData = AcademyData;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing property 2 are told before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a setter call during the view updates sets
            // fresh bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String academyDataFounderName = null;
        java.lang.String academyDataEstablishmentNumber = null;
        com.sysaren.registerAccountData.models.KeyValue
        <java.lang.String, java.lang.String> academyDataCity = null;
        java.lang.String academyDataCityValue = null;
        java.lang.String academyDataStateValue = null;
        com.sysaren.registerAccountData.models.KeyValue
        <java.lang.String, java.lang.String> academyDataState = null;
        java.lang.String academyDataAcademyTypeValue = null;
        java.lang.String academyDataAddress = null;
        com.sysaren.registerAccountData.models.KeyValue
        <java.lang.String, java.lang.String> academyDataAcademyType = null;
        java.lang.String academyDataFounderNationalCode = null;
        java.lang.String academyDataPhone = null;
        java.lang.String academyDataEstablishmentYear = null;
        // Read once so a whole pass works from a single model reference.
        com.sysaren.registerAccountData.models.Academy academyData = mAcademyData;
        java.lang.String academyDataName = null;

        // 0x3 covers the model bit and the invalidate bit; either one triggers a full re-read.
        // Example: right after construction dirtyFlags is 0x2 and, with no model, every value
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all locals remain null, and each adapter call below receives
                // null.
                if (academyData != null) {
                    // read academyData.founderName
                    academyDataFounderName = academyData.getFounderName();
                    // read academyData.establishmentNumber
                    academyDataEstablishmentNumber = academyData.getEstablishmentNumber();
                    // read academyData.city
                    academyDataCity = academyData.getCity();
                    // read academyData.state
                    academyDataState = academyData.getState();
                    // read academyData.address
                    academyDataAddress = academyData.getAddress();
                    // read academyData.academyType
                    academyDataAcademyType = academyData.getAcademyType();
                    // read academyData.founderNationalCode
                    academyDataFounderNationalCode = academyData.getFounderNationalCode();
                    // read academyData.phone
                    academyDataPhone = academyData.getPhone();
                    // read academyData.establishmentYear
                    academyDataEstablishmentYear = academyData.getEstablishmentYear();
                    // read academyData.name
                    academyDataName = academyData.getName();
                }


                // Only the value string of the city KeyValue reaches the spinner; a null KeyValue
                // yields null.
                if (academyDataCity != null) {
                    // read academyData.city.value
                    academyDataCityValue = academyDataCity.getValue();
                }


                // The state KeyValue is unwrapped the same way as the city.
                if (academyDataState != null) {
                    // read academyData.state.value
                    academyDataStateValue = academyDataState.getValue();
                }


                // The academy type KeyValue is unwrapped the same way as the city.
                if (academyDataAcademyType != null) {
                    // read academyData.academyType.value
                    academyDataAcademyTypeValue = academyDataAcademyType.getValue();
                }
        }
        // Same mask as the read block, so the views are written exactly when their values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text widgets go through step_register1_str and spinners through
            // step_register1_spinner. Note the pairings: the establish-date field receives
            // establishmentYear, and the registration-number field receives establishmentNumber.
            bindingAdapter.step_register1_str(this.academyAddress, academyDataAddress);
            bindingAdapter.step_register1_spinner(this.academyCity, academyDataCityValue);
            bindingAdapter.step_register1_str(this.academyEstablishDate, academyDataEstablishmentYear);
            bindingAdapter.step_register1_str(this.academyFounder, academyDataFounderName);
            bindingAdapter.step_register1_str(this.academyFounderNationalCode, academyDataFounderNationalCode);
            bindingAdapter.step_register1_str(this.academyName, academyDataName);
            bindingAdapter.step_register1_str(this.academyPhone, academyDataPhone);
            bindingAdapter.step_register1_str(this.academyRegistrationNumber, academyDataEstablishmentNumber);
            bindingAdapter.step_register1_spinner(this.academyState, academyDataStateValue);
            bindingAdapter.step_register1_spinner(this.academyType, academyDataAcademyTypeValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): academyData
        flag 1 (0x2L): null
    flag mapping end*/
}
