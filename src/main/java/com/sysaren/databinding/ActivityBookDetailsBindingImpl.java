/*
 * Builds the concrete binding for the activity_book_details tree. The constructor maps the
 * inflated views into a 38-slot array, casts each slot to the type the parent expects, and also
 * wraps one nested view in its own CategoryItemBinding. No variables or observed fields exist, so
 * the only moving state is a dirty flag. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Both transitions happen under a lock on this
 * binding.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class ActivityBookDetailsBindingImpl extends ActivityBookDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root FrameLayout, slot 1 the hashtag LinearLayout and slot 2 the view
        // given to CategoryItemBinding. The id-based slots therefore begin at 3.
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.PrintLay, 5);
        sViewsWithIds.put(R.id.Main, 6);
        sViewsWithIds.put(R.id.bookLogo, 7);
        sViewsWithIds.put(R.id.bookAvatar, 8);
        sViewsWithIds.put(R.id.Name, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.Comment, 11);
        sViewsWithIds.put(R.id.Tag, 12);
        sViewsWithIds.put(R.id.Ghat, 13);
        sViewsWithIds.put(R.id.Description, 14);
        sViewsWithIds.put(R.id.descriptiveQuestions, 15);
        sViewsWithIds.put(R.id.multipleChoiceQuestions, 16);
        sViewsWithIds.put(R.id.textbook, 17);
        sViewsWithIds.put(R.id.concoursQuestions, 18);
        sViewsWithIds.put(R.id.freeAttachment, 19);
        sViewsWithIds.put(R.id.descriptiveAnswer, 20);
        sViewsWithIds.put(R.id.titleTags, 21);
        sViewsWithIds.put(R.id.Like, 22);
        sViewsWithIds.put(R.id.Likes, 23);
        sViewsWithIds.put(R.id.btnSeriesRate, 24);
        sViewsWithIds.put(R.id.seriesRate, 25);
        sViewsWithIds.put(R.id.btnHardshipRate, 26);
        sViewsWithIds.put(R.id.hardshipRate, 27);
        sViewsWithIds.put(R.id.bookTimeRate1, 28);
        sViewsWithIds.put(R.id.bookTimeRate2, 29);
        sViewsWithIds.put(R.id.bookTimeRate3, 30);
        sViewsWithIds.put(R.id.bookTimeRate4, 31);
        sViewsWithIds.put(R.id.bookTimeRate5, 32);
        sViewsWithIds.put(R.id.bookTimeRate6, 33);
        sViewsWithIds.put(R.id.bookTimeRate7, 34);
        sViewsWithIds.put(R.id.MyWhenRate, 35);
        sViewsWithIds.put(R.id.booksRv, 36);
        sViewsWithIds.put(R.id.kit, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Stays null when slot 2 is empty, so any use of it needs a null check.
     */
    @Nullable
    private final com.sysaren.databinding.CategoryItemBinding mboundView1;

    public ActivityBookDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-eight slots cover indices 0 to 37; 37 is the highest index in the table, used by
        // kit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor, not slot order. For example, Comment
        // is slot 11 but comes first, and hashtag takes slot 1 even though it appears far down the
        // list. A cast that disagrees with the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[28]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[29]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[30]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[31]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[32]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[33]
            , (com.sysaren.utils.ETV_PROGRESS_CIRCLE) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.sysaren.utils.ETV_BTN) bindings[26]
            , (com.sysaren.utils.ETV_BTN) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[3]
            );
        // Resets the plain view tag of hashtag to null. The root view gets the same treatment
        // below.
        this.hashtag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps slot 2 in its own binding only when mapping found a view there.
        this.mboundView1 = (bindings[2] != null) ? com.sysaren.databinding.CategoryItemBinding.bind((android.view.View) bindings[2]) : null;
        // The root's binding tag lets a later bind on this view return this instance.
        setRootTag(root);
        // Raises the dirty flag so that the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used, so any set value means the whole binding is dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing, and reports true whatever variableId is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no local field id can match, and the method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once the flags are zeroed here, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
