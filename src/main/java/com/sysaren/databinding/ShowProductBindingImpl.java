/*
 * Concrete binding for show_product. Its public constructor maps the inflated tree once into an
 * array of 30 slots: slot 0 holds the RelativeLayout root and slots 1 to 29 hold the views whose
 * ids are registered in sViewsWithIds. Each slot is then cast into the matching ShowProductBinding
 * field. The rest of the class is the refresh cycle, reduced to one dirty-flag long guarded by
 * synchronized(this). invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports whether it is non-zero, and executeBindings clears it. No variables or observed fields
 * are applied, so a rebind changes no view.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ShowProductBindingImpl extends ShowProductBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array; slot 0 is left out
        // because the root takes it. The slot numbers only have to agree with the indices read in
        // the private constructor: for example, R.id.Alert goes to 18, and bindings[18] is the
        // first view argument passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.Main, 2);
        sViewsWithIds.put(R.id.linearUserInfo, 3);
        sViewsWithIds.put(R.id.follow, 4);
        sViewsWithIds.put(R.id.Verify, 5);
        sViewsWithIds.put(R.id.personName, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.cardviewShowImage, 8);
        sViewsWithIds.put(R.id.productImg, 9);
        sViewsWithIds.put(R.id.Name, 10);
        sViewsWithIds.put(R.id.MainPrice, 11);
        sViewsWithIds.put(R.id.MainWriter, 12);
        sViewsWithIds.put(R.id.MainPaye, 13);
        sViewsWithIds.put(R.id.MainField, 14);
        sViewsWithIds.put(R.id.MainLesson, 15);
        sViewsWithIds.put(R.id.Comments, 16);
        sViewsWithIds.put(R.id.Share, 17);
        sViewsWithIds.put(R.id.Alert, 18);
        sViewsWithIds.put(R.id.download_count, 19);
        sViewsWithIds.put(R.id.User, 20);
        sViewsWithIds.put(R.id.UserLogo, 21);
        sViewsWithIds.put(R.id.UserName, 22);
        sViewsWithIds.put(R.id.set_course_rate, 23);
        sViewsWithIds.put(R.id.online_course_rate_number, 24);
        sViewsWithIds.put(R.id.online_course_rate_star, 25);
        sViewsWithIds.put(R.id.Description, 26);
        sViewsWithIds.put(R.id.ESample, 27);
        sViewsWithIds.put(R.id.Buy, 28);
        sViewsWithIds.put(R.id.kit, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShowProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: the root in slot 0 plus the 29 registered ids. A smaller count
        // would leave no room for slot 29, which holds kit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ShowProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange ignoring every
        // change. The casts follow the superclass parameter order, not slot order, so any
        // reordering means checking each index against sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.sysaren.utils.ETV_BTN) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.RatingBar) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.sysaren.utils.ETV_BTN) bindings[23]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            );
        // Slot 0 holds the root view itself, so this cast requires the layout root to be a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so setting, reading and
        // clearing the flags do not interleave across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value held
            // before the constructor calls invalidateAll.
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
        // Returns false for every change: with zero local fields nothing is observed, so no change
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, after which hasPendingBindings returns
        // false; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
