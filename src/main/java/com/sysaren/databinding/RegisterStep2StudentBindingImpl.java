/*
 * Concrete binding for the student step layout; it copies a Student's string properties into
 * eleven input views. mapBindings fills a 22-slot array from the root: slot 0 holds the root,
 * slots 1 to 11 hold the bound student views found by their binding tags, and slots 12 to 21 come
 * from the id table. setStudentData, called directly or through setVariable with id 12, sets flag
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock, reads the getters when either flag is set, and passes each value with its
 * view to bindingAdapter.step_register1_str.
 */
package com.sysaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

public class RegisterStep2StudentBindingImpl extends RegisterStep2StudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table lists only views without a binding expression, and its numbers start at 12
        // because slots 1 to 11 belong to the tagged student views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(R.id.RootLay, 13);
        sViewsWithIds.put(R.id.student_image, 14);
        sViewsWithIds.put(R.id.imgCameraUnder, 15);
        sViewsWithIds.put(R.id.imgUnder, 16);
        sViewsWithIds.put(R.id.safir_code, 17);
        sViewsWithIds.put(R.id.buttons, 18);
        sViewsWithIds.put(R.id.submit, 19);
        sViewsWithIds.put(R.id.skip, 20);
        sViewsWithIds.put(R.id.kit, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterStep2StudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root slot plus 11 tagged views plus 10 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RegisterStep2StudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given above; for example, toolBar is mapped to 12 in
        // the table and read from bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[17]
            , (com.sysaren.utils.ETV_BTN_EMPTY) bindings[20]
            , (com.sysaren.utils.ETV_NUMBER_FLOAT_RIGHT) bindings[6]
            , (com.sysaren.utils.ETV_NUMBER_FLOAT_RIGHT) bindings[4]
            , (com.sysaren.utils.ETV_NUMBER_FLOAT_RIGHT) bindings[5]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[7]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[3]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[9]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[11]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[1]
            , (com.sysaren.utils.ETV_NUMBER_RIGHT) bindings[2]
            , (com.sysaren.utils.ETV_STRING_RIGHT) bindings[8]
            , (com.sysaren.utils.ETV_BTN) bindings[19]
            , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the eleven bound views are cleared once mapping has found them.
        this.studentAvgPreYear.setTag(null);
        this.studentAvgStudyInHoliday.setTag(null);
        this.studentAvgStudyInSchool.setTag(null);
        this.studentExpertLessons.setTag(null);
        this.studentExtraClasses.setTag(null);
        this.studentFavLessons.setTag(null);
        this.studentHatedLessons.setTag(null);
        this.studentMbti.setTag(null);
        this.studentTrialTest.setTag(null);
        this.studentTrialTestLevel.setTag(null);
        this.studentWeakLessons.setTag(null);
        // Storing the binding on the root lets a later bind(view) on the same root return this
        // instance.
        setRootTag(root);
        // Setting 0x2L makes the first pass run the student block before any Student is set, so
        // every bound view first receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag for everything and is kept apart from 0x1L for studentData;
                // both fall inside the 0x3L mask that executeBindings tests.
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
            // 12 is the id this class also passes to notifyPropertyChanged for studentData. Any
            // other id returns false and stores nothing, and a non-Student value with id 12 fails
            // the cast with ClassCastException.
            if (12 == variableId) {
                setStudentData((com.sysaren.registerAccountData.models.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentData(@Nullable com.sysaren.registerAccountData.models.Student StudentData) {
        this.mStudentData = StudentData;
        synchronized(this) {
            // The OR keeps any pending 0x2L bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that property 12 changed.
        notifyPropertyChanged(12);
        // This only schedules executeBindings; the views change on the next pass, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so later changes made inside the same Student do not reach the
        // views until setStudentData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentDataWeakLessons = null;
        java.lang.String studentDataAvgStudyInSchool = null;
        // The student is read once into a local so that all eleven views in this pass use the same
        // object, even if setStudentData runs meanwhile.
        com.sysaren.registerAccountData.models.Student studentData = mStudentData;
        java.lang.String studentDataTrialTest = null;
        java.lang.String studentDataAvgPreYear = null;
        java.lang.String studentDataTrialTestLevel = null;
        java.lang.String studentDataAvgStudyInHoliday = null;
        java.lang.String studentDataMbti = null;
        java.lang.String studentDataHatedLessons = null;
        java.lang.String studentDataExpertLessons = null;
        java.lang.String studentDataFavLessons = null;
        java.lang.String studentDataExtraClasses = null;

        // Both checks use 0x3L, so any dirty bit re-reads every getter and re-applies every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Student every local stays null and the views are still updated, each
                // with null.
                if (studentData != null) {
                    // read studentData.weakLessons
                    studentDataWeakLessons = studentData.getWeakLessons();
                    // read studentData.avgStudyInSchool
                    studentDataAvgStudyInSchool = studentData.getAvgStudyInSchool();
                    // read studentData.trialTest
                    studentDataTrialTest = studentData.getTrialTest();
                    // read studentData.avgPreYear
                    studentDataAvgPreYear = studentData.getAvgPreYear();
                    // read studentData.trialTestLevel
                    studentDataTrialTestLevel = studentData.getTrialTestLevel();
                    // read studentData.avgStudyInHoliday
                    studentDataAvgStudyInHoliday = studentData.getAvgStudyInHoliday();
                    // read studentData.mbti
                    studentDataMbti = studentData.getMbti();
                    // read studentData.hatedLessons
                    studentDataHatedLessons = studentData.getHatedLessons();
                    // read studentData.expertLessons
                    studentDataExpertLessons = studentData.getExpertLessons();
                    // read studentData.FavLessons
                    studentDataFavLessons = studentData.getFavLessons();
                    // read studentData.extraClasses
                    studentDataExtraClasses = studentData.getExtraClasses();
                }
        }
        // Each view, whether it holds text or numbers, gets a String through the same adapter. For
        // example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so all eleven
        // calls run with whatever Student is set, or with null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentAvgPreYear, studentDataAvgPreYear);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentAvgStudyInHoliday, studentDataAvgStudyInHoliday);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentAvgStudyInSchool, studentDataAvgStudyInSchool);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentExpertLessons, studentDataExpertLessons);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentExtraClasses, studentDataExtraClasses);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentFavLessons, studentDataFavLessons);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentHatedLessons, studentDataHatedLessons);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentMbti, studentDataMbti);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentTrialTest, studentDataTrialTest);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentTrialTestLevel, studentDataTrialTestLevel);
            com.sysaren.registerAccountData.activities.bindingAdapter.step_register1_str(this.studentWeakLessons, studentDataWeakLessons);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentData
        flag 1 (0x2L): null
    flag mapping end*/
}
