/*
 * Connects the inflated question-creation layout to typed view references. A static table maps
 * thirteen view ids to slots 1 to 13, the framework's mapBindings fills a 14-slot array from the
 * view tree, and the private constructor casts each slot into the matching superclass constructor
 * parameter. The layout declares no binding variables or observed fields, so setVariable,
 * onFieldChange and executeBindings update no views. The only shared state is the dirty-flag word:
 * the constructor sets it through invalidateAll, and executeBindings clears it under the same
 * lock.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCreateQuestionBindingImpl extends ActivityCreateQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids start at 1. Every slot must stay
        // below the array size of 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.imgQuestion, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.addImage, 4);
        sViewsWithIds.put(R.id.dlprg, 5);
        sViewsWithIds.put(R.id.questionTitle, 6);
        sViewsWithIds.put(R.id.SpingStages, 7);
        sViewsWithIds.put(R.id.SpingFields, 8);
        sViewsWithIds.put(R.id.SpingLessons, 9);
        sViewsWithIds.put(R.id.questionCaption, 10);
        sViewsWithIds.put(R.id.questionTags, 11);
        sViewsWithIds.put(R.id.questionSubmit, 12);
        sViewsWithIds.put(R.id.kit, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot in sViewsWithIds (13, kit), so index 0 is left for
        // the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. For example,
        // bindings[8] (SpingFields) is passed first and bindings[1] (toolBar) last. A view of
        // another type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[8]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[9]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[7]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[4]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[10]
            , (com.sysaren.utils.ETV_BTN) bindings[12]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[11]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[6]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on the root so the
        // binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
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
            // Reading and resetting under the lock pairs with hasPendingBindings, which returns
            // false once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
