/*
 * Shows a tappable time field that opens a time-picker dialog and writes the chosen time back as
 * HH:MM, digits passed through changeNumberStr. It inflates its own layout, reads styled
 * attributes, and on each tap calls BaseClass.getShowTimePicker_fa. onTimeSet then builds dateTime
 * and showDate clamps it against the current time when a toast message is set. Every text change,
 * including those made by the code itself, runs setUpCheckValidation, which picks one of the
 * Enum_EDIT_TEXT_ERRORE states and hands it to setChangeStatus to recolour the views and set
 * isError. The views exist only after init, so every public setter needs the constructor to have
 * finished.
 */
package com.sysaren.utils;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.BaseClass;
import com.sysaren.utils.Util_Enumes.Enum_EDIT_TEXT_ERRORE;

import ir.he.meowdatetimepicker.time.RadialPickerLayout;
import ir.he.meowdatetimepicker.time.TimePickerDialog;

import java.util.Objects;

public class PICKER_TIME extends FrameLayout implements TimePickerDialog.OnTimeSetListener {


    /**
     * Kept for resource lookups, toasts and the Activity cast in init, so the view must be created
     * with an Activity context.
     */
    private Context context;
    /**
     * Empty until the first tap. After that it is a digit string whose characters 8–9 hold the
     * hour and 10–11 the minute, and showDate parses the whole string as a long.
     */
    private String dateTime = "";
    /**
     * Written only by setChangeStatus. init immediately applies GONE, so it reads false until a
     * SHOW_TEXT_ERROR pass.
     */
    public boolean isError = true;
    private TextView tvSubText;
    private ImageView img;
    private TextView txt_time_picker;
    private LinearLayout linear_time_picker;
    private Drawable drawable_img;
    private boolean isFa = true;
    private boolean flag_write = false;
    /**
     * True only for the single validation pass run inside show_required.
     */
    private boolean flag_show_required = false;
    /**
     * Non-empty marks the field as required, and the same text is shown as the error under it.
     */
    private String errorIsRequired = "";

    private String hint = "";
    private int font = R.font.yekanbakhnoen_regular;
    /**
     * Non-empty enables the check in showDate that rejects a time earlier than now.
     */
    private String error_toast_bigger_now = "";
    /**
     * Non-empty enables the check in showDate that rejects a time later than now.
     */
    private String error_toast_lower_now = "";
    /**
     * Zero counts as unset for the initial text. The text is filled only when both hour and minute
     * are positive.
     */
    private int hour = 0;
    private int minute = 0;

    public PICKER_TIME(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public PICKER_TIME(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public PICKER_TIME(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        removeAllViews();
        inflate(context, R.layout.util_time_picker, this);
        tvSubText = findViewById(R.id.tvSubText);
        linear_time_picker = findViewById(R.id.linear_time_picker);
        img = findViewById(R.id.img);
        txt_time_picker = findViewById(R.id.txt_date);

        Boolean toPersian = true;
        if (attrs != null) {
            // Attributes are read by position in the Time_picker styleable array, so reordering
            // that array changes which field each index fills.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Time_picker, 0, 0);

            if (a.hasValue(0)) {
                drawable_img = a.getDrawable(0);
            }
            if (a.hasValue(4)) {
                hint = a.getString(4);
            }
            if (a.hasValue(5)) {
                hour = a.getInt(5, 0);
            }
            if (a.hasValue(6)) {
                minute = a.getInt(6, 0);
            }
            if (a.hasValue(1)) {
                errorIsRequired = a.getString(1);
            }
            if (a.hasValue(2)) {
                error_toast_bigger_now = a.getString(2);
            }
            if (a.hasValue(3)) {
                error_toast_lower_now = a.getString(3);
            }
            // The TypedArray must be recycled once read, and no attribute can be read after this
            // line.
            a.recycle();
        }
        img.setImageDrawable(drawable_img);
        //if reset view
        if (hour > 0 && minute > 0) {
            txt_time_picker.setText(BaseClass.changeNumberStr(BaseClass.getNumber0_9(hour + "") + ":" + BaseClass.getNumber0_9(minute + ""), toPersian));
        }

        txt_time_picker.setHint(BaseClass.changeNumberStr(hint, toPersian));
        txt_time_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
        // Font loading is skipped in the layout editor preview.
        if (!isInEditMode()) {
            Typeface typeface = ResourcesCompat.getFont(context, font);
            txt_time_picker.setTypeface(typeface);
        }
        // Starts in the neutral look, which also sets isError to false.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);

        //activate watcher
        txt_time_picker.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            //check on finish write
            @Override
            public void afterTextChanged(Editable editable) {
                setUpCheckValidation();
            }
        });
        // Taken once at init. The cast throws if context is not an Activity.
        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();

        linear_time_picker.setOnClickListener(new OnClickListener() {
            @SuppressLint({"LogNotTimber", "SetTextI18n"})
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: " + txt_time_picker.getText());
                // The first tap seeds dateTime from the current local time, so the substring calls
                // below always have a prefix to keep.
                if (dateTime.isEmpty()) {
                    dateTime = BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM().toString()) + "";
                }

                // Five characters means the field already holds HH:MM from an earlier pick or from
                // setTexts, so the dialog opens from the stored hour and minute fields.
                if (txt_time_picker.getText().length() == 5) {
                    BaseClass.getShowTimePicker_fa(fragmentManager, PICKER_TIME.this,
                            minute, hour, true);
                    dateTime = dateTime.substring(0, 8) +
                            BaseClass.getNumber0_9(minute + "") +
                            BaseClass.getNumber0_9(hour + "");

                } else {
                    // With no valid time shown, the field is filled with the current time and the
                    // dialog opens at that time.
                    dateTime = BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM().toString()) + "";
                    txt_time_picker.setText(BaseClass.changeNumberStr(
                            dateTime.substring(8, 10) +
                                    ":" + dateTime.substring(10, 12)
                            , isFa));
                    BaseClass.getShowTimePicker_fa(fragmentManager, PICKER_TIME.this,
                            Integer.parseInt(dateTime.substring(10, 12)),
                            Integer.parseInt(dateTime.substring(8, 10)), true);
                }
            }
        });
        //if reset view
        if (hour > 0 && minute > 0) {
            txt_time_picker.setText(BaseClass.changeNumberStr(BaseClass.getNumber0_9(hour + "") + ":" + BaseClass.getNumber0_9(minute + ""), toPersian));
        }
    }


    private void setVisibilitySubText(boolean isVisibility) {
        if (isVisibility) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            tvSubText.setVisibility(GONE);
        }

    }


    /**
     * Only SHOW_TEXT_ERROR sets isError to true. GONE changes neither the text colour nor the
     * sub-text colour, so colours left by an earlier state stay in place.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_errore) {

        switch (enum_edit_text_errore) {
            case GONE:
                isError = false;
                Log.e("TAG", "setChangeStatus:GONE ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.textColorTitleGarry));
                txt_time_picker.setBackground(context.getDrawable(R.drawable.background_btn));
                txt_time_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;

            case SHOW_TEXT_SUCCESS:
                isError = false;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_SUCCESS ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                txt_time_picker.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                txt_time_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                txt_time_picker.setTextColor(BaseClass.getColor(context, R.color.green_app));

                break;
            case SHOW_TEXT_ERROR:
                isError = true;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_ERROR ");
                txt_time_picker.setTextColor(BaseClass.getColor(context, R.color.red));
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                txt_time_picker.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                txt_time_picker.setHintTextColor(BaseClass.getColor(context, R.color.red));

                break;
            case SUCCESS_BLACK:
                isError = false;
                Log.e("TAG", "setChangeStatus:SUCCESS_BLACK ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.black));
                txt_time_picker.setBackground(context.getDrawable(R.drawable.background_btn));
                txt_time_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                txt_time_picker.setTextColor(BaseClass.getColor(context, R.color.black));
                break;
        }

    }

    /**
     * A field counts as required exactly when a required-error message was supplied.
     */
    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }

    /**
     * Because isEmptyAndRequired needs length 0, a non-empty field always ends as SUCCESS_BLACK
     * with the sub-text hidden. An empty field turns SHOW_TEXT_ERROR only while flag_show_required
     * is set and errorIsRequired is non-empty. Otherwise it stays SUCCESS_BLACK with an empty
     * sub-text left visible.
     */
    @SuppressLint("SetTextI18n")
    private void setUpCheckValidation() {
        int current_length = Objects.requireNonNull(txt_time_picker.getText()).toString().length();
        boolean showSubText = true;
        String str_sub_text = "";
        Enum_EDIT_TEXT_ERRORE enum_changeStatus;
        // The drawable and hint are reapplied on every pass, so setDrawable and setFa take effect
        // here rather than in their setters.
        img.setImageDrawable(drawable_img);
        txt_time_picker.setHint(BaseClass.changeNumberStr(hint, isFa));
        //if not write in edit text never
        if (txt_time_picker.getText().toString().isEmpty()) {
            // The icon is dimmed to half opacity while no time is shown.
            img.setAlpha(0.5f);
        } else {
            // in edit write once
            img.setAlpha(1f);
            flag_write = true;
        }
        if (flag_show_required && isEmptyAndRequired(current_length)) {
            str_sub_text = errorIsRequired;
            enum_changeStatus = Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
        } else {
            //black
            if (txt_time_picker.getText().toString().isEmpty()) {
                enum_changeStatus = Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            } else {
                if (isEmptyAndRequired(current_length)) {
                    str_sub_text = errorIsRequired;
                    enum_changeStatus = Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                } else {
                    showSubText = false;
                    enum_changeStatus = Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                }

            }
        }

        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, isFa));
        setVisibilitySubText(showSubText);
        setChangeStatus(enum_changeStatus);


    }

    /**
     * Example: an empty field with errorIsRequired set returns true, and any text or an empty
     * message returns false.
     */
    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 &&
                !errorIsRequired.isEmpty();
    }


    /**
     * hint and errorIsRequired are assigned after the setText call, so the pass triggered by
     * setText still uses the old values. The final setUpCheckValidation call is what applies the
     * new ones.
     */
    public void setTexts(int hour, int minute, String hint, String errorIsRequired,
                         String error_toast_bigger_now,
                         String error_toast_lower_now
    ) {
        this.error_toast_bigger_now = error_toast_bigger_now;
        this.error_toast_lower_now = error_toast_lower_now;
        this.hour = hour;
        this.minute = minute;
        //if reset view
        if (hour > 0 && minute > 0) {
            txt_time_picker.setText(BaseClass.changeNumberStr(BaseClass.getNumber0_9(
                    this.hour + "") + ":" +
                            BaseClass.getNumber0_9(this.minute + ""), isFa));
        }
        this.hint = hint;
        this.errorIsRequired = errorIsRequired;
        setUpCheckValidation();
    }

    /**
     * The new font is applied to the text immediately, except in the layout editor. It is also
     * stored in the font field.
     */
    public void setFont(int font) {
        this.font = font;
        if (!isInEditMode()) {
            txt_time_picker.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setUpCheckValidation();
    }

    public void setFa(boolean fa) {
        isFa = fa;
        setUpCheckValidation();
    }

    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }

    /**
     * The flag is raised for one pass only, so later text changes don't show the required error
     * again until this is called again.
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
     * A forced validation pass decides the result. It returns true only when the field is empty
     * and required.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }


    @SuppressLint("SetTextI18n")
    private void showDate() {
        // Both sides are compared as numbers: dateTime as a long, against the value
        // BaseClass.setTimeZone_toLocal returns for the current time. On rejection dateTime
        // becomes that current value and the toast is shown.
        if (!error_toast_bigger_now.isEmpty()
                && Long.parseLong(dateTime) < BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "")) {
            dateTime = BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "") + "";
            Toast.makeText(context, error_toast_bigger_now, Toast.LENGTH_SHORT).show();
        } else {
            // This check is reached only when the earlier-than-now check did not fire, so at most
            // one toast is shown per pick.
            if (!error_toast_lower_now.isEmpty()
                    && Long.parseLong(dateTime) > BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "")) {
                dateTime = BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "") + "";
                Toast.makeText(context, error_toast_lower_now, Toast.LENGTH_SHORT).show();
            }
        }

        // The hour and minute fields are refreshed from dateTime so the next tap reopens the
        // dialog at this time. Setting the text then triggers validation.
        hour = Integer.parseInt(dateTime.substring(8, 10));
        minute = Integer.parseInt(dateTime.substring(10, 12));
        txt_time_picker.setText(BaseClass.changeNumberStr(

                dateTime.substring(8, 10) +
                        ":" + dateTime.substring(10, 12), isFa));
    }

    /**
     * Keeps the first 8 characters of dateTime, which the tap in onClick always sets first. It
     * appends the hour and minute, each passed through getNumber0_9, then "00", and showDate does
     * the range check.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        dateTime = dateTime.substring(0, 8) +
                BaseClass.getNumber0_9(hourOfDay + "") +
                BaseClass.getNumber0_9(minute + "") + "00";
        showDate();
    }
}
