/*
 * Concrete login binding that owns a nested UtilKeyboardBinding and keeps it in step. mapBindings
 * builds eight slots: slot 0 is the root, slot 1 the included keyboard binding, and slots 2 to 7
 * the ids below. The keyboard is field 0 of one observed field. When it reports a full change,
 * onChangeLayoutKeyboard sets bit 0x1. invalidateAll sets bit 0x2 and also invalidates the child.
 * executeBindings clears both bits and then runs the child's pending bindings, so work in the
 * keyboard layout happens inside the parent's pass.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

/**
 * The layout has no variables or expressions of its own; a rebind only runs the included
 * util_keyboard binding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the bindings array size. setIncludes says that the view in slot 0 contains
        // one util_keyboard include, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"util_keyboard"},
            new int[] {1},
            new int[] {R.layout.util_keyboard});
        // The ids take slots 2 to 7 because slot 1 is held by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Phone, 2);
        sViewsWithIds.put(R.id.Agreement, 3);
        sViewsWithIds.put(R.id.Rule, 4);
        sViewsWithIds.put(R.id.linearErrorTerms, 5);
        sViewsWithIds.put(R.id.log, 6);
        sViewsWithIds.put(R.id.kit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the keyboard binding at local
        // field 0.
        super(bindingComponent, root, 1
            , (com.sysaren.utils.ETV_CHECK_BOX) bindings[3]
            , (com.sysaren.utils.ETV_MOBILE) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.sysaren.databinding.UtilKeyboardBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the keyboard's container, so the child's changes reach onFieldChange
        // and its rebinds run from this binding.
        setContainedBinding(this.layoutKeyboard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this layout's own invalidation bit. The keyboard's bit, 0x1, is set
                // only by onChangeLayoutKeyboard.
                mDirtyFlags = 0x2L;
        }
        // The child has to be invalidated too; otherwise a full rebind would leave the keyboard's
        // bindings stale.
        layoutKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's flags are
        // 0.
        if (layoutKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted with nothing stored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the keyboard's bindings use the same lifecycle as the parent.
        layoutKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the keyboard, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutKeyboard(((com.sysaren.databinding.UtilKeyboardBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutKeyboard(com.sysaren.databinding.UtilKeyboardBinding LayoutKeyboard, int fieldId) {
        // fieldId 0 means the whole child changed: the parent marks bit 0x1 and returns true. A
        // change to a single property of the child returns false and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared, so one parent
        // pass also brings the keyboard up to date.
        executeBindingsOn(layoutKeyboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutKeyboard
        flag 1 (0x2L): null
    flag mapping end*/
}
