/*
 * Finds every view of the news-entertainment details layout, hands them to the abstract binding's
 * constructor, and keeps the rebinding state ViewDataBinding needs. A static table gives each view
 * id a slot, and mapBindings walks the inflated tree once, filling a 24-slot array in which slot 0
 * is the root FrameLayout. The layout declares no variables and no observable fields, so
 * setVariable, onFieldChange and executeBindings bind nothing; they only manage the dirty flag
 * that hasPendingBindings reports.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityNewsEntertainmentDetailsBindingImpl extends ActivityNewsEntertainmentDetailsBinding {

    /**
     * There are no included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 are assigned here and slot 0 is kept for the root, which is why
        // mapBindings is given a length of 24; a new view needs the next free slot and a larger
        // length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.newsHeadline, 3);
        sViewsWithIds.put(R.id.relMedia, 4);
        sViewsWithIds.put(R.id.newsImg, 5);
        sViewsWithIds.put(R.id.jcplayer, 6);
        sViewsWithIds.put(R.id.linearLikeComment, 7);
        sViewsWithIds.put(R.id.like, 8);
        sViewsWithIds.put(R.id.likeCount, 9);
        sViewsWithIds.put(R.id.disLike, 10);
        sViewsWithIds.put(R.id.disLikeCount, 11);
        sViewsWithIds.put(R.id.Comments, 12);
        sViewsWithIds.put(R.id.linearDesc, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.newsDesc, 15);
        sViewsWithIds.put(R.id.hsv, 16);
        sViewsWithIds.put(R.id.hashtag, 17);
        sViewsWithIds.put(R.id.filePreview, 18);
        sViewsWithIds.put(R.id.fileDownloading, 19);
        sViewsWithIds.put(R.id.tvLink, 20);
        sViewsWithIds.put(R.id.downloadOpenFile, 21);
        sViewsWithIds.put(R.id.cancelDownload, 22);
        sViewsWithIds.put(R.id.kit, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Public entry used when the framework creates the binding for an inflated or existing root
     * view.
     */
    public ActivityNewsEntertainmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNewsEntertainmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order: the Comments
        // id sits in slot 12, so bindings[12] is cast to ImageView and passed first. A slot whose
        // view has a different type fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.sysaren.utils.ETV_BTN) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.sysaren.utils.ETV_BTN) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (com.example.jean.jcplayer.view.JcPlayerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root before setRootTag stores this binding on
        // it, so a later bind on the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because executeBindings reads and clears the same field; 0x1 is
        // the only flag this binding sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts with all bits set and the constructor sets 1, so this stays true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is
        // reported back.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock makes hasPendingBindings turn false; no view updates
        // follow because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
