/*
 * Binds the keyboard layout's views for the data binding library. A static table gives each view
 * id a slot, and the public constructor has mapBindings fill a 23-slot array from the root view.
 * The private constructor then hands those slots to the superclass as typed fields. No variables
 * or observable fields are bound, so a rebind only clears the dirty flag: invalidateAll sets it
 * and executeBindings resets it under the object lock.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class UtilKeyboardBindingImpl extends UtilKeyboardBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 22 and slot 0 holds the root view, which is why mapBindings
        // below is asked for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Done, 1);
        sViewsWithIds.put(R.id.key1, 2);
        sViewsWithIds.put(R.id.tvKey1, 3);
        sViewsWithIds.put(R.id.key2, 4);
        sViewsWithIds.put(R.id.tvKey2, 5);
        sViewsWithIds.put(R.id.key3, 6);
        sViewsWithIds.put(R.id.tvKey3, 7);
        sViewsWithIds.put(R.id.key4, 8);
        sViewsWithIds.put(R.id.tvKey4, 9);
        sViewsWithIds.put(R.id.key5, 10);
        sViewsWithIds.put(R.id.tvKey5, 11);
        sViewsWithIds.put(R.id.key6, 12);
        sViewsWithIds.put(R.id.tvKey6, 13);
        sViewsWithIds.put(R.id.key7, 14);
        sViewsWithIds.put(R.id.tvKey7, 15);
        sViewsWithIds.put(R.id.key8, 16);
        sViewsWithIds.put(R.id.tvKey8, 17);
        sViewsWithIds.put(R.id.key9, 18);
        sViewsWithIds.put(R.id.tvKey9, 19);
        sViewsWithIds.put(R.id.key0, 20);
        sViewsWithIds.put(R.id.tvKey0, 21);
        sViewsWithIds.put(R.id.keyback, 22);
    }

    /**
     * The view array has to be built inside the this() argument, because the delegating call must
     * come first.
     */
    public UtilKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UtilKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, key0
        // sits in slot 20 yet is the second view argument, right after Done in slot 1, so changing
        // the table above means changing these casts too.
        super(bindingComponent, root, 0
            , (com.sysaren.utils.ETV_FAB) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the layout marker tag that mapBindings read from the root; setRootTag then
        // attaches this binding to the root so it can be found from that view.
        this.linearKeyboard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and, through requestRebind, schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because rebinds may be requested from threads other than the one running
        // executeBindings.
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

    /**
     * Takes the flags and zeroes them under the lock, after which hasPendingBindings returns
     * false; there is no view update to apply afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
