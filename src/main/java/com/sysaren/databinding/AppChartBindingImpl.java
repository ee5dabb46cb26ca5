/*
 * Binds the chart layout to typed fields: a NestedScrollView root holding spacers, titles, a
 * background layout and a list. The layout has no data variables. The static id table tells
 * mapBindings which slot of the 17-entry bindings array each id-bearing view fills. The private
 * constructor then casts those slots into the superclass fields in the order that constructor
 * expects. Because nothing is observed, invalidateAll only sets a flag and schedules a rebind, and
 * executeBindings just clears that flag.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

@SuppressWarnings("unchecked")
public class AppChartBindingImpl extends AppChartBinding {
  /**
   * No include tags in this layout, so mapBindings gets no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the bindings array. The constructor reads slot 0 as
   * the root, so this table starts at 1 and ends at 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.verticalSpace1, 1);
      sViewsWithIds.put(R.id.verticalSpace2, 2);
      sViewsWithIds.put(R.id.verticalSpace3, 3);
      sViewsWithIds.put(R.id.verticalSpace4, 4);
      sViewsWithIds.put(R.id.verticalSpace5, 5);
      sViewsWithIds.put(R.id.rv, 6);
      sViewsWithIds.put(R.id.linearBackgroundChart, 7);
      sViewsWithIds.put(R.id.verticalTitleSpace2, 8);
      sViewsWithIds.put(R.id.verticalTitle2, 9);
      sViewsWithIds.put(R.id.verticalTitleSpace3, 10);
      sViewsWithIds.put(R.id.verticalTitle3, 11);
      sViewsWithIds.put(R.id.verticalTitleSpace4, 12);
      sViewsWithIds.put(R.id.verticalTitle4, 13);
      sViewsWithIds.put(R.id.verticalTitleSpace5, 14);
      sViewsWithIds.put(R.id.verticalTitle5, 15);
      sViewsWithIds.put(R.id.verticalTitleSpace6, 16);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public AppChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 17 must exceed the highest slot used (16) so that bindings[16] exists when
    // the constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AppChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed. The casts follow the AppChartBinding constructor's
    // argument order, not slot order: slot 7 (the background layout) comes first and slot 6 (the
    // list) second.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.legacy.widget.Space) bindings[1]
        , (androidx.legacy.widget.Space) bindings[2]
        , (androidx.legacy.widget.Space) bindings[3]
        , (androidx.legacy.widget.Space) bindings[4]
        , (androidx.legacy.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (androidx.legacy.widget.Space) bindings[8]
        , (androidx.legacy.widget.Space) bindings[10]
        , (androidx.legacy.widget.Space) bindings[12]
        , (androidx.legacy.widget.Space) bindings[14]
        , (androidx.legacy.widget.Space) bindings[16]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup of the binding for that view can
    // return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag here, so 0x1 marks the whole binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, since no variables are declared.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change can arrive here and nothing is ever marked dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and resetting the flags under the lock keeps a concurrent invalidateAll from being
    // lost. There are no expressions, so the snapshot is not used afterward.
    synchronized(this) {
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
