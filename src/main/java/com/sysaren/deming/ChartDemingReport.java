/*
 * Shows a per-day chart of one chosen study metric for a month, using data fetched from a remote
 * service. The spinner picks a metric id. georgian starts as today's date, and the month selector
 * moves it to the first day of a Persian month. Whenever a metric is selected, getUpdateChart maps
 * the id to a type, updateChart builds the {date, type} body, and GetDemingByDate posts it. The
 * reply becomes Persian-dated {date, value} entries in the shared array field, which getResult3
 * passes to the APP_CHART view. getResult and setSeparator_vertical_dash draw a bar list with a
 * dashed value scale, sized from height_chart, which the plus and minus buttons change.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.core.cartesian.series.Column;
import com.anychart.enums.Anchor;
import com.anychart.enums.HoverMode;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipPositionMode;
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
import com.sysaren.utils.chart.APP_CHART;
import com.sysaren.utils.spinner.SPIN_STRING;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class ChartDemingReport extends Fragment implements OnclickChartAdapter {

    /**
     * Set in onAttach and used for inflating, resources and the adapter, so the methods that read
     * it need the fragment attached.
     */
    Context context;
    View rootView;
    Bundle bundle ;
    FragmentManager fm;
    /**
     * Unpadded Gregorian year-month-day sent as the request date; while it is empty,
     * getUpdateChart shows a message instead of sending.
     */
    String georgian = "";
    String date = "";
    String type = "";
    DatePickerDialog datePickerDialog ;
    LinearLayout pick_date ;
    Adapter_Diagram adapterList ;
    private RecyclerView mainList;
    /**
     * Scale for bar length in getResult; the zoom buttons grow or shrink it by half of itself.
     */
    int height_chart = 6 ;
    APP_CHART appChart;
    /**
     * Largest value of the last converted response, written at the end of onResponse.
     */
    int big = 0 ;
    /**
     * Converted entries of the last response; a non-empty array is what lets the zoom buttons
     * change height_chart.
     */
    JSONArray array = new JSONArray() ;
    /**
     * state_Name and state_Id are parallel lists, so the label and id at the same index belong
     * together.
     */
    public ArrayList<String> state_Name = new ArrayList<>();
    public ArrayList<String> state_Id = new ArrayList<>();
    /**
     * Empty means no metric is chosen; month changes then do not trigger a request.
     */
    private String selected_state_Id = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.deming_report, container, false);
        appChart = rootView.findViewById(R.id.appChart);
        ThemeApp.setStatusColor(requireActivity(),  R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        bundle = new Bundle() ;
        fm = requireActivity().getSupportFragmentManager();
        // Today's date is read as a Persian calendar date, and PersianDate then yields the
        // matching Gregorian parts; the +1 turns the calendar's month index into the month number
        // PersianDate is given.
        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setTime(Calendar.getInstance().getTime());
        PersianDate pdate = new PersianDate() ;
        PersianDateFormat persianDateFormat = new PersianDateFormat() ;
        persianDateFormat.format(pdate) ;
        pdate.setShYear(persianCalendar.getPersianYear());
        pdate.setShMonth(persianCalendar.getPersianMonth() + 1);
        pdate.setShDay(persianCalendar.getPersianDay());
        // The parts are joined without zero padding.
        georgian = pdate.getGrgYear() + "-" + pdate.getGrgMonth() + "-" + pdate.getGrgDay();
        // Ids 0 to 3 pair by position with the four labels below; getUpdateChart maps each id to a
        // request type.
        state_Id.add("0");
        state_Name.add("میزان مطالعه");
        state_Id.add("1");
        state_Name.add("میزان استراحت");
        state_Id.add("2");
        state_Name.add("میزان تست زنی");
        state_Id.add("3");
        state_Name.add("مطالعه درس خاص");
        //spinner states
        ETV_MONTH datePicker = rootView.findViewById(R.id.datePicker);
        SPIN_STRING sl = rootView.findViewById(R.id.typeDeming);
        sl.getSelectItemListener(getString(R.string.hint_spinner_states_deming),
                state_Name, state_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_state_Id = id;
                // The id "-1" is stored as empty, which getUpdateChart then ignores, so no request
                // is sent for it.
                if (selected_state_Id.equals("-1")) {
                    selected_state_Id = "";
                }
                // The date picker's dialog is closed before the chart reloads.
                datePicker.setCloseDialog();
                getUpdateChart(selected_state_Id);
            }
        }, false ,
                0);


        TextView txtValueDateStart = rootView.findViewById(R.id.txtValueDateStart);
        // Current local time as a Persian "year/month/day" string; later splits on "/" read index
        // 0 as the year and index 1 as the month.
        String time_now_shamsi = AlarmBaseClass.getMiladiToShamsi(
                AlarmBaseClass.setTimeZone_toLocal("" + AlarmBaseClass.getDateTimeLocalGTM()));
        txtValueDateStart.setText(AlarmBaseClass.changeNumberStr(time_now_shamsi, true));
        Log.i("time_now_shamsi" + 156, time_now_shamsi);


        // The month selector starts on the current Persian month.
        datePicker.setCurrentMonth(time_now_shamsi.split("/")[1]);
        String year = BaseClass.changeNumberStr(BaseClass.getNumber0_9(time_now_shamsi.split("/")[0]), true);

        datePicker.getOnMonthChangeListener(year, new Util_Interfaces.OnMonthChangeListener() {
            @Override
            public void getOnMonthChangeListener(String month) {
                // The label shows day 1 of the chosen month in the current Persian year, built
                // from padded parts and passed through changeNumberStr.
                txtValueDateStart.setText(BaseClass.changeNumberStr(BaseClass.getNumber0_9(
                        time_now_shamsi.split("/")[0] + "") + "/" + BaseClass.getNumber0_9(Integer.parseInt(month) + "") + "/"
                        + BaseClass.getNumber0_9("1"), true));
                Log.i("txtValueDateStart" + 167, txtValueDateStart.getText() + "");
                PersianDate pdate = new PersianDate();
                PersianDateFormat persianDateFormat = new PersianDateFormat();
                persianDateFormat.format(pdate);
                // The year stays the current Persian year and the day is fixed to 1, so georgian
                // becomes the Gregorian date of the chosen month's first day.
                pdate.setShYear(Integer.parseInt(time_now_shamsi.split("/")[0]));
                pdate.setShMonth(Integer.parseInt(month));
                pdate.setShDay(1);
                georgian = pdate.getGrgYear() + "-" + pdate.getGrgMonth() + "-" + pdate.getGrgDay();
                Log.i("Logdate" + 176, month + "        " + Integer.parseInt(time_now_shamsi.split("/")[0]) + "         "
                        + Integer.parseInt(month) + "         " + georgian);
                Log.v("georgian", georgian);
                // While no state is chosen, a month change only updates georgian; no request is
                // sent from here.
                if (!selected_state_Id.isEmpty()) {
                    getUpdateChart(selected_state_Id);
                }
            }
        });
        // selected_state_Id starts empty, so this fires only if the spinner listener has already
        // set a state.
        if (!selected_state_Id.isEmpty()) {
            getUpdateChart(selected_state_Id);
        }
        /*adding zoom in chart*/
        rootView.getRootView().findViewById(R.id.plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus button: a value at or below 1 is reset to 2 first, because half of 1
                // truncates to 0 and it could never grow. With data present, 6 becomes 9, then 13.
                // Only the field changes; getResult reads it when it next runs.
                if (height_chart <= 1) {
                    height_chart = 2 ;
                }
                if (array.length() > 0) {
                    height_chart += (int) ((Float.parseFloat("" + height_chart) / 100f) * 50) ;
                }
            }
        });
        rootView.getRootView().findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus button: half of the value is taken off with truncation, so 6 goes to 3, 2,
                // then 1, and stays at 1 because half of 1 truncates to 0.
                if (array.length() > 0 && height_chart > 0) {
                    height_chart -= (int) ((Float.parseFloat("" + height_chart) / 100f) * 50) ;
                }
            }
        });
        setUpRecyclerview();
        return rootView;
    }

    void GetDemingByDate(JSONObject object) {
        Log.e("TAG", "GetDemingByDate: object = "+object );
        // The loading view is kept in AppController.kit, shown for the request, and hidden again
        // in onResponse and in onError.
        AppController.kit = rootView.findViewById(R.id.kit);
        AppController.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.service.example/api/deming/chart")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray date_study) {
                // The page may have been left before the reply came.
                if (!isAdded()) return;
                // The array is replaced before filling, so entries from an earlier response are
                // not mixed in.
                array = new JSONArray();
                /*check the array if all dates are zero count*/
                if (date_study.length()==0 || isNotBiggerZero(date_study)) {
                    rootView.findViewById(R.id.rltBase).setVisibility(View.GONE);
                    rootView.findViewById(R.id.frm).setVisibility(View.GONE);
                    rootView.findViewById(R.id.noData).setVisibility(View.VISIBLE);
                } else {
                    // Any entry that is not a test, or any test with a count above zero, shows the
                    // chart containers.
                    rootView.findViewById(R.id.rltBase).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.frm).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.noData).setVisibility(View.GONE);
                }
                int biggest = 0 ;
                for (int i = 0; i < date_study.length(); i++) {
                    // Only the part before "T" is kept; it is split on "-" below into year, month
                    // and day at indexes 0, 1 and 2.
                    String result = date_study.optJSONObject(i).optString("date").split("T")[0] ;
                    int numb = 0 ;
                    // Test entries use their count. Other entries use time divided by 1000 with
                    // integer division, so a time of 90500 gives 90.
                    if (date_study.optJSONObject(i).optString("type").equals("test")) {
                        numb = date_study.optJSONObject(i).optInt("testCount");
                    } else {
                        numb = date_study.optJSONObject(i).optInt("time") / 1000 ;
                    }
                    String [] items = result.split("-") ;
                    String d = items[2] ;
                    String m = items[1] ;
                    String y = items[0] ;
                    PersianDate pdate = new PersianDate();
                    pdate.setGrgYear(Integer.parseInt(y));
                    pdate.setGrgMonth(Integer.parseInt(m));
                    pdate.setGrgDay(Integer.parseInt(d));
                    Log.i("ggggggg", result+"    "+date_study);
                    // The Gregorian date is turned into a Persian "Y/m/d" label for the chart.
                    PersianDateFormat persianDateFormat  = new PersianDateFormat("Y/m/d");
                    String str1_shamsi = persianDateFormat.format(pdate);
                    JSONObject obj = new JSONObject() ;
                    try {
                        obj.put("date", str1_shamsi);
                        // biggest starts at 0, so if no value is above zero, big ends as 0.
                        if (numb > biggest) {
                            biggest = numb ;
                        }
                        obj.put("value", numb);
                        array.put(obj) ;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                big = biggest ;
                // The chart is filled before the loading view is hidden.
                getResult3(array);
                AppController.kit.setVisibility(View.GONE);
            }

            // Returns true only when every entry is a test with testCount not above zero. An entry
            // of another type returns false at once, whatever its time. An empty array returns
            // true.
            private boolean isNotBiggerZero(JSONArray date_study) {
                for (int i = 0; i < date_study.length(); i++) {
                    if (!date_study.optJSONObject(i).optString("type").equals("test")){
                        return false;
                    }
                    if (date_study.optJSONObject(i).optInt("testCount")>0){
                        return false;
                    }
                }
                return  true;
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                AppController.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds four parallel lists with one slot per entry: the date label, the value, the colour
     * (always green_app), and the real value (equal to the value). It then hands them together to
     * appChart.setDataSource.
     */
    public void getResult3(JSONArray arr) {
        ArrayList<String> arrayStrings = new ArrayList<>();
        ArrayList<Float> arrayValues = new ArrayList<>();
        ArrayList<Float> arrayRealValues = new ArrayList<>();
        ArrayList<Integer> arrayColorsFilled = new ArrayList<Integer>();

        for (int i = 0; i < arr.length(); i++) {
            arrayStrings.add(arr.optJSONObject(i).optString("date"));
            Log.e("TAG", "getResult3: value = "+Float.parseFloat(""+arr.optJSONObject(i).optInt("value")) );
            // optInt gives 0 for a missing value; the int is turned into text and parsed back as a
            // Float.
            arrayValues.add(Float.parseFloat("" + arr.optJSONObject(i).optInt("value")));
            arrayColorsFilled.add(BaseClass.getColor(requireActivity(), R.color.green_app));
            arrayRealValues.add(Float.parseFloat("" + arr.optJSONObject(i).optInt("value")));
            Log.i("listvalue", arr.optJSONObject(i) + "        " + Float.parseFloat("" + arr.optJSONObject(i).optInt("value")) + "    " + Float.parseFloat("" + arr.optJSONObject(i).optInt("value")));
        }
        appChart.setDataSource(arrayStrings,arrayValues,arrayColorsFilled,arrayRealValues);
    }
    public void getResult2(JSONArray arr, int biggest) {
        // Builds an AnyChart column chart in anyChartView2 from the same {date, value} entries.
        AnyChartView anyChartView = rootView.findViewById(R.id.anyChartView2);
        // The font file is registered under its own path as the name, so the tooltip's fontFamily
        // can refer to it.
        anyChartView.addFont("font/yekanbakhnoen_regular","font/yekanbakhnoen_regular");
        Cartesian cartesian = AnyChart.column();
        List<DataEntry> data = new ArrayList<>();


        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj  = arr.optJSONObject(i);
            data.add(new ValueDataEntry(obj.optString("date"), obj.optInt("value")));
        }

        Column column = cartesian.column(data);

        // The tooltip title is the x label (the date). The body is the value with a space as the
        // group separator, placed at the bottom centre of the point.
        column.tooltip()
                .titleFormat("{%X}")
                .position(Position.CENTER_BOTTOM)
                .anchor(Anchor.CENTER_BOTTOM)
                .offsetX(0d)
                .offsetY(5d)
                .fontFamily("font/yekanbakhnoen_regular")
                .format("{%Value}{groupsSeparator: }");

        cartesian.animation(true);
        // The y scale starts at zero, so column heights are measured from zero.
        cartesian.yScale().minimum(0d);

        cartesian.yAxis(0).labels().format("{%Value}{groupsSeparator: }");


        cartesian.tooltip().positionMode(TooltipPositionMode.POINT);
        // Hovering highlights every point that shares the same x.
        cartesian.interactivity().hoverMode(HoverMode.BY_X);

        anyChartView.setChart(cartesian);
    }
    /**
     * Turns entries into Model_Diagram items with a bar length, gives them to the adapter, and
     * then redraws the value scale to match.
     */
    public void getResult(JSONArray date_study, int biggest_number) {

        rootView.findViewById(R.id.linearChart).setVisibility(View.VISIBLE);
        if (date_study.length() == 0) {
            rootView.findViewById(R.id.linearChart).setVisibility(View.GONE);
        }
        // In landscape the height is halved with integer division, so 9 becomes 4.
        int height_chart_orientation = height_chart ;
        // In landscape, bars get half the height.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height_chart_orientation = height_chart / 2;
        } else {
            height_chart_orientation = height_chart;
        }

        Gson gson = new Gson();
        float biggest = 0;
        float biggest_value = 0;
        // x is one percent of biggest_number, so linear_size equals height × value × 100 /
        // biggest_number. For example, height 6, biggest 120 and value 60 give x 1.2 and a size of
        // 300; a value equal to biggest_number gets height × 100.
        float x = Float.parseFloat("" + biggest_number) / 100;
        ArrayList<Model_Diagram> list_diagram = new ArrayList<>();
        for (int i = 0; i < date_study.length(); i++) {
            try {
                JSONObject json = (JSONObject) date_study.get(i);
                // Gson fills a Model_Diagram from the entry's JSON text; an entry that get cannot
                // read is logged and skipped.
                Model_Diagram item = gson.fromJson(String.valueOf(json), Model_Diagram.class);
                item.linear_size = height_chart_orientation * (item.value / x);
                // biggest tracks the longest bar and biggest_value the largest raw value; both set
                // the scale drawn next.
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
        adapterList.setList(list_diagram, biggest);
        setSeparator_vertical_dash(biggest_value, biggest);

    }

    /**
     * Sizes the scale from the longest bar and adds one label per step of a tenth of the largest
     * value. For bigest_linear 600, h is round(690) = 690 and the height is 690 − 6 × 10 = 630.
     */
    void setSeparator_vertical_dash(float bigest, float bigest_linear) {

        LinearLayout separator_vertical_dash = rootView.findViewById(R.id.separator_vertical_dash);

        int h = Math.round(bigest_linear / 100f * 15f + bigest_linear);
        ViewGroup.LayoutParams params = separator_vertical_dash.getLayoutParams();
        params.height = h - ((h / 100) * 10);
        separator_vertical_dash.setLayoutParams(params);
        // Old labels are removed so repeated calls do not stack them.
        separator_vertical_dash.removeAllViews();
        // For bigest 120 the labels are 120, 108, ..., 12, which makes ten. For bigest 5 the step
        // of 0.5 truncates to 1, giving 5, 4, 3, 2, 1. A value below 1 adds no labels.
        for (int i = ((int) bigest); i > 0; i = (int) (i - bigest / 10f)) {
            FrameLayout item_view_dash = ((FrameLayout) View.inflate(context, R.layout.dash, null));
            FrameLayout linear = item_view_dash.findViewById(R.id.linearSpace);
            LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each label's spacing is h / 6.4, so an h of 690 gives 107.
            linear_params.height = (int) (h / 6.4);
            linear.setLayoutParams(linear_params);
            TextView valueText = item_view_dash.findViewById(R.id.Value);
            // splitNumber formats the label, and changeNumberStr is applied with its flag set to
            // true.
            valueText.setText(BaseClass.changeNumberStr("" + BaseClass.splitNumber("" + i), true));
            separator_vertical_dash.addView(item_view_dash);
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the methods that inflate views and read configuration.
        this.context = context;
    }

    void setUpRecyclerview() {
        mainList = rootView.findViewById(R.id.mainList);
        // Horizontal bar list. The adapter starts empty and receives items only through setList in
        // getResult.
        mainList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mainList.isNestedScrollingEnabled();
        mainList.setHasFixedSize(true);
        Adapter_Diagram adapterList = new Adapter_Diagram(context, new ArrayList<>(), this);
        // The adapter is kept in the field because getResult calls setList on it.
        this.adapterList = adapterList;
        mainList.setAdapter(adapterList);
    }

    @Override
    public void getOnClickItem(Model_Diagram item, int status) {
        // Shows the tapped bar's date and value. changeNumberStr's flag is true only when
        // getLanDevice returns "fa".
        Toast.makeText(context, BaseClass.changeNumberStr(
                item.date + "  " + item.value,
                BaseClass.getLanDevice(context).equals("fa")) , Toast.LENGTH_SHORT).show();
    }


    /**
     * Switches on the selected_state_Id field. Ids 0 to 3 request study, rest, test and special;
     * any other id, including empty, sends nothing. An empty georgian shows a snackbar instead of
     * a request.
     */
    private void getUpdateChart(String selected_state_id) {
        switch (selected_state_Id) {
            case "0":
                if (!georgian.isEmpty())
                    updateChart("study", georgian);
                else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;

            case "1":
                if (!georgian.isEmpty())
                    updateChart("rest", georgian);
                else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;
            case "2":
                if (!georgian.isEmpty())
                    updateChart("test", georgian);
                else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;
            case "3":
                if (!georgian.isEmpty())
                    updateChart("special", georgian);
                else
                    AppController.showSnack(requireActivity(), rootView, "تاریخ نمی تواند خالی باشد.");
                break;
        }
    }
    private void updateChart(String option, String georgian_date) {
        // The request body pairs the Gregorian date with the metric type expected by the chart
        // endpoint.
        JSONObject object = new JSONObject();
        try {
            object.put("date", georgian_date);
            object.put("type", option);
            GetDemingByDate(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
