/*
 * Builds the concrete binding for fragment_general_period_mentor. mapBindings walks the inflated
 * tree and fills a fifteen-slot array: slot 0 holds the FrameLayout root, and slots 1 to 14 hold
 * the views listed in sViewsWithIds. The private constructor casts each slot to its view type,
 * hands the views to the base class, keeps the root in mboundView0 and then marks everything
 * dirty. There are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FragmentGeneralPeriodMentorBindingImpl extends FragmentGeneralPeriodMentorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its array slot. The count 15 passed to mapBindings must
        // cover the highest slot, 14, plus the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Search, 1);
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.linearBest, 4);
        sViewsWithIds.put(R.id.txtMoreBest, 5);
        sViewsWithIds.put(R.id.best, 6);
        sViewsWithIds.put(R.id.linearMostVisit, 7);
        sViewsWithIds.put(R.id.txtMoreMostVisit, 8);
        sViewsWithIds.put(R.id.most_visit, 9);
        sViewsWithIds.put(R.id.linearNew, 10);
        sViewsWithIds.put(R.id.txtMoreNewPeriod, 11);
        sViewsWithIds.put(R.id.new_period, 12);
        sViewsWithIds.put(R.id.noData, 13);
        sViewsWithIds.put(R.id.kit, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGeneralPeriodMentorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralPeriodMentorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameter order: best is slot 6 but the second
        // argument, and kit, slot 14, comes fourth. The 0 says no local fields are observed, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_SEARCH) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.sysaren.utils.ETV_NODATA) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // The root is held here separately because the base type declares no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending state. requestRebind schedules executeBindings,
                // which clears it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
