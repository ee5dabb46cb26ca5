/*
 * Implements the chart item binding by mapping the inflated views into an array and marking them
 * dirty. Rebinding pushes the current Model_Diagram into the views through two binding adapters.
 * An included dash_h layout has its own DashHBinding, which is invalidated and executed together
 * with this one. Dirty state lives in one long guarded by this object's lock: setDataModel and
 * invalidateAll set bits, and executeBindings reads and clears them before applying the adapters.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysaren.R;
import com.sysaren.deming.chart.Model_Diagram;
import com.sysaren.deming.chart.bindingAdapter;

public class ChartItemBindingImpl extends ChartItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots are mapped. View index 2 hosts the dash_h include, whose binding is stored at
    // index 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"dash_h"},
            new int[] {4},
            new int[] {R.layout.dash_h});
    sViewsWithIds = new SparseIntArray();
    // chart_linear is found by its id and placed at index 5, which becomes chartLinear in the
    // superclass.
    sViewsWithIds.put(R.id.chart_linear, 5);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final DashHBinding mboundView2;
  @NonNull
  private final TextView mboundView3;

  // combined state variables
  private long mDirtyFlags = -1L;

  public ChartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Array order: 0 is the root FrameLayout, 1 the chart LinearLayout, 2 the separator, 3 the date
   * TextView, 4 the included binding and 5 chartLinear. The local field count is 0 because no
   * observables are tracked.
   */
  private ChartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[2]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (DashHBinding) bindings[4];
    // Registers the included binding as a child so that lifecycle and rebinds reach it.
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.separator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any flags with 0x2 so that the next executeBindings runs the adapters even when
        // no model was set.
        mDirtyFlags = 0x2L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are also pending if only the included dash_h binding has pending work.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, the same id that setDataModel reports to
    // notifyPropertyChanged; any other id returns false.
    if (3 == variableId) {
      setDataModel((Model_Diagram) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable Model_Diagram DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      // ORs in 0x1 without clearing 0x2, so a pending full invalidation is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always reports no change, as the binding observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Model_Diagram dataModel = mDataModel;
    // 0x3 covers both bits. After setDataModel the flags are 0x1, and 0x1 & 0x3 = 1, so the
    // adapters run; when the flags are 0 they are skipped. A null model is passed to them as is.
    if ((dirtyFlags & 0x3L) != 0) {
      bindingAdapter.getSizeChart(this.mboundView1, dataModel);
      bindingAdapter.getDate(this.mboundView3, dataModel);
    }
    // Runs the included binding after this one's adapters, whether or not this one was dirty.
    executeBindingsOn(mboundView2);
  }
}
