/*
 * Concrete binding for fragment_product_mentor that finds its views in one walk of the view tree.
 * The public constructor calls mapBindings, which fills a 15-slot array, with the root at slot 0
 * and each view in sViewsWithIds at its mapped index. The private constructor casts each slot to
 * its field's type for the super constructor. No variables or observable fields are handled here,
 * so the only binding state is mDirtyFlags, which executeBindings just clears.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FragmentProductMentorBindingImpl extends FragmentProductMentorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. For example, R.id.kit goes to slot 14, and the constructor
     * passes that slot as the kit argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProductMentorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at slot 0 plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProductMentorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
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
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root so
        // that the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the scheduled rebind runs executeBindings, so
        // hasPendingBindings reports true until then.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, because this class has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 local fields passed to the super constructor,
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock that invalidateAll uses means a
            // concurrent invalidate is either picked up here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start lasts only until the constructor body calls invalidateAll, which sets the
     * flags to 0x1; field initializers run after the super constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
