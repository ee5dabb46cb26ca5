/*
 * Fetches daily test counts for a chosen date and type from the deming chart endpoint. Each day is
 * relabelled with a Persian-calendar date, and the counts are shown as horizontal bars with a
 * value scale beside them. On first view creation, onCreateView posts the bundle's "type" and
 * "date" through GetDemingByDate. When the fragment already holds points in array, a recreated
 * view is rebuilt from array and big without a new request. The response handler fills array and
 * big, which getResult and both zoom buttons reuse, and getResult passes its longest bar to
 * setSeparator_vertical_dash to draw the scale.
 */
package com.sysaren.deming;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.gson.Gson;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FrgDemingResultsBinding;
import com.sysaren.deming.chart.Adapter_Diagram;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.deming.chart.Model_Diagram;
import com.sysaren.deming.chart.OnclickChartAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class DemingResultsFragment extends Fragment implements OnclickChartAdapter {
    Adapter_Diagram adapterList;
    FrgDemingResultsBinding binding;
    Context context;
    String date = "", type = "";
    /**
     * height_chart is the zoom factor every bar is scaled by, starting at 10. big keeps the
     * largest testCount of the last response, so zooming and view rebuilds can rescale without
     * refetching.
     */
    int height_chart = 10, big = 0;
    /**
     * Converted points, each holding a Persian "date" label and a count "value". It stays empty
     * until a non-empty response arrives, which is how onCreateView tells a first creation from a
     * rebuilt view.
     */
    JSONArray array=new JSONArray();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the orientation check, inflating scale rows, building the adapter and showing
        // toasts.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FrgDemingResultsBinding.inflate(getLayoutInflater());
        if (array.length() == 0) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getString("type", "");
                date = bundle.getString("date", "");
                JSONObject object = new JSONObject();
                try {
                    object.put("date", this.date);
                    object.put("type", type);
                    // The request is asynchronous, so setUpRecyclerview below still runs before
                    // the response handler calls getResult on adapterList.
                    GetDemingByDate(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                setUpRecyclerview();
            }
        } else {
            setUpRecyclerview();
            // Order matters here: a fresh adapter must exist before getResult hands it the rebuilt
            // list.
            getResult(array, big);
        }
        binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At a factor of 1 the 50% step casts to 0 and zooming in would stall, so the
                // factor is first lifted to 2. This happens even when there is no data.
                if (height_chart <= 1) {
                    height_chart = 2;
                }
                if (array.length() > 0) {
                    // Grows by half, truncated: 10 becomes 15, then 22 (15 + 7).
                    height_chart += (int) (Float.parseFloat("" + height_chart) / 100f * 50);
                    getResult(array, big);
                }
            }
        });

        binding.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (array.length() > 0)
                    if (height_chart > 0) {
                        // Shrinks by half, truncated: 10 becomes 5, then 3, 2, 1. At 1 the step is
                        // 0, so the factor stays at 1 and never reaches 0.
                        height_chart -= (int) (Float.parseFloat("" + height_chart) / 100f * 50);
                        getResult(array, big);
                    }
            }
        });
        return binding.getRoot();
    }

    void GetDemingByDate(JSONObject object) {
        // The API key header comes from the stored "Token" preference, and the body is the
        // date/type object built in onCreateView.
        AndroidNetworking.post("https://api.app.example/api/deming/chart").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).addJSONObjectBody(object) // posting json
                .setPriority(Priority.HIGH).build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                int biggest = 0;
                // Cleared so that a new response replaces earlier points instead of adding to
                // them.
                array = new JSONArray();
                // An empty reply, or one where no testCount is above 0, shows the no-data view.
                // The loop below still builds the points and redraws.
                if (response.length()==0||(isNotBigerZero(response))) {
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.rltBase.setVisibility(View.GONE);
                } else {
                    binding.noData.setVisibility(View.GONE);
                    binding.rltBase.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < response.length(); i++) {
                    // Everything before "T" in the date is split on "-" into year, month and day.
                    // These set the Gregorian fields of a PersianDate, which is then formatted as
                    // "Y/m/d".
                    String result = response.optJSONObject(i).optString("date").split("T")[0];
                    int numb = response.optJSONObject(i).optInt("testCount");
                    String day = result.split("-")[2];
                    String month = result.split("-")[1];
                    String year = result.split("-")[0];

                    PersianDate pdate = new PersianDate();
                    pdate.setGrgYear(Integer.parseInt(year));
                    pdate.setGrgMonth(Integer.parseInt(month));
                    pdate.setGrgDay(Integer.parseInt(day));

                    PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");
                    String d = persianDateFormat.format(pdate);
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("date", d);
                        // biggest starts at 0, so counts of 0 or below never raise it.
                        if (numb > biggest) {
                            biggest = numb;
                        }
                        obj.put("value", numb);

                        array.put(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                big = biggest;
                getResult(array, biggest);
            }
            // Returns true when no entry has a testCount above 0, which includes an empty array.
            private boolean isNotBigerZero(JSONArray response) {
                for (int i=0;i<response.length();i++){
                    if (response.optJSONObject(i).optInt("testCount")>0)
                        return false;
                }
                return true;
            }

            @Override
            public void onError(ANError error) {
                // On failure, array is left as it was and only the views switch to the no-data
                // state.
                error.printStackTrace();
                binding.noData.setVisibility(View.VISIBLE);
                binding.rltBase.setVisibility(View.GONE);
            }
        });
    }

    public void getResult(JSONArray array, int biggest_number) {
        // A local copy: landscape halves the zoom factor with integer division, so 15 becomes 7.
        int height_chart;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            height_chart = this.height_chart / 2;
        } else {
            height_chart = this.height_chart;
        }
        Gson gson = new Gson();
        float biggest = 0, biggest_value = 0;

        // x is one percent of the largest count, so value / x is the value's percentage of the
        // maximum. With factor 10 and a largest count of 20, a value of 5 gives 10 * 25 = 250, and
        // the largest value gives 1000.
        float x = Float.parseFloat("" + biggest_number) / 100f;
        ArrayList<Model_Diagram> list_diagram = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = (JSONObject) array.get(i);
                Model_Diagram item = gson.fromJson(String.valueOf(obj), Model_Diagram.class);
                item.linear_size = height_chart * (item.value / x);
                // biggest ends as the longest bar length and biggest_value as the largest raw
                // value. The adapter gets the first, and the scale gets both.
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

    void setSeparator_vertical_dash(float bigest, float bigest_linear) {
        // The scale height is the longest bar plus 15%, rounded: 1000 gives 1150.
        int h = Math.round((((bigest_linear / 100f) * 15f) + bigest_linear));

        ViewGroup.LayoutParams params = binding.separatorVerticalDash.getLayoutParams();
        // Then 10% is taken off using integer division: 1150 / 100 = 11, times 10 = 110, leaving
        // 1040.
        params.height = h - (h / 100 * 10);
        binding.separatorVerticalDash.setLayoutParams(params);

        // Cleared first, so each redraw after zooming does not stack new labels on top of old
        // ones.
        binding.separatorVerticalDash.removeAllViews();
        // Labels step down from the largest value by a tenth of it, truncated to int at each step.
        // 20 gives 20, 18, ..., 2, and 5 gives 5, 4, 3, 2, 1. A largest value of 0 draws no
        // labels.
        for (int i = (int) bigest; i > 0; i = (int) (i - (bigest / 10))) {

            FrameLayout item_view_dash = (FrameLayout) View.inflate(context, R.layout.dash, null);

            FrameLayout linear = item_view_dash.findViewById(R.id.linearSpace);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets the scale height divided by 6.4, truncated: 1150 gives 179.
            rowParams.height = (int) ((double) h / 6.4);
            linear.setLayoutParams(rowParams);

            TextView valueText = item_view_dash.findViewById(R.id.Value);

            valueText.setText(BaseClass.changeNumberStr("" + BaseClass.splitNumber("" + i), true));

            binding.separatorVerticalDash.addView(item_view_dash);


        }
    }

    void setUpRecyclerview() {
        // Bars run horizontally. A new adapter starts empty, takes this fragment as its click
        // callback and replaces any earlier adapter.
        binding.mainList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.mainList.isNestedScrollingEnabled();
        binding.mainList.setHasFixedSize(true);
        adapterList = new Adapter_Diagram(context, new ArrayList<>(), this);
        binding.mainList.setAdapter(adapterList);

    }

    @Override
    public void getOnClickItem(Model_Diagram item, int status) {
        // Shows the tapped bar's date and value; the second argument is whether the device
        // language is "fa".
        Toast.makeText(context, BaseClass.changeNumberStr(item.date + "  " + item.value, BaseClass.getLanDevice(context).equals("fa")), Toast.LENGTH_SHORT).show();
    }
}
