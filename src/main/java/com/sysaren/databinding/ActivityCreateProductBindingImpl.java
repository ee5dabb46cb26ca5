/*
 * Builds the concrete binding for activity_create_product over an inflated view tree. A static
 * table gives each view id a slot number. mapBindings walks the tree to fill a 33-slot array, and
 * the private constructor casts those slots into the parent's typed fields. One long of dirty
 * flags, guarded by the instance lock, records whether a binding pass is pending: invalidateAll
 * sets it and executeBindings clears it. There are no variables or observed fields, so a pass has
 * nothing to apply beyond clearing the flags.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCreateProductBindingImpl extends ActivityCreateProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings gets null for that table.
        sIncludes = null;
        // Each value is the array index the constructor reads. Index 0 is kept for the root, so
        // ids start at 1. For example, R.id.kit maps to 32, so bindings[32] becomes the kit
        // CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.productImg, 3);
        sViewsWithIds.put(R.id.addImage, 4);
        sViewsWithIds.put(R.id.delAttachedImg, 5);
        sViewsWithIds.put(R.id.linear_progressUploadPicture, 6);
        sViewsWithIds.put(R.id.progressUploadPicture, 7);
        sViewsWithIds.put(R.id.sampleFile, 8);
        sViewsWithIds.put(R.id.linear_progressUploadSample_Ad, 9);
        sViewsWithIds.put(R.id.progressUploadSample_Ad, 10);
        sViewsWithIds.put(R.id.imgTikAd, 11);
        sViewsWithIds.put(R.id.progressUploadSample, 12);
        sViewsWithIds.put(R.id.uploadedSample, 13);
        sViewsWithIds.put(R.id.deleteSample, 14);
        sViewsWithIds.put(R.id.uploadedSampleName, 15);
        sViewsWithIds.put(R.id.originalFile, 16);
        sViewsWithIds.put(R.id.linearOriginalFile, 17);
        sViewsWithIds.put(R.id.progressUploadSample_originalFile, 18);
        sViewsWithIds.put(R.id.imgTikOriginalFile, 19);
        sViewsWithIds.put(R.id.progressUploadOriginal, 20);
        sViewsWithIds.put(R.id.uploadedOriginal, 21);
        sViewsWithIds.put(R.id.deleteOriginal, 22);
        sViewsWithIds.put(R.id.uploadedOriginName, 23);
        sViewsWithIds.put(R.id.productTitle, 24);
        sViewsWithIds.put(R.id.productPrice, 25);
        sViewsWithIds.put(R.id.productStage, 26);
        sViewsWithIds.put(R.id.productField, 27);
        sViewsWithIds.put(R.id.productLesson, 28);
        sViewsWithIds.put(R.id.productDescription, 29);
        sViewsWithIds.put(R.id.productTages, 30);
        sViewsWithIds.put(R.id.submitProduct, 31);
        sViewsWithIds.put(R.id.kit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 33 is one slot for the root plus the 32 ids in the table. It must stay above the highest
     * slot number, or the array cannot hold every view.
     */
    public ActivityCreateProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order. For example, bindings[4]
     * becomes addImage and bindings[22] becomes deleteOriginal. The local field count of 0 means
     * nothing is observed.
     */
    private ActivityCreateProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[4]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[29]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[28]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[25]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[26]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[30]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[24]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[20]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[10]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Slot 0 is the root LinearLayout. It is held privately because the parent has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root, so the view keeps no
        // layout marker there.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 under the lock, then asks for a rebind outside it, so the next
     * executeBindings finds pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set. The field starts with all bits set and the constructor calls
     * invalidateAll, so a new binding always reports pending work until its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id without storing the value; there is no variable field to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change. With zero local fields registered nothing is routed here,
     * and false tells the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked block. An invalidateAll that lands after the clear
     * sets the bit again and requests another pass, so no request is lost. No view is updated
     * because there are no expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
