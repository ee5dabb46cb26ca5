/*
 * Concrete binding for activity_verify_code. At construction it collects the layout's views into
 * an array by slot, passes them to the parent constructor and marks everything dirty so that a
 * first rebind runs. The layout declares no variables, so the only bound state is the included
 * util_keyboard binding. Invalidation, the pending check, the lifecycle owner and executeBindings
 * are each passed on to that included binding. mDirtyFlags is read and written while synchronized
 * on this. Its bit 0x1 means the keyboard binding reported a change, and bit 0x2 means a full
 * invalidation.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, 0 to 7, matching the size given to mapBindings. The util_keyboard include
        // inside the container in slot 1 is stored as a binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"util_keyboard"},
            new int[] {2},
            new int[] {com.sysaren.R.layout.util_keyboard});
        // Id-to-slot map for views that have ids but no expressions. For example, the view with id
        // smsCode ends up in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysaren.R.id.tvMobile, 3);
        sViewsWithIds.put(com.sysaren.R.id.smsCode, 4);
        sViewsWithIds.put(com.sysaren.R.id.Call, 5);
        sViewsWithIds.put(com.sysaren.R.id.Change, 6);
        sViewsWithIds.put(com.sysaren.R.id.kit, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 8-element array using sIncludes and
        // sViewsWithIds. The private constructor then reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used by layoutKeyboard as
        // localFieldId 0. The slots are cast in the parent's parameter order, so a mismatched
        // index would give a ClassCastException or the wrong view.
        super(bindingComponent, root, 1
            , (com.sysaren.utils.ETV_BTN) bindings[5]
            , (com.sysaren.utils.ETV_BTN) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.sysaren.databinding.UtilKeyboardBinding) bindings[2]
            , (com.sysaren.utils.ETV_CODE) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included keyboard binding to this one, so that changes in it are reported back
        // through onFieldChange.
        setContainedBinding(this.layoutKeyboard);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find these views during mapping are no longer needed once the views are
        // held in fields, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the initial dirty bits and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any partial bits with the
                // full-invalidate bit 0x2. The keyboard binding keeps its own dirty state, so it
                // has to be invalidated separately.
                mDirtyFlags = 0x2L;
        }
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
        // Even with no dirty bits here, a rebind still pending in the included keyboard counts as
        // pending.
        if (layoutKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included keyboard binding works against the same lifecycle owner as
        // this one.
        layoutKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the keyboard binding, is handled. Any other id returns false and
        // does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutKeyboard(((com.sysaren.databinding.UtilKeyboardBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutKeyboard(com.sysaren.databinding.UtilKeyboardBinding LayoutKeyboard, int fieldId) {
        // fieldId 0 means the included binding changed as a whole, which sets bit 0x1. Other field
        // ids are ignored.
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
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is to run the included keyboard's own pending bindings.
        executeBindingsOn(layoutKeyboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutKeyboard
        flag 1 (0x2L): null
    flag mapping end*/
}
