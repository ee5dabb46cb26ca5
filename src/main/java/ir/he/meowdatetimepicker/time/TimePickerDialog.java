/*
 * Shows a DialogFragment built in code: a RadialPickerLayout seeded with the time from
 * newInstance, then a right-aligned row of two text buttons. The first button cancels the dialog,
 * which goes through onCancel to the optional cancel listener. The second passes the picker's
 * hours and minutes to the OnTimeSetListener and then dismisses. setThemeDark only has effect if
 * it is called before onCreate, which reads it once to pick the dialog style.
 */
package ir.he.meowdatetimepicker.time;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.he.meowdatetimepicker.MeowTypefaceHelper;

/**
 * Picks an hour and a minute on a clock, starting at the time given to newInstance. Confirming
 * reports the hour as 0 to 23; cancelling, by the button or by leaving the dialog, calls the
 * cancel listener instead.
 */
public class TimePickerDialog extends DialogFragment {

    private OnTimeSetListener mCallback;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private int mInitialHourOfDay, mInitialMinute;
    private boolean mIs24HourMode;
    private boolean mThemeDark = false;

    public TimePickerDialog() {
    }

    /**
     * The values are kept only in fields and are handed to the picker when the view is created.
     */
    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mCallback = callback;
        dialog.mInitialHourOfDay = hourOfDay;
        dialog.mInitialMinute = minute;
        dialog.mIs24HourMode = is24HourMode;
        return dialog;
    }

    public void setThemeDark(boolean dark) {
        mThemeDark = dark;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title bar, and the dark flag picks between the
        // device-default dark and light dialog themes.
        setStyle(STYLE_NO_TITLE, mThemeDark ? android.R.style.Theme_DeviceDefault_Dialog : android.R.style.Theme_DeviceDefault_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        final RadialPickerLayout picker = new RadialPickerLayout(getActivity());
        picker.setTime(mInitialHourOfDay, mInitialMinute, mIs24HourMode);
        root.addView(picker);

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.END);
        buttons.addView(button("انصراف", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel(), unlike dismiss(), makes the fragment's onCancel run, so the cancel
                // listener is told.
                getDialog().cancel();
            }
        }));
        buttons.addView(button("تایید", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with none set, confirming just closes the dialog.
                // dismiss() does not reach onCancel, so the cancel listener stays silent on this
                // path.
                if (mCallback != null)
                    mCallback.onTimeSet(picker, picker.getHours(), picker.getMinutes());
                dismiss();
            }
        }));
        root.addView(buttons);
        return root;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Also runs when the dialog is left with the back key, not only through the cancel button.
        super.onCancel(dialog);
        if (mOnCancelListener != null)
            mOnCancelListener.onCancel(dialog);
    }

    private TextView button(String text, View.OnClickListener onClick) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setTypeface(MeowTypefaceHelper.getRegular());
        button.setTextSize(16);
        // 12 dp is turned into pixels by the screen density and truncated to an int; for example,
        // density 2.75 gives 33 px on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(onClick);
        return button;
    }

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }
}
