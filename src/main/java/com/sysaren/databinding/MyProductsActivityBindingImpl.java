/*
 * Concrete binding for my_products_activity that only connects views: it has no variables and
 * observes no fields. Its public constructor scans the root with mapBindings into a seven-slot
 * array. The private one casts each slot into the base fields and marks the binding dirty, and
 * executeBindings just clears that mark under the instance lock.
 */
package com.sysaren.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class MyProductsActivityBindingImpl extends MyProductsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, from toolBar at 1 through kit at 6; slot 0 holds the root.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.myProductsList, 3);
        sViewsWithIds.put(R.id.noData, 4);
        sViewsWithIds.put(R.id.addProduct, 5);
        sViewsWithIds.put(R.id.kit, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public MyProductsActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("deprecation")
    private MyProductsActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // Slots are reordered to the base's parameter order, so addProduct takes slot 5 and
        // toolBar takes slot 1.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_FAB) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sysaren.utils.ETV_NODATA) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind; the bit is cleared once the bindings run.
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
            // True from the start, because mDirtyFlags begins at -1 and stays nonzero until
            // executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so an invalidateAll cannot slip
            // in between them and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
