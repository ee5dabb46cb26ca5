/*
 * Gives typed access to the create_deming_page layout, a CardView root with nine children. Seven
 * are project views from com.sysaren.utils and com.sysaren.utils.spinner; the other two are an
 * ImageView and a LinearLayout. inflate builds the tree detached, optionally adds it to the
 * parent, then hands it to bind. bind resolves each child by id in field order and passes the set
 * to the private constructor. If any id is absent, binding stops with a NullPointerException
 * naming the first one missing.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_CHECK_BOX;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.spinner.SPIN_STRING;

public final class CreateDemingPageBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final ETV_BTN Done;

    @NonNull
    public final ETV_CHECK_BOX IsLesson;

    /**
     * Lesson and IsLesson are separate ids with different view classes, and the layout must supply
     * both.
     */
    @NonNull
    public final ImageView Lesson;

    @NonNull
    public final ETV_STRING_RIGHT Name;

    /**
     * Three lookups are typed as SPIN_STRING. The layout must declare that class, or a subclass,
     * under SpingFields, SpingLessons and SpingStages, or bind throws ClassCastException on
     * assignment.
     */
    @NonNull
    public final SPIN_STRING SpingFields;

    @NonNull
    public final SPIN_STRING SpingLessons;

    @NonNull
    public final SPIN_STRING SpingStages;

    /**
     * Bound as a LinearLayout here, whereas create_deming_page2 binds R.id.relLessons as a
     * RelativeLayout. Each binding relies on its own layout's declared class for that id.
     */
    @NonNull
    public final LinearLayout relLessons;

    @NonNull
    public final ETV_TOOLBAR_BACK toolBar;

    /**
     * Private, so every instance comes from bind with all nine children already null-checked.
     */
    private CreateDemingPageBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull ETV_BTN Done,
                                    @NonNull ETV_CHECK_BOX IsLesson, @NonNull ImageView Lesson,
                                    @NonNull ETV_STRING_RIGHT Name, @NonNull SPIN_STRING SpingFields,
                                    @NonNull SPIN_STRING SpingLessons, @NonNull SPIN_STRING SpingStages,
                                    @NonNull LinearLayout relLessons, @NonNull ETV_TOOLBAR_BACK toolBar) {
        this.rootView = rootView;
        this.Done = Done;
        this.IsLesson = IsLesson;
        this.Lesson = Lesson;
        this.Name = Name;
        this.SpingFields = SpingFields;
        this.SpingLessons = SpingLessons;
        this.SpingStages = SpingStages;
        this.relLessons = relLessons;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateDemingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateDemingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches. parent only supplies layout params, and with attachToParent
        // true it must be non-null for the addView call.
        View root = inflater.inflate(R.layout.create_deming_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateDemingPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id' for the error below.
        int id;
        missingId:
        {
            // Lookups run in field order, and the first null ends the block. Only that one id is
            // ever reported, even if later ids are missing too.
            id = R.id.Done;
            ETV_BTN Done = ViewBindings.findChildViewById(rootView, id);
            if (Done == null) {
                break missingId;
            }

            id = R.id.IsLesson;
            ETV_CHECK_BOX IsLesson = ViewBindings.findChildViewById(rootView, id);
            if (IsLesson == null) {
                break missingId;
            }

            id = R.id.Lesson;
            ImageView Lesson = ViewBindings.findChildViewById(rootView, id);
            if (Lesson == null) {
                break missingId;
            }

            id = R.id.Name;
            ETV_STRING_RIGHT Name = ViewBindings.findChildViewById(rootView, id);
            if (Name == null) {
                break missingId;
            }

            id = R.id.SpingFields;
            SPIN_STRING SpingFields = ViewBindings.findChildViewById(rootView, id);
            if (SpingFields == null) {
                break missingId;
            }

            id = R.id.SpingLessons;
            SPIN_STRING SpingLessons = ViewBindings.findChildViewById(rootView, id);
            if (SpingLessons == null) {
                break missingId;
            }

            id = R.id.SpingStages;
            SPIN_STRING SpingStages = ViewBindings.findChildViewById(rootView, id);
            if (SpingStages == null) {
                break missingId;
            }

            id = R.id.relLessons;
            LinearLayout relLessons = ViewBindings.findChildViewById(rootView, id);
            if (relLessons == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The root must be a CardView. This cast runs after all nine lookups, so a wrong root
            // class throws ClassCastException only when every child was found.
            return new CreateDemingPageBinding((androidx.cardview.widget.CardView) rootView, Done, IsLesson, Lesson,
                    Name, SpingFields, SpingLessons, SpingStages, relLessons, toolBar);
        }
        // This is reached only through a break, with id left at the first absent view. For
        // example, a layout lacking SpingLessons yields a message ending in id/SpingLessons.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
