/*
 * Implements the academy details binding for a layout that binds no variables and observes no
 * fields. A static table maps thirty-six view ids to slots in an array that mapBindings fills from
 * the view tree, with the root in slot 0. The private constructor casts each slot into the
 * matching positional view parameter of the superclass. The remaining overrides only manage a
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class AcademyDetailsActivityBindingImpl extends AcademyDetailsActivityBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot that mapBindings stores that view in. Slot numbers must
        // stay unique and below the 37 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.Banner, 2);
        sViewsWithIds.put(R.id.Logo, 3);
        sViewsWithIds.put(R.id.Name, 4);
        sViewsWithIds.put(R.id.Description, 5);
        sViewsWithIds.put(R.id.City, 6);
        sViewsWithIds.put(R.id.Type, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.site, 9);
        sViewsWithIds.put(R.id.birth, 10);
        sViewsWithIds.put(R.id.boss, 11);
        sViewsWithIds.put(R.id.details, 12);
        sViewsWithIds.put(R.id.academicAdviserCount, 13);
        sViewsWithIds.put(R.id.area, 14);
        sViewsWithIds.put(R.id.buffetCount, 15);
        sViewsWithIds.put(R.id.classCount, 16);
        sViewsWithIds.put(R.id.computerSalonCount, 17);
        sViewsWithIds.put(R.id.conferenceRoomCount, 18);
        sViewsWithIds.put(R.id.dinningSalonCount, 19);
        sViewsWithIds.put(R.id.floorCount, 20);
        sViewsWithIds.put(R.id.laboratoryCount, 21);
        sViewsWithIds.put(R.id.libraryCount, 22);
        sViewsWithIds.put(R.id.prayerRoomCount, 23);
        sViewsWithIds.put(R.id.psychologicalConsultantCount, 24);
        sViewsWithIds.put(R.id.smartClassCount, 25);
        sViewsWithIds.put(R.id.stadiumCount, 26);
        sViewsWithIds.put(R.id.studentCount, 27);
        sViewsWithIds.put(R.id.wcCount, 28);
        sViewsWithIds.put(R.id.Phone, 29);
        sViewsWithIds.put(R.id.address, 30);
        sViewsWithIds.put(R.id.Rate, 31);
        sViewsWithIds.put(R.id.Score, 32);
        sViewsWithIds.put(R.id.linearBottom, 33);
        sViewsWithIds.put(R.id.Call, 34);
        sViewsWithIds.put(R.id.Comments, 35);
        sViewsWithIds.put(R.id.kit, 36);
    }

    public AcademyDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 37 slots: 36 views mapped by id at indexes 1 to 36, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AcademyDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each cast index comes from the table above; for example,
        // R.id.Call maps to 34, so bindings[34] becomes Call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[1]
            , (android.widget.TextView) bindings[28]
            );
        // srl is the root at slot 0. Its tag is cleared after mapping, and setRootTag then
        // associates this binding with root.
        this.srl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. There are no expressions to evaluate, so a
        // pass only makes hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
