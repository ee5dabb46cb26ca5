/*
 * Binds the mentor_profile form, a NestedScrollView whose children are eight EditText_Component
 * inputs (age, last degree, personal code, teaching field, teaching history, university address,
 * education field, work hours) and three TextView_Component views (Description, Done, birth). Both
 * inflate overloads end in bind. bind looks up the eleven children in fixed order and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first missing ID. Callers therefore never see a partly filled binding.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

import omid.code.item.Widget.EditText_Component;
import omid.code.item.Widget.TextView_Component;

public final class MentorProfileBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView_Component Description;

    @NonNull
    public final TextView_Component Done;

    @NonNull
    public final EditText_Component age;

    @NonNull
    public final TextView_Component birth;

    @NonNull
    public final EditText_Component lastDegree;

    @NonNull
    public final EditText_Component personalCode;

    @NonNull
    public final EditText_Component teachingField;

    @NonNull
    public final EditText_Component teachingHistory;

    @NonNull
    public final EditText_Component uniAddress;

    @NonNull
    public final EditText_Component uniEducationField;

    @NonNull
    public final EditText_Component workHour;

    /**
     * Private, so the only way to an instance is bind, which guarantees none of these arguments is
     * null.
     */
    private MentorProfileBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView_Component Description, @NonNull TextView_Component Done,
            @NonNull EditText_Component age, @NonNull TextView_Component birth,
            @NonNull EditText_Component lastDegree, @NonNull EditText_Component personalCode,
            @NonNull EditText_Component teachingField,
            @NonNull EditText_Component teachingHistory, @NonNull EditText_Component uniAddress,
            @NonNull EditText_Component uniEducationField,
            @NonNull EditText_Component workHour) {
        this.rootView = rootView;
        this.Description = Description;
        this.Done = Done;
        this.age = age;
        this.birth = birth;
        this.lastDegree = lastDegree;
        this.personalCode = personalCode;
        this.teachingField = teachingField;
        this.teachingHistory = teachingHistory;
        this.uniAddress = uniAddress;
        this.uniEducationField = uniEducationField;
        this.workHour = workHour;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MentorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned NestedScrollView is detached
        // and the caller must place it in the screen's hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MentorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so attachToParent true requires a non-null
        // parent, while false leaves the root detached.
        View root = inflater.inflate(R.layout.mentor_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MentorProfileBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; a missing one breaks out and reports its ID.
        int id;
        missingId: {
            // id is reassigned before each lookup; that is what lets the code after the labeled
            // block report the exact child that failed.
            id = R.id.Description;
            // The result is cast to TextView_Component at assignment, so a view with this ID of
            // another class fails with ClassCastException, not the missing-view message.
            TextView_Component Description = ViewBindings.findChildViewById(rootView, id);
            if (Description == null) {
                break missingId;
            }

            id = R.id.Done;
            TextView_Component Done = ViewBindings.findChildViewById(rootView, id);
            if (Done == null) {
                break missingId;
            }

            id = R.id.age;
            // From here on the inputs are EditText_Component; the declared types must match the
            // classes in the layout, child by child.
            EditText_Component age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.birth;
            TextView_Component birth = ViewBindings.findChildViewById(rootView, id);
            if (birth == null) {
                break missingId;
            }

            id = R.id.lastDegree;
            EditText_Component lastDegree = ViewBindings.findChildViewById(rootView, id);
            if (lastDegree == null) {
                break missingId;
            }

            id = R.id.personalCode;
            EditText_Component personalCode = ViewBindings.findChildViewById(rootView, id);
            if (personalCode == null) {
                break missingId;
            }

            id = R.id.teachingField;
            EditText_Component teachingField = ViewBindings.findChildViewById(rootView, id);
            if (teachingField == null) {
                break missingId;
            }

            id = R.id.teachingHistory;
            EditText_Component teachingHistory = ViewBindings.findChildViewById(rootView, id);
            if (teachingHistory == null) {
                break missingId;
            }

            id = R.id.uniAddress;
            EditText_Component uniAddress = ViewBindings.findChildViewById(rootView, id);
            if (uniAddress == null) {
                break missingId;
            }

            id = R.id.uniEducationField;
            EditText_Component uniEducationField = ViewBindings.findChildViewById(rootView, id);
            if (uniEducationField == null) {
                break missingId;
            }

            id = R.id.workHour;
            EditText_Component workHour = ViewBindings.findChildViewById(rootView, id);
            if (workHour == null) {
                break missingId;
            }

            // All eleven lookups succeeded; the cast requires the layout root to be a
            // NestedScrollView.
            return new MentorProfileBinding((NestedScrollView) rootView, Description, Done, age,
                    birth, lastDegree, personalCode, teachingField, teachingHistory, uniAddress,
                    uniEducationField, workHour);
        }
        // Worked example: if the first ten children exist but workHour does not, id holds
        // R.id.workHour, so the message ends with that resource's full name, such as
        // com.sysaren:id/workHour.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
