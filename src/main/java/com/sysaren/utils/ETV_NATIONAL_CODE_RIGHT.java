/*
 * Builds a labelled text field on a FrameLayout from a layout holding an EditText, an icon, a
 * clear button, a title label and a sub-text line, then reads lengths, messages, hint, icon and a
 * starting value from XML attributes. After BaseClass.setConvertNumbersFaEn, every text change
 * runs setUpCheckValidation, which picks one status and message. setChangeStatus then applies that
 * status's tint, background and colors and sets isError. The public setters change fields and
 * re-run validation, and check_error forces a single required check and returns isError. All view
 * fields are bound in init, so the setters depend on it having run in the constructor.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.util.Objects;

public class ETV_NATIONAL_CODE_RIGHT extends FrameLayout {
    private EditText edit_text_number;
    private ImageView img;
    private TextView tvSubText;
    private ImageView imgClear;
    private TextView tvTitleLbl;
    private int maxLength = 0;
    private int minLength = 0;
    /**
     * Written only by setChangeStatus, where SHOW_TEXT_ERROR alone makes it true; init applies
     * GONE, so the initial true never survives construction.
     */
    public boolean isError = true;
    private boolean isFa = true;
    /**
     * When true, an empty field with a required message becomes an error before any other check;
     * otherwise an empty field is shown as neutral.
     */
    private boolean flag_show_required = false;
    private String value = "";
    private Drawable drawable_img;
    private String errorMaxNumber = "";
    private String errorMinNumber = "";
    /**
     * A non-empty value both marks the field as required (see getIsRequired) and is the message
     * shown for it.
     */
    private String errorIsRequired = "";
    private String text_isOk = "";
    private String hint = "";
    private int font = R.font.yekanbakhnoen_regular;
    private Context context;

    public ETV_NATIONAL_CODE_RIGHT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public ETV_NATIONAL_CODE_RIGHT(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_NATIONAL_CODE_RIGHT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    private void init(AttributeSet attrs) {
        // Clearing first keeps a repeated init from stacking a second copy of the layout inside
        // this view.
        removeAllViews();
        inflate(context, R.layout.util_edtv_national_code_right, this);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_number = findViewById(R.id.edit_text);
        tvTitleLbl = findViewById(R.id.tvTitleLbl);

        if (attrs != null) {
            // The numeric indices are positions in the R.styleable.EditTextView_National_Code_r
            // array, so they follow that array's attribute order.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_National_Code_r, 0, 0);
            // minimum length
            if (typedArray.hasValue(6)) {
                minLength = typedArray.getInt(6, 0);
            }
            // error text for minimum length
            if (typedArray.hasValue(3)) {
                errorMinNumber = typedArray.getString(3);
            }
            // maximum length, also enforced as an input filter
            if (typedArray.hasValue(5)) {
                maxLength = typedArray.getInt(5, 0);
                // Existing filters are copied and the LengthFilter is appended last, e.g. two
                // filters become three, so earlier filters keep working.
                InputFilter[] oldFilters = edit_text_number.getFilters();
                InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
                System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
                newFilters[oldFilters.length] = new InputFilter.LengthFilter(maxLength);
                edit_text_number.setFilters(newFilters);
            }
            // error text for maximum length
            if (typedArray.hasValue(2)) {
                errorMaxNumber = typedArray.getString(2);
            }
            // error text for required value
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
            // Recycling the TypedArray returns it to the system; it must not be read after this.
            typedArray.recycle();
        }
        //************** SET VIEW *******************
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));

        // Font resources are not loaded in the layout editor preview, so the typeface is set only
        // at run time.
        if (!isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);


        // Clearing the text fires the watcher below, so validation, the title label and the clear
        // button update without extra calls.
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityImageClear(false);
                edit_text_number.setText("");
            }
        });
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));
        edit_text_number.addTextChangedListener(new TextWatcher() {
            // Captured before each change and passed to the conversion helper together with this
            // watcher.
            String oldText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_number.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                BaseClass.setConvertNumbersFaEn(edit_text_number, oldText, this, true);
                setUpCheckValidation();
                // INVISIBLE rather than GONE keeps the label's space, so the field does not shift
                // when the first character is typed.
                if (edit_text_number.getText().toString().length() == 0) {
                    tvTitleLbl.setVisibility(INVISIBLE);
                } else {
                    tvTitleLbl.setVisibility(VISIBLE);
                }

            }
        });
        edit_text_number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus tint applies only to an empty optional field; otherwise the tint set
                // by validation is kept.
                if (edit_text_number.getText().toString().isEmpty() && !getIsRequired()) {
                    if (hasFocus) {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                    } else {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                    }
                }
                setUpNumber();
            }
        });
        // Setting the starting value fires the watcher, so a first validation pass runs at the end
        // of construction.
        edit_text_number.setText(value);
    }

    private void setUpNumber() {

    }


    /**
     * Hiding uses INVISIBLE, so the sub-text row keeps its height whether or not a message shows.
     */
    private void setVisibilitySubText(boolean showView) {
        if (showView) {
            tvSubText.setVisibility(View.VISIBLE);
        } else {
            tvSubText.setVisibility(INVISIBLE);
        }
    }


    /**
     * GONE and SUCCESS_BLACK leave the sub-text color as it was; only the success and error cases
     * recolor it.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status) {
        switch (status) {
            case GONE:
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;

            case SHOW_TEXT_SUCCESS:
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            case SHOW_TEXT_ERROR:
                isError = true;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.red));
                break;

            case SUCCESS_BLACK:
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            default:
                break;
        }
    }

    /**
     * Passes false to changeNumberStr, the opposite flag from the one used for displayed labels.
     */
    public String getText() {
        return BaseClass.changeNumberStr(edit_text_number.getText().toString(), false);
    }

    private void setVisibilityImageClear(boolean showView) {
        if (showView) {
            imgClear.setVisibility(View.VISIBLE);
        } else {
            imgClear.setVisibility(View.INVISIBLE);
        }
    }

    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }

    private boolean flag_write = false;

    /**
     * Checks run in a fixed priority: forced required, empty, required, too short, too long,
     * success message, plain. For example, with minLength 10 and a min message "*** digits", the
     * text "12345" stops at the too-short branch and shows "10 digits".
     */
    private void setUpCheckValidation() {
        int current_length = Objects.requireNonNull(edit_text_number.getText()).toString().length();
        boolean show_sub_text = true;
        String str_sub_text = "";
        Util_Enumes.Enum_EDIT_TEXT_ERRORE status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE;
        // Re-applying drawable and hint here is what makes setDrawable and setTexts take visible
        // effect.
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        if (edit_text_number.getText().toString().isEmpty()) {
            img.setAlpha(0.5f);
            imgClear.setVisibility(INVISIBLE);
        } else {
            img.setAlpha(1f);
            flag_write = true;
            imgClear.setVisibility(VISIBLE);
        }
        if (flag_show_required && isEmptyAndRequired(current_length)) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (edit_text_number.getText().toString().isEmpty()) {
            // An empty field without the forced flag is shown neutral, though the sub-text stays
            // visible with empty text.
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            str_sub_text = "";
        } else if (isEmptyAndRequired(current_length)) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (isLowerMin()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            // "***" in the message is replaced by the limit, so a later change through setMinMax
            // shows the new number.
            str_sub_text = errorMinNumber.replace("***", String.valueOf(minLength));
        } else if (isBiggerMax()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMaxNumber.replace("***", String.valueOf(maxLength));
        } else if (!text_isOk.isEmpty()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
            str_sub_text = text_isOk;
        } else {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            // Only this branch hides the sub-text line; the others show it, even with an empty
            // string.
            show_sub_text = false;
            str_sub_text = "";
        }
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(show_sub_text);
        setChangeStatus(status);
    }

    private boolean isEmptyAndRequired(int current_length) {
        if (current_length == 0 && !errorIsRequired.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * setText fires the watcher, which validates once, and the explicit call then validates again
     * with the new messages.
     */
    public void setTexts(String value, String hint, String text_isOk, String errorIsRequired, String errorMinNumber, String errorMaxNumber) {
        this.value = value;
        this.hint = hint;
        this.text_isOk = text_isOk;
        this.errorIsRequired = errorIsRequired;
        this.errorMinNumber = errorMinNumber;
        this.errorMaxNumber = errorMaxNumber;
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));
        edit_text_number.setText(value);
        setUpCheckValidation();
    }

    /**
     * Re-validation re-applies the current status after the typeface change.
     */
    public void setFont(int font) {
        this.font = font;
        if (!isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setUpCheckValidation();
    }

    /**
     * Commas are stripped and the text converted before counting, so "1,234" counts as 4
     * characters; a minLength of 5 then fails. No min check happens unless a min message is set.
     */
    private boolean isLowerMin() {
        return !edit_text_number.getText().toString().isEmpty() && minLength > BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false).length() && !errorMinNumber.isEmpty();
    }

    /**
     * Counts like isLowerMin: with maxLength 8, "1,234,567,89" strips to 10 characters and exceeds
     * the limit, provided a max message is set.
     */
    private boolean isBiggerMax() {
        return !edit_text_number.getText().toString().isEmpty() && maxLength < BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false).length() && !errorMaxNumber.isEmpty();
    }

    /**
     * Only the checks use these values; the LengthFilter added in init keeps its original limit.
     */
    public void setMinMax(int min, int max) {
        minLength = min;
        maxLength = max;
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
     * The flag is set for a single pass and then reset, so later typing goes back to the neutral
     * treatment of an empty field.
     */
    public void show_required() {
        flag_show_required = true;
        setUpCheckValidation();
        flag_show_required = false;

    }

    public void setDrawable(Drawable drawable) {
        drawable_img = drawable;
        setUpCheckValidation();
    }

    /**
     * Returns true, for example, for an empty required field or for text shorter than minLength
     * that has a min message.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }


}
