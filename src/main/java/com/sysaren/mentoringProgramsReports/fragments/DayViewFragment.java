/*
 * Shows one day's mentoring programs, starting with today's Persian date and switching to whatever
 * day the user picks in a horizontal Persian date picker. The user and mentor ids come in through
 * the fragment arguments and are restored in onCreate. Each time the date changes,
 * fillReportsForDay fetches that day's programs from the daily-program endpoint. It rebuilds the
 * shared list in place and shows either the two-column grid or the empty-list view. The current
 * date string lives in a static field that onViewCreated, onResume and the picker listener all
 * overwrite.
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
import com.garnovex.behkha.persiandatepicker.PersianDatePicker;
import com.garnovex.behkha.persiandatepicker.models.Calendar;
import com.garnovex.behkha.persiandatepicker.models.Day;
import com.garnovex.behkha.persiandatepicker.models.YearMonth;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.StringHelper;
import com.sysaren.databinding.FragmentDayViewBinding;
import com.sysaren.explorer.decorations.SpacingItemDecoration;
import com.sysaren.explorer.utils.Tools;
import com.sysaren.mentoringProgramsReports.adapters.ShowProgramAdapter;
import com.sysaren.mentoringProgramsReports.models.ShowProgramsSet;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DayViewFragment extends Fragment {
    /**
     * This is the same list instance handed to ShowProgramAdapter in onViewCreated.
     * fillReportsForDay clears and refills it in place and then notifies the adapter, so assigning
     * a new list here would leave the adapter showing the old one.
     */
    List<ShowProgramsSet> list = new ArrayList<>();
    ShowProgramAdapter adapter;
    FragmentDayViewBinding binding;

    /**
     * userId and mentorId are kept per instance and restored from the fragment arguments.
     */
    private void setIds(String _userId, String _mentorId) {
        userId = _userId;
        mentorId = _mentorId;
    }

    /**
     * The ids travel only through the arguments Bundle, which onCreate reads back, so they survive
     * the framework recreating the fragment with its no-arg constructor.
     */
    public static  DayViewFragment newInstance(String userId , String mentorId) {

        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("mentorId", mentorId);

       DayViewFragment fragment = new DayViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String userId;
    /**
     * Being static, this is one value shared by every DayViewFragment instance. It holds the last
     * date requested, as year-month-day joined with hyphens.
     */
    private static String data;
    private String mentorId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ids stay null, and string concatenation then puts the text "null"
        // into the request query.
        if (getArguments() != null) {
            setIds(getArguments().getString("userId"), getArguments().getString("mentorId"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDayViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PersianCalendar pCal = new PersianCalendar();
        // Today's Persian date is built with month and day passed through
        // StringHelper.convertTwoDigit. This same string is later handed to setItemSelected, so
        // the picker highlights the day being loaded.
        data = pCal.getPersianYear() + "-" +
                StringHelper.convertTwoDigit(pCal.getPersianMonth()) + "-" +
                StringHelper.convertTwoDigit(pCal.getPersianDay());
        fillReportsForDay(data);
        // The grid has two columns with 3dp spacing between items, and setHasFixedSize tells the
        // RecyclerView that item changes do not resize it.
        binding.rvReports.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.rvReports.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(requireActivity(), 3), true));
        binding.rvReports.setHasFixedSize(true);

        adapter = new ShowProgramAdapter(requireActivity(), list);
        binding.rvReports.setAdapter(adapter);


        // The picker's months come from a Calendar built on the current Persian long date. The
        // chained setters style the items, and load() must come after them so it applies that
        // setup.
        binding.persianDatePicker.setYearMonths(new Calendar(new PersianCalendar().getPersianLongDate()).getYearMonths())
                .setDefaultItemBackgroundColor(R.color.white)
                .setDefaultItemTextColor(R.color.black)
                .setSelectedItemBackgroundColor(R.color.util_textColor_daily)
                .setSelectedItemTextColor(R.color.util_textColor_negative)
                .setListener(new PersianDatePicker.OnDaySelectListener() {
                    @Override
                    public void onDaySelect(YearMonth yearMonth, Day day) {
                        // This picker path joins getMonthNumber and getNumberString directly,
                        // without convertTwoDigit, so its format follows whatever those two return
                        // rather than the on-load format.
                        data = yearMonth.getYear() + "-" + yearMonth.getMonthNumber() + "-" + day.getNumberString();
                        if (!StringHelper.isEmpty(data))
                            fillReportsForDay(data);
                    }
                })
                .setItemElevation(4)
                .setItemRadius(2)
                .hasAnimation(true)
                .load();
        // The selection is set only after load() has built the picker items.
        binding.persianDatePicker.setItemSelected(data);


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so a freshly created view requests today twice.
        // Returning to the fragment also resets the date to today and discards any day picked
        // earlier.
        PersianCalendar pCal = new PersianCalendar();
        data = pCal.getPersianYear() + "-" + StringHelper.convertTwoDigit(pCal.getPersianMonth()) + "-" + StringHelper.convertTwoDigit(pCal.getPersianDay());
        fillReportsForDay(data);
        binding.persianDatePicker.setItemSelected(data);
    }

    /**
     * The date and the ids go into the query string unchanged. The token header falls back
     * to "" when no Token preference is stored.
     */
    void fillReportsForDay(String date) {

        //getData
        AndroidNetworking.get("https://api.mentorship.example/api/setProgramList/getDailyProgram?userId=" + userId + "&mentorId=" + mentorId + "&date=" + date)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                // Clearing first makes the old day's items disappear even when the new response
                // has a false status or no items.
                list.clear();
                adapter.notifyDataSetChanged();

                // A missing or false status is treated the same as an empty day, so the grid is
                // hidden and the empty-list view is shown.
                if (response.optBoolean("status")) {

                    // The path into the response is data, then items; an array of length zero
                    // takes the else branch and shows the empty-list view.
                    if (response.optJSONObject("data").optJSONArray("items").length() > 0) {
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            ShowProgramsSet item = new ShowProgramsSet();

                            // Missing string keys become "" through optString, and missing
                            // booleans become false through optBoolean. The id is read from the
                            // "_id" key.
                            item.setId(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("_id"));

                            item.setTitle(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("title"));

                            item.setDesc(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optString("description"));

                            // The time text wraps startTime and endTime in fixed Persian wording
                            // placed before and between them.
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
                                    .optJSONObject(i)
                                    .optBoolean("is_seen"));

                            item.setIs_seen_mentor(response.optJSONObject("data")
                                    .optJSONArray("items")
                                    .optJSONObject(i)
                                    .optBoolean("is_seen_mentor"));

                            list.add(item);
                            // The notify and the visibility toggle run once per item. The end
                            // state is the same as doing them once after the loop: list visible,
                            // empty view gone.
                            adapter.notifyDataSetChanged();
                            binding.emptyList.setVisibility(View.GONE);
                            binding.rvReports.setVisibility(View.VISIBLE);

                        }
                    } else {
                        binding.rvReports.setVisibility(View.GONE);
                        binding.emptyList.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvReports.setVisibility(View.GONE);
                    binding.emptyList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ANError anError) {
                // On a failed request the list is not cleared; the grid is only hidden, so old
                // items reappear if a later response shows it again.
                binding.rvReports.setVisibility(View.GONE);
                binding.emptyList.setVisibility(View.VISIBLE);
            }
        });

    }

}
