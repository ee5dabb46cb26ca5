/*
 * A filter panel with three spinners (stage, field, lesson) whose choice lists are loaded over
 * HTTP and whose current choice is reported through an OnFilters callback. Building the view from
 * XML inflates the layout, loads stages and fields, and loads lessons for the current stage and
 * field pair. Each response fills parallel id and name lists and then binds its spinner. Choosing
 * a stage or field reloads lessons once both are set, and the lesson request discards answers that
 * a newer lesson request has outdated. All three loads share one progress bar, and Done or Clear
 * passes the three selected ids on, with no selection sent as an empty string.
 */
package com.sysaren.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.utils.spinner.SPIN_STRING;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ETV_DIALOG_FILTERS extends LinearLayout {

    private Context context;
    public ImageView cancel_btn;
    public ETV_BTN_EMPTY clearFilters_btn;
    public ETV_BTN done_btn;
    public ProgressBar prog;

    public SPIN_STRING SpingLessons;
    public SPIN_STRING SpingStages;
    public SPIN_STRING SpingFields;

    /**
     * Each name list runs parallel to its id list: entry i of fields_Name is the title of the item
     * whose id is entry i of fields_Id. The get* loaders replace these lists with new objects
     * rather than clearing them.
     */
    public ArrayList<String> fields_Name = new ArrayList<>();
    public ArrayList<String> fields_Id = new ArrayList<>();
    public ArrayList<String> stages_Name = new ArrayList<>();
    public ArrayList<String> stages_Id = new ArrayList<>();
    public ArrayList<String> lessons_Name = new ArrayList<>();
    public ArrayList<String> lessons_Id = new ArrayList<>();

    public String selected_fields_Name = "";
    /**
     * -1 marks no selection before any spinner callback has run. The spinner callbacks, the clear
     * methods and done() turn it into an empty string, so code reading these ids must treat both
     * values as unset.
     */
    public String selected_fields_Id = "-1";
    public String selected_stages_Name = "";
    public String selected_stages_Id = "-1";
    public String selected_lessons_Name = "";
    public String selected_lessons_Id = "-1";


    /**
     * Holds the raw item objects from the last response; their _id and title are copied out into
     * the id and name lists.
     */
    private JSONArray fieldsList, stagesList, lessonsList;


    /**
     * Stores the callback rather than returning one; done() skips the report while it is null.
     */
    public void getOnClickListener(Util_Interfaces.OnFilters onClickListener) {
        this.onFilters = onClickListener;
    }

    private Util_Interfaces.OnFilters onFilters;

    public ETV_DIALOG_FILTERS(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_DIALOG_FILTERS(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_DIALOG_FILTERS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Only the constructors that take attributes inflate the layout and look up the views; with
     * attrs null every view field stays null, so the other methods need a view built from XML.
     * getStages runs before getLessons and resets selected_stages_Id to an empty string. With the
     * field id still -1, the first lesson URL therefore ends in
     * educationalStageId=;educationalFieldId=-1.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            inflate(context, R.layout.util_dialog_filters, this);
            cancel_btn = findViewById(R.id.cancel);
            clearFilters_btn = findViewById(R.id.clearFilters);
            done_btn = findViewById(R.id.Done);
            prog = findViewById(R.id.prog);
            SpingLessons = findViewById(R.id.SpingLessons);
            SpingStages = findViewById(R.id.SpingStages);
            SpingFields = findViewById(R.id.SpingFields);
            getStages();
            getFields();
            getLessons(selected_stages_Id,selected_fields_Id);
            clearFilters_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setClearFilters();
                }
            });
            done_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    done();
                }
            });
        }
    }

    /**
     * The -1 placeholder is replaced in the fields themselves, so they keep the empty value
     * afterwards. The callback receives the ids in the order stage, field, lesson.
     */
    private void done() {
        if (selected_stages_Id.equals("-1"))
            selected_stages_Id = "";
        if (selected_fields_Id.equals("-1"))
            selected_fields_Id = "";
        if (selected_lessons_Id.equals("-1"))
            selected_lessons_Id = "";

        if (onFilters!=null)
            onFilters.getValues(selected_stages_Id,selected_fields_Id,selected_lessons_Id);
    }

    /**
     * Resets the stage and lesson spinners to position 0 and clears the stage id, but leaves
     * selected_lessons_Id as it was. It hides the clear button whatever the other selections are.
     */
    public void setClearFiltersStage() {
        clearFilters_btn.setVisibility(INVISIBLE);
        selected_stages_Id = "";
        SpingStages.setSelection(0);
        SpingLessons.setSelection(0);
    }

    /**
     * Same as the stage version, but for the field: the field and lesson spinners go to position 0
     * and the lesson id is left unchanged.
     */
    public void setClearFiltersField() {
        clearFilters_btn.setVisibility(INVISIBLE);
        selected_fields_Id = "";
        SpingFields.setSelection(0);
        SpingLessons.setSelection(0);
    }
    public void setClearFiltersLesson() {
        clearFilters_btn.setVisibility(INVISIBLE);
        selected_lessons_Id = "";
        SpingLessons.setSelection(0);
    }

    /**
     * Reloads all three lists with empty ids, so the lesson request carries empty stage and field
     * values. It then calls done() at once, so the callback gets three empty strings without
     * waiting for any reload to finish.
     */
    public void setClearFilters() {
        clearFilters_btn.setVisibility(INVISIBLE);
        selected_fields_Id = "";
        selected_stages_Id = "";
        selected_lessons_Id = "";
        getStages();
        getFields();
        getLessons(selected_stages_Id,selected_fields_Id);
        done();
    }


    /**
     * isShowProgress, isShowProgressFields and isShowProgressLessons all toggle the same
     * ProgressBar, so the first request to finish hides it even while another load is still
     * running.
     */
    public void isShowProgress(boolean isShowProgress) {
        if (isShowProgress) {
            prog.setVisibility(VISIBLE);
        } else {
            prog.setVisibility(INVISIBLE);
        }
    }

    public void setDataStages() {
        isShowProgress(false);

        // The hint text, names, ids, callback, true and 0 go straight to SPIN_STRING. The callback
        // maps id -1 to an empty string before storing it.
        SpingStages.getSelectItemListener(context.getString(R.string.hint_spinner_SpingStages), stages_Name, stages_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String name) {
                selected_stages_Id = id;
                if (selected_stages_Id.equals("-1"))
                    selected_stages_Id = "";
                selected_stages_Name = name;

                setVisibilityClearFilters();

                // Lessons are requested only once both a stage and a field are chosen. For
                // example, picking a stage while the field id is still empty leaves the lesson
                // list as it is.
                if (!selected_stages_Id.isEmpty()&&!selected_fields_Id.isEmpty())
                     getLessons(selected_stages_Id,selected_fields_Id);
            }
        }, true, 0);
    }

    /**
     * Shows the clear button when any of the three ids is not an empty string. A field id still at
     * its initial -1 counts as selected here, because only the id that fired the callback has been
     * normalised.
     */
    private void setVisibilityClearFilters() {
        if (Objects.equals(selected_stages_Id, "") &&
                Objects.equals(selected_fields_Id, "") &&
                Objects.equals(selected_lessons_Id, ""))
            clearFilters_btn.setVisibility(INVISIBLE);
        else
            clearFilters_btn.setVisibility(VISIBLE);
    }


    public void isShowProgressFields(boolean isShowProgress) {
        if (isShowProgress) {
            prog.setVisibility(VISIBLE);
        } else {
            prog.setVisibility(INVISIBLE);
        }
    }

    public void setDataFields() {
        isShowProgressFields(false);
        SpingFields.getSelectItemListener(context.getString(R.string.hint_spinner_SpingFields), fields_Name, fields_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String name) {
                selected_fields_Id = id;
                if (selected_fields_Id.equals("-1"))
                    selected_fields_Id = "";
                selected_fields_Name = name;

                setVisibilityClearFilters();

                if (!selected_stages_Id.isEmpty()&&!selected_fields_Id.isEmpty())
                    getLessons(selected_stages_Id,selected_fields_Id);
            }
        }, true, 0);
    }



    public void isShowProgressLessons(boolean isShowProgress) {
        if (isShowProgress) {
            prog.setVisibility(VISIBLE);
        } else {
            prog.setVisibility(INVISIBLE);
        }

    }

    public void setDataLessons() {
        isShowProgressLessons(false);
        SpingLessons.getSelectItemListener(context.getString(R.string.hint_spinner_SpingLessons), lessons_Name, lessons_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String name) {
                selected_lessons_Id = id;
                if (selected_lessons_Id.equals("-1"))
                    selected_lessons_Id = "";
                selected_lessons_Name = name;
                setVisibilityClearFilters();
            }
        }, true, 0);

    }


    /**
     * Clears the stage selection first, then swaps in fresh lists before sending the request, so a
     * new load never appends to an old one. The x-api-key header is read from the stored Token on
     * every call.
     */
    void getStages() {
        setClearFiltersStage();
        stagesList = new JSONArray();
        stages_Id = new ArrayList<>();
        stages_Name = new ArrayList<>();
        isShowProgress(true);

        AndroidNetworking.get("https://api.courses.example/api/model/educationalStage").
                addHeaders("x-api-key", AppController.preferences.getString("Token", "")).
                setPriority(Priority.HIGH).
                build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                /*
                 * fill data
                 * */
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                    stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                // optString gives an empty string for a missing key, so each item adds exactly one
                // entry to both lists and they keep the same length.
                for (int i = 0; i < stagesList.length(); i++) {
                    stages_Id.add(stagesList.optJSONObject(i).optString("_id"));
                    stages_Name.add(stagesList.optJSONObject(i).optString("title"));
                }
                Log.e("TAG", "onResponse: stages_Id = " + stages_Id.size());
                setDataStages();

            }

            @Override
            public void onError(ANError anError) {
                // On failure the spinner is still bound, with the empty lists created before the
                // request, and binding also hides the progress bar.
                setDataStages();
                anError.printStackTrace();

            }
        });
    }


    /**
     * Unlike getStages, this does not reset the field selection or the field spinner before
     * reloading.
     */
    void getFields() {

        fieldsList = new JSONArray();
        fields_Id = new ArrayList<>();
        fields_Name = new ArrayList<>();
        isShowProgress(true);

        AndroidNetworking.get("https://api.courses.example/api/model/educationalField").
                addHeaders("x-api-key", AppController.preferences.getString("Token", "")).
                setPriority(Priority.HIGH).
                build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                /*
                 * fill data
                 * */
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                    fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                for (int i = 0; i < fieldsList.length(); i++) {
                    fields_Id.add(fieldsList.optJSONObject(i).optString("_id"));
                    fields_Name.add(fieldsList.optJSONObject(i).optString("title"));
                }

                Log.e("TAG", "onResponse: fields_Id = " + fields_Id.size());
                setDataFields();
            }

            @Override
            public void onError(ANError anError) {
                setDataFields();
                anError.printStackTrace();
            }
        });
    }

    /**
     * The two ids are joined into the path as
     * educationalStageId=<stage>;educationalFieldId=<field>, so empty ids give empty values, e.g.
     * educationalStageId=;educationalFieldId=.
     */
    void getLessons(String stage_id,String field_id) {
        lessonsList = new JSONArray();
        lessons_Id = new ArrayList<>();
        lessons_Name = new ArrayList<>();
        // Keeps the identity of the list made for this request. Each later getLessons call creates
        // a new list, so comparing references tells whether this is still the latest request.
        final ArrayList<String> requestLessons_Id = lessons_Id;
        isShowProgress(true);

        AndroidNetworking.get("https://api.courses.example/api/model/category/" +
                "search/" +
                "educationalStageId=" + stage_id+";"+
                "educationalFieldId=" + field_id).
                addHeaders("x-api-key", AppController.preferences.getString("Token", "")).
                setPriority(Priority.HIGH).
                build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Example: request A starts, then the user picks a field and request B replaces
                // lessons_Id. When A answers, its list is no longer lessons_Id, so it returns
                // without touching the spinner. Only the success path makes this check.
                if (requestLessons_Id != lessons_Id)
                    return;
                // A null response or a missing items array leaves the lists empty, and the spinner
                // is still bound.
                if (response != null)
                    if (response.optJSONObject("data").optJSONArray("items") != null) {
                        /*
                         * fill data
                         * */
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        for (int i = 0; i < lessonsList.length(); i++) {
                            lessons_Id.add(lessonsList.optJSONObject(i).optString("_id"));
                            lessons_Name.add(lessonsList.optJSONObject(i).optString("title"));
                        }
                    }
                setDataLessons();
            }

            @Override
            public void onError(ANError anError) {
                // Errors are not checked against requestLessons_Id, so a failed older request
                // still rebinds the spinner with whatever lessons_Id holds at that moment.
                setDataLessons();
                anError.printStackTrace();
            }
        });
    }

    /**
     * GONE takes the lesson spinner out of the layout, whereas the INVISIBLE used elsewhere keeps
     * its space.
     */
    public void setVisibilityLesson(boolean visible) {
        if (visible)
            SpingLessons.setVisibility(VISIBLE);
        else
            SpingLessons.setVisibility(GONE);

    }
}
