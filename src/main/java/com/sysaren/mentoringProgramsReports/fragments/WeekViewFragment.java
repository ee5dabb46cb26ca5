/*
 * Shows a seven-day window of daily programs for one user and mentor pair, one vertical list per
 * day column, plus a full-screen colour legend dialog. onViewCreated wires the seven lists to
 * their adapters, fills weekDates with the seven days after today, labels the columns and starts
 * the fetch chain at getWeek. onDateSet refills weekDates from a picked start day and starts the
 * chain again. Each link parses data.items from its reply into its own day list. The lifecycle
 * methods and the network callbacks share binding, weekDates, the day lists and their adapters, so
 * the chain must not start before onViewCreated has built the adapters.
 */
package com.sysaren.mentoringProgramsReports.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.StringHelper;
import com.sysaren.databinding.FragmentWeekViewBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.mentoringProgramsReports.adapters.ShowProgramAdapter;
import com.sysaren.mentoringProgramsReports.models.ShowProgramsSet;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows one week of daily programs, one RecyclerView per day. The days are fetched one request at
 * a time, each started once the previous day's request has answered or failed, so day k+1 is never
 * requested before day k has ended.
 */
public class WeekViewFragment extends Fragment implements DatePickerDialog.OnDateSetListener
{
    /**
     * View binding for fragment_week_view, assigned in onCreateView. onViewCreated, the click
     * handlers, onDateSet and the first link's response callback all read it, so none of them may
     * run before the view has been inflated.
     */
    FragmentWeekViewBinding binding;

    /**
     * Seven date strings, each a year, month and day joined by hyphens, where index k is the date
     * of column k+1. onViewCreated and onDateSet rebuild it, and each getWeekN link reads the next
     * index to pass on, so it must hold all seven entries while a chain runs.
     */
    private List<String> weekDates = new ArrayList<>();
    /**
     * Backing lists for the seven columns. Each one is cleared and refilled in place by its own
     * getWeekN callback, which then calls notifyDataSetChanged on the adapter built from that list
     * in onViewCreated.
     */
    private List<ShowProgramsSet> day1Programs = new ArrayList<>();
    private List<ShowProgramsSet> day2Programs = new ArrayList<>();
    private List<ShowProgramsSet> day3Programs = new ArrayList<>();
    private List<ShowProgramsSet> day4Programs = new ArrayList<>();
    private List<ShowProgramsSet> day5Programs = new ArrayList<>();
    private List<ShowProgramsSet> day6Programs = new ArrayList<>();
    private List<ShowProgramsSet> day7Programs = new ArrayList<>();


    /**
     * The ids are kept per instance and are also stored in the fragment's arguments, so each
     * instance reads its own ids, also after it is restored.
     */
    private String userId = "";
    private String mentorId="";

    /**
     * Only onCreate calls this, with values read from the arguments bundle. That sets the ids
     * before onViewCreated starts any request that puts them into the URL.
     */
    private void setIds(String userId, String mentorId) {
        this.userId = userId;
        this.mentorId = mentorId;
    }

    /**
     * Adapters for the seven columns, null until onViewCreated creates them. The getWeekN
     * callbacks call notifyDataSetChanged on them, so the fetch chain is started at the end of
     * onViewCreated, after all seven exist.
     */
    private ShowProgramAdapter day1Adapter;
    private ShowProgramAdapter day2Adapter;
    private ShowProgramAdapter day3Adapter;
    private ShowProgramAdapter day4Adapter;
    private ShowProgramAdapter day5Adapter;
    private ShowProgramAdapter day6Adapter;
    private ShowProgramAdapter day7Adapter;
    /**
     * Use this factory rather than the constructor. On restore the system recreates the fragment
     * through its no-argument constructor and hands back the same arguments bundle, so ids passed
     * any other way would be lost.
     */
    public static WeekViewFragment newInstance(String userId,String mentorId) {
        WeekViewFragment fragment = new WeekViewFragment();
        // userId and mentorId are kept in the arguments bundle and passed to setIds in onCreate.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("mentorId", mentorId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, and then both ids keep their
        // initial empty values. A bundle that lacks one of the keys also falls back to the empty
        // default for that id.
        if (getArguments() != null) {
            setIds(getArguments().getString("userId", ""), getArguments().getString("mentorId", ""));
        }



    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching it here as well would give the view a parent twice.
        binding = FragmentWeekViewBinding.inflate(inflater, container, false);
        // Tapping the colour-description control opens the legend dialog built in
        // ColourDescription.
        binding.calendarColourDescription.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ColourDescription();
            }
        });

        return binding.getRoot();
    }
    /**
     * Builds and shows a new full-screen, title-less legend dialog on each call, closed only
     * through its cancel view. getContext() must be non-null, which holds while the fragment is
     * attached.
     */
    void ColourDescription(){
        final Dialog dialog = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_calendar_colour_description);
        dialog.show();
        // The window is read after show. Its transparent background drops the default dialog
        // frame, and MATCH_PARENT on both axes lets the layout cover the whole screen.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // With cancelable off, back presses and touches outside do not dismiss the dialog, so the
        // cancel view wired below is the only way to close it.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                dialog.dismiss();
            }
        });
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);


        // Day 1 column (roz1). setHasFixedSize(true) declares that adapter changes do not alter
        // the RecyclerView's own size, and the layout has to keep that promise because the list is
        // refilled on every fetch.
        binding.roz1.setHasFixedSize(true);
        // Each column gets its own LinearLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time. The six blocks below repeat this pattern.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.roz1.setLayoutManager(linearLayoutManager);
        // The adapter is built on day1Programs, the same list object that getWeek later clears and
        // refills before notifying this adapter.
        day1Adapter = new ShowProgramAdapter(getActivity(), day1Programs);
        binding.roz1.setAdapter(day1Adapter);

        // Day 2 column: roz2 shows day2Programs, which getWeek2 fills for weekDates index 1 under
        // the label binding.day2.
        binding.roz2.setHasFixedSize(true);
        // Like the other day columns, day 2 is built with reverseLayout set to false.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.roz2.setLayoutManager(linearLayoutManager2);
        day2Adapter = new ShowProgramAdapter(getActivity(), day2Programs);
        binding.roz2.setAdapter(day2Adapter);

        // Day 3 column: roz3 shows day3Programs, filled by getWeek3 for weekDates index 2.
        binding.roz3.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.roz3.setLayoutManager(linearLayoutManager3);
        day3Adapter = new ShowProgramAdapter(getActivity(), day3Programs);
        binding.roz3.setAdapter(day3Adapter);

        // Day 4 column: roz4 shows day4Programs, filled by getWeek4 for weekDates index 3.
        binding.roz4.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.roz4.setLayoutManager(linearLayoutManager4);
        day4Adapter = new ShowProgramAdapter(getActivity(), day4Programs);
        binding.roz4.setAdapter(day4Adapter);

        // Day 5 column: roz5 shows day5Programs, filled by getWeek5 for weekDates index 4.
        binding.roz5.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.roz5.setLayoutManager(linearLayoutManager5);
        day5Adapter = new ShowProgramAdapter(getActivity(), day5Programs);
        binding.roz5.setAdapter(day5Adapter);

        // Day 6 column: roz6 shows day6Programs, filled by getWeek6 for weekDates index 5.
        binding.roz6.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.roz6.setLayoutManager(linearLayoutManager6);
        day6Adapter = new ShowProgramAdapter(getActivity(), day6Programs);
        binding.roz6.setAdapter(day6Adapter);

        // Day 7 column: roz7 shows day7Programs, filled by getWeek7, the last link, for weekDates
        // index 6.
        binding.roz7.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.roz7.setLayoutManager(linearLayoutManager7);
        day7Adapter = new ShowProgramAdapter(getActivity(), day7Programs);
        binding.roz7.setAdapter(day7Adapter);
        // The date button opens a Persian date picker. The chosen day arrives in onDateSet and
        // becomes the first of the seven columns.
        binding.setDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // A fresh calendar from the picker's own library, so the dialog opens on the
                // current Persian year, month and day.
                PersianCalendar now = new PersianCalendar();

                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        WeekViewFragment.this::onDateSet,
                        now.getPersianYear(),
                        now.getPersianMonth(),
                        now.getPersianDay()
                );
                // The picker is shown through the activity's framework FragmentManager from
                // getFragmentManager, not through an AndroidX manager. getActivity() must be
                // non-null when the button is tapped.
                datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        // Cleared first so the list holds exactly the seven dates added below, at indexes 0 to 6,
        // even when onViewCreated runs again for a recreated view.
        weekDates.clear();
        // i runs from 1 to 7, so the first column is tomorrow, not today. If today is day d, the
        // columns are d+1 through d+7, whereas onDateSet starts at the picked day itself.
        for (int i = 1; i < 8; i++)
        {
            // A new calendar is created at the current date on each pass, so entry i is today plus
            // i days rather than a running total across passes. This calendar type comes from a
            // different library than the picker's.
            ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar = new ir.hamsaa.persiandatepicker.util.PersianCalendar();

            persianCalendar.addPersianDate(Calendar.DAY_OF_MONTH, i);
            // Year, month and day are joined with hyphens after month and day pass through
            // StringHelper.convertTwoDigit. This unconverted string is the value the requests send
            // as the date.
            weekDates.add(persianCalendar.getPersianYear() + "-" + StringHelper.convertTwoDigit(persianCalendar.getPersianMonth()) + "-" + StringHelper.convertTwoDigit(persianCalendar.getPersianDay()));
        }
        // Labels show the date passed through BaseClass.changeNumberStr with true, while weekDates
        // keeps the string used in the query, so the shown text and the sent value can differ.
        binding.day1.setText(BaseClass.changeNumberStr(weekDates.get(0), true));
        binding.day2.setText(BaseClass.changeNumberStr(weekDates.get(1), true));
        binding.day3.setText(BaseClass.changeNumberStr(weekDates.get(2), true));
        binding.day4.setText(BaseClass.changeNumberStr(weekDates.get(3), true));
        binding.day5.setText(BaseClass.changeNumberStr(weekDates.get(4), true));
        binding.day6.setText(BaseClass.changeNumberStr(weekDates.get(5), true));
        binding.day7.setText(BaseClass.changeNumberStr(weekDates.get(6), true));

        binding.day1.setText(BaseClass.changeNumberStr(weekDates.get(0), true));
        // The chain starts here, after all seven adapters exist and weekDates is full. getWeek
        // returns once its request is queued, so the label calls that follow run before any reply
        // is handled.
        getWeek(weekDates.get(0));
        binding.day2.setText(BaseClass.changeNumberStr(weekDates.get(1), true));
        binding.day3.setText(BaseClass.changeNumberStr(weekDates.get(2), true));
        binding.day4.setText(BaseClass.changeNumberStr(weekDates.get(3), true));
        binding.day5.setText(BaseClass.changeNumberStr(weekDates.get(4), true));
        binding.day6.setText(BaseClass.changeNumberStr(weekDates.get(5), true));
        binding.day7.setText(BaseClass.changeNumberStr(weekDates.get(6), true));

    }

    /**
     * First link of the fetch chain. It loads item into day1Programs and then hands weekDates
     * index 1 to getWeek2. getWeek2 through getWeek6 repeat this body with their own list, adapter
     * and next index.
     */
    private void getWeek(String item)
    {
        // userId, mentorId and the date reach the server through the query string built here by
        // concatenation. The X-API-KEY header carries the Token preference, or the default when
        // none is stored, read at the moment of each request.
        AndroidNetworking.get("https://api.mentorapp.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + item)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addPathParameter("mentorId", mentorId)
                .addPathParameter("userId", userId)
                .addPathParameter("date", item)
                .setTag("test").setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        // The old rows are removed and the adapter notified before the status is
                        // checked, so a reply with a false status leaves the column empty rather
                        // than showing programs from an earlier load.
                        day1Programs.clear();
                        day1Adapter.notifyDataSetChanged();
                        // optBoolean yields false when status is missing or cannot be read as a
                        // boolean, and that is handled like an explicit false.
                        if (response.optBoolean("status"))
                        {
                            // Walks data.items in the order the server sent them. An empty items
                            // array adds nothing and leaves the column empty.
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            {
                                ShowProgramsSet program = new ShowProgramsSet();
                                // optString gives an empty string for a missing field, so an item
                                // with no title, description or id is still added, only with empty
                                // text.
                                program.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                program.setDesc(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                program.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i)
                                        .optString("_id"));
                                // The time text is startTime and endTime, each placed after a
                                // fixed word, with no spaces added between the parts. A missing
                                // time shows as empty.
                                program.setTime("از" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("startTime") + "تا" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("endTime"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("duration"));
                                program.setReportText(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("reportText"));

                                // Both seen flags become false when they are absent from the item.
                                program.setIs_seen(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen"));
                                program.setIs_seen_mentor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen_mentor"));
                                day1Programs.add(program);
                                // The adapter is notified after every added row, so a day with n
                                // items triggers n refreshes on top of the one after clearing.
                                day1Adapter.notifyDataSetChanged();
                            }
                        }
                        //-----------------------------------Week2--------------------------------------------------
                        binding.day2.setText(BaseClass.changeNumberStr(weekDates.get(1), true));
                        // A true or false status both go on to getWeek2, and so does a failed
                        // request in onError.
                        getWeek2(weekDates.get(1));

                    }

                    // A failure empties the day, as a false status does, and the chain goes on
                    // to the next day. Nothing is shown to the user.
                    @Override
                    public void onError(ANError anError)
                    {
                        // printStackTrace writes to the log only. The clear matters when this
                        // column already held rows from an earlier chain, for example after a new
                        // date was picked.
                        anError.printStackTrace();
                        day1Programs.clear();
                        day1Adapter.notifyDataSetChanged();
                        getWeek2(weekDates.get(1));
                    }
                });

    }
    /**
     * Second link. It fills day2Programs for item and passes weekDates index 2 to getWeek3 from
     * both callbacks, so one failed day does not stop days 3 to 7 from loading.
     */
    private void getWeek2(String item)
    {
        AndroidNetworking.get("https://api.mentorapp.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + item)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addPathParameter("mentorId", mentorId)
                .addPathParameter("userId", userId)
                .addPathParameter("date", item)
                .setTag("test").setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        // Clearing first means that a false status or an empty items array leaves
                        // column 2 empty.
                        day2Programs.clear();
                        day2Adapter.notifyDataSetChanged();
                        if (response.optBoolean("status"))
                        {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            {
                                ShowProgramsSet program = new ShowProgramsSet();
                                program.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                program.setDesc(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                program.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i)
                                        .optString("_id"));
                                program.setTime("از" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("startTime") + "تا" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("endTime"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("duration"));
                                program.setReportText(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("reportText"));

                                program.setIs_seen(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen"));
                                program.setIs_seen_mentor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen_mentor"));
                                day2Programs.add(program);
                                day2Adapter.notifyDataSetChanged();
                            }
                        }
                        // Reached after both a true and a false status, so the chain advances to
                        // day 3 either way.
                        getWeek3(weekDates.get(2));
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // Handled like a false status: column 2 is emptied and the chain goes on
                        // to getWeek3.
                        anError.printStackTrace();
                        day2Programs.clear();
                        day2Adapter.notifyDataSetChanged();
                        getWeek3(weekDates.get(2));
                    }
                });

    }
    /**
     * Third link. It reads the reply into day3Programs and moves on to getWeek4 with weekDates
     * index 3.
     */
    private void getWeek3(String item)
    {
        AndroidNetworking.get("https://api.mentorapp.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + item)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addPathParameter("mentorId", mentorId)
                .addPathParameter("userId", userId)
                .addPathParameter("date", item)
                .setTag("test").setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        // Cleared before parsing, so column 3 does not keep rows from a previous
                        // date.
                        day3Programs.clear();
                        day3Adapter.notifyDataSetChanged();
                        if (response.optBoolean("status"))
                        {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            {
                                ShowProgramsSet program = new ShowProgramsSet();
                                program.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                program.setDesc(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                program.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i)
                                        .optString("_id"));
                                program.setTime("از" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("startTime") + "تا" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("endTime"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("duration"));
                                program.setReportText(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("reportText"));

                                program.setIs_seen(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen"));
                                program.setIs_seen_mentor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen_mentor"));
                                day3Programs.add(program);
                                day3Adapter.notifyDataSetChanged();
                            }
                        }
                        // Day 4 is requested only at this point, after day 3's reply has been
                        // handled.
                        getWeek4(weekDates.get(3));
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // A failed request empties column 3 and still starts day 4.
                        anError.printStackTrace();
                        day3Programs.clear();
                        day3Adapter.notifyDataSetChanged();
                        getWeek4(weekDates.get(3));
                    }
                });

    }
    /**
     * Fourth link. It fills day4Programs for item and passes weekDates index 4 to getWeek5.
     */
    private void getWeek4(String item)
    {
        AndroidNetworking.get("https://api.mentorapp.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + item)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addPathParameter("mentorId", mentorId)
                .addPathParameter("userId", userId)
                .addPathParameter("date", item)
                .setTag("test").setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        // Column 4 is emptied before the status check, as in the other links.
                        day4Programs.clear();
                        day4Adapter.notifyDataSetChanged();
                        if (response.optBoolean("status"))
                        {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            {
                                ShowProgramsSet program = new ShowProgramsSet();
                                program.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                program.setDesc(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                program.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i)
                                        .optString("_id"));
                                program.setTime("از" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("startTime") + "تا" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("endTime"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("duration"));
                                program.setReportText(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("reportText"));

                                program.setIs_seen(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen"));
                                program.setIs_seen_mentor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen_mentor"));
                                day4Programs.add(program);
                                day4Adapter.notifyDataSetChanged();
                            }
                        }
                        // The chain continues to day 5 whatever the status was.
                        getWeek5(weekDates.get(4));
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // A failure empties column 4 and still moves on to getWeek5.
                        anError.printStackTrace();
                        day4Programs.clear();
                        day4Adapter.notifyDataSetChanged();
                        getWeek5(weekDates.get(4));
                    }
                });

    }
    /**
     * Fifth link. It fills day5Programs for item, then calls getWeek6 with weekDates index 5.
     */
    private void getWeek5(String item)
    {
        AndroidNetworking.get("https://api.mentorapp.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + item)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addPathParameter("mentorId", mentorId)
                .addPathParameter("userId", userId)
                .addPathParameter("date", item)
                .setTag("test").setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        day5Programs.clear();
                        day5Adapter.notifyDataSetChanged();
                        if (response.optBoolean("status"))
                        {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            {
                                ShowProgramsSet program = new ShowProgramsSet();
                                program.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                program.setDesc(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                program.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i)
                                        .optString("_id"));
                                program.setTime("از" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("startTime") + "تا" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("endTime"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("duration"));
                                program.setReportText(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("reportText"));

                                program.setIs_seen(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen"));
                                program.setIs_seen_mentor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen_mentor"));
                                day5Programs.add(program);
                                day5Adapter.notifyDataSetChanged();
                            }
                        }
                        // Day 6 starts only after day 5's response has been handled.
                        getWeek6(weekDates.get(5));
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // A failure empties column 5 and still moves on to getWeek6.
                        anError.printStackTrace();
                        day5Programs.clear();
                        day5Adapter.notifyDataSetChanged();
                        getWeek6(weekDates.get(5));
                    }
                });

    }
    /**
     * Sixth link. It fills day6Programs for item, then calls getWeek7 with weekDates index 6, the
     * last date.
     */
    private void getWeek6(String item)
    {
        AndroidNetworking.get("https://api.mentorapp.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + item)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addPathParameter("mentorId", mentorId)
                .addPathParameter("userId", userId)
                .addPathParameter("date", item)
                .setTag("test").setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        day6Programs.clear();
                        day6Adapter.notifyDataSetChanged();
                        if (response.optBoolean("status"))
                        {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            {
                                ShowProgramsSet program = new ShowProgramsSet();
                                program.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                program.setDesc(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                program.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i)
                                        .optString("_id"));
                                program.setTime("از" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("startTime") + "تا" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("endTime"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("duration"));
                                program.setReportText(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("reportText"));

                                program.setIs_seen(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen"));
                                program.setIs_seen_mentor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen_mentor"));
                                day6Programs.add(program);
                                day6Adapter.notifyDataSetChanged();
                            }
                        }
                        // Hands the final date to getWeek7 after day 6 is handled.
                        getWeek7(weekDates.get(6));
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // A failure empties column 6 and still requests day 7.
                        anError.printStackTrace();
                        day6Programs.clear();
                        day6Adapter.notifyDataSetChanged();
                        getWeek7(weekDates.get(6));
                    }
                });

    }
    /**
     * Last link. It fills day7Programs and ends the chain: neither callback starts another
     * request, so a new chain begins only from onViewCreated or onDateSet.
     */
    private void getWeek7(String item)
    {
        AndroidNetworking.get("https://api.mentorapp.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + item)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .addPathParameter("mentorId", mentorId)
                .addPathParameter("userId", userId)
                .addPathParameter("date", item)
                .setTag("test").setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        // Column 7 is emptied and the adapter notified before parsing, as in the
                        // earlier links.
                        day7Programs.clear();
                        day7Adapter.notifyDataSetChanged();
                        if (response.optBoolean("status"))
                        {
                            for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                            {
                                ShowProgramsSet program = new ShowProgramsSet();
                                program.setTitle(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("title"));
                                program.setDesc(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("description"));
                                program.setId(response.optJSONObject("data").optJSONArray("items").optJSONObject(i)
                                        .optString("_id"));
                                program.setTime("از" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("startTime") + "تا" + response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("endTime"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));
                                program.setDuration(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("duration"));
                                program.setReportText(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("reportText"));

                                program.setIs_seen(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen"));
                                program.setIs_seen_mentor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optBoolean("is_seen_mentor"));
                                day7Programs.add(program);
                                // Each added row is announced to the adapter, as in the earlier
                                // links.
                                day7Adapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // A failure empties column 7. Nothing follows, because this is the end of
                        // the chain.
                        anError.printStackTrace();
                        day7Programs.clear();
                        day7Adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Picker callback. It shows the chosen start day, rebuilds weekDates from it and restarts the
     * fetch chain from day 1. binding must still exist when the picker returns.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The start label uses monthOfYear + 1, the same shift passed to setPersianDate below, so
        // a picker month value of 0 is shown and queried as month 1.
        binding.txtValueDateStart.setText(BaseClass.changeNumberStr(year + "-" + StringHelper.convertTwoDigit(monthOfYear + 1) + "-" +
                StringHelper.convertTwoDigit(dayOfMonth), true));
        // Cleared so the seven dates computed below replace the previous week instead of extending
        // it.
        weekDates.clear();
        // i runs from 0 to 6, so the picked day itself is column 1. Picking day d gives columns d
        // through d+6, whereas onViewCreated starts the window at tomorrow.
        for (int i = 0; i < 7; i++) {
            // A fresh calendar on each pass is set to the picked date and then moved forward by i
            // days, leaving month and year rollovers to addPersianDate.
            ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar = new ir.hamsaa.persiandatepicker.util.PersianCalendar();
            persianCalendar.setPersianDate(year, monthOfYear + 1, dayOfMonth);
            persianCalendar.addPersianDate(Calendar.DAY_OF_MONTH, i);
            weekDates.add(persianCalendar.getPersianYear() + "-" + StringHelper.convertTwoDigit(persianCalendar.getPersianMonth()) + "-" + StringHelper.convertTwoDigit(persianCalendar.getPersianDay()));
        }
        // Column 1's label is set before its request starts.
        binding.day1.setText(BaseClass.changeNumberStr(weekDates.get(0), true));
        // getWeek reads the dates from weekDates by index, so the list must already hold all seven
        // entries before this call.
        getWeek(weekDates.get(0));
        // These labels are set right after the chain starts. Replies arrive asynchronously, so the
        // labels are already in place before any column is refilled.
        binding.day2.setText(BaseClass.changeNumberStr(weekDates.get(1), true));
        binding.day3.setText(BaseClass.changeNumberStr(weekDates.get(2), true));
        binding.day4.setText(BaseClass.changeNumberStr(weekDates.get(3), true));
        binding.day5.setText(BaseClass.changeNumberStr(weekDates.get(4), true));
        binding.day6.setText(BaseClass.changeNumberStr(weekDates.get(5), true));
        binding.day7.setText(BaseClass.changeNumberStr(weekDates.get(6), true));

    }
}
