/*
 * Concrete data binding for fragment_week_view. A static table gives each view id a slot,
 * mapBindings fills a 19-slot array from the view tree, and the private constructor casts the
 * slots into the base class fields and marks the binding dirty. No variables or expressions are
 * bound, so the dirty flags are the only state and executeBindings only resets them.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class FragmentWeekViewBindingImpl extends FragmentWeekViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root FrameLayout; for example, R.id.roz3 is given
        // slot 9, and bindings[9] is then cast to RecyclerView for the roz3 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_date, 1);
        sViewsWithIds.put(R.id.imgDate, 2);
        sViewsWithIds.put(R.id.txtValueDateStart, 3);
        sViewsWithIds.put(R.id.day1, 4);
        sViewsWithIds.put(R.id.roz1, 5);
        sViewsWithIds.put(R.id.day2, 6);
        sViewsWithIds.put(R.id.roz2, 7);
        sViewsWithIds.put(R.id.day3, 8);
        sViewsWithIds.put(R.id.roz3, 9);
        sViewsWithIds.put(R.id.day4, 10);
        sViewsWithIds.put(R.id.roz4, 11);
        sViewsWithIds.put(R.id.day5, 12);
        sViewsWithIds.put(R.id.roz5, 13);
        sViewsWithIds.put(R.id.day6, 14);
        sViewsWithIds.put(R.id.roz6, 15);
        sViewsWithIds.put(R.id.day7, 16);
        sViewsWithIds.put(R.id.roz7, 17);
        sViewsWithIds.put(R.id.calendarColourDescription, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWeekViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWeekViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, then the slots in the base constructor's argument order
        // rather than slot order, so adding a view needs both a table entry and a matching
        // argument here.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on the root view, where the
        // library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind then schedules executeBindings.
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
            // Read and reset under the lock so a concurrent invalidateAll is not lost between the
            // two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
