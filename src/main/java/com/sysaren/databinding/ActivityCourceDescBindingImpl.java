/*
 * Concrete binding for activity_cource_desc. A static table maps eleven view ids to slots 1
 * through 11, mapBindings fills a 12-slot array from the root hierarchy, and the private
 * constructor casts each slot into the parent's fields. Nothing is bound, so the rebind cycle
 * tracks a single dirty bit in mDirtyFlags. invalidateAll sets that bit under the instance lock,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCourceDescBindingImpl extends ActivityCourceDescBinding  {

    /**
     * Without included layouts, mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 gets no id entry because it holds the layout root, which the constructor stores
        // as refreshLayout. Ids such as details_layout land in camel-cased fields: slot 2 becomes
        // detailsLayout.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.details_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.btn_play_video, 5);
        sViewsWithIds.put(R.id.files, 6);
        sViewsWithIds.put(R.id.rv_files, 7);
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.nameCourse, 9);
        sViewsWithIds.put(R.id.kit, 10);
        sViewsWithIds.put(R.id.comment, 11);
    }

    public ActivityCourceDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCourceDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's order, not slot order: btnPlayVideo takes slot
        // 5, comment slot 11, and refreshLayout slot 0. A mismatched index would throw
        // ClassCastException or store the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.sysaren.utils.ETV_BTN) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        // Clears the root's own tag before setRootTag stores this binding on root for later
        // lookups.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is set, it marks the binding dirty and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever uses.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules the later executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept: every variableId is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically under the lock, so an invalidateAll that
            // arrives after this point triggers a fresh pass. No view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1. Either way a pass
     * is pending at first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
