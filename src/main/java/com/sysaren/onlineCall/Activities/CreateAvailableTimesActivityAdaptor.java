/*
 * Shows a mentor's available call times for a day picked on a Persian-calendar strip, loads them
 * from a server and lists them, and lets the user act on them according to the role passed in the
 * intent. The intent extras fill role, mentorId, mDate and callPackageId. A day selection, a swipe
 * refresh and the first run of onCreate all reach getTime, which replaces the list adapter with
 * the response items. For a mentor, a floating button opens an add dialog: nested time dialogs
 * fill the four shared hour and minute fields, and createTime posts them and reloads on success.
 * List buttons call back into deleteTime, through a confirmation dialog, or into buyPackage. Each
 * request sends the stored token as the x-api-key header and shows the kit loading view while it
 * runs.
 */
package com.sysaren.onlineCall.Activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.sysaren.databinding.ActivityCreateAvaliableTimesBinding;
import com.sysaren.deming.chart.BaseClass;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are shared between onCreate's listeners, the request callbacks and the inner adapter, so
 * each handler reads whatever the last action stored in them.
 */
public class CreateAvailableTimesActivityAdaptor extends AppCompatActivity {

    ActivityCreateAvaliableTimesBinding binding;
    PersianDatePicker persianDatePicker;
    JSONArray jArray;
    Dialog dialog;
    /**
     * The values stay 0 until a time dialog is confirmed, so confirming the add dialog without
     * picking a start time sends "00:00" as the start.
     */
    int startHour = 0, endHour = 0, startMinute = 0, endMinute = 0;

    /**
     * mDate starts as the intent's selectedDate, and onDaySelect then rebuilds it as year, month
     * number and day string joined by hyphens. getTime places it in the request path as it stands.
     */
    String mDate = "", role = "";
    String callPackageId = "", mentorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_avaliable_times);
        // When the default locale's display language equals the name given here, the whole window
        // is forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        role = getIntent().getStringExtra("role");
        mentorId = getIntent().getStringExtra("MentorId");
        mDate = getIntent().getStringExtra("selectedDate");
        callPackageId = getIntent().getStringExtra("callPackageId");
        // Both mentor and support get the first title, but only mentor gets the add button below,
        // and the adapter treats support like any non-mentor role.
        if (role.equals("mentor") || role.equals("support"))
            pageSettings("ایجاد زمان تماس", R.drawable.menu_call);
        else
            pageSettings("رزرو تماس", R.drawable.menu_call);
        jArray = new JSONArray();

        persianDatePicker = findViewById(R.id.persian_date_picker);
        PersianCalendar persianCalendar = new PersianCalendar();

        // The picker gets its year-months from today's Persian long date. Its listener stores the
        // tapped day in mDate and reloads, so the list always follows the selected day.
        persianDatePicker.setYearMonths(new Calendar(persianCalendar.getPersianLongDate()).getYearMonths())
                .setDefaultItemBackgroundColor(R.color.defaultBackgroundColor)
                .setDefaultItemTextColor(R.color.defaultTextColor)
                .setSelectedItemBackgroundColor(R.color.def_colour)
                .setSelectedItemTextColor(R.color.def_yellow)
                .setListener(new PersianDatePicker.OnDaySelectListener() {
                    @Override
                    public void onDaySelect(YearMonth yearMonth, Day day) {
                        mDate = yearMonth.getYear() + "-" + yearMonth.getMonthNumber() + "-" + day.getNumberString();
                        getTime();
                    }
                })
                .setItemElevation(4f)
                .setItemRadius(2f)
                .hasAnimation(true)
                .load();
        // This highlights the day passed in the intent, so the picker matches the date of the
        // first getTime call.
        persianDatePicker.setItemSelected(mDate);
        binding.reservedTimes.setItemAnimator(new DefaultItemAnimator());

        binding.reservedTimes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Scrolling up (dy < 0) shows the button and scrolling down hides it. The isShown
                // checks stop show or hide from being called again while the button is already in
                // that state.
                if (dy < 0 && !binding.flb.isShown())
                    binding.flb.show();
                else if (dy > 0 && binding.flb.isShown())
                    binding.flb.hide();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Only the mentor role can add times, so the button stays at its layout visibility for
        // other roles.
        if (role.equals("mentor")) {
            binding.flb.setVisibility(View.VISIBLE);
            binding.flb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add dialog goes into the field rather than a local variable so that
                    // createTime's success callback can dismiss it. Each click replaces the
                    // previous reference.
                    dialog = new Dialog(CreateAvailableTimesActivityAdaptor.this);
                    dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.dialog_add_reserve_time);
                    dialog.show();
                    final TextView end_time, start_time, confirm_times;
                    end_time = dialog.findViewById(R.id.end_time);
                    start_time = dialog.findViewById(R.id.start_time);
                    confirm_times = dialog.findViewById(R.id.confirm_times);
                    start_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This local dialog shadows the field, so the field keeps pointing at
                            // the add dialog while the time picker is open.
                            Dialog dialog = new Dialog(CreateAvailableTimesActivityAdaptor.this);
                            dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setContentView(R.layout.dialog_time);
                            dialog.show();
                            // It is not cancelable, so the only way out is confirm, which always
                            // writes the picker's current values.
                            dialog.setCancelable(false);
                            final TimePicker tp = dialog.findViewById(R.id.tp);
                            TextView confirm = dialog.findViewById(R.id.confirm);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    startHour = tp.getHour();
                                    startMinute = tp.getMinute();
                                    // The label shows unpadded values such as "9 : 5", while the
                                    // request body pads them to "09:05" through convertTwoDigit.
                                    start_time.setText(startHour + " : " + startMinute);
                                }
                            });
                            tp.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                                @Override
                                public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                                }
                            });
                        }
                    });
                    end_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog dialog = new Dialog(CreateAvailableTimesActivityAdaptor.this);
                            dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setContentView(R.layout.dialog_time);
                            dialog.show();
                            dialog.setCancelable(false);
                            final TimePicker tp = dialog.findViewById(R.id.tp);
                            TextView confirm = dialog.findViewById(R.id.confirm);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // The end time is stored separately from the start, and
                                    // nothing here compares the two before they are sent.
                                    endHour = tp.getHour();
                                    endMinute = tp.getMinute();
                                    end_time.setText(endHour + " : " + endMinute);
                                }
                            });
                            tp.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                                @Override
                                public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                                }
                            });
                        }
                    });
                    confirm_times.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The mentorId in the body comes from the stored userID preference,
                            // not from the MentorId extra that getTime uses.
                            JSONObject object = new JSONObject();
                            try {
                                object.put("date", mDate);
                                object.put("startTime", convertTwoDigit(startHour) + ":" +
                                        convertTwoDigit(startMinute));
                                object.put("endTime", convertTwoDigit(endHour) + ":" +
                                        convertTwoDigit(endMinute));
                                object.put("mentorId", AppController.preferences.getString("userID", ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            createTime(object);
                        }
                    });
                }
            });
        }
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTime();
            }
        });
        getTime();
    }

    /**
     * The method clears jArray, shows the loader and requests the slots for mentorId and mDate as
     * two path segments. The response callback installs a fresh adapter.
     */
    void getTime() {
        jArray = new JSONArray();
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.mentorship.example/api/"
                + "mentorAvailableTime/getAvailableTime/" +
                mentorId +
                "/" + mDate
        ).addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // A new adapter is built on each response around the response's own items
                        // array, so the list always shows exactly the latest fetch.
                        binding.reservedTimes.setItemAnimator(new DefaultItemAnimator());
                        binding.reservedTimes.setAdapter(new ReservedTimesAdaptor
                                (CreateAvailableTimesActivityAdaptor.this, response.optJSONObject("data").optJSONArray("items"),
                                        role));

                        // The loop condition checks items for null first, so when the array is
                        // missing the copy into jArray simply does not run.
                        for (int i = 0; response.optJSONObject("data").optJSONArray("items") != null
                                && i < response.optJSONObject("data").optJSONArray("items").length(); i++) {
                            jArray.put((response.optJSONObject("data")).optJSONArray("items")
                                    .optJSONObject(i));
                        }
                        // Both the loading view and the swipe indicator are cleared on success and
                        // on error, so a failed refresh does not leave the spinner running.
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);
                    }
                });
    }

    /**
     * timeId is sent as the itemId query parameter. Any JSON reply, whatever its status, starts a
     * reload.
     */
    void deleteTime(String timeId) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.mentorship.example/api/"
                + "mentorAvailableTime/deleteAvailableTime?itemId=" + timeId
        ).addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // getTime shows the loader itself, and the next line hides it again while
                        // the reload request is still in flight.
                        getTime();
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The argument is sent as availableTimeId (the adapter passes the slot's id), together with
     * the package id from the intent and the mentor being viewed, as form body parameters.
     */
    void buyPackage(String packageId) {
        Log.v("aaaaa", callPackageId + "\n"
                + packageId + "\n"
                + mentorId);
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.mentorship.example/api/"
                + "callPayment/payment"
        ).addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("onlineCallPackageId", callPackageId)
                .addBodyParameter("availableTimeId", packageId)
                .addBodyParameter("mentorId", mentorId)
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.v("buyPackage", String.valueOf(response));
                        // Only a true status counts as a successful reservation. Otherwise the
                        // server's message is shown in a snackbar and the activity stays open.
                        if (response.optBoolean("status")) {
                            AppController.showSnack(
                                    getApplicationContext(),
                                    binding.getRoot(), "بسته با موفقیت رزرو شد"
                            );
                            // A 3000 ms timer with 1000 ms ticks and an empty onTick just delays
                            // finish(), so the success snackbar can be seen before the screen
                            // closes.
                            new CountDownTimer(3000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                    finish();
                                }
                            }.start();
                        } else {
                            AppController.showSnack(
                                    getApplicationContext(),
                                    binding.getRoot(),
                                    response.optString("message")
                            );
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The object is sent as a JSON body. On a true status the add dialog is closed and the list
     * reloaded, and on any other status the dialog stays open and the server message is shown.
     */
    void createTime(JSONObject object) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.post("https://api.mentorship.example/api/"
                + "mentorAvailableTime/storeAvailableTime"
        ).addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object).setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            dialog.dismiss();
                            getTime();
                        } else {
                            AppController.showSnack(
                                    CreateAvailableTimesActivityAdaptor.this,
                                    binding.getRoot(), response.optString("message"));
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * The result is zero-padded to two characters for the times a TimePicker returns: 7 becomes
     * "07", and 12 stays "12".
     */
    String convertTwoDigit(int in) {
        String temp = "";
        if (in < 10) {
            temp = "0" + in;
        } else {
            temp = "" + in;
        }
        return temp;
    }

    /**
     * The adapter is an inner class, so its buttons can call the activity's buyPackage and
     * deleteTime. The constructor casts the context to FragmentActivity, so the context passed in
     * must be one, as this AppCompatActivity is.
     */
    class ReservedTimesAdaptor extends RecyclerView.Adapter<ReservedTimesAdaptor.MyViewHolder> {
        JSONArray itemList;
        FragmentActivity activity;
        Context context;
        String role;

        public ReservedTimesAdaptor(Context context, JSONArray itemList, String role) {
            this.role = role;
            this.context = context;
            this.itemList = itemList;
            this.activity = (FragmentActivity) context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // create a new view
            View itemView = LayoutInflater.from(context).inflate(R.layout.reserved_time_item
                    , viewGroup, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder viewHolder, int position) {
            // object is captured by the click listeners below, so each button acts on the slot
            // bound at this position.
            JSONObject object = itemList.optJSONObject(position);
            viewHolder.start_time.setText(object.optString("startTime"));
            viewHolder.end_time.setText(object.optString("endTime"));
            viewHolder.create_date.setText(object.optString("date"));

            // Every role other than mentor, support included, gets a reserve button that starts a
            // payment for this slot's id.
            if (!role.equals("mentor")) {
                viewHolder.delete_time.setText("رزرو");
                viewHolder.delete_time.setBackgroundResource(R.drawable.bg_rect_yellow_2);
                viewHolder.delete_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buyPackage(object.optString("id"));
                    }
                });
            } else {
                viewHolder.delete_time.setText("حذف");
                viewHolder.delete_time.setBackgroundResource(R.drawable.bg_rect_red);
                viewHolder.delete_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A slot with isActive true is treated as already reserved: it gets a
                        // snackbar message and no confirmation. Only inactive slots reach the
                        // delete confirmation.
                        if (!object.optBoolean("isActive")) {
                            Caution(object.optString("id"),
                                    "این زمان حذف شود ؟"
                            );
                        } else {
                            AppController.showSnack(context, v,
                                    "این زمان قبلا رزرو شده و امکان حذف ندارد"
                            );
                        }
                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            // A response without an items array gives a null list, which shows as zero rows
            // instead of failing.
            return itemList != null ? itemList.length() : 0;
        }

        /**
         * The confirmation dialog fills the window with a transparent background and cannot be
         * cancelled by back or outside taps. Confirm deletes id and then closes, and cancel only
         * closes.
         */
        void Caution(String id, String msg) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_caution);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            dialog.setCancelable(false);
            dialog.show();
            TextView text_label = dialog.findViewById(R.id.text_label);
            text_label.setText(msg);
            dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteTime(id);
                    dialog.dismiss();
                }
            });
        }

        /**
         * The holder looks up the four row views once, so binding only sets their text and
         * listeners.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView end_time, start_time, create_date, delete_time;

            public MyViewHolder(View view) {
                super(view);
                end_time = view.findViewById(R.id.end_time);
                start_time = view.findViewById(R.id.start_time);
                create_date = view.findViewById(R.id.create_date);
                delete_time = view.findViewById(R.id.delete_time);
            }
        }
    }


    /**
     * The method finds the toolbar inside the bound layout, wires its back button to
     * onBackPressed, sets the title and icon, and then tints the icon with a fixed color.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img),
                BaseClass.getColor(this, R.color.util_select_tab));
    }
}
