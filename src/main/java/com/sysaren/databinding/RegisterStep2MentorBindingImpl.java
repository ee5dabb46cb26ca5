/*
 * Concrete binding for the mentor step that copies three strings from a Mentor into the major,
 * uniAddress and uniName views. Setting the variable, directly or through setVariable with id 7,
 * stores it and raises dirty bit 0x1, while invalidateAll raises 0x2. executeBindings snapshots
 * and clears the flags and, when either bit is set, reads the three getters behind one null check
 * and passes each result to bindingAdapter.step_register1_str with its view.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class RegisterStep2MentorBindingImpl extends RegisterStep2MentorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // major, uniName and uniAddress have no entries here, yet the constructor reads them from
        // slots 1, 2 and 3, so mapBindings fills those without this table; the listed ids start at
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.RootLay, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.imgCameraUnder, 7);
        sViewsWithIds.put(R.id.imgUnder, 8);
        sViewsWithIds.put(R.id.safir_code, 9);
        sViewsWithIds.put(R.id.buttons, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.skip, 12);
        sViewsWithIds.put(R.id.kit, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterStep2MentorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root LinearLayout at 0, the three bound views at 1 through 3 and the ten
        // ids above at 4 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegisterStep2MentorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match: uniAddress is bindings[3] and uniName is bindings[2], the reverse
        // of their argument order, and a wrong slot would throw ClassCastException or fill the
        // wrong field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[9]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[12]
            , (com.sysaren.utils.ETV_BTN) bindings[11]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[4]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[3]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[2]
            );
        this.major.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uniAddress.setTag(null);
        this.uniName.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass hands null to all three views even before any Mentor is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for mentorData; executeBindings
                // tests their union, 0x3.
                mDirtyFlags = 0x2L;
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
        // 7 is the binding id of mentorData
        if (7 == variableId) {
            // The cast throws ClassCastException if an object that is not a Mentor comes with id
            // 7; null passes through.
            setMentorData((com.sysaren.registerAccountData.models.Mentor) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMentorData(@Nullable com.sysaren.registerAccountData.models.Mentor MentorData) {
        // The field is written before the flag, and executeBindings reads it only after taking the
        // flags, so a pass started by this flag sees the new value.
        this.mMentorData = MentorData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        // Repeated calls before the pass only OR the same bit, so the pass uses whatever Mentor is
        // stored then.
        super.requestRebind();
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
            // Snapshot and clear under the lock; setters that run during the pass raise flags
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String mentorDataUniAddress = null;
        java.lang.String mentorDataMajor = null;
        java.lang.String mentorDataUniName = null;
        // A local copy keeps all three reads on one Mentor even if the field is replaced
        // meanwhile.
        com.sysaren.registerAccountData.models.Mentor mentorData = mMentorData;

        // Either bit triggers the reads: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is
        // nonzero; with no bits set the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Mentor all three strings stay null, and each view is handed null
                // below.
                if (mentorData != null) {
                    // read mentorData.uniAddress
                    mentorDataUniAddress = mentorData.getUniAddress();
                    // read mentorData.major
                    mentorDataMajor = mentorData.getMajor();
                    // read mentorData.uniName
                    mentorDataUniName = mentorData.getUniName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three adapter calls run whenever either bit is set, even if only one getter's
            // result differs from the last pass.
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.major, mentorDataMajor);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.uniAddress, mentorDataUniAddress);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.uniName, mentorDataUniName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
