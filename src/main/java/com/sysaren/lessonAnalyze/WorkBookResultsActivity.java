/*
 * Shows the per-lesson results of one workbook, taking its id and title from the workBookId and
 * workBookTitle extras. GetWorkBookDetails runs on create and again on every swipe refresh. It
 * sends a GET with the stored Token preference as the x-api-key header, or an empty key if none is
 * stored. On success it installs a new WorkBookDetailsAdaptor over data.items, fills the totals
 * from data.totalResult and sums a total test count over all items; on failure it shows an error
 * snack. Both paths hide the loading view kit and stop the refresh spinner.
 */
package com.sysaren.lessonAnalyze;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityWorkbookResultBinding;

import java.util.Locale;

import org.json.JSONObject;

public class WorkBookResultsActivity extends AppCompatActivity {

    ActivityWorkbookResultBinding binding;
    int testCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workbook_result);

        // Left-to-right is forced only when the default locale's display language is the Persian
        // name.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        Log.e("TAG", "onCreate: k1 = " + getIntent().getStringExtra("workBookId"));
        Log.e("TAG", "onCreate: k1 = " + getIntent().getStringExtra("workBookTitle"));
        // The title comes straight from the extra that WorkBooksAdaptor sets when a row is tapped.
        binding.workBookName.setText(getIntent().getStringExtra("workBookTitle"));
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetWorkBookDetails();
            }
        });
        GetWorkBookDetails();

    }

    void GetWorkBookDetails() {
        // kit is shown before each request and hidden in both callbacks.
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.workbooks.example/api/workBook/getWorkBookDetailItems?workBookId=" +
                getIntent().getStringExtra("workBookId"))
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Each response installs a fresh adapter in place of the old one, so a
                        // refresh redraws every row.
                        binding.workBookItems.setAdapter(new WorkBookDetailsAdaptor(WorkBookResultsActivity.this
                                , response.optJSONObject("data").optJSONArray("items")));
                        // totalRow holds the number of items.
                        binding.totalRow.setText(String.valueOf(response.optJSONObject("data").optJSONArray("items").length()));
                        // The percentage, missed, true, wrong and coefficient totals are shown as
                        // sent in totalResult, not recomputed from the items.
                        binding.totalPercent.setText(String.valueOf(response.optJSONObject("data").optJSONObject("totalResult").optInt("percentage")));
                        binding.totalMissed.setText(String.valueOf(response.optJSONObject("data").optJSONObject("totalResult").optInt("missTest")));
                        binding.totalTrues.setText(String.valueOf(response.optJSONObject("data").optJSONObject("totalResult").optInt("trueTest")));
                        binding.totalFalses.setText(String.valueOf(response.optJSONObject("data").optJSONObject("totalResult").optInt("wrongTest")));
                        binding.totalCoefficient.setText(String.valueOf(response.optJSONObject("data").optJSONObject("totalResult").optInt("coefficient")));
                        // Reset before summing so that a refresh does not add onto the previous
                        // total.
                        testCount = 0;
                        // Adds the true, wrong and missed counts of every item; items (10, 2, 3)
                        // and (5, 0, 1) give 15 + 6 = 21.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            testCount += response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("trueTest") +
                                    response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("wrongTest") +
                                    response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("missTest");
                        }
                        binding.totalTests.setText(String.valueOf(testCount));
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure the previous rows and totals stay on screen; only the snack,
                        // the hidden kit and the stopped spinner change.
                        anError.printStackTrace();
                        AppController.showSnack(WorkBookResultsActivity.this, binding.getRoot(), "خطایی در دریافت اطلاعات به وجود آمده است");
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }
}
