/*
 * Builds the util_tablayout binding from an inflated root. A static table gives each view id a
 * slot from 1 to 18, and mapBindings walks the root and fills a 19-entry array in which slot 0 is
 * the root FrameLayout. The private constructor passes those slots to the base class fields, tags
 * the root, and schedules a first bind. The layout declares no variables or observed fields, so a
 * binding pass only clears the dirty flag under the instance lock.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class UtilTablayoutBindingImpl extends UtilTablayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the constructor's reads: lin_p is slot 1, so bindings[1] becomes
        // linP, and tab5 at slot 18 is the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_p, 1);
        sViewsWithIds.put(R.id.tab1, 2);
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.txtPoint1, 4);
        sViewsWithIds.put(R.id.lin_v, 5);
        sViewsWithIds.put(R.id.tab2, 6);
        sViewsWithIds.put(R.id.space2, 7);
        sViewsWithIds.put(R.id.txtPoint2, 8);
        sViewsWithIds.put(R.id.lin_h, 9);
        sViewsWithIds.put(R.id.tab3, 10);
        sViewsWithIds.put(R.id.space3, 11);
        sViewsWithIds.put(R.id.txtPoint3, 12);
        sViewsWithIds.put(R.id.lin_d, 13);
        sViewsWithIds.put(R.id.tab4, 14);
        sViewsWithIds.put(R.id.space4, 15);
        sViewsWithIds.put(R.id.txtPoint4, 16);
        sViewsWithIds.put(R.id.lin_s, 17);
        sViewsWithIds.put(R.id.tab5, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UtilTablayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: 18 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UtilTablayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; each cast reads the slot registered above, for example
        // lin_d maps to 13, so bindings[13] is passed first, as linD.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag tags root with this binding, so a later bind
        // on the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, replacing the all-ones initial flag value
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit the class uses; setting it under the lock marks the
                // whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one synchronized step, so an invalidateAll running
            // on another thread lands either before the copy or after the reset, and it still
            // takes effect on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
