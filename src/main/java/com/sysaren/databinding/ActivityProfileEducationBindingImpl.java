/*
 * Builds typed references to the views of the profile layout. A static table gives each view that
 * has an id a slot from 1 to 32. The public constructor has mapBindings walk the inflated tree and
 * fill a 33-entry array, and the private constructor casts each slot to its widget type and hands
 * it to the superclass. Slot 0 holds the root FrameLayout. The layout has no variables and no
 * observed fields, so the dirty flag carries a single bit and a binding pass only clears it.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

/**
 * Concrete binding for the inflated profile layout; the public view fields it fills are declared
 * in the superclass.
 */
public class ActivityProfileEducationBindingImpl extends ActivityProfileEducationBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to an array slot; mapBindings stores every view it finds with one of these
     * ids at that index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root; a new view needs the next free slot and a
        // larger array size in the public constructor.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.PersonImage, 2);
        sViewsWithIds.put(R.id.Name, 3);
        sViewsWithIds.put(R.id.Verify, 4);
        sViewsWithIds.put(R.id.FollowersLay, 5);
        sViewsWithIds.put(R.id.Followers, 6);
        sViewsWithIds.put(R.id.FollowingLay, 7);
        sViewsWithIds.put(R.id.Following, 8);
        sViewsWithIds.put(R.id.Posts, 9);
        sViewsWithIds.put(R.id.follow, 10);
        sViewsWithIds.put(R.id.chat, 11);
        sViewsWithIds.put(R.id.btnEditProfile, 12);
        sViewsWithIds.put(R.id.showPackages, 13);
        sViewsWithIds.put(R.id.tvSemat, 14);
        sViewsWithIds.put(R.id.tvAge, 15);
        sViewsWithIds.put(R.id.more, 16);
        sViewsWithIds.put(R.id.linearInfo, 17);
        sViewsWithIds.put(R.id.moreClose, 18);
        sViewsWithIds.put(R.id.row, 19);
        sViewsWithIds.put(R.id.layout_call_rate, 20);
        sViewsWithIds.put(R.id.call_rate_text, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        sViewsWithIds.put(R.id.call_rate_text2, 23);
        sViewsWithIds.put(R.id.ratingBar2, 24);
        sViewsWithIds.put(R.id.btnAmoozesh, 25);
        sViewsWithIds.put(R.id.store, 26);
        sViewsWithIds.put(R.id.mentor, 27);
        sViewsWithIds.put(R.id.call, 28);
        sViewsWithIds.put(R.id.srl, 29);
        sViewsWithIds.put(R.id.mainList, 30);
        sViewsWithIds.put(R.id.noData, 31);
        // kit has the highest slot, 32, so the array passed around must have 33 entries (32 plus
        // the root slot).
        sViewsWithIds.put(R.id.kit, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills the whole array before the private constructor reads any slot, so every
     * cast below sees its view.
     */
    public ActivityProfileEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast must sit at
        // the same position as the matching superclass constructor parameter, not in slot order;
        // bindings[6], the Followers view, is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[25]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[12]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[11]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.sysaren.utils.ETV_NODATA) bindings[31]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.RatingBar) bindings[24]
            , (android.view.View) bindings[19]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[26]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is not in the id table because mapBindings always places the layout root there.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library's getBinding and bind lookups can
        // find it later.
        setRootTag(root);
        // Puts a binding pass in the queue so the first frame starts from a completed pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag because there are no variables to track. The lock keeps this write
     * consistent with the reads in executeBindings and hasPendingBindings, and requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings resets the flag; there are no child
     * bindings to check as well.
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
     * No variables are declared, so nothing is stored; any id and value give true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock; with no binding expressions, no view is updated
     * after that.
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
