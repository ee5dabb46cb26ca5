/*
 * Fills the question page bindings. mapBindings puts the root FrameLayout in slot 0 and the
 * fifteen views that have ids in slots 1 to 15 of a 16-entry array. The private constructor then
 * casts each slot into the superclass fields. Nothing is bound from data, so the dirty flag only
 * marks that a pass is due, and executeBindings just resets it.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityQuestionPageBindingImpl extends ActivityQuestionPageBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.relInfo, 3);
        sViewsWithIds.put(R.id.personName, 4);
        sViewsWithIds.put(R.id.role, 5);
        sViewsWithIds.put(R.id.personAvatar, 6);
        sViewsWithIds.put(R.id.question, 7);
        sViewsWithIds.put(R.id.cardvImage, 8);
        sViewsWithIds.put(R.id.questionImg, 9);
        sViewsWithIds.put(R.id.lbl, 10);
        sViewsWithIds.put(R.id.row, 11);
        sViewsWithIds.put(R.id.answersRv, 12);
        sViewsWithIds.put(R.id.noData, 13);
        sViewsWithIds.put(R.id.kit, 14);
        // answer takes the top slot, 15, which with slot 0 makes the array size 16 used below.
        sViewsWithIds.put(R.id.answer, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings runs first, so every slot is filled by the time the private constructor casts
     * them.
     */
    public ActivityQuestionPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, the answer
        // view sits in slot 15 but is the first argument, so it becomes the answer field typed as
        // ETV_FAB.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_FAB) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.sysaren.utils.ETV_NODATA) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        // The root comes from slot 0, which mapBindings fills without an id-table entry.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Only bit 0 exists because there are no variables; the lock pairs this write with the reset
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while bit 0 is set; there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; there are no expressions whose results go to views.
     */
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
