/*
 * Fills ActivityAlarmBinding from an inflated activity_alarm tree. mapBindings places the views
 * into a 25-slot array using the static id table, and the private constructor passes the slots to
 * the parent in field order. The root LinearLayout in slot 0 has no public field and is kept
 * privately here. Pending rebind state lives in one dirty-flag word guarded by this object's lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and no view changes in
 * the process.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityAlarmBindingImpl extends ActivityAlarmBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-four ids map to slots 1 to 24 and slot 0 is the root, which gives the array size of
     * 25 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.linearBase, 2);
        sViewsWithIds.put(R.id.linearSetAlarm, 3);
        sViewsWithIds.put(R.id.titleAlarm, 4);
        sViewsWithIds.put(R.id.tvTimeCountDown, 5);
        sViewsWithIds.put(R.id.linearValueDateStart, 6);
        sViewsWithIds.put(R.id.imgDate, 7);
        sViewsWithIds.put(R.id.txtValueDateStart, 8);
        sViewsWithIds.put(R.id.linearValueTimeStart, 9);
        sViewsWithIds.put(R.id.imgTime, 10);
        sViewsWithIds.put(R.id.txtTimeStart, 11);
        sViewsWithIds.put(R.id.btnOk, 12);
        sViewsWithIds.put(R.id.btnShowQ, 13);
        sViewsWithIds.put(R.id.cancelAlarm, 14);
        sViewsWithIds.put(R.id.relOff, 15);
        sViewsWithIds.put(R.id.chooseMethod, 16);
        sViewsWithIds.put(R.id.formula, 17);
        sViewsWithIds.put(R.id.linearScanner, 18);
        sViewsWithIds.put(R.id.txtDescQRScanner, 19);
        sViewsWithIds.put(R.id.frmScannerView, 20);
        sViewsWithIds.put(R.id.scannerView, 21);
        sViewsWithIds.put(R.id.linearCloseScanner, 22);
        sViewsWithIds.put(R.id.kit, 23);
        sViewsWithIds.put(R.id.downloadQR, 24);
    }
    /**
     * Begins with all bits set, so the binding is pending from the start. invalidateAll then sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout from slot 0. The parent exposes no field for it, so it is held here to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over root yields the 25-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed. Slots follow the id table: for example,
        // btnOk takes bindings[12] because R.id.btnOk maps to 12, and downloadQR takes
        // bindings[24].
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_BTN) bindings[12]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[13]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.sysaren.utils.ETV_FAB) bindings[24]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, cast to the LinearLayout the layout places there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the root's plain tag is cleared, setRootTag attaches this binding to root for later
        // lookups.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with executeBindings, which reads and
                // zeroes the same flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept. Every id is answered as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means an invalidateAll that arrives later
        // marks the next pass. This pass updates no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
