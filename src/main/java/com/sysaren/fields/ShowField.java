/*
 * Shows the details of the field chosen in the list, read from the static MainRoute_Page.field,
 * which must be set before this view is created. It builds eight FieldSpecs entries pairing a
 * drawable and heading with the matching text of that field and hands them to FieldSpecsAdaptor,
 * which opens each section's text in a dialog. The toolbar shows the field's name, and a comments
 * button opens FieldCommentActivity for the field's id.
 */
package com.sysaren.fields;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sysaren.R;
import com.sysaren.allComments.Activities.FieldCommentActivity;
import com.sysaren.databinding.ShowfieldPageBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.MainRoute_Page;
import com.sysaren.pages.ThemeApp;

import java.util.ArrayList;
import java.util.List;

public class ShowField extends Fragment {

    ShowfieldPageBinding binding;
    /**
     * Kept on the fragment instance, which can outlive its view, so onCreateView clears it before
     * refilling to avoid duplicated rows.
     */
    List<FieldSpecs> fieldSpecs = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShowfieldPageBinding.inflate(inflate, container, false);
        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);
        pageSettings(MainRoute_Page.field.Name, R.drawable.ic_learn);
        fieldSpecs.clear();

        // The order of adds is the order of the rows; the headings must equal the case labels in
        // FieldSpecsAdaptor, or tapping a row opens nothing.
        fieldSpecs.add(new FieldSpecs(R.drawable.field_generalitiesanddefinitions, "کلیات و تعاریف", MainRoute_Page.field.generalitiesAndDefinitions));
        fieldSpecs.add(new FieldSpecs(R.drawable.field_applications, "کاربرد ها", MainRoute_Page.field.applications));
        fieldSpecs.add(new FieldSpecs(R.drawable.field_difficulties, "مشکلات", MainRoute_Page.field.difficulties));
        fieldSpecs.add(new FieldSpecs(R.drawable.field_continueeducation, "ادامه تحصیل", MainRoute_Page.field.continueEducation));
        fieldSpecs.add(new FieldSpecs(R.drawable.field_careerfuture, "آینده شغلی", MainRoute_Page.field.careerFuture));
        fieldSpecs.add(new FieldSpecs(R.drawable.field_universitycourses, "دروس دانشگاهی", MainRoute_Page.field.universityCourses));
        fieldSpecs.add(new FieldSpecs(R.drawable.field_skillsrequired, "مهارت و توانایی", MainRoute_Page.field.skillsRequired));
        fieldSpecs.add(new FieldSpecs(R.drawable.field_personalitytype, "تیپ شخصیتی", MainRoute_Page.field.personalityType));

        FieldSpecsAdaptor fieldSpecsAdaptor = new FieldSpecsAdaptor(getContext(), fieldSpecs);
        binding.fieldSpecsRv.setAdapter(fieldSpecsAdaptor);

        binding.Comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the field's id is passed on, as the fieldId extra.
                startActivity(new Intent(getContext(), FieldCommentActivity.class).putExtra("fieldId", MainRoute_Page.field.Id));
            }
        });

        return binding.getRoot();
    }


    /**
     * Finds the toolbar inside this view, sends its back button to the activity, and shows
     * pageName and pageLogo as its title and icon.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        // The icon is tinted with the selected-tab colour read from resources.
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(requireActivity(), R.color.util_select_tab));
    }
}
