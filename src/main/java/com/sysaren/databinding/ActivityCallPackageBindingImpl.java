/*
 * Binds a layout whose root is a SwipeRefreshLayout to the fields of ActivityCallPackageBinding.
 * mapBindings uses the static id table to collect child views into a four-slot array. The private
 * constructor casts each slot into the superclass fields, and invalidateAll then schedules one
 * rebind. The layout declares no variables or observables, so the dirty-flag cycle only records
 * whether that first rebind has run.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCallPackageBindingImpl extends ActivityCallPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, which the
        // constructor reads as the SwipeRefreshLayout, so numbering starts at 1.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.Banner, 2);
        sViewsWithIds.put(R.id.kit, 3);
    }

    /**
     * Starts with all bits set, so the binding counts as pending from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCallPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot in sViewsWithIds (3). If a new id took
        // slot 4 without raising this count, the array would be too short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCallPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bannerslider.BannerLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        // Clears the tag mapBindings used on the root, then setRootTag stores this binding on the
        // root view.
        this.srl.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for every id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock hasPendingBindings uses, so that method
        // reports false once this has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
