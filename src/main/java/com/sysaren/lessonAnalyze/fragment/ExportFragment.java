/*
 * Keeps a server-side list of lesson score entries: the user adds entries, deletes one or all, and
 * saves the whole list under a title as a workbook. Each request sends the stored token in the
 * x-api-key header. The list, add, delete and save requests show the kit progress view until their
 * callback ends. GetLessons is the hub. It runs on start and after a successful add, row delete or
 * bulk delete, and rebuilds the adapter, the id list sent with a save, and the saveAll alpha that
 * the save button reads as an enabled flag. The add dialog chains three lookup requests, whose
 * spinner picks are kept in shared fields and drive a dependent lesson search.
 */
package com.sysaren.lessonAnalyze.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FrgExportBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.lessonAnalyze.LessonAnalyzeAdaptor;
import com.sysaren.lessonAnalyze.LessonAnalyze_Page;
import com.sysaren.lessonAnalyze.OnDeleteLessonAnalyze;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_CHECK_BOX;
import com.sysaren.utils.ETV_NUMBER_RIGHT;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;
import com.sysaren.utils.Util_Interfaces;
import com.sysaren.utils.spinner.SPIN_STRING;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnDeleteLessonAnalyze because GetLessons passes this fragment to each new adapter, so
 * a row's delete action comes back through onDelete.
 */
public class ExportFragment extends Fragment implements OnDeleteLessonAnalyze {
    /**
     * Found in AddLesson's dialog, so any code that touches these spinners, including
     * setClearFiltersStage and the setData methods, needs AddLesson to have run first.
     */
    public SPIN_STRING SpingStages, SpingFields, SpingLessons;
    /**
     * Raw item objects from the last stage, field and lesson lookups; each is replaced by a new
     * array when its request starts, and the response appends to it.
     */
    private JSONArray lessonsList, fieldsList, stagesList;
    /**
     * One {"id": ...} object per item of the last list response, built in GetLessons and sent as
     * the percentageHolderIds form value in SendWorkBook. It is emptied when a list request starts
     * and refilled only when that response arrives.
     */
    JSONArray tempArray = new JSONArray();
    /**
     * Parallel name and id lists fed to the spinners, so index i of a name list matches index i of
     * its id list. The lookups assign new lists instead of clearing the old ones, and getLessons
     * relies on that to spot stale responses.
     */
    public ArrayList<String>
            fields_Name = new ArrayList<>(),
            fields_Id = new ArrayList<>(),
            stages_Name = new ArrayList<>(),
            stages_Id = new ArrayList<>(),
            lessons_Name = new ArrayList<>(),
            lessons_Id = new ArrayList<>();
    /**
     * Current spinner picks. Ids start as "-1", and the selection callbacks store "" when a
     * spinner reports "-1". setClearFiltersStage also resets the stage id to "".
     */
    public String
            selected_fields_Name = "",selected_fields_Id = "-1",
            selected_stages_Name = "",selected_stages_Id = "-1",
            selected_lessons_Name = "",selected_lessons_Id = "-1";
    /**
     * Stays null until the first list response with a data object, which is why the bulk delete
     * loop checks it.
     */
    private LessonAnalyzeAdaptor adapter;
    FrgExportBinding binding;

    /**
     * Inflates the layout, wires the three buttons, and starts the first list load, whose result
     * arrives after the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgExportBinding.inflate(inflater,container,false);

        // Compares the default locale's display-language name with a fixed string, and only on a
        // match sets the activity's whole decor view to left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")){
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        binding.saveAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alpha doubles as an enabled flag. GetLessons sets exactly 1f when the list
                // has items or no data object came back, and 0.5f when it is empty or the status
                // is false, so only a full 1f opens the save dialog.
                if (binding.saveAll.getAlpha() == 1f){
                    Caution();
                }else {
                    AppController.showSnack(requireActivity(), binding.getRoot(),getString(R.string.toast_list_is_empty));
                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAll();
            }
        });

        binding.AddLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddLesson();
            }
        });

        GetLessons();
        return binding.getRoot();
    }

    /**
     * Reuses the workbook dialog layout as a yes/no prompt: the title input is hidden,
     * clearFilters becomes the accept button, and Done is relabeled as the refusal.
     */
    private void deleteAll() {
        final AlertDialog alert_dialog = BaseClass.alertDialog(requireActivity(), R.layout.dialog_save_workbook, true);
        alert_dialog.show();

        alert_dialog.findViewById(R.id.workBookTitle).setVisibility(View.GONE);

        TextView title = alert_dialog.findViewById(R.id.title);
        title.setText(getString(R.string.deleteAll));

        ETV_BTN_EMPTY clearFilters = alert_dialog.findViewById(R.id.clearFilters);
        clearFilters.setVisibility(View.VISIBLE);
        clearFilters.setText(getString(R.string.deleteAllAccept));

        alert_dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
            }
        });

        clearFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the bulk path of deleteItem. The lesson id is ignored there, and so is the
                // tab flag, since delAllItems only reloads the list.
                deleteItem("",true,true);
                alert_dialog.dismiss();
            }
        });

        ETV_BTN Done = alert_dialog.findViewById(R.id.Done);
        Done.setText(getString(R.string.no));
        alert_dialog.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_dialog.dismiss();
            }
        });

    }

    /**
     * Called by the adapter for a single row; the request is sent only after the user confirms in
     * caution_delete.
     */
    @Override
    public void onDelete(String lessonId) {
        caution_delete(lessonId);
    }

    /**
     * Shows a caution dialog in which the close icon and the confirm view only dismiss, and btn2
     * is the one control that deletes. btn2 dismisses before calling deleteItem, so the dialog is
     * gone while the request runs.
     */
    void caution_delete(String lessonId) {
        final AlertDialog dialog = BaseClass.alertDialog(requireActivity(), R.layout.dialog_caution, true);
        dialog.show();

        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ETV_BTN_EMPTY btn2 = dialog.findViewById(R.id.btn2);
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        confirm.setVisibility(View.VISIBLE);
        confirm.setText("نه");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView title = dialog.findViewById(R.id.title);
        title.setText(getString(R.string.titleDelete));
        title.setText("برای حذف اطمینان دارید ؟");
        btn2.setText("حذف شود");
        btn2.setVisibility(View.VISIBLE);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Passes false for the tab flag, so a successful delete reloads the list rather
                // than switching tabs.
                deleteItem(lessonId,false,false);
            }
        });
        dialog.show();
    }

    /**
     * A single delete goes through del(). A bulk delete collects ids from the adapter's current
     * items; before a list has loaded there is no adapter and no id is sent.
     */
    private void deleteItem(String lessonId,boolean isDeleteAllItems,boolean isChangeIndexTab) {
        // Example: deleteItem("42", false, false) sends a single delete request for item 42.
        // deleteItem("", true, true) gathers every id shown in the adapter into one array, and a
        // failed row read in that loop is skipped, not fatal.
        if (!isDeleteAllItems){
            del(lessonId,isChangeIndexTab);
        }else {
            JSONArray listDeleteItems = new JSONArray();
            for (int i = 0; adapter != null && i < adapter.itemList.length(); i++) {
                try {
                    listDeleteItems.put(adapter.itemList.getJSONObject(i).optString("id"));
                }catch (Exception e){}
            }
            delAllItems(listDeleteItems);
        }
    }

    /**
     * Appends the array's JSON text to the query string. For ids a and b the text is ["a","b"]. An
     * empty array is still sent when the adapter has no rows.
     */
    private void delAllItems(JSONArray listDeleteItems) {
        Log.e("TAG", "delAllItems: l1 = "+listDeleteItems);
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.lessons.example/api/percentageHolder/deletePercentageAll?itemIds=" + listDeleteItems).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Only a true status reloads the list; a false status or an error leaves the rows
                // as they were and just hides the progress view.
                if (response.optBoolean("status")){
                    GetLessons();
                }
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With isChangeIndexTab true a success sets LessonAnalyze_Page.changeTabIndex to 0 instead of
     * reloading; every caller in this class passes false.
     */
    private void del(String lessonId,boolean isChangeIndexTab) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.lessons.example/api/percentageHolder/deletePercentageItem?itemId=" + lessonId).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")){
                    if (isChangeIndexTab){
                        LessonAnalyze_Page.changeTabIndex.setValue(0);
                    }else {
                        GetLessons();
                    }
                }
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the saved entries and turns them into the adapter, the empty-state views and
     * tempArray. The three outcomes are: status true with data, status true without data, and
     * status false. An error response only hides the progress view.
     */
    void GetLessons() {
        binding.kit.setVisibility(View.VISIBLE);
        // Reset before the request, so a workbook saved while this request is pending sends an
        // empty id list.
        tempArray = new JSONArray();
        AndroidNetworking.get("https://api.lessons.example/api/percentageHolder/getPercentageList").addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")){
                            if (response.optJSONObject("data") != null){
                                // An empty items array shows the Empty view, hides the list
                                // container and dims saveAll. Any items do the reverse.
                                if (response.optJSONObject("data").optJSONArray("items").length() == 0){
                                    binding.Empty.setVisibility(View.VISIBLE);
                                    binding.lin.setVisibility(View.GONE);
                                    binding.saveAll.setAlpha(0.5f);
                                }else {
                                    binding.lin.setVisibility(View.VISIBLE);
                                    binding.saveAll.setAlpha(1f);
                                    binding.Empty.setVisibility(View.GONE);
                                }

                                try {
                                    // A new adapter is built on every load and holds this fragment
                                    // as its delete listener, so the bulk delete always reads the
                                    // rows of the latest response.
                                    adapter = new LessonAnalyzeAdaptor(requireActivity(), response.optJSONObject("data").optJSONArray("items"), ExportFragment.this);
                                    binding.EndList.setAdapter(adapter);
                                    // Example: items [{"id":"a",...},{"id":"b",...}] give
                                    // tempArray [{"id":"a"},{"id":"b"}]. Only the id is copied. An
                                    // exception anywhere in this block is dropped and leaves
                                    // whatever was built so far.
                                    for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                        JSONObject tempObj = new JSONObject();
                                        try {
                                            tempObj.put("id",response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("id"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        tempArray.put(tempObj);
                                    }
                                } catch (Exception e) {
                                }
                            }else {
                                // With status true but no data object, saveAll is still marked
                                // enabled and the Empty view hidden, while the adapter and
                                // tempArray are left as they were.
                                binding.saveAll.setAlpha(1f);
                                binding.Empty.setVisibility(View.GONE);
                            }
                        }else {
                            binding.Empty.setVisibility(View.VISIBLE);
                            binding.saveAll.setAlpha(0.5f);
                        }

                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Posts the new entry as a JSON body. On success it reloads the list and closes the add
     * dialog. On a false status the server message is shown and the dialog stays open, so the user
     * can correct the input and resubmit.
     */
    void SendLesson(JSONObject object, AlertDialog dialogView) {
        Log.e("TAG", "SendLesson: object = "+object);
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.lessons.example/api/percentageHolder/storePercentage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")){
                            GetLessons();
                            dialogView.dismiss();
                        }else{
                            AppController.showSnack(requireActivity(),binding.getRoot(),response.optString("message"));
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends the title and the string form of tempArray as form parameters. The ids therefore come
     * from the last completed GetLessons, not from the adapter.
     */
    void SendWorkBook(String title, AlertDialog dialog) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.lessons.example/api/workBook/storeWorkBook")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("title",title)
                .addBodyParameter("percentageHolderIds",String.valueOf(tempArray))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: response = " + response);
                        if (response.optBoolean("status")){
                            // A successful save closes the title dialog, then queues a bulk delete
                            // of the current rows on the UI thread, which empties the list once
                            // the workbook exists.
                            dialog.dismiss();

                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    deleteItem("",true,true);
                                }
                            });

                            AppController.hideKeyboardFrom(requireActivity(),binding.getRoot());
                        }else{
                            AppController.showSnack(requireActivity(),binding.getRoot(),response.optString("message"));
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Asks for a workbook title in the shared dialog layout with the extra delete button hidden.
     * Nothing is sent until the title passes check_error.
     */
    void Caution() {
        final AlertDialog alert_dialog = BaseClass.alertDialog(requireActivity(), R.layout.dialog_save_workbook, true);
        alert_dialog.show();

        alert_dialog.findViewById(R.id.clearFilters).setVisibility(View.GONE);

        TextView title = alert_dialog.findViewById(R.id.title);
        title.setText(getString(R.string.titleReportCard));

        ETV_STRING_RIGHT workBookTitle = alert_dialog.findViewById(R.id.workBookTitle);

        alert_dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_dialog.dismiss();
            }
        });

        ETV_BTN Done = alert_dialog.findViewById(R.id.Done);
        Done.setText(getString(R.string.submit));
        alert_dialog.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true check_error means the field is invalid, so the dialog stays open and no
                // request is made.
                if (!workBookTitle.check_error()){
                    SendWorkBook(workBookTitle.getText().toString().trim(),alert_dialog);
                }
            }
        });
    }

    /**
     * Builds the add-entry dialog. It starts the three lookups right away, and each lookup binds
     * its spinner when its own response or error arrives, in whatever order they return.
     */
    void AddLesson() {
        final AlertDialog dialogView = BaseClass.alertDialog(requireActivity(), R.layout.create_lessonanalyze_page, true);
        dialogView.show();

        SpingStages = dialogView.findViewById(R.id.SpingStages);
        SpingFields = dialogView.findViewById(R.id.SpingFields);
        SpingLessons = dialogView.findViewById(R.id.SpingLessons);

        // getStages runs setClearFiltersStage at once, so the lesson search on the next lines goes
        // out with an empty stage id and the field id kept from the last dialog, which is "-1" on
        // the first use.
        getStages();
        getFields();
        getLessons(selected_stages_Id,selected_fields_Id);

        ETV_TOOLBAR_BACK Back = dialogView.findViewById(R.id.toolBar);
        ETV_STRING_RIGHT Name = dialogView.findViewById(R.id.Name);
        ETV_NUMBER_RIGHT Important = dialogView.findViewById(R.id.Important);
        ETV_NUMBER_RIGHT Trues = dialogView.findViewById(R.id.Trues);
        ETV_NUMBER_RIGHT Falses = dialogView.findViewById(R.id.Falses);
        ETV_NUMBER_RIGHT Ignores = dialogView.findViewById(R.id.Ignores);
        ETV_CHECK_BOX IsLesson = dialogView.findViewById(R.id.IsLesson);

        LinearLayout linearCourse = dialogView.findViewById(R.id.linearCourse);
        linearCourse.setVisibility(View.GONE);

        // The check box switches between two modes: lesson mode shows the three spinners and hides
        // the free-text name, and the other mode does the reverse.
        IsLesson.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked){
                    linearCourse.setVisibility(View.VISIBLE);
                    Name.setVisibility(View.GONE);
                }else{
                    linearCourse.setVisibility(View.GONE);
                    Name.setVisibility(View.VISIBLE);
                }
            }
        });

        Back.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.dismiss();
            }
        });

        ETV_BTN Done = dialogView.findViewById(R.id.Done);
        Done.setText(getString(R.string.submit));
        dialogView.findViewById(R.id.Done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Run every check once so that all field errors are shown
                Name.check_error();
                Important.check_error();
                Trues.check_error();
                Falses.check_error();
                Ignores.check_error();

                if (IsLesson.isChecked){
                    Log.e("TAG", "onClick:check error x1 ");
                    SpingStages.check_error();
                    Log.e("TAG", "onClick:check error x2 ");
                    SpingFields.check_error();
                    Log.e("TAG", "onClick:check error x3 ");
                    SpingLessons.check_error();
                    Log.e("TAG", "onClick:check error x4 ");
                }

                Log.e("TAG", "onClick:check error x5 ");
                // A spinner error stops submission only in lesson mode. On the next line && binds
                // tighter than ||, so the name is required only outside lesson mode, while an
                // error in any of the four number fields blocks submission in both modes.
                if ( IsLesson.isChecked && (SpingStages.check_error() || SpingFields.check_error() || SpingLessons.check_error())){
                    Log.e("TAG", "onClick:check error x2 ");
                }else if (!IsLesson.isChecked && Name.check_error() || Important.check_error() || Trues.check_error() || Falses.check_error() || Ignores.check_error()){
                    Log.e("TAG", "onClick:check error x6");
                }else{
                // Example: an importance of "0" or "-3" is raised to 1, and "4" stays 4. The value
                // is sent as coefficient.
                int importance = Integer.parseInt(Important.getText());
                if (importance < 1) {
                    importance = 1;
                }

                JSONObject lessonObj = new JSONObject();
                try {
                    lessonObj.put("coefficient", importance);
                    lessonObj.put("title",Name.getText());
                    lessonObj.put("trueTest",Trues.getText());
                    lessonObj.put("wrongTest",Falses.getText());
                    lessonObj.put("missTest",Ignores.getText());
                    // The stage, field and lesson ids below are sent in both modes, so outside
                    // lesson mode they carry whatever the spinners last reported, or their initial
                    // "-1".
                    lessonObj.put("specialist",IsLesson.isChecked);
                    Log.e("TAG", "onClick:check error x7");

                    lessonObj.put("educationalFieldId",selected_fields_Id);
                    lessonObj.put("educationalStageId",selected_stages_Id);
                    lessonObj.put("categoryId",selected_lessons_Id);

                    Log.e("TAG", "onClick:check error x8 lessonObj = "+lessonObj);
                    SendLesson(lessonObj, dialogView);
                }catch (JSONException e1){
                    Log.e("TAG", "onClick:check error x1 error = "+e1.getMessage());
                }}
            }
        });
    }

    /**
     * Clears the stored stage id and moves the stage and lesson spinners to their first position.
     * The field spinner and the field id are not reset.
     */
    public void setClearFiltersStage() {
        selected_stages_Id = "";
        SpingStages.setSelection(0);
        SpingLessons.setSelection(0);
    }

    /**
     * Resets the stage pick, swaps in fresh lists, and fills them from the response as parallel
     * _id and title entries. An error still binds the spinner, with the empty lists.
     */
    void getStages() {
        setClearFiltersStage();
        stagesList = new JSONArray();
        stages_Id = new ArrayList<>();
        stages_Name = new ArrayList<>();
        AndroidNetworking.get("https://api.lessons.example/api/model/educationalStage").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                }

                for (int i = 0; i < stagesList.length(); i++) {
                    stages_Id.add(stagesList.optJSONObject(i).optString("_id"));
                    stages_Name.add(stagesList.optJSONObject(i).optString("title"));
                }

                Log.e("TAG", "onResponse: stages_Id = "+stages_Id.size());
                setDataStages();
            }

            @Override
            public void onError(ANError error) {
                setDataStages();
                error.printStackTrace();
            }
        });
    }


    /**
     * Works like getStages but keeps the earlier field pick, so selected_fields_Id can carry over
     * from an earlier dialog into the first lesson search.
     */
    void getFields() {
        fieldsList = new JSONArray();
        fields_Id = new ArrayList<>();
        fields_Name = new ArrayList<>();
        AndroidNetworking.get("https://api.lessons.example/api/model/educationalField").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                    fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                }

                for (int i = 0; i < fieldsList.length(); i++) {
                    fields_Id.add(fieldsList.optJSONObject(i).optString("_id"));
                    fields_Name.add(fieldsList.optJSONObject(i).optString("title"));
                }

                Log.e("TAG", "onResponse: fields_Id = "+fields_Id.size());
                setDataFields();
            }

            @Override
            public void onError(ANError error) {
                setDataFields();
                error.printStackTrace();
            }
        });
    }

    /**
     * Searches lessons for a stage and field pair, encoded in the path as key=value pairs
     * separated by a semicolon.
     */
    void getLessons(String educationalStageId,String educationalFieldId) {
        lessonsList = new JSONArray();
        lessons_Id = new ArrayList<>();
        lessons_Name = new ArrayList<>();
        // Captures the list instance made for this request. A later call assigns a new list, so a
        // slower, older response fails the identity check below and is dropped instead of mixing
        // its lessons into the newer results.
        final ArrayList<String> requestLessons_Id = lessons_Id;
        AndroidNetworking.get("https://api.lessons.example/api/model/category/search/educationalStageId="+educationalStageId+";educationalFieldId="+educationalFieldId).addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (requestLessons_Id != lessons_Id)
                    return;
                if (response != null) {
                    // A missing items array leaves the lists empty, but the spinner is rebound
                    // either way.
                    if (response.optJSONObject("data").optJSONArray("items") != null) {

                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            lessonsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }

                        for (int i = 0; i < lessonsList.length(); i++) {
                            lessons_Id.add(lessonsList.optJSONObject(i).optString("_id"));
                            lessons_Name.add(lessonsList.optJSONObject(i).optString("title"));
                        }

                    }
                }
                setDataLessons();
            }

            @Override
            public void onError(ANError error) {
                setDataLessons();
                error.printStackTrace();
            }
        });
    }

    /**
     * Binds the stage names and ids to the spinner. A pick triggers a new lesson search only when
     * both the stage and field ids are non-empty. Because the field id starts as "-1", a stage
     * picked before any field still passes that check.
     */
    public void setDataStages(){
        SpingStages.getSelectItemListener(requireActivity().getString(R.string.hint_spinner_SpingStages), stages_Name, stages_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_stages_Id = id;
                if (selected_stages_Id.equals("-1")) {
                    selected_stages_Id = "";
                }
                selected_stages_Name = value;

                if (!selected_stages_Id.isEmpty() && !selected_fields_Id.isEmpty()){
                    getLessons(selected_stages_Id,selected_fields_Id);
                }

            }
        },false,0);
    }

    /**
     * Mirrors setDataStages for fields, so whichever of the two is picked last with both set
     * starts the lesson search.
     */
    public void setDataFields(){
        SpingFields.getSelectItemListener(requireActivity().getString(R.string.hint_spinner_SpingFields), fields_Name, fields_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_fields_Id = id;
                if (selected_fields_Id.equals("-1")) {
                    selected_fields_Id = "";
                }
                selected_fields_Name = value;

                if (!selected_stages_Id.isEmpty() && !selected_fields_Id.isEmpty()){
                    getLessons(selected_stages_Id,selected_fields_Id);
                }
            }
        },false,0);
    }

    /**
     * Only records the lesson pick; nothing depends on it until the entry is submitted as
     * categoryId.
     */
    public void setDataLessons(){
        SpingLessons.getSelectItemListener(requireActivity().getString(R.string.hint_spinner_SpingLessons), lessons_Name, lessons_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_lessons_Id = id;
                if (selected_lessons_Id.equals("-1")) {
                    selected_lessons_Id = "";
                }
                selected_lessons_Name = value;
            }
        },false,0);
    }
}
