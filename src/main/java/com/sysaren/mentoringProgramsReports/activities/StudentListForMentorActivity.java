/*
 * Lists the students assigned to one mentor, whose id arrives as the "mentorId" intent extra, in a
 * paged RecyclerView. The mentor can search, filter by stage and field, open a student's program
 * screen, or remove or kick a student. Every load goes through GetListStudent, which sends
 * indexLoad, the search text and the stage and field ids, then replaces the rows when indexLoad is
 * zero and appends them otherwise. Search, filter and clear-filter reset indexLoad to zero before
 * loading, and onLoadMore increments it. A successful remove or kick also resets it and reloads.
 * list and studentsData are filled in step so that a tapped row's position finds its raw JSON.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityListStudentForMentorBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.mentoringProgramsReports.adapters.StudentAdapter;
import com.sysaren.mentoringProgramsReports.listeners.ClickOnMenuStudentListListener;
import com.sysaren.mentoringProgramsReports.listeners.OnDeleteStudentListener;
import com.sysaren.mentoringProgramsReports.models.StudentItem;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_DIALOG_FILTERS;
import com.sysaren.utils.ETV_STRING_RIGHT;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is handed to the adapter as its row-menu, delete and course listener. Its state
 * lives in package-private fields that the click handlers and the network callbacks share.
 */
public class StudentListForMentorActivity extends AppCompatActivity implements ClickOnMenuStudentListListener, OnDeleteStudentListener, ClickOnCourseListener {
    StudentListForMentorActivity activity;
    LinearLayoutManager manager;
    String mentorId;
    StudentAdapter adapter;
    List<StudentItem> list;
    ActivityListStudentForMentorBinding binding;
    /**
     * Holds the raw JSON items that became rows. It is recreated together with list whenever a
     * response arrives while indexLoad is zero.
     */
    JSONArray studentsData = null;

    int currentItem;
    int scrollOutItems;
    int totalItems;

    ArrayList<String> fieldsName;
    ArrayList<String> fieldsId;
    JSONArray fieldsList;
    ArrayAdapter<String> fieldsArrayAdapter;

    ArrayList<String> stagesName;
    ArrayList<String> stagesId;
    JSONArray stagesList;
    ArrayAdapter<String> stagesArrayAdapter;

    /**
     * Hold the stage and field ids of the active filter. An empty string means no filter, and
     * GetListStudent sends that empty value as the query parameter.
     */
    String stagedId = "";
    String fieldId = "";
    Spinner stages;
    Spinner fields;
    ImageView cancel;
    LinearLayout linField;
    String stageName = "";
    String fieldName = "";

    /**
     * dialog_filters is the dialog window and dialogFilters is the filter view inside it. Both are
     * kept so the same dialog, with its chosen values, can be shown again.
     */
    private ETV_DIALOG_FILTERS dialogFilters;
    private AlertDialog dialog_filters;
    /**
     * Sent as the "first" query parameter. Zero means a fresh list that replaces the current rows,
     * and each onLoadMore call raises it by one.
     */
    int indexLoad = 0;

    /**
     * Ignores the entry whose id is "0". Any other choice stores the stage id and name, then shows
     * linField so a field can be picked next.
     */
    AdapterView.OnItemSelectedListener stages_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!stagesId.get(position).equals("0")) {
                stagedId = stagesId.get(position);
                stageName = stagesName.get(position);
                linField.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Same rule as the stage listener: an id of "0" leaves fieldId and fieldName as they were.
     */
    AdapterView.OnItemSelectedListener fields_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!fieldsId.get(position).equals("0")) {
                fieldId = fieldsId.get(position);
                fieldName = fieldsName.get(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding. Every view this class touches is then reached
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_student_for_mentor);
        activity = this;

        // When the default locale's display language equals the given name, the layout direction
        // is forced to left-to-right. The same check appears on each dialog this class opens.
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Wires the back button and the search box. Their listeners fire only on user action, so
        // it does not matter that mentorId is read after this.
        getPageSettings();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mentorId = extras.getString("mentorId");
        }

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.studentRv.setLayoutManager(manager);
        binding.studentRv.setItemAnimator(new DefaultItemAnimator());

        // Starts at the first page with no search text and no filters. The request is asynchronous
        // and fills list through the adapter in its callback.
        indexLoad = 0;
        list = new ArrayList<>();
        GetListStudent("","","",false);
        // The activity serves as the adapter's listeners, and onStudentListener is passed as a
        // method reference for the per-row menu.
        adapter = new StudentAdapter(this, list, this, this::onStudentListener, this);
        binding.studentRv.setAdapter(adapter);

        binding.clearFilterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the plain filter icon and hides the clear button, mirroring what
                // getValues does when both ids come back empty.
                binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));

                stagedId = "";
                fieldId = "";

                // dialogFilters exists only after the filter dialog has been opened once. Clearing
                // it resets the dialog's own selection along with the ids here.
                if (dialogFilters != null)
                    dialogFilters.setClearFilters();

                // Resets paging so the next request starts from 0. The adapter is emptied here and
                // the list is requested again without filters.
                indexLoad = 0;
                adapter.setData(new ArrayList<>());
                GetListStudent(binding.toolBar2.getText().toString().trim(), "", "", false);
            }
        });

        binding.filterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentFilter();
            }
        });

        // Show the filter bar when scrolling up, hide it when scrolling down
        binding.studentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // isShown is checked so setVisibility runs only when the bar's state actually
                // changes, not on every scroll callback.
                if (dy < 0 && !binding.filterStudent.isShown()) {
                    binding.filterStudent.setVisibility(View.VISIBLE);
                } else if (dy > 0 && binding.filterStudent.isShown()) {
                    binding.filterStudent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStudentListener(String studentId, int x, int y) {
        // Builds a small popup menu at the touch point. With gravity at top-left, x=100 and y=300
        // place it at 150 and 280, offset right and up from the finger.
        Dialog MenuDialog = new Dialog(StudentListForMentorActivity.this);
        MenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MenuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        MenuDialog.setContentView(R.layout.dialog_home);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            MenuDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        WindowManager.LayoutParams wmlp = MenuDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = x + 50;
        wmlp.y = y - 20;
        MenuDialog.show();

        View v1 = MenuDialog.findViewById(R.id.v1);
        View v2 = MenuDialog.findViewById(R.id.v2);
        TextView share = MenuDialog.findViewById(R.id.share);
        TextView delete = MenuDialog.findViewById(R.id.delete);
        TextView report = MenuDialog.findViewById(R.id.report);
        // Hides the share item and one divider, and relabels the report item so it opens the kick
        // flow instead.
        v2.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        report.setText("اخراج");

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is dismissed before the confirmation dialog opens, so only one dialog
                // is on screen at a time.
                MenuDialog.dismiss();
                Remove(studentId);
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuDialog.dismiss();
                Kick(studentId);
            }
        });
    }

    void StudentFilter() {
        // A new dialog is built when none exists yet or when the filter view holds at most one
        // stage id. With a size of 1 or 0, size minus 1 is not above zero, so the stage list is
        // treated as not loaded and the dialog is rebuilt.
        if (dialog_filters == null || dialogFilters == null || dialogFilters.stages_Id.size() - 1 <= 0) {
            dialog_filters = BaseClass.alertDialog(StudentListForMentorActivity.this, R.layout.util_dialog, true);
            dialog_filters.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog_filters.show();
        LinearLayout layout = dialog_filters.findViewById(R.id.linearDialog);
        // The filter view is looked up again after show, because on a rebuilt dialog it only
        // exists once the dialog's content is shown.
        dialogFilters = dialog_filters.findViewById(R.id.dialogFilters);
        dialogFilters.setVisibility(View.VISIBLE);
        // Hides the lesson choice. The lesson id that getValues receives is not stored anywhere.
        dialogFilters.setVisibilityLesson(false);
        dialogFilters.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_filters.dismiss();
            }
        });
        // Each call replaces the previous callback, so only the latest values handler stays
        // attached to the reused dialog.
        dialogFilters.getOnClickListener(new Util_Interfaces.OnFilters() {
            @Override
            public void getValues(String stagedId_new, String fieldId_new, String lessonId_new) {
                stagedId = stagedId_new;
                fieldId = fieldId_new;

                // The filter changed, so paging restarts from zero. The reply then replaces the
                // rows instead of appending to them.
                indexLoad = 0;
                // Both branches send the same request and differ only in the filter icon and
                // whether the clear button shows. With no stage and no field the plain icon
                // returns.
                if (stagedId.isEmpty() && fieldId.isEmpty()) {
                    binding.imgFilter.setImageDrawable(getDrawable(R.drawable.ic_outline_filter_alt_24));
                    binding.clearFilterQuestion.setVisibility(View.INVISIBLE);
                    GetListStudent(binding.toolBar2.getText().toString().trim(), stagedId, fieldId, false);
                } else {
                    binding.imgFilter.setImageDrawable(getDrawable(R.drawable.filter_on));
                    binding.clearFilterQuestion.setVisibility(View.VISIBLE);
                    GetListStudent(binding.toolBar2.getText().toString().trim(), stagedId, fieldId, false);
                }
                dialog_filters.dismiss();
            }
        });
    }

    void Kick(String studentId) {
        // custom dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A full-screen dialog that cannot be dismissed by tapping outside. It closes only through
        // cancel or a successful kick.
        dialog.setContentView(R.layout.dialog_kick);

        MaterialTextView text_label2 = dialog.findViewById(R.id.text_label2);
        text_label2.setText("دلیل خود را برای اخراج دانش آموز وارد کنید.");

        TextView title2 = dialog.findViewById(R.id.title2);
        title2.setText("اخراج دانش آموز");

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        dialog.setCancelable(false);
        dialog.show();

        ETV_STRING_RIGHT kickReason = dialog.findViewById(R.id.kickReason);

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reason is required. Whitespace-only input counts as empty and shows a snackbar
                // instead of sending anything.
                if (!kickReason.getText().toString().trim().isEmpty()) {
                    binding.kit.setVisibility(View.VISIBLE);
                    // Sends a POST request with the student id and the trimmed reason in the query
                    // string. Uri.encode escapes the reason so spaces and non-ASCII text survive,
                    // and the saved token goes in a header.
                    AndroidNetworking
                            .post("https://api.learning-platform.example/api/setProgramPayment/exitUser?userId=" + studentId + "&reportTitle=" + Uri.encode(kickReason.getText().toString().trim()))
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // optBoolean returns false when "status" is missing, so that
                                    // case takes the message branch. The dialog then stays open
                                    // for another try.
                                    if (response.optBoolean("status") == true) {
                                        dialog.dismiss();
                                        // After a kick, paging is reset and the list reloads with
                                        // empty search, stage and field values, whatever the
                                        // toolbar and filter state show.
                                        indexLoad = 0;
                                        GetListStudent("","","",false);
                                    } else {
                                        AppController.showSnack(dialog.getContext(), binding.getRoot(), response.optString("message"));
                                    }
                                    binding.kit.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // On a network error only the progress indicator is hidden.
                                    // The dialog stays open and nothing tells the user.
                                    anError.printStackTrace();
                                    binding.kit.setVisibility(View.GONE);
                                }
                            });
                } else {
                    AppController.showSnack(dialog.getContext(), v, "دلیل خود را وارد نمایید");
                }
            }
        });
    }

    void Remove(String studentId) {
        // custom dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A confirmation dialog with no input. Confirm sends the delete request straight away.
        dialog.setContentView(R.layout.dialog_caution);


        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        dialog.setCancelable(false);
        dialog.show();

        MaterialTextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText("آیا از حذف دانش آموز مطمئن هستید؟");

        TextView title = dialog.findViewById(R.id.title);
        title.setText("حذف دانش آموز");

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress indicator covers the request and is hidden in both callbacks, on
                // success and on error.
                binding.kit.setVisibility(View.VISIBLE);
                // Sends an HTTP DELETE with the student id in the query string and the saved token
                // as a header.
                AndroidNetworking
                        .delete("https://api.learning-platform.example/api/setProgramPayment/delete?userId=" + studentId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // On success the dialog closes and the list reloads from index
                                // zero with no search and no filters. Any other status shows the
                                // server's message and leaves the dialog open.
                                if (response.optBoolean("status") == true) {
                                    dialog.dismiss();
                                    indexLoad = 0;
                                    GetListStudent("","","",false);
                                } else {
                                    AppController.showSnack(dialog.getContext(), binding.getRoot(), response.optString("message"));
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
        });
    }

    void GetListStudent(String search, String educationalStageId, String educationalFieldId, boolean isShowMore) {

        // Shows the progress indicator for the length of the request. Both the response and the
        // error callback hide it.
        binding.kit.setVisibility(View.VISIBLE);
        // Only the search text is URL-encoded. mentorId and the two filter ids are appended as
        // they are, and an empty id sends an empty parameter.
        String api = "https://api.learning-platform.example/api/setProgramPayment/getProgramUser?first=" + indexLoad + "&mentorId=" + mentorId + "&search=" + Uri.encode(search) + "&educationalStageId=" + educationalStageId + "&educationalFieldId=" + educationalFieldId;
        Log.e("TAG", "GetListStudent: api = " + api);
        AndroidNetworking
                .get(api)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppController.hideKeyboardFrom(activity, binding.getRoot());
                        Log.e("TAG", "onResponse: response = " + response.optJSONObject("data").optJSONArray("items"));
                        Log.e("TAG", "onResponse: isShowMore = " + isShowMore);
                        // A non-empty items array means rows came back. On the first page they
                        // replace the current data; on later pages they are appended to list.
                        if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                            StudentItem item;
                            // Fresh containers are created only for index zero. Later pages keep
                            // adding to the existing list and studentsData.
                            if (indexLoad == 0) {
                                list = new ArrayList<>();
                                studentsData = new JSONArray();
                            }
                            binding.noData.setVisibility(View.GONE);
                            // Holds the raw item of every row in list, in the same order.
                            // onMenuStudentList reads it by the same position it uses for list.
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                                // Only entries whose userId.class equals "user", ignoring case,
                                // become rows. Other entries are skipped and are not kept in
                                // studentsData.
                                if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("userId").optString("class").equalsIgnoreCase("user")) {
                                    item = new StudentItem();
                                    item.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("userId").optString("_id"));
                                    item.setFirstLastName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("userId").optString("firstName") + " " + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("userId").optString("lastName"));
                                    item.setMentorId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("mentorId").optString("_id"));
                                    // optJSONObject returns null when educationalStageId is
                                    // missing or not an object. The optString call then throws,
                                    // and the catch leaves the grade unset.
                                    try {
                                        item.setGrade(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("educationalStageId").optString("title"));
                                    } catch (Exception e) {

                                    }
                                    item.setImage(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("userId").optString("avatar"));
                                    // Same guard for the field title: a missing educationalFieldId
                                    // object leaves the field unset instead of stopping the loop.
                                    try {
                                        item.setField(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("educationalFieldId").optString("title"));
                                    } catch (Exception e) {

                                    }
                                    item.setPackageName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optJSONObject("mentorPackageId").optString("name"));
                                    item.setIs_new(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_new"));
                                    // Each known status code is turned into a display label. An
                                    // unlisted status leaves setStatus uncalled for that item.
                                    switch (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("status")) {
                                        case "active":
                                            item.setStatus("فعال");
                                            break;
                                        case "checking":
                                            item.setStatus("درحال بررسی");
                                            break;
                                        case "noRenewal":
                                            item.setStatus("عدم تمدید");
                                            break;
                                        case "exit":
                                            item.setStatus("اخراج");
                                            break;
                                        case "delete":
                                            item.setStatus("حذف");
                                            break;
                                    }
                                    // Adding the row and its raw JSON together keeps the two at
                                    // the same index. setData is called after each added row, so
                                    // the adapter sees the list as it grows.
                                    list.add(item);
                                    studentsData.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                                    adapter.setData(list);
                                    binding.noData.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // An empty page on a first load or a reload means there are no
                            // matches. The empty view shows and the rows are cleared. An empty
                            // load-more page just means no more rows, so the current rows stay.
                            if (!isShowMore) {
                                binding.noData.setVisibility(View.VISIBLE);
                                list = new ArrayList<>();
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                binding.noData.setVisibility(View.GONE);
                            }
                        }
                        binding.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        Log.e("TAG", "onError: v1");
                        // A failed load-more takes back the increment made in onLoadMore. For
                        // example, indexLoad 2 becomes 3, the request fails, it returns to 2, and
                        // the next scroll asks for 3 again.
                        if (isShowMore) {
                            indexLoad--;
                        }
                        AppController.hideKeyboardFrom(activity, binding.getRoot());
                        binding.kit.setVisibility(View.GONE);

                    }
                });
    }

    @Override
    public void onMenuStudentList(int position, String index) {
        Log.e("TAG", "onMenuStudentList: mentorId = " + mentorId);
        Intent intent = new Intent(this, HomeSetProgramActivity.class);
        intent.putExtra("mentorId", mentorId);
        // Reads the tapped row from list by position. The raw item at the same position in
        // studentsData is passed as a JSON string under "studentData".
        intent.putExtra("userId", list.get(position).getId());
        intent.putExtra("field", list.get(position).getField());
        intent.putExtra("grade", list.get(position).getGrade());
        intent.putExtra("avatar", list.get(position).getImage());
        intent.putExtra("name", list.get(position).getFirstLastName());
        intent.putExtra("studentData", studentsData.opt(position).toString());
        startActivity(intent);
    }

    public void getPageSettings() {
        // The toolbar's back button simply finishes the activity.
        binding.toolBar2.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Any search resets paging and sends the current stage and field ids, the same ones later
        // load-more calls send. Blank text reloads the list without search text.
        binding.toolBar2.getSearchListenerSubmit(new Util_Interfaces.OnGetTextSearchListener() {
            @Override
            public void getTextSearchListener(String text) {
                // Both branches reset paging and keep the current filters. They differ only in
                // whether trimmed text or an empty search is sent.
                if (!text.trim().isEmpty()) {
                    indexLoad = 0;
                    GetListStudent(text.trim(), stagedId, fieldId, false);
                } else {
                    indexLoad = 0;
                    GetListStudent("", stagedId, fieldId,false);
                }
            }
        });

    }

    @Override
    public void onCourse(String id) {

    }

    @Override
    public void onLoadMore(int index) {
        // Raises the page counter before sending, then requests the next batch with the toolbar
        // text and the current filters. isShowMore is true, so an empty reply keeps the rows and
        // an error rolls the counter back.
        indexLoad++;
        Log.e("TAG", "onLoadMore: indexLoad = " + indexLoad);
        GetListStudent(binding.toolBar2.getText().trim(), stagedId, fieldId, true);
    }
}
