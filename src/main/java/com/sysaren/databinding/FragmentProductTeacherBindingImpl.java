/*
 * Concrete binding for fragment_product_teacher. The public constructor has mapBindings walk the
 * tree once into a 23-slot array, and the private constructor casts the slots into the superclass
 * fields. Slot 0 is the root. Slots 3 to 22 come from the twenty entries in sViewsWithIds, while
 * slots 1 and 2 have no id entry here. Slot 2, when present, is wrapped in a
 * UtilItemFilterBinding. No variables or observed fields exist, so mDirtyFlags is the only binding
 * state, and executeBindings only clears it.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FragmentProductTeacherBindingImpl extends FragmentProductTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. For example, R.id.img_filter goes to slot 19, and the
     * constructor passes slot 19 as the imgFilter argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Search, 3);
        sViewsWithIds.put(R.id.linearFilter, 4);
        sViewsWithIds.put(R.id.nested, 5);
        sViewsWithIds.put(R.id.linearData, 6);
        sViewsWithIds.put(R.id.imageSlider, 7);
        sViewsWithIds.put(R.id.linearBest, 8);
        sViewsWithIds.put(R.id.txtMoreBest, 9);
        sViewsWithIds.put(R.id.best, 10);
        sViewsWithIds.put(R.id.linearMostVisit, 11);
        sViewsWithIds.put(R.id.txtMoreMostVisit, 12);
        sViewsWithIds.put(R.id.most_visit, 13);
        sViewsWithIds.put(R.id.linearNew, 14);
        sViewsWithIds.put(R.id.txtMoreNewPeriod, 15);
        sViewsWithIds.put(R.id.new_period, 16);
        sViewsWithIds.put(R.id.clear, 17);
        sViewsWithIds.put(R.id.filterQuestion, 18);
        sViewsWithIds.put(R.id.img_filter, 19);
        sViewsWithIds.put(R.id.clearFilterQuestion, 20);
        sViewsWithIds.put(R.id.noData, 21);
        sViewsWithIds.put(R.id.kit, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.sysaren.databinding.UtilItemFilterBinding mboundView1;

    public FragmentProductTeacherBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: root at 0, slots 1 and 2, and the 20 mapped views at 3 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProductTeacherBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast must match the type of the view in its slot. If a slot index is wrong, a
        // ClassCastException is thrown here, or a same-typed view lands in the wrong field.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_SEARCH) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (com.smarteist.autoimageslider.SliderView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.sysaren.utils.ETV_NODATA) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // linearFilters is the view from slot 1; its tag is cleared as the root's is below.
        this.linearFilters.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null, and then mboundView1 stays null; otherwise that view is passed to
        // UtilItemFilterBinding.bind and the result is kept here.
        this.mboundView1 = (bindings[2] != null) ? com.sysaren.databinding.UtilItemFilterBinding.bind((android.view.View) bindings[2]) : null;
        // Records this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; requestRebind then schedules
                // executeBindings, which resets the flags to zero.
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
        // Returns true for any variableId without storing anything, since this class defines no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields passed to the super constructor, nothing is observed
        // and no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the same lock as invalidateAll keeps a concurrent
            // invalidate from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces this with 0x1, because
     * field initializers run right after the super constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
