/*
 * Concrete binding for activity_insert_course_one. mapBindings collects the layout's views into a
 * 24-slot array, which the constructor casts and passes to the parent. The class also creates one
 * click listener that reports back to this binding through the Listener interface. The layout has
 * no variables, so setVariable stores nothing and onFieldChange reports no change. The only
 * binding work is attaching that listener to disableCover. A dirty-flag word, guarded by this
 * object's lock, decides when executeBindings attaches it.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class ActivityInsertCourseOneBindingImpl extends ActivityInsertCourseOneBinding implements com.sysaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 2 through 23. Slot 0 is the root LinearLayout and slot 1 is
        // disableCover; neither is listed, and the constructor clears both of their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.imageCourse, 3);
        sViewsWithIds.put(R.id.progress_upload_image, 4);
        sViewsWithIds.put(R.id.imgTikImage, 5);
        sViewsWithIds.put(R.id.progressUploadSample1, 6);
        sViewsWithIds.put(R.id.videoCourse, 7);
        sViewsWithIds.put(R.id.progress_upload_video, 8);
        sViewsWithIds.put(R.id.imgTikVideo, 9);
        sViewsWithIds.put(R.id.progressUploadSample, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.field, 12);
        sViewsWithIds.put(R.id.stage, 13);
        sViewsWithIds.put(R.id.reshteh, 14);
        sViewsWithIds.put(R.id.book, 15);
        sViewsWithIds.put(R.id.headlines, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.tag, 18);
        sViewsWithIds.put(R.id.select_session, 19);
        sViewsWithIds.put(R.id.price, 20);
        sViewsWithIds.put(R.id.submit, 21);
        sViewsWithIds.put(R.id.term, 22);
        sViewsWithIds.put(R.id.kit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ActivityInsertCourseOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0, disableCover at 1, and 22 mapped ids from 2 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInsertCourseOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of its parent parameter. For example, book is read from
        // bindings[15] because R.id.book maps to 15, and disableCover is read from slot 1. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[15]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[12]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[8]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[14]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[19]
            , (com.sysaren.utils.spinner.SPIN_STRING) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[11]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // Clears the view's binding tag and then the root's. setRootTag stores this binding on the
        // root so it can be looked up from that view.
        this.disableCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sysaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it makes the next pass attach the click
                // listener.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so it sees a consistent flag
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches no variable id; returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so an invalidateAll racing this pass is
            // either handled now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x1 leads here. Nothing but invalidateAll (and the all-ones initial value)
        // sets it, so the listener is attached on the first pass and again after any
        // invalidateAll. Setting the same listener twice leaves one listener in place.
        if ((dirtyFlags & 0x1L) != 0) {
            this.disableCover.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
