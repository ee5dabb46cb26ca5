/*
 * Gathers static helpers for dates, permissions, digit characters, locale and connectivity.
 * Timestamps travel as 14-digit yyyyMMddHHmmss numbers: getDateTimeLocalGTM produces one,
 * setTimeZone_toLocal shifts it from GMT into the device zone, and the Miladi/Shamsi methods read
 * its first eight digits and call DateConverter to switch calendars. Their results are
 * slash-separated and zero-padded through getNumber0_9. The permission helpers share
 * hasPermissions and either report a grant, open the app's settings page or issue a runtime
 * request. As a time-set listener, the class forwards picked times to a static OnTime_en callback.
 */
package com.sysaren.deming;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.sysaren.alarm.converter.DateConverter;

import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class BaseClass implements TimePickerDialog.OnTimeSetListener {

    /**
     * Math.random is in [0, 1), so the result lies in [length, length + size); for size 10 and
     * length 5, it is at least 5 and below 15.
     */
    public static float getRandom(float size, float length) {
        return (float) (Math.random() * size) + length;
    }

    public static void setTintImage(ImageView image, int colorAccent) {
        // SRC_IN keeps the image's alpha shape but paints every visible pixel in the given color.
        image.setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Chains the date helpers: current time as a 14-digit number, reinterpreted from GMT into the
     * device zone, then its date part converted to a Jalali yyyy/MM/dd string.
     */
    public static String getNow() {
        return BaseClass.getMiladiToShamsi(BaseClass.setTimeZone_toLocal("" + BaseClass.getDateTimeLocalGTM()));
    }

    /**
     * Static, so one callback is shared by every BaseClass instance and read by onTimeSet.
     */
    private static OnTime_en onTimeListener;

    public interface OnTime_en {
        public void getTime_en(int hour, int minute);
    }

    /**
     * Arguments arrive minute before hour but are passed to newInstance as hour, minute. twoD goes
     * through unchanged, the dialog is shown under the fragment tag "time", and the picked time
     * goes to view.
     */
    public static void getShowTimePicker_fa(FragmentManager fm, ir.he.meowdatetimepicker.time.TimePickerDialog.OnTimeSetListener view, int minute, int hour, boolean twoD) {
        PersianCalendar persianCalendar = new PersianCalendar(Calendar.getInstance().getTimeInMillis());
        persianCalendar.setTimeZone(TimeZone.getDefault());
        ir.he.meowdatetimepicker.time.TimePickerDialog tpd = ir.he.meowdatetimepicker.time.TimePickerDialog.newInstance(view, hour, minute, twoD);
        tpd.show(fm, "time");
    }

    /**
     * Reads digits 0-4, 4-6 and 6-8 as year, month and day, so the number needs at least eight
     * digits. Each value DateConverter returns is zero-padded and joined with slashes.
     */
    public static String getShamsiToMiladi(Long dateTime_in) {
        String dateTime = dateTime_in.toString();
        int s[] = DateConverter.jalali_to_gregorian(Integer.parseInt(dateTime.substring(0, 4)), Integer.parseInt(dateTime.substring(4, 6)), Integer.parseInt(dateTime.substring(6, 8)));

        return getNumber0_9(s[0] + "") + "/" + getNumber0_9(s[1] + "") + "/" + getNumber0_9(s[2] + "");

    }

    public static String getMiladiToShamsiT(String dateTime_in) {

        // Flattens an ISO-like text into digits, padding each field so positions line up. For
        // example, "2023-5-07T14:03:09.123" becomes 20230507140309, and the fraction after the dot
        // is dropped.
        Long dateTimeDigits = Long.parseLong(dateTime_in.split("T")[0].split("-")[0] + getNumber0_9(dateTime_in.split("T")[0].split("-")[1]) + getNumber0_9(dateTime_in.split("T")[0].split("-")[2]) + getNumber0_9(dateTime_in.split("T")[1].split(":")[0]) + getNumber0_9(dateTime_in.split("T")[1].split(":")[1]) + getNumber0_9(dateTime_in.split("T")[1].split(":")[2].split("\\.")[0]));
        String dateTime = dateTimeDigits.toString();
        // Only the first eight digits, the date, reach the converter; the time digits are ignored.
        int s[] = DateConverter.gregorian_to_jalali(Integer.parseInt(dateTime.substring(0, 4)), Integer.parseInt(dateTime.substring(4, 6)), Integer.parseInt(dateTime.substring(6, 8)));
        return getNumber0_9(s[0] + "") + "/" + getNumber0_9(s[1] + "") + "/" + getNumber0_9(s[2] + "");

    }

    public static String getMiladiToShamsi(Long dateTime_in) {
        String dateTime = dateTime_in.toString();
        // For 20230507140309, year 2023, month 5 and day 7 are passed to the converter.
        int s[] = DateConverter.gregorian_to_jalali(Integer.parseInt(dateTime.substring(0, 4)), Integer.parseInt(dateTime.substring(4, 6)), Integer.parseInt(dateTime.substring(6, 8)));
        return getNumber0_9(s[0] + "") + "/" + getNumber0_9(s[1] + "") + "/" + getNumber0_9(s[2] + "");
    }


    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Skips silently when no callback has been set.
        if (onTimeListener != null) {
            onTimeListener.getTime_en(hourOfDay, minute);
        }
    }

    public static String getTimeZone() {
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // SimpleDateFormat formats in its own zone, the device default, not the calendar's. A
        // device offset of +0330 thus becomes "+03:30"; the string must have at least five
        // characters.
        @SuppressLint("SimpleDateFormat") String strDate = new SimpleDateFormat("Z").format(mCalendar.getTime());
        return strDate.substring(0, 3) + ":" + strDate.substring(3, 5);
    }

    public static Long getDateTimeLocalGTM() {

        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.getDefault());
        formatter.format(System.currentTimeMillis());
        String time = getTimeZone();
        // The offset sign is flipped before it becomes the formatter's zone id, so "+03:30"
        // becomes "-03:30".
        if (time.contains("+")) {
            time = time.replace("+", "-");
        } else {
            time = time.replace("-", "+");
        }
        formatter.setTimeZone(TimeZone.getTimeZone(time));
        String utcTime = formatter.format(System.currentTimeMillis());
        try {
            // The formatted time is parsed back with the same formatter, moved forward three
            // seconds and reformatted. For example, 20230507140309 becomes 20230507140312.
            Date date = formatter.parse(utcTime);
            Calendar cal = Calendar.getInstance();
            if (date == null) {
                throw new AssertionError();
            }
            cal.setTime(date);
            cal.add(Calendar.SECOND, 3);
            String newTime = formatter.format(cal.getTime());
            return Long.valueOf(newTime);
        } catch (Exception e) {
            // Any parse or format error yields 0L instead of a 14-digit value.
            e.printStackTrace();
            return 0L;
        }

    }


    public static void gotoAppInfo(Activity activity) {
        activity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
    }


    /**
     * Returns 1 only when the permission is already granted. It returns 0 after launching either
     * the settings page or a request; the request's outcome arrives later through the activity's
     * result callback.
     */
    public static int permissionPhoneState(Activity activity) {
        int result = 0;
        String[] PERMISSIONS = {
                Manifest.permission.READ_PHONE_STATE
        };
        if (hasPermissions(activity, PERMISSIONS)) {
            result = 1;
        } else {
            boolean showRationale = false;
            // Below API 23 the rationale check is not called, so showRationale stays false and a
            // request is issued.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            }

            if (showRationale) {
                gotoAppInfo(activity);
            } else {
                // 500 is the request code the activity's permission-result callback receives for
                // this request.
                ActivityCompat.requestPermissions(
                        activity, PERMISSIONS, 500);
            }
        }
        return result;
    }

    public static int permissionCamera(Activity activity) {
        int result = 0;
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA
        };
        if (hasPermissions(activity, PERMISSIONS)) {
            result = 1;
        } else {
            boolean showRationale = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            }

            if (showRationale) {
                gotoAppInfo(activity);
            } else {
                // This request is reported back under request code 200.
                ActivityCompat.requestPermissions(
                        activity, PERMISSIONS, 200);
            }
        }
        return result;
    }

    /**
     * Unlike permissionCamera, only checks the grant and never prompts or opens settings.
     */
    public static int permissionCameraCheck(Activity activity) {
        int result = 0;
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA
        };
        if (hasPermissions(activity, PERMISSIONS)) {
            result = 1;
        }
        return result;
    }

    private static Boolean hasPermissions(Context context, String... permissions) {
        // A null context, a null array or an empty array all fall through to true.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final String changeNumberStr(String text, Boolean isFa/*true en-> fa    false fa-> en*/) {
        String strNew = text;
        // Each even index holds an ASCII digit and the next index holds the character it is paired
        // with.
        String[] mChars = new String[]{"0", "۰", "1", "۱", "2", "۲", "3", "۳", "4", "۴", "5", "۵", "6", "۶", "7", "۷", "8", "۸", "9", "۹",};
        if (isFa) {
            // Steps by two over pairs, replacing every occurrence of one member of each pair with
            // the other, in the direction set by isFa.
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

    public static String getLanDevice(FragmentActivity requiredActivity) {
        return requiredActivity.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getLanDevice(Application app) {
        return app.getResources().getConfiguration().locale.getLanguage();
    }
    public static String getLanDevice(Context con) {
        return con.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getNumber0_9(String str) {
        // Strings longer than two characters are returned without parsing, so "123" stays "123".
        // Shorter ones must be numeric: "7" gives "07" and "12" stays "12".
        if (str.length() > 2) {
            return str;
        }
        if (Integer.parseInt(str) <= 9) {
            return "0" + str;
        } else {
            return str;
        }
    }

    public static String getMiladi(Long dateTime_in) {
        String dateTime = dateTime_in.toString();
        Calendar realDate = Calendar.getInstance(TimeZone.getDefault());
        // Clearing first leaves seconds and milliseconds at zero, since set fills only year
        // through minute.
        realDate.clear();
        realDate.set(Integer.parseInt(dateTime.substring(0, 4)),
                Integer.parseInt(dateTime.substring(4, 6)) - 1,
                Integer.parseInt(dateTime.substring(6, 8)),
                Integer.parseInt(dateTime.substring(8, 10)),
                Integer.parseInt(dateTime.substring(10, 12)));

        // Fields are not padded, so 202305071403 gives "2023/5/7".
        return (realDate.get(Calendar.YEAR) + "/" + (realDate.get(Calendar.MONTH) + 1) + "/" + realDate.get(Calendar.DAY_OF_MONTH));
    }


    public static final Long setTimeZone_toLocal(String str) {
        String dateTime = "" + str;
        // Needs at least 14 characters; they are regrouped into yyyy-MM-dd HH:mm:ss for parsing.
        String x = dateTime.substring(0, 4) + "-" + dateTime.substring(4, 6) + "-" + dateTime.substring(6, 8) + " " + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12) + ":" + dateTime.substring(12, 14);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The digits are parsed as GMT and then formatted in the device zone. On a +03:30 device,
        // 20230507140309 becomes 20230507173309.
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = df.parse(x);
        } catch (Exception ignored) {
        }
        df.setTimeZone(TimeZone.getDefault());
        String formattedDate = df.format(date);
        // Removing the separators turns the formatted text back into a 14-digit number.
        formattedDate = formattedDate.replace(":", "");
        formattedDate = formattedDate.replace("-", "");
        formattedDate = formattedDate.replace(" ", "");

        return Long.parseLong(formattedDate);

    }

    public static Long getTimestanpDiff(String date1, String date2, String valueName) {


        // Drops the last character of each string before parsing. Both must then parse as
        // yyyyMMddHHmmss, since stringToTimestamp returns null on failure and getTime is called
        // directly.
        Timestamp date_1 = BaseClass.stringToTimestamp(date1.substring(0, date1.length() - 1));
        Timestamp date_2 = BaseClass.stringToTimestamp(date2.substring(0, date2.length() - 1));

        // Positive when date1 is later than date2.
        long milliseconds = date_1.getTime() - date_2.getTime();


        if (valueName.equals("second")) {
            // Integer division truncates, so 90 seconds apart gives 90 for "second" and 1 for
            // "minute".
            return milliseconds / 1000;
        } else if (valueName.equals("minute")) {
            return (milliseconds / 1000) / 60;
        } else if (valueName.equals("hours")) {
            return (milliseconds / 1000) / 3600;
        } else {
            // Any other unit name, including "hour", yields 999999999.
            return new Long(999999999);
        }


    }

    public static Timestamp stringToTimestamp(String date) {

        Date parsedDate;
        try {
            // Parsing errors are swallowed here, and null is returned instead.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            parsedDate = dateFormat.parse(date);
            return new Timestamp(parsedDate.getTime());
        } catch (Exception ignored) {

        }

        return null;
    }




    public static String getNewUUID() {
        return UUID.randomUUID().toString();
    }


    public static int getColor(Context context, int backGold) {
        return ContextCompat.getColor(context, backGold);
    }

    public static Boolean getIsActiveNetworkConnection(Context context) {
        ConnectivityManager  cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks every network the manager reports; only type names "WIFI" and "MOBILE" count, and
        // either one connected is enough for true.
        NetworkInfo netInfo[] = cm.getAllNetworkInfo();
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        for (int i = 0; i < netInfo.length; i++) {
            NetworkInfo item = netInfo[i];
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
     * Callback carrying a network-availability result.
     */
    interface getNet {
        public void netIs(Boolean isNet);
    }

    /**
     * Callback delivering a Gregorian date as text.
     */
    public interface getDateMiladi {
        public void getDate(String date);
    }


}
