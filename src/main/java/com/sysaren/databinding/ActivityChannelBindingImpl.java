/*
 * Concrete binding for activity_channel. mapBindings collects the views listed in sViewsWithIds
 * into a 15-slot array, with the root SwipeRefreshLayout in slot 0. The private constructor casts
 * each slot into the matching superclass field. No variables or observables are declared, so the
 * flag methods only mark whether the initial rebind is still outstanding.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityChannelBindingImpl extends ActivityChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered 1 to 14 in listing order, and the constructor reads views by these
        // numbers, e.g. toolBar2 is bindings[1] and noData is bindings[14].
        sViewsWithIds.put(R.id.toolBar2, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.rvChannel, 3);
        sViewsWithIds.put(R.id.attach, 4);
        sViewsWithIds.put(R.id.relReply, 5);
        sViewsWithIds.put(R.id.closeReply, 6);
        sViewsWithIds.put(R.id.ln, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvReplied, 9);
        sViewsWithIds.put(R.id.lin_new, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.send, 12);
        sViewsWithIds.put(R.id.kit, 13);
        sViewsWithIds.put(R.id.noData, 14);
    }

    /**
     * Every bit is set so the binding is pending from the moment it is built.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped ids plus the root in slot 0, and it must grow with any new slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // attach reads slot 4 and send reads slot 12, and both are ETV_FAB. A wrong index would
        // still compile and silently swap the two buttons, so check indices against sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_FAB) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (com.sysaren.utils.ETV_NODATA) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sysaren.utils.ETV_SEARCH) bindings[2]
            , (com.sysaren.utils.ETV_FAB) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[11]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag used during mapping so the root can carry this binding instead.
        this.srl.setTag(null);
        setRootTag(root);
        // Requests the first rebind, and hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Collapses the flags to bit 0, and any nonzero value is treated as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that executeBindings takes when clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero atomically, which ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
