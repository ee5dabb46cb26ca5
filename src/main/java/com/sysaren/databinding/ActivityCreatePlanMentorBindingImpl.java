/*
 * Concrete binding for the mentor plan layout. mapBindings fills 11 slots from one walk of the
 * tree: the root in slot 0 by tag, and the ten id-carrying views in slots 1 to 10 through
 * sViewsWithIds. The constructor hands those slots to the base. Nothing is bound here, as there
 * are no variables, listeners or observable fields, so executeBindings only clears the pending
 * flag that invalidateAll set.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCreatePlanMentorBindingImpl extends ActivityCreatePlanMentorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, toolBar first and the container card last.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.packageNme, 2);
        sViewsWithIds.put(R.id.packageTime, 3);
        sViewsWithIds.put(R.id.callCount, 4);
        sViewsWithIds.put(R.id.privateChanel, 5);
        sViewsWithIds.put(R.id.setProgram, 6);
        sViewsWithIds.put(R.id.getReport, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.kit, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityCreatePlanMentorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePlanMentorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is callCount from slot 4, because the order follows the parent's
        // parameters, not the slots.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[4]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[2]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[3]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[8]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[5]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        // Slot 0 is the FrameLayout root, found by tag; its tag is cleared once it has been found.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every call reports true and changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; nothing else depends on the copy, as the
        // layout has no bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
