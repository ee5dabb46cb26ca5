/*
 * A mentor uses this form to create a program item for one student, whose name, field and grade
 * arrive as intent extras. The date comes from a Persian horizontal date picker, and the color
 * from a radio group. Title and description are typed in, and the time is a start/end pair chosen
 * through one shared TimePickerDialog. The type field tells the single onTimeSet callback which of
 * the two times to fill, and the end time can be picked only after a start time. Submit runs every
 * check and, if all pass, posts the program; the activity finishes once the server reports a true
 * status.
 */
package com.sysaren.mentoringProgramsReports.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.exoplayer2.util.Log;
import com.garnovex.behkha.persiandatepicker.models.Calendar;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.StringHelper;
import com.sysaren.databinding.ActivitySetProgramBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.he.meowdatetimepicker.time.RadialPickerLayout;
import ir.he.meowdatetimepicker.time.TimePickerDialog;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SetProgramActivity extends AppCompatActivity implements
        TimePickerDialog.OnTimeSetListener {
    ActivitySetProgramBinding binding;
    /**
     * date is filled only by the date picker listener as year, month number and day string joined
     * by hyphens, with no padding on year or month. color stays null until a radio button is
     * chosen; both are checked before sending.
     */
    String firstLastName, field, grade, avatar, userId, date, color;
    /**
     * hasTime becomes true only after an end time is picked, and nothing resets it.
     */
    boolean hasTime = false;
    static final String TIMEPICKER = "TimePickerDialog";
    /**
     * "00:00" also means not chosen yet, so a start time picked at exactly midnight leaves the
     * end-time button refusing to open.
     */
    String startTime = "00:00", endTime = "00:00";
    /**
     * type is 1 for the start time and 2 for the end time. It is set just before the dialog opens,
     * so onTimeSet knows which value the chosen time belongs to.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_program);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        pageSettings("ایجاد برنامه", R.drawable.ic_learn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            firstLastName = extras.getString("name");
            field = extras.getString("field");
            grade = extras.getString("grade");
            avatar = extras.getString("avatar");
            userId = extras.getString("userId");
        }
        binding.field.setText(field);
        binding.grade.setText(grade);

        binding.firstLastName.setText(firstLastName);

        PersianCalendar persianCalendar = new PersianCalendar();
        // A Calendar is built from today's Persian date and provides the year-month list the date
        // picker shows.
        Calendar calendar = new Calendar(persianCalendar.getPersianLongDate());

        binding.datePicker
                .setYearMonths(calendar.getYearMonths())
                .setDefaultItemBackgroundColor(R.color.white)
                .setDefaultItemTextColor(R.color.black)
                .setSelectedItemBackgroundColor(R.color.green)
                .setSelectedItemTextColor(R.color.def_colour)
                .setListener((yearMonth, day) -> date = "" + yearMonth.getYear() + "-" +
                        yearMonth.getMonthNumber() + "-" + day.getNumberString())
                .setItemElevation(4.0f)
                .setItemRadius((2))
                .hasAnimation(true)
                .load();

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ids outside the three colors leave color as it was.
                switch (i) {
                    case R.id.green:
                        color = "green";
                        break;
                    case R.id.blue:
                        color = "blue";
                        break;
                    case R.id.yellow:
                        color = "yellow";
                        break;
                }
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check returns early, so every missing value shows its error or snackbar in
                // one tap.
                boolean error = false;
                String title = binding.title.getText().toString().trim();
                String desc = binding.desc.getText().toString().trim();
                String duration = binding.duration.getText().toString().trim();
                if (StringHelper.isEmpty(color)) {
                    AppController.showSnack(SetProgramActivity.this, binding.getRoot(), "لطفا یک رنگ انتخاب کنید");
                    error = true;
                }
                if (binding.title.check_error())
                    error = true;
                if (binding.desc.check_error())
                    error = true;
                // Without a picked end time this check always fails, even if a duration was typed.
                // Submitting therefore needs both times.
                if (!hasTime) {
                    binding.duration.setError("مدت زمان برنامه نمی تواند خالی باشد ");
                    error = true;
                }
                if (StringHelper.isEmpty(date)){
                    AppController.showSnack(SetProgramActivity.this, binding.getRoot(), "تاریخ  برنامه نمی تواند خالی باشد");
                    error = true;
                }
                if (error)
                    return;
                setProgram(title, desc, duration);
            }
        });

        // The dialog opens at the current hour and minute in 24-hour mode, and the chosen time
        // comes back through this activity's onTimeSet.
        binding.linearStartTime.setOnClickListener(view -> {
            type = 1;
            ir.he.meowdatetimepicker.utils.PersianCalendar now = new ir.he.meowdatetimepicker.utils.PersianCalendar();
            TimePickerDialog tpd = TimePickerDialog.newInstance(
                    SetProgramActivity.this,
                    now.get(java.util.Calendar.HOUR_OF_DAY),
                    now.get(java.util.Calendar.MINUTE),
                    true
            );
            tpd.setThemeDark(false);
            tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Log.d(TIMEPICKER, "Dialog was cancelled");
                }
            });
            tpd.show(getFragmentManager(), TIMEPICKER);
        });

        binding.linearEndTime.setOnClickListener(view -> {
            // type is set to 2 even when the request is refused, but no dialog opens then, so
            // onTimeSet is not reached with it.
            type = 2;
            // the end time can only be picked once a start time is set
            if (!startTime.equals("00:00")) {
                ir.he.meowdatetimepicker.utils.PersianCalendar now = new ir.he.meowdatetimepicker.utils.PersianCalendar();
                TimePickerDialog tpd = TimePickerDialog.newInstance(
                        SetProgramActivity.this,
                        now.get(java.util.Calendar.HOUR_OF_DAY),
                        now.get(java.util.Calendar.MINUTE),
                        true
                );
                tpd.setThemeDark(false);
                tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                    }
                });
                tpd.show(getFragmentManager(), TIMEPICKER);
            } else {
                AppController.showSnack(SetProgramActivity.this, binding.getRoot(), "ابتدا تایم اول را انتخاب کنید");
            }
        });
        getProgramOptions();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Hours and minutes are padded to two digits. For example, 9 and 5 give "09:05", which is
        // both shown after the start label and stored in startTime.
        if (type == 1) {
            binding.startTime.setText("از ساعت : " + StringHelper.convertTwoDigit(hourOfDay) + ":" + StringHelper.convertTwoDigit(minute));
            startTime = StringHelper.convertTwoDigit(hourOfDay) + ":" + StringHelper.convertTwoDigit(minute);
            int startTimee = hourOfDay * 60 + minute;
        } else if (type == 2) {
            binding.endTime.setText("تا ساعت : " + StringHelper.convertTwoDigit(hourOfDay) + ":" + StringHelper.convertTwoDigit(minute));
            endTime = StringHelper.convertTwoDigit(hourOfDay) + ":" + StringHelper.convertTwoDigit(minute);
            // Picking an end time sets duration to "0" and disables the field, so a program with a
            // time range is sent with duration "0".
            binding.duration.setText("0");
            binding.duration.setEnabled(false);
            hasTime = true;
        }
    }

    /**
     * mentorId comes from the saved userID preference, programType is always true, and the times
     * are sent as HH:mm strings. The spinner appears before the request and is hidden in both
     * callbacks.
     */
    void setProgram(String title, String desc, String duration) {
        binding.spinKit.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        PersianCalendar persianCalendar = new PersianCalendar();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("mentorId", AppController.preferences.getString("userID", ""));
            jsonObject.put("programDate", date);
            jsonObject.put("title", title);
            jsonObject.put("color", color);
            jsonObject.put("description", desc);
            jsonObject.put("programType", true);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("Taag", jsonObject + "");
        AndroidNetworking.post("https://api.mentorapp.example/api/setProgramList/setProgramItem")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.spinKit.setVisibility(View.GONE);
                android.util.Log.e("TAG", "onResponse: response = " + response);
                // A true status shows a success snackbar and closes the form; any other reply
                // keeps the form open and shows the server's message.
                if (response.optBoolean("status")) {
                    AppController.showSnack(SetProgramActivity.this,
                            binding.getRoot(), "برنامه با موفقیت ثبت شد");
                    finish();
                } else
                    AppController.showSnack(SetProgramActivity.this,
                            binding.getRoot(), response.optString("message"));

            }

            @Override
            public void onError(ANError anError) {
                // Any network or HTTP failure shows one fixed retry message, and the form keeps
                // its values so the user can submit again.
                binding.spinKit.setVisibility(View.GONE);
                AppController.showSnack(SetProgramActivity.this, binding.getRoot(), "مشکلی در ثبت برنامه به وجود آمده. مجددا تلاش کنید");
                anError.printStackTrace();
            }
        });
    }

    /**
     * Back simply finishes the activity, and the toolbar back button routes here too.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Finds the included toolbar, points its back area at onBackPressed, and sets the title and an
     * icon tinted with the tab selection color.
     */
    void pageSettings(String name, int resource) {
        View view = binding.getRoot().findViewById(R.id.toolBar);
        View backFrameLay = view.findViewById(R.id.toolbar_back);
        backFrameLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView title = view.findViewById(R.id.toolbar_back_title);
        title.setText(name);

        ImageView showcaseIcon = view.findViewById(R.id.toolbar_back_img);
        showcaseIcon.setImageResource(resource);
        BaseClass.setTintImage(((ImageView) view.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Called at the end of onCreate. It sends a GET to the package endpoint with duration=1 and
     * the saved Token header; the callback only reads status and prints failures, so nothing on
     * screen depends on it.
     */
    private void getProgramOptions() {
        AndroidNetworking.get("https://api.mentorapp.example/api/onlineCallMentor/getPackage?duration=1")
                .addHeaders("X-API-KEY",AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                response.optBoolean("status");
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });

    }

}
