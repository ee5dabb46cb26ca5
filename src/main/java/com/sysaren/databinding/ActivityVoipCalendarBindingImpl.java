/*
 * Concrete binding for activity_voip_calendar, with no variables and no observed fields. At
 * construction it maps the views into an 8-slot array, passes six of them to the parent and wraps
 * slot 1 in a SysaRenToolbarBinding. Dirty tracking uses the single bit 0x1. invalidateAll sets it
 * and executeBindings clears it, with no view updates to perform in between.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVoipCalendarBindingImpl extends ActivityVoipCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table, so the view in slot 1 is not mapped as a binding here. The constructor
        // binds it separately.
        sIncludes = null;
        // Id-to-slot map. For example, the view with id today_date lands in bindings[2] and the
        // one with id kit in bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysaren.R.id.today_date, 2);
        sViewsWithIds.put(com.sysaren.R.id.choose_year, 3);
        sViewsWithIds.put(com.sysaren.R.id.choose_month, 4);
        sViewsWithIds.put(com.sysaren.R.id.rv_month, 5);
        sViewsWithIds.put(com.sysaren.R.id.calendarColourDescription, 6);
        sViewsWithIds.put(com.sysaren.R.id.kit, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.sysaren.databinding.SysaRenToolbarBinding mboundView01;

    public ActivityVoipCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVoipCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[1] can be null when no view filled that slot, and then no toolbar binding is
        // created.
        this.mboundView01 = bindings[1] != null ? com.sysaren.databinding.SysaRenToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for everything being stale. There is no child binding to
                // invalidate as well.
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
        // The layout declares no variables, so true is returned for any variableId and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. After this, hasPendingBindings returns false
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
