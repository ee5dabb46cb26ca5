/*
 * Builds the academy-create binding by mapping the inflated view tree into an array and handing
 * each slot to the parent constructor in field order. A static id-to-index table tells mapBindings
 * where each identified view goes, and slot 0 holds the root scroll view. A dirty-flag word,
 * guarded by locking on the binding, records that a rebind is pending. invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. The binding stores no variables and observes
 * no fields, so a rebind updates no view.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class ActivityAcademyCreateBindingImpl extends ActivityAcademyCreateBinding {

    /**
     * There are no included layouts to map, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 27 come from this table and
     * slot 0 is the root, which is why the array size passed below is 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.addLogo, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.imgPlus, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.province, 6);
        sViewsWithIds.put(R.id.city, 7);
        sViewsWithIds.put(R.id.area, 8);
        sViewsWithIds.put(R.id.genderGroup, 9);
        sViewsWithIds.put(R.id.mixed, 10);
        sViewsWithIds.put(R.id.girl, 11);
        sViewsWithIds.put(R.id.boy, 12);
        sViewsWithIds.put(R.id.startYear, 13);
        sViewsWithIds.put(R.id.typeGroup, 14);
        sViewsWithIds.put(R.id.online, 15);
        sViewsWithIds.put(R.id.physical, 16);
        sViewsWithIds.put(R.id.manager, 17);
        sViewsWithIds.put(R.id.phone, 18);
        sViewsWithIds.put(R.id.site, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.description, 21);
        sViewsWithIds.put(R.id.academyImg, 22);
        sViewsWithIds.put(R.id.addImage, 23);
        sViewsWithIds.put(R.id.delAttachedImg, 24);
        sViewsWithIds.put(R.id.progressUploadPicture, 25);
        sViewsWithIds.put(R.id.submit, 26);
        sViewsWithIds.put(R.id.kit, 27);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction. invalidateAll
     * then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcademyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 28-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAcademyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast takes the
        // slot given by sViewsWithIds. For example, the first parameter, academyImg, takes
        // bindings[22] because R.id.academyImg maps to 22, and the scroll view takes the root slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.RadioGroup) bindings[14]
            );
        // Clears the plain tag on the root scroll view. setRootTag then links this binding to root
        // so later lookups on the same view can find it.
        this.nsv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the binding's lock because executeBindings reads and clears
        // them during the rebind pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id is reported as set and its value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that nothing changed, which matches having zero
        // observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside one lock, so an invalidateAll arriving after this
        // point leaves them nonzero for the next pass. After that, no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
