/*
 * Concrete binding for activity_home_set_program. The constructor has mapBindings collect the
 * layout's views into a slot array, then casts each slot and hands it to the parent constructor.
 * The layout has no variables or expressions. As a result, executeBindings only takes and clears
 * the dirty flags, setVariable stores nothing, and onFieldChange reports no change. A single
 * dirty-flag word, guarded by this object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class ActivityHomeSetProgramBindingImpl extends ActivityHomeSetProgramBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // FrameLayout, which has no entry here, so slots run from 1 to 18. That gives the array
        // size of 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.report, 4);
        sViewsWithIds.put(R.id.profile, 5);
        sViewsWithIds.put(R.id.firstLastName, 6);
        sViewsWithIds.put(R.id.field, 7);
        sViewsWithIds.put(R.id.grade, 8);
        sViewsWithIds.put(R.id.linearStatus, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.packageExtension, 11);
        sViewsWithIds.put(R.id.chat, 12);
        sViewsWithIds.put(R.id.weeklyProgram, 13);
        sViewsWithIds.put(R.id.setProgram, 14);
        sViewsWithIds.put(R.id.row, 15);
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.frm, 17);
        sViewsWithIds.put(R.id.kit, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityHomeSetProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-entry array, with the root at
        // index 0 and the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSetProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter. For example, appbar
        // comes from bindings[2] because R.id.appbar maps to 2 above. The 0 tells the base class
        // that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (com.sysaren.utils.ETV_BTN) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then records this binding on the root view so a
        // later bind of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the flag read here is
        // consistent with theirs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches no variable id; returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so an invalidateAll racing this
            // pass is either taken here or left set for the next pass.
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
