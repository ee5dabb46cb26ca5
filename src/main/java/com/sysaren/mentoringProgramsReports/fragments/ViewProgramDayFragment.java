/*
 * Shows the programs of one fixed date for a given user and mentor in a two-column grid. The ids
 * and date are given through the constructor and the arguments Bundle, and onCreate restores them
 * from the arguments. fillReportsForDay fetches the daily programs, rebuilds the shared list in
 * place and toggles the empty-list view. The fetch runs once in onViewCreated and again every time
 * the fragment resumes.
 */
package com.sysaren.mentoringProgramsReports.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.databinding.FragmentViewProgramDayBinding;
import com.sysaren.explorer.decorations.SpacingItemDecoration;
import com.sysaren.explorer.utils.Tools;
import com.sysaren.mentoringProgramsReports.adapters.ShowProgramAdapter;
import com.sysaren.mentoringProgramsReports.models.ShowProgramsSet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ViewProgramDayFragment extends Fragment {

    /**
     * The "" defaults stay in place when the no-arg constructor is used and the arguments lack a
     * key.
     */
    private String userId = "";
    private String date = "";
    private List<ShowProgramsSet> list;
    private ShowProgramAdapter adapter;
    private String mentorId = "";
    FragmentViewProgramDayBinding binding;

    /**
     * The ids and date travel through the constructor into instance fields and are also kept in
     * the args Bundle.
     */
    public static ViewProgramDayFragment newInstance(String userId, String date, String mentorId) {
        // The three-argument constructor fills the fields at once, and the Bundle keeps them for
        // when the framework recreates the fragment through the no-arg constructor.
        ViewProgramDayFragment fragment = new ViewProgramDayFragment(userId, date, mentorId);
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("date", date);
        args.putString("mentorId", mentorId);
        fragment.setArguments(args);
        return fragment;
    }

    public ViewProgramDayFragment() {
    }

    public ViewProgramDayFragment(String userId, String date, String mentorId) {
        this.userId = userId;
        this.date = date;
        this.mentorId = mentorId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString with a default keeps the constructor's value when the key is absent from
            // the arguments.
            userId = getArguments().getString("userId", userId);
            date = getArguments().getString("date", date);
            mentorId = getArguments().getString("mentorId", mentorId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentViewProgramDayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new list is made for each view; the clear() right after it has nothing to remove.
        list = new ArrayList<>();
        list.clear();
        // onResume follows onViewCreated, so a new view sends this request twice. Each response
        // clears the list first, so the items do not double.
        fillReportsForDay(date);


        binding.rvReports.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvReports.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(getActivity(), 3), true));
        binding.rvReports.setHasFixedSize(true);

        // The adapter is built over the same list that fillReportsForDay fills.
        adapter = new ShowProgramAdapter(getActivity(), list);
        binding.rvReports.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void fillReportsForDay(String date) {

        //getData
        AndroidNetworking.get("https://api.mentorship.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + date)
                .addHeaders("X-API-KEY", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                // The empty-list view is hidden at the start of every response and shown again
                // only when there are no items.
                binding.emptyList.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();

                if (response.optBoolean("status")) {

                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            ShowProgramsSet item = new ShowProgramsSet();

                            // Missing strings become "" and missing booleans become false, because
                            // each field is read with optString or optBoolean.
                            item.setTitle(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("title"));

                            item.setDesc(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("description"));

                            // The id is read from the "id" key, while DayViewFragment reads "_id"
                            // from the same endpoint.
                            item.setId(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("id"));

                            item.setTime("از " + response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("startTime") + " تا " + response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("endTime"));

                            item.setDuration(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("duration"));

                            item.setReportText(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("reportText"));

                            item.setColor(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("color"));

                            item.setIs_seen(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i).optBoolean("is_seen"));

                            item.setIs_seen_mentor(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i).optBoolean("is_seen_mentor"));

                            list.add(item);
                            // The adapter is notified after each item; the grid's visibility is
                            // never changed here, only the empty view's.
                            adapter.notifyDataSetChanged();

                        }
                    } else {
                        binding.emptyList.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.emptyList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ANError anError) {
                // Errors are only printed, so the list, which this callback has not cleared, and
                // the empty view keep their previous state.
                anError.printStackTrace();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the same stored date, picking up changes made while the fragment was
        // paused.
        fillReportsForDay(date);
    }
}
