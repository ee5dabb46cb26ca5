/*
 * Builds the mentor-report binding. Eight view IDs take slots 1 to 8, the library fills a 9-slot
 * array from the inflated tree, and the views are passed to the base class cast to their types.
 * The root CardView in slot 0 has no field in the base class, so it is kept in a private field.
 * The remaining methods only manage a single dirty flag, because the layout has no variables.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivitySendReportForMentorBindingImpl extends ActivitySendReportForMentorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed; it holds the root CardView.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.Description, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.report, 5);
        sViewsWithIds.put(R.id.tvReport, 6);
        sViewsWithIds.put(R.id.submit, 7);
        // The ID spin_kit fills slot 8, which is passed in the spinKit position.
        sViewsWithIds.put(R.id.spin_kit, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ActivitySendReportForMentorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySendReportForMentorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: bindings[3] comes first as Description, and
        // bindings[1] comes next to last as toolBar.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            , (com.sysaren.utils.ETV_BTN) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The root is kept here because the base class has no field for it. Its tag is cleared
        // before setRootTag records this binding on it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for everything, because no individual variables exist.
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
                // Any variableId is reported as accepted, and nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flag under the lock; the snapshot is not used, because there is nothing to
        // bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
