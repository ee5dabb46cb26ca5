/*
 * Runs the screen where a user picks a date and time for one alarm, schedules it, and later turns
 * it off by scanning a QR code, answering a question shown as an image, or cancelling before it
 * fires. The chosen moment lives in dateTime as a 14-digit string: eight digits of date, then two
 * each for hour, minute and second. The date and time pickers rewrite parts of it, and showDate
 * and setTextShowDate redraw it. A set alarm is stored in the offMethod preference as
 * time#date#timestamp, an empty value means no alarm is set, and nearly every handler checks that
 * preference first. onCreate must run SetupBackgroundAlarm before countDownStart, because the
 * refresh loop reads dateTime.
 */
package com.sysaren.alarm.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.budiyev.android.codescanner.ScanMode;
import com.bumptech.glide.Glide;
import com.google.zxing.Result;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.alarm.converter.AlarmBaseClass;
import com.sysaren.alarm.recever.Receiver_Alarm;
import com.sysaren.alarm.service.RingtonePlayingService;
import com.sysaren.alarm.vm.Alarm_VM;
import com.sysaren.app.Shared;
import com.sysaren.converters.DateTimeConverter;
import com.sysaren.databinding.ActivityAlarmBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.questions.PictureViewerActivity;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.utils.ETV_STRING_RIGHT;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.time.RadialPickerLayout;
import ir.he.meowdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the picker callback target for both calendars and both time pickers; every callback
 * rewrites part of dateTime and then calls showDate(true).
 */
public class AlarmActivity extends AppCompatActivity implements AlarmBaseClass.getDateMiladi, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, AlarmBaseClass.OnTime_miladi {
    AlarmActivity activity;
    ActivityAlarmBinding binding;
    /**
     * Holds the chosen moment as digits: characters 0 to 7 are the date, 8 to 9 the hour, 10 to 11
     * the minute and 12 to 13 the seconds. For example, a value ending in 083000 is shown as
     * 08:30.
     */
    String dateTime;
    Receiver_Alarm alarm;
    /**
     * The same id is used to schedule the alarm and to cancel its notification in setOffAlarm, so
     * the two stay paired.
     */
    int id_notify = 1;
    /**
     * Only set by getTimeLeft; the null checks elsewhere cover the case where no future alarm was
     * shown in this instance.
     */
    private CountDownTimer countDownTimer;
    CodeScanner codeScanner;
    /**
     * A scanned code stops the alarm only when its text equals this value exactly.
     */
    String qr_link = "www.qr-alarm.example";

    /**
     * Folder for the downloaded QR image; its path is also handed to DownloadFile as the target
     * directory.
     */
    File sdCard;
    /**
     * Whether this file exists decides if the QR dialog offers to download the image or to open
     * it.
     */
    File file;
    private Alarm_VM vm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeApp.setStatusColor(AlarmActivity.this, R.color.util_status_white_color);
        binding = ActivityAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // When the default locale's display language equals the given name, the window is forced
        // to left-to-right so the picker layout keeps its order.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        vm = new ViewModelProvider(this).get(Alarm_VM.class);
        pageSettings("هشدار", R.drawable.ic_baseline_access_time_24);
        // Must come before countDownStart, because it gives dateTime its first value and the
        // refresh loop parses that field.
        SetupBackgroundAlarm();  // Activity background main
        // Builds the scanner here so that onResume and onPause can always reach it.
        setUpScanner(); // Get code QR form will stop alarm
        countDownStart(); // Refresh the selected time while no alarm is set
        sdCard = new File(Environment.getExternalStorageDirectory() + "/Download/QrAlarm/Alarm/");
        if (!sdCard.exists()) {
            // File.mkdir creates only the last folder of the path, so it succeeds only when the
            // parent folders already exist.
            sdCard.mkdir();
        }
        file = new File(Environment.getExternalStorageDirectory() + "/Download/QrAlarm/Alarm/clock-01.jpg");

        // An empty record means no alarm is set: only the set button stays visible, and the off,
        // scanner and cancel controls are hidden.
        if (AppController.preferences.getString("offMethod", "").isEmpty()) {
            binding.btnOk.setVisibility(View.VISIBLE);
            binding.relOff.setVisibility(View.GONE);
            binding.linearScanner.setVisibility(View.GONE);
            binding.titleAlarm.setVisibility(View.INVISIBLE);
            binding.cancelAlarm.setVisibility(View.GONE);

        } else {
            /**  if alarm set date time <= curent time*/
            if (Long.parseLong(AppController.preferences.getString("offMethod", "").split("#")[2]) <= AlarmBaseClass.setTimeZone_toLocal(AlarmBaseClass.getDateTimeLocalGTM() + "")) {
                // Keeps dateTime in step with the stored alarm, so any later redraw shows the
                // saved moment rather than the current time.
                dateTime = AppController.preferences.getString("offMethod", "").split("#")[2];
                binding.linearBase.setBackgroundColor(activity.getColor(R.color.message_me));
                binding.txtTimeStart.setTextColor(activity.getColor(R.color.util_textColor_green));
                binding.txtValueDateStart.setTextColor(activity.getColor(R.color.util_textColor_green));
                // -------------
                BaseClass.setTintImage(binding.imgDate, BaseClass.getColor(activity, R.color.util_color_green_icon));
                BaseClass.setTintImage(binding.imgTime, BaseClass.getColor(activity, R.color.util_color_green_icon));

                binding.titleAlarm.setVisibility(View.VISIBLE);
                binding.linearValueTimeStart.setEnabled(false);
                binding.linearValueDateStart.setEnabled(false);
                binding.linearValueTimeStart.setBackground(null);
                binding.linearValueDateStart.setBackground(null);
                binding.btnOk.setVisibility(View.GONE);
                // In this case relOff is shown and the cancel button is hidden, the reverse of the
                // future case in notPastDateTime.
                binding.relOff.setVisibility(View.VISIBLE);
                binding.linearScanner.setVisibility(View.VISIBLE);
                binding.cancelAlarm.setVisibility(View.GONE);

                // Fields 0 and 1 were saved as already-formatted display text, so they are shown
                // without conversion.
                binding.txtTimeStart.setText(AppController.preferences.getString("offMethod", "").split("#")[0]);
                binding.txtValueDateStart.setText(AppController.preferences.getString("offMethod", "").split("#")[1]);
            }
            /**  if alarm set date time > curent time*/
            else {
                // The alarm is still ahead, so the countdown and the cancel button are shown
                // instead.
                notPastDateTime();
            }

        }
        // Cancelling is allowed only while the stored time is still in the future. After
        // setOffAlarm clears the record, setTextShowDate redraws the still-held dateTime on the
        // reset screen.
        binding.cancelAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**  if alarm set date time > curent time*/
                if (Long.parseLong(AppController.preferences.getString("offMethod", "").split("#")[2]) > AlarmBaseClass.setTimeZone_toLocal(AlarmBaseClass.getDateTimeLocalGTM() + "")) {
                    setOffAlarm();
                    setTextShowDate();
                }
            }
        });
        // Hides the camera frame and brings back the button that opens it.
        binding.linearCloseScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linearScanner.setVisibility(View.VISIBLE);
                binding.frmScannerView.setVisibility(View.GONE);
            }
        });
        binding.linearScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPreviewScanner();
            }
        });
        // The question is fetched over the network, so it is only requested when a connection is
        // active; otherwise a snack is shown.
        binding.btnShowQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AlarmBaseClass.getIsActiveNetworkConnection(activity)) {
                    setUpQuestion();
                } else {
                    AppController.showSnack(activity, binding.getRoot(), getResources().getString(R.string.toast_err_net));
                }
            }
        });
        binding.downloadQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQR();
            }
        });
        // Unlike btnShowQ, this path requests the question without checking the connection first.
        binding.formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpQuestion();
            }
        });
    }

    /**
     * Shows the stored alarm that is still to come,
     * starts the countdown to it and locks the time and date buttons
     */
    private void notPastDateTime() {
        // Reads the same three-field record that the set button writes: display time, display date
        // and timestamp.
        dateTime = AppController.preferences.getString("offMethod", "").split("#")[2];
        binding.txtTimeStart.setText(AppController.preferences.getString("offMethod", "").split("#")[0]);
        binding.txtValueDateStart.setText(AppController.preferences.getString("offMethod", "").split("#")[1]);
        // Starts the countdown from the timestamp just loaded into dateTime, so that assignment
        // must come first.
        getTimeLeft();
        binding.linearBase.setBackgroundColor(activity.getColor(R.color.message_me));
        binding.txtTimeStart.setTextColor(activity.getColor(R.color.util_textColor_green));
        binding.txtValueDateStart.setTextColor(activity.getColor(R.color.util_textColor_green));
        // -------------
        BaseClass.setTintImage(binding.imgDate, BaseClass.getColor(activity, R.color.util_color_green_icon));
        BaseClass.setTintImage(binding.imgTime, BaseClass.getColor(activity, R.color.util_color_green_icon));

        binding.titleAlarm.setVisibility(View.VISIBLE);
        // Disabling the time and date rows stops the pickers from being reopened while an alarm is
        // pending; their click handlers also check the record.
        binding.linearValueTimeStart.setEnabled(false);
        binding.linearValueDateStart.setEnabled(false);
        binding.linearValueTimeStart.setBackground(null);
        binding.linearValueDateStart.setBackground(null);
        binding.btnOk.setVisibility(View.GONE);
        binding.relOff.setVisibility(View.GONE);
        binding.linearScanner.setVisibility(View.VISIBLE);
        binding.cancelAlarm.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the QR code that stops the alarm, with share and download/show buttons
     */
    void showQR() {
        //*****@Alert Dialog*****
        final AlertDialog dialog = BaseClass.alertDialog(activity, R.layout.dialog_formula, true);
        //*****@Show Dialog*****
        dialog.show();
        // Reuses the question dialog layout: the answer field is hidden and a share button is
        // shown, so the dialog only displays the QR image.
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        ETV_BTN_EMPTY share = dialog.findViewById(R.id.share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the remote image address as text, not the local file.
                Shared.getShareText(AlarmActivity.this, getString(R.string.titleShareQR), "https://api.qr-alarm.example/uploads/documents/clock-01.jpg");
            }
        });
        ImageView imgFormula = dialog.findViewById(R.id.imgFormula);
        ETV_STRING_RIGHT edittext_answer = dialog.findViewById(R.id.edtitext_answer);
        TextView title = dialog.findViewById(R.id.title);
        title.setText(getString(R.string.titleShowQr));
        edittext_answer.setVisibility(View.GONE);

        Glide.with(activity).load("https://api.qr-alarm.example/uploads/documents/clock-01.jpg").circleCrop().fitCenter().into(imgFormula);
        // The label reflects the file state when the dialog opens. After a download, the activity
        // is recreated, so the next dialog shows the viewing label.
        if (!file.exists()) {
            confirm.setText("دانلود کد");
        } else {
            confirm.setText("نمایش کد");
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both storage permissions are requested on every tap; nothing happens unless both
                // are granted.
                Dexter.withContext(activity)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {

                                if (report.areAllPermissionsGranted()) {
                                    if (!file.exists()) {
                                        DownloadFile("https://api.qr-alarm.example/uploads/documents/clock-01.jpg", sdCard.getAbsolutePath(), "clock-01.jpg");
                                    } else {
                                        // PictureViewerActivity receives the local path inside a
                                        // JSON array serialized to a string under the getFiles
                                        // key.
                                        JSONArray img_arr = new JSONArray();
                                        img_arr.put(Environment.getExternalStorageDirectory() + "/Download/QrAlarm/Alarm/clock-01.jpg");
                                        Intent i = new Intent(activity, PictureViewerActivity.class);
                                        i.putExtra("getFiles", img_arr + "");
                                        startActivity(i);
                                    }
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Lets the system permission request go ahead without showing an
                                // explanation first.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();

            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }


    void setUpQuestion() {

        // kit acts as a loading indicator; it is hidden again in both the success and the
        // null-response branches.
        binding.kit.setVisibility(View.VISIBLE);
        vm.setUpQuestion(new Alarm_VM.OnResponse() {
            @Override
            public void getOnResponse(JSONObject response) {
                if (response != null) {
                    // Takes the image address and the expected answer from data.item of the
                    // response and hands both to the question dialog.
                    OpenQuestion(response.optJSONObject("data").optJSONObject("item").optString("questionImage"), response.optJSONObject("data").optJSONObject("item").optString("answer"));
                    binding.kit.setVisibility(View.GONE);

                } else {
                    binding.kit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The expected answer is captured by the confirm listener, so each dialog checks against the
     * question it was opened with.
     */
    void OpenQuestion(String questionImage, String answer) {
        //*****@Alert Dialog*****
        final AlertDialog dialog = BaseClass.alertDialog(activity, R.layout.dialog_formula, true);
        //*****@Show Dialog*****
        dialog.show();
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        confirm.setText("ارسال");
        ImageView imgFormula = dialog.findViewById(R.id.imgFormula);
        ETV_STRING_RIGHT edittext_answer = dialog.findViewById(R.id.edtitext_answer);
        edittext_answer.setVisibility(View.VISIBLE);
        TextView title = dialog.findViewById(R.id.title);
        title.setText(getString(R.string.titleEnterQuestion));
        Glide.with(activity).load(questionImage).circleCrop().fitCenter().into(imgFormula);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty answer only produces a snack; the keyboard is closed only after a
                // non-empty answer is checked.
                edittext_answer.check_error();
                if (edittext_answer.getText().toString().equals("")) {
                    AppController.showSnack(dialog.getContext(), binding.getRoot(), getResources().getString(R.string.toast_answer_isempty));

                } else {
                    // The typed text goes through the same digit helper used for display, but with
                    // false, and must then equal the answer exactly. A match stops the alarm and
                    // closes the dialog; a mismatch keeps the dialog open.
                    if (answer.equals(AlarmBaseClass.changeNumberStr(edittext_answer.getText().toString(), false))) {
                        setOffAlarm();
                        dialog.dismiss();
                    } else {
                        AppController.showSnack(dialog.getContext(), binding.getRoot(), getResources().getString(R.string.toast_question_not_ok));
                    }
                    AlarmBaseClass.closeKeyBoardWithTokenEditText(activity, v.getWindowToken());
                }

            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Turns the alarm off, clears the stored alarm
     * and resets the screen for choosing a new one
     */
    void setOffAlarm() {
        // Any exception is only printed, so a failure part way through can leave some of the steps
        // below undone.
        try{
            binding.linearBase.setBackgroundColor(activity.getColor(R.color.util_background_base));
            binding.btnOk.setVisibility(View.VISIBLE);
            binding.relOff.setVisibility(View.GONE);
            binding.linearScanner.setVisibility(View.GONE);
            binding.titleAlarm.setVisibility(View.INVISIBLE);
            binding.cancelAlarm.setVisibility(View.GONE);
            binding.tvTimeCountDown.setVisibility(View.INVISIBLE);
            binding.linearValueTimeStart.setEnabled(true);
            binding.linearValueDateStart.setEnabled(true);
            binding.linearValueTimeStart.setBackground(getDrawable(R.drawable.util_background_yellow));
            binding.linearValueDateStart.setBackground(getDrawable(R.drawable.util_background_yellow));
            binding.txtTimeStart.setTextColor(activity.getColor(R.color.util_white));
            binding.txtValueDateStart.setTextColor(activity.getColor(R.color.util_white));
            // -------------
            BaseClass.setTintImage(binding.imgDate, BaseClass.getColor(activity, R.color.util_white));
            BaseClass.setTintImage(binding.imgTime, BaseClass.getColor(activity, R.color.util_white));

            // Writing an empty string is what every other check reads as "no alarm set".
            AppController.editor.putString("offMethod", "");
            AppController.editor.apply();
            // Cancels the notification, stops the ringtone service and then stops the on-screen
            // countdown, so the alarm ends in every place it shows.
            AlarmBaseClass.cancelNotification(activity, id_notify);
            Intent stopIntent = new Intent(activity, RingtonePlayingService.class);
            stopService(stopIntent);
            AppController.showSnack(activity, binding.getRoot(), getResources().getString(R.string.toast_stop_alarm));

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }



        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Refreshes the shown time and checks isOk every second
     * while no alarm is set
     */
    private Runnable refreshRunnable;
    /**
     * Not read or written by any of the methods in this class.
     */
    private boolean isExpired = false;
    /**
     * Created on the thread that builds the activity, so the refresh runnable runs there too.
     */
    private Handler refreshHandler = new Handler();

    /**
     * Each run reschedules itself one second later only while no alarm is stored. It also calls
     * getIsOK(false), which pulls a past dateTime up to the current time without a snack, and then
     * redraws the date and time. Once an alarm is stored, the loop removes itself and stops.
     */
    private void countDownStart() {
        refreshRunnable = new Runnable() {
            public void run() {
                try {

                    if (AppController.preferences.getString("offMethod", "").isEmpty()) {
                        refreshHandler.postDelayed(this, 1000);
                        getIsOK(false);
                        setTextShowDate();
                    } else {
                        refreshHandler.removeCallbacks(refreshRunnable);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay makes the first refresh run as soon as the handler next gets control.
        refreshHandler.postDelayed(refreshRunnable, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Stops the refresh loop while the screen is not visible; onRestart starts it again.
            refreshHandler.removeCallbacks(refreshRunnable);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Removing before posting keeps at most one copy of the runnable queued.
        refreshHandler.removeCallbacks(refreshRunnable);
        refreshHandler.postDelayed(refreshRunnable, 0);
    }

    /**
     * A return value of 1 means the camera permission is granted; any other value shows a snack
     * and requests the permission.
     */
    void getCheckPermissionCamera() {
        /**1=Successfully */
        if (AlarmBaseClass.permissionCameraCheck(this) != 1) {
            AppController.showSnack(activity, binding.getRoot(), getResources().getString(R.string.error_permission_camera));
            AlarmBaseClass.permissionCamera(this);
        }

    }

    void setUpScanner() {
        codeScanner = new CodeScanner(this, binding.scannerView);
        codeScanner.setCamera(CodeScanner.CAMERA_BACK); // or CAMERA_FRONT
        codeScanner.setFormats(CodeScanner.ALL_FORMATS); // list of type Barcode, default all
        codeScanner.setAutoFocusMode(AutoFocusMode.SAFE); // or CONTINUOUS
        // Single mode decodes one code per preview; a fresh startPreview is needed before another
        // scan.
        codeScanner.setScanMode(ScanMode.SINGLE); // or continuous // default single
        codeScanner.isAutoFocusEnabled();
        codeScanner.isFlashEnabled();
        codeScanner.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(Exception error) {
                AppController.showSnack(activity, binding.getRoot(), "خطای اسکن");
            }
        });
        codeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(Result result) {
                // Moves to the UI thread before touching views or comparing against qr_link, since
                // the result handling updates the screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getText().equals(qr_link)) {
                            /**
                             * stop alarm
                             * update time
                             * edit position
                             */
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setOffAlarm();
                                }
                            });
                        } else {

                            AppController.showSnack(activity, binding.getRoot(), getResources().getString(R.string.toast_scan_is_err));
                        }
                    }
                });
            }
        });


    }

    /**
     * Without camera permission, the frame stays hidden and a permission request is made; the
     * preview starts only after a later tap or in onResume.
     */
    void getPreviewScanner() {
        if (AlarmBaseClass.permissionCameraCheck(activity) == 1) {
            binding.frmScannerView.setVisibility(View.VISIBLE);
            binding.linearScanner.setVisibility(View.GONE);
            codeScanner.startPreview();
        } else {
            binding.frmScannerView.setVisibility(View.GONE);
            binding.linearScanner.setVisibility(View.VISIBLE);
            getCheckPermissionCamera();
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver object created by the set button.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(alarm);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * @param isNewSelectInTimePicker if true, a snack is shown when the selected time has passed
     */
    void showDate(boolean isNewSelectInTimePicker) {
        // Does nothing while an alarm is stored, so picker callbacks cannot change the shown
        // alarm.
        if (AppController.preferences.getString("offMethod", "").isEmpty()) {
            if (getIsOK(isNewSelectInTimePicker)) {
                binding.btnOk.setAlpha((float) 1);
            } else {
                binding.btnOk.setAlpha((float) .5);
            }
            setTextShowDate();
        }
    }

    private void setTextShowDate() {
        // The date line is built from the whole dateTime and the time line from characters 8 to
        // 11. For example, a value ending in 083000 shows 08:30 with its digits passed through
        // changeNumberStr(..., true).
        String time_now_shamsi = AlarmBaseClass.getMiladiToShamsi(Long.parseLong(dateTime));
        binding.txtValueDateStart.setText(AlarmBaseClass.changeNumberStr(time_now_shamsi, true));
        binding.txtTimeStart.setText(AlarmBaseClass.changeNumberStr(dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12), true));

    }

    private boolean getIsOK(boolean isShowToast) {
        // A difference of zero or less means the chosen moment is not in the future. dateTime is
        // then reset to the current local time, which is why a past pick snaps back to now on the
        // next redraw.
        if (Long.parseLong(DateTimeConverter.getDiffSecond(dateTime)) <= 0) {
            binding.btnOk.setAlpha((float) .5);
            dateTime = AlarmBaseClass.setTimeZone_toLocal(AlarmBaseClass.getDateTimeLocalGTM() + "") + "";
            if (isShowToast) {
                AppController.showSnack(activity, binding.getRoot(), getResources().getString(R.string.error_select_date));
            }
            return false;
        } else {
            binding.btnOk.setAlpha((float) 1);
            return true;
        }

    }


    /**
     * Setup background alarm setting & information
     */
    void SetupBackgroundAlarm() {

        // Starts the selection at the current local time in the same 14-digit form the rest of the
        // class slices.
        dateTime = AlarmBaseClass.setTimeZone_toLocal(AlarmBaseClass.getDateTimeLocalGTM() + "") + "";
        showDate(false);

        //****************@ instances *******************************
        FragmentManager fragmentManager = activity.getFragmentManager();
        //****************@ binding.linearValueDateStart.setOnClickListener *********************
        binding.linearValueDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppController.preferences.getString("offMethod", "").isEmpty()) {
                    // Rebuilds the picker's start date from the shown date text, split on "/" with
                    // spaces removed, in year/month/day order.
                    int mYear = Integer.parseInt(AlarmBaseClass.changeNumberStr(binding.txtValueDateStart.getText().toString().replace(" ", "").split("/")[0], true));
                    // The month is lowered by one before it is passed to the picker, and onDateSet
                    // adds one back. For example, a shown month of 7 is passed as 6 and comes back
                    // as 7.
                    int mMonth = Integer.parseInt(AlarmBaseClass.changeNumberStr((Integer.parseInt(binding.txtValueDateStart.getText().toString().replace(" ", "").split("/")[1]) - 1) + "", true));

                    int mDay = Integer.parseInt(AlarmBaseClass.changeNumberStr(binding.txtValueDateStart.getText().toString().replace(" ", "").split("/")[2], true));
                    DatePickerDialog datePickerDialog =
                            DatePickerDialog.newInstance(
                                    AlarmActivity.this,
                                    mYear,
                                    mMonth,
                                    mDay
                            );

                    datePickerDialog.show(fragmentManager, "Datepickerdialog");
                }
            }
        });
        /**
         * @send notification
         */
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks again, with a snack, that the moment is still in the future before
                // anything is scheduled.
                if (getIsOK(true)) {
                    AppController.showSnack(activity, binding.getRoot(), getResources().getString(R.string.toast_setTime_alarm));
                    // The remaining difference from getDiffSecond is what Receiver_Alarm.setAlarm
                    // is given as the delay.
                    long diff = Long.parseLong(DateTimeConverter.getDiffSecond(dateTime));

                    alarm = new Receiver_Alarm();
                    alarm.setAlarm(activity, diff, id_notify, "هشدار", "برای قطع نمودن هشدار ضربه بزنید", R.drawable.logo);

                    // Stores the record as displayed time, displayed date and raw timestamp joined
                    // by "#"; onCreate and the cancel button split it in that order.
                    AppController.editor.putString("offMethod", binding.txtTimeStart.getText() + "#" + binding.txtValueDateStart.getText() + "#" + dateTime);
                    AppController.editor.apply();
                    // Updates the views to the pending-alarm look just before finish closes the
                    // screen.
                    notPastDateTime();

                    Toast.makeText(activity, getString(R.string.set_alarm), Toast.LENGTH_LONG).show();
                    finish();
                }

            }
        });
        /**
         * @show ShowTimePicker_shamsi
         */
        binding.linearValueTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (AppController.preferences.getString("offMethod", "").isEmpty()) {
                    // Passes the current minute (characters 10 to 11) and hour (characters 8 to 9)
                    // of dateTime to the time picker.
                    AlarmBaseClass.getShowTimePicker_shamsi(fragmentManager, activity, Integer.parseInt(dateTime.substring(10, 12)), Integer.parseInt(dateTime.substring(8, 10)), true);
                }
            }
        });

    }

    /**
     * Restarts the scanner preview when camera permission is granted
     */

    @Override
    protected void onResume() {
        super.onResume();

        // The preview restarts only when the camera permission is already granted.
        if (AlarmBaseClass.permissionCameraCheck(activity) == 1) {
            codeScanner.startPreview();
        }
    }

    @Override
    protected void onPause() {
        // Releases the camera before the activity pauses, so another app can use it.
        codeScanner.releaseResources();
        super.onPause();
    }


    //-----------------------@ Download ---------------------------------------------------
    void DownloadFile(String url, String dirPath, String fileName) {
        binding.kit.setVisibility(View.VISIBLE);
        vm.download(url, dirPath, fileName, new Alarm_VM.OnResponseState() {
            @Override
            public void getOnResponseState(String state, String value) {
                // Progress updates are ignored; any state other than "ok" just hides the loader.
                if (state.equals("progress")) {
                } else if (state.equals("ok")) {
                    binding.kit.setVisibility(View.GONE);
                    // Recreating the activity reruns onCreate, so the QR dialog will see that the
                    // file now exists.
                    recreate();
                } else {
                    binding.kit.setVisibility(View.GONE);
                }
            }
        });

    }


    //-----------------------@ remain time in CountDownTimer ---------------------------------------
    private void getTimeLeft() {

        // Counts down from the difference between dateTime and now, with one tick per second.
        countDownTimer = new CountDownTimer(Long.parseLong(DateTimeConverter.getDiffSecond(dateTime)), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTimeCountDown.setVisibility(View.VISIBLE);
                // Picks a format by size: days, hours, minutes and seconds when at least a day is
                // left; hours, minutes and seconds when at least an hour is left; otherwise
                // minutes and seconds. For example, 90061000 ms gives 1 day, 1 hour, 1 minute, 1
                // second, and 3725000 ms gives 1 hour, 2 minutes, 5 seconds.
                if (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) >= 1) {
                    binding.tvTimeCountDown.setText(BaseClass.changeNumberStr(String.format("%d " + getString(R.string.day) + ", %d " + getString(R.string.hour) + ", %d " + getString(R.string.min) + ", %d " + getString(R.string.sec), TimeUnit.MILLISECONDS.toDays(millisUntilFinished), TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) * 24), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60)), true));

                } else if (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) >= 1) {
                    binding.tvTimeCountDown.setText(BaseClass.changeNumberStr(String.format("%d " + getString(R.string.hour) + ", %d " + getString(R.string.min) + ", %d " + getString(R.string.sec), TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60)), true));

                } else {
                    binding.tvTimeCountDown.setText(BaseClass.changeNumberStr(String.format("%d " + getString(R.string.min) + ", %d " + getString(R.string.sec),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60)), true));
                }

            }

            @Override
            public void onFinish() {
                // Hides the countdown when it ends, but the screen keeps its pending-alarm look.
                binding.tvTimeCountDown.setVisibility(View.INVISIBLE);
            }
        }.start();

    }


    @Override
    public void getDate(String dateString) {
        // Expects the date as three "/"-separated parts, year first. It rebuilds the first eight
        // digits and keeps the time digits from character 8 to 13.
        String[] list = dateString.split("/");
        dateTime =
                AlarmBaseClass.getNumber0_9(list[0]) + AlarmBaseClass.getNumber0_9(list[1]) + AlarmBaseClass.getNumber0_9(list[2])
                        + dateTime.substring(8, 14);
        showDate(true);
    }

    // get persian date select from user
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, as the date click handler's minus one shows, so one is
        // added before conversion.
        monthOfYear = monthOfYear + 1;
        String date_convert = AlarmBaseClass.getShamsiToMiladi(Long.parseLong(AlarmBaseClass.getNumber0_9(year + "")
                + AlarmBaseClass.getNumber0_9(monthOfYear + "")
                + AlarmBaseClass.getNumber0_9(dayOfMonth + "")));
        // Removing the "/" characters gives the eight date digits, and the current time part of
        // dateTime is kept after them.
        dateTime = date_convert.replace("/", "")
                + dateTime.substring(8, 14);
        showDate(true);
    }

    @Override
    public void getTime_miladi(int hour, int min) {
        // Keeps the date digits, replaces hour and minute, and always resets the seconds to 00.
        dateTime = dateTime.substring(0, 8)
                + AlarmBaseClass.getNumber0_9(hour + "")
                + AlarmBaseClass.getNumber0_9(min + "")
                + "00";
        showDate(true);
    }




    /**
     * Sets the toolbar title and icon, tints the icon, and makes the back arrow act as the system
     * back button.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage((ImageView) toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(activity, R.color.util_select_tab));


    }

    // get time select from user
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Same rewrite as getTime_miladi: keeps the date, takes the chosen hour and minute, and
        // sets the seconds to 00.
        dateTime = dateTime.substring(0, 8)
                + AlarmBaseClass.getNumber0_9(hourOfDay + "")
                + AlarmBaseClass.getNumber0_9(minute + "")
                + "00";
        showDate(true);
    }

}
