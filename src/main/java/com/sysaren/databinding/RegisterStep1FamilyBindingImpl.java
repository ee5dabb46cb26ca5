/*
 * Fills the ten views of the family registration sub-layout from one Family model. setFamilyData
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits and reads every field of the model with null checks. It passes each value to a
 * bindingAdapter helper: step_register1_spinner for choice fields and step_register1_str for text
 * fields. No fields are observed, so changes made inside the Family object appear only after the
 * model is set again or the binding is invalidated.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.registerAccountData.activities.bindingAdapter;

public class RegisterStep1FamilyBindingImpl extends RegisterStep1FamilyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every one of the 11 bound views
        // is either the root or a field filled by executeBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RegisterStep1FamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 bound views: index 0 is the scroll root, and indices 1 to 10 are the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterStep1FamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to report. Each cast picks
        // a view by its bound index; for example, index 1 is familyName and index 9 is
        // studentUserPhone.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[7]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[8]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[5]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[2]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[10]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT) bindings[3]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[6]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[4]
            , (com.sysaren.utils.ETV_MOBILE_RIGHT) bindings[9]
            );
        // Sets every bit first; invalidateAll below then narrows the flags to 0x2.
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate each view.
        this.familyChildMajor.setTag(null);
        this.familyChildStage.setTag(null);
        this.familyCity.setTag(null);
        this.familyFamily.setTag(null);
        this.familyIsChildRegister.setTag(null);
        this.familyName.setTag(null);
        this.familyNationalCode.setTag(null);
        this.familyRelative.setTag(null);
        this.familyState.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.studentUserPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything, and it replaces any pending bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 5 is accepted. Any other id returns false without side effects, and a
            // non-Family object fails at the cast.
            if (5 == variableId) {
                setFamilyData((com.sysaren.registerAccountData.models.Family) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFamilyData(@Nullable com.sysaren.registerAccountData.models.Family FamilyData) {
        // The model is stored before bit 0x1 is set, so the pass that sees the bit reads this
        // value. Only the reference is kept, so later edits to the model show up on the next
        // rebind.
        this.mFamilyData = FamilyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setFamilyData call during the pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // familyData == null ? null : familyData.relative
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> familyDataRelative = null;
        // familyData == null ? null : familyData.childMajor
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> familyDataChildMajor = null;
        // familyData == null ? null : familyData.family
        java.lang.String familyDataFamily = null;
        // familyData == null ? null : familyData.childLevel
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> familyDataChildLevel = null;
        // familyData.state.value
        java.lang.String familyDataStateValue = null;
        // familyData
        com.sysaren.registerAccountData.models.Family familyData = mFamilyData;
        // familyData.childLevel.value
        java.lang.String familyDataChildLevelValue = null;
        // familyData.childMajor.value
        java.lang.String familyDataChildMajorValue = null;
        // familyData == null ? null : familyData.user_phone
        java.lang.String familyDataUserPhone = null;
        // familyData == null ? null : familyData.nationalCode
        java.lang.String familyDataNationalCode = null;
        // familyData.relative.value
        java.lang.String familyDataRelativeValue = null;
        // familyData == null ? null : familyData.name
        java.lang.String familyDataName = null;
        // familyData == null ? null : familyData.city
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> familyDataCity = null;
        // familyData == null ? null : familyData.isChildRegister
        java.lang.String familyDataIsChildRegister = null;
        // familyData == null ? null : familyData.state
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String,java.lang.String> familyDataState = null;
        // familyData.city.value
        java.lang.String familyDataCityValue = null;

            // 0x3 covers both the setter bit 0x1 and the invalidate bit 0x2. With neither bit set,
            // nothing is read or written.
            if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null, every local stays null, and all ten views are later
                // given null.
                if (familyData != null) {
                    // read familyData.relative
                    familyDataRelative = familyData.getRelative();
                    // read familyData.childMajor
                    familyDataChildMajor = familyData.getChildMajor();
                    // read familyData.family
                    familyDataFamily = familyData.getFamily();
                    // read familyData.childLevel
                    familyDataChildLevel = familyData.getChildLevel();
                    // read familyData.user_phone
                    familyDataUserPhone = familyData.getUser_phone();
                    // read familyData.nationalCode
                    familyDataNationalCode = familyData.getNationalCode();
                    // read familyData.name
                    familyDataName = familyData.getName();
                    // read familyData.city
                    familyDataCity = familyData.getCity();
                    // read familyData.isChildRegister
                    familyDataIsChildRegister = familyData.isChildRegister();
                    // read familyData.state
                    familyDataState = familyData.getState();
                }

                // Choice fields hold a KeyValue, and only its value string reaches the spinner.
                // Example: if getCity() returns null, familyDataCityValue stays null, and
                // familyCity receives null even though the rest of the model is present.
                if (familyDataRelative != null) {
                    // read familyData.relative.value
                    familyDataRelativeValue = familyDataRelative.getValue();
                }
                if (familyDataChildMajor != null) {
                    // read familyData.childMajor.value
                    familyDataChildMajorValue = familyDataChildMajor.getValue();
                }
                if (familyDataChildLevel != null) {
                    // read familyData.childLevel.value
                    familyDataChildLevelValue = familyDataChildLevel.getValue();
                }
                if (familyDataCity != null) {
                    // read familyData.city.value
                    familyDataCityValue = familyDataCity.getValue();
                }
                if (familyDataState != null) {
                    // read familyData.state.value
                    familyDataStateValue = familyDataState.getValue();
                }
            }
        // Every view is updated on each matching pass, not only the ones whose value changed.
        // isChildRegister is already a String, so it goes to the spinner helper without a KeyValue
        // lookup.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingAdapter.step_register1_spinner(this.familyChildMajor, familyDataChildMajorValue);
            bindingAdapter.step_register1_spinner(this.familyChildStage, familyDataChildLevelValue);
            bindingAdapter.step_register1_spinner(this.familyCity, familyDataCityValue);
            bindingAdapter.step_register1_str(this.familyFamily, familyDataFamily);
            bindingAdapter.step_register1_spinner(this.familyIsChildRegister, familyDataIsChildRegister);
            bindingAdapter.step_register1_str(this.familyName, familyDataName);
            bindingAdapter.step_register1_str(this.familyNationalCode, familyDataNationalCode);
            bindingAdapter.step_register1_spinner(this.familyRelative, familyDataRelativeValue);
            bindingAdapter.step_register1_spinner(this.familyState, familyDataStateValue);
            bindingAdapter.step_register1_str(this.studentUserPhone, familyDataUserPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
