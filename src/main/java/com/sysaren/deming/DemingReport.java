/*
 * Charts a per-day metric for a chosen Persian-calendar month. The spinner picks a metric id from
 * 0 to 3, and the month control sets `georgian` to the Gregorian form of that month's first day.
 * Either change calls getUpdateChart, which maps the id to a type string and posts {date, type}
 * through GetDemingByDate. The response becomes Persian-dated {date, value} points held in `array`
 * and `big`. getResult then scales bar heights against the largest value for Adapter_Diagram, and
 * setSeparator_vertical_dash draws the value axis. The plus and minus buttons change height_chart
 * and render the stored points again without a new request.
 */
package com.sysaren.deming;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.gson.Gson;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.alarm.converter.AlarmBaseClass;
import com.sysaren.deming.chart.Adapter_Diagram;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.deming.chart.Model_Diagram;
import com.sysaren.deming.chart.OnclickChartAdapter;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_MONTH;
import com.sysaren.utils.Util_Interfaces;
import com.sysaren.utils.spinner.SPIN_STRING;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class DemingReport extends Fragment implements OnclickChartAdapter {
    Context context;
    FragmentManager fm;
    Bundle bundle;
    View rootView;
    DatePickerDialog datePickerDialog;
    LinearLayout pick_date;
    String georgian = "";
    private RecyclerView mainList;
    Adapter_Diagram adapterList;
    String date = "", type = "";
    /**
     * Multiplier for bar height: the tallest bar is height_chart * 100 in portrait, and getResult
     * halves it in landscape.
     */
    int height_chart = 6;
    /**
     * Largest testCount from the last response, kept so the zoom buttons can rescale without a new
     * request.
     */
    int big = 0;
    /**
     * Points from the last response. It is replaced on every response and emptied on error, which
     * also turns the zoom buttons into no-ops.
     */
    JSONArray array = new JSONArray();
    /**
     * state_Name and state_Id are parallel lists: the label at an index belongs to the id at the
     * same index.
     */
    public ArrayList<String> state_Name = new ArrayList<>();
    public ArrayList<String> state_Id = new ArrayList<>();
    /**
     * An empty id means nothing is selected yet. Month changes and the initial load skip fetching
     * while it is empty.
     */
    private String selected_state_Id = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.deming_report, container, false);
        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);

        // Forces a left-to-right decor when the device's display language matches this name, so
        // the chart keeps a left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        bundle = new Bundle();
        fm = requireActivity().getSupportFragmentManager();

        // Builds today's Persian date and reads its Gregorian form, so `georgian` starts as
        // today's year, month and day joined by hyphens without zero padding.
        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setTime(Calendar.getInstance().getTime());
        PersianDate pdate = new PersianDate();
        PersianDateFormat pdformater = new PersianDateFormat();
        pdformater.format(pdate);
        pdate.setShYear(persianCalendar.getPersianYear());
        pdate.setShMonth(persianCalendar.getPersianMonth() + 1);
        pdate.setShDay(persianCalendar.getPersianDay());

        georgian = pdate.getGrgYear() + "-" + pdate.getGrgMonth() + "-" + pdate.getGrgDay();

        // The lists are fragment fields that outlive the view, so they are cleared first to avoid
        // duplicate entries when the view is recreated.
        state_Id.clear();
        state_Name.clear();
        state_Id.add("0");
        state_Name.add("میزان مطالعه");
        state_Id.add("1");
        state_Name.add("میزان استراحت");
        state_Id.add("2");
        state_Name.add("میزان تست زنی");
        state_Id.add("3");
        state_Name.add("مطالعه درس خاص");
        ((SPIN_STRING) rootView.findViewById(R.id.typeDeming)).getSelectItemListener(getString(R.string.hint_spinner_states_deming), state_Name, state_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_state_Id = id;
                // An id of "-1" counts as no selection; it becomes empty, so getUpdateChart
                // matches no case and sends nothing.
                if (selected_state_Id.equals("-1"))
                    selected_state_Id = "";
                getUpdateChart(selected_state_Id);
            }
        }, true, 0);

        final TextView txtValueDateStart = rootView.findViewById(R.id.txtValueDateStart);
        // time_now_shamsi is split on "/" below, with index 0 taken as the year and index 1 as the
        // month.
        final String time_now_shamsi = AlarmBaseClass.getMiladiToShamsi(AlarmBaseClass.setTimeZone_toLocal("" + AlarmBaseClass.getDateTimeLocalGTM()));
        txtValueDateStart.setText(AlarmBaseClass.changeNumberStr(time_now_shamsi, true));

        ETV_MONTH datePicker = rootView.findViewById(R.id.datePicker);
        datePicker.setCurrentMonth(time_now_shamsi.split("/")[1]);
        String year = BaseClass.changeNumberStr(BaseClass.getNumber0_9(time_now_shamsi.split("/")[0]), true);

        datePicker.getOnMonthChangeListener(year, new Util_Interfaces.OnMonthChangeListener() {
            @Override
            public void getOnMonthChangeListener(String month) {
                // The label shows the first day of the chosen month in the current Persian year.
                txtValueDateStart.setText(BaseClass.changeNumberStr(BaseClass.getNumber0_9(time_now_shamsi.split("/")[0] + "") + "/" + BaseClass.getNumber0_9(Integer.parseInt(month) + "") + "/" + BaseClass.getNumber0_9("1"), true));

                PersianDate pdate = new PersianDate();
                PersianDateFormat pdformater = new PersianDateFormat();
                pdformater.format(pdate);
                // Only the month changes; the year stays the current Persian year and the day is
                // fixed at 1, so the request always asks from the month's first day.
                pdate.setShYear(Integer.parseInt(time_now_shamsi.split("/")[0]));
                pdate.setShMonth(Integer.parseInt(month));
                pdate.setShDay(1);
                georgian = pdate.getGrgYear() + "-" + pdate.getGrgMonth() + "-" + pdate.getGrgDay();
                Log.v("georgian", georgian);
                // A month change alone sends nothing until a metric has been chosen.
                if (!selected_state_Id.isEmpty()) {
                    getUpdateChart(selected_state_Id);
                }
            }
        });

        // At this point the id is still empty unless the spinner callback already changed it, so
        // normally nothing is fetched here.
        if (!selected_state_Id.isEmpty()) {
            getUpdateChart(selected_state_Id);
        }

        rootView.getRootView().findViewById(R.id.plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the floor to 2 because the int cast turns 50% of 1 into 0, so height
                // could never grow. Example: 6 becomes 9, then 13.
                if (height_chart <= 1) {
                    height_chart = 2;
                }
                if (array.length() > 0) {
                    height_chart += (int) (((Float.parseFloat("" + height_chart)) / 100) * 50F);
                    getResult(array, big);
                }
            }
        });
        rootView.getRootView().findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (array.length() > 0 && height_chart > 0) {
                    // Subtracts 50%, truncated. Example: 6 becomes 3, then 2, then 1; at 1 the
                    // step truncates to 0, so the value stays at 1 and never reaches zero from a
                    // positive start.
                    height_chart -= (int) (((Float.parseFloat("" + height_chart)) / 100) * 50F);
                    getResult(array, big);
                }
            }
        });
        setUpRecyclerview();
        return rootView;
    }

    void GetDemingByDate(JSONObject object) {
        Log.e("TAG", "GetDemingByDate: object = " + object);
        // The progress view is kept in a static field on AppController and hidden again in both
        // onResponse and onError.
        AppController.kit = rootView.findViewById(R.id.kit);
        AppController.kit.setVisibility(View.VISIBLE);

        // The token comes from preferences and is empty when it was never stored.
        AndroidNetworking.post("https://api.demo-service.example/api/deming/chart")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", "")).addJSONObjectBody(object)
                .setPriority(Priority.HIGH).build().getAsJSONArray(new JSONArrayRequestListener() {

            @Override
            public void onResponse(JSONArray response) {
                PersianDate pdate;
                PersianDateFormat persianDateFormat;
                int biggest_number = 0;
                // A fresh array keeps points from an earlier month or metric from mixing with this
                // response.
                array = new JSONArray();
                // When no count is positive the no-data view shows, but points are still built and
                // passed to getResult, which hides the chart because the largest value is 0.
                if (response.length() == 0 || isNotBigerZero(response)) {
                    rootView.findViewById(R.id.rltBase).setVisibility(View.GONE);
                    rootView.findViewById(R.id.linearChart).setVisibility(View.GONE);
                    rootView.findViewById(R.id.noData).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.rltBase).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.linearChart).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.noData).setVisibility(View.GONE);
                }
                for (int i = 0; i < response.length(); i++) {
                    // Keeps the part before "T" and splits it as year-month-day, then converts it
                    // to a Persian "Y/m/d" date for the bar label.
                    String result = response.optJSONObject(i).optString("date").split("T")[0];
                    int numb = response.optJSONObject(i).optInt("testCount");
                    String[] dateParts = result.split("-");
                    String day = dateParts[2];
                    String month = dateParts[1];
                    String year = dateParts[0];
                    pdate = new PersianDate();
                    pdate.setGrgYear(Integer.parseInt(year));
                    pdate.setGrgMonth(Integer.parseInt(month));
                    pdate.setGrgDay(Integer.parseInt(day));
                    persianDateFormat = new PersianDateFormat("Y/m/d");

                    String d = persianDateFormat.format(pdate);
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("date", d);
                        if (numb > biggest_number) {
                            biggest_number = numb;
                        }
                        obj.put("value", numb);
                        array.put(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                big = biggest_number;
                getResult(array, biggest_number);
                AppController.kit.setVisibility(View.GONE);
            }

            // Returns true when every testCount is missing or at most 0, and also for an empty
            // array.
            private boolean isNotBigerZero(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    int numb = response.optJSONObject(i).optInt("testCount");
                    if (numb > 0) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                array = new JSONArray();
                rootView.findViewById(R.id.rltBase).setVisibility(View.GONE);
                rootView.findViewById(R.id.linearChart).setVisibility(View.GONE);
                rootView.findViewById(R.id.noData).setVisibility(View.VISIBLE);
                Toast.makeText(context, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                AppController.kit.setVisibility(View.GONE);
            }
        });
    }

    public void getResult(JSONArray json, int biggest_number) {
        rootView.findViewById(R.id.linearChart).setVisibility(View.VISIBLE);
        // Hides the chart for empty data or a non-positive maximum, but still hands the (possibly
        // empty) list to the adapter and redraws the axis.
        if (json.length() == 0 || biggest_number <= 0) {
            rootView.findViewById(R.id.linearChart).setVisibility(View.GONE);
        }
        float biggest = 0;
        float biggest_value = 0;
        int height_chart_final;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Integer division, so a height of 9 becomes 4 in landscape.
            height_chart_final = height_chart / 2;
        } else {
            height_chart_final = height_chart;
        }
        Gson gson = new Gson();
        // One percent of the largest value; each bar's size is its share of the maximum times
        // height_chart_final times 100.
        float percent_ratio = ((Float.parseFloat("" + biggest_number)) / 100);
        ArrayList<Model_Diagram> list_diagram = new ArrayList<Model_Diagram>();
        JSONObject obj;
        for (int i = 0; i < json.length(); i++) {
            try {
                obj = (JSONObject) json.get(i);
                Model_Diagram item = gson.fromJson(String.valueOf(obj), Model_Diagram.class);
                // Example: maximum 20 gives a ratio of 0.2, so a value of 5 with height 6 gives 6
                // * (5 / 0.2) = 150, and the value 20 gives 600. A zero ratio gives every bar size
                // 0.
                item.linear_size = percent_ratio > 0 ? (height_chart_final * (item.value / percent_ratio)) : 0;
                if (biggest < item.linear_size) {
                    biggest = item.linear_size;
                }
                if (biggest_value < item.value) {
                    biggest_value = item.value;
                }
                list_diagram.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // biggest is the tallest bar size, so the adapter can size its bars against it.
        adapterList.setList(list_diagram, biggest);
        setSeparator_vertical_dash(biggest_value, biggest);

    }

    /**
     * Draws the axis: the container height comes from the tallest bar, and there is one labelled
     * row for each step of a tenth of the largest value.
     */
    void setSeparator_vertical_dash(float bigest, float bigest_linear) {
        LinearLayout separator_vertical_dash = rootView.findViewById(R.id.separator_vertical_dash);
        //******************* set height vertical dash ************************//
        int h = Math.round(bigest_linear + (bigest_linear / 100.0F) * 15.0F);
        ViewGroup.LayoutParams params = separator_vertical_dash.getLayoutParams();
        params.height = h - ((h / 100) * 10);
        separator_vertical_dash.setLayoutParams(params);
        //******************* set height vertical dash ************************//

        separator_vertical_dash.removeAllViews();
        View item_view_dash;
        // The compound subtraction casts back to int, so a maximum of 20 labels 20, 18, ... 2,
        // while a maximum of 5 (step 0.5) labels 5, 4, 3, 2, 1. A maximum of 0 adds no rows.
        float splint_el = bigest / 10F;
        FrameLayout linear;
        TextView valueText;
        for (int i = (int) bigest; i > 0; i -= splint_el) {
            item_view_dash = View.inflate(context, R.layout.dash, null);
            linear = item_view_dash.findViewById(R.id.linearSpace);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a fixed share of h, independent of how many rows the loop adds.
            rowParams.height = (int) ((float) h / 6.4);
            linear.setLayoutParams(rowParams);
            valueText = item_view_dash.findViewById(R.id.Value);
            valueText.setText(BaseClass.changeNumberStr("" + BaseClass.splitNumber(i + ""), true));
            separator_vertical_dash.addView(item_view_dash);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    void setUpRecyclerview() {
        mainList = rootView.findViewById(R.id.mainList);
        mainList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mainList.isNestedScrollingEnabled();
        mainList.setHasFixedSize(true);
        // The adapter starts empty; getResult replaces its list through setList after each
        // response or zoom.
        adapterList = new Adapter_Diagram(context, new ArrayList<Model_Diagram>(), this);
        mainList.setAdapter(adapterList);
    }

    @Override
    public void getOnClickItem(Model_Diagram item, int position) {
        // Digits are converted only when the device language is "fa".
        Toast.makeText(context, BaseClass.changeNumberStr(item.date + "  " + item.value, BaseClass.getLanDevice(context).equals("fa")), Toast.LENGTH_SHORT).show();
    }

    private void getUpdateChart(String selected_state_Id) {
        // Maps each metric id to the type string for the request; any other id, including an empty
        // one, sends nothing.
        switch (selected_state_Id) {
            case "0":
                // Without a date, a snackbar message is shown instead of sending a request.
                if (!georgian.isEmpty()) {
                    updateChart("study", georgian);
                } else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;
            case "1":
                if (!georgian.isEmpty()) {
                    updateChart("rest", georgian);
                } else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;
            case "2":
                if (!georgian.isEmpty()) {
                    updateChart("test", georgian);
                } else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;
            case "3":
                if (!georgian.isEmpty()) {
                    updateChart("special", georgian);
                } else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;
        }
    }

    /**
     * The first parameter carries the type string for whichever metric was chosen, not only
     * "study".
     */
    private void updateChart(String study, String georgian) {
        JSONObject object = new JSONObject();
        try {
            object.put("date", georgian);
            object.put("type", study);
            // If building the body throws, the exception is printed and no request is sent.
            GetDemingByDate(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
