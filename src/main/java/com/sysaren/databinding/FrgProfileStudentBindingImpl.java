/*
 * Concrete binding for frg_profile_student that indexes every view with an id in the inflated tree
 * and passes the entries, cast to their widget types, to the abstract parent. No binding variables
 * or observable fields exist for this layout, so setVariable, onFieldChange and executeBindings
 * never touch a view. mDirtyFlags is the only mutable state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it while holding the object's monitor.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FrgProfileStudentBindingImpl extends FrgProfileStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 21 in the order listed, and slot 0 is left for the root view that
        // mapBindings stores there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.PersonImage, 2);
        sViewsWithIds.put(R.id.Name, 3);
        sViewsWithIds.put(R.id.Verify, 4);
        sViewsWithIds.put(R.id.FollowingLay, 5);
        sViewsWithIds.put(R.id.Following, 6);
        sViewsWithIds.put(R.id.btnEditProfile, 7);
        sViewsWithIds.put(R.id.tvSemat, 8);
        sViewsWithIds.put(R.id.tvAge, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.linearInfo, 11);
        sViewsWithIds.put(R.id.moreClose, 12);
        sViewsWithIds.put(R.id.row, 13);
        sViewsWithIds.put(R.id.btnAmoozesh, 14);
        sViewsWithIds.put(R.id.store, 15);
        sViewsWithIds.put(R.id.mentor, 16);
        sViewsWithIds.put(R.id.call, 17);
        sViewsWithIds.put(R.id.srl, 18);
        sViewsWithIds.put(R.id.mainList, 19);
        sViewsWithIds.put(R.id.noData, 20);
        sViewsWithIds.put(R.id.kit, 21);
    }

    public FrgProfileStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array length, covering the root in slot 0 and the 21 mapped ids, so
        // it has to change together with the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FrgProfileStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameters, so slot numbers jump
        // around: for example Following comes from slot 6, kit from 21 and tvSemat from 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[14]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[7]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.sysaren.utils.ETV_NODATA) bindings[20]
            , (android.view.View) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[15]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.linearBase.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables, and hasPendingBindings
                // treats any nonzero value as pending.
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
        // Returns true for every id without storing anything, since the layout defines no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means an invalidateAll that comes
            // after the read still leaves a nonzero value for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
