/*
 * Lists the Deming records of one day and lets a record be deleted. On creation it sets today in a
 * PersianDate, shows that date, and loads that day's records with a POST. The server returns an
 * array, and a new DemingNewAdaptor is built on it for each load. Picking a date stores it in
 * pdate and reloads. The adaptor calls back onDelete with this fragment as its OnDeleteDeming. A
 * confirmed delete sends a DELETE and, on success, reloads the same day. The binding, pdate and
 * the kit spinner are shared by every request path.
 */
package com.sysaren.deming.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.FrgHistoryDemingBinding;
import com.sysaren.deming.DemingNewAdaptor;
import com.sysaren.deming.OnDeleteDeming;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;

/**
 * The history tab of Tab_Deming2: the finished Deming records of one day, today at first or the
 * day picked in the date box. A record can be deleted from the list after a confirmation.
 */
public class Deming_History extends Fragment implements OnDeleteDeming {
    /**
     * Kept from onAttach and used for the layout manager, the adaptor and the toast.
     */
    Context context;
    FrgHistoryDemingBinding binding;
    /**
     * persianCalendar holds the moment the view was created and only seeds the picker; pdate holds
     * the day currently listed and is what GetDeming sends.
     */
    PersianCalendar persianCalendar;
    DatePickerDialog datePickerDialog;
    private PersianDate pdate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgHistoryDemingBinding.inflate(inflate, container, false);
        binding.EndList.setLayoutManager(new LinearLayoutManager(context));

        persianCalendar = new PersianCalendar();
        // Sets the calendar to now so the first list and the shown date are today's.
        persianCalendar.setTime(Calendar.getInstance().getTime());
        pdate = new PersianDate();
        pdate.setShYear(persianCalendar.getPersianYear());
        // getPersianMonth is zero-based, setShMonth takes 1 to 12.
        pdate.setShMonth(persianCalendar.getPersianMonth() + 1);
        pdate.setShDay(persianCalendar.getPersianDay());
        // The shown text uses the Persian parts with the month shifted by one, e.g. month index 0
        // is shown as 1, and it goes through BaseClass.changeNumberStr before display.
        binding.txtValueDateStart.setText(BaseClass.changeNumberStr(persianCalendar.getPersianYear() + "/"
                + (persianCalendar.getPersianMonth() + 1) + "/" + persianCalendar.getPersianDay(), true));

        binding.linearValueDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at persianCalendar's date, which is never updated, so it opens
                // on the creation day even after another day was picked.
                datePickerDialog = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                // The picker's month is zero-based as well, so both the label and
                                // pdate add one; monthOfYear 11 becomes 12.
                                binding.txtValueDateStart.setText(BaseClass.changeNumberStr(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth, true));
                                pdate.setShYear(year);
                                pdate.setShMonth(monthOfYear + 1);
                                pdate.setShDay(dayOfMonth);
                                GetDeming();
                            }
                        },
                        persianCalendar.getPersianYear(),
                        persianCalendar.getPersianMonth(),
                        persianCalendar.getPersianDay());
                // Shown through the activity's framework FragmentManager from getFragmentManager,
                // not the support one.
                datePickerDialog.show(requireActivity().getFragmentManager(), "Datepickerdialog");
            }
        });

        // First load for today, using the pdate set above.
        GetDeming();
        return binding.getRoot();
    }

    /**
     * Loads the records of the day held in pdate. The server takes the Gregorian date joined with
     * commas.
     */
    void GetDeming() {
        JSONObject object = new JSONObject();
        try {
            // PersianDate supplies the Gregorian year, month and day of the picked Persian day,
            // joined as year,month,day.
            object.put("date", pdate.getGrgYear() + "," + pdate.getGrgMonth() + "," + pdate.getGrgDay());
            GetDemingByDate(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void GetDemingByDate(JSONObject object) {
        // The spinner is shown before the request; both callbacks hide it again.
        binding.kit.setVisibility(View.VISIBLE);
        // The token is read from preferences on each call, so an empty string is sent when no
        // "Token" is stored.
        AndroidNetworking.post("https://api.deming.example/api/deming")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // A null array leaves the current list and the no-data marker as they
                        // were; only the spinner is hidden.
                        if (response != null) {
                            if (response.length() == 0)
                                binding.noData.setVisibility(View.VISIBLE);
                            else
                                binding.noData.setVisibility(View.GONE);
                            // An empty array still gets an adaptor, so the list is cleared while
                            // the no-data marker shows.
                            binding.EndList.setAdapter(new DemingNewAdaptor(context, response, Deming_History.this));
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        error.printStackTrace();
                        // On failure the list is emptied and the no-data marker hidden, so the
                        // toast with the error message is the only feedback.
                        binding.EndList.setAdapter(null);
                        binding.noData.setVisibility(View.GONE);
                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDelete(String demingId) {
        // Called from the adaptor's delete action; nothing is sent until the user confirms in the
        // dialog.
        caution_delete(demingId);
    }

    /**
     * Asks before deleting. Only btn2 sends the delete; cancel and confirm just close the dialog.
     */
    void caution_delete(final String demingId) {
        // The views are looked up after show() because the dialog's content exists only once it is
        // shown.
        final AlertDialog dialog = BaseClass.alertDialog(requireActivity(), R.layout.dialog_caution, true);
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ETV_BTN_EMPTY btn2 = dialog.findViewById(R.id.btn2);
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        confirm.setVisibility(View.VISIBLE);
        // The confirm button is relabeled as the "no" answer, the title asks whether to delete,
        // and btn2 carries the delete label.
        confirm.setText("نه");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView title = dialog.findViewById(R.id.title);
        title.setText("برای حذف اطمینان دارید ؟");
        btn2.setText("حذف شود");
        btn2.setVisibility(View.VISIBLE);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.kit.setVisibility(View.VISIBLE);
                // The record id is placed in the path of the DELETE request, which sends the same
                // token header; the response body is not read.
                AndroidNetworking.delete("https://api.deming.example/api/deming/" + demingId)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                binding.kit.setVisibility(View.GONE);
                                // Reloading uses the day still held in pdate, so the deleted
                                // record drops out of the list before the dialog closes.
                                GetDeming();
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(ANError error) {
                                error.printStackTrace();
                                // On failure the dialog stays open with no message, so the user
                                // can retry or cancel.
                                binding.kit.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }
}
