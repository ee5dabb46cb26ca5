/*
 * Concrete binding for the family step that pushes the child school's value from a Family into the
 * childSchoolName spinner. Setting the variable, directly or through setVariable with id 5, stores
 * it and raises dirty bit 0x1, while invalidateAll raises 0x2. executeBindings later snapshots and
 * clears the flags and, when either bit is set, reads getChildSchool().getValue() with null checks
 * and hands the result to bindingAdapter.step_register1_spinner. No other view receives data.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class RegisterStep2FamilyBindingImpl extends RegisterStep2FamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // childSchoolName has no entry here, yet the constructor reads it from bindings[1], so
        // mapBindings fills that slot without this id table; the listed ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.RootLay, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.imgCameraUnder, 5);
        sViewsWithIds.put(R.id.imgUnder, 6);
        sViewsWithIds.put(R.id.safir_code, 7);
        sViewsWithIds.put(R.id.buttons, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.skip, 10);
        sViewsWithIds.put(R.id.kit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterStep2FamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root LinearLayout at 0, childSchoolName at 1 and the ten ids above at 2
        // through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegisterStep2FamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[7]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[10]
            , (com.sysaren.utils.ETV_BTN) bindings[9]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[2]
            );
        this.childSchoolName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings sees a dirty mask and fills the spinner with null
        // even before any Family is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for familyData; executeBindings
                // tests their union, 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of familyData
        if (5 == variableId) {
            // The cast throws ClassCastException if an object that is not a Family comes with id
            // 5; null passes through.
            setFamilyData((com.sysaren.registerAccountData.models.Family) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyData(@Nullable com.sysaren.registerAccountData.models.Family FamilyData) {
        // The field is written before the flag, and executeBindings reads the field only after
        // taking the flags, so a pass started by this flag sees the new value.
        this.mFamilyData = FamilyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        // Repeated calls before the pass only OR the same bit, so the pass that follows uses
        // whatever value is stored then.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; setters that run during the pass raise flags
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String familyDataChildSchoolValue = null;
        com.sysaren.registerAccountData.models.KeyValue<java.lang.String, java.lang.String> familyDataChildSchool = null;
        // A local copy keeps the whole pass on one Family even if the field is replaced meanwhile.
        com.sysaren.registerAccountData.models.Family familyData = mFamilyData;

        // Either bit triggers the read: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is
        // nonzero; with no bits set the spinner is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (familyData != null) {
                    // read familyData.childSchool
                    familyDataChildSchool = familyData.getChildSchool();
                }

                // A missing Family, or a Family whose getChildSchool returns null, both leave the
                // value null.
                if (familyDataChildSchool != null) {
                    // read familyData.childSchool.value
                    familyDataChildSchoolValue = familyDataChildSchool.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the spinner and the possibly null value to the project's adapter method, which
            // decides how it is shown.
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_spinner(this.childSchoolName, familyDataChildSchoolValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
