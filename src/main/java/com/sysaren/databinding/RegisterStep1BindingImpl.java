/*
 * Binds the first registration step screen: a root layout whose inner container (bound view 1)
 * includes seven role-specific sub-layouts, each with its own binding, plus a toolbar, an
 * account-type spinner, a role row, a submit control and a card. Seven models (family, teacher,
 * student, support, mentor, school, academy) arrive through setVariable or the typed setters. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, hands each changed model to the matching included binding's set...Data
 * method, and then runs every included binding's pending work. The included bindings are also
 * observed as local fields 0 to 6, so their own changes mark this binding as pending.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysaren.R;

public class RegisterStep1BindingImpl extends RegisterStep1Binding {

    /**
     * Describes the layouts included inside bound view 1. The seven layout names, their bound-view
     * indices 2 to 8 and their layout resources are parallel arrays, so they must stay in the same
     * order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to indices 9 to 14, so the constructor
     * can pick them out of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 15 is the total number of bound views, indices 0 to 14, and must equal the count passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"register_step1_student", "register_step1_academy", "register_step1_mentor", "register_step1_family", "register_step1_school", "register_step1_teacher", "register_step1_support"},
                new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.register_step1_student, R.layout.register_step1_academy, R.layout.register_step1_mentor,
                        R.layout.register_step1_family, R.layout.register_step1_school, R.layout.register_step1_teacher,
                        R.layout.register_step1_support});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.spinner_account_type, 10);
        sViewsWithIds.put(R.id.linearRole, 11);
        sViewsWithIds.put(R.id.tvRole, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.kit, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at index 1 that holds the seven included layouts; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 15 entries, indexed
     * as set up in the static block. The private constructor then casts each entry by its
     * position.
     */
    public RegisterStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RegisterStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per included binding, matching the
        // localFieldId cases 0 to 6 in onFieldChange. Each positional cast must match the indices
        // declared in sIncludes and sViewsWithIds, or it fails here with ClassCastException.
        super(bindingComponent, root, 7
                , (com.sysaren.databinding.RegisterStep1AcademyBinding) bindings[3]
                , (com.sysaren.databinding.RegisterStep1FamilyBinding) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (com.sysaren.databinding.RegisterStep1MentorBinding) bindings[4]
                , (com.sysaren.databinding.RegisterStep1SchoolBinding) bindings[6]
                , (com.sysaren.utils.spinner.SPIN_STRING) bindings[10]
                , (com.sysaren.databinding.RegisterStep1StudentBinding) bindings[2]
                , (com.sysaren.utils.ETV_BTN) bindings[13]
                , (com.sysaren.databinding.RegisterStep1SupportBinding) bindings[8]
                , (com.sysaren.databinding.RegisterStep1TeacherBinding) bindings[7]
                , (com.sysaren.utils.ETV_TOOLBAR_BACK) bindings[9]
                , (android.widget.TextView) bindings[12]
        );
        // Sets every bit first; invalidateAll below then narrows the flags to the full-refresh bit
        // 0x4000.
        this.mDirtyFlags = -1L;
        // Registers each included binding as contained in this one.
        setContainedBinding(this.academyFields);
        setContainedBinding(this.familyFields);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mentorFields);
        setContainedBinding(this.schoolFields);
        setContainedBinding(this.studentFields);
        setContainedBinding(this.supportFields);
        setContainedBinding(this.teacherFields);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 0x4000. Every
            // mask in executeBindings includes 0x4000, so all seven models are pushed again.
            mDirtyFlags = 0x4000L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated as well.
        studentFields.invalidateAll();
        academyFields.invalidateAll();
        mentorFields.invalidateAll();
        familyFields.invalidateAll();
        schoolFields.invalidateAll();
        teacherFields.invalidateAll();
        supportFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending if this binding has any bit set, or if any included binding still
            // has work. The checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (studentFields.hasPendingBindings()) {
            return true;
        }
        if (academyFields.hasPendingBindings()) {
            return true;
        }
        if (mentorFields.hasPendingBindings()) {
            return true;
        }
        if (familyFields.hasPendingBindings()) {
            return true;
        }
        if (schoolFields.hasPendingBindings()) {
            return true;
        }
        if (teacherFields.hasPendingBindings()) {
            return true;
        }
        if (supportFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id maps to one typed setter. An unknown id leaves state untouched and returns
        // false. A model of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setFamily((com.sysaren.registerAccountData.models.Family) variable);
        } else if (15 == variableId) {
            setTeacher((com.sysaren.registerAccountData.models.Teacher) variable);
        } else if (11 == variableId) {
            setStudent((com.sysaren.registerAccountData.models.Student) variable);
        } else if (13 == variableId) {
            setSupport((com.sysaren.registerAccountData.models.Support) variable);
        } else if (6 == variableId) {
            setMentor((com.sysaren.registerAccountData.models.Mentor) variable);
        } else if (9 == variableId) {
            setSchool((com.sysaren.registerAccountData.models.School) variable);
        } else if (1 == variableId) {
            setAcademy((com.sysaren.registerAccountData.models.Academy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFamily(@Nullable com.sysaren.registerAccountData.models.Family Family) {
        // The model is stored before the flag is set, so executeBindings, which reads the field
        // after seeing the bit, gets the new value. Bit 0x80 is tested by the family mask 0x4080,
        // and notifyPropertyChanged(4) uses the same id that setVariable maps to this setter.
        this.mFamily = Family;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTeacher(@Nullable com.sysaren.registerAccountData.models.Teacher Teacher) {
        // Same pattern as setFamily, with bit 0x100, id 15 and mask 0x4100.
        this.mTeacher = Teacher;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setStudent(@Nullable com.sysaren.registerAccountData.models.Student Student) {
        // Same pattern, with bit 0x200, id 11 and mask 0x4200.
        this.mStudent = Student;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSupport(@Nullable com.sysaren.registerAccountData.models.Support Support) {
        this.mSupport = Support;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMentor(@Nullable com.sysaren.registerAccountData.models.Mentor Mentor) {
        this.mMentor = Mentor;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSchool(@Nullable com.sysaren.registerAccountData.models.School School) {
        this.mSchool = School;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAcademy(@Nullable com.sysaren.registerAccountData.models.Academy Academy) {
        // Same pattern, with bit 0x2000, id 1 and mask 0x6000.
        this.mAcademy = Academy;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so that each included layout is tied to the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        studentFields.setLifecycleOwner(lifecycleOwner);
        academyFields.setLifecycleOwner(lifecycleOwner);
        mentorFields.setLifecycleOwner(lifecycleOwner);
        familyFields.setLifecycleOwner(lifecycleOwner);
        schoolFields.setLifecycleOwner(lifecycleOwner);
        teacherFields.setLifecycleOwner(lifecycleOwner);
        supportFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each included binding is observed. The order here
        // (family 0, student 1, teacher 2, school 3, mentor 4, support 5, academy 6) decides which
        // low bit each one sets. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFamilyFields((com.sysaren.databinding.RegisterStep1FamilyBinding) object, fieldId);
            case 1:
                return onChangeStudentFields((com.sysaren.databinding.RegisterStep1StudentBinding) object, fieldId);
            case 2:
                return onChangeTeacherFields((com.sysaren.databinding.RegisterStep1TeacherBinding) object, fieldId);
            case 3:
                return onChangeSchoolFields((com.sysaren.databinding.RegisterStep1SchoolBinding) object, fieldId);
            case 4:
                return onChangeMentorFields((com.sysaren.databinding.RegisterStep1MentorBinding) object, fieldId);
            case 5:
                return onChangeSupportFields((com.sysaren.databinding.RegisterStep1SupportBinding) object, fieldId);
            case 6:
                return onChangeAcademyFields((com.sysaren.databinding.RegisterStep1AcademyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFamilyFields(RegisterStep1FamilyBinding FamilyFields, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true; any other fieldId returns
        // false. No mask in executeBindings tests bits 0x1 to 0x40, so these bits only keep
        // hasPendingBindings true until the next executeBindings clears them.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudentFields(RegisterStep1StudentBinding StudentFields, int fieldId) {
        // Same as the family handler, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTeacherFields(RegisterStep1TeacherBinding TeacherFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSchoolFields(RegisterStep1SchoolBinding SchoolFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMentorFields(RegisterStep1MentorBinding MentorFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSupportFields(RegisterStep1SupportBinding SupportFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAcademyFields(RegisterStep1AcademyBinding AcademyFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter running during this pass
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // family_fields
        com.sysaren.registerAccountData.models.Family familyFieldsFamily = null;
        // school_fields
        com.sysaren.registerAccountData.models.School schoolFieldsSchool = null;
        // support_fields
        com.sysaren.registerAccountData.models.Support supportFieldsSupport = null;
        // teacher_fields
        com.sysaren.registerAccountData.models.Teacher teacherFieldsTeacher = null;
        // mentor_fields
        com.sysaren.registerAccountData.models.Mentor mentorFieldsMentor = null;
        // academy_fields
        com.sysaren.registerAccountData.models.Academy academyFieldsAcademy = null;
        // student_fields
        com.sysaren.registerAccountData.models.Student studentFieldsStudent = null;

        // Each mask is one variable bit plus 0x4000. Example: after only setSchool, dirtyFlags is
        // 0x1000. 0x1000 & 0x5000 is nonzero, so school is read and pushed, while 0x1000 & 0x6000
        // is zero, so academy is skipped. After invalidateAll (0x4000), all seven masks match.
        if ((dirtyFlags & 0x6000L) != 0) {
            // read academy_fields.academy
            academyFieldsAcademy = mAcademy;
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // read family_fields.family
            familyFieldsFamily = mFamily;
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // read mentor_fields.mentor
            mentorFieldsMentor = mMentor;
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // read school_fields.school
            schoolFieldsSchool = mSchool;
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // read student_fields.student
            studentFieldsStudent = mStudent;
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // read support_fields.support
            supportFieldsSupport = mSupport;
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // read teacher_fields.teacher
            teacherFieldsTeacher = mTeacher;
        }
        // Models are pushed into the included bindings only after all the reads. A null model is
        // passed on as it is.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.academyFields.setAcademyData(academyFieldsAcademy);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.familyFields.setFamilyData(familyFieldsFamily);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.mentorFields.setMentorData(mentorFieldsMentor);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.schoolFields.setSchoolData(schoolFieldsSchool);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.studentFields.setStudentData(studentFieldsStudent);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.supportFields.setSupportData(supportFieldsSupport);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.teacherFields.setTeacherData(teacherFieldsTeacher);
        }
        // Called for all seven included bindings regardless of dirtyFlags, so work pending on an
        // included binding is applied in the same pass.
        executeBindingsOn(studentFields);
        executeBindingsOn(academyFields);
        executeBindingsOn(mentorFields);
        executeBindingsOn(familyFields);
        executeBindingsOn(schoolFields);
        executeBindingsOn(teacherFields);
        executeBindingsOn(supportFields);
    }
    // dirty flag
    private long mDirtyFlags = -1;
}
