/*
 * Wraps an inflated number-entry layout: an EditText with a leading icon, a clear button and a
 * sub-text line beneath it. Styled attributes or setTexts supply the messages and bounds. Each
 * text change runs through the TextWatcher, which regroups digits when the splitter is on, hands
 * off to BaseClass.setConvertNumbersFaEn, then calls setUpCheckValidation. That method picks one
 * Enum_EDIT_TEXT_ERRORE state and passes it to setChangeStatus, which recolours the views and sets
 * the public isError flag that check_error reports. Listeners registered through getClearListener
 * and OnGetTextChangeListener are told about clears and about every text change.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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

public class ETV_NUMBER_SHEBA_RIGHT extends FrameLayout {
    private EditText edit_text_number;
    private TextView tvSubText;
    private ImageView imgClear;
    private ImageView img;
    private Drawable drawable_img;
    private Context context;
    private Util_Interfaces.OnClear onclear;
    private Util_Interfaces.OnGetTextChangeListener onGetTextChangeListener;
    /**
     * Used both as the digit-count cap of the typing filter and as the upper bound in isBiggerMax.
     * It stays 0 until the max attribute or setMinMax sets it.
     */
    private int maxNumber = 0;
    private int minNumber = 0;
    /**
     * Only setChangeStatus with SHOW_TEXT_ERROR makes this true, and every other state clears it.
     * It starts true, but init's call with GONE resets it to false before construction ends.
     */
    public boolean isError = true;
    private boolean isFa = true;
    /**
     * Set to true in setUpCheckValidation the first time the field holds text, and never cleared
     * in this class.
     */
    private boolean flag_write = false;
    /**
     * Raised only for the single validation pass inside show_required, so an empty required field
     * is flagged on demand rather than while the user is typing.
     */
    private boolean flag_show_required = false;
    private String value = "";
    private String errorMaxNumber = "";
    private String errorMinNumber = "";
    /**
     * A non-empty message here is what makes the field required; see getIsRequired and
     * isEmptyAndRequired.
     */
    private String errorIsRequired = "";
    private String text_isOk = "";
    private String hint = "";
    private int font = R.font.yekanbakhnoen_regular;

    public ETV_NUMBER_SHEBA_RIGHT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_NUMBER_SHEBA_RIGHT(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_NUMBER_SHEBA_RIGHT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public void getClearListener(Util_Interfaces.OnClear onclear) {
        this.onclear = onclear;
    }

    private void init(AttributeSet attrs) {
        // Clearing first keeps a repeated init from stacking a second copy of the layout.
        removeAllViews();
        inflate(context, R.layout.util_edtv_number_right, this);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_number = findViewById(R.id.edit_text);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_Number_nr, 0, 0);
            if (a.hasValue(R.styleable.EditTextView_Number_nr_errore_minLength)) {
                errorMinLength = a.getString(R.styleable.EditTextView_Number_nr_errore_minLength);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_min)) {
                minNumber = a.getInt(R.styleable.EditTextView_Number_nr_min, 0);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_errore_minNumber)) {
                errorMinNumber = a.getString(R.styleable.EditTextView_Number_nr_errore_minNumber);
            }
            // The max value is used as a digit count. It caps typing through a filter that skips
            // separators, and isBiggerMax compares it against the text length.
            if (a.hasValue(R.styleable.EditTextView_Number_nr_max)) {
                maxNumber = a.getInt(R.styleable.EditTextView_Number_nr_max, 0);
                // The new filter is appended to a copy of the existing array, so filters already
                // set on the EditText by its layout stay in force.
                InputFilter[] editFilters = edit_text_number.getFilters();
                InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
                System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
                newFilters[editFilters.length] = digitCountFilter(maxNumber);
                edit_text_number.setFilters(newFilters);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_maxLength)) {
                maxLength = a.getInt(R.styleable.EditTextView_Number_nr_maxLength, 0);
                if (maxLength > 0) {
                    InputFilter[] editFilters = edit_text_number.getFilters();
                    InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
                    System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
                    // This filter caps raw characters, separators included, unlike the digit
                    // filter above. Both apply when both attributes are set.
                    newFilters[editFilters.length] = new InputFilter.LengthFilter(maxLength);
                    edit_text_number.setFilters(newFilters);
                }
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_minLength)) {
                minLength = a.getInt(R.styleable.EditTextView_Number_nr_minLength, 0);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_spliter)) {
                isSpliter = a.getBoolean(R.styleable.EditTextView_Number_nr_spliter, true);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_errore_maxNumber)) {
                errorMaxNumber = a.getString(R.styleable.EditTextView_Number_nr_errore_maxNumber);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_errore_Required)) {
                errorIsRequired = a.getString(R.styleable.EditTextView_Number_nr_errore_Required);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_isOk)) {
                text_isOk = a.getString(R.styleable.EditTextView_Number_nr_isOk);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_hint)) {
                hint = a.getString(R.styleable.EditTextView_Number_nr_hint);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_drawable)) {
                drawable_img = a.getDrawable(R.styleable.EditTextView_Number_nr_drawable);
            }
            if (a.hasValue(R.styleable.EditTextView_Number_nr_value)) {
                value = a.getString(R.styleable.EditTextView_Number_nr_value);
            }

            // The TypedArray must be recycled once it has been read, and no attribute is read
            // after this point.
            a.recycle();

        }

        // Runs whether or not attrs were given, so the context-only constructor gets a null
        // drawable, an empty hint and the default font.
        img.setImageDrawable(drawable_img);
        BaseClass.setTintImage(img, context.getColor(R.color.util_color_black_icon));
        edit_text_number.setHint(hint);
        edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
        if (!isInEditMode())
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        // Starts in the neutral state with the sub-text hidden. The setText at the end of init
        // then validates the initial value.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityImageClear(false);
                edit_text_number.setText("");
                // The listener is called after the text is cleared, so it always receives an empty
                // string.
                if (onclear != null) onclear.getClear(edit_text_number.getText().toString());
            }
        });
        edit_text_number.addTextChangedListener(new TextWatcher() {
            String oldText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before the edit and handed to BaseClass.setConvertNumbersFaEn
                // after it.
                oldText = edit_text_number.getText().toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isSpliter) {
                    if (edit_text_number.getText().length() > 3) {
                        // Once there are more than three characters, commas and spaces are
                        // stripped and the bare digits are regrouped through
                        // BaseClass.splitNumber.
                        String stringText = edit_text_number.getText().toString().replace(",", "").replace(" ", "");
                        // Detached first so the setText below does not re-enter this watcher.
                        edit_text_number.removeTextChangedListener(this);
                        String current = BaseClass.splitNumber(stringText);
                        edit_text_number.setText(current);
                    }
                }

                BaseClass.setConvertNumbersFaEn(edit_text_number, oldText, this, true);
                // Validation and the change listener both see the text after regrouping and
                // conversion.
                setUpCheckValidation();
                if (onGetTextChangeListener != null)
                    onGetTextChangeListener.getTextChangeListener(edit_text_number.getText().toString());

            }
        });
        edit_text_number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The icon tint follows focus only while the field is empty and not required;
                // otherwise the tint set by validation stays.
                if (!edit_text_number.getText().toString().isEmpty() || getIsRequired()) {
                } else {
                    if (hasFocus) {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                    } else {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                    }
                }
                setUpNumber();
            }
        });
        // setText notifies the watcher, so validation runs once during construction with the
        // initial value.
        edit_text_number.setText(value);

    }

    /**
     * Counts the non-separator characters that remain in dest outside the replaced range
     * dstart..dend. It then walks the incoming source and cuts it at the first digit that would
     * exceed max. Example with max 5: dest "1,234" with the cursor at the end gives kept 4. Typing
     * "56" lets '5' through (kept becomes 5), and '6' returns source.subSequence(start, i), which
     * is "5". Returning null accepts the source unchanged. Commas and spaces are never counted, so
     * the splitter's regrouping is not blocked.
     */
    private InputFilter digitCountFilter(final int max) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int kept = 0;
                for (int i = 0; i < dest.length(); i++) {
                    if (i >= dstart && i < dend) continue;
                    char c = dest.charAt(i);
                    if (c != ',' && c != ' ') kept++;
                }
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c != ',' && c != ' ') {
                        if (kept >= max) return source.subSequence(start, i);
                        kept++;
                    }
                }
                return null;
            }
        };
    }

    public void OnGetTextChangeListener(Util_Interfaces.OnGetTextChangeListener onGetTextChangeListener) {
        this.onGetTextChangeListener = onGetTextChangeListener;
    }

    private void setUpNumber() {

    }

    private void setVisibilitySubText(boolean isShow) {
        if (isShow) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the field does not shift when
            // a message appears.
            tvSubText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Applies the colours and backgrounds for one state; the caller sets tvSubText's text and
     * visibility. GONE and SUCCESS_BLACK differ only in the icon tint.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_errore) {
        switch (enum_edit_text_errore) {
            case GONE:
                isError = false;

                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_textColor_garry));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));


                break;
            case SHOW_TEXT_ERROR:
                isError = true;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));

                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.red));


                break;
            case SHOW_TEXT_SUCCESS:
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));


                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));


                break;
            case SUCCESS_BLACK:
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));


                break;
        }
    }

    public String getText() {
        // Commas inserted by the splitter are not stripped here. The raw text goes through
        // BaseClass.changeNumberStr with false.
        return BaseClass.changeNumberStr(edit_text_number.getText().toString(), false);
    }

    private void setVisibilityImageClear(boolean isShow) {
        if (isShow) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(INVISIBLE);
        }
    }

    public boolean getIsRequired() {
        // Required is inferred from a non-empty errorIsRequired message; there is no separate
        // flag.
        return !(this.errorIsRequired.isEmpty());
    }

    private void setUpCheckValidation() {
        // This length counts separators as well as digits.
        int current_length = Objects.requireNonNull(edit_text_number.getText()).toString().length();
        boolean visible_sub_text = true;
        String str_sub_text = "";
        // Re-applying the drawable and hint here is how setDrawable and setTexts take effect.
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        if (edit_text_number.getText().toString().isEmpty()) {
            img.setAlpha(.5f);
            imgClear.setVisibility(INVISIBLE);
        } else {
            img.setAlpha(1f);
            flag_write = true;
            imgClear.setVisibility(VISIBLE);
        }
        Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_errore;
        // Checks run in a fixed order and the first match wins: forced required error, empty,
        // required, below min, above max, then the success text, then min length. An empty field
        // gets SUCCESS_BLACK with its sub-text visible but empty, unless show_required forced the
        // required error.
        if (flag_show_required && isEmptyAndRequired(current_length)) {
            enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (edit_text_number.getText().toString().isEmpty()) {
            enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        } else if (isEmptyAndRequired(current_length)) {
            enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;

        } else if (isLowerMin()) {
            enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            // Any *** in the message is replaced by the bound, so with minNumber 24, "*** digits"
            // becomes "24 digits".
            str_sub_text = errorMinNumber.replace("***", String.valueOf(minNumber));
        } else if (isBiggerMax()) {
            enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMaxNumber.replace("***", String.valueOf(maxNumber));
        } else {
            // A non-empty text_isOk takes precedence, so the min-length check runs only when no
            // success message is set.
            if (!text_isOk.isEmpty()) {
                enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
                str_sub_text = text_isOk;
            } else if (checkMinLength()) {
                str_sub_text = errorMinLength.replace("***", String.valueOf(minLength));
                enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            } else {
                enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                visible_sub_text = false;

            }
        }
        // The sub-text goes through changeNumberStr with true before display, the opposite flag to
        // the one getText uses.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        // set show
        setVisibilitySubText(visible_sub_text);
        setChangeStatus(enum_edit_text_errore);


    }

    /**
     * Reports the field as short only when a min-length message exists and the field is non-empty.
     * The length includes separators, unlike in isLowerMin.
     */
    private boolean checkMinLength() {
        return !this.errorMinLength.isEmpty() &&
                !edit_text_number.getText().toString().isEmpty() &&
                edit_text_number.getText().length() < minLength;
    }

    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 && !this.errorIsRequired.isEmpty();
    }

    public void setTexts(String value,
                         String hint,
                         String text_isOk,
                         String errorIsRequired,
                         String errorMinNumber,
                         String errorMaxNumber) {
        // The stored messages take effect on the next validation. setText triggers one through the
        // watcher, and the call below runs it again.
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
        // The stored id is read only in init. This call revalidates but does not set a new
        // typeface.
        this.font = font;
        setUpCheckValidation();
    }

    private boolean isLowerMin() {
        // Compares minNumber to the length after commas are removed, so "1,234" counts as 4
        // characters, while spaces are still counted.
        return !edit_text_number.getText().toString().isEmpty() &&
                minNumber > BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false).length() &&
                !errorMinNumber.isEmpty();
    }

    private boolean isBiggerMax() {
        // While maxNumber is still 0, any non-empty text counts as over the limit whenever an
        // errorMaxNumber message is set.
        return !edit_text_number.getText().toString().isEmpty() &&
                maxNumber < BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false).length() &&
                !errorMaxNumber.isEmpty();
    }

    /**
     * Changes the bounds used by validation. The digit filter installed from the max attribute in
     * init keeps its original value.
     */
    public void setMinMax(int min, int max) {
        this.minNumber = min;
        this.maxNumber = max;
        setUpCheckValidation();
    }

    public void setFa(boolean fa) {
        isFa = fa;
        setUpCheckValidation();
    }

    private boolean isSpliter = true;

    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }

    public void show_required() {
        // The flag is lowered again right after this pass, so the required error lasts only until
        // the next text change revalidates.
        flag_show_required = true;
        setUpCheckValidation();
        flag_show_required = false;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable_img = drawable;
        setUpCheckValidation();
    }

    public boolean check_error() {
        // Forces the required check, so an empty required field makes this return true even though
        // typing never flagged it.
        show_required();
        return isError;
    }

    private String errorMinLength = "";
    private int maxLength = 0;
    private int minLength = 0;


    public void setText(String shebaFromPersonInfo) {
        this.edit_text_number.setText(shebaFromPersonInfo);
        // Moves the cursor to the end of the text as it stands after the watcher has run.
        this.edit_text_number.setSelection(this.edit_text_number.getText().length());
    }
}
