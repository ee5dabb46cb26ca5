/*
 * Concrete binding for frg_profile that embeds the binding of the included frg_profile_student
 * layout and keeps it in step. Slot 0 holds the root FrameLayout, slot 1 the collapsing toolbar
 * that contains the include, slot 2 the included binding and slot 3 the app bar. Invalidation,
 * pending checks, rebinding and the lifecycle owner are each passed on to layoutStudent. A change
 * that it reports with field id 0 sets bit 0x1 of mDirtyFlags.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FrgProfileBindingImpl extends FrgProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // 1 is the slot of the view holding the include, and 2 is the slot that receives the
        // included binding.
        sIncludes.setIncludes(1, 
            new String[] {"frg_profile_student"},
            new int[] {2},
            new int[] {R.layout.frg_profile_student});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is layoutStudent, which case 0 of onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.sysaren.databinding.FrgProfileStudentBinding) bindings[2]
            );
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.layoutStudent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here; the child marks itself dirty through its own invalidateAll
            // on the next line.
            mDirtyFlags = 0x2L;
        }
        layoutStudent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStudent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner as this one.
        layoutStudent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStudent((com.sysaren.databinding.FrgProfileStudentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStudent(FrgProfileStudentBinding LayoutStudent, int fieldId) {
        switch (fieldId) {
            // For example, onFieldChange(0, child, 0) reaches here, ORs 0x1 into mDirtyFlags and
            // returns true. Any other fieldId leaves the flags alone and returns false.
            case 0 :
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
        // The child's pending bindings run within this pass.
        executeBindingsOn(layoutStudent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStudent
        flag 1 (0x2L): null
    flag mapping end*/
}
