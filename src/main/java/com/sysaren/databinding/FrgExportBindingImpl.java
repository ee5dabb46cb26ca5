/*
 * Implements the frg_export binding for a layout with no includes, variables or observed fields.
 * The public constructor has mapBindings fill an eight-slot array, with the root in slot 0 and the
 * seven views from sViewsWithIds in slots 1 to 7. The private constructor hands those slots to the
 * parent's fields. The dirty-flag methods keep the usual rebind cycle, but executeBindings has no
 * views to update.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FrgExportBindingImpl extends FrgExportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.EndList, 1);
    sViewsWithIds.put(R.id.AddLesson, 2);
    sViewsWithIds.put(R.id.Empty, 3);
    sViewsWithIds.put(R.id.kit, 4);
    sViewsWithIds.put(R.id.lin, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
    sViewsWithIds.put(R.id.saveAll, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FrgExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FrgExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.sysaren.utils.ETV_FAB) bindings[2]
      , (com.sysaren.utils.ETV_NODATA) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (com.sysaren.utils.ETV_BTN) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings read the root's tag to fill slot 0, so the tag is cleared now.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and schedules a rebind, replacing the all-ones starting value of
    // mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variables are declared, so any id is reported as set and nothing is kept.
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
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so hasPendingBindings returns false after this until the next invalidateAll.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
