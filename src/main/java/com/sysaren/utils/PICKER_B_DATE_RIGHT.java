/*
 * Provides a compound date field. It is a FrameLayout that inflates a row holding an icon, a date
 * text and a message line, and it opens a Persian DatePickerDialog when the row is tapped. A
 * picked date goes through setShowDate, which may reject it against today's Shamsi date with a
 * snackbar. An accepted date is stored in static fields shared by every instance, reported to the
 * registered OnSelectedDate listener and written into the text. Every text change runs
 * setUpCheckValidation, which picks a status for setChangeStatus to paint and so sets isError.
 * Callers check a required field with check_error, which validates once with the required flag on.
 */
package com.sysaren.utils;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import ir.he.meowdatetimepicker.date.DatePickerDialog;
import ir.he.meowdatetimepicker.utils.PersianCalendar;

public class PICKER_B_DATE_RIGHT extends FrameLayout {
    private LinearLayout linear_date_picker;
    private TextView tvSubText, txt_date_picker;
    private ImageView img;
    private Context context;
    private Drawable drawable_img;
    /**
     * Static, so every instance shares the last picked date; picking in one picker sets where the
     * next picker of any instance opens. A _year of 0 means nothing has been picked yet.
     */
    private static int _year = 0, _monthOfYear = 0, _dayOfMonth = 0;
    PersianCalendar persianCalendar = new PersianCalendar();
    /**
     * Static, so it holds the dialog of whichever instance was tapped last; each tap replaces it
     * with a newly built dialog.
     */
    static DatePickerDialog studentDatePickerDialog = new DatePickerDialog();
    /**
     * True only after a SHOW_TEXT_ERROR status. back_default and the success statuses clear it,
     * and init calls back_default, so it reads false right after construction despite this
     * initializer.
     */
    public boolean isError = true;
    private String dateTime;
    private Util_Interfaces.OnSelectedDate onSelectedDate;
    /**
     * flag_show_required is true only during the validation pass run by show_required; flag_write
     * turns true once the text is non-empty and nothing resets it.
     */
    private boolean isFa = true, flag_write = false, flag_show_required = false;

    /**
     * Initial text. Attributes never set it, so init shows it empty and only setTexts changes it.
     */
    private String value = "";
    private String errorIsRequired = "";
    private String hint = "";
    private int font = R.font.yekanbakhnoen_regular;
    /**
     * A non-empty error_toast_bigger_now rejects dates before today; error_toast_lower_now is
     * consulted only when that one is empty, and rejects dates after today.
     */
    private String error_toast_bigger_now = "";
    private String error_toast_lower_now = "";

    public PICKER_B_DATE_RIGHT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public PICKER_B_DATE_RIGHT(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public PICKER_B_DATE_RIGHT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public String getText(){

        // Returns the shown date passed back through changeNumberStr with false, the opposite flag
        // from the one used whenever the text is written.
        return BaseClass.changeNumberStr(txt_date_picker.getText().toString(),false);
    }
    private void init(AttributeSet attrs) {

        // Clears children first so the inflated layout is the only content; every view lookup
        // below depends on it.
        removeAllViews();
        inflate(context, R.layout.util_date_picker_right, this);
        tvSubText = findViewById(R.id.tvSubText);
        linear_date_picker = findViewById(R.id.linear_date_picker);
        img = findViewById(R.id.img);
        txt_date_picker = findViewById(R.id.txt_date);
        if (attrs != null) {
            // Attributes are read by position in the Date_picker_r styleable: 0 icon, 1 required
            // message, 2 and 3 the two date-range toasts, 4 hint. Absent ones keep the field
            // defaults.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Date_picker_r, 0, 0);

            if (typedArray.hasValue(0)) {
                drawable_img = typedArray.getDrawable(0);
            }
            if (typedArray.hasValue(4)) {
                hint = typedArray.getString(4);
            }
            if (typedArray.hasValue(1)) {
                errorIsRequired = typedArray.getString(1);
            }
            if (typedArray.hasValue(2)) {
                error_toast_bigger_now = typedArray.getString(2);
            }

            if (typedArray.hasValue(3)){
                error_toast_lower_now = typedArray.getString(3);
            }

            typedArray.recycle();
        }

        img.setImageDrawable(drawable_img);
        back_default();
        // This first setText runs before the watcher is attached, so it triggers no validation.
        txt_date_picker.setText(com.sysaren.deming.BaseClass.changeNumberStr(value, true));
        txt_date_picker.setHint(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));

        txt_date_picker.setTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.util_textColor));
        txt_date_picker.setHintTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.util_textColor_garry));

        // Fonts are loaded only at run time, not in the layout editor preview.
        if (!isInEditMode()) {
            Typeface typeface = ResourcesCompat.getFont(context, font);
            txt_date_picker.setTypeface(typeface);
        }
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);


        txt_date_picker.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every text change, including those from setShowDate and setTexts, re-evaluates
                // the status.
                setUpCheckValidation();
            }
        });


        // The context must be an Activity or this cast throws ClassCastException; the framework
        // manager is captured once here and reused by every click.
        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
        linear_date_picker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fragment already registered under this tag means a dialog is open, so a
                // repeated tap returns without stacking a second one.
                if (fragmentManager.findFragmentByTag("Datepickerdialog") != null) {
                    return;
                }
                // Default to today's Persian date until a date has been picked
                if (_year == 0) {
                    _year = persianCalendar.getPersianYear();
                    _monthOfYear = persianCalendar.getPersianMonth();
                    _dayOfMonth = persianCalendar.getPersianDay();
                }
                // Seeds the dialog with the shared static date; the listener hands the result to
                // setShowDate, which decides whether to accept it.
                studentDatePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                               setShowDate(year,monthOfYear,dayOfMonth);
                            }
                        }, _year, _monthOfYear, _dayOfMonth
                );

                // The upper bound is today's Persian year.
                studentDatePickerDialog.setYearRange(1300, persianCalendar.getPersianYear());
                if (!studentDatePickerDialog.isAdded()) {
                    ResourcesCompat.getFont(context, R.font.yekanbakhnoen_regular);

                    studentDatePickerDialog.show(fragmentManager, "Datepickerdialog");
                }
            }
        });
        // Setting the text again, now that the watcher is attached, runs setUpCheckValidation
        // once, which dims the icon for the empty field.
        txt_date_picker.setText(com.sysaren.deming.BaseClass.changeNumberStr(value, true));
        Log.e("TAG", "init: latest");
    }

    /**
     * INVISIBLE rather than GONE keeps the message line's space, so showing a message does not
     * shift the layout.
     */
    private void setVisibilitySubText(boolean flag) {
        if (flag) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            tvSubText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Paints one status. GONE only resets the tint, background, hint colour and isError, leaving
     * the text colour and message visibility as they were. The other three cases also set isError,
     * to true only for SHOW_TEXT_ERROR.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_change) {
        switch (enum_change) {
            case GONE:
                back_default();
                break;

            case SUCCESS_BLACK:
                isError = false;
                com.sysaren.deming.BaseClass.setTintImage(img, com.sysaren.deming.BaseClass.getColor(context, R.color.util_color_black_icon));
                txt_date_picker.setBackground(context.getDrawable(R.drawable.background_date));
                txt_date_picker.setHintTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.util_textColor));
                txt_date_picker.setTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.util_textColor));
                tvSubText.setVisibility(INVISIBLE);
                break;

            case SHOW_TEXT_SUCCESS:
                isError = false;
                com.sysaren.deming.BaseClass.setTintImage(img, com.sysaren.deming.BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.green_app));
                txt_date_picker.setBackground(context.getDrawable(R.drawable.background_date_ok_value));
                txt_date_picker.setHintTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.util_textColor));

                txt_date_picker.setTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.green_app));
                tvSubText.setVisibility(VISIBLE);
                break;

            case SHOW_TEXT_ERROR:

                isError = true;
                txt_date_picker.setTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.red));
                com.sysaren.deming.BaseClass.setTintImage(img, com.sysaren.deming.BaseClass.getColor(context, R.color.red));
                txt_date_picker.setBackground(context.getDrawable(R.drawable.background_date_error));
                tvSubText.setTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.red));
                tvSubText.setVisibility(VISIBLE);
                txt_date_picker.setHintTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.red));
                break;
        }
    }

    private void back_default() {
        isError = false;
        com.sysaren.deming.BaseClass.setTintImage(img, com.sysaren.deming.BaseClass.getColor(context, R.color.util_color_black_icon));
        txt_date_picker.setBackground(context.getDrawable(R.drawable.background_date));
        txt_date_picker.setHintTextColor(com.sysaren.deming.BaseClass.getColor(context, R.color.util_textColor));
    }

    /**
     * Chooses the status from the current text and dims the icon to half alpha while the text is
     * empty. SHOW_TEXT_ERROR, with errorIsRequired as the message, is chosen only when
     * flag_show_required is set, the text is empty and errorIsRequired is non-empty. Every other
     * case ends as SUCCESS_BLACK with an empty message. Example: a required pass on an empty field
     * with a non-empty message gives red status and isError true. The same field on the next
     * ordinary pass returns to SUCCESS_BLACK.
     */
    private void setUpCheckValidation() {
        int current_length = txt_date_picker.getText().toString().length();
        Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE;
        String str_sub_text = "";
        // Reapplies the icon on each pass; setDrawable relies on this to show a new drawable.
        img.setImageDrawable(drawable_img);
        // Resets the hint from the field on each pass, which is how a hint passed to setTexts is
        // applied.
        txt_date_picker.setHint(hint);
        if (txt_date_picker.getText().toString().isEmpty()) {
            img.setAlpha(0.5f);

        } else {
            img.setAlpha(1.0f);
            flag_write = true;
        }

        if (flag_show_required) {
            if (current_length == 0 && !errorIsRequired.isEmpty()) {
                enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                str_sub_text = errorIsRequired;
            } else if (txt_date_picker.getText().toString().isEmpty()) {
                enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            } else if (current_length == 0 && !errorIsRequired.isEmpty()) {
                enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                str_sub_text = errorIsRequired;
            } else {
                enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            }
        } else {
            if (txt_date_picker.getText().toString().isEmpty()) {
                enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            } else if (current_length == 0 && !errorIsRequired.isEmpty()) {
                enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                str_sub_text = errorIsRequired;
            } else {
                enum_change = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            }
        }
        // The message is set before the status, so SHOW_TEXT_ERROR reveals the new text and
        // SUCCESS_BLACK hides an empty one.
        tvSubText.setText(com.sysaren.deming.BaseClass.changeNumberStr(str_sub_text, true));
        setChangeStatus(enum_change);
    }

    /**
     * Fields are assigned before setText, so the validation that the text change fires already
     * uses the new hint and messages; the explicit call runs it once more.
     */
    public void setTexts(String value, String hint, String errorIsRequired, String error_toast_bigger_now,
                         String error_toast_lower_now) {
        this.error_toast_bigger_now = error_toast_bigger_now;
        this.error_toast_lower_now = error_toast_lower_now;
        this.value = value;
        this.hint = hint;
        this.errorIsRequired = errorIsRequired;
        txt_date_picker.setText(com.sysaren.deming.BaseClass.changeNumberStr(value, true));
        setUpCheckValidation();
    }

    public void setFont(int font) {
        this.font = font;
        if (!isInEditMode()) {
            txt_date_picker.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setUpCheckValidation();
    }

    public void setFa(boolean isFa) {
        this.isFa = isFa;
        setUpCheckValidation();
    }

    /**
     * Re-validates with the required check off, which clears a red state left by show_required.
     */
    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();

    }

    /**
     * Turns the required check on for exactly one validation pass, so the error state lasts only
     * until the next text change re-validates without it.
     */
    public void show_required() {
        flag_show_required = true;
        setUpCheckValidation();
        flag_show_required = false;
    }

    public void setDrawable(Drawable drawable_img) {
        this.drawable_img = drawable_img;
        setUpCheckValidation();
    }

    /**
     * Returns true only when the text is empty and errorIsRequired is non-empty. As a side effect,
     * it paints the error status and message.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }

    /**
     * Registers the single listener told about accepted dates; a later call replaces it.
     */
    public void getSelectDate(Util_Interfaces.OnSelectedDate onSelectedDate) {
        this.onSelectedDate = onSelectedDate;
    }


    /**
     * Either rejects the picked date with a snackbar, leaving the text and the shared date
     * unchanged, or accepts it. Months arrive zero-based, hence monthOfYear + 1 everywhere below.
     */
    private void setShowDate(int year, int monthOfYear, int dayOfMonth) {
        boolean flag_error = false;
        String date_today = com.sysaren.deming.BaseClass.getMiladiToShamsi(com.sysaren.deming.BaseClass.setTimeZone_toLocal("" + com.sysaren.deming.BaseClass.getDateTimeLocalGTM()));
        // Dates are compared as yyyyMMdd numbers against today's Shamsi date
        if (!error_toast_bigger_now.isEmpty()){
            // Example: year 1402, monthOfYear 5, day 9 becomes 14020609. With today reading
            // 14020701 once the slashes are removed, the pick is earlier and is rejected. A date
            // equal to today passes both checks.
            if(Long.parseLong(year + com.sysaren.deming.BaseClass.getNumber0_9("" + (monthOfYear + 1)) + com.sysaren.deming.BaseClass.getNumber0_9("" + dayOfMonth)) < Long.parseLong(date_today.replace("/",""))){
                showToast(error_toast_bigger_now);
                flag_error = true;
            }
        }else if (!error_toast_lower_now.isEmpty()){
            if(Long.parseLong(year + com.sysaren.deming.BaseClass.getNumber0_9("" + (monthOfYear + 1)) + com.sysaren.deming.BaseClass.getNumber0_9("" + dayOfMonth)) > Long.parseLong(date_today.replace("/",""))){
                showToast(error_toast_lower_now);
                flag_error = true;
            }
        }


        // On acceptance the status is reset before the text changes. The listener gets the
        // slash-joined date before setText runs, so calling getText inside it still returns the
        // previous date.
        if (!flag_error){
            isError = false;
            tvSubText.setText(com.sysaren.deming.BaseClass.changeNumberStr("", true));
            setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK);
            _year = year;
            _monthOfYear = monthOfYear;
            _dayOfMonth = dayOfMonth;
            if (onSelectedDate != null) {
                onSelectedDate.getSelectedDate(_year + "/" + com.sysaren.deming.BaseClass.getNumber0_9("" + (monthOfYear + 1)) + "/" + com.sysaren.deming.BaseClass.getNumber0_9("" + _dayOfMonth));
            }
            // This setText fires the watcher, which re-validates and, with the text now non-empty,
            // keeps SUCCESS_BLACK and full icon alpha.
            txt_date_picker.setText(com.sysaren.deming.BaseClass.changeNumberStr(_year + "/" + com.sysaren.deming.BaseClass.getNumber0_9("" + (monthOfYear + 1)) + "/" + com.sysaren.deming.BaseClass.getNumber0_9("" + _dayOfMonth), true));
        }
    }

    /**
     * Shows the message as a snackbar attached to this view's root view, through AppController.
     */
    private void showToast(String message){
        AppController.showSnack(context,getRootView(),message);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The dialog reference is static, so detaching any instance clears it for all of them.
        studentDatePickerDialog = null;
    }
}
