/*
 * Concrete binding for activity_show_more_general_period. mapBindings walks the inflated tree once
 * and collects the needed views into an Object array, using a fixed slot for each view. The
 * constructor then hands those slots to the parent in the parent's parameter order. Slots 0 to 2
 * hold the root FrameLayout, the linearFilters container and an included filter view. The other
 * slots come from the id table. A long of dirty flags, guarded by the object lock, records whether
 * a binding pass is pending.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityShowMoreGeneralPeriodBindingImpl extends ActivityShowMoreGeneralPeriodBinding {

    /**
     * Null, so mapBindings registers no included layouts here, and the included view in slot 2 is
     * bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id slots start at 3 because slots 0 to 2 are taken by tagged views. The highest slot, 20
        // for addCourse, is why mapBindings is asked for 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar2, 3);
        sViewsWithIds.put(R.id.linearFilter, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.nested, 6);
        sViewsWithIds.put(R.id.linearData, 7);
        sViewsWithIds.put(R.id.linearTitleBest, 8);
        sViewsWithIds.put(R.id.best, 9);
        sViewsWithIds.put(R.id.linearTitleNewVisit, 10);
        sViewsWithIds.put(R.id.most_visit, 11);
        sViewsWithIds.put(R.id.linearTitleNewPeriod, 12);
        sViewsWithIds.put(R.id.new_period, 13);
        sViewsWithIds.put(R.id.clear, 14);
        sViewsWithIds.put(R.id.filterQuestion, 15);
        sViewsWithIds.put(R.id.img_filter, 16);
        sViewsWithIds.put(R.id.clearFilterQuestion, 17);
        sViewsWithIds.put(R.id.noData, 18);
        sViewsWithIds.put(R.id.kit, 19);
        sViewsWithIds.put(R.id.addCourse, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Stays null when slot 2 comes back empty from mapBindings, so any use must check for null
     * first.
     */
    @Nullable
    private final com.sysaren.databinding.UtilItemFilterBinding mboundView1;

    public ActivityShowMoreGeneralPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot in sViewsWithIds, so every index from 0 to 20 can
        // be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShowMoreGeneralPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes nothing. Each cast picks
        // the slot that matches the parent's alphabetical parameter order; for example,
        // linearFilters comes from slot 1 and toolBar2 comes from slot 3.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_FAB) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.sysaren.utils.ETV_NODATA) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // app code.
        this.linearFilters.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included tree gets its own UtilItemFilterBinding. This binding keeps that object but
        // exposes no public field for it.
        this.mboundView1 = bindings[2] != null ? com.sysaren.databinding.UtilItemFilterBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same root returns this object.
        setRootTag(root);
        // Must run last, after every field is set, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, and replaces the all-ones starting value.
                // hasPendingBindings then reports true until executeBindings clears the bit.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the pass does not run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The value reads zero only after
            // executeBindings has run.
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
        // Always false because no observable field was registered; the field count given to super
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock used by invalidateAll, so a concurrent
        // invalidation is not lost. The layout binds no expressions, so nothing else follows.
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
