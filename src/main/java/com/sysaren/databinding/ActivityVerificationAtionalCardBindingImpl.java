/*
 * Builds the concrete binding for activity_verification_ational_card in three steps. A static
 * table maps fourteen view ids to slots 1 to 14. mapBindings walks the root tree to fill a
 * fifteen-slot array. The private constructor then casts each slot into the matching parent field.
 * Slot 0 is the root, which must be a FrameLayout or the cast throws. The binding stores no
 * variables and watches no fields, so its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears while holding the object's lock.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityVerificationAtionalCardBindingImpl extends ActivityVerificationAtionalCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example,
        // R.id.btnEditCoverView maps to 8, so bindings[8] becomes the btnEditCoverView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.titleCard, 2);
        sViewsWithIds.put(R.id.cardviewImageShow, 3);
        sViewsWithIds.put(R.id.imgCover, 4);
        sViewsWithIds.put(R.id.crdvUploadCover, 5);
        sViewsWithIds.put(R.id.progress_upload_image, 6);
        sViewsWithIds.put(R.id.imgClear, 7);
        sViewsWithIds.put(R.id.btnEditCoverView, 8);
        sViewsWithIds.put(R.id.imgErrorUploadImage, 9);
        sViewsWithIds.put(R.id.tvReason, 10);
        sViewsWithIds.put(R.id.no_row, 11);
        sViewsWithIds.put(R.id.kit, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.cancelCheck, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;


    public ActivityVerificationAtionalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slot 0 for the root plus slots 1 to 14 from sViewsWithIds. It must
        // grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationAtionalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.sysaren.utils.ETV_NODATA) bindings[11]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[6]
            , (com.sysaren.utils.ETV_BTN) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root FrameLayout, kept here because no parent field holds it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout left on the root view. setRootTag then records this binding on
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, since bit 0x1 is the only one this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value that is present before
            // the constructor calls invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            // Takes a copy of the flags and clears them under the lock. With nothing further to
            // apply, hasPendingBindings returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
