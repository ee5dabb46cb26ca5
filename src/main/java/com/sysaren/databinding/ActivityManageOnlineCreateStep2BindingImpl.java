/*
 * Builds the concrete binding for a layout whose root is a FrameLayout holding an app bar, cards,
 * a RecyclerView and buttons. A static table gives each of 40 view ids a slot, the library's
 * mapBindings fills a 41-slot array from the inflated root, and the private constructor casts the
 * slots into the parent's fields. Slot 0 is the root, which is kept here. No fields are observed
 * and no variables are held, so the rebind cycle tracks just one dirty flag: the constructor calls
 * invalidateAll, which sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityManageOnlineCreateStep2BindingImpl extends ActivityManageOnlineCreateStep2Binding  {

    /**
     * No included layouts, so the mapping pass reserves no slots for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array, from 1 to 40; index 0 is left for the
     * root, which needs no entry. For example, the toolBar id lands in slot 1, which the
     * constructor casts to ETV_TOOLBAR_BACK, so a number here and the matching cast index below
     * must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.cardviewImageShow, 4);
        sViewsWithIds.put(R.id.imgCover, 5);
        sViewsWithIds.put(R.id.imgImageCancel, 6);
        sViewsWithIds.put(R.id.progress_upload_image, 7);
        sViewsWithIds.put(R.id.btnEditCoverView, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.duration, 10);
        sViewsWithIds.put(R.id.frmFakeShow, 11);
        sViewsWithIds.put(R.id.dorePrice, 12);
        sViewsWithIds.put(R.id.tvReject, 13);
        sViewsWithIds.put(R.id.more, 14);
        sViewsWithIds.put(R.id.closeMore, 15);
        sViewsWithIds.put(R.id.cardviewDescriptions, 16);
        sViewsWithIds.put(R.id.tvDesc, 17);
        sViewsWithIds.put(R.id.cardviewSessions, 18);
        sViewsWithIds.put(R.id.tvSession, 19);
        sViewsWithIds.put(R.id.frm, 20);
        sViewsWithIds.put(R.id.nestedDescription, 21);
        sViewsWithIds.put(R.id.cardviewVideoShow, 22);
        sViewsWithIds.put(R.id.videoView, 23);
        sViewsWithIds.put(R.id.crdvPlayVideo, 24);
        sViewsWithIds.put(R.id.imgVideoCancel, 25);
        sViewsWithIds.put(R.id.progress_upload_video, 26);
        sViewsWithIds.put(R.id.btnEditVideoView, 27);
        sViewsWithIds.put(R.id.subjectCourse, 28);
        sViewsWithIds.put(R.id.etvHeaders, 29);
        sViewsWithIds.put(R.id.SpingStages, 30);
        sViewsWithIds.put(R.id.SpingFields, 31);
        sViewsWithIds.put(R.id.questionCaption, 32);
        sViewsWithIds.put(R.id.refreshLayout, 33);
        sViewsWithIds.put(R.id.rvSession, 34);
        sViewsWithIds.put(R.id.no_row, 35);
        sViewsWithIds.put(R.id.btnDelete, 36);
        sViewsWithIds.put(R.id.btnCancel, 37);
        sViewsWithIds.put(R.id.submit, 38);
        sViewsWithIds.put(R.id.btnConfirm, 39);
        sViewsWithIds.put(R.id.kit, 40);
    }
    /**
     * The layout's root view from slot 0, kept here rather than passed to the parent constructor.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityManageOnlineCreateStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: the 40 id slots plus the root at index 0; a smaller count would
        // leave the higher indexes out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityManageOnlineCreateStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in sorted order with capitals first, SpingFields (slot
        // 31), SpingStages (slot 30), appbar (slot 2), not slot order. Each cast must match the
        // view's type in the layout, or construction fails with ClassCastException. The 0 after
        // root is the local field count: nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[31]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[37]
            , (com.sysaren.utils.ETV_BTN) bindings[39]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[36]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[24]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[29]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.sysaren.utils.ETV_NODATA) bindings[35]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[7]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[26]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[28]
            , (com.sysaren.utils.ETV_BTN) bindings[38]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then stores this binding on
        // the root view so a later bind or getBinding on that view returns this instance.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag set, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock; 0x1 is the only nonzero
        // value set after construction, replacing the all-ones starting value.
        synchronized(this) {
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
        // No variables are declared, so the id and value go unread and the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observed field can report a change, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll landing afterwards
        // sets them again and triggers a fresh pass instead of being lost. With no expressions to
        // evaluate, no view is updated after this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
