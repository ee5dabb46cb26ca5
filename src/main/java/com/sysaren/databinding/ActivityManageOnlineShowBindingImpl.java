/*
 * Binds the views of one layout whose root is a FrameLayout. A static table gives each view id its
 * own slot in a 52-entry array. The public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor casts each slot to its view type and hands it to the
 * superclass fields. The layout has no variables and no observed fields, so the dirty-flag methods
 * only record whether a rebind is pending. invalidateAll sets the mark and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class ActivityManageOnlineShowBindingImpl extends ActivityManageOnlineShowBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings builds no nested bindings and
     * hasPendingBindings has no child binding to consult.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 through 51, and each slot must be unique and below the 52 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolBar maps to 1, so bindings[1] holds that view and the private
        // constructor casts it to ETV_TOOLBAR_BACK in the position where the superclass expects
        // the toolbar.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.linearUserInfo, 4);
        sViewsWithIds.put(R.id.follow, 5);
        sViewsWithIds.put(R.id.Verify, 6);
        sViewsWithIds.put(R.id.personName, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.cardviewImageShow, 9);
        sViewsWithIds.put(R.id.imgCover, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.duration, 12);
        sViewsWithIds.put(R.id.tvStatusBuy, 13);
        sViewsWithIds.put(R.id.showReport, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.showCourseComment, 16);
        sViewsWithIds.put(R.id.buyCourse, 17);
        sViewsWithIds.put(R.id.cardviewReport, 18);
        sViewsWithIds.put(R.id.tvReport, 19);
        sViewsWithIds.put(R.id.cardviewSessions, 20);
        sViewsWithIds.put(R.id.tvSession, 21);
        sViewsWithIds.put(R.id.cardviewDescriptions, 22);
        sViewsWithIds.put(R.id.tvDesc, 23);
        sViewsWithIds.put(R.id.frm, 24);
        sViewsWithIds.put(R.id.nestedDescription, 25);
        sViewsWithIds.put(R.id.cardviewVideoShow, 26);
        sViewsWithIds.put(R.id.videoView, 27);
        sViewsWithIds.put(R.id.title, 28);
        sViewsWithIds.put(R.id.linearStages, 29);
        sViewsWithIds.put(R.id.stage, 30);
        sViewsWithIds.put(R.id.rowStage, 31);
        sViewsWithIds.put(R.id.linearFields, 32);
        sViewsWithIds.put(R.id.field, 33);
        sViewsWithIds.put(R.id.rowField, 34);
        sViewsWithIds.put(R.id.price, 35);
        sViewsWithIds.put(R.id.linearHeaders, 36);
        sViewsWithIds.put(R.id.headers, 37);
        sViewsWithIds.put(R.id.rowHeaders, 38);
        sViewsWithIds.put(R.id.desc, 39);
        sViewsWithIds.put(R.id.refreshLayout, 40);
        sViewsWithIds.put(R.id.rvSession, 41);
        sViewsWithIds.put(R.id.nestedReports, 42);
        sViewsWithIds.put(R.id.paymentCount, 43);
        sViewsWithIds.put(R.id.shareCount, 44);
        sViewsWithIds.put(R.id.onlineCourseRateStar, 45);
        sViewsWithIds.put(R.id.online_course_rate_number, 46);
        sViewsWithIds.put(R.id.course_rate_number, 47);
        sViewsWithIds.put(R.id.course_rate_star, 48);
        sViewsWithIds.put(R.id.no_row, 49);
        sViewsWithIds.put(R.id.setCourseRate, 50);
        // The highest slot is 51, which is why mapBindings is asked for an array of 52 (root plus
        // 51 ids).
        sViewsWithIds.put(R.id.kit, 51);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once, using sViewsWithIds to drop each matching
     * view into its slot, and returns the filled array to the private constructor.
     */
    public ActivityManageOnlineShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: bindings[6] (R.id.Verify)
     * comes first as an ImageView, then bindings[2] (R.id.appbar). Each index must agree with
     * sViewsWithIds, or the cast throws ClassCastException or a field gets the wrong view. The 0
     * is the local field count, since nothing is observed.
     */
    private ActivityManageOnlineShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.sysaren.utils.ETV_BTN) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (android.widget.RatingBar) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (com.sysaren.utils.ETV_NODATA) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (android.widget.RatingBar) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[40]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.sysaren.utils.ETV_BTN) bindings[50]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on root, so a
        // later bind on the same view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass is scheduled only
        // once the object is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses, so a plain assignment marks
                // everything dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and no executeBindings has cleared it since; no
            // included bindings exist to check as well.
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
        // No observable fields are registered (the local field count is 0), so no change
        // notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an invalidateAll racing on another thread lands
        // either in this pass or sets the flag again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
