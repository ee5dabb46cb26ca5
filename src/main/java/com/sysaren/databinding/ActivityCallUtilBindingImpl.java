/*
 * Concrete binding for activity_call_util. mapBindings walks the inflated tree and fills an
 * 18-slot array using the id table below. The private constructor then hands each slot to the
 * matching superclass field, with the root SwipeRefreshLayout in slot 0. With no variables or
 * observables, the dirty-flag methods only track whether the initial rebind has happened.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCallUtilBindingImpl extends ActivityCallUtilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 17 in the order listed here, and the constructor reads views
        // by these numbers. For example, tvTitle is bindings[1] and kit is bindings[17].
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvCounter, 2);
        sViewsWithIds.put(R.id.imgCallerProfile, 3);
        sViewsWithIds.put(R.id.tvCallerName, 4);
        sViewsWithIds.put(R.id.tvCallerRole, 5);
        sViewsWithIds.put(R.id.imgReceiverProfile, 6);
        sViewsWithIds.put(R.id.tvReceiverName, 7);
        sViewsWithIds.put(R.id.tvReceiverRole, 8);
        sViewsWithIds.put(R.id.tvTitleTimeToLeft, 9);
        sViewsWithIds.put(R.id.tvTimeToLeft, 10);
        sViewsWithIds.put(R.id.linearReject, 11);
        sViewsWithIds.put(R.id.linearAnswer, 12);
        sViewsWithIds.put(R.id.linearMic, 13);
        sViewsWithIds.put(R.id.linearEndCallAfterAnswer, 14);
        sViewsWithIds.put(R.id.linearSpeaker, 15);
        sViewsWithIds.put(R.id.no_row, 16);
        sViewsWithIds.put(R.id.kit, 17);
    }

    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCallUtilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped ids plus the root in slot 0. Adding an id at slot 18 without raising
        // this count would leave the array one short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCallUtilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: imgCallerProfile reads
        // slot 3 and imgReceiverProfile slot 6. Each index must be rechecked against sViewsWithIds
        // whenever either list changes.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the tag mapBindings relied on, so setRootTag can mark the root with this
        // binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the flags to a single bit. Any nonzero value counts as pending, so this
            // still forces a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so the check does not race with executeBindings
            // clearing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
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
            // Snapshots and zeroes the flags atomically, which ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
