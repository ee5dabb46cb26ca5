/*
 * Concrete binding for activity_create_avaliable_times. A static table assigns six view ids to
 * slots 1 through 6, and mapBindings fills a 7-slot array whose slot 0 is the root. Unlike the
 * other layouts here, the root is a RelativeLayout kept only in the private mboundView0, while srl
 * is an ordinary child found by id. The rebind cycle is just one dirty bit: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it, always under the instance lock.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCreateAvaliableTimesBindingImpl extends ActivityCreateAvaliableTimesBinding  {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // srl has its own id and slot 1 here because the root in slot 0 is the RelativeLayout, not
        // the refresh layout.
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.persian_date_picker, 3);
        sViewsWithIds.put(R.id.reserved_times, 4);
        sViewsWithIds.put(R.id.flb, 5);
        sViewsWithIds.put(R.id.kit, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateAvaliableTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAvaliableTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: flb comes from slot 5 and srl from slot 1. Slot 0
        // is handled separately below.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.garnovex.behkha.persiandatepicker.PersianDatePicker) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[2]
            );
        // The root is cast to RelativeLayout; a different root type in the layout would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use.
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass that later calls executeBindings, after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has run since the last invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a later invalidateAll sets the bit again.
            // No views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, then the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
