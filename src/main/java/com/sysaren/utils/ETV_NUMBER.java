/*
 * A numeric input row built as a FrameLayout inflates an icon, an EditText, a clear button and a
 * sub-text line, then re-validates the typed number after every edit. Hint, messages, limits, icon
 * and initial value come from XML attributes or from the public setters. The text watcher regroups
 * the digits, converts numerals through BaseClass, and calls setUpCheckValidation. That method
 * picks a status and message, and setChangeStatus applies the matching colors and backgrounds. The
 * last verdict is kept in isError, which check_error returns after forcing a one-off required
 * check.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.util.Objects;

public class ETV_NUMBER extends FrameLayout {
    private boolean flag_show_required = false;
    private EditText edit_text_number;
    /**
     * Starts true, but each constructor runs init, which calls setChangeStatus(GONE) and sets it
     * to false; only the SHOW_TEXT_ERROR status sets it back to true.
     */
    public boolean isError = true;
    private TextView tvSubText;
    private ImageView img, imgClear;
    private Drawable drawable_img;
    private String value = "";
    private String errorMaxNumber = "";
    private String errorMinNumber = "";
    private String errorIsRequired = "";
    private String text_isOk = "";
    private String hint = "";
    /**
     * Default typeface resource applied in init; setFont replaces it and reapplies it outside the
     * layout editor.
     */
    private int font = R.font.yekanbakhnoen_regular;
    private Context context;

    public ETV_NUMBER(@NonNull Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_NUMBER(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_NUMBER(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Clearing first means init leaves exactly one inflated layout as this view's children,
        // since inflate attaches the layout to this.
        removeAllViews();
        inflate(context, R.layout.util_edtv_number, this);

        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_number = findViewById(R.id.edit_text);

        if (attrs != null) {
            // Attributes are read by raw index 0 to 8, so each index must match the generated
            // order of the EditTextView_Number styleable, or values land in the wrong fields.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_Number, 0, 0);

            if (typedArray.hasValue(6)) {
                // minNumber and maxNumber are declared further down, but their initializers run
                // before the constructor body, so values set here are not reset to 0.
                minNumber = typedArray.getInt(6, 0);
            }
            if (typedArray.hasValue(3)) {
                errorMinNumber = typedArray.getString(3);
            }
            if (typedArray.hasValue(5)) {
                maxNumber = typedArray.getInt(5, 0);
            }
            if (typedArray.hasValue(2)) {
                errorMaxNumber = typedArray.getString(2);
            }
            if (typedArray.hasValue(1)) {
                errorIsRequired = typedArray.getString(1);
            }
            if (typedArray.hasValue(7)) {
                text_isOk = typedArray.getString(7);
            }
            if (typedArray.hasValue(4)) {
                hint = typedArray.getString(4);
            }
            if (typedArray.hasValue(0)) {
                drawable_img = typedArray.getDrawable(0);
            }
            if (typedArray.hasValue(8)) {
                value = typedArray.getString(8);
            }

            // The TypedArray goes back to the system pool and must not be read after this line.
            typedArray.recycle();
        }

        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
        // isInEditMode is true inside the layout preview, where the font is not loaded.
        if (!this.isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        // The row starts neutral with the message hidden until the first validation pass.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, so validation runs again and hides the
                // clear button a second time.
                setVisibilityImageClear(false);
                edit_text_number.setText("");
            }
        });

        edit_text_number.addTextChangedListener(new TextWatcher() {
            // Holds the full text from before each change; it is handed to
            // BaseClass.setConvertNumbersFaEn along with this watcher.
            String oldText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_number.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Regrouping happens only above 3 characters: commas and spaces are stripped, then
                // BaseClass.splitNumber rebuilds the text.
                if (edit_text_number.getText().length() > 3) {
                    String stringText = edit_text_number.getText().toString().replace(",", "").replace(" ", "");
                    // The watcher is removed before the setText below so that setText does not
                    // re-enter afterTextChanged.
                    edit_text_number.removeTextChangedListener(this);
                    String current = BaseClass.splitNumber(stringText);
                    edit_text_number.setText(current);
                }
                BaseClass.setConvertNumbersFaEn(edit_text_number, oldText, this, true);
                setUpCheckValidation();
            }
        });
        edit_text_number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes the icon tint only while the field is empty and not required:
                // black when focused, grey otherwise.
                if (edit_text_number.getText().toString().isEmpty() && !getIsRequired()) {
                    if (hasFocus) {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.black));
                    } else {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.textColorTitleGarry));
                    }
                }
                setUpNumber();
            }
        });
        // The initial value goes through the text watcher, so it is formatted and validated like
        // typed input.
        edit_text_number.setText(value);
    }

    private void setUpNumber() {

    }

    private void setVisibilitySubText(boolean flag) {
        if (flag) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            tvSubText.setVisibility(GONE);
        }
    }


    /**
     * Every case sets isError, the icon tint, the field background and the hint color. GONE and
     * SUCCESS_BLACK differ only in the icon tint, grey versus black. This method never changes the
     * sub-text content or its visibility, only its color in the two SHOW_TEXT cases.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status) {
        switch (status) {
            case GONE:
                isError = false;
                Log.e("TAG", "setChangeStatus:GONE ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.textColorTitleGarry));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;
            case SUCCESS_BLACK:
                isError = false;
                Log.e("TAG", "setChangeStatus:SUCCESS_BLACK ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.black));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;

            case SHOW_TEXT_ERROR:
                isError = true;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_ERROR ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.red));
                break;
            case SHOW_TEXT_SUCCESS:
                isError = false;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_SUCCESS ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                this.tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;
        }
    }

    private boolean flag_write = false;

    private void setVisibilityImageClear(boolean flag) {
        if (flag) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(GONE);
        }
    }

    /**
     * A field counts as required exactly when a non-empty required-error message was supplied.
     */
    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }

    /**
     * Checks run in a fixed order and the first match wins. A forced required check comes first,
     * then an empty field gives the neutral black status, then the min and max limits, then
     * success. Because an empty field stops at the second branch, an empty required field shows an
     * error only while flag_show_required is set. The flag variable stays true, keeping the
     * sub-text visible, in every branch except the last one, even when the message is empty.
     */
    private void setUpCheckValidation() {
        int current_length = Objects.requireNonNull(edit_text_number.getText()).toString().length();
        String str_sub_text = "";
        boolean flag = true;
        Util_Enumes.Enum_EDIT_TEXT_ERRORE status;
        // Reapplying the icon and hint here is how setDrawable and setTexts take effect.
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        if (edit_text_number.getText().toString().isEmpty()) {
            img.setAlpha(0.5f);
            imgClear.setVisibility(GONE);
        } else {
            img.setAlpha(1f);
            flag_write = true;
            imgClear.setVisibility(VISIBLE);
        }

        if (flag_show_required && isEmptyAndRequired(current_length)) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (edit_text_number.getText().toString().isEmpty()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        } else if (isEmptyAndRequired(current_length)) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (isLowerMin()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            // The three-asterisk placeholder is replaced by the limit; for example, a message "at
            // least ***" with minNumber 10 becomes "at least 10".
            str_sub_text = errorMinNumber.replace("***", String.valueOf(minNumber));
        } else if (isBiggerMax()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMaxNumber.replace("***", String.valueOf(maxNumber));
        } else {
            if (!text_isOk.isEmpty()) {
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
                str_sub_text = text_isOk;
            } else {
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                flag = false;
            }
        }

        // The chosen message passes through BaseClass.changeNumberStr before display; an empty
        // message leaves the sub-text blank.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(flag);
        setChangeStatus(status);
    }

    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 && !errorIsRequired.isEmpty();
    }

    /**
     * Replaces all six texts, but the min and max limits stay unchanged. setText runs the watcher,
     * and then validation runs once more directly.
     */
    public void setTexts(String value, String hint, String text_isOk, String errorIsRequired, String errorMinNumber, String errorMaxNumber) {
        this.value = value;
        this.hint = hint;
        this.text_isOk = text_isOk;
        this.errorIsRequired = errorIsRequired;
        this.errorMinNumber = errorMinNumber;
        this.errorMaxNumber = errorMaxNumber;
        edit_text_number.setText(value);
        setUpCheckValidation();
    }

    public void setFont(int font) {
        this.font = font;
        if (!this.isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        // Validation is rerun so the status styling is reapplied after the font change.
        setUpCheckValidation();
    }

    private boolean isLowerMin() {
        Log.e("TAG", "isLowerMin: edit_text_string.getText().toString() = " + edit_text_number.getText().toString());
        // Commas are removed and the digits converted through changeNumberStr before
        // Long.parseLong, which throws NumberFormatException unless the result is an optional sign
        // followed by digits. For example, text "1,500" with minNumber 2000 gives 2000 > 1500, so
        // this returns true. The check is skipped when the field is empty or no min message is
        // set.
        return !edit_text_number.getText().toString().isEmpty() && !errorMinNumber.isEmpty() && minNumber > Long.parseLong(BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false));
    }

    private boolean isBiggerMax() {
        // Mirrors isLowerMin against maxNumber: text "2,500" with maxNumber 2000 returns true, but
        // only if a max message is set.
        return !edit_text_number.getText().toString().isEmpty() && !errorMaxNumber.isEmpty() && maxNumber < Long.parseLong(BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false));
    }

    /**
     * Both limits default to 0 unless they are set from attributes or setMinMax; a limit only
     * applies when its error message is non-empty.
     */
    private int maxNumber = 0;
    private int minNumber = 0;

    /**
     * New limits are checked right away against the current text.
     */
    public void setMinMax(int minNumber, int maxNumber) {
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        setUpCheckValidation();
    }

    private boolean isFa = true;

    public void setFa(boolean fa) {
        isFa = fa;
        setUpCheckValidation();
    }

    /**
     * show_required already clears the flag after its pass, so this mostly just re-validates with
     * normal rules.
     */
    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }

    /**
     * The flag is raised for exactly one validation pass, so an empty required field shows its
     * error now. The next edit goes back to the normal order, where an empty field is neutral.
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
     * Forces the required check, then returns the resulting verdict; for example, an empty
     * required field ends in SHOW_TEXT_ERROR and returns true.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }
}
