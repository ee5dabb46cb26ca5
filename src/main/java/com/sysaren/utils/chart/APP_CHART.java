/*
 * A horizontal bar chart view that inflates a layout holding a RecyclerView and lays it out left
 * to right. setDataSource scales each bar value to a percentage of the largest one and divides
 * each real value by 60. It then hands the parallel lists to a new ChartAdapter and sizes the grid
 * spacers and axis labels. It also sets the background height, all from one dimension-based unit.
 */
package com.sysaren.utils.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysaren.R;
import com.sysaren.databinding.AppChartBinding;
import com.sysaren.utils.chart.adapter.ChartAdapter;

import java.util.ArrayList;

public class APP_CHART extends LinearLayout {
    public AppChartBinding binding;
    private ChartAdapter adapter;
    /**
     * The pixel length of one chart unit. The adapter multiplies each percentage by it, so a bar
     * at 100 percent is 100 units tall. It is set before init runs, but after super returns, when
     * resources are available.
     */
    float size = getResources().getDimension(R.dimen._2sdp);

    public APP_CHART(Context context) {
        super(context);
        init(null);
    }

    public APP_CHART(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public APP_CHART(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this LinearLayout. binding must exist before setDataSource,
        // which reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.app_chart, this, true);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }


    /**
     * The lists are read by index in parallel. listValues sets the loop length, listRealValues
     * must be at least as long, and the adapter later uses listStrings' size against the scaled
     * values.
     */
    public void setDataSource(ArrayList<String> listStrings, ArrayList<Float> listValues,
                              ArrayList<Integer> listColors, ArrayList<Float> listRealValues) {
        // Both maxima start at 0, so negative values never become the maximum. If every value is
        // zero or below, biggest stays 0.
        float biggest = 0;
        float realBiggest = 0;
        ArrayList<Float> listRealValuesNew = new ArrayList<>();

        for (int i = 0; i < listValues.size(); i++) {
            if (biggest < listValues.get(i)) {
                biggest = listValues.get(i);
            }
            // real values are converted to minutes
            if (realBiggest < listRealValues.get(i)/60) {
                realBiggest = listRealValues.get(i)/60;
            }
            listRealValuesNew.add(listRealValues.get(i)/60);
        }

        // values are scaled to a percentage of the biggest one
        float onePortent = biggest / 100;
        ArrayList<Float> listValuesNew = new ArrayList<>();
        for (int i = 0; i < listValues.size(); i++) {
            // For example, if biggest is 250, each percent is 2.5, so a value of 125 becomes 50.
            // When biggest is 0, every bar is 0, which avoids dividing by zero.
            listValuesNew.add(onePortent > 0 ? listValues.get(i) / onePortent : 0f);
        }

        // Each call builds a fresh adapter and replaces the previous one. setHeight reads
        // adapter.size, so this must come first.
        adapter = new ChartAdapter();
        adapter.listStrings = listStrings;
        adapter.listValues = listValuesNew;
        adapter.listColors = listColors;
        adapter.listRealValues = listRealValuesNew;
        adapter.size = size;

        binding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Every spacer gets the same height, about one sixth of the 100-unit bar scale, whatever
        // the data is.
        setHeight(biggest, binding.verticalTitleSpace2);
        setHeight(biggest, binding.verticalTitleSpace3);
        setHeight(biggest, binding.verticalTitleSpace4);
        setHeight(biggest, binding.verticalTitleSpace5);
        setHeight(biggest, binding.verticalTitleSpace6);
        setHeight(biggest, binding.verticalSpace5);
        setHeight(biggest, binding.verticalSpace4);
        setHeight(biggest, binding.verticalSpace3);
        setHeight(biggest, binding.verticalSpace2);
        setHeight(biggest, binding.verticalSpace1);


        // The labels are fixed fractions of the largest real value, and the string is an unrounded
        // double. For example, if realBiggest is 50, the labels read 8.0, 18.0, 27.0 and 40.0.
        binding.verticalTitle5.setText(String.valueOf(realBiggest * 0.16));
        binding.verticalTitle4.setText(String.valueOf(realBiggest * 0.36));
        binding.verticalTitle3.setText(String.valueOf(realBiggest * 0.54));
        binding.verticalTitle2.setText(String.valueOf(realBiggest * 0.80));


        ViewGroup.LayoutParams params = binding.linearBackgroundChart.getLayoutParams();
        // The background is 104 units tall, slightly more than the 100 units a full bar reaches.
        params.height = (int) (size * 104);
        binding.linearBackgroundChart.setLayoutParams(params);
    }

    private void setHeight(Float biggest, Space space) {
        ViewGroup.LayoutParams params = space.getLayoutParams();
        // For example, a size of 4 px gives 66.64, which is truncated to 66 px. This throws if
        // called before adapter is assigned.
        params.height = (int) (adapter.size * 16.66);
        space.setLayoutParams(params);
    }
}
