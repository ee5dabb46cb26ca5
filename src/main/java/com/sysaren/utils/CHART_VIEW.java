/*
 * A number-entry field built from an EditText, an icon, a clear button and a subtitle, all
 * inflated from one layout. Settings come from styled attributes in init or from the public
 * setters, and each setter ends in setUpCheckValidation. That method picks a status and a subtitle
 * from the current text, and setChangeStatus turns the status into colors and the isError flag. A
 * TextWatcher reformats long input, hands the edit to BaseClass for digit conversion and
 * revalidates after every change. check_error runs one pass with the required rule forced on and
 * reports isError.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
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

public class CHART_VIEW extends FrameLayout {
    private EditText edit_text_number;
    private ImageView imgClear;
    private ImageView img;
    private TextView tvSubText;
    /**
     * Bounds compared against the parsed text. Both default to 0, and each takes effect only when
     * its matching error message is non-empty.
     */
    private int maxNumber = 0, minNumber = 0;
    /**
     * Starts true, but init's setChangeStatus(GONE) resets it to false. Only the SHOW_TEXT_ERROR
     * status sets it back to true.
     */
    public boolean isError = true;
    private Drawable drawable_img;
    private Context context;
    private boolean isFa = true, flag_write = false, flag_show_required = false;
    /**
     * Subtitle messages. In the min and max messages each "***" is replaced by the bound. A
     * non-empty errorIsRequired is what makes the field required.
     */
    private String errorMaxNumber = "", errorMinNumber = "", errorIsRequired = "";
    private String text_isOk = "", hint = "",value = "";
    private int font = R.font.yekanbakhnoen_regular;


    /**
     * Instances created in code get no attributes, so every setting keeps its field default until
     * a setter is called.
     */
    public CHART_VIEW(@NonNull Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public CHART_VIEW(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public CHART_VIEW(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        removeAllViews();
        // Children are cleared first so the layout is never inflated twice into this view. The
        // four views bound next are used by every later method.
        inflate(context, R.layout.util_edtv_number, this);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_number = findViewById(R.id.edit_text);

        if (attrs != null) {

            TypedArray a =
                    getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_Number, 0, 0);
            // Attributes are read by raw index into R.styleable.EditTextView_Number, so these
            // numbers must match the order of that styleable's attributes.
            if (a.hasValue(6))
                minNumber = a.getInt(6, 0);

            if (a.hasValue(3))
                errorMinNumber = a.getString(3);

            if (a.hasValue(5))
                maxNumber = a.getInt(5, 0);

            if (a.hasValue(2))
                errorMaxNumber = a.getString(2);

            if (a.hasValue(1))
                errorIsRequired = a.getString(1);

            if (a.hasValue(7))
                text_isOk = a.getString(7);

            if (a.hasValue(4))
                hint = a.getString(4);

            if (a.hasValue(0))
                drawable_img = a.getDrawable(0);

            if (a.hasValue(8))
                value = a.getString(8);

            a.recycle();
        }


        // Icon and hint are applied here, and again on every validation pass.
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));

        // The font resource is loaded only at runtime, not when the view is rendered in the layout
        // editor's edit mode.
        if (!this.isInEditMode()) {
            Typeface typeface = ResourcesCompat.getFont(context, font);
            edit_text_number.setTypeface(typeface);
        }
        // The field starts neutral: grey icon, plain background, isError false and the subtitle
        // hidden.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);


        // Hides the clear button, then empties the text. The watcher then revalidates the empty
        // field.
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibilityImageClear(false);
                edit_text_number.setText("");
            }
        });

        edit_text_number.addTextChangedListener(new TextWatcher() {
            String oldText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captured before every edit and passed to BaseClass.setConvertNumbersFaEn once
                // the edit is done.
                oldText = edit_text_number.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Once the text is longer than three characters, commas and spaces are stripped
                // and the result goes through BaseClass.splitNumber. For example, "1,2345" becomes
                // "12345" before splitNumber is applied. The watcher is detached first so that the
                // setText below does not re-enter afterTextChanged.
                if (edit_text_number.getText().length() > 3) {
                    String stringText = edit_text_number.getText().toString().replace(",", "").replace(" ", "");
                    edit_text_number.removeTextChangedListener(this);
                    String current = BaseClass.splitNumber(stringText);
                    edit_text_number.setText(current);
                }


                // This call receives the field, the text from before the edit and this watcher.
                // Validation comes last so that it sees the final text.
                BaseClass.setConvertNumbersFaEn(edit_text_number, oldText, this, true);

                setUpCheckValidation();
            }
        });


        edit_text_number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus changes the tint only for an empty, optional field. In every other case
                // the tint from the last validation stays.
                if (edit_text_number.getText().toString().isEmpty() && !getIsRequired()) {
                    if (b)
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.black));
                    else
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.textColorTitleGarry));
                }
                setUpNumber();
            }

        });

        // Set after the watcher is attached, so the initial value goes through the same formatting
        // and validation as typed input.
        edit_text_number.setText(value);
    }


    private void setUpNumber() {

    }

    private void setVisibilitySubText(boolean b) {
        if (b)
            tvSubText.setVisibility(VISIBLE);
        else
            tvSubText.setVisibility(GONE);
    }

    /**
     * Maps a status to the icon tint, the field background and the hint color. The subtitle color
     * changes only in the two SHOW_ states. GONE and SUCCESS_BLACK differ only in the icon tint,
     * grey versus black.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status) {
        switch (status) {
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
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;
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
        }
    }

    private void setVisibilityImageClear(boolean b) {
        if (b)
            imgClear.setVisibility(VISIBLE);
        else
            imgClear.setVisibility(GONE);
    }

    /**
     * The field counts as required exactly when a required-error message is set.
     */
    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }


    /**
     * Rebuilds the whole visual state from the current text and fields. The branches are checked
     * in a fixed order and the first match wins: forced required check, empty text, required,
     * below min, above max, then the success message. For example, minNumber 10 with
     * errorMinNumber "at least ***" and text "5" gives SHOW_TEXT_ERROR and the subtitle "at least
     * 10".
     */
    private void setUpCheckValidation() {
        int current_length;
        String str_sub_text = "";
        boolean show_sub_text = true;
        Util_Enumes.Enum_EDIT_TEXT_ERRORE status;

        Editable et = edit_text_number.getText();
        Objects.requireNonNull(et);
        current_length = et.toString().length();

        // Reapplied on every pass so that setDrawable and setTexts take effect. An empty field
        // dims the icon to half alpha and hides the clear button.
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        if (edit_text_number.getText().toString().isEmpty()) {
            img.setAlpha(.5f);
            imgClear.setVisibility(View.GONE);

        } else {
            img.setAlpha(1f);
            flag_write = true;
            imgClear.setVisibility(View.VISIBLE);
        }


        // An empty required field shows the required error only while show_required has raised
        // flag_show_required. Otherwise an empty field gets the neutral black status.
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
            str_sub_text = errorMinNumber.replace("***", String.valueOf(minNumber));
        } else if (isBiggerMax()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMaxNumber.replace("***", String.valueOf(maxNumber));
        } else if (!text_isOk.isEmpty()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
            str_sub_text = text_isOk;
        } else {
            // Valid text with no success message gets the black status and a hidden subtitle.
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            show_sub_text = false;
        }
        // The subtitle goes through BaseClass.changeNumberStr with true, the opposite flag from
        // the one used before parsing in isLowerMin and isBiggerMax.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(show_sub_text);
        setChangeStatus(status);
    }

    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 && !errorIsRequired.isEmpty();
    }


    /**
     * The fields are assigned before setText, so the watcher's pass already sees the new messages
     * and hint. The final call repeats the check with the same state.
     */
    public void setTexts(String value, String hint, String text_isOk, String errorIsRequired, String errorMinNumber, String errorMaxNumber) {
        this.value =  value;
        this.hint =  hint;
        this.text_isOk =  text_isOk;
        this.errorIsRequired =  errorIsRequired;
        this.errorMinNumber =  errorMinNumber;
        this.errorMaxNumber =  errorMaxNumber;
        edit_text_number.setText(value);
        setUpCheckValidation();
    }

    /**
     * The font is stored, applied outside edit mode, and then the field is revalidated.
     */
    public void setFont(int font) {
        this.font = font;
        if (!this.isInEditMode())
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        setUpCheckValidation();
    }

    /**
     * The minimum applies only when errorMinNumber is set. Commas are stripped and digits are
     * converted before parsing. Text that does not reduce to a number that fits in a long is not
     * counted as below the minimum.
     */
    private boolean isLowerMin() {
        Log.e("TAG", "isLowerMin: edit_text_string.getText().toString() = " + edit_text_number.getText().toString());
        try {
            // With minNumber 100 and the text "50", 100 > 50 holds, so the field is below the
            // minimum. With the default minNumber of 0, no non-negative value is below it.
            return !edit_text_number.getText().toString().isEmpty() &&
                    minNumber > Long.parseLong(BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""),
                            false)) && !errorMinNumber.isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean isBiggerMax() {
        try {
            // With maxNumber 1000 and the text "1,500", the comma is removed and 1500 exceeds
            // 1000. If errorMaxNumber is set but maxNumber stays at its default of 0, any positive
            // value counts as too big.
            return !edit_text_number.getText().toString().isEmpty() && maxNumber < Long.parseLong
                    (BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""),
                            false)) && !errorMaxNumber.isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Both bounds are ints, widened to long for the comparison, and take effect immediately.
     */
    public void setMinMax(int minNumber, int maxNumber) {
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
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
     * Raises the flag for exactly one validation pass and then lowers it, so the next edit falls
     * back to the normal rules.
     */
    public void show_required() {
        flag_show_required = true;
        setUpCheckValidation();
        flag_show_required = false;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable_img = drawable;
        setUpCheckValidation();
    }

    /**
     * Forces the required check and returns the result. A required field that is empty gives true.
     * With bounds 0..100 and max and min messages set, the text "50" gives false.
     */
    public boolean check_error() {
        show_required();
        return  isError;
    }

}
