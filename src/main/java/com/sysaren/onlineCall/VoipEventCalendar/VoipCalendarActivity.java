/*
 * Shows a month grid of a mentor's availability, fetched from a remote calendar endpoint, and
 * opens the time-slot screen for a chosen day. Picking a month from the drop-downs calls
 * GetCalendar. That call stores the server's current date and rebuilds the shared day list,
 * padding it with blank cells so the first date falls under its weekday column. DateAdaptor
 * renders that list and sends each tap back to onDay through OnDayClick. onDay accepts only dates
 * on or after the stored server date and then starts CreateAvailableTimesActivityAdaptor with
 * role, mentor id, date and package id.
 */
package com.sysaren.onlineCall.VoipEventCalendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityVoipCalendarBinding;
import com.sysaren.onlineCall.Activities.CreateAvailableTimesActivityAdaptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Serves as its own OnDayClick, so taps on grid cells come back to onDay on this instance.
 */
public class VoipCalendarActivity extends AppCompatActivity implements OnDayClick {

    ActivityVoipCalendarBinding binding;
    /**
     * Shares the same list instance as the activity, so GetCalendar mutates it in place and only
     * needs notifyDataSetChanged afterwards.
     */
    DateAdaptor adaptor;

    List<DayItem> list;
    List<String> yearList;
    List<String> monthList;
    /**
     * Index-aligned with monthList: position p in the month drop-down maps to
     * monthFullList.get(p), whose number is p + 1.
     */
    List<MonthModel> monthFullList;

    String year, month, fullDate;
    /**
     * Weekday column (1 to 7) of the first returned day; the count of blank leading cells is index
     * - 1.
     */
    int index;
    String role = "", callPackageId = "", mentorId = "";
    /**
     * Current date as reported by the last successful GetCalendar response; onDay compares taps
     * against it, so it stays empty until a month has loaded.
     */
    String serverYear = "", serverMonth = "", serverDay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voip_calendar);
        // When the display language is Persian the grid is forced left-to-right, which keeps the
        // weekday columns in the order the padding logic assumes.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        pageSettings("انتخاب تاریخ", R.drawable.menu_call);

        callPackageId = getIntent().getStringExtra("callPackageId");

        role = getIntent().getStringExtra("role");

        // Mentors and support staff view their own calendar via the stored userID; any other role
        // must pass the mentor's id as the MentorId extra.
        if (role.equals("mentor") || role.equals("support")) mentorId = AppController.preferences.getString("userID", "");
        else mentorId = getIntent().getStringExtra("MentorId");

        list = new ArrayList<>();
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        monthFullList = new ArrayList<>();

        adaptor = new DateAdaptor(this, list, this::onDay);
        binding.rvMonth.setAdapter(adaptor);

        // fillFullMonth must run before fillMonth, which reads twelve entries from monthFullList
        // and would go out of bounds on an empty list.
        fillYear();
        fillFullMonth();
        fillMonth();

        binding.chooseYear.setAdapter(new DatePickerAdaptor(VoipCalendarActivity.this, R.layout.year_item, yearList));
        binding.chooseMonth.setAdapter(new DatePickerAdaptor(VoipCalendarActivity.this, R.layout.year_item, monthList));

        binding.chooseYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a year only stores it; no request is made until a month is chosen.
                year = yearList.get(position);
            }
        });
        binding.chooseMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Month numbers are sent unpadded, e.g. position 4 gives "5".
                month = monthFullList.get(position).getMonthNumber();
                // A month chosen before any year shows a snack message and sends no request.
                if (year == null) {
                    AppController.showSnack(VoipCalendarActivity.this, binding.getRoot(), "سال انتخاب نشده است");
                    return;
                }
                GetCalendar(year, month, mentorId);
            }
        });

        binding.calendarColourDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColourDescription();
            }
        });
    }

    void fillYear() {
        // Builds 30 consecutive year labels, 1401 through 1430.
        for (int i = 1401, j = 0; j < 30; i++, j++) {
            yearList.add(String.valueOf(i));
        }
    }

    String[] persianMonthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    void fillMonth() {
        for (int i = 0; i < 12; i++) {
            monthList.add(monthFullList.get(i).getMonthName());
        }
    }

    /**
     * Creates twelve MonthModel entries numbered "1" to "12", in the order of persianMonthNames.
     */
    void fillFullMonth() {
        for (int i = 0; i < persianMonthNames.length; i++) {
            MonthModel monthModel = new MonthModel();
            monthModel.setMonthNumber(String.valueOf(i + 1));
            monthModel.setMonthName(persianMonthNames[i]);
            monthFullList.add(monthModel);
        }
    }

    /**
     * Left-pads single digits only: 7 becomes "07", while 12 stays "12".
     */
    String convertTwoDigit(int num) {
        if (num < 10) {
            return "0" + num;
        } else
            return num + "";
    }

    /**
     * Maps the seven weekday names to columns 1 to 7; any other string, including an empty one,
     * returns 0, which produces no padding.
     */
    int setCalendar(String dayName) {
        int num = 0;
        switch (dayName) {
            case "شنبه":
                num = 1;
                break;
            case "یک\u200cشنبه":
                num = 2;
                break;
            case "دوشنبه":
                num = 3;
                break;
            case "سه\u200cشنبه":
                num = 4;
                break;
            case "چهارشنبه":
                num = 5;
                break;
            case "پنج\u200cشنبه":
                num = 6;
                break;
            case "جمعه":
                num = 7;
                break;
        }
        return num;
    }

    /**
     * Shows a full-screen, non-cancelable dialog with a transparent background; only the cancel
     * button in its layout closes it.
     */
    void ColourDescription(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_calendar_colour_description);
        dialog.show();
        Window window = dialog.getWindow();
        // The window is styled after show(), once the dialog's window has its content set.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDay(String day, String month, String year, View view) {
        // Blank padding cells carry empty day, month and year, so taps on them fall through here
        // and do nothing.
        if (!day.isEmpty() && !month.isEmpty() && !year.isEmpty()) {
            // The full date is compared with the server's current date, which is set by
            // GetCalendar.
            if (Integer.parseInt(year) * 10000 + Integer.parseInt(month) * 100 + Integer.parseInt(day)
                    >= Integer.parseInt(serverYear) * 10000 + Integer.parseInt(serverMonth) * 100 + Integer.parseInt(serverDay)) {
                // Builds a dash-separated date with zero-padded month and day, e.g. year "1402",
                // month "5", day "3" gives "1402-05-03".
                fullDate = year + "-" + convertTwoDigit(Integer.parseInt(month)) + "-" + convertTwoDigit(Integer.parseInt(day));
                if (fullDate.equals("--")) {
                    AppController.showSnack(this, view, "تاریخی انتخاب نشده است");
                } else {
                    Intent intent = new Intent(this, CreateAvailableTimesActivityAdaptor.class);
                    intent.putExtra("role",role);
                    intent.putExtra("MentorId",mentorId);
                    intent.putExtra("selectedDate", fullDate);
                    intent.putExtra("callPackageId", callPackageId);
                    startActivity(intent);
                }
            } else {
                // Reached when the tapped date sorts before the server date, e.g. 14020429 against
                // 14020430.
                AppController.showSnack(this, view, "برای روزهای گذشته شده امکان انتخاب وجود ندارد");
            }
        }
    }

    /**
     * Posts year, month and mentorId with the stored Token as x-api-key, showing the kit progress
     * view while the request runs.
     */
    void GetCalendar(String year, String month, String mentorId) {
        Log.v("GetCalendar", year + "\n" + month + "\n" + mentorId);

        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.service.example/api/mentorAvailableTime/getListOfMonth")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("year", year)
                .addBodyParameter("month", month)
                .addBodyParameter("mentorId", mentorId)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The server date and today label are refreshed before the list is
                        // rebuilt, so onDay always compares against the date from the latest
                        // response.
                        serverYear = response.optJSONObject("data").optString("currentYear");
                        serverMonth = response.optJSONObject("data").optString("currentMonth");
                        serverDay = response.optJSONObject("data").optString("currentDay");
                        binding.todayDate.setVisibility(View.VISIBLE);
                        binding.todayDate.setText("تاریخ امروز : " + serverYear + "/" + serverMonth + "/" + serverDay);

                        // Cleared first so repeated month selections replace the grid rather than
                        // append to it.
                        list.clear();
                        // Weekday of the first item decides how many empty cells precede it
                        int i = 0;
                        // The loop runs at most once because of the break; it reads only the first
                        // item's dayName. With no items, index keeps its previous value.
                        while (i < response.optJSONObject("data").optJSONArray("items").length()) {
                            DayItem dayItem = new DayItem();
                            dayItem.setDayName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("dayName"));
                            index = setCalendar(dayItem.getDayName());
                            break;
                        }

                        // For example, a first day in column 4 adds three blank cells in front of
                        // it.
                        for (int l = 1; l < index; l++) {
                            DayItem dayItem = new DayItem();
                            dayItem.setYear("");
                            dayItem.setMonth("");
                            dayItem.setDay("");
                            dayItem.setDayName("");
                            dayItem.setEvent("");
                            dayItem.setSelected(false);
                            dayItem.setTimeBefore(false);
                            dayItem.setDetermined(false);
                            dayItem.setTimeAfter(false);
                            dayItem.setDetermined(false);
                            list.add(dayItem);
                        }

                        for (int j = 0; j < response.optJSONObject("data").optJSONArray("items").length(); j++) {
                            // Entries whose dayName is "Invalid date" are dropped without adding a
                            // cell.
                            if (!response.optJSONObject("data").optJSONArray("items").optJSONObject(j).optString("dayName").equals("Invalid date")) {
                                DayItem dayItem = new DayItem();
                                // Expects date as year/month/day separated by slashes, e.g.
                                // "1402/05/03" gives year "1402", month "05", day "03".
                                String[] splitted = response.optJSONObject("data").optJSONArray("items").optJSONObject(j).optString("date").split("/");
                                dayItem.setYear(splitted[0]);
                                dayItem.setMonth(splitted[1]);
                                dayItem.setDay(splitted[2]);
                                dayItem.setDayName(response.optJSONObject("data").optJSONArray("items").optJSONObject(j).optString("dayName"));
                                dayItem.setTheColour(response.optJSONObject("data").optJSONArray("items").optJSONObject(j).optString("color"));

                                index = setCalendar(dayItem.getDayName());

                                list.add(dayItem);
                            }
                        }

                        // The progress view is hidden only after the adapter has been told about
                        // the new list.
                        adaptor.notifyDataSetChanged();
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // On failure the grid is emptied, so days from a previous month can't be
                        // tapped against stale server values.
                        list.clear();
                        adaptor.notifyDataSetChanged();
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(VoipCalendarActivity.this, binding.getRoot(), "خطا در دریافت اطلاعات");
                    }
                });
    }

    class DateAdaptor extends RecyclerView.Adapter<DateAdaptor.MyViewHolder> {
        Context context;
        List<DayItem> itemList;
        OnDayClick dayClick;
        FragmentActivity activity;

        public DateAdaptor(Context context, List<DayItem> itemList, OnDayClick dayClick) {
            this.context = context;
            this.itemList = itemList;
            this.dayClick = dayClick;
            // The cast requires the context to be a FragmentActivity, which AppCompatActivity
            // satisfies.
            activity = (FragmentActivity) context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.date_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            DayItem dayItem = itemList.get(position);

            holder.dayName.setText(dayItem.getDay());
            holder.week_day.setText(dayItem.getDayName());

            // The colour value is serialised through AppController.gson with quotes stripped, so a
            // string "GREEN" matches the GREEN case; anything that is not one of the four names
            // falls to the default case.
            String typeCalendarDays = AppController.gson.toJson(dayItem.getTheColour()).replaceAll("\"", "");

            // Restores the layout's original text colours first, since a recycled holder may still
            // carry the override applied by the default case.
            holder.dayName.setTextColor(holder.dayNameColours);
            holder.week_day.setTextColor(holder.weekDayColours);

            switch (typeCalendarDays) {
                case "YELLOW":
                    holder.root.setBackgroundResource(R.drawable.date_yellow);
                    break;

                case "GREEN":
                    holder.root.setBackgroundResource(R.drawable.date_green);
                    break;

                case "GRAY":
                    holder.root.setBackgroundResource(R.drawable.date_gray);
                    break;

                case "RED":
                    holder.root.setBackgroundResource(R.drawable.date_red);
                    break;

                // The default case covers blank padding cells and unrecognised colours; it uses
                // the date_none background.
                default:
                    holder.root.setBackgroundResource(R.drawable.date_none);
                    // The default case overrides the layout's text colours.
                    holder.dayName.setTextColor(context.getResources().getColor(R.color.def_colour));
                    holder.week_day.setTextColor(context.getResources().getColor(R.color.def_colour));
                    break;
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the cell's own day, month and year strings unchanged; onDay does the
                    // parsing and validation.
                    dayClick.onDay(dayItem.getDay(), dayItem.getMonth(), dayItem.getYear(), view);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (itemList != null)
                return itemList.size();
            else
                return 0;
        }

        /**
         * Text colour state lists are captured once at creation, before any binding changes them,
         * so every later bind can reset to the layout values.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout root;
            TextView dayName, week_day;
            ColorStateList dayNameColours, weekDayColours;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                root = itemView.findViewById(R.id.root);

                dayName = itemView.findViewById(R.id.dayName);
                week_day = itemView.findViewById(R.id.week_day);
                dayNameColours = dayName.getTextColors();
                weekDayColours = week_day.getTextColors();
            }
        }
    }

    /**
     * Holds the year or month labels for the drop-downs and replaces the default filter.
     */
    class DatePickerAdaptor extends ArrayAdapter<String> {
        List<String> list;

        public DatePickerAdaptor(@NonNull Activity context, int resouceId, @NonNull List<String> list) {
            super(context, resouceId, list);
            this.list = list;
        }

        @Override
        public Filter getFilter() {
            return new DisabledFilter();
        }

        /**
         * Ignores the constraint and always returns the full list, so the drop-down keeps offering
         * every entry whatever text is in the field.
         */
        class DisabledFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                filterResults.count = list.size();
                filterResults.values = list;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Publishes this screen's title, logo and back views into the static AppController fields and
     * wires back to onBackPressed.
     */
    void pageSettings(String name, int image) {
        AppController.page_name = binding.getRoot().findViewById(R.id.page_name);
        AppController.page_logo = binding.getRoot().findViewById(R.id.page_logo);
        AppController.page_back = binding.getRoot().findViewById(R.id.page_back);

        AppController.page_name.setText(name);

        AppController.page_logo.setImageResource(image);

        AppController.page_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each field is cleared only if it still holds this screen's view, so views that another
     * screen has already stored there are left in place.
     */
    @Override
    protected void onDestroy() {
        // Drop the shared toolbar views when they still belong to this screen.
        if (AppController.page_name == binding.getRoot().findViewById(R.id.page_name))
            AppController.page_name = null;
        if (AppController.page_logo == binding.getRoot().findViewById(R.id.page_logo))
            AppController.page_logo = null;
        if (AppController.page_back == binding.getRoot().findViewById(R.id.page_back))
            AppController.page_back = null;
        // The superclass call comes after the checks, which still read views from this activity's
        // binding.
        super.onDestroy();
    }
}
