/*
 * Sends the mentor code of a Support object into the single text view of the support step.
 * setSupportData stores the object, marks bit 0x1 and schedules a rebind. executeBindings then
 * clears the flags and passes the code to bindingAdapter.step_register1_str, or null when no
 * Support is set. The constructor clears the view tags and invalidates, so one pass runs right
 * away.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.registerAccountData.activities.bindingAdapter;
import com.sysaren.registerAccountData.models.Support;

public class RegisterStep1SupportBindingImpl extends RegisterStep1SupportBinding  {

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

    private long mDirtyFlags = -1L;

    public RegisterStep1SupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: slot 0 is the root scroll view and slot 1 is the
        // mentor-code field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RegisterStep1SupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherMentorCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces any pending 0x1; both bits lead to the same work in
                // executeBindings.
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
        // Accepts only id 14, the id setSupportData reports; any other id returns false and
        // changes nothing.
        if (14 == variableId) {
            setSupportData((Support) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only replacing the whole object triggers an update. With 0 local fields, onFieldChange never
     * sees edits made inside a Support.
     */
    public void setSupportData(@Nullable Support SupportData) {
        this.mSupportData = SupportData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supportDataTeacherMentorCode = null;
        Support supportData = mSupportData;

        // Either bit in mask 0x3 passes, for example 0x2 after construction. A null Support leaves
        // the code null, and that null is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (supportData != null) {
                    // read supportData.teacherMentorCode
                    supportDataTeacherMentorCode = supportData.getTeacherMentorCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingAdapter.step_register1_str(this.teacherMentorCode, supportDataTeacherMentorCode);
        }
    }



    /* flag mapping
        flag 0 (0x1L): supportData
        flag 1 (0x2L): null
    flag mapping end*/
}
