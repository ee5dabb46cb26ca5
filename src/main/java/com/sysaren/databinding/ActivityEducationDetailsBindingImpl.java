/*
 * Fills the typed view fields of ActivityEducationDetailsBinding from an inflated
 * activity_education_details tree. A static table maps 43 view ids to slots 1 to 43, and
 * mapBindings walks the tree into a 44-slot array with the root at slot 0. The private constructor
 * casts each slot into the superclass constructor in that class's parameter order. No layout
 * variables or observed fields exist, so the only state is the dirty-flag word, which the
 * constructor sets through invalidateAll and executeBindings clears under the same lock.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityEducationDetailsBindingImpl extends ActivityEducationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are added, from toolBar at 1 to kit at 43. Each
        // must be unique and below 44, or two views share a slot or fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.show_report, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.linearAge, 6);
        sViewsWithIds.put(R.id.latestAge, 7);
        sViewsWithIds.put(R.id.lastDegree, 8);
        sViewsWithIds.put(R.id.latestCertificate, 9);
        sViewsWithIds.put(R.id.linearField, 10);
        sViewsWithIds.put(R.id.latestFeildSesstion, 11);
        sViewsWithIds.put(R.id.linearUniLocation, 12);
        sViewsWithIds.put(R.id.latestLocationUniversity, 13);
        sViewsWithIds.put(R.id.online_course_rate_number, 14);
        sViewsWithIds.put(R.id.online_course_rate_star, 15);
        sViewsWithIds.put(R.id.row, 16);
        sViewsWithIds.put(R.id.course_preview, 17);
        sViewsWithIds.put(R.id.courses_title, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.share, 20);
        sViewsWithIds.put(R.id.course_name, 21);
        sViewsWithIds.put(R.id.session_count, 22);
        sViewsWithIds.put(R.id.course_duration, 23);
        sViewsWithIds.put(R.id.frmTitleCourseStage, 24);
        sViewsWithIds.put(R.id.course_stage, 25);
        sViewsWithIds.put(R.id.course_price, 26);
        sViewsWithIds.put(R.id.course_image, 27);
        sViewsWithIds.put(R.id.course_video_play, 28);
        sViewsWithIds.put(R.id.course_rate_number, 29);
        sViewsWithIds.put(R.id.course_rate_star, 30);
        sViewsWithIds.put(R.id.showCourseComment, 31);
        sViewsWithIds.put(R.id.hashtag, 32);
        sViewsWithIds.put(R.id.login_to_course, 33);
        sViewsWithIds.put(R.id.set_course_rate, 34);
        sViewsWithIds.put(R.id.btn_course_headlines, 35);
        sViewsWithIds.put(R.id.txtCourseHeadlines, 36);
        sViewsWithIds.put(R.id.btn_course_desc, 37);
        sViewsWithIds.put(R.id.txt_course_desc, 38);
        sViewsWithIds.put(R.id.btn_buy_course, 39);
        sViewsWithIds.put(R.id.show_allPeriod, 40);
        sViewsWithIds.put(R.id.no_row, 41);
        sViewsWithIds.put(R.id.new_course, 42);
        sViewsWithIds.put(R.id.kit, 43);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEducationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one more than the highest slot, 43 for kit, so slot 0 can hold the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityEducationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, avatar is
        // first from bindings[4], btnBuyCourse second from bindings[39], and txtCourseHeadlines
        // last from bindings[36]. A view of the wrong type at a slot throws ClassCastException
        // here, before any field is set.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.sysaren.utils.ETV_BTN) bindings[39]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[37]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.RatingBar) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.RatingBar) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            );
        // The root is kept only in this private field. The superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it records that a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags. With no child bindings, nothing
            // else is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework no observed field changed, which holds because the
        // local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under the same lock as invalidateAll, so a concurrent
            // invalidation is not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
