/*
 * Gives typed access to the create_deming_page2 layout under a CardView root. The layout mixes
 * four project view classes from com.sysaren.utils with three Spinners, four LinearLayouts, a
 * RelativeLayout and a TextView. inflate builds the tree detached, optionally attaches it, then
 * calls bind. bind finds the thirteen children in field order and passes them with the root to the
 * private constructor. The first absent id stops binding with a NullPointerException carrying that
 * id's resource name.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_CHECK_BOX;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public final class CreateDemingPage2Binding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * Capitalised field names match their ids exactly, as in R.id.Done, R.id.IsLesson and
     * R.id.Name. bind reads the ids under these same names.
     */
    @NonNull
    public final ETV_BTN Done;

    @NonNull
    public final ETV_CHECK_BOX IsLesson;

    @NonNull
    public final ETV_STRING_RIGHT Name;

    /**
     * Typed as android.widget.Spinner, so the views under fields, lessons and stages must be
     * Spinner or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Spinner fields;

    @NonNull
    public final Spinner lessons;

    @NonNull
    public final LinearLayout linField;

    @NonNull
    public final LinearLayout linLesson;

    @NonNull
    public final LinearLayout linStage;

    @NonNull
    public final LinearLayout lini;

    /**
     * Here R.id.relLessons is bound as a RelativeLayout, while CreateDemingPageBinding binds the
     * same id as a LinearLayout. Each binding therefore depends on the class its own layout file
     * declares for that id.
     */
    @NonNull
    public final RelativeLayout relLessons;

    @NonNull
    public final TextView selectedLessonTitle;

    @NonNull
    public final Spinner stages;

    @NonNull
    public final ETV_TOOLBAR_BACK toolBar;

    /**
     * Private, so instances come only from bind, which has null-checked all thirteen children
     * first.
     */
    private CreateDemingPage2Binding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull ETV_BTN Done,
                                     @NonNull ETV_CHECK_BOX IsLesson, @NonNull ETV_STRING_RIGHT Name,
                                     @NonNull Spinner fields, @NonNull Spinner lessons, @NonNull LinearLayout linField,
                                     @NonNull LinearLayout linLesson, @NonNull LinearLayout linStage,
                                     @NonNull LinearLayout lini, @NonNull RelativeLayout relLessons,
                                     @NonNull TextView selectedLessonTitle, @NonNull Spinner stages,
                                     @NonNull ETV_TOOLBAR_BACK toolBar) {
        this.rootView = rootView;
        this.Done = Done;
        this.IsLesson = IsLesson;
        this.Name = Name;
        this.fields = fields;
        this.lessons = lessons;
        this.linField = linField;
        this.linLesson = linLesson;
        this.linStage = linStage;
        this.lini = lini;
        this.relLessons = relLessons;
        this.selectedLessonTitle = selectedLessonTitle;
        this.stages = stages;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateDemingPage2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateDemingPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates detached, with parent used only for layout params. attachToParent true
        // requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.create_deming_page2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateDemingPage2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id' for the error below.
        int id;
        missingId:
        {
            // Lookups follow field order, so when several ids are missing only the earliest in
            // this order is reported. For example, if both lessons and stages are absent, the
            // error names lessons.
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

            id = R.id.Name;
            ETV_STRING_RIGHT Name = ViewBindings.findChildViewById(rootView, id);
            if (Name == null) {
                break missingId;
            }

            id = R.id.fields;
            Spinner fields = ViewBindings.findChildViewById(rootView, id);
            if (fields == null) {
                break missingId;
            }

            id = R.id.lessons;
            Spinner lessons = ViewBindings.findChildViewById(rootView, id);
            if (lessons == null) {
                break missingId;
            }

            id = R.id.linField;
            LinearLayout linField = ViewBindings.findChildViewById(rootView, id);
            if (linField == null) {
                break missingId;
            }

            id = R.id.linLesson;
            LinearLayout linLesson = ViewBindings.findChildViewById(rootView, id);
            if (linLesson == null) {
                break missingId;
            }

            id = R.id.linStage;
            LinearLayout linStage = ViewBindings.findChildViewById(rootView, id);
            if (linStage == null) {
                break missingId;
            }

            id = R.id.lini;
            LinearLayout lini = ViewBindings.findChildViewById(rootView, id);
            if (lini == null) {
                break missingId;
            }

            id = R.id.relLessons;
            RelativeLayout relLessons = ViewBindings.findChildViewById(rootView, id);
            if (relLessons == null) {
                break missingId;
            }

            id = R.id.selectedLessonTitle;
            TextView selectedLessonTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedLessonTitle == null) {
                break missingId;
            }

            id = R.id.stages;
            Spinner stages = ViewBindings.findChildViewById(rootView, id);
            if (stages == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ETV_TOOLBAR_BACK toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The CardView cast comes last here, after all thirteen lookups. A wrong root class is
            // therefore only detected once every child has been found.
            return new CreateDemingPage2Binding((androidx.cardview.widget.CardView) rootView, Done, IsLesson, Name,
                    fields, lessons, linField, linLesson, linStage, lini, relLessons, selectedLessonTitle, stages,
                    toolBar);
        }
        // This is reached only by a break out of the labelled block, with id still holding the
        // view that was null. Its resource name becomes the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
