/*
 * Implements the frg_deming_results binding by mapping the layout's views into a thirteen-slot
 * array and wiring in the included dash layout as a nested DashBinding. The public constructor
 * calls mapBindings with the two static tables. The private constructor then reads the slots into
 * the parent's fields and into this class's own root and include references. The layout declares
 * no variables or observed fields, so the cycle of invalidateAll, requestRebind and
 * executeBindings only forwards pending work to the nested binding.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class FrgDemingResultsBindingImpl extends FrgDemingResultsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the view
    // holding the include, slot 2 the included binding, and slots 3 to 12 the views in
    // sViewsWithIds. The include entry says the view in slot 1 contains a layout tagged dash,
    // inflated from R.layout.dash, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"dash"},
            new int[] {2},
            new int[] {R.layout.dash});
    // Maps each view id to its slot so mapBindings can place views found by id; slots without an
    // entry here are placed by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rltBase, 3);
    sViewsWithIds.put(R.id.scrollH, 4);
    sViewsWithIds.put(R.id.TitleValues, 5);
    sViewsWithIds.put(R.id.negative, 6);
    sViewsWithIds.put(R.id.separator_vertical, 7);
    sViewsWithIds.put(R.id.mainList, 8);
    sViewsWithIds.put(R.id.plus, 9);
    sViewsWithIds.put(R.id.SubTitleValues, 10);
    sViewsWithIds.put(R.id.kit, 11);
    sViewsWithIds.put(R.id.noData, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.sysaren.databinding.DashBinding mboundView1;

  public FrgDemingResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FrgDemingResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
      , (com.sysaren.utils.ETV_NODATA) bindings[12]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags mapBindings read to place the root and the include holder;
    // separatorVerticalDash gets the same treatment below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.sysaren.databinding.DashBinding) bindings[2];
    // Registers the included DashBinding as a child of this binding.
    setContainedBinding(this.mboundView1);
    this.separatorVerticalDash.setTag(null);
    // Tags the root with this binding, so later lookups on the same view return this instance
    // instead of binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, so a full refresh also covers the dash layout.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the dash layout counts as pending for this binding, even when this binding's
    // own flags are clear.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included layout observe the same lifecycle as this binding.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only the nested binding has work to run; it executes after this binding's flags have been
    // reset under the lock.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
