/*
 * Resolves the twelve views of activity_workbook_result in one walk of the view tree and passes
 * them to the abstract parent, then tracks a single dirty flag. No variables or observable fields
 * are handled, so a rebind only clears the flag and writes nothing to the views. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;

public class ActivityWorkbookResultBindingImpl extends ActivityWorkbookResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // view, which is why these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workBookName, 1);
        sViewsWithIds.put(R.id.Print, 2);
        sViewsWithIds.put(R.id.workBookItems, 3);
        sViewsWithIds.put(R.id.totalRow, 4);
        sViewsWithIds.put(R.id.totalCoefficient, 5);
        sViewsWithIds.put(R.id.totalTests, 6);
        sViewsWithIds.put(R.id.totalMissed, 7);
        sViewsWithIds.put(R.id.totalTrues, 8);
        sViewsWithIds.put(R.id.totalFalses, 9);
        sViewsWithIds.put(R.id.totalPercent, 10);
        sViewsWithIds.put(R.id.kit, 11);
    }

    public ActivityWorkbookResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array in a single walk, with the root at 0 and the ids at 1
        // to 11. For example, R.id.kit lands in bindings[11] and becomes the kit argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWorkbookResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CardView) bindings[11]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root, srl, carries a layout tag that mapBindings reads. That tag is cleared here,
        // and setRootTag then ties this binding to the root view.
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and while it is set hasPendingBindings returns
                // true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. An invalidateAll that runs after the
            // clear sets the bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
