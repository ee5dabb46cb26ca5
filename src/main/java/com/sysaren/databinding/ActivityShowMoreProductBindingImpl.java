/*
 * Concrete binding for activity_show_more_product. mapBindings collects 19 view slots in one walk
 * of the inflated tree, and the constructor passes them to the parent in its ASCII-sorted
 * parameter order. Slots 0 to 2 are the root FrameLayout, an inner LinearLayout and an included
 * toolbar view. These three are found by tag and kept private, and the remaining slots come from
 * the id table. A lock-guarded long of dirty flags tracks whether a binding pass is pending.
 * executeBindings only clears that flag.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityShowMoreProductBindingImpl extends ActivityShowMoreProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots begin at 3 because slots 0 to 2 are used by tagged views. The highest slot, 18
        // for kit, is why mapBindings is asked for 19 entries.
        sViewsWithIds.put(R.id.SearchIcon, 3);
        sViewsWithIds.put(R.id.Search, 4);
        sViewsWithIds.put(R.id.Menu, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.nested, 7);
        sViewsWithIds.put(R.id.linearData, 8);
        sViewsWithIds.put(R.id.linearTitleBest, 9);
        sViewsWithIds.put(R.id.best, 10);
        sViewsWithIds.put(R.id.linearTitleNewVisit, 11);
        sViewsWithIds.put(R.id.most_visit, 12);
        sViewsWithIds.put(R.id.linearTitleNewPeriod, 13);
        sViewsWithIds.put(R.id.new_period, 14);
        sViewsWithIds.put(R.id.linearFab, 15);
        sViewsWithIds.put(R.id.imgFab, 16);
        sViewsWithIds.put(R.id.noData, 17);
        sViewsWithIds.put(R.id.kit, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 has no id entry in sViewsWithIds, so this container is reachable only through this
     * private field and not through the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null whenever slot 2 is empty, so any code that uses it must check first.
     */
    @Nullable
    private final com.sysaren.databinding.SysaRenToolbarBinding mboundView11;

    public ActivityShowMoreProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShowMoreProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The casts follow the
        // parent's order, so Menu comes from slot 5, Search from slot 4 and SearchIcon from slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.sysaren.utils.ETV_NODATA) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag that mapBindings used, leaving the tag free for app code. The same
        // is done for slot 1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included toolbar gets its own SysaRenToolbarBinding, held here and not exposed.
        this.mboundView11 = bindings[2] != null ? com.sysaren.databinding.SysaRenToolbarBinding.bind((android.view.View) bindings[2]) : null;
        // Attaches this binding to the root, so later binding lookups on that view return this
        // object.
        setRootTag(root);
        // Runs after every field is assigned because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones starting value and
                // marks one pass as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a scheduled pass has not yet run executeBindings.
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
        // Always false because no observable field was registered, matching the count of 0 passed
        // to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock shared with invalidateAll, so an
            // invalidation made during the pass is kept for the next one.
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
