/*
 * Implements the util_dialog binding. The constructor maps the layout's views into a four-slot
 * array and passes them to the base class. Rebinding only tracks a dirty flag, because the binding
 * holds no variables or bound expressions: invalidateAll marks it dirty and requests a rebind, and
 * executeBindings clears the flag, after which hasPendingBindings reports false.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.ETV_DIALOG_RADIOS_DYNAMIC;
import com.sysaren.utils.ETV_DIALOG_REPORT;

public class UtilDialogBindingImpl extends UtilDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot in the array that mapBindings returns. Slots 1 to 3 take the three
   * dialog views, and slot 0 holds the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialogFilters, 1);
    sViewsWithIds.put(R.id.dialogRadiosDynamic, 2);
    sViewsWithIds.put(R.id.dialogReport, 3);
  }

  public UtilDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and fills 4 slots: one for each entry in sViewsWithIds,
    // plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UtilDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ETV_DIALOG_FILTERS) bindings[1]
        , (ETV_DIALOG_RADIOS_DYNAMIC) bindings[2]
        , (ETV_DIALOG_REPORT) bindings[3]
        , (LinearLayout) bindings[0]
        );
    // The root's tag is cleared first. setRootTag then stores this binding on the root, so later
    // bind calls on the same view return it.
    this.linearDialog.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under the lock on this, so a flag set here cannot be
    // lost between the read and the reset in executeBindings.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags ends the pending state; the method applies no values to views.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
