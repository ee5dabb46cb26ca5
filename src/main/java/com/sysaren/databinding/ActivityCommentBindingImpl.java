/*
 * Concrete binding for activity_comment. A static table gives each view id a slot number,
 * mapBindings walks the root hierarchy into a 14-slot array, and the private constructor casts
 * each slot into the parent's fields. No values are bound, so the rebind cycle only tracks one
 * dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. mDirtyFlags is shared by these three methods and is only read or
 * written while holding the instance lock.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id slots start at 1 because slot 0 is left for the root view, which the constructor
        // casts to SwipeRefreshLayout and stores as srl.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.commentRv, 2);
        sViewsWithIds.put(R.id.linComment, 3);
        sViewsWithIds.put(R.id.relReply, 4);
        sViewsWithIds.put(R.id.closeReply, 5);
        sViewsWithIds.put(R.id.ln, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvReplied, 8);
        sViewsWithIds.put(R.id.createComment, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.send, 11);
        sViewsWithIds.put(R.id.noData, 12);
        sViewsWithIds.put(R.id.kit, 13);
    }

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen id slots, 1 through 13, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: closeReply comes from
        // slot 5 and commentRv from slot 2. A wrong index here would surface as a
        // ClassCastException or as a view stored in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[10]
            , (com.sysaren.utils.ETV_NODATA) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sysaren.utils.ETV_FAB) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's own tag, then setRootTag records this binding on root so a later
        // lookup of the binding for that view finds this instance.
        this.srl.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules a pass that later calls executeBindings
        // rather than running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, and also before the first
            // pass because of the field's initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId, known or not, is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so returning false means no change ever schedules a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so an invalidateAll that arrives after
            // this point sets the bit again and schedules a new pass. No view is written
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set. The constructor's invalidateAll then narrows this to 0x1.
     * Either value makes hasPendingBindings return true before the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
