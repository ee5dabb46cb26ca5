package omid.code.item.Tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.sysaren.pages.Base;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import omid.code.item.Models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the component library: null-safe JSON readers for every JsonToClass, text and
 * digit helpers, toasts, the keyboard, and date arithmetic for the countdowns.
 */
public class UsefullAssets {

    //region json ..............................................................................

    /**
     * A missing object or key gives "". A JSON null gives "null", which isTextValid rejects; a
     * nested object or array gives its JSON text.
     */
    public static String FindString(JSONObject jo, String key) {
        if (jo == null)
            return "";
        return jo.optString(key, "");
    }

    /**
     * Reads key, and falls back to the second key when key gives no valid text.
     */
    public static String FindString(JSONObject jo, String key, String secondKey) {
        String s = FindString(jo, key);
        if (!isTextValid(s))
            s = FindString(jo, secondKey);
        return s;
    }

    // matne EditText bedoone fasele haye aval va akhar
    public static String FindString(EditText et) {
        return et.getText().toString().trim();
    }

    /**
     * A missing key or a value that is not a number gives 0. Numeric strings such as "12" are
     * read as numbers.
     */
    public static int FindInt(JSONObject jo, String key) {
        if (jo == null)
            return 0;
        return jo.optInt(key, 0);
    }

    /**
     * true/false and the strings "true"/"false" are read; anything else gives def.
     */
    public static boolean FindBooleanFromJsonObject(JSONObject jo, String key, boolean def) {
        if (jo == null)
            return def;
        return jo.optBoolean(key, def);
    }

    /**
     * A missing key, or a value that is not an object (for example a bare id), gives an empty
     * object, so lookups on it give their defaults.
     */
    public static JSONObject getJSONObject(JSONObject jo, String key) {
        JSONObject o = (jo == null) ? null : jo.optJSONObject(key);
        return (o == null) ? new JSONObject() : o;
    }

    public static JSONArray getJSONArray(JSONObject jo, String key) {
        JSONArray a = (jo == null) ? null : jo.optJSONArray(key);
        return (a == null) ? new JSONArray() : a;
    }

    /**
     * One object per row, keyed by column name, with every value as text. The cursor is closed.
     */
    public static JSONArray cur2Json(Cursor cursor) throws JSONException {
        JSONArray ja = new JSONArray();
        while (cursor.moveToNext()) {
            JSONObject row = new JSONObject();
            for (int i = 0; i < cursor.getColumnCount(); i++)
                row.put(cursor.getColumnName(i), cursor.isNull(i) ? "" : cursor.getString(i));
            ja.put(row);
        }
        cursor.close();
        return ja;
    }

    /**
     * Looks the id up in the loaded stage and field lists. An unknown id gives a new Category
     * that only carries the id, so an empty id gives an empty Id.
     */
    public static Models.Category getCategory(String id) {
        for (Models.Category c : Base.Maghta_Array)
            if (c.Id.equals(id))
                return c;
        for (Models.Category c : Base.Reshte_Array)
            if (c.Id.equals(id))
                return c;
        Models.Category category = new Models.Category();
        category.Id = id;
        return category;
    }
    //endregion

    //region text ..............................................................................

    public static boolean isTextValid(String Msg) {
        return !TextUtils.isEmpty(Msg) && !Msg.equals("null");
    }

    public static boolean isTextValid(EditText et) {
        return isTextValid(FindString(et));
    }

    public static String StringValue(Context context, int id) {
        return context.getResources().getString(id);
    }

    // "1234" -> "۱۲۳۴"
    public static String arabicToDecimalPer(String number) {
        char[] chars = number.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) ('۰' + (chars[i] - '0'));
        }
        return new String(chars);
    }

    // "1234567" -> "1,234,567"
    public static String camma(String number) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(Long.parseLong(number.trim()));
    }

    public static int getRandomNumberInRange(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }
    //endregion

    //region ui ................................................................................

    public static void Toast_Print(Context context, String Msg) {
        Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
    }

    public static void Toast_Print(Context context, int id) {
        Toast.makeText(context, StringValue(context, id), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the keyboard of the focused view. Only an Activity has a focused view, so any other
     * context does nothing.
     */
    public static void CloseKeyboard(Context context) {
        if (!(context instanceof Activity))
            return;
        View view = ((Activity) context).getCurrentFocus();
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Back on the field closes the keyboard and drops the focus; the key still goes on to the
     * page.
     */
    public static void BackEvent(final EditText et) {
        et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                    et.clearFocus();
                }
                return false;
            }
        });
    }

    // shomare ro dar safhe tamas baz mikone
    public static void Call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static int pixelToDP(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }
    //endregion

    //region date ..............................................................................

    /**
     * Server dates are ISO 8601 in UTC, such as "2024-05-01T10:20:30.000Z"; dates without the
     * time part are read too. Text that fits no form gives the current time.
     */
    public static Date ConvertStringToDate(String date) {
        String[] formats = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String f : formats) {
            SimpleDateFormat format = new SimpleDateFormat(f, Locale.US);
            if (f.endsWith("'Z'"))
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(date);
            } catch (ParseException e) {
            }
        }
        return new Date();
    }

    // roozhaye kamel az start ta end
    public static long getDifferenceDays(Date start, Date end) {
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    // saat haye baghimande bad az kam kardane rooz ha
    public static long getDifferenceHour(Date start, Date end, int days) {
        return TimeUnit.MILLISECONDS.toHours(end.getTime() - start.getTime()) - days * 24L;
    }

    public static long getDifferenceMin(Date start, Date end, int days, int hours) {
        return TimeUnit.MILLISECONDS.toMinutes(end.getTime() - start.getTime()) - (days * 24L + hours) * 60L;
    }

    public static long getDifferenceSec(Date start, Date end, int days, int hours, int minutes) {
        return TimeUnit.MILLISECONDS.toSeconds(end.getTime() - start.getTime()) - ((days * 24L + hours) * 60L + minutes) * 60L;
    }

    /**
     * Whole minutes of a duration in milliseconds, as plain digits: the stop dialogs read the text
     * back as minutes.
     */
    public static String LongToMinutes(Long time) {
        return "" + TimeUnit.MILLISECONDS.toMinutes(time);
    }

    // 5400000 -> "01:30:00"
    public static String LongToDay(long time) {
        long hours = TimeUnit.MILLISECONDS.toHours(time);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Hour of day 0 to 23: before noon gives "ق.ظ", from noon on "ب.ظ".
     */
    public static String TimeAM_PM(String hour) {
        return Integer.parseInt(hour.trim()) < 12 ? "ق.ظ" : "ب.ظ";
    }
    //endregion
}
