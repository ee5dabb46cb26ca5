/*
 * Holds the view references for a profile screen layout and tracks whether a rebind is pending.
 * The public constructor has the library's mapBindings walk the inflated tree into an 11-slot
 * array, using sViewsWithIds to place each view that has an id into slots 1 to 10. The private
 * constructor then casts those slots into the superclass fields. mDirtyFlags is state shared under
 * synchronized(this): invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings takes a copy of it and clears it.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class StudentProfileActivityBindingImpl extends StudentProfileActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the mapBindings array where that view lands. Slot 0 is left
        // for the root, which the constructor casts to SwipeRefreshLayout, so the size 11 passed
        // below must stay one larger than the highest slot used here (10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.nameFamily, 3);
        sViewsWithIds.put(R.id.role, 4);
        sViewsWithIds.put(R.id.province, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.school, 7);
        sViewsWithIds.put(R.id.field, 8);
        sViewsWithIds.put(R.id.stage, 9);
        sViewsWithIds.put(R.id.kit, 10);
    }

    public StudentProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudentProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        this.srl.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 0 alone and requests the
        // first rebind, so a fresh binding reports pending work until executeBindings runs.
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
            // Any nonzero bit counts as pending; both the initial 0xffffffffffffffff and the 0x1
            // set by invalidateAll return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // The flags are copied and zeroed inside the same lock, so an invalidateAll from
            // another thread lands either before the copy or after the reset, where it marks a new
            // pass. After this, hasPendingBindings returns false.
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
