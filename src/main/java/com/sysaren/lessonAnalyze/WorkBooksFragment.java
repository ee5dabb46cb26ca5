/*
 * Loads the workbook list from the server and shows it through WorkBooksAdaptor, with
 * swipe-to-refresh and a no-data view. GetWorkBooks runs on creation and on each refresh. It
 * builds a new adapter for every response and routes that adapter's delete callback to
 * getOnDeleteItem. That method shows a confirmation dialog; confirming sends a DELETE for the id
 * and then reloads the list through GetWorkBooks. The isAdded checks drop list and delete
 * responses that arrive after the fragment has been detached.
 */
package com.sysaren.lessonAnalyze;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FragmentWorkbooksBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONObject;

public class WorkBooksFragment extends Fragment {
    FragmentWorkbooksBinding binding;
    /**
     * Rebuilt on every successful load, so the delete listener is attached again each time.
     */
    private WorkBooksAdaptor adapter;
    /**
     * Holds the dialog opened last; every button handler dismisses it.
     */
    private AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentWorkbooksBinding.inflate(inflater, container, false);

        ThemeApp.setStatusColor(requireActivity(), R.color.util_status_white_color);
        // Left-to-right is forced only when the display language is the Persian name.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // A swipe down repeats the full list request.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetWorkBooks();
            }
        });
        GetWorkBooks();
        return binding.getRoot();
    }

    void GetWorkBooks() {
        // kit stays visible until one of the two callbacks hides it.
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.workbooks.example/api/workBook/getWorkBookItems")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG", "onResponse: v1 = " + response);
                        // The page may have been left before the reply came.
                        if (!isAdded()) return;
                        // The no-data view shows when data serializes to an empty object or its
                        // items array is empty. Three items hide it; zero items show it.
                        if (!response.optJSONObject("data").toString().equals("{}"))
                            if (response.optJSONObject("data").optJSONArray("items").length() > 0)
                                binding.noData.setVisibility(View.GONE);
                            else binding.noData.setVisibility(View.VISIBLE);
                        else binding.noData.setVisibility(View.VISIBLE);
                        // A new adapter over data.items replaces the old one, so the list always
                        // reflects the latest response.
                        adapter = new WorkBooksAdaptor(requireActivity(), response.optJSONObject("data")
                                .optJSONArray("items"));
                        // Delete taps from rows go through getOnDeleteItem, so the user confirms
                        // before any request is sent.
                        adapter.getDeleteItem(new WorkBooksAdaptor.OnDelete() {
                            @Override
                            public void getOnDelete(String id) {
                                getOnDeleteItem(id);
                            }
                        });
                        binding.workBookRv.setAdapter(adapter);
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failure only hides the indicators; the old list and no-data state stay
                        // and no message appears.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * Builds the confirmation dialog from util_dialog, shows it, then fills its dynamic panel with
     * a title and a confirm label and hides the description. Three buttons get handlers:
     * cancel_btn and done_btn only close the dialog, while done_btn_empty sends the delete.
     */
    public void getOnDeleteItem(String id) {
        final UtilDialogBinding binding_dialog =
                DataBindingUtil.inflate
                        (LayoutInflater.from(requireActivity()), R.layout.util_dialog, null, false);
        alertDialog = BaseClass.alertDialog(requireActivity(), binding_dialog, true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف محصول");
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, and kit stays visible until the
                // reply.
                alertDialog.dismiss();
                binding.kit.setVisibility(View.VISIBLE);
                // The id goes into the itemId query parameter, sent with the same x-api-key header
                // as the list request.
                AndroidNetworking.delete("https://api.workbooks.example/api/workBook/deleteItems?itemId=" + id)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (!isAdded()) return;
                                // When status is false the server's message is shown; either way
                                // the list is reloaded to match the server.
                                if (!response.optBoolean("status"))
                                    AppController.showSnack
                                            (requireActivity(), binding.getRoot(), response.optString("message"));
                                GetWorkBooks();
                                binding.kit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(ANError error) {
                                // On failure the list is not reloaded, so the row stays until the
                                // next refresh.
                                error.printStackTrace();
                                binding.kit.setVisibility(View.GONE);
                            }
                        });

            }
        });
        // done_btn is the decline button; like cancel_btn, it only closes the dialog and hides
        // kit.
        binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
        binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
}
