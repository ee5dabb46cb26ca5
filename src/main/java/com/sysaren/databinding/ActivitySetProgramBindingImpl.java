/*
 * Concrete binding for activity_set_program. A static table assigns each view id a slot, and
 * mapBindings walks the inflated tree to fill a 24-slot array, with the root FrameLayout in slot
 * 0. The private constructor then casts those slots into the parent's fields. The layout declares
 * no variables or observables, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivitySetProgramBindingImpl extends ActivitySetProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are created for include tags.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each slot must be unique
        // and lie between 1 and 23, because slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.firstLastName, 2);
        sViewsWithIds.put(R.id.field, 3);
        sViewsWithIds.put(R.id.grade, 4);
        sViewsWithIds.put(R.id.profile, 5);
        sViewsWithIds.put(R.id.datePicker, 6);
        sViewsWithIds.put(R.id.linearEndTime, 7);
        sViewsWithIds.put(R.id.imgEndTime, 8);
        sViewsWithIds.put(R.id.endTime, 9);
        sViewsWithIds.put(R.id.linearStartTime, 10);
        sViewsWithIds.put(R.id.imgstartTime, 11);
        sViewsWithIds.put(R.id.startTime, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.yellow, 14);
        sViewsWithIds.put(R.id.blue, 15);
        sViewsWithIds.put(R.id.green, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.desc, 18);
        sViewsWithIds.put(R.id.set_date, 19);
        sViewsWithIds.put(R.id.time_set, 20);
        sViewsWithIds.put(R.id.duration, 21);
        sViewsWithIds.put(R.id.submit, 22);
        sViewsWithIds.put(R.id.spin_kit, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySetProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one slot for the root plus the 23 ids registered above. Adding an id to the table
        // without raising this count would give it a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySetProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.blue is registered at slot 15, so bindings[15] is cast to RadioButton and
        // passed first, as the parent's blue. A slot that mapBindings left unfilled stays null. A
        // view of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[15]
            , (com.garnovex.behkha.persiandatepicker.PersianDatePicker) bindings[6]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (com.sysaren.utils.ETV_BTN) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[17]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            );
        // Slot 0 holds the root view that was handed to mapBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can later recover the binding from the
        // view.
        setRootTag(root);
        // The field initializer for mDirtyFlags sets all bits and has already run at this point;
        // invalidateAll narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables; any non-zero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll and executeBindings ensures this check
            // sees their latest write.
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
        // No local fields are observed, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings report false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
