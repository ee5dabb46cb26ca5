/*
 * A numeric input field built as a FrameLayout. It inflates a layout holding an EditText, an icon,
 * a clear button, a title label and a sub-text line, then reads its limits and messages from XML
 * attributes or from setters. Every text change regroups the digits with separators and converts
 * them through BaseClass. It then re-runs one validation pass, setUpCheckValidation, which picks a
 * single state and passes it to setChangeStatus to restyle the icon, background and colours.
 * Callers read the cleaned value through getText and the error state through check_error.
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

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.math.BigInteger;
import java.util.Objects;

public class ETV_NUMBER_RIGHT extends FrameLayout {
    public EditText edit_text_number;
    /**
     * Bounds checked by isLowerMin and isBiggerMax, compared as BigInteger against the typed
     * value; both start at 0 until set by XML or setMinMax.
     */
    public int maxNumber = 0;
    public int minNumber = 0;
    /**
     * Starts true, but init ends by calling setChangeStatus(GONE), which resets it to false;
     * afterwards only setChangeStatus writes it.
     */
    public boolean isError = true;
    private boolean isFa = true;
    private boolean flag_write = false;
    /**
     * Set only for the single validation pass inside show_required, so the required error is shown
     * on demand rather than while the user is still typing.
     */
    private boolean flag_show_required = false;
    private String value = "";
    /**
     * Each error text may contain "***", which validation replaces with the matching limit; an
     * empty text disables that check.
     */
    private String errorMaxNumber = "";
    private String errorMinNumber = "";
    /**
     * A non-empty message is also what marks the field as required (see getIsRequired and
     * isEmptyAndRequired).
     */
    private String errorIsRequired = "";
    private String text_isOk = "";
    private String hint = "";
    private ImageView img, imgClear;
    private int font = R.font.yekanbakhnoen_regular;
    private Drawable drawable_img;
    private TextView tvSubText, tvTitleLbl;
    private int maxLength = 0, minLength = 0;
    /**
     * When false, afterTextChanged skips the regrouping with separators.
     */
    private boolean isSpliter = true;
    private String errorMinLength = "";
    private Context context;
    private Util_Interfaces.OnGetTextChangeListener onGetTextChangeListener;
    public ETV_NUMBER_RIGHT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_NUMBER_RIGHT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_NUMBER_RIGHT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Runs from every constructor. It builds the views, applies attributes, wires the listeners,
     * and sets the initial text last so the watcher formats and validates it.
     */
    private void init(@Nullable AttributeSet set) {
        removeAllViews();
        inflate(context, R.layout.util_edtv_number_right, this);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_number = findViewById(R.id.edit_text);
        tvTitleLbl = findViewById(R.id.tvTitleLbl);
        // The one-argument constructor passes null, so every field keeps its declared default.
        if (set != null) {
            TypedArray a = getContext().obtainStyledAttributes(set, R.styleable.EditTextView_Number_nr, 0, 0);


            // Indices are positions in the EditTextView_Number_nr styleable, so they must follow
            // the declaration order of that attribute set.
            if (a.hasValue(3)) {
                errorMinLength = a.getString(3);
            }

            if (a.hasValue(9)) {
                minNumber = a.getInt(9, 0);
            }
            if (a.hasValue(4)) {
                errorMinNumber = a.getString(4);
            }
            if (a.hasValue(7)) {
                maxNumber = a.getInt(7, 0);
                // Copying the current filters into a larger array appends the length limit instead
                // of replacing filters already set on the EditText.
                InputFilter[] editFilters = edit_text_number.getFilters();
                InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
                System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
                newFilters[editFilters.length] = new InputFilter.LengthFilter(maxNumber);
                edit_text_number.setFilters(newFilters);
            }

            if (a.hasValue(6)) {
                maxLength = a.getInt(6, 0);
                // A maxLength of zero or less adds no filter.
                if(maxLength>0) {
                    InputFilter[] editFilters = edit_text_number.getFilters();
                    InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
                    System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
                    newFilters[editFilters.length] = new InputFilter.LengthFilter(maxLength);
                    edit_text_number.setFilters(newFilters);
                }
            }
            if (a.hasValue(8)) {
                minLength = a.getInt(8, 0);
            }

            if (a.hasValue(10)) {
                isSpliter = a.getBoolean(10, true);
            }

            if (a.hasValue(2)) {
                errorMaxNumber = a.getString(2);
            }

            if (a.hasValue(1)) {
                errorIsRequired = a.getString(1);
            }

            if (a.hasValue(11)) {
                text_isOk = a.getString(11);
            }

            if (a.hasValue(5)) {
                hint = a.getString(5);
            }


            if (a.hasValue(0)) {
                drawable_img = a.getDrawable(0);
            }
            if (a.hasValue(12)) {
                value = a.getString(12);
            }
            a.recycle();
        }
        // Applied after the attribute block so the defaults take effect when no attributes were
        // given.
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        edit_text_number.setHintTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
        if (!isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);
        // The hint doubles as the floating title text, converted through changeNumberStr.
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint,true));

        // Clearing sets empty text, which fires the watcher below and revalidates the field.
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityImageClear(false);
                edit_text_number.setText("");
            }
        });
        edit_text_number.addTextChangedListener(new TextWatcher() {
            // Captured before each edit and handed to BaseClass.setConvertNumbersFaEn together
            // with this watcher.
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
                // Re-group the digits with thousands separators
                if (isSpliter) {
                    // For example, "1234" exceeds three characters and is regrouped, while "123"
                    // is left as is. Text that already holds a comma is always regrouped, so
                    // deleting back to "1,23" is normalised again.
                    if (edit_text_number.getText().length() > 3 || edit_text_number.getText().toString().contains(",")) {
                        String stringText = edit_text_number.getText().toString().replace(",", "").replace(" ", "");
                        // Detaching first keeps the setText below from re-entering this watcher
                        // recursively.
                        edit_text_number.removeTextChangedListener(this);
                        String current = BaseClass.splitNumber(stringText);
                        edit_text_number.setText(current);
                    }
                }
                BaseClass.setConvertNumbersFaEn(edit_text_number, oldText, this, true);
                // Validation runs after formatting, so the limit checks see the final text.
                setUpCheckValidation();
                if (onGetTextChangeListener != null) {
                    onGetTextChangeListener.getTextChangeListener(edit_text_number.getText().toString());
                }
                // The title label is shown only while the field holds text; INVISIBLE keeps its
                // space in the layout.
                if(edit_text_number.getText().toString().length()==0){
                    tvTitleLbl.setVisibility(INVISIBLE);
                }else{
                    tvTitleLbl.setVisibility(VISIBLE);
                }
            }
        });
        edit_text_number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus tint changes only for an empty, optional field; otherwise the tint set
                // by validation is kept.
                if (edit_text_number.getText().toString().isEmpty() && !getIsRequired()) {
                    if (hasFocus) {
                        BaseClass.setTintImage(img, BaseClass.getColor(context,R.color.util_color_black_icon));
                    } else {
                        BaseClass.setTintImage(img, BaseClass.getColor(context,R.color.util_icon_color_garry));
                    }
                }
                setUpNumber();
            }
        });
         // Setting the initial value after the listeners are attached makes it pass through
         // formatting and validation.
         edit_text_number.setText(value);
    }

    /**
     * Registers a single callback that receives the displayed text, separators included, after
     * each change.
     */
    public void OnGetTextChangeListener(Util_Interfaces.OnGetTextChangeListener onGetTextChangeListener) {
        this.onGetTextChangeListener = onGetTextChangeListener;
    }

    private void setUpNumber() {
    }

    private void setVisibilitySubText(boolean status) {
        if (status) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            tvSubText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Maps a validation state to icon tint, background and hint colour, and records isError; only
     * SHOW_TEXT_ERROR sets it to true.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status) {
        switch (status) {
            case GONE:
                isError = false;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_icon_color_garry));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
                break;
            // Same as GONE except for a black instead of grey icon tint.
            case SUCCESS_BLACK:
                isError = false;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_color_black_icon));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
                break;
            // Colours the sub-text red but leaves its visibility to the caller.
            case SHOW_TEXT_ERROR:
                isError = true;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.red));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context,R.color.red));
                edit_text_number.setHintTextColor(BaseClass.getColor(context,R.color.red));
                break;
            case SHOW_TEXT_SUCCESS:
                isError = false;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context,R.color.green_app));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_number.setHintTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
                break;


        }
    }

    /**
     * Returns the value without commas, passed through changeNumberStr with false; for example
     * "1,500" becomes "1500" before conversion.
     */
    public String getText() {
        return BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false);
    }
    private void setVisibilityImageClear(boolean status){
        if (status) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(INVISIBLE);
        }
    }

    /**
     * A field counts as required whenever errorIsRequired is non-empty.
     */
    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }

    /**
     * Recomputes the whole visual state from the current text. It refreshes the icon and hint,
     * dims the icon when empty, toggles the clear button, and then picks the first matching state.
     */
    private void setUpCheckValidation() {

        String str_sub_text = "";

        int current_length = Objects.requireNonNull(edit_text_number.getText()).toString().length();
        boolean isSubTextAble = true;
        // Checks run in order: forced required error, empty (neutral), min value, max value, min
        // length, success message, plain. So only one message shows, and a value below the minimum
        // hides any length error.
        Util_Enumes.Enum_EDIT_TEXT_ERRORE state;

        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);

        if (edit_text_number.getText().toString().isEmpty()) {
            // An empty field shows a half-transparent icon and hides the clear button.
            img.setAlpha(0.5f);
            imgClear.setVisibility(INVISIBLE);
        } else {
            img.setAlpha(1f);
            flag_write = true;
            imgClear.setVisibility(VISIBLE);
        }

        // "***" in the error texts is replaced by the limit value
        if (flag_show_required && isEmptyAndRequired(current_length)) {
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (edit_text_number.getText().toString().isEmpty()) {
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        } else if (isEmptyAndRequired(current_length)) {
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (isLowerMin()) {
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMinNumber.replace("***", String.valueOf(minNumber));
        } else if (isBiggerMax()) {
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMaxNumber.replace("***", String.valueOf(maxNumber));
        } else if(checkMinLength()){
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMinLength.replace("***", String.valueOf(minLength));
        } else if (!text_isOk.isEmpty()) {
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
            str_sub_text = text_isOk;
        }
        else {
            state = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            isSubTextAble = false;
        }

        // The chosen message is converted through changeNumberStr before display. Only the final
        // plain branch hides the sub-text.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text,true));
        setVisibilitySubText(isSubTextAble);
        setChangeStatus(state);
    }

    /**
     * True only when a min-length message exists and the non-empty text is shorter than minLength;
     * for example, minLength 4 and text "12" gives true.
     */
    private boolean checkMinLength(){
        if(!errorMinLength.isEmpty()){
            if(!edit_text_number.getText().toString().isEmpty()) {
                if (edit_text_number.getText().length()<minLength) {
                    return true;
                }else{return false;}
            }else{return false;}
        }else{return false;}
    }

    /**
     * Empty text counts as an error only for a required field.
     */
    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 && !errorIsRequired.isEmpty();
    }

    /**
     * Replaces the initial value, hint and all messages except the min-length message. Setting the
     * text fires the watcher, and validation then runs once more with the new messages.
     */
    public void setTexts(String value,String hint, String text_isOk, String errorIsRequired, String errorMinNumber, String errorMaxNumber) {
        this.value = value;
        this.hint = hint;
        this.text_isOk = text_isOk;
        this.errorIsRequired = errorIsRequired;
        this.errorMinNumber = errorMinNumber;
        this.errorMaxNumber = errorMaxNumber;
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint,true));
        this.edit_text_number.setText(value);
        setUpCheckValidation();
    }

    /**
     * Re-applies the typeface, skipped when rendered in the layout editor, and revalidates.
     */
    public void setFont(int id) {
        this.font = id;
        if (!isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setUpCheckValidation();
    }
    /**
     * Example: with minNumber 10, text "5" compares 10 against 5, giving a positive result, so the
     * check reports an error when errorMinNumber is set.
     */
    private boolean isLowerMin() {
        if (!edit_text_number.getText().toString().isEmpty()) {
            // Commas are stripped and digits converted before parsing. Partial input such as "-"
            // or "." is not an error yet. A value below the minimum is reported only when
            // errorMinNumber is non-empty.
            try {
            if (BigInteger.valueOf(minNumber).compareTo(new BigInteger(BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false))) > 0) {
                if (!errorMinNumber.isEmpty()) {
                    return true;
                }
            }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Example: with maxNumber 1000, text "1,500" becomes 1500 and 1000 compares below it, so an
     * error is reported when errorMaxNumber is non-empty. Text that fails to parse returns false.
     */
    private boolean isBiggerMax() {
        if (!edit_text_number.getText().toString().isEmpty()) {
            try {
            if (BigInteger.valueOf(maxNumber).compareTo(new BigInteger(BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false))) < 0) {
                if (!errorMaxNumber.isEmpty()) {
                    return true;
                }
            }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Updates the numeric bounds and revalidates; length filters added in init are not changed.
     */
    public void setMinMax(int min, int max) {
        this.minNumber = min;
        this.maxNumber = max;
        setUpCheckValidation();
    }

    /**
     * Stores the flag and re-runs validation.
     */
    public void setFa(boolean status) {
        this.isFa = status;
        setUpCheckValidation();
    }

    /**
     * Clears the forced-required flag and revalidates, so an empty required field drops back to
     * the neutral state.
     */
    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }

    /**
     * Validates once with the required check forced on, then resets the flag so later typing does
     * not keep forcing it.
     */
    public void show_required() {
        flag_show_required = true;
        setUpCheckValidation();
        flag_show_required = false;
    }

    /**
     * The new drawable is applied to the icon inside setUpCheckValidation.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable_img = drawable;
        setUpCheckValidation();
    }

    /**
     * Runs a forced validation pass and returns whether it ended in an error state, such as an
     * empty required field or a value out of range.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }

    /**
     * Sets the text, which runs formatting and validation through the watcher, then places the
     * cursor at the end of the resulting text.
     */
    public void setText(String cardNumberFromPersonInfo) {
        edit_text_number.setText(cardNumberFromPersonInfo);
        edit_text_number.setSelection(edit_text_number.getText().length());
    }
}
