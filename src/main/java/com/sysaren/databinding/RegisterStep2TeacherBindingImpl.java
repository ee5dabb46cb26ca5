/*
 * Maps the inflated register_step2_teacher views into the base class's fields and pushes two
 * Teacher strings into two of them. A dirty-flag word, guarded by synchronizing on this, records
 * what changed: setTeacherData sets bit 0x1, invalidateAll sets 0x2, and either one requests a
 * rebind. executeBindings later takes and clears the flags. If either bit was set, it reads the cv
 * and the work history locations from the Teacher and hands them to
 * bindingAdapter.step_register1_str for studentCv and studentName.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;
import com.sysaren.registerAccountData.activities.bindingAdapter;

public class RegisterStep2TeacherBindingImpl extends RegisterStep2TeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.RootLay, 4);
        sViewsWithIds.put(R.id.teacher_image, 5);
        sViewsWithIds.put(R.id.imgCameraUnder, 6);
        sViewsWithIds.put(R.id.imgUnder, 7);
        sViewsWithIds.put(R.id.safir_code, 8);
        sViewsWithIds.put(R.id.buttons, 9);
        sViewsWithIds.put(R.id.submit, 10);
        sViewsWithIds.put(R.id.skip, 11);
        sViewsWithIds.put(R.id.kit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree and returns 13 slots, one per indexed view. The private
     * constructor then casts them in the order the base constructor expects.
     */
    public RegisterStep2TeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegisterStep2TeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is tracked and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[8]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[11]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[2]
            , (com.sysaren.utils.ETV_STRING_MULTI_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_BTN) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the two bound views after mapping. setRootTag then ties
        // this binding to root, and invalidateAll queues the first bind.
        this.mboundView0.setTag(null);
        this.studentCv.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so after construction the flags are exactly 0x2.
                // executeBindings tests against 0x3, and 0x2 & 0x3 = 2, which forces a bind even
                // while mTeacherData is still null.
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
        if (16 == variableId) {
            setTeacherData((com.sysaren.registerAccountData.models.Teacher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherData(@Nullable com.sysaren.registerAccountData.models.Teacher TeacherData) {
        this.mTeacherData = TeacherData;
        // Sets bit 0x1, then notifies listeners of property 16, then asks for a rebind. The views
        // themselves change only later, in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setTeacherData call made during
        // binding then sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherDataWorkHistoryLocations = null;
        java.lang.String teacherDataCv = null;
        com.sysaren.registerAccountData.models.Teacher teacherData = mTeacherData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null teacher leaves both strings null, and those nulls are still passed to the
                // adapter below. This happens, for example, on the first bind after construction.
                if (teacherData != null) {
                    // read teacherData.workHistoryLocations
                    teacherDataWorkHistoryLocations = teacherData.getWorkHistoryLocations();
                    // read teacherData.cv
                    teacherDataCv = teacherData.getCv();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingAdapter.step_register1_str(this.studentCv, teacherDataCv);
            bindingAdapter.step_register1_str(this.studentName, teacherDataWorkHistoryLocations);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherData
        flag 1 (0x2L): null
    flag mapping end*/
}
