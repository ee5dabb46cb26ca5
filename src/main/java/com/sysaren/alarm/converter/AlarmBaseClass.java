/*
 * Static helpers used around the alarm screens: cancelling notifications, hiding the keyboard,
 * building dialogs, checking the camera permission, reading network state, swapping Latin and
 * Persian digits, and converting dates between the Jalali and Gregorian calendars. Date-times pass
 * between methods as yyyyMMddHHmmss digits held in a String or Long, and the converters cut those
 * digits at fixed positions. The only instance method, onTimeSet, forwards the picked time to the
 * static listener onTime_miladi1, so that field must be set before such a picker fires.
 */
package com.sysaren.alarm.converter;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sysaren.alarm.ui.AlarmActivity;

import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AlarmBaseClass implements TimePickerDialog.OnTimeSetListener
{

    /**
     * Shared by every instance; onTimeSet calls it without a null check.
     */
    static  OnTime_miladi  onTime_miladi1;

    /**
     * Removes a notification this app posted under that id, such as the one Receiver_Alarm posts
     * with its id_notify.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }


    public static void closeKeyBoardWithTokenEditText(AlarmActivity mainActivity, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * The transparent window background lets the inflated layout's own background replace the
     * default dialog frame; the dialog is created but not shown, so the caller must call show().
     */
    public static AlertDialog alertDialog(Context context, int id_layout, Boolean setCancelable) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(setCancelable);
        View dialogView = LayoutInflater.from(context).inflate(id_layout, null, false);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(setCancelable);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return alertDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        onTime_miladi1.getTime_miladi(hourOfDay, minute);
    }


    /**
     * The formatter receives only the Date, not the GMT Calendar, so "Z" prints the default zone's
     * offset; for example "+0330" becomes "+03" + ":" + "30", giving "+03:30".
     */
    public static String getTimeZone() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        String timeZone = new SimpleDateFormat("Z").format(calendar.getTime());
        return timeZone.substring(0, 3) + ":" + timeZone.substring(3, 5);
    }

    /**
     * Returns the current time plus 3 seconds as yyyyMMddHHmmss digits, or 0 if parsing fails.
     */
    public static Long getDateTimeLocalGTM() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String currentDateandTime1 = sdf.format(System.currentTimeMillis());
        String timeZone = getTimeZone();
        // The sign is flipped, e.g. "+03:30" becomes "-03:30"; TimeZone.getTimeZone returns GMT
        // for an ID it cannot parse, which a bare offset without a GMT prefix is, so the formatter
        // then works in GMT.
        if (timeZone.contains("+")) {
            timeZone = timeZone.replace("+", "-");
        } else {
            timeZone = timeZone.replace("-", "+");
        }
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        String utcTime2 = sdf.format(System.currentTimeMillis());
        try {
            // Parsing and re-formatting with the same formatter round-trips the value, so a time
            // ending 140000 comes back ending 140003.
            Date date = sdf.parse(utcTime2);



            Calendar cal = Calendar.getInstance();
            if (date == null) {
                throw new AssertionError();
            }
            cal.setTime(date);
            cal.add(Calendar.SECOND, 3);
            String newTime = sdf.format(cal.getTime());
            return Long.valueOf(newTime);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }


    public static void gotoAppInfo(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Returns 1 if the camera permission is granted; otherwise returns 0 and either opens the app
     * settings screen when a rationale should be shown, or requests the permission with code 200,
     * answered in the activity's onRequestPermissionsResult.
     */
    public static int permissionCamera(Activity activity) {
        String[] PERMISSIONS = {Manifest.permission.CAMERA};
        if (hasPermissions(activity, PERMISSIONS)) {
            return 1;
        } else {
            boolean showRationale = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e(TAG, "permissionCamera: x1");
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            }
            if (showRationale) {
                Log.e(TAG, "permissionCamera: x1");
                gotoAppInfo(activity);
            } else {
                Log.e(TAG, "permissionCamera: x3");
                ActivityCompat.requestPermissions(activity, PERMISSIONS, 200);
            }

            return 0;
        }
    }

    public static int permissionCameraCheck(Activity activity) {
        String[] PERMISSIONS = {Manifest.permission.CAMERA};
        if (hasPermissions(activity, PERMISSIONS)) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * A null context, a null array and an empty array all count as granted; one missing permission
     * makes it false.
     */
    private static Boolean hasPermissions(Context context, String[] PERMISSIONS) {
        if (context != null && PERMISSIONS != null) {
            for (int i = 0; i < PERMISSIONS.length; i++) {
                if (ActivityCompat.checkSelfPermission(context, PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Opens at hour h and minute m (note the parameter order m, h), reports through view and is
     * shown under the fragment tag "time".
     */
    public static void getShowTimePicker_shamsi(FragmentManager fm, ir.he.meowdatetimepicker.time.TimePickerDialog.OnTimeSetListener view, int m, int h, boolean is24HourMode) {
        Calendar calendar = new PersianCalendar(Calendar.getInstance().getTimeInMillis());
        calendar.setTimeZone(TimeZone.getDefault());
        ir.he.meowdatetimepicker.time.TimePickerDialog timePickerDialog;
        timePickerDialog = ir.he.meowdatetimepicker.time.TimePickerDialog.newInstance(view, h, m, is24HourMode);
        timePickerDialog.show(fm, "time");
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The context must be an Activity or the cast throws; nothing happens when no view has focus.
     */
    public static void CloseKeyboard(Context context) {
        Activity activity = (Activity) context;
        View views = activity.getCurrentFocus();
        if (views != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(views.getWindowToken(), 0);
        }
    }


    /**
     * mChars holds Latin/Persian digit pairs; isFa true turns "10" into "۱۰", false turns Persian
     * digits back to Latin, other characters are kept, and a null isFa throws on unboxing.
     */
    public final static String changeNumberStr(String text, Boolean isFa) {
        String strNew = text;
        String[] mChars = {"0", "۰", "1", "۱", "2", "۲", "3", "۳", "4", "۴", "5", "۵", "6", "۶", "7", "۷", "8", "۸", "9", "۹"};
        if (isFa) {
            for (int i = 0; i < mChars.length - 1; i += 2) {
                strNew = strNew.replace(mChars[i], mChars[i + 1]);
            }
        } else {
            for (int i = 0; i < mChars.length - 1; i += 2) {
                strNew = strNew.replace(mChars[i + 1], mChars[i]);
            }
        }
        return strNew;
    }

    /**
     * Reads the first eight digits as Jalali year, month and day and returns the Gregorian date as
     * yyyy/MM/dd, zero-padded by getNumber0_9; fewer than eight digits throws.
     */
    public static String getShamsiToMiladi(Long dateTime_in) {
        String dateTime= dateTime_in.toString();
        int[] s = DateConverter.jalali_to_gregorian(
                Integer.parseInt(dateTime.substring(0, 4)),
                Integer.parseInt(dateTime.substring(4, 6)),
                Integer.parseInt(dateTime.substring(6, 8))
        );
        return getNumber0_9(s[0] + "") + "/" + getNumber0_9(s[1] + "") + "/" + getNumber0_9(s[2] + "");
    }

    public static String getMiladiToShamsi(Long dateTime_in) {
        String dateTime= dateTime_in.toString();
        int[] s = DateConverter.gregorian_to_jalali(
                Integer.parseInt(dateTime.substring(0, 4)),
                Integer.parseInt(dateTime.substring(4, 6)),
                Integer.parseInt(dateTime.substring(6, 8))
        );
        return getNumber0_9(s[0] + "") + "/" + getNumber0_9(s[1] + "") + "/" + getNumber0_9(s[2] + "");
    }


    /**
     * Pads one-digit values: "7" becomes "07", while "12" and "1403" are returned unchanged; a
     * short non-integer string throws NumberFormatException.
     */
    public static String getNumber0_9(String number) {
        if (number.length() > 2) {
            return number;
        } else if (Integer.parseInt(number) <= 9) {
            return "0" + number;
        }
        return number;
    }

    /**
     * Reads 14 yyyyMMddHHmmss digits as GMT and returns them in the default zone; with an offset
     * of +03:30, 080000 becomes 113000, rolling the day over when needed.
     */
    public static final Long setTimeZone_toLocal(String dateTimeIn) {
        String dateTime = "" + dateTimeIn;
        String x = "" + dateTime.substring(0, 4) + "-" + dateTime.substring(4, 6) + "-" + dateTime.substring(6, 8) + " " + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12) + ":" + dateTime.substring(12, 14);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        // A parse failure is swallowed, leaving date null for the format call below.
        try {
            date = df.parse(x);
        } catch (Exception e) {
        }

        df.setTimeZone(TimeZone.getDefault());
        String formattedDate = df.format(date).replace(":", "").replace("-", "").replace(" ", "");
        return Long.parseLong(formattedDate);
    }


    /**
     * Each string loses its last character before parsing, so both are expected as 14 digits plus
     * one trailing character; the result is date1 minus date2, truncated, so 90 seconds apart
     * gives 1 for "minute", and any other unit gives 999999999.
     */
    public static Long getTimestanpDiff(String date1, String date2, String value) {
        Timestamp date_1 = stringToTimestamp(date1.substring(0, date1.length() - 1));
        Timestamp date_2 = stringToTimestamp(date2.substring(0, date2.length() - 1));
        long milliseconds = date_1.getTime() - date_2.getTime();
        if (value.equals("second")) {
            return milliseconds / 1000;
        } else if (value.equals("minute")) {
            return milliseconds / 1000 / 60;
        } else if (value.equals("hours")) {
            return milliseconds / 1000 / 3600;
        } else {
            return new Long(999999999);
        }
    }


    /**
     * Parses in the default time zone and returns null on any failure, which makes
     * getTimestanpDiff throw.
     */
    public static Timestamp stringToTimestamp(String date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date parsedDate = dateFormat.parse(date);
            return new Timestamp(parsedDate.getTime());
        } catch (Exception e) {
        }
        return null;
    }


    public static int getColor(Context context, int backGold) {
        return ContextCompat.getColor(context, backGold);
    }


    /**
     * Only types named WIFI or MOBILE count; a connected network of any other type leaves the
     * result false.
     */
    public static Boolean getIsActiveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo item : netInfo) {
            if (item.getTypeName().equals("WIFI") && item.isConnected()) {
                haveConnectedWifi = true;
            }
            if (item.getTypeName().equals("MOBILE") && item.isConnected()) {
                haveConnectedMobile = true;
            }
        }
        return haveConnectedWifi || haveConnectedMobile;
    }


    /**
     * Receives the hour and minute forwarded by onTimeSet.
     */
    public interface OnTime_miladi {
        void getTime_miladi(int h, int m);
    }
    public interface getDateMiladi {
        void getDate(String date);
    }


}
