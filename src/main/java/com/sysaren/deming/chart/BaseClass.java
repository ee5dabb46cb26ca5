/*
 * Collects static helpers: digit conversion between ASCII and paired local digits, cursor tracking
 * and thousands grouping for number fields, dialog and margin setup, camera permission checks,
 * yyyyMMddHHmmss time arithmetic and a network check. setConvertNumbersFaEn chains changeNumberStr
 * and getCursore, and getDateTimeLocalGTM relies on getTimeZone returning "+HH:MM". The only
 * instance behavior is onTimeSet, which relays picked times to the shared static listener.
 */
package com.sysaren.deming.chart;

import static android.content.ContentValues.TAG;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
import static androidx.core.app.ActivityCompat.requestPermissions;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.sysaren.Converters;
import com.sysaren.databinding.UtilDialogBinding;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class BaseClass implements TimePickerDialog.OnTimeSetListener {


    public BaseClass() {

    }

    /**
     * Scales Math.random() in [0, 1) by number and shifts it by start, so the result lies in
     * [start, start + number); getRandom(200f, 0f) gives 0 up to just under 200.
     */
    public static float getRandom(float number, float start) {
        //example getRandom(2,0);
        return (float) (Math.random() * number) + start;
    }

    public interface getDateMiladi {
        void getDate(String dateDay);

    }

    /**
     * SRC_IN keeps the image's alpha shape and replaces all its color with colorAccent.
     */
    public static void setTintImage(ImageView img, int colorAccent) {
        img.setColorFilter(colorAccent, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Tints the frame's background drawable, not its children.
     */
    public static void setTintFrm(FrameLayout img, int colorAccent) {
        img.setBackgroundTintList(ColorStateList.valueOf(colorAccent));
    }


    /**
     * Both overloads set cancelability on the builder and on the created dialog, and clear the
     * window background so only the layout's own background shows.
     */
    public static AlertDialog alertDialog(Context context, UtilDialogBinding layout, Boolean setCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(setCancelable);
        builder.setView(layout.getRoot());
        AlertDialog dialog = builder.create();
        dialog.setCancelable(setCancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    public static AlertDialog alertDialog(Context context, int id_layout, Boolean setCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(setCancelable);
        // Inflating with a null parent means the root view's layout params from the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(id_layout, null, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(setCancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Guesses the cursor position after an edit by comparing old and new text character by
     * character, with split("") giving one element per character. If the text shrank, it returns
     * one before the first differing index, or new length minus 2. Equal lengths give new length
     * minus 2. If it grew, it returns the first differing index or old length minus 1. Example:
     * old "123", new "13" returns 0; old "13", new "123" returns 1.
     */
    public static int getCursore(String oldText, String newText) {

        String[] listOldText = oldText.split("");
        String[] listNewText = newText.split("");

        if (listOldText.length > listNewText.length) {

            for (int i = 0; i < listOldText.length; i++) {

                if (i == listNewText.length - 1) {
                    return i - 1;
                } else {
                    if (!Objects.equals(listOldText[i], listNewText[i])) {
                        return i - 1;
                    }
                }
            }


        } else if (listOldText.length >= listNewText.length) {
            return listNewText.length - 2;

        } else {
            for (int i = 0; i < listOldText.length; i++) {

                if (i == listOldText.length - 1) {
                    return i;
                } else {
                    if (!Objects.equals(listNewText[i], listOldText[i])) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Rewrites a field's digits into local digits while trying to keep the cursor in place. The
     * index is computed on ASCII forms of both texts, so a change of script alone is not seen as
     * an edit, and a negative index is clamped to 0. The watcher is detached around setText so
     * this rewrite does not re-fire it. With selectEnd the cursor goes to the end. An empty field
     * is left untouched.
     */
    public static void setConvertNumbersFaEn(EditText Input_money, String oldText, TextWatcher watcher, boolean selectEnd) {
        if (!Input_money.getText().toString().isEmpty()) {
            int index = BaseClass.getCursore(changeNumberStr(oldText, false), changeNumberStr(Input_money.getText().toString(), false));
            if (index < 0) {
                index = 0;
            }
            String stringText = changeNumberStr(Input_money.getText().toString(), true);
            Input_money.removeTextChangedListener(watcher);
            Input_money.setText(stringText);
            Input_money.addTextChangedListener(watcher);
            if (!selectEnd) {
                Input_money.setSelection(index);
            } else {
                Input_money.setSelection(stringText.length());
            }
        }
    }

    /**
     * Puts a comma before every third character counted from the right, walking backwards while c
     * counts the current group. Example: "1234567" gives "1,234,567". The empty element that split
     * returns for "" is skipped, so "" returns "".
     */
    public static String splitNumber(String stringText) {
        String[] s = stringText.split("");
        int c = 1;
        Log.e(TAG, "splitNumber:  stringText= " + stringText);
        Log.e(TAG, "splitNumber:  s= " + s.length);
        StringBuilder result = new StringBuilder();
        for (int i = s.length - 1; i >= 0; i--) {
            if (!s[i].isEmpty()) {
                Log.e(TAG, "splitNumber: s[i] = " + s[i]);
                if (c <= 3) {
                    result.insert(0, s[i]);
                    c++;
                } else {
                    result.insert(0, ",");
                    result.insert(0, s[i]);
                    // The character just placed opens a new group, so the count restarts at 2
                    // rather than 1.
                    c = 2;
                }

            }
        }

        return result.toString();
    }

    public static void setMargin(View view, Context context) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Converts a 10dp right margin and an 11dp bottom margin to pixels for the screen density;
        // left and top stay 0.
        layoutParams.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, context.getResources().getDisplayMetrics()));
        view.setLayoutParams(layoutParams);
    }

    public static void setMarginLastItem(View view, Context context) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Unlike setMargin, this 300 bottom margin is in raw pixels, not dp.
        layoutParams.setMargins(0, 0, 0, 300);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Treats a logo as absent when it is empty or equals one fixed base string with nothing
     * appended; a null argument throws.
     */
    public static boolean isEmptyProfile(String pageLogo) {
        return pageLogo.isEmpty() || pageLogo.equals("https://api.cinema.example/uploads/files/");
    }

    /**
     * Shared by all instances. Nothing assigns it, so onTimeSet does nothing while it is unset.
     */
    static OnTime_en onTimeListener;

    @Override
    public void onTimeSet(TimePicker Input_Time, int hour, int minute) {

        if (onTimeListener != null) {
            onTimeListener.getTime_en(hour, minute);
        }

    }

    public interface OnTime_en {
        void getTime_en(int hour, int minute);

    }

    /**
     * Pattern "Z" formats in the default zone, not the Calendar's GMT zone, giving e.g. "+0330",
     * which the colon insert turns into "+03:30".
     */
    public static String getTimeZone() {
        /* TimeZone: It is like : Iran +03:30 */
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        String timeZone = new SimpleDateFormat("Z").format(mCalendar.getTime());
        return timeZone.substring(0, 3) + ":" + timeZone.substring(3, 5);
    }

    /**
     * Returns the current time as yyyyMMddHHmmss digits in a Long. The device offset from
     * getTimeZone is sign-flipped, e.g. "+03:30" to "-03:30", and used as the formatter's zone ID.
     * The time is formatted in that zone, parsed back with the same formatter, moved three seconds
     * ahead and formatted again. Any failure is printed and 0 is returned.
     */
    public static Long getDateTimeLocalGTM() {
        /* TimeZone: It is like : Iran +03:30 */
        String timeStamp = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        timeStamp = sdf.format(System.currentTimeMillis());
        String localTimeZone = getTimeZone();
        if (localTimeZone.contains("+")) {
            localTimeZone = localTimeZone.replace("+", "-");
        } else {
            localTimeZone = localTimeZone.replace("-", "+");
        }
        sdf.setTimeZone(TimeZone.getTimeZone(localTimeZone));
        String utcTime = sdf.format(System.currentTimeMillis());

        try {
            Date date = sdf.parse(utcTime);
            Calendar cal = Calendar.getInstance();
            assert date != null;
            cal.setTime(date);
            cal.add(Calendar.SECOND, 3);

            String newTime = sdf.format(cal.getTime());
            return Long.valueOf(newTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static void gotoAppInfo(final Activity activity) {
        activity.startActivity(new Intent(ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * Returns 1 when the camera permission is already granted. Otherwise, on API 23+ when the
     * system asks for a rationale, it opens this app's settings page; if not, it requests the
     * permission with code 200, whose answer arrives later in the activity's permission callback.
     * Both paths return 0 at once, before the user answers.
     */
    public static int permissionCamera(Activity activity) {
        String[] PERMISSIONS = {
                permission.CAMERA,
        };
        if (hasPermissions(activity, PERMISSIONS)) {
            return 1;
        } else {
            boolean showRationale = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showRationale = activity.shouldShowRequestPermissionRationale(permission.CAMERA);
            }
            if (showRationale) {
                gotoAppInfo(activity);
            } else {
                requestPermissions(activity, PERMISSIONS, 200);
            }
            return 0;
        }
    }

    /**
     * Same check as permissionCamera without prompting: 1 when granted, 0 otherwise.
     */
    public static int permissionCameraCheck(Activity activity) {
        String[] PERMISSIONS = {
                permission.CAMERA,
        };
        if (hasPermissions(activity, PERMISSIONS)) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Needs every listed permission granted; a null context, a null array or an empty array all
     * count as granted.
     */
    private static Boolean hasPermissions(Context context, String[] permissions) {
        if (context != null && permissions != null) {
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * mChars holds each ASCII digit at an even index and its paired digit right after it, so each
     * step replaces one pair across the whole string. When isFa is true ASCII becomes paired
     * digits, otherwise the reverse; other characters stay as they are, and a null isFa throws
     * when unboxed.
     */
    public static final String changeNumberStr(String text, Boolean isFa) {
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
     * The three overloads all return the language code of the configuration's primary locale, such
     * as "fa", from the resources the argument exposes.
     */
    public static String getLanDevice(FragmentActivity requiredActivity) {
        return requiredActivity.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getLanDevice(Application app) {
        return app.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getLanDevice(Context con) {
        return con.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Pads a single digit with a leading zero, e.g. "7" becomes "07". Strings longer than two
     * characters come back unchanged, and a non-numeric string of one or two characters throws
     * NumberFormatException.
     */
    public static String getNumber0_9(String number) {
        if (number.length() > 2) {
            return number;
        }
        if (Integer.parseInt(number) <= 9) {
            return "0" + number;
        }
        return number;
    }

    /**
     * Reads a 14-digit yyyyMMddHHmmss as GMT and returns the same instant in the default zone, in
     * the same layout. For example, 12:00:00 becomes 15:30:00 for +03:30. Input shorter than 14
     * characters throws, and a failed parse throws IllegalArgumentException carrying the cause.
     */
    public static final Long setTimeZone_toLocal(String dateString) { // dateString= "yyyyMMddHHmmss"
        String dateTime = "" + dateString;
        // Rebuilds the compact digits into the dashed pattern parsed below; any characters past
        // the fourteenth are ignored.
        String x = dateTime.substring(0, 4) + "-" + dateTime.substring(4, 6) + "-" + dateTime.substring(6, 8) + " " + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12) + ":" + dateTime.substring(12, 14);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = df.parse(x);
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
        df.setTimeZone(TimeZone.getDefault());
        String formattedDate = df.format(date);
        // Stripping the separators turns the local time back into plain yyyyMMddHHmmss digits
        // before the Long parse.
        String timezones = formattedDate.replace(":", "").replace("-", "").replace(" ", "");
        return Long.parseLong(timezones);
    }

    /**
     * Returns date1 minus date2 in whole seconds, minutes or hours, selected by value being
     * "second", "minute" or "hours" and truncated toward zero; any other unit yields 999999999.
     * Each input drops its last character before being parsed as yyyyMMddHHmmss. If either parse
     * fails, stringToTimestamp gives null and getTime() throws NullPointerException. Example:
     * inputs 90 seconds apart give 90, 1 or 0.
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
            return milliseconds / 1000 / 60 / 60;
        }
        return 999999999L;
    }

    /**
     * Parses yyyyMMddHHmmss in the default zone; a parse failure is swallowed and null is
     * returned.
     */
    public static Timestamp stringToTimestamp(String date) {
        try {
            DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            Date parsedDate = formatter.parse(date);
            return new java.sql.Timestamp(parsedDate.getTime());
        } catch (Exception e) {
        }
        return null;

    }

    public static int getColor(Context context, int backGold) {
        return ContextCompat.getColor(context, backGold);
    }

    /**
     * Returns true when any network whose type name is "WIFI" or "MOBILE" is connected; other
     * types are ignored.
     */
    public static Boolean getIsActiveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equals("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equals("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }

        return haveConnectedWifi || haveConnectedMobile;


    }


}
