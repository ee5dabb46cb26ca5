/*
 * Concrete binding for the questions page. It scans the inflated tree once into a sixteen-slot
 * array, hands each slot to the superclass fields and binds the included filter layout. The id
 * table built in the static block tells mapBindings which slot each id fills. A single dirty bit,
 * guarded by the instance lock, drives rebinding: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it. No variables or observed fields exist, so nothing is ever written
 * to the views during binding.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FragmentQuestionsPageBindingImpl extends FragmentQuestionsPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 to 2 are absent because they are
        // not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar2, 3);
        sViewsWithIds.put(R.id.linearFilter, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.nested, 6);
        sViewsWithIds.put(R.id.questionRv, 7);
        sViewsWithIds.put(R.id.newQuestion, 8);
        sViewsWithIds.put(R.id.myQuestion, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.filterQuestion, 11);
        sViewsWithIds.put(R.id.img_filter, 12);
        sViewsWithIds.put(R.id.clearFilterQuestion, 13);
        sViewsWithIds.put(R.id.noData, 14);
        sViewsWithIds.put(R.id.kit, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final com.sysaren.databinding.UtilItemFilterBinding mboundView1;

    public FragmentQuestionsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past 15, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked. The casts fix which slot
        // feeds each field; for example, slot 1 becomes linearFilters and slot 3 becomes toolBar2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sysaren.utils.ETV_FAB) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.sysaren.utils.ETV_FAB) bindings[8]
            , (com.sysaren.utils.ETV_NODATA) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.sysaren.utils.ETV_TOOLBAR_SEARCH_RIGHT) bindings[3]
            );
        // The tag on this view, and on the root below, is set to null once mapping is done, so
        // later code finds no tag on them.
        this.linearFilters.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Slot 2 holds the root of the included filter layout. If it is absent, the field stays
        // null instead of failing.
        this.mboundView1 = bindings[2] != null ? com.sysaren.databinding.UtilItemFilterBinding.bind((android.view.View) bindings[2]) : null;
        // Records this binding on root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing executeBindings, which reads and resets the same
        // field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flags. It is also
            // true before the constructor reaches invalidateAll, because the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and stores nothing, because this class has no
        // variable field to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock. The snapshot is not read
        // further because no bound value depends on it.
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
