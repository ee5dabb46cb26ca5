/*
 * Fills the 33 view fields of its base class from an array built by mapBindings, then tracks
 * rebinds with a single dirty-flag word. The public constructor calls mapBindings with sIncludes,
 * sViewsWithIds and a size of 34. The private constructor then casts each slot to its view type,
 * tags the root and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * each read or write mDirtyFlags inside synchronized(this), so a rebind request from one thread
 * and the reset in executeBindings do not interleave.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class SchoolDetailsActivityBindingImpl extends SchoolDetailsActivityBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array; numbering starts at 1 because
     * slot 0 is read separately into mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.Banner, 3);
        sViewsWithIds.put(R.id.Logo, 4);
        sViewsWithIds.put(R.id.Name, 5);
        sViewsWithIds.put(R.id.Description, 6);
        sViewsWithIds.put(R.id.City, 7);
        sViewsWithIds.put(R.id.Type, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.birth, 10);
        sViewsWithIds.put(R.id.boss, 11);
        sViewsWithIds.put(R.id.buffetCount, 12);
        sViewsWithIds.put(R.id.classCount, 13);
        sViewsWithIds.put(R.id.computerSalonCount, 14);
        sViewsWithIds.put(R.id.conferenceRoomCount, 15);
        sViewsWithIds.put(R.id.dinningSalonCount, 16);
        sViewsWithIds.put(R.id.laboratoryCount, 17);
        sViewsWithIds.put(R.id.libraryCount, 18);
        sViewsWithIds.put(R.id.prayerRoomCount, 19);
        sViewsWithIds.put(R.id.smartClassCount, 20);
        sViewsWithIds.put(R.id.stadiumCount, 21);
        sViewsWithIds.put(R.id.studentCount, 22);
        sViewsWithIds.put(R.id.wcCount, 23);
        sViewsWithIds.put(R.id.yardCount, 24);
        sViewsWithIds.put(R.id.floorCount, 25);
        sViewsWithIds.put(R.id.site, 26);
        sViewsWithIds.put(R.id.Phone, 27);
        sViewsWithIds.put(R.id.address, 28);
        sViewsWithIds.put(R.id.Rate, 29);
        sViewsWithIds.put(R.id.Score, 30);
        sViewsWithIds.put(R.id.Call, 31);
        sViewsWithIds.put(R.id.Comments, 32);
        sViewsWithIds.put(R.id.kit, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SchoolDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33 for kit; a smaller size would leave a mapped
        // view with no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SchoolDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: Banner comes
        // first but sits in slot 3, while srl is slot 1 and appears near the end. The 0 is the
        // count of observable fields, so no field changes are routed to onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 has no entry in sViewsWithIds and is cast to FrameLayout, so the layout's top
        // view must be a FrameLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0 is the only flag this binding sets, so any
                // earlier value, including the all-ones start value, becomes 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value a new instance
            // holds before invalidateAll first runs.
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
        // With zero local fields given to the base class, false here means no change ever requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a flag set by invalidateAll after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
