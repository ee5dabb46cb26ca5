/*
 * Binds a student profile layout whose root LinearLayout holds three image views, four Material
 * text views, two Material buttons and a CircleImageView. Ten ids map to slots 1 to 10,
 * mapBindings fills an eleven-slot array, and the private constructor casts each slot to the type
 * of the matching base field. Slot 0 is the root LinearLayout, kept in mboundView0. One dirty bit,
 * guarded by the instance lock, is raised by invalidateAll and cleared by executeBindings.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

/**
 * The layout has no variables or expressions, so the binding only maps views by id.
 */
public class ActivityStudentProfileBindingImpl extends ActivityStudentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the base fields' order: Back, Basket, Menu, Name, field, firstLastName,
        // getReport, grade, profile and setProgram.
        sViewsWithIds.put(R.id.Back, 1);
        sViewsWithIds.put(R.id.Basket, 2);
        sViewsWithIds.put(R.id.Menu, 3);
        sViewsWithIds.put(R.id.Name, 4);
        sViewsWithIds.put(R.id.field, 5);
        sViewsWithIds.put(R.id.firstLastName, 6);
        sViewsWithIds.put(R.id.getReport, 7);
        sViewsWithIds.put(R.id.grade, 8);
        sViewsWithIds.put(R.id.profile, 9);
        sViewsWithIds.put(R.id.setProgram, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 counts the root slot plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStudentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (getReport) and slot 10 (setProgram) are cast to MaterialButton, and slot 9
        // (profile) is cast to CircleImageView. Each layout view must match its cast or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        // Raises the dirty bit once the views are in place, so the first pass sees a complete
        // binding.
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
            // The check runs under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so the value is dropped and true is returned for any id.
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
            // The local copy is taken inside the lock, and the shared flags are reset before the
            // lock is released.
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
