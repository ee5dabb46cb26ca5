/*
 * Implements a mobile-number field: an icon, an edit text, a title label that shows the hint once
 * text exists, a message line and a clear button. Each edit passes through
 * BaseClass.setConvertNumbersFaEn and then setUpCheckValidation, which picks a status and a
 * message. setChangeStatus paints that status, sets isError and reports the current text to
 * OnTextChange. An empty required field is flagged only while show_required runs, and check_error
 * calls it before returning isError. getText returns the text after BaseClass.changeNumberStr with
 * false.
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

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.util.Objects;

public class ETV_MOBILE_RIGHT extends FrameLayout {
    /**
     * Starts true, but the setChangeStatus(GONE) call in init clears it; afterwards only
     * SHOW_TEXT_ERROR sets it.
     */
    public boolean isError = true;
    public EditText edit_text_number;
    public TextView tvTitleLbl, tvSubText;
    private ImageView img, imgClear;
    private boolean isFa = true;
    private boolean flag_write = false;
    /**
     * An empty message turns its check off: an empty errorMinNumber skips the length check, and an
     * empty errorIsRequired makes the field optional.
     */
    private String errorMinNumber = "";
    private String errorIsRequired = "";
    private String errorStartNumberZero;
    private int font = R.font.yekanbakhnoen_regular;
    private Drawable drawable_img;
    /**
     * True only during a show_required call.
     */
    private boolean flag_show_required = false;
    private String hint = "";
    private String value = "";
    private Util_Interfaces.OnTextChange onTextChange;
    private Context context;

    public void getTextChange(Util_Interfaces.OnTextChange onTextChange) {
        this.onTextChange = onTextChange;
    }

    public ETV_MOBILE_RIGHT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_MOBILE_RIGHT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_MOBILE_RIGHT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        this.removeAllViews();
        inflate(context, R.layout.util_edtv_mobile_right, this);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_number = findViewById(R.id.edit_text);
        tvTitleLbl = findViewById(R.id.tvTitleLbl);

        if (attrs != null) {
            // Styleable indices: 0 icon, 1 required message, 2 min-length message, 3
            // start-with-zero message, 4 hint, 5 initial text.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_MOBILE_RIGHT, 0, 0);
            if (a.hasValue(2))
                this.errorMinNumber = a.getString(2);
            if (a.hasValue(1))
                this.errorIsRequired = a.getString(1);

            if (a.hasValue(3))
                this.errorStartNumberZero = a.getString(3);

            if (a.hasValue(0))
                this.drawable_img = a.getDrawable(0);
            if (a.hasValue(5))
                this.value = a.getString(5);

            if (a.hasValue(4)) {
                this.hint = a.getString(4);
                edit_text_number.setHint(hint);
            }


            a.recycle();
        }
        img.setImageDrawable(drawable_img);
        edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));

        // isInEditMode() is true in the layout editor, where font loading is skipped.
        if (!isInEditMode())
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));

        // Runs before any listener is set, so onTextChange is still null and nobody is notified.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);

        setVisibilitySubText(false);


        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibilityImageClear(false);
                edit_text_number.setText("");
            }
        });

        // The title label repeats the hint; afterTextChanged shows it only while the field has
        // text.
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));

        edit_text_number.addTextChangedListener(new TextWatcher() {
            String oldText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captured before each change and handed, with this watcher, to the digit
                // converter.
                oldText = edit_text_number.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                BaseClass.setConvertNumbersFaEn(edit_text_number, oldText, this, true);
                // Every edit revalidates, and validation ends in setChangeStatus, so onTextChange
                // hears about each edit.
                setUpCheckValidation();


                // INVISIBLE keeps the label's space, so the field does not shift when the first
                // character is typed.
                if (edit_text_number.getText().toString().length() == 0)
                    tvTitleLbl.setVisibility(INVISIBLE);
                else
                    tvTitleLbl.setVisibility(VISIBLE);

            }
        });

        edit_text_number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Focus tints the icon only for an empty, optional field; otherwise the validation
                // status owns the tint.
                if ((edit_text_number.getText().toString().isEmpty() && !getIsRequired())) {
                    if (b)
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                    else
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                }
                setUpNumber();
            }
        });
        // Set last, after the watcher is attached, so the initial value goes through validation
        // like typed text.
        edit_text_number.setText(value);
    }

    private void setUpNumber() {
    }


    private void setVisibilitySubText(boolean flag) {
        if (flag)
            tvSubText.setVisibility(VISIBLE);
        else
            tvSubText.setVisibility(INVISIBLE);

    }

    /**
     * Each status sets isError, the icon tint, the background and the hint color; only the success
     * and error cases recolor the message line.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_errore) {
        switch (enum_edit_text_errore) {
            case GONE:
                isError = false;
                Log.e("TAG", "setChangeStatus:GONE ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));

                break;
            case SHOW_TEXT_SUCCESS:
                isError = false;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_SUCCESS ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            case SHOW_TEXT_ERROR:
                isError = true;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_ERROR ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.red));
                break;
            case SUCCESS_BLACK:
                isError = false;
                Log.e("TAG", "setChangeStatus:SUCCESS_BLACK ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            default:
        }
        // Called on every status change, including those from setTexts, setFont, setFa,
        // setDrawable and the required checks, not only from typing.
        if (onTextChange != null) {
            onTextChange.getTextChange(edit_text_number.getText().toString());

        }
    }

    private void setVisibilityImageClear(boolean flag) {
        if (flag)
            imgClear.setVisibility(VISIBLE);
        else
            imgClear.setVisibility(GONE);
    }

    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }

    /**
     * Recomputes icon, clear button, message and status from the current text. Checks run in
     * order: forced required error, empty, start digit, length. The message line stays visible
     * except on the final success branch, so the empty case shows a blank line.
     */
    private void setUpCheckValidation() {
        int current_length = Objects.requireNonNull(edit_text_number.getText()).toString().length();
        boolean show_sub_text = true;
        String str_sub_text = "";
        Util_Enumes.Enum_EDIT_TEXT_ERRORE status;

        img.setImageDrawable(drawable_img);

        // Empty text dims the icon to half alpha and hides the clear button.
        if (edit_text_number.getText().toString().isEmpty()) {
            img.setAlpha((float) 0.5);
            setVisibilityImageClear(false);
        } else {
            img.setAlpha((float) 1);
            flag_write = true;
            setVisibilityImageClear(true);
        }

        if (flag_show_required && isEmptyAndRequired(current_length)) {
            str_sub_text = errorIsRequired;
            show_sub_text = true;
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
        } else {
            if (edit_text_number.getText().toString().isEmpty()) {
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            } else if (isEmptyAndRequired(current_length)) {
                str_sub_text = errorIsRequired;
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            } else if (isNotStartWithZero()) {
                str_sub_text = errorStartNumberZero;
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            } else if (isLowerMin()) {
                str_sub_text = String.valueOf(11);
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                str_sub_text = errorMinNumber.replace("***", str_sub_text);
            } else {
                // "09123456789" ends here: 11 digits starting with 0.
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                show_sub_text = false;
            }

        }
        // Converted with the same true flag as the title label.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(show_sub_text);
        setChangeStatus(status);

    }

    private boolean isNotStartWithZero() {
        // The length guard keeps charAt(0) off an empty string.
        return edit_text_number.getText().length() > 0 && BaseClass.changeNumberStr(edit_text_number.getText().toString(), false).charAt(0) != '0';
    }

    private boolean isEmptyAndRequired(int current_length) {
        return (current_length == 0 && !errorIsRequired.isEmpty());
    }

    /**
     * Replaces the text and all three messages; an empty errorIsRequired makes the field optional.
     * setText triggers the watcher, then validation runs once more here.
     */
    public void setTexts(String data, String errorIsRequired, String errorMinNumber, String errorStartNumberZero) {
        this.value = data;
        this.errorIsRequired = errorIsRequired;
        this.errorMinNumber = errorMinNumber;
        this.errorStartNumberZero = errorStartNumberZero;
        edit_text_number.setText(data);
        setUpCheckValidation();
    }

    /**
     * Applies the font to the edit text, then revalidates.
     */
    public void setFont(int font) {
        this.font = font;
        if (!isInEditMode())
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        setUpCheckValidation();
    }

    private boolean isLowerMin() {
        // Commas are removed before counting, so "0912,345,6789" counts 11 digits. The check is
        // skipped when errorMinNumber is empty.
        return !edit_text_number.getText().toString().isEmpty() && 11 > BaseClass.changeNumberStr(edit_text_number.getText().toString().replace(",", ""), false).length() && !errorMinNumber.isEmpty();
    }


    public void setFa(boolean isFa) {
        this.isFa = isFa;
        setUpCheckValidation();
    }

    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }

    public void show_required() {
        // The flag is cleared right after one validation, so the required error shows now but the
        // next edit revalidates without it.
        flag_show_required = true;
        setUpCheckValidation();
        flag_show_required = false;
    }

    /**
     * Validation reapplies this drawable and sets its alpha from the text.
     */
    public void setDrawable(Drawable img_drawable) {
        this.drawable_img = img_drawable;
        setUpCheckValidation();
    }

    /**
     * Example: an empty field with a required message ends in SHOW_TEXT_ERROR and returns true,
     * while "09123456789" returns false.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }

    public String getText() {
        // Unlike isLowerMin, this keeps commas in the returned text.
        return BaseClass.changeNumberStr(edit_text_number.getText().toString(),false);
    }

}
