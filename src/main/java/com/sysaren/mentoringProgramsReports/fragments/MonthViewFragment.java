/*
 * Shows the current month as a seven-column Persian calendar grid for one user and mentor. The
 * grid is padded with blank cells so the first day sits under its weekday. getMonthProgram posts
 * the ids, fills the CalItem list from the response and keeps the returned color legend for the
 * description dialog. Tapping a day opens ShowProgramsDayFromMonthViewActivity for that date in
 * the current Persian month. Scrolling the grid shows or hides the legend button, and that button
 * opens a dialog that colors its cards from the stored legend.
 */
package com.sysaren.mentoringProgramsReports.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.StringHelper;
import com.sysaren.databinding.FragmentMonthView1Binding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.mentoringProgramsReports.activities.ShowProgramsDayFromMonthViewActivity;
import com.sysaren.mentoringProgramsReports.adapters.AdapterCalender;
import com.sysaren.mentoringProgramsReports.listeners.OnDayClick;
import com.sysaren.mentoringProgramsReports.models.CalItem;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthViewFragment extends Fragment implements OnDayClick {

    /**
     * These ids are kept per instance and restored from the fragment arguments.
     */
    private String userId;
    /**
     * Both ids are restored from the arguments in onCreate; if no arguments were set they stay
     * null and are posted as such.
     */
    private String mentorId;
    FragmentMonthView1Binding binding;

    private void setIds(String _userId, String _mentorId) {
        userId = _userId;
        mentorId = _mentorId;
    }

    public static MonthViewFragment newInstance(String userId, String mentorId) {

        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("mentorId", mentorId);

        MonthViewFragment fragment = new MonthViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This list is passed to AdapterCalender at construction and again through setData.
     * getMonthProgram clears and refills the same object.
     */
    List<CalItem> list;
    AdapterCalender adaptor;
    /**
     * This is the weekday position from setCalendar, 0 to 7. It is a field, so if a response has
     * no items it keeps its previous value and still drives the blank-cell padding.
     */
    int index;
    /**
     * The array starts empty and is replaced by the response's colorItems. optJSONArray can make
     * it null when that key is absent, which is why ColourDescription checks for both null and
     * empty.
     */
    private JSONArray colorItems = new JSONArray();

    public MonthViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            setIds(getArguments().getString("userId"), getArguments().getString("mentorId"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMonthView1Binding.inflate(inflater, container, false);
        // The seven txt labels have their existing text passed through BaseClass.changeNumberStr
        // with true, and the date title gets the same treatment.
        setUpTextsFa();
        // The title is the local date-time converted by getMiladiToShamsi, then passed through
        // changeNumberStr. It is set once when the view is inflated.
        binding.dateTitle.setText(BaseClass.changeNumberStr(com.sysaren.deming.BaseClass.getMiladiToShamsi(
                BaseClass.setTimeZone_toLocal("" + BaseClass.getDateTimeLocalGTM())
        ), true));
        return binding.getRoot();
    }

    private void setUpTextsFa() {
        binding.txt1.setText(BaseClass.changeNumberStr(binding.txt1.getText().toString(), true));
        binding.txt2.setText(BaseClass.changeNumberStr(binding.txt2.getText().toString(), true));
        binding.txt3.setText(BaseClass.changeNumberStr(binding.txt3.getText().toString(), true));
        binding.txt4.setText(BaseClass.changeNumberStr(binding.txt4.getText().toString(), true));
        binding.txt5.setText(BaseClass.changeNumberStr(binding.txt5.getText().toString(), true));
        binding.txt6.setText(BaseClass.changeNumberStr(binding.txt6.getText().toString(), true));
        binding.txt7.setText(BaseClass.changeNumberStr(binding.txt7.getText().toString(), true));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list = new ArrayList<>();
        // Day taps from the adapter come back through onDay, which this class implements for
        // OnDayClick.
        adaptor = new AdapterCalender(getActivity(), list, this::onDay);
        binding.rvMonth.setAdapter(adaptor);

        binding.calendarColourDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColourDescription();
            }
        });

        binding.rvMonth.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // A negative dy (content moving toward the top) shows the legend button, and a
                // positive dy hides it. The isShown checks avoid repeating a show or hide that
                // already took effect.
                if (dy < 0 && !binding.calendarColourDescription.isShown()) {
                    binding.calendarColourDescription.show();
                } else if (dy > 0 && binding.calendarColourDescription.isShown()) {
                    binding.calendarColourDescription.hide();
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The month is fetched only when the view is created; unlike the day views, there is no
        // refetch in onResume.
        getMonthProgram();
    }

    @Override
    public void onDay(String d, View v) {
        // The year and month always come from today's Persian date, so only the tapped day number
        // d changes the result. d must parse as an integer, or Integer.valueOf throws
        // NumberFormatException.
        String data = "";
        PersianCalendar pCal = new PersianCalendar();
        data = pCal.getPersianYear() + "-" +
                StringHelper.convertTwoDigit(pCal.getPersianMonth()) + "-" +
                StringHelper.convertTwoDigit(Integer.valueOf(d));
        Intent intent = new Intent(getActivity(), ShowProgramsDayFromMonthViewActivity.class);
        intent.putExtra("date", data);
        intent.putExtra("userId", userId);
        intent.putExtra("mentorId", mentorId);

        startActivity(intent);
    }

    void getMonthProgram() {

        // kit stays visible until the response or error callback hides it.
        binding.kit.setVisibility(View.VISIBLE);

        // The ids are sent as form body parameters on a POST, with the stored Token as the
        // x-api-key header, or "" if none is stored.
        AndroidNetworking.post("https://api.mentorship.example/api/setProgramList/getDayListOfMonth")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("userId", userId)
                .addBodyParameter("mentorId", mentorId)
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                if (response.optBoolean("status")) {

                    colorItems = response.optJSONObject("data").optJSONArray("colorItems");

                    list.clear();
                    int i = 0;
                    // Only the first day decides how many blank cells precede the month
                    for (i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {

                        CalItem basicCalItem = new CalItem();
                        basicCalItem.setDayName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("dayName"));
                        index = setCalendar(basicCalItem.getDayName());
                        break;
                    }

                    // The padding adds index - 1 blank gray cells. For example, a first day that
                    // setCalendar maps to 3 adds two blanks, while an index of 0 or 1 adds none.
                    for (int j = 1; j < index; j++) {
                        CalItem calItem = new CalItem();
                        calItem.setDayName("");
                        calItem.setColor("Gray40");
                        calItem.setDate("");
                        list.add(calItem);
                    }

                    // A day is marked as now when its full date string equals getNow() exactly, so
                    // both must use the same format.
                    String now = com.sysaren.deming.BaseClass.getNow();
                    for (i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++) {

                        CalItem item = new CalItem();
                        // Only the third "/"-separated part of the date is kept, so "a/b/15"
                        // becomes "15". A date with fewer than three parts throws
                        // ArrayIndexOutOfBoundsException.
                        item.setDate(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("date").split("/")[2]);
                        item.setDayName(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("dayName"));
                        item.setNow(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("date").equals(now));
                        item.setColor(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("color"));

                        // index is reassigned for every item, so after the loop it holds the last
                        // day's position; the padding above has already used the first day's
                        // value.
                        index = setCalendar(item.getDayName());
                        item.setColorHex(response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optString("colorHex"));
                        list.add(item);

                    }
                    // The adapter gets the refilled list only once, after the blanks and all days
                    // are added.
                    adaptor.setData(list);
                } else {
                    // The snackbar is only attempted while the fragment is attached to an
                    // activity.
                    if (getActivity() != null) {
                        AppController.showSnack(getActivity(), binding.getRoot(), response.optString("message"));
                    }
                }
                // The kit is hidden on both the success and the false-status paths; onError hides
                // it separately.
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    void ColourDescription() {

        // The dialog is always built, but it is shown only when a non-empty legend has been
        // loaded. The window setup and card coloring below still run when it is not shown.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_calendar_colour_description);
        if (colorItems != null && colorItems.length() > 0)
            dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Since the dialog is not cancelable, back and outside taps do not close it; the cancel
        // view's listener below is the dismiss path here.
        dialog.setCancelable(false);

        JSONObject object = null;

        if (colorItems != null && colorItems.length() > 0) {
            for (int i = 0; i < colorItems.length(); i++) {
                object = colorItems.optJSONObject(i);
                // The title picks which card to color; titles other than the four cases are
                // ignored. Color.parseColor throws IllegalArgumentException on a color string it
                // cannot parse.
                switch (object.optString("title")) {
                    case "YELLOW":
                        CardView yellow = dialog.findViewById(R.id.yellow);
                        yellow.setCardBackgroundColor(Color.parseColor(object.optString("color")));
                        break;

                    case "GREEN":
                        CardView green = dialog.findViewById(R.id.green);
                        green.setCardBackgroundColor(Color.parseColor(object.optString("color")));
                        break;

                    case "GRAY":
                        CardView garry = dialog.findViewById(R.id.garry);
                        garry.setCardBackgroundColor(Color.parseColor(object.optString("color")));
                        break;

                    // ORANGE entries color the card whose id is red.
                    case "ORANGE":
                        CardView red = dialog.findViewById(R.id.red);
                        red.setCardBackgroundColor(Color.parseColor(object.optString("color")));
                        break;
                }
            }
        }

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Maps the seven weekday names to 1 through 7 in the order of the cases. Any other string,
     * including "", returns 0, which makes the padding loop add no blank cells.
     */
    int setCalendar(String str) {
        int index = 0;

        switch (str) {
            case "شنبه":
                index = 1;
                break;
            case "یک‌شنبه":
                index = 2;
                break;
            case "دوشنبه":
                index = 3;
                break;
            case "سه‌شنبه":
                index = 4;
                break;
            case "چهارشنبه":
                index = 5;
                break;
            case "پنج‌شنبه":
                index = 6;
                break;
            case "جمعه":
                index = 7;
                break;
        }

        return index;
    }
}
