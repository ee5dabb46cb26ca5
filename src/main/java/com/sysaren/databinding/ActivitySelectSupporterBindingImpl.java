/*
 * Builds the supporter-selection binding. A static table gives 14 view IDs the slots 1 to 14, the
 * public constructor has the library fill a 15-slot array from the inflated tree, and the private
 * constructor passes each slot, cast, to the base class. There are no variables or observed
 * fields, so the remaining methods only set, report and clear one dirty flag under the object's
 * lock.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivitySelectSupporterBindingImpl extends ActivitySelectSupporterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed; it holds the root, which becomes srl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.copy, 4);
        sViewsWithIds.put(R.id.teacherMentorCode, 5);
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.label2, 7);
        sViewsWithIds.put(R.id.rvSupporters, 8);
        sViewsWithIds.put(R.id.tvWarning, 9);
        sViewsWithIds.put(R.id.confirmedSupporter, 10);
        sViewsWithIds.put(R.id.linAccepted, 11);
        sViewsWithIds.put(R.id.tvReject, 12);
        // The ID is supporter_mobile, but the field is supporterMobile. Slot 13 connects them,
        // because bindings[13] is passed in the supporterMobile position.
        sViewsWithIds.put(R.id.supporter_mobile, 13);
        sViewsWithIds.put(R.id.kit, 14);
    }

    public ActivitySelectSupporterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, which holds kit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSupporterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so bindings[10] comes first as
        // confirmedSupporter, and bindings[0] is passed as srl.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.srl.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, which does nothing, only after every
        // field exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                // No variables are declared, so any id is reported as handled and nothing is kept.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flag to 0; the layout has no expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
