/*
 * Shows a searchable, filterable list of questions fetched from a remote API and lets the user
 * bookmark, share or report each one. Every reload goes through Filter, which reads the search
 * text from the toolbar and the current stage, field and lesson ids held in fields. It hands the
 * returned items to a PorsemanAdaptor that calls back into onPorsemanPostListener and
 * onBookListener. The filter dialog's callback, the filter chips, the clear button,
 * pull-to-refresh, search submit and onResume all change or reuse those shared ids and then call
 * Filter again. The stage, field and lesson loaders fill parallel id and name lists behind
 * spinners whose selection listeners write back into the same ids.
 */
package com.sysaren.questions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.DialogPlusAdaptor;
import com.sysaren.R;
import com.sysaren.databinding.DialogCreateQuestionBinding;
import com.sysaren.databinding.FragmentQuestionsPageBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.savedItems.OnBookmarkClickListener;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as both handlers it passes to each PorsemanAdaptor it builds: the post menu and the
 * bookmark request.
 */
public class Tab_Questions extends Fragment implements ClickOnPorsemanPostListener, OnBookmarkClickListener {
    FragmentQuestionsPageBinding binding;
    /**
     * Captured in onAttach and used for starting activities, building spinner adapters and showing
     * snack bars; it is null until the fragment is attached.
     */
    Context context;
    /**
     * Report title sent to the server; set to "Fraud" each time ReportDialog opens and replaced by
     * the chosen reason when the done button is pressed.
     */
    String reason = "";
    DialogCreateQuestionBinding dialogBinding;
    /**
     * Raw item objects copied from each loader's response; each load creates them again from
     * empty, so old entries never mix with new ones.
     */
    JSONArray stagesList, fieldsList, lessonsList;
    /**
     * Parallel to the name lists below: position i of a spinner maps to the id at index i, and
     * index 0 always holds the placeholder id "0".
     */
    ArrayList<String> stagesId, fieldsId, lessonsId;
    ArrayList<String> stagesName, fieldsName, lessonsName;
    ArrayAdapter<String> stagesArrayAdapter, fieldsArrayAdapter, lessonsArrayAdapter;
    /**
     * Spinners used when type is anything other than "create"; with "create" the loaders and
     * listeners use the matching views of dialogBinding instead.
     */
    Spinner stages, fields, lessons;
    LinearLayout linField, linLesson;
    /**
     * Current filter selection shared by every reload path; an empty string means that criterion
     * is not applied and is sent as an empty query value. selectedCategory is the "stage / field /
     * lesson" label built by lessons_listener.
     */
    String type, selectedCategory = "", stagedId = "", fieldId = "", lessonId = "";
    String stageName = "", fieldName = "", lessonName = "", imageRoute = "", imageName = "";
    ImageView cancel;
    int imageId = 0;

    TextView filterAcademies;
    /**
     * Kept between openings so the filter view keeps its previous selections; QuestionFilter
     * builds a new one only when it is missing or its stage list holds one entry or none.
     */
    private AlertDialog dialog_filters;
    private ETV_DIALOG_FILTERS dialogFilters;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here so the network callbacks and click handlers below can use it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before getPageSettings, which wires the toolbar inside it.
        binding = FragmentQuestionsPageBinding.inflate(inflater, container, false);
        getPageSettings();

        binding.newQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the active filter ids and category label so the create screen can start
                // from the same selection; empty strings are passed when no filter is set.
                context.startActivity(new Intent(context, CreateQuestionActivity.class)
                        .putExtra("stagedId", stagedId)
                        .putExtra("fieldId", fieldId)
                        .putExtra("lessonId", lessonId)
                        .putExtra("selectedCategory", selectedCategory)
                );
            }
        });
        binding.myQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), MyQuestionsActivity.class));
            }
        });
        binding.clearFilterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the button and icon to the unfiltered state, empties all three ids and,
                // if the filter view was ever created, clears its selections so reopening it shows
                // no stale choice.
                binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                binding.imgFilter.setImageDrawable(context.getDrawable(R.drawable.ic_outline_filter_alt_24));
                stagedId = "";
                lessonId = "";
                fieldId = "";
                if (dialogFilters != null)
                    dialogFilters.setClearFilters();
                // Reloads with the now empty ids, so only the search text narrows the results.
                Filter(lessonId, stagedId, fieldId);
            }

        });
        binding.filterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionFilter();

            }
        });
        // Buttons start visible; the scroll listener below hides and shows them.
        binding.newQuestion.setVisibility(View.VISIBLE);
        binding.filterQuestion.setVisibility(View.VISIBLE);
        binding.myQuestion.setVisibility(View.VISIBLE);
        binding.nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down (scrollY grows, e.g. 120 after 80) hides the clear, new-question
                // and my-questions buttons; scrolling up shows them again; an unchanged position
                // leaves them as they are.
                if (scrollY > oldScrollY) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.clear.setVisibility(View.GONE);
                            binding.newQuestion.setVisibility(View.GONE);
                            binding.myQuestion.setVisibility(View.GONE);
                        }
                    });
                }
                if (scrollY < oldScrollY) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.clear.setVisibility(View.VISIBLE);
                            binding.newQuestion.setVisibility(View.VISIBLE);
                            binding.myQuestion.setVisibility(View.VISIBLE);
                        }
                    });
                }
                v.getMeasuredHeight();
                v.getChildAt(0).getMeasuredHeight();
            }
        });
        // Pull-to-refresh reloads with the current filters; Filter's response and error handlers
        // both stop the refresh spinner.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Filter(lessonId, stagedId, fieldId);
            }
        });
        // Initial load: with all ids empty, only the toolbar's search text restricts the results.
        Filter(lessonId, stagedId, fieldId);
        return binding.getRoot();
    }

    void QuestionFilter() {
        // Reuses the cached dialog only when both references exist and its stage id list holds
        // more than one entry; otherwise a fresh dialog is built. Example: a list of size 1 gives
        // 1 - 1 = 0, so a new dialog is created.
        if (dialog_filters == null || dialogFilters == null || dialogFilters.stages_Id.size() - 1 <= 0) {
            dialog_filters = BaseClass.alertDialog(requireActivity(), R.layout.util_dialog, true);
            dialog_filters.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The filter view is looked up only after show(), by which point an AlertDialog has
        // installed its content view.
        dialog_filters.show();
        LinearLayout ln1 = dialog_filters.findViewById(R.id.linearDialog);
        // Reassigned on every opening so it refers to the view inside the dialog being shown.
        dialogFilters = dialog_filters.findViewById(R.id.dialogFilters);
        dialogFilters.setVisibility(View.VISIBLE);
        dialogFilters.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_filters.dismiss();
            }
        });
        // On confirm, the chosen ids replace the shared ones; chips and the filter icon are
        // redrawn from them before the list reloads and the dialog closes.
        dialogFilters.getOnClickListener(new Util_Interfaces.OnFilters() {
            @Override
            public void getValues(String stagedId_new, String fieldId_new, String lessonId_new) {
                stagedId = stagedId_new;
                fieldId = fieldId_new;
                lessonId = lessonId_new;
                setUpFilters();
                setUpFabFilter();
                Filter(lessonId, stagedId, fieldId);
                dialog_filters.dismiss();
            }
        });
    }

    private void setUpFabFilter() {
        // The icon and clear button follow the three ids: all empty shows the plain filter icon
        // and hides the clear button; any non-empty id shows the active icon and the clear button.
        if (stagedId.isEmpty() && lessonId.isEmpty()
                && fieldId.isEmpty()) {
            binding.imgFilter.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_filter_alt_24));
            binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
        } else {
            binding.imgFilter.setImageDrawable(requireActivity().getDrawable(R.drawable.filter_on));
            binding.clearFilterQuestion.setVisibility(View.VISIBLE);
        }
    }

    private void setUpFilters() {
        // Rebuilds the chip row from scratch on each call, so chips never duplicate; the row is
        // hidden and made visible again only when at least one id is non-empty.
        binding.linearFilters.removeAllViews();
        binding.linearFilter.setVisibility(View.GONE);
        // Chip labels come from the names the filter view last recorded, so dialogFilters must
        // already be set, as it is on the dialog-confirm and chip-click paths that call this.
        if (!stagedId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View inflateStage = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout stageChip = inflateStage.findViewById(R.id.linearBsae);
            TextView txtStage = inflateStage.findViewById(R.id.txt);
            txtStage.setText(dialogFilters.selected_stages_Name);
            stageChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing the stage chip clears the stage in both this fragment and the
                    // filter view, then redraws chips and icon and reloads, leaving the field and
                    // lesson filters in force.
                    dialogFilters.selected_stages_Name = "";
                    dialogFilters.selected_stages_Id = "";
                    stagedId = "";
                    dialogFilters.setClearFiltersStage();
                    setUpFilters();
                    setUpFabFilter();
                    Filter(lessonId, stagedId, fieldId);
                }
            });
            binding.linearFilters.addView(inflateStage);
        }
        if (!fieldId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View inflateField = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout fieldChip = inflateField.findViewById(R.id.linearBsae);
            TextView txtField = inflateField.findViewById(R.id.txt);
            txtField.setText(dialogFilters.selected_fields_Name);
            fieldChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same as the stage chip, but only the field criterion is dropped.
                    fieldId = "";
                    dialogFilters.selected_fields_Name = "";
                    dialogFilters.selected_fields_Id = "";
                    dialogFilters.setClearFiltersField();
                    setUpFilters();
                    setUpFabFilter();
                    Filter(lessonId, stagedId, fieldId);
                }
            });
            binding.linearFilters.addView(inflateField);
        }
        if (!lessonId.isEmpty()) {
            binding.linearFilter.setVisibility(View.VISIBLE);
            View inflateLesson = getLayoutInflater().inflate(R.layout.util_item_filter, null);
            LinearLayout lessonChip = inflateLesson.findViewById(R.id.linearBsae);
            TextView txtLesson = inflateLesson.findViewById(R.id.txt);
            txtLesson.setText(dialogFilters.selected_lessons_Name);
            lessonChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same again for the lesson, which Filter sends as categoryId.
                    lessonId = "";
                    dialogFilters.selected_lessons_Name = "";
                    dialogFilters.selected_lessons_Id = "";
                    dialogFilters.setClearFiltersLesson();
                    setUpFilters();
                    setUpFabFilter();
                    Filter(lessonId, stagedId, fieldId);
                }
            });
            binding.linearFilters.addView(inflateLesson);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // AppController.onRefresh is a shared flag set outside this class; when it is true on
        // resume the list reloads once and the flag is reset, so later resumes skip the reload.
        if (AppController.onRefresh) {
            Filter(lessonId, stagedId, fieldId);
            AppController.onRefresh = false;
        }
    }

    @Override
    public void onBookListener(String bookId, String type) {
        // Shows the progress indicator while the bookmark request for this post runs; the request
        // is a PUT carrying the post id and the saved token.
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.questions-app.example/api/postBookmark/checkBookmark")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("postId", bookId)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // On success the whole list is reloaded so bookmark icons follow the
                        // server; Filter shows the indicator again and hides it when its own
                        // request ends. On failure the server message is shown.
                        if (response.optBoolean("status")) {
                            Filter(lessonId, stagedId, fieldId);
                        } else
                            AppController.showSnack(context, binding.getRoot(), response.optString("message"));
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network errors are only logged; the indicator is hidden so the screen
                        // does not stay blocked.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void onPorsemanPostListener(String postId, int x, int y, String subject, String title) {
        // Builds a small untitled popup menu near the tapped post, at the x and y passed by the
        // caller.
        Dialog MenuDialog = new Dialog(getContext());
        MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MenuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        MenuDialog.setContentView(R.layout.dialog_home);

        // When the default locale's display language equals the given name, the popup is forced to
        // left-to-right so its content order does not flip.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        WindowManager.LayoutParams wmlp = MenuDialog.getWindow().getAttributes();
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner: a tap reported at
        // (100, 300) places the popup at (150, 280).
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = x + 50;
        wmlp.y = y - 20;
        // The position is written into the window's attributes before show(), so it takes effect
        // when the popup appears.
        MenuDialog.show();
        View v1 = MenuDialog.findViewById(R.id.v1);
        MenuDialog.findViewById(R.id.v2);
        TextView share = MenuDialog.findViewById(R.id.share);
        TextView delete = MenuDialog.findViewById(R.id.delete);
        TextView report = MenuDialog.findViewById(R.id.report);
        // This tab offers only share and report: the divider v1 and the delete item are hidden.
        v1.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
                // Share closes the popup and opens a bottom dialog whose text is the title, the
                // subject and a link built from the question path plus postId; the dialog is
                // stored in AppController.menuDialog, and its item clicks do nothing here.
                AppController.menuDialog = DialogPlus.newDialog(getContext())
                        .setAdapter(new DialogPlusAdaptor(getContext(), title,
                                getContext().getResources().getString(R.string.share_question_msg), "سؤال مطرح شده : ",
                                title + "\n" + subject + "\n" + "https://api.questions-app.example/api/post/getQuestionItem"
                                        + "/" + postId))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                            }
                        })
                        .setCancelable(true)
                        .setExpanded(false, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create();
                AppController.menuDialog.show();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
                // Report closes the popup first, then opens the report dialog for the same post.
                ReportDialog(postId);
            }
        });

    }

    void ReportDialog(String postId) {
        // Default reason used until the done callback supplies the chosen one.
        reason = "Fraud";
        AlertDialog dialog_report = BaseClass.alertDialog(context, R.layout.util_dialog, true);
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_report.show();
        // The report view is taken from the shown dialog, like the filter view.
        ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);

        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // The done button's alpha doubles as an in-flight guard: 1 means idle and 0.5
                // means a report is being sent, so repeated taps while waiting are ignored.
                if (dialogReport.done_btn.getAlpha() == 1) {
                    reason = reportStr;
                    dialogReport.done_btn.setAlpha(0.5f);
                    // Sends the post id, the fixed type "postQuestion" and the reason as form
                    // parameters, with the saved token as header.
                    AndroidNetworking.post("https://api.questions-app.example/api/report/newReport")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addBodyParameter("postId", postId)
                            .addBodyParameter("type", "postQuestion")
                            .addBodyParameter("reportTitle", reason)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // Success closes the dialog; failure restores the done button
                                    // so the user can retry. The server message is shown in both
                                    // cases.
                                    if (response.optBoolean("status")) {

                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialog_report.dismiss();
                                    } else {
                                        dialogReport.done_btn.setAlpha(1);
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                    }
                                    AppController.showSnack(context, binding.getRoot(), response.optString("message"));
                                }

                                @Override
                                public void onError(ANError anError) {
                                    anError.printStackTrace();
                                    // A network error also restores the done button and hides the
                                    // progress bar, without closing the dialog.
                                    dialogReport.done_btn.setAlpha(1);
                                    dialogReport.setVisibilityProgressBar(View.GONE);
                                }
                            });
                }

            }
        });
    }

    void getStages() {
        // New containers on each call, so a repeated load replaces the lists rather than appending
        // to them.
        stagesList = new JSONArray();
        stagesId = new ArrayList<>();
        stagesName = new ArrayList<>();
        AndroidNetworking.get("https://api.questions-app.example/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Copies every item from data.items, then puts the placeholder at index 0
                        // ahead of the real entries so ids and names stay aligned with spinner
                        // positions. Example: two items give ids ["0", id1, id2].
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        stagesId.add("0");
                        stagesName.add("مقطع");
                        for (int i = 0; i < stagesList.length(); i++) {
                            stagesId.add(stagesList.optJSONObject(i).optString("_id"));
                            stagesName.add(stagesList.optJSONObject(i).optString("title"));
                        }
                        stagesArrayAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_dropdown_item, stagesName);
                        stagesArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        // type must be set before the response arrives; "create" targets the
                        // dialog binding's spinner and any other value the standalone one.
                        if (type.equals("create"))
                            dialogBinding.stages.setAdapter(stagesArrayAdapter);
                        else
                            stages.setAdapter(stagesArrayAdapter);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    void getFields() {
        // Same flow as getStages, for educational fields.
        fieldsList = new JSONArray();
        fieldsId = new ArrayList<>();
        fieldsName = new ArrayList<>();
        AndroidNetworking.get("https://api.questions-app.example/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        fieldsId.add("0");
                        fieldsName.add("رشته");
                        for (int i = 0; i < fieldsList.length(); i++) {
                            fieldsId.add(fieldsList.optJSONObject(i).optString("_id"));
                            fieldsName.add(fieldsList.optJSONObject(i).optString("title"));
                        }
                        fieldsArrayAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_dropdown_item, fieldsName);
                        fieldsArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        if (type.equals("create"))
                            dialogBinding.fields.setAdapter(fieldsArrayAdapter);
                        else
                            fields.setAdapter(fieldsArrayAdapter);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    void getLessons(String educationalStageId, String educationalFieldId) {
        // Same flow again, for lessons restricted to one stage and one field.
        lessonsList = new JSONArray();
        lessonsId = new ArrayList<>();
        lessonsName = new ArrayList<>();
        // Both ids go into one path segment as key=value pairs joined by ';': stage "a1" and field
        // "b2" give .../search/educationalStageId=a1;educationalFieldId=b2.
        AndroidNetworking.get("https://api.questions-app.example/api/model/category/search/"
                        + "educationalStageId=" + educationalStageId + ";educationalFieldId=" + educationalFieldId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }
                        lessonsId.add("0");
                        lessonsName.add("درس");
                        for (int i = 0; i < lessonsList.length(); i++) {
                            lessonsId.add(lessonsList.optJSONObject(i).optString("_id"));
                            lessonsName.add(lessonsList.optJSONObject(i).optString("title"));
                        }
                        lessonsArrayAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_dropdown_item, lessonsName);
                        lessonsArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        if (type.equals("create"))
                            dialogBinding.lessons.setAdapter(lessonsArrayAdapter);
                        else
                            lessons.setAdapter(lessonsArrayAdapter);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    /**
     * Central reload used by every refresh path; callers pass lessonId as categoryId, so the
     * lesson filter travels under that name.
     */
    void Filter(String categoryId, String educationalStageId, String educationalFieldId) {
        binding.kit.setVisibility(View.VISIBLE);
        // Only the search text is URL-encoded; the ids are appended as they are. With empty text
        // and ids the query is title=&categoryId=&educationalStageId=&educationalFieldId=.
        String url = "https://api.questions-app.example/api/post/serchPostQuestionItems?" +
                "title" + "=" + Uri.encode(String.valueOf(binding.toolBar2.getText())) +
                "&categoryId=" + categoryId +
                "&educationalStageId=" + educationalStageId +
                "&educationalFieldId=" + educationalFieldId;
        Log.e("TAG", "Filter: api = " + url);
        AndroidNetworking.get(url)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stops the pull-to-refresh spinner on every response, whether or not a
                        // refresh started this load.
                        binding.srl.setRefreshing(false);
                        // The empty-state view is shown when data is an empty object or its items
                        // array is empty, and hidden otherwise.
                        if (!response.optJSONObject("data").toString().equals("{}"))
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                                binding.noData.setVisibility(View.GONE);
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        else
                            binding.noData.setVisibility(View.VISIBLE);
                        // A new adapter is built on each response with this fragment's menu and
                        // bookmark handlers, passing the literal "unSaved" and true to it.
                        binding.questionRv.setAdapter(new PorsemanAdaptor(context,
                                response.optJSONObject("data").optJSONArray("items"),
                                Tab_Questions.this::onPorsemanPostListener, Tab_Questions.this::onBookListener, "unSaved", true));
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors only log and stop both indicators; the previous list stays on
                        // screen.
                        binding.srl.setRefreshing(false);
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The placeholder at position 0 (id "0") is ignored, so the previous stagedId stays in effect.
     */
    AdapterView.OnItemSelectedListener stages_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
            // A real stage stores its id and name and reveals the field row of whichever layout
            // type selects.
            if (!stagesId.get(i).equals("0")) {
                stagedId = stagesId.get(i);
                stageName = stagesName.get(i);

                if (type.equals("create"))
                    dialogBinding.linField.setVisibility(View.VISIBLE);
                else linField.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
    AdapterView.OnItemSelectedListener fields_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
            // Picking a real field reveals the lesson row and loads lessons for the current stage
            // and this field; the placeholder does nothing.
            if (!fieldsId.get(i).equals("0")) {
                fieldId = fieldsId.get(i);
                fieldName = fieldsName.get(i);


                if (type.equals("create"))
                    dialogBinding.linLesson.setVisibility(View.VISIBLE);
                else linLesson.setVisibility(View.VISIBLE);
                // Uses stagedId as last set, which is still empty if no stage was ever picked.
                getLessons(stagedId, fieldId);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
    AdapterView.OnItemSelectedListener lessons_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

            // Unlike the other two listeners, this one stores the id even for the placeholder, so
            // choosing it sets lessonId to "0".
            lessonId = lessonsId.get(i);
            lessonName = lessonsName.get(i);
            if (!lessonId.equals("0")) {
                // Example: stage "S", field "F" and lesson "L" give "S / F / L"; the previous
                // label is kept when the placeholder is chosen.
                selectedCategory = stageName + " / " + fieldName + " / " + lessonName;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    public void getPageSettings() {
        // The toolbar's back arrow hands off to the activity's back handling.
        binding.toolBar2.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        // Search submit reloads; Filter reads the text from the toolbar itself, so the submitted
        // string is not used directly.
        binding.toolBar2.getSearchListenerSubmit(new Util_Interfaces.OnGetTextSearchListener() {
            @Override
            public void getTextSearchListener(String str) {
                Filter(lessonId, stagedId, fieldId);
            }
        });

    }
}
