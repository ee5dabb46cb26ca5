/*
 * Concrete binding for the base content layout. The layout includes the tab layout (slot 3) inside
 * the LinearLayout at slot 1 and may carry a menu-sheet view at slot 2. mapBindings fills a 5-slot
 * array from the include and id tables. The constructor wires the root, frame and tab binding into
 * the superclass and registers the tab binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the tab binding, and a whole-object change
 * reported by it sets flag 0x1.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

@SuppressWarnings("unchecked")
public class BaseContentBindingImpl extends BaseContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // The include table has one entry per slot. setIncludes(1, …) records that the view at slot
      // 1 contains a util_tablayout include whose binding goes in slot 3.
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      sIncludes.setIncludes(1, 
            new String[] {"util_tablayout"},
            new int[] {3},
            new int[] {R.layout.util_tablayout});
      sViewsWithIds = new SparseIntArray();
      // myFrame takes slot 4, the last of the 5 slots.
      sViewsWithIds.put(R.id.myFrame, 4);
  }
  @Nullable
  private final UtilMenuSheetBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public BaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, id 0, which is the tab binding; onFieldChange
    // depends on that id.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (com.sysaren.databinding.UtilTablayoutBinding) bindings[3]
        );
    // Slot 2 may be empty, so the menu-sheet binding is created only when a view was mapped there
    // and stays null otherwise.
    this.mboundView0 = bindings[2] != null ? UtilMenuSheetBinding.bind((View) bindings[2]) : null;
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.menuFragmentRoot.setTag(null);
    // Registering tabLayout as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.tabLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this layout's own flag; the tab binding is invalidated separately on the next
        // line.
        mDirtyFlags = 0x2L;
    }
    tabLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included binding counts as pending here even when this binding's own
    // flags are clear.
    if (tabLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding gives the included binding the same lifecycle owner instead of leaving it with
    // its own.
    tabLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTabLayout((com.sysaren.databinding.UtilTablayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabLayout(com.sysaren.databinding.UtilTablayoutBinding TabLayout, int fieldId) {
    // Field id 0 stands for a change to the whole object. Any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The tab binding executes on every pass, because the flag snapshot is not consulted.
    executeBindingsOn(tabLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tabLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
