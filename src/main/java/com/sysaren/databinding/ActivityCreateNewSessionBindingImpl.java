/*
 * Concrete binding for the new-session layout. mapBindings walks the inflated tree once and fills
 * a 17-slot array. Slots 2 to 16 come from the id map; the root (slot 0) and the cover view (slot
 * 1) are found by binding tags. The private constructor hands those slots to the base in field
 * order. A single dirty bit schedules one pass of executeBindings, which attaches the only click
 * callback to disableCover. With no variables or observable fields, later passes change nothing.
 * Clicks reach _internalCallbackOnClick through the generated OnClickListener and do nothing
 * there, so the cover takes taps without acting on them.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.generated.callback.OnClickListener;

public class ActivityCreateNewSessionBindingImpl extends ActivityCreateNewSessionBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // those views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_image, 2);
        sViewsWithIds.put(R.id.progressUploadImage, 3);
        sViewsWithIds.put(R.id.imgTikImage, 4);
        sViewsWithIds.put(R.id.upload_video, 5);
        sViewsWithIds.put(R.id.progressUploadVideo, 6);
        sViewsWithIds.put(R.id.imgTikVideo, 7);
        sViewsWithIds.put(R.id.upload_pdf, 8);
        sViewsWithIds.put(R.id.progressUploadPdf, 9);
        sViewsWithIds.put(R.id.uploaded_pdfs, 10);
        sViewsWithIds.put(R.id.rv_file, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.desc, 13);
        sViewsWithIds.put(R.id.submit, 14);
        sViewsWithIds.put(R.id.toolBar, 15);
        sViewsWithIds.put(R.id.kit, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityCreateNewSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16 for kit, so every slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: desc comes first but sits in slot 13.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[3]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[9]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.sysaren.utils.ETV_BTN) bindings[14]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[12]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            );
        // Clears the tag the framework used to find the view, so the view's tag is free for other
        // use.
        this.disableCover.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on the same view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Sets the dirty bit and schedules the first executeBindings, which installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that executeBindings uses to clear the flags, so a pass in progress
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no change notification can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll arriving after this
            // point gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on passes that follow invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            this.disableCover.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
