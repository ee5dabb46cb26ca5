/*
 * Concrete binding for my_orders_activity with no variables and no observed fields, so it only
 * wires views. The public constructor scans the root with mapBindings into a six-slot array. The
 * private one casts slots into the base fields, wraps slot 1 in a toolbar binding when it is
 * present, then marks itself dirty. mDirtyFlags is guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.sysaren.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class MyOrdersActivityBindingImpl extends MyOrdersActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots 2 to 5 for mapBindings; slots 0 and 1 are not keyed by id
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.myOrdersList, 3);
        sViewsWithIds.put(R.id.noData, 4);
        sViewsWithIds.put(R.id.kit, 5);
    }

    private long mDirtyFlags = -1L;

    @Nullable
    private final com.sysaren.databinding.SysaRenToolbarBinding mboundView0;

    @NonNull
    private final RelativeLayout mboundView01;

    public MyOrdersActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one past the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("deprecation")
    private MyOrdersActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sysaren.utils.ETV_NODATA) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        // A null slot 1 leaves mboundView0 null instead of binding a toolbar.
        this.mboundView0 = bindings[1] != null ? com.sysaren.databinding.SysaRenToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, because with no variables there is nothing else to mark.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The base was given a local field count of 0, so no field is observed and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
