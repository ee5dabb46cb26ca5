/*
 * Binds the school-creation layout to its views. A static table gives each view ID a slot, the
 * public constructor has the library walk the inflated tree into a 48-slot array, and the private
 * constructor passes those slots, cast to their widget types, to the base class. The layout
 * declares no variables or observed fields, so rebinding only tracks one dirty flag: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * These three methods each hold the binding's own lock while they touch the flag.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivitySchoolCreateBindingImpl extends ActivitySchoolCreateBinding  {

    /**
     * Null because the layout includes no other layouts, so the tree walk creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view ID with the slot it fills in the bindings array. Slot 0 is not
        // listed here; it holds the root, so the numbering starts at 1, and 47 IDs need 48 slots.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with ID nsv lands in bindings[1], and the private constructor
        // casts that slot to NestedScrollView.
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.addLogo, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.imgPlus, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.province, 7);
        sViewsWithIds.put(R.id.city, 8);
        sViewsWithIds.put(R.id.districtHolder, 9);
        sViewsWithIds.put(R.id.district, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.genderGroup, 12);
        sViewsWithIds.put(R.id.girl, 13);
        sViewsWithIds.put(R.id.boy, 14);
        sViewsWithIds.put(R.id.startYear, 15);
        sViewsWithIds.put(R.id.studentCount, 16);
        sViewsWithIds.put(R.id.yard, 17);
        sViewsWithIds.put(R.id.area, 18);
        sViewsWithIds.put(R.id.classCount, 19);
        sViewsWithIds.put(R.id.floorCount, 20);
        sViewsWithIds.put(R.id.libraryCount, 21);
        sViewsWithIds.put(R.id.laboratoryCount, 22);
        sViewsWithIds.put(R.id.smartClassCount, 23);
        sViewsWithIds.put(R.id.wcCount, 24);
        sViewsWithIds.put(R.id.prayerRoomCount, 25);
        sViewsWithIds.put(R.id.conferenceRoomCount, 26);
        sViewsWithIds.put(R.id.computerSalonCount, 27);
        sViewsWithIds.put(R.id.stadiumCount, 28);
        sViewsWithIds.put(R.id.dinningSalonCount, 29);
        sViewsWithIds.put(R.id.buffetCount, 30);
        sViewsWithIds.put(R.id.typeGroup, 31);
        sViewsWithIds.put(R.id.talented, 32);
        sViewsWithIds.put(R.id.governmental, 33);
        sViewsWithIds.put(R.id.governmentSample, 34);
        sViewsWithIds.put(R.id.hOmanayi, 35);
        sViewsWithIds.put(R.id.witness, 36);
        sViewsWithIds.put(R.id.nonProfit, 37);
        sViewsWithIds.put(R.id.manager, 38);
        sViewsWithIds.put(R.id.phone, 39);
        sViewsWithIds.put(R.id.site, 40);
        sViewsWithIds.put(R.id.description, 41);
        sViewsWithIds.put(R.id.academyImg, 42);
        sViewsWithIds.put(R.id.addImage, 43);
        sViewsWithIds.put(R.id.delAttachedImg, 44);
        sViewsWithIds.put(R.id.progressUploadPicture, 45);
        sViewsWithIds.put(R.id.submit, 46);
        sViewsWithIds.put(R.id.kit, 47);
    }

    public ActivitySchoolCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 must be one more than the highest slot in the table. A smaller count would leave
        // slots such as bindings[47], the CardView for kit, out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so callers can only reach it through the public constructor, which fills the array
     * first.
     */
    private ActivitySchoolCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. The casts follow the base
        // constructor's parameter order rather than slot order, so bindings[42] comes first and
        // bindings[0], the root SwipeRefreshLayout, comes near the end. A cast that does not match
        // the widget in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.RadioButton) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (android.widget.RadioButton) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[45]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (android.widget.RadioButton) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[2]
            , (android.widget.RadioGroup) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.RadioButton) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            );
        // srl holds bindings[0], the root. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.srl.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled rebind sees a complete
        // object. It also replaces the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need to be
                // told apart.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while the lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, or from any invalidateAll, until executeBindings resets
        // the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is reported as accepted and nothing is
     * stored or rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change notification ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flag and resets it under the lock. There are no expressions to
        // apply, so the snapshot is never read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
