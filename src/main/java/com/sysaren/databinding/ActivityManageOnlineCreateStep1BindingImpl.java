/*
 * Binds the activity_manage_online_create_step1 layout to the typed fields of
 * ActivityManageOnlineCreateStep1Binding by scanning the inflated tree once. The public
 * constructor runs mapBindings over 25 slots, using sViewsWithIds to decide where each view with
 * an id lands. The private constructor then casts each slot into the matching superclass
 * parameter. The layout declares no variables and no observed fields, so the rebind cycle of
 * invalidateAll, hasPendingBindings and executeBindings only moves the dirty flag between set and
 * cleared.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class ActivityManageOnlineCreateStep1BindingImpl extends ActivityManageOnlineCreateStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the top
        // FrameLayout, so the ids take 1 to 24 and the array needs 25 entries. For example,
        // R.id.submit goes to slot 23, and bindings[23] becomes the submit ETV_BTN.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.crdvUploadCover, 2);
        sViewsWithIds.put(R.id.cardviewImageShow, 3);
        sViewsWithIds.put(R.id.imgCover, 4);
        sViewsWithIds.put(R.id.imgImageCancel, 5);
        sViewsWithIds.put(R.id.progress_upload_image, 6);
        sViewsWithIds.put(R.id.btnEditCoverView, 7);
        sViewsWithIds.put(R.id.imgErrorUploadImage, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.cardviewVideoShow, 10);
        sViewsWithIds.put(R.id.videoView, 11);
        sViewsWithIds.put(R.id.crdvPlayVideo, 12);
        sViewsWithIds.put(R.id.crdvUploadVideoView, 13);
        sViewsWithIds.put(R.id.imgVideoCancel, 14);
        sViewsWithIds.put(R.id.progress_upload_video, 15);
        sViewsWithIds.put(R.id.btnEditVideoView, 16);
        sViewsWithIds.put(R.id.imgErrorUploadVideo, 17);
        sViewsWithIds.put(R.id.subjectCourse, 18);
        sViewsWithIds.put(R.id.SpingStages, 19);
        sViewsWithIds.put(R.id.SpingFields, 20);
        sViewsWithIds.put(R.id.questionCaption, 21);
        sViewsWithIds.put(R.id.no_row, 22);
        sViewsWithIds.put(R.id.submit, 23);
        sViewsWithIds.put(R.id.kit, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityManageOnlineCreateStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 must equal the highest slot in sViewsWithIds plus one. Adding an id there without
        // raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityManageOnlineCreateStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The slot numbers in the casts must
        // match sViewsWithIds; otherwise a cast fails at run time or a field gets the wrong view
        // of the same type.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[20]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.sysaren.utils.ETV_NODATA) bindings[22]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[6]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[15]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[21]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[18]
            , (com.sysaren.utils.ETV_BTN) bindings[23]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings relies on, and setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses. The field starts at all ones, so
                // hasPendingBindings is true before the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidateAll arriving mid-pass
        // schedules another pass. With no binding expressions, there is no view to update
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
