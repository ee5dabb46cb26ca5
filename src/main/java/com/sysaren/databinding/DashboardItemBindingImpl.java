/*
 * Pushes the name of a Models.Main data model into the dashboardName TextView of the
 * dashboard_item layout. setDataModel, or setVariable with id 3, stores the model, sets a dirty
 * bit and calls requestRebind. executeBindings later snapshots and clears the bits and writes the
 * text. Every read and write of mDirtyFlags happens inside synchronized(this), so a setter and a
 * binding pass see one consistent mask.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class DashboardItemBindingImpl extends DashboardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // RootLay and dashboardIcon get fixed slots 2 and 3 in the bindings array. Slots 0 and 1
        // hold linearBase and dashboardName, as the casts in the constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RootLay, 2);
        sViewsWithIds.put(R.id.dashboardIcon, 3);
    }

    public DashboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a four-slot array, one slot per view that
        // the superclass constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // These tags only served to locate the views during mapBindings, so they are reset to
        // null. setRootTag then attaches this binding to the root view.
        this.dashboardName.setTag(null);
        this.linearBase.setTag(null);
        setRootTag(root);
        // Sets the dynamic bit so that the first executeBindings writes the text even before any
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2, which the 0x3
                // test in executeBindings still treats as needing a rebind.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the DataModel variable
        if (3 == variableId) {
            // A variable of another type makes this cast throw ClassCastException. Any other id is
            // ignored and reported as not handled by returning false.
            setDataModel((omid.code.item.Models.Main) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable omid.code.item.Models.Main DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORs in bit 0x1. Right after construction the mask is 0x2, so this makes 0x3, and
            // either bit makes executeBindings reread the name.
            mDirtyFlags |= 0x1l;
        }
        // Tells observers of this binding that the DataModel property (id 3) changed, then
        // schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelName = null;
        omid.code.item.Models.Main dataModel = mDataModel;

        if ((dirtyFlags & 0x3l) != 0) {

                // A null model leaves dataModelName null, so the TextView is given null text
                // instead of throwing.
                if (dataModel != null) {
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardName, dataModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataModel
        flag 1 (0x2L): dynamic
    flag mapping end*/
}
