/*
 * Concrete binding for fragment_general_period_teacher. mapBindings walks the inflated tree into a
 * 23-slot array, using a static table that maps view ids to slots 3 to 22, and the constructor
 * passes those slots to the parent's fields. Slots 0 to 2 have no entry in that table; they hold
 * the root FrameLayout, linearFilters, and a view wrapped as UtilItemFilterBinding. No variables
 * or observed fields exist, so the binding methods make no view updates, and the single dirty flag
 * only records that a rebind was requested.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FragmentGeneralPeriodTeacherBindingImpl extends FragmentGeneralPeriodTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array built at construction; the array size of 23 must
        // stay above the largest index, 22.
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
        sViewsWithIds.put(R.id.linearNewPeriod, 14);
        sViewsWithIds.put(R.id.txtMoreNewPeriod, 15);
        sViewsWithIds.put(R.id.new_period, 16);
        sViewsWithIds.put(R.id.clear, 17);
        sViewsWithIds.put(R.id.filterQuestion, 18);
        sViewsWithIds.put(R.id.img_filter, 19);
        sViewsWithIds.put(R.id.clearFilterQuestion, 20);
        sViewsWithIds.put(R.id.noData, 21);
        sViewsWithIds.put(R.id.kit, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Stays null when slot 2 was not found in the tree.
     */
    @Nullable
    private final com.sysaren.databinding.UtilItemFilterBinding mboundView1;

    public FragmentGeneralPeriodTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralPeriodTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange, and the casts follow the
        // parent's parameter order, so bindings[3] becomes Search and bindings[1] becomes
        // linearFilters.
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
        // Clears the tags that mapBindings used to find these views, so those tags are free for
        // other use.
        this.linearFilters.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[2] != null ? com.sysaren.databinding.UtilItemFilterBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a coming frame rather than running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields there are no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock that invalidateAll takes, so a
            // request made during the swap is kept for the next pass.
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
