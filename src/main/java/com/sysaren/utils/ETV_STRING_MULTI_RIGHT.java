/*
 * A FrameLayout-based text input that inflates a layout holding an EditText, an icon, a clear
 * button, a title label, a character counter and a sub-text line, and that validates its own
 * content. Settings come from XML attributes in init or from the public setters, and almost every
 * path ends in setUpCheckValidation. That method picks one status from the required, minimum,
 * maximum and ok-message rules and then applies it through setChangeStatus and the sub-text line,
 * unless it is asked only to check. The shared isError field holds the outcome of the last pass,
 * and flag_show_required keeps a requested "required" error pending until it has been shown.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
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

/**
 * Each validation rule applies only when its message string is non-empty, so leaving a message
 * empty turns that rule off.
 */
public class ETV_STRING_MULTI_RIGHT extends FrameLayout {

    private Context context;
    private TextView tvCounter;
    private TextView tvSubText;
    private TextView tvTitleLbl;
    private ImageView imgClear;
    private ImageView img;
    /**
     * Public, so callers can edit the field directly; the text watcher is attached to this view,
     * so such edits still trigger validation.
     */
    public EditText edit_text_string;

    /**
     * Both limits default to 0; with the counter visible and no max set, the counter reads like
     * "5/0".
     */
    private int maxLength = 0;
    private int minLength = 0;
    private boolean isShowCounter = false;
    /**
     * Set by setChangeStatus and by every validation pass; check_error and just_check_error return
     * it.
     */
    public boolean isError = false;
    private boolean flag_write = false;
    /**
     * Once set by show_required, it is cleared only when the required error is actually shown, so
     * a non-empty field keeps it armed until the text is emptied.
     */
    private boolean flag_show_required = false;

    private String value = "";
    private String errorMaxLength = "";
    private String errorMinLength = "";
    private String errorIsRequired = "";
    private String text_isOk = "";
    private String hint = "";
    private Drawable drawable_img;
    private int font = (R.font.yekanbakhnoen_regular);

    public ETV_STRING_MULTI_RIGHT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_STRING_MULTI_RIGHT(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_STRING_MULTI_RIGHT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Only one listener is kept; it gets the full current text after each change.
     */
    private Util_Interfaces.OnGetTextChangeListener changeTextListener;

    /**
     * Stores the callback, replacing any earlier one.
     */
    public void getTextChangeListener(Util_Interfaces.OnGetTextChangeListener changeTextListener) {
        this.changeTextListener = changeTextListener;
    }

    private void init(AttributeSet attrs) {
        // Drops existing children so that the inflated layout is the only content.
        removeAllViews();
        inflate(context, R.layout.util_edtv_string_multi_right, this);

        tvCounter = findViewById(R.id.tvCounter);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_string = findViewById(R.id.edit_text);
        tvTitleLbl = findViewById(R.id.tvTitleLbl);

        if (attrs != null) {

            // Each attribute is read only when present, so the field defaults above stay for the
            // missing ones; the array is recycled once reading is done.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_String_r, 0, 0);

            if (a.hasValue(R.styleable.EditTextView_String_r_maxLength)) {
                maxLength = a.getInt(R.styleable.EditTextView_String_r_maxLength, 0);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_minLength)) {
                minLength = a.getInt(R.styleable.EditTextView_String_r_minLength, 0);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_errorMaxLength)) {
                errorMaxLength = a.getString(R.styleable.EditTextView_String_r_errorMaxLength);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_errorMinLength)) {
                errorMinLength = a.getString(R.styleable.EditTextView_String_r_errorMinLength);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_errorIsRequired)) {
                errorIsRequired = a.getString(R.styleable.EditTextView_String_r_errorIsRequired);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_text_isOk)) {
                text_isOk = a.getString(R.styleable.EditTextView_String_r_text_isOk);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_hint)) {
                hint = a.getString(R.styleable.EditTextView_String_r_hint);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_drawable)) {
                drawable_img = a.getDrawable(R.styleable.EditTextView_String_r_drawable);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_value)) {
                value = a.getString(R.styleable.EditTextView_String_r_value);
            }

            if (a.hasValue(R.styleable.EditTextView_String_r_isShowCounter)) {
                isShowCounter = a.getBoolean(R.styleable.EditTextView_String_r_isShowCounter, false);
            }

            a.recycle();
        }

        // drawable_img stays null when no drawable attribute was given.
        img.setImageDrawable(drawable_img);

        // The initial value is set before the text watcher is added, so it triggers no listener
        // call and no validation.
        if (!value.isEmpty()) {
            edit_text_string.setText(value);
            flag_write = true;
        }

        edit_text_string.setHint(hint);
        edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
        // Font loading is skipped in the layout editor preview.
        if (!isInEditMode()) {
            edit_text_string.setTypeface(ResourcesCompat.getFont(context, font));
        }

        setUpCounter();
        // The view starts in the neutral look with the sub-text hidden, whatever the initial
        // value.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);
        // Clearing the text fires the watcher, which validates the now-empty field again.
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibilityImageClear(false);
                edit_text_string.setText("");
            }
        });

        // The title shows the hint after the same changeNumberStr(…, true) conversion used for the
        // counter and the sub-text.
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));

        edit_text_string.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is notified before validation runs, so it sees the text before any
                // status change.
                if (changeTextListener != null) {
                    changeTextListener.getTextChangeListener(edit_text_string.getText().toString());
                }
                setUpCheckValidation(false);

                if (edit_text_string.getText().toString().length() == 0) {
                    // INVISIBLE keeps the label's space in the layout while the field is empty.
                    tvTitleLbl.setVisibility(INVISIBLE);
                } else {
                    tvTitleLbl.setVisibility(VISIBLE);
                }
            }
        });

        edit_text_string.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus tint changes only for an empty, non-required field; in every other
                // case the tint set by setChangeStatus stays.
                if (edit_text_string.getText().toString().isEmpty() && !getIsRequired()) {
                    if (hasFocus) {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                    } else {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                    }
                }
            }
        });


        // The counter is filled here because the watcher did not fire for the initial value.
        int current_length = Objects.requireNonNull(edit_text_string.getText()).toString().length();
        setUpTvCounter(current_length);
    }

    private void setUpCounter() {
        if (isShowCounter) {
            tvCounter.setVisibility(VISIBLE);
        } else {
            tvCounter.setVisibility(INVISIBLE);
        }
    }

    private void setVisibilitySubText(boolean flag) {
        if (flag) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            tvSubText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Each status sets isError, the icon tint, the background and the counter and hint colours;
     * only SHOW_TEXT_SUCCESS and SHOW_TEXT_ERROR also colour the sub-text. The next validation
     * pass overwrites any look forced from outside.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status) {
        switch (status) {
            case GONE: {
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                tvCounter.setTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            }

            case SUCCESS_BLACK: {
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_string));
                tvCounter.setTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            }

            case SHOW_TEXT_SUCCESS: {
                isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                tvCounter.setTextColor(BaseClass.getColor(context, R.color.green_app));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            }
            case SHOW_TEXT_ERROR: {
                isError = true;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                tvCounter.setTextColor(BaseClass.getColor(context, R.color.red));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.red));
                break;
            }
        }
    }

    private void setVisibilityImageClear(boolean flag) {
        if (flag) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(INVISIBLE);
        }
    }

    /**
     * Passes the raw text through changeNumberStr with false, unlike the display paths, which pass
     * true.
     */
    public String getText() {
        return BaseClass.changeNumberStr(edit_text_string.getText().toString(), false);
    }

    /**
     * When isJustCheckError is true, only isError and the plain refresh steps are updated; the
     * sub-text, its visibility and the status colours stay as they were. The branches are checked
     * in order and the first match wins. For example, with minLength 3, errorMinLength "min ***
     * chars" and the text "ab", the length is 2, so the minimum branch yields "min 3 chars".
     */
    private void setUpCheckValidation(boolean isJustCheckError) {

        setUpCounter();
        int current_length = Objects.requireNonNull(edit_text_string.getText()).toString().length();
        boolean flag = true;

        Util_Enumes.Enum_EDIT_TEXT_ERRORE status;
        String str_sub_text = "";
        // Counter, icon, hint, alpha and clear button are refreshed on every pass, including
        // check-only passes.
        setUpTvCounter(current_length);
        img.setImageDrawable(drawable_img);

        edit_text_string.setHint(hint);

        if (edit_text_string.getText().toString().isEmpty()) {
            img.setAlpha(0.5f);
            // This early isError value is provisional; each branch below assigns it again.
            isError = true;
            imgClear.setVisibility(View.INVISIBLE);
        } else {
            isError = false;
            img.setAlpha(1.0f);
            flag_write = true;
            imgClear.setVisibility(View.VISIBLE);
        }

        // An empty required field shows the error only when the check is explicit or show_required
        // is pending; otherwise the next branch treats the empty field as neutral.
        if ((isJustCheckError || flag_show_required) && isEmptyAndRequired(current_length)) {

            flag_show_required = false;
            str_sub_text = errorIsRequired;
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            isError = true;
        } else if (edit_text_string.getText().toString().isEmpty()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            isError = false;
        } else if (isEmptyAndRequired(current_length)) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
            isError = true;
        } else if (isLowerMin(current_length)) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            // The "***" placeholder in the message is replaced with the limit, for example
            // minLength 3 gives "3".
            str_sub_text = errorMinLength.replace("***", String.valueOf(minLength));
            isError = true;
        } else if (isBiggerMax(current_length)) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            // Because maxLength defaults to 0, setting errorMaxLength without a max flags any
            // non-empty text; for example, 1 char gives 0 < 1.
            str_sub_text = errorMaxLength.replace("***", String.valueOf(maxLength));
            isError = true;
        } else if (!text_isOk.isEmpty()) {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
            str_sub_text = text_isOk;
            isError = false;
        } else {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            // Only this branch hides the sub-text line; the empty-field branch keeps it visible
            // with empty text.
            flag = false;
            isError = false;
        }


        if (!isJustCheckError) {
            tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
            setVisibilitySubText(flag);
            setChangeStatus(status);
        }
    }

    private void setUpTvCounter(int current_length) {
        if (isShowCounter) {
            // Builds "current/max" before conversion; for example, 5 chars with maxLength 50 gives
            // "5/50". When the counter is hidden, the text is left stale.
            tvCounter.setText(BaseClass.changeNumberStr(current_length + "/" + maxLength, true));
        }
    }

    /**
     * A field counts as required exactly when it has a required message.
     */
    public boolean getIsRequired() {
        return !this.errorIsRequired.isEmpty();
    }

    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 && !errorIsRequired.isEmpty();
    }

    /**
     * With minLength 0 this is never true, since a length cannot be negative.
     */
    private boolean isLowerMin(int current_length) {
        return minLength > current_length && !errorMinLength.isEmpty();
    }

    private boolean isBiggerMax(int current_length) {
        return maxLength < current_length && !errorMaxLength.isEmpty();
    }

    /**
     * value must not be null because isEmpty is called on it; null messages would fail in the
     * later isEmpty checks. setText fires the watcher, which validates once, and then validation
     * runs a second time explicitly.
     */
    public void setTexts(String value, String hint, String text_isOk,
                         String errorIsRequired, String errorMinLength, String errorMaxLength) {
        this.value = value;
        this.hint = hint;
        this.text_isOk = text_isOk;
        this.errorIsRequired = errorIsRequired;
        this.errorMinLength = errorMinLength;
        this.errorMaxLength = errorMaxLength;
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));

        if (!value.isEmpty()) {
            flag_write = true;
        }

        edit_text_string.setText(value);
        setUpCheckValidation(false);
    }

    /**
     * No check is made that minLength is not above maxLength; both rules are checked in order,
     * minimum first.
     */
    public void setMinMax(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        setUpCheckValidation(false);
    }

    /**
     * Unlike init, this applies the font even in the layout editor preview.
     */
    public void setFont(int font) {
        this.font = font;
        edit_text_string.setTypeface(ResourcesCompat.getFont(context, font));
        setUpCheckValidation(false);
    }

    public void setIsShowCounter(boolean isShowCounter) {
        this.isShowCounter = isShowCounter;
        // Each setter like this one re-runs validation with visual updates, so its change shows at
        // once.
        setUpCheckValidation(false);
    }

    public void hide_required() {
        // Validation then runs again, so an already shown required error on an empty field goes
        // back to the neutral look.
        flag_show_required = false;
        setUpCheckValidation(false);
    }

    /**
     * Arms the pending required error and validates at once; an empty required field shows the
     * error right away and the flag is cleared.
     */
    public void show_required() {
        flag_show_required = true;
        setUpCheckValidation(false);
    }

    public void setDrawable(Drawable drawable_img) {
        this.drawable_img = drawable_img;
        setUpCheckValidation(false);
    }

    /**
     * Performs a full visible validation that includes the required rule; for example, an empty
     * required field shows the error message and this returns true.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }

    /**
     * Goes through the watcher, so the listener and validation both run.
     */
    public void setText(String report) {
        edit_text_string.setText(report);
    }

    /**
     * Applies the required rule without changing the sub-text or the status colours; an empty
     * required field returns true while still looking neutral.
     */
    public boolean just_check_error() {
        setUpCheckValidation(true);
        return isError;
    }
}
