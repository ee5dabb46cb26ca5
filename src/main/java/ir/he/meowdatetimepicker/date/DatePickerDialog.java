/*
 * newInstance stores the callback and the starting date in fields, and onCreateView builds the
 * whole dialog in code from three NumberPickers, a header and two text buttons. Any wheel change
 * calls updateDays, which limits the day wheel to the chosen month's length and rewrites the
 * header. Confirm sends the current wheel values to the callback; cancel closes the dialog without
 * calling it. The year range is read only when the view is built, so setYearRange has an effect
 * only if called before the dialog is shown.
 */
package ir.he.meowdatetimepicker.date;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import ir.he.meowdatetimepicker.MeowTypefaceHelper;
import ir.he.meowdatetimepicker.utils.PersianCalendar;
import ir.he.meowdatetimepicker.utils.PersianCalendarUtils;

/**
 * Picks a Persian date with three wheels: year, month and day. The month is zero-based, both in
 * newInstance and in onDateSet: 0 is Farvardin. The day wheel follows the length of the chosen
 * month, and the year wheel spans the year range.
 */
public class DatePickerDialog extends DialogFragment {

    private OnDateSetListener mCallBack;
    private int mYear, mMonth, mDay;
    /**
     * Default year wheel range, used unless setYearRange replaces it.
     */
    private int mMinYear = 1350;
    private int mMaxYear = 1450;

    private NumberPicker yearPicker, monthPicker, dayPicker;
    private TextView header;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mCallBack = callBack;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    public void setYearRange(int startYear, int endYear) {
        mMinYear = startYear;
        mMaxYear = endYear;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dropping the system title leaves the date header as the dialog's only heading.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);

        header = new TextView(getActivity());
        header.setTypeface(MeowTypefaceHelper.getBold());
        header.setTextSize(20);
        header.setGravity(Gravity.CENTER);
        root.addView(header);

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(mMinYear);
        yearPicker.setMaxValue(mMaxYear);
        yearPicker.setWrapSelectorWheel(false);
        // NumberPicker clamps a value outside its range, so a starting year outside the range
        // shows as the nearest bound.
        yearPicker.setValue(mYear);
        monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        // Needs at least 12 names to cover the values 0 to 11.
        monthPicker.setDisplayedValues(PersianCalendar.MONTH_NAMES);
        monthPicker.setValue(mMonth);
        dayPicker = new NumberPicker(getActivity());
        dayPicker.setMinValue(1);
        // read as "9 Mordad 1403": day, month, year
        wheels.addView(dayPicker);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        root.addView(wheels);

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        // The day wheel has the listener too, so turning only the day still refreshes the header.
        dayPicker.setOnValueChangedListener(onChange);
        // The maximum is raised to 31 before the starting day is set, so a day such as 31 is not
        // clipped first; updateDays then lowers it to the month's real length, clamping the value.
        // For example, day 31 in month 6 becomes 30.
        dayPicker.setMaxValue(31);
        dayPicker.setValue(mDay);
        updateDays();

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.END);
        buttons.addView(button("انصراف", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling never calls the callback.
                getDialog().cancel();
            }
        }));
        buttons.addView(button("تایید", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null)
                    mCallBack.onDateSet(DatePickerDialog.this, yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                dismiss();
            }
        }));
        root.addView(buttons);
        return root;
    }

    /**
     * Months 0 to 5 have 31 days, 6 to 10 have 30, and Esfand 29, or 30 in a leap year.
     */
    private void updateDays() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        // Esfand's length is the gap between the day numbers of 1 Farvardin of the next year and 1
        // Esfand of this year, using the same zero-based months as the wheel.
        int days = (month < 11)
                ? (month < 6 ? 31 : 30)
                : (int) (PersianCalendarUtils.persianToJulian(year + 1, 0, 1) - PersianCalendarUtils.persianToJulian(year, 11, 1));
        // Setting the maximum clamps the current day, so the header below reads the
        // already-clamped value.
        dayPicker.setMaxValue(days);
        header.setText(toPersianDigits(dayPicker.getValue() + " " + PersianCalendar.MONTH_NAMES[month] + " " + year));
    }

    private TextView button(String text, View.OnClickListener onClick) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setTypeface(MeowTypefaceHelper.getRegular());
        button.setTextSize(16);
        int pad = dp(12);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(onClick);
        return button;
    }

    private static String toPersianDigits(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) ('۰' + (chars[i] - '0'));
        return new String(chars);
    }

    private int dp(int value) {
        // The cast truncates: at a density of 2.75, 16 dp gives 44 pixels.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }
}
