/*
 * Concrete binding for the school step layout. A static table maps each view id to a slot in the
 * array that mapBindings fills by walking the root view, and the private constructor casts those
 * slots into the parent's fields, with slot 0 kept as the root LinearLayout. The layout declares
 * no variables, so setVariable, onFieldChange and executeBindings have nothing to bind.
 * mDirtyFlags only records that a rebind was requested, and executeBindings clears it.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class RegisterStep2SchoolBindingImpl extends RegisterStep2SchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view, and each number must match
        // the index the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.RootLay, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.imgCameraUnder, 4);
        sViewsWithIds.put(R.id.imgUnder, 5);
        sViewsWithIds.put(R.id.frmBanner, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.bannerUnder, 8);
        sViewsWithIds.put(R.id.safir_code, 9);
        sViewsWithIds.put(R.id.buttons, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.skip, 12);
        sViewsWithIds.put(R.id.kit, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterStep2SchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegisterStep2SchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[9]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[12]
            , (com.sysaren.utils.ETV_BTN) bindings[11]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag stores this binding on the root so that bind(view) finds it later instead of
        // building a new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first binding pass is scheduled here; with no variables it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, and the mapping at the end shows it is tied to no
                // variable.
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
        // The method accepts any variableId, stores nothing and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a request arriving during
            // binding sets them again; the copy goes unused because nothing is bound.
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
