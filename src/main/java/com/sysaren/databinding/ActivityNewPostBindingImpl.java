/*
 * Binds the views of activity_new_post, whose root is a LinearLayout, using a 13-slot array. The
 * ids fill slots 2 to 12 and slot 1 holds disableCover, which has no entry in the id table. The
 * only binding work is one click listener. The constructor builds mCallback3 with this binding as
 * its Listener and id 1. invalidateAll then sets flag 0x1 and requests a rebind, and
 * executeBindings sees that bit and installs mCallback3 on disableCover.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class ActivityNewPostBindingImpl extends ActivityNewPostBinding implements com.sysaren.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 is disableCover, which mapBindings
     * places by its tag instead of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolBar maps to 2, so bindings[2] is cast to ETV_TOOLBAR_BACK and
        // passed last to the superclass.
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layout_data, 4);
        sViewsWithIds.put(R.id.rv_slider, 5);
        sViewsWithIds.put(R.id.sliderUnder, 6);
        sViewsWithIds.put(R.id.AddImage, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.Description, 9);
        sViewsWithIds.put(R.id.Tags, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.spin_kit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityNewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root, disableCover and the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow ActivityNewPostBinding's parameter order; bindings[7] is
        // R.id.AddImage and goes first, and a wrong index throws ClassCastException or wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[7]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[9]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sysaren.explorer.ui.ExoPlayerRecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.sysaren.utils.ETV_BTN) bindings[11]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[8]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[2]
            );
        // Clears the tag that let mapBindings place disableCover in slot 1, since that view's
        // binding is now held in a field.
        this.disableCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this object.
        setRootTag(root);
        // listeners
        mCallback3 = new com.sysaren.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 is assigned, so the first binding pass always has the listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only dirty bit, and it gates the click-listener assignment
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, so the listener appears on disableCover only once
        // executeBindings runs, not when the constructor returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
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
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps an invalidateAll on another thread from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a pass that follows invalidateAll sets the listener; a pass with no bit set leaves
        // disableCover alone.
        if ((dirtyFlags & 0x1L) != 0) {
            this.disableCover.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
