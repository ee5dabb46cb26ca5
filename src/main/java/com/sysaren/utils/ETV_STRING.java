/*
 * Builds a text-entry view from an inflated layout that holds an edit field, a leading icon, a
 * clear button, a length counter and a sub-text line, and checks the typed length against min, max
 * and required rules. Settings come from XML attributes in init or from the public setters, and
 * each setter and each text change goes through setUpCheckValidation. That method picks one status
 * and passes it to setChangeStatus, which recolors the icon, background, counter and sub-text and
 * records the outcome in isError. A rule is checked only when its error message is non-empty.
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

public class ETV_STRING extends FrameLayout {

    /**
     * Kept for the color, drawable and font lookups done after construction.
     */
    private Context context;
    private TextView tvCounter;
    private TextView tvSubText;
    private ImageView imgClear;
    private ImageView img;
    private EditText edit_text_string;

    /**
     * Passes null to init, so every setting keeps its field default.
     */
    public ETV_STRING(@NonNull Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_STRING(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_STRING(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }
    /*Values*/
    private Drawable drawable_img;
    /**
     * With the default of 0 and a non-empty errorMaxLength, any non-empty text counts as too long,
     * and the counter reads "n/0".
     */
    private int maxLength = 0;
    /**
     * At the default of 0 the minimum rule can never fire, because a length is never below zero.
     */
    private int minLength = 0;
    private boolean isShowCounter = false;
    /**
     * Initial text. When it is non-empty, init writes it into the field.
     */
    private String value ="";
    private String errorMaxLength = "";
    private String errorMinLength = "";
    private String errorIsRequired = "";
    private String text_isOk = "";
    private String hint ="";
    private int font = R.font.yekanbakhnoen_regular;
    /*False = valid / True = invalid*/
    public boolean isError = false;
    private boolean flag_write = false;
    /**
     * One-shot switch. show_required sets it, and the next validation clears it once it has shown
     * the required error. hide_required also clears it.
     */
    private boolean flag_show_required = false;

    private void init(AttributeSet attrs){
        // Clears any existing children so the inflated layout is the only content of this frame.
        removeAllViews();
        inflate(context, R.layout.util_edtv_string, this);
        tvCounter = findViewById(R.id.tvCounter);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_string = findViewById(R.id.edit_text);

        if (attrs != null) {
            // Each attribute is read only when present, so absent ones keep the field defaults
            // declared above.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_String,0,0);
            if (typedArray.hasValue(R.styleable.EditTextView_String_maxLength)) {
                maxLength = typedArray.getInt(R.styleable.EditTextView_String_maxLength,0);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_minLength)) {
                minLength = typedArray.getInt(R.styleable.EditTextView_String_minLength,0);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_errorMaxLength)) {
                errorMaxLength = typedArray.getString(R.styleable.EditTextView_String_errorMaxLength);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_errorMinLength)) {
                errorMinLength = typedArray.getString(R.styleable.EditTextView_String_errorMinLength);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_errorIsRequired)) {
                errorIsRequired = typedArray.getString(R.styleable.EditTextView_String_errorIsRequired);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_text_isOk)) {
                text_isOk = typedArray.getString(R.styleable.EditTextView_String_text_isOk);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_hint)) {
                hint = typedArray.getString(R.styleable.EditTextView_String_hint);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_drawable_img)) {
                drawable_img = typedArray.getDrawable(R.styleable.EditTextView_String_drawable_img);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_value)) {
                value = typedArray.getString(R.styleable.EditTextView_String_value);
            }
            if (typedArray.hasValue(R.styleable.EditTextView_String_isShowCounter)) {
                isShowCounter = typedArray.getBoolean(R.styleable.EditTextView_String_isShowCounter,false);
            }
            // Hands the TypedArray back once all values have been copied into fields.
            typedArray.recycle();
        }

        img.setImageDrawable(drawable_img);

        // The text watcher is attached further down, so setting the initial text here does not run
        // validation.
        if (!value.isEmpty()){
            edit_text_string.setText(value);
            flag_write = true;
        }

        edit_text_string.setHint(hint);
        edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
        // Skips font loading in the layout editor preview.
        if (!isInEditMode()){edit_text_string.setTypeface(ResourcesCompat.getFont(context, font));}
        setUpCounter();
        // Starts in the neutral look whatever the initial text is. Validation first runs on the
        // first edit or setter call.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);
        /*Listeners*/
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The setText("") below fires afterTextChanged, which revalidates the empty field
                // and hides the clear button again.
                setVisibilityImageClear(false);
                edit_text_string.setText("");
            }
        });
        edit_text_string.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                setUpCheckValidation();
            }
        });
        edit_text_string.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus tinting applies only to an empty, non-required field: black while focused,
                // grey after. Required fields keep the tint their status gave them.
                if (edit_text_string.getText().toString().isEmpty() && !getIsRequired()) {
                    if (hasFocus){
                        BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.black));
                    }else{
                        BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.textColorTitleGarry));
                    }
                }
            }
        });
        // Fills the counter for the initial value, since the watcher has not run for it.
        int length = edit_text_string.getText().toString().length();
        setUpTvCounter(length);
    }
    private void setUpCounter(){
        if (isShowCounter){
            tvCounter.setVisibility(VISIBLE);
        }else {
            tvCounter.setVisibility(GONE);
        }
    }
    private void setVisibilitySubText(boolean flag){
        if (flag){
            tvSubText.setVisibility(VISIBLE);
        }else {
            tvSubText.setVisibility(GONE);
        }
    }
    /**
     * GONE and SUCCESS_BLACK differ only in the icon tint, grey versus black. Only the error and
     * success cases recolor the sub-text. SHOW_TEXT_ERROR is the only case that sets isError to
     * true.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status){
        switch (status){
            case GONE:{
                isError = false;
                Log.e("TAG", "setChangeStatus:GONE ");
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.textColorTitleGarry));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_btn));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.textColorTitleGarry));
                break;
            }case SUCCESS_BLACK: {
                isError = false;
                Log.e("TAG", "setChangeStatus:SUCCESS_BLACK ");
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.black));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_btn));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.textColorTitleGarry));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;
            }case SHOW_TEXT_ERROR:{
                isError = true;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_ERROR ");
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.red));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context,R.color.red));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.red));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.red));
                break;
            }case SHOW_TEXT_SUCCESS:{
                isError = false;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_SUCCESS ");
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context,R.color.green_app));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.green_app));
                edit_text_string.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
                break;
            }
        }
    }
    private void setVisibilityImageClear(boolean flag){
        if (flag){
            imgClear.setVisibility(VISIBLE);
        }else {
            imgClear.setVisibility(GONE);
        }
    }
    /**
     * Recomputes counter, icon alpha, clear button, sub-text and status from the current text. The
     * checks run in a fixed order and the first match wins. Example: minLength 3, errorMinLength
     * "at least *** letters", text "ab". The length is 2, so the text is not empty and isLowerMin
     * holds. The sub-text becomes "at least 3 letters" and the view turns red.
     */
    private void setUpCheckValidation(){
        setUpCounter();
        int length = edit_text_string.getText().toString().length();
        String str_sub_text = "";
        Util_Enumes.Enum_EDIT_TEXT_ERRORE status;
        boolean flag = true;
        setUpTvCounter(length);
        img.setImageDrawable(drawable_img);
        edit_text_string.setHint(hint);
        // An empty field dims the icon to half opacity and hides the clear button.
        if (edit_text_string.getText().toString().isEmpty()){
            img.setAlpha(0.5f);
            imgClear.setVisibility(GONE);
        }else {
            img.setAlpha(1f);
            flag_write = true;
            imgClear.setVisibility(VISIBLE);
        }
        // The required error appears only on the pass right after show_required. The flag is
        // cleared here, so the next edit is judged by the remaining rules.
        if (flag_show_required && isEmptyAndRequired(length)){
            flag_show_required = false;
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        }else if (edit_text_string.getText().toString().isEmpty()){
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        }else if (isEmptyAndRequired(length)){
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        }else if (isLowerMin(length)){
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            // Any "***" in the message is replaced by the configured limit.
            str_sub_text = errorMinLength.replace("***",String.valueOf(minLength));
        }else if (isBiggerMax(length)){
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMaxLength.replace("***",String.valueOf(maxLength));
        }else if (!text_isOk.isEmpty()){
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
            str_sub_text = text_isOk;
        }else {
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            flag = false;
        }

        // The chosen message goes through BaseClass.changeNumberStr before display.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text,true));
        setVisibilitySubText(flag);
        setChangeStatus(status);
    }
    private void setUpTvCounter(int length){
        if (isShowCounter){
            // Shows the current length against the maximum, for example "5/20" for five characters
            // with maxLength 20.
            tvCounter.setText(BaseClass.changeNumberStr(length + "/" + maxLength,true));
        }
    }
    /*GETTERS*/
    public boolean getIsRequired(){
        // A field counts as required exactly when errorIsRequired is non-empty.
        return !errorIsRequired.isEmpty();
    }
    private boolean isEmptyAndRequired(int length){
        return length == 0 && !errorIsRequired.isEmpty();
    }
    private boolean isLowerMin(int length){
        // For example, with minLength 3 a length of 2 fails, but only if errorMinLength is
        // non-empty.
        return minLength > length && !errorMinLength.isEmpty();
    }
    private boolean isBiggerMax(int length){
        // The comparison is strict, so with maxLength 10 a length of 10 passes and 11 fails.
        return maxLength < length && !errorMaxLength.isEmpty();
    }
    /*SETTERS*/
    public void setTexts(String value, String hint, String text_isOk, String errorIsRequired, String errorMinLength, String errorMaxLength){
        this.value = value;
        this.hint = hint;
        this.text_isOk = text_isOk;
        this.errorIsRequired = errorIsRequired;
        this.errorMinLength = errorMinLength;
        this.errorMaxLength = errorMaxLength;
        if (!value.isEmpty()){
            flag_write = true;
        }
        edit_text_string.setText(value);
        setUpCheckValidation();
    }
    /**
     * Revalidates the current text right away against the new bounds.
     */
    public void setMinMax(int minLength, int maxLength){
        this.minLength = minLength;
        this.maxLength = maxLength;
        setUpCheckValidation();
    }
    public void setFont(int font){
        this.font = font;
        if (!isInEditMode()){edit_text_string.setTypeface(ResourcesCompat.getFont(context, font));}
        setUpCheckValidation();
    }
    /**
     * Revalidation calls setUpCounter, which shows or hides the counter to match the new setting.
     */
    public void setIsShowCounter(boolean isShowCounter){
        this.isShowCounter = isShowCounter;
        setUpCheckValidation();
    }
    public void hide_required(){
        this.flag_show_required = false;
        setUpCheckValidation();
    }
    /**
     * Arms the one-shot required check and validates at once, so an empty required field turns red
     * with errorIsRequired.
     */
    public void show_required(){
        this.flag_show_required = true;
        setUpCheckValidation();
    }
    public void setDrawable(Drawable drawable_img){
        this.drawable_img = drawable_img;
        setUpCheckValidation();
    }

    /**
     * Returns whether the status chosen by this forced validation is an error. For example, it is
     * true for an empty required field or for text outside the length limits when their messages
     * are set. It also paints that error state on the view.
     */
    public boolean check_error(){
        show_required();
        return this.isError;
    }
}
