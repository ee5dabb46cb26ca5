/*
 * Provides a date field view that inflates a layout with an icon, a date text and a sub-text line,
 * and opens a date picker dialog when the row is tapped. The picked day is converted with
 * BaseClass helpers, combined with the current local time of day, limited against "now" when a
 * limit message is set, and written back as text. Each text change runs setUpCheckValidation,
 * which picks a status for setChangeStatus to color the icon, text and background and updates
 * isError. Callers set required and limit messages through XML or setTexts, then call check_error
 * to force the required check and read the result.
 */
package com.sysaren.utils;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.TypedArray;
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

import ir.he.meowdatetimepicker.date.DatePickerDialog;

import java.util.Objects;

public class PICKER_DATE extends FrameLayout implements DatePickerDialog.OnDateSetListener {


    private TextView txt_date_picker;
    private LinearLayout linear_date_picker;
    private TextView tvSubText;
    /**
     * Starts true, but init ends by applying GONE, which sets it false. After that, only the
     * SHOW_TEXT_ERROR status sets it true.
     */
    public boolean isError = true;
    private boolean isFa = true;
    private ImageView img;
    private Drawable drawable_img;


    private boolean flag_write = false;
    private boolean flag_show_required = false;
    /**
     * Holds the initial text from XML or setTexts. Picks from the dialog are written to the text
     * view and not stored here.
     */
    private String value = "";
    /**
     * An empty message means the field is not required. A non-empty one is shown as the sub-text
     * when the field is checked while empty.
     */
    private String errorIsRequired = "";
    private String hint = "";
    private int font = R.font.yekanbakhnoen_regular;


    /**
     * Used for resources and toasts. The click setup in init also casts it to Activity.
     */
    private Context context;


    public PICKER_DATE(Context context) {
        super(context);
        this.context = context;
        init(null);

    }

    public PICKER_DATE(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init(attrs);
    }

    public PICKER_DATE(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init(attrs);
    }


    //////////////////////////////////////////////////////////
    /////////////////////SETUP///////////////////////////////
    //////////////////////////////////////////////////////////

    private void init(AttributeSet attrs) {
        // Clears existing children so a repeated init does not stack a second inflated layout.
        removeAllViews();
        inflate(context, R.layout.util_date_picker, this);

        tvSubText = findViewById(R.id.tvSubText);
        linear_date_picker = findViewById(R.id.linear_date_picker);
        img = findViewById(R.id.img);
        txt_date_picker = findViewById(R.id.txt_date);


        ///////////////////////////////////////////
        ///////////////FROM XML///////////////////
        ///////////////////////////////////////////

        if (attrs != null) {

            // Reads indices 0 to 5 of the Date_picker styleable. Each index is read only when it
            // has a value, so missing attributes keep the field defaults.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Date_picker, 0, 0);


            // drawable_img
            if (typedArray.hasValue(0)) {
                drawable_img = typedArray.getDrawable(0);

            }

            // edittext_hint
            if (typedArray.hasValue(4)) {
                hint = typedArray.getString(4);

            }


            //value
            if (typedArray.hasValue(5)) {
                value = typedArray.getString(5);
            }


            //  errorIsRequired

            if (typedArray.hasValue(1)) {
                errorIsRequired = typedArray.getString(1);

            }

            //  error_toast_bigger_now

            if (typedArray.hasValue(2)) {
                error_toast_bigger_now = typedArray.getString(2);

            }

            //  error_toast_lower_now
            if (typedArray.hasValue(3)) {
                error_toast_lower_now = typedArray.getString(3);

            }


            // TypedArray instances must be recycled after use.
            typedArray.recycle();
        }


        img.setImageDrawable(drawable_img);
        txt_date_picker.setText(BaseClass.changeNumberStr(value, true));
        txt_date_picker.setHint(BaseClass.changeNumberStr(hint, true));
        txt_date_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));


        if (!isInEditMode()) {
            txt_date_picker.setTypeface(ResourcesCompat.getFont(context, font));
        }
        // Starts in the neutral GONE look with no sub-text, so isError is false until validation
        // runs.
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
            public void afterTextChanged(Editable s) {
                setUpCheckValidation();

            }
        });


        // The view must be created with an Activity context, otherwise this cast throws
        // ClassCastException.
        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
        linear_date_picker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: " + txt_date_picker.getText());
                int year_now, month_now, day_now;
                // A 10-character text is treated as a slash-separated date and used to preselect
                // the dialog. For example, "1402/05/09" gives year 1402, month 4 and day 9. The
                // month is lowered by one because onDateSet adds one back.
                if (txt_date_picker.getText().length() == 10) {
                    year_now = Integer.parseInt(BaseClass.changeNumberStr(txt_date_picker.getText().toString().replace(" ", "").split("/")[0], false));
                    month_now = Integer.parseInt(BaseClass.changeNumberStr((Integer.parseInt(txt_date_picker.getText().toString().replace(" ", "").split("/")[1]) - 1) + "", false));
                    day_now = Integer.parseInt(BaseClass.changeNumberStr(txt_date_picker.getText().toString().replace(" ", "").split("/")[2], false));
                } else {
                    // When the text is not a 10-character date, the dialog opens on today. The
                    // text is set to today, which triggers validation, and dateTime is set to the
                    // current local timestamp.
                    Long now = (BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM().toString()));
                    dateTime = now.toString();
                    String time_now_shamsi = BaseClass.getMiladiToShamsi(now);
                    txt_date_picker.setText(BaseClass.changeNumberStr(time_now_shamsi, true));
                    year_now = Integer.parseInt(time_now_shamsi.split("/")[0]);
                    month_now = Integer.parseInt(time_now_shamsi.split("/")[1]) - 1;
                    day_now = Integer.parseInt(time_now_shamsi.split("/")[2]);

                }
                // The dialog calls back to onDateSet on this view.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(PICKER_DATE.this, year_now, month_now, day_now);
                datePickerDialog.show(fragmentManager, "Datepickerdialog");
            }
        });
        // Setting the initial value after the watcher is attached makes the field's state reflect
        // value and errorIsRequired when construction ends.
        txt_date_picker.setText(BaseClass.changeNumberStr(value, true));

    }


    //////////////////////////////////////////////////////////
    /////////////////////FUNCTIONS///////////////////////////
    //////////////////////////////////////////////////////////

    private void setVisibilitySubText(boolean visibility) {
        if (visibility) {
            tvSubText.setVisibility(View.VISIBLE);
        } else {
            tvSubText.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one of four looks. Only SHOW_TEXT_ERROR sets isError to true. GONE leaves the text
     * color unchanged, while the other three set it.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit) {
        switch (enum_edit) {
            case SUCCESS_BLACK: {
                isError = false;
                Log.e("TAG", "setChangeStatus:SUCCESS_BLACK ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.black));
                txt_date_picker.setBackground(context.getDrawable(R.drawable.background_btn));
                txt_date_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                txt_date_picker.setTextColor(BaseClass.getColor(context, R.color.black));

                break;
            }

            case SHOW_TEXT_ERROR: {
                isError = true;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_ERROR ");
                txt_date_picker.setTextColor(BaseClass.getColor(context, R.color.red));
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                txt_date_picker.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                txt_date_picker.setHintTextColor(BaseClass.getColor(context, R.color.red));
                break;
            }

            case SHOW_TEXT_SUCCESS: {
                isError = false;

                Log.e("TAG", "setChangeStatus:SHOW_TEXT_SUCCESS ");

                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));


                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                txt_date_picker.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                txt_date_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                txt_date_picker.setTextColor(BaseClass.getColor(context, R.color.green_app));


                break;
            }


            case GONE: {
                isError = false;
                Log.e("TAG", "setChangeStatus:GONE ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.textColorTitleGarry));
                txt_date_picker.setBackground(context.getDrawable(R.drawable.background_btn));

                txt_date_picker.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;
            }


        }


    }

    /**
     * Reports the field as required exactly when a required error message is set.
     */
    public boolean getIsRequired() {

        return !errorIsRequired.isEmpty();

    }


    /**
     * Picks one of three outcomes. If show_required is active and the field is empty and required,
     * it shows the error with the required message. If the field is empty otherwise, it uses
     * SUCCESS_BLACK and shows the sub-text with an empty string. If the field has text, it uses
     * SUCCESS_BLACK and hides the sub-text.
     */
    private void setUpCheckValidation() {
        int current_length = Objects.requireNonNull(txt_date_picker.getText()).toString().length();

        boolean flag_show_text = true;
        String str_sub_text = "";
        Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit;


        // Re-applies the icon and hint so that setDrawable and setTexts take effect on the next
        // run.
        img.setImageDrawable(drawable_img);
        txt_date_picker.setHint(hint);
        // The icon is shown at half opacity while no date is present.
        if (txt_date_picker.getText().toString().isEmpty()) {
            img.setAlpha(0.5f);
        } else {
            img.setAlpha(1f);
            flag_write = true;
        }


        if (flag_show_required && isEmptyAndRequired(current_length)) {
            flag_show_text = true;
            enum_edit = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;


        } else if (txt_date_picker.getText().toString().isEmpty()) {
            flag_show_text = true;
            enum_edit = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        } else {


            if (isEmptyAndRequired(current_length)) {
                flag_show_text = true;
                enum_edit = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                str_sub_text = errorIsRequired;
            } else {
                flag_show_text = false;
                enum_edit = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            }


        }


        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(flag_show_text);
        setChangeStatus(enum_edit);
    }

    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 && !errorIsRequired.isEmpty();
    }


    //////////////////////////////////////////////////////////
    /////////////////////FUNCTIONS 2 ///////////////////////////
    //////////////////////////////////////////////////////////


    public void setTexts(String value, String hint, String errorIsRequired, String error_toast_bigger_now, String error_toast_lower_now) {

        this.error_toast_bigger_now = error_toast_bigger_now;
        this.error_toast_lower_now = error_toast_lower_now;
        this.value = value;
        this.hint = hint;
        this.errorIsRequired = errorIsRequired;
        // Setting the text already runs validation through the watcher. The explicit call
        // afterwards also covers the case where the hint, messages or limits changed but the text
        // did not.
        txt_date_picker.setText(BaseClass.changeNumberStr(value, true));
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

    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }


    /**
     * The flag is on only for this single validation pass. Later text changes therefore show the
     * required error again only through another show_required or check_error call.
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
     * Forces the required check and returns its result. An empty required field returns true, and
     * any other state returns false.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }


    //////////////////////////////////////////////////////////
    /////////////////////CHECK VALIDATION////////////////////
    //////////////////////////////////////////////////////////

    private String dateTime;
    private String error_toast_bigger_now = "";
    private String error_toast_lower_now = "";

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The dialog reports a zero-based month, so it is raised by one before conversion.
        monthOfYear++;
        // Joins the processed year, month and day digits into one number and converts it with
        // getShamsiToMiladi. Slashes are then removed from the result.
        String date_convert = BaseClass.getShamsiToMiladi(Long.parseLong(BaseClass.getNumber0_9(year + "") + BaseClass.getNumber0_9(monthOfYear + "") + BaseClass.getNumber0_9(dayOfMonth + "")));
        String time_str = date_convert.replace("/", "");
        // Appends the six characters at positions 8 to 13 of the current local timestamp's digits.
        // This gives dateTime the same layout as the value it is compared with in showDate.
        time_str += (BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM().toString()) + "").substring(8, 14);

        dateTime = time_str;
        showDate();
    }

    private void showDate() {
        // When a "bigger than now" message is set, a pick earlier than now is replaced by now and
        // the message is toasted. The next branch does the same for picks later than now when the
        // "lower than now" message is set. Only one of the two branches can run.
        if (!error_toast_bigger_now.isEmpty() && Long.parseLong(dateTime) < BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "")) {

            dateTime = BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "") + "";
            Toast.makeText(context, error_toast_bigger_now, Toast.LENGTH_SHORT).show();

        } else if (!error_toast_lower_now.isEmpty() && Long.parseLong(dateTime) > BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "")) {
            dateTime = BaseClass.setTimeZone_toLocal(BaseClass.getDateTimeLocalGTM() + "") + "";
            Toast.makeText(context, error_toast_lower_now, Toast.LENGTH_SHORT).show();
        }
        // The possibly clamped timestamp is converted back for display, and setting the text
        // triggers validation.
        String date_shamsi = BaseClass.getMiladiToShamsi(Long.parseLong(dateTime));
        txt_date_picker.setText(BaseClass.changeNumberStr(date_shamsi, true));


    }


}
