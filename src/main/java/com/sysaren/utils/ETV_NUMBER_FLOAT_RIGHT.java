/*
 * A FrameLayout that inflates a layout holding an icon, a floating title, a numeric EditText, a
 * clear button and a sub-text line, and checks signed decimal input against optional bounds.
 * Settings come from XML attributes in init or later from setters such as setTexts, setMinMax and
 * setDrawable, each of which re-runs setUpCheckValidation. Every edit passes through the
 * TextWatcher, which regroups digits, hands the text to BaseClass for digit conversion,
 * re-validates and shows or hides the title. setUpCheckValidation picks one state and message, and
 * setChangeStatus turns that state into colours, backgrounds and the isError flag that check_error
 * returns.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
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

public class ETV_NUMBER_FLOAT_RIGHT extends FrameLayout {

    /**
     * Kept for resource, colour and font lookups in the listeners and setters, which run after
     * construction.
     */
    private Context context;
    /**
     * Both default to 0, but a bound is checked only when its matching error message is non-empty,
     * so the defaults reject nothing on their own.
     */
    private float maxNumber = 0, minNumber = 0;
    /**
     * Starts true but is set to false by the GONE status applied in init. After that, only the
     * SHOW_TEXT_ERROR case sets it to true again.
     */
    public boolean isError = true;
    // حالت فارسی
    private boolean isFa = true;
    // کاربر در ادیت تکست چیزی نوشته است
    private boolean flag_write = false;
    // در صورت خطا نمایش داده شود
    private boolean flag_show_required = false;
    // مقدار اولیه
    private Float value = 0F;

    /**
     * In errorMinNumber and errorMaxNumber, the marker "***" is replaced by the bound when the
     * message is shown. A non-empty errorIsRequired is what makes the field required.
     */
    private String
            errorMaxNumber = "", // نوشته خطای مقدار بیشتر از حد است
            errorMinNumber = "", // نوشته خطا در صورت کمتر بودن از حد مجاز
            errorIsRequired = "", // نوشته خطای خالی بدون مقدار
            text_isOk = "" // متنی که در حالت مقدار 'درست' باشه نمایش داده میشه

    ;
    /**
     * Used both as the EditText hint and, after digit conversion, as the floating title text.
     */
    private String hint = "";

    // فونت مورد استفاده برای جعبه متن
    private int font = R.font.yekanbakhnoen_regular;

    // جدا کننده سه رقمی با کاما
    private boolean isSpliter = true;

    // تصویر جعبه و دکمه پاک کردن متنی که قبلا وارد شده
    private ImageView img, imgClear;
    // تصویر جعبه ادیت
    private Drawable drawable_img;
    // متنی که زیر جعبه ادیت نمایش می دهیم، در مواردی متن خطا را نشان میدهد،
    // یا متنی که بعضا موفقیت آمیز بودن را نشان میدهد
    private TextView tvSubText;


    private EditText edit_text_number;

    private TextView tvTitleLbl;

    /**
     * All three constructors store the context before calling init, because init needs it to
     * inflate the layout and look up resources.
     */
    public ETV_NUMBER_FLOAT_RIGHT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_NUMBER_FLOAT_RIGHT(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_NUMBER_FLOAT_RIGHT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Clearing the children first means a repeated init never stacks a second copy of the
        // inflated layout.
        removeAllViews();
        inflate(context, R.layout.util_edtv_number_right, this);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        edit_text_number = findViewById(R.id.edit_text);
        tvTitleLbl = findViewById(R.id.tvTitleLbl);

        // Because + binds tighter than |, the decimal and signed flags are added before being
        // OR-ed with the number class. These Android flags are distinct bits, so the sum equals
        // OR-ing them.
        int number_mode = InputType.TYPE_CLASS_NUMBER | // می تونه مقدار عددی وارد کند
                InputType.TYPE_NUMBER_FLAG_DECIMAL // می تونه مقدار اعشاری وارد کنه
                + InputType.TYPE_NUMBER_FLAG_SIGNED // می تونه مقدار منفی وارد کنه
        ;

        edit_text_number.setInputType(number_mode);


        if (attrs != null) {
            // The numeric indices below are positions in the EditTextView_Number_nr_float
            // styleable array. Reordering that declaration changes which attribute each index
            // reads.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_Number_nr_float, 0, 0);

            if (typedArray.hasValue(6))
                minNumber = typedArray.getFloat(6, 0);

            if (typedArray.hasValue(5))
                maxNumber = typedArray.getFloat(5, 0);

            if (typedArray.hasValue(3))
                errorMinNumber = typedArray.getString(3);

            if (typedArray.hasValue(7))
                isSpliter = typedArray.getBoolean(7, true);

            if (typedArray.hasValue(2))
                errorMaxNumber = typedArray.getString(2);

            if (typedArray.hasValue(1))
                errorIsRequired = typedArray.getString(1);

            if (typedArray.hasValue(8))
                text_isOk = typedArray.getString(8);

            if (typedArray.hasValue(4))
                hint = typedArray.getString(4);

            if (typedArray.hasValue(0)) {
                drawable_img = typedArray.getDrawable(0);
            }

            if (typedArray.hasValue(9))
                value = typedArray.getFloat(9, 0);
            // The TypedArray must be recycled once all values are read. Any attribute that is
            // absent leaves the matching field at its default.
            typedArray.recycle();
        }

        // drawable_img stays null when no image attribute was given, which leaves the icon empty.
        img.setImageDrawable(drawable_img);
        edit_text_number.setHint(hint);
        edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));

        // Fonts are not loaded in the layout editor preview, so the typeface is set only at run
        // time.
        if (!isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        // Applied before any listener is attached, so the widget starts neutral with isError
        // false.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);

        setVisibilitySubText(false);


        // Emptying the text fires the TextWatcher, which re-validates the now empty field and
        // updates the clear button and title.
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibilityImageClear(false);
                edit_text_number.setText("");
            }
        });

        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));
        edit_text_number.addTextChangedListener(new TextWatcher() {
            // Captured before each edit and passed to setConvertNumbersFaEn along with the
            // watcher.
            String oldText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                oldText = edit_text_number.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (isSpliter) {
                    // The length includes any commas already inserted: "1,234" has length 5. Text
                    // of four or more characters is stripped of commas and spaces, then regrouped
                    // by splitNumber.
                    if (edit_text_number.getText().length() > 3) {
                        String stringText = edit_text_number.getText().toString().
                                replace(",", "")
                                .replace(" ", "");
                        // The watcher is detached before setText so that writing the regrouped
                        // text does not call this same callback again in a loop.
                        edit_text_number.removeTextChangedListener(this);
                        String current = BaseClass.splitNumber(stringText);
                        edit_text_number.setText(current);
                    }
                }

                BaseClass.setConvertNumbersFaEn(edit_text_number, oldText, this, true);
                setUpCheckValidation();
                // The title is shown only while the field holds text, so it does not repeat the
                // visible hint when the field is empty.
                if (edit_text_number.getText().toString().length() == 0) {
                    tvTitleLbl.setVisibility(INVISIBLE);
                } else {
                    tvTitleLbl.setVisibility(VISIBLE);
                }

            }
        });

        edit_text_number.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The icon tint follows focus only for an empty, optional field. Required or
                // filled fields keep the tint set by the last validation.
                if (edit_text_number.getText().toString().isEmpty() && !getIsRequired()) {
                    if (b) {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                    } else {
                        BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                    }
                }
                ETV_NUMBER_FLOAT_RIGHT.this.setUpNumber();
            }
        });

        // Only a positive starting value is written into the field, and writing it triggers
        // validation through the watcher. With 0 or a negative value the field stays empty.
        if (this.value > 0) {
            edit_text_number.setText("" + this.value);
        }


    }


    private void setUpNumber() {

    }


    /**
     * INVISIBLE keeps the sub-text's space in the layout, so showing a message does not shift the
     * views around it.
     */
    private void setVisibilitySubText(boolean flag) {
        if (flag) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            tvSubText.setVisibility(INVISIBLE);
        }
    }


    /**
     * Each state sets isError, the icon tint, the field background and the hint colour. GONE and
     * SUCCESS_BLACK leave the sub-text colour as the previous state set it.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_erroe) {
        switch (enum_edit_text_erroe) {
            case GONE: {
                ETV_NUMBER_FLOAT_RIGHT.this.isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
            }
            break;
            case SHOW_TEXT_SUCCESS: {
                ETV_NUMBER_FLOAT_RIGHT.this.isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
            }
            break;

            case SHOW_TEXT_ERROR: {
                ETV_NUMBER_FLOAT_RIGHT.this.isError = true;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.red));
            }
            break;

            case SUCCESS_BLACK: {
                ETV_NUMBER_FLOAT_RIGHT.this.isError = false;
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                edit_text_number.setBackground(context.getDrawable(R.drawable.background_string));
                edit_text_number.setHintTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
            }
            break;
        }
    }

    /**
     * Digits go through changeNumberStr with false, but grouping commas stay in the result. Only
     * isLowerMin and isBiggerMax strip commas before parsing.
     */
    public String getText() {
        return BaseClass.changeNumberStr(edit_text_number.getText().toString(), false);
    }

    private void setVisibilityImageClear(boolean flag) {
        if (flag) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(INVISIBLE);
        }
    }


    /**
     * There is no separate required flag: the field counts as required exactly when a
     * required-error message has been set.
     */
    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }

    /**
     * در صورت خطا، پیغام خطا آماده سازی و تصمیم گیری می کند که نمایش داده شود
     */
    private void setUpCheckValidation() {
        // The empty default means states with no message, such as SUCCESS_BLACK, show blank
        // sub-text.
        String str_sub_text = "";

        // The icon and hint are re-applied here so that changes made through setDrawable or
        // setTexts take effect on this pass.
        img.setImageDrawable(drawable_img);

        edit_text_number.setHint(hint);

        // The icon is dimmed to half opacity and the clear button hidden while the field is empty.
        if (edit_text_number.getText().toString().isEmpty()) {
            img.setAlpha(0.5F);
            imgClear.setVisibility(INVISIBLE);
        } else {
            img.setAlpha(1.0F);
            flag_write = true;
            imgClear.setVisibility(VISIBLE);
        }

        Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_erroe;

        boolean flag_sub_text = false;

        // نمایش اجباری خطای خالی بودن فیلد الزامی
        if (flag_show_required && isEmptyAndRequired(edit_text_number.getText().toString().length())) {
            enum_edit_text_erroe = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
            flag_sub_text = true;
        } else {

            // An empty field that is not in the forced pass is shown neutral, with no error, even
            // when it is required.
            if (edit_text_number.getText().toString().isEmpty()) {
                enum_edit_text_erroe = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                flag_sub_text = true;
            } else {
                if (isEmptyAndRequired(edit_text_number.getText().toString().length())) {
                    enum_edit_text_erroe = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                    str_sub_text = errorIsRequired;
                    flag_sub_text = true;
                } else {
                    // Checked in a fixed order: minimum, then maximum, then the optional OK text.
                    // Only the first match sets the message.
                    if (isLowerMin()) {
                        enum_edit_text_erroe = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                        // String.valueOf on a float always adds a decimal part: with the message
                        // "at least ***" and minNumber 5, the sub-text reads "at least 5.0".
                        str_sub_text = errorMinNumber.replace("***", String.valueOf(minNumber));
                        flag_sub_text = true;
                    } else {
                        if (isBiggerMax()) {
                            enum_edit_text_erroe = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                            str_sub_text = errorMaxNumber.replace("***", String.valueOf(maxNumber));
                            flag_sub_text = true;
                        } else {
                            if (text_isOk.isEmpty()) {
                                enum_edit_text_erroe = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                            } else {
                                enum_edit_text_erroe = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
                                str_sub_text = text_isOk;
                                flag_sub_text = true;
                            }
                        }
                    }
                }
            }
        }
        // The chosen message goes through changeNumberStr with true before display, like the
        // title.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(flag_sub_text);
        setChangeStatus(enum_edit_text_erroe);
    }

    /**
     * Returns true only for length 0 with a required message set. For example, length 0 with
     * errorIsRequired "needed" gives true, and length 0 with an empty message gives false.
     */
    private boolean isEmptyAndRequired(int length) {
        return length == 0 && !errorIsRequired.isEmpty();
    }

    /**
     * Replaces the stored texts and writes the value into the field. A Float written this way
     * shows its decimal part, so 12 becomes "12.0", and the watcher then regroups and validates
     * it.
     */
    public void setTexts(Float value, String hint, String text_isOk,
                         String errorIsRequired,
                         String errorMinNumber,
                         String errorMaxNumber) {
        this.value = value;
        this.hint = hint;
        this.text_isOk = text_isOk;
        this.errorIsRequired = errorIsRequired;
        this.errorMinNumber = errorMinNumber;
        this.errorMaxNumber = errorMaxNumber;
        edit_text_number.setText("" + value);
        setUpCheckValidation();
    }

    /**
     * @param font مثلا R.font.Something
     */
    public void setFont(int font) {
        // The font is stored first, then applied only outside the layout editor.
        this.font = font;
        if (!isInEditMode()) {
            edit_text_number.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setUpCheckValidation();
    }

    /**
     * بررسی می کند که مقدار وارد شده از کمترین مقدار مجاز کمتر باشد
     */
    private boolean isLowerMin() {
        // Commas added by the splitter are removed before parsing. The empty check comes first so
        // an empty field is never parsed. Partial input such as "-" or "." is not an error yet.
        try {
        // The bound is checked only when errorMinNumber is set. For example, "1,500" parses to
        // 1500 and is below a minNumber of 2000, so this gives true when a min message exists and
        // false otherwise.
        return !edit_text_number.getText().toString().isEmpty() &&
                // کمترین مقدار، از متن وارد شده ، بزرگتر باشد
                minNumber > Float.parseFloat(BaseClass.changeNumberStr(edit_text_number.getText().toString()
                        .replace(",",""), false))
                && !errorMinNumber.isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Mirrors isLowerMin for the upper bound. Commas are stripped, an empty field is never parsed,
     * and text that cannot be parsed counts as within range.
     */
    private boolean isBiggerMax() {
        try {
        return !edit_text_number.getText().toString().isEmpty() &&
                // بیشترین مقدار، از متن وارد شده ، کوچکتر باشد
                maxNumber < Float.parseFloat(BaseClass.changeNumberStr(edit_text_number.getText().toString()
                        .replace(",",""), false))
                && !errorMaxNumber.isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @param minNumber کمترین مقدار قابل قبول
     * @param maxNumber بیشترین مقدار قابل قبول
     */
    public void setMinMax(int minNumber, int maxNumber) {
        // The int arguments widen to float, so a bound such as 7 appears as "7.0" when substituted
        // into the error message.
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        setUpCheckValidation();
    }

    /**
     * @param isFa در صورت فارسی بودن جعبه متن، مقدار
     *             را true ارسال کنید
     */
    public void setFa(boolean isFa) {
        // Stores the flag, then re-runs validation so the widget is redrawn.
        this.isFa = isFa;

        setUpCheckValidation();
    }

    /**
     * نمایش اجباری خطای الزامی بودن را غیرفعال می کند
     */
    public void hide_required() {
        // Turns the forced required check off and re-validates, so an empty required field returns
        // to the neutral state.
        flag_show_required = false;
        setUpCheckValidation();
    }

    /**
     * خطای الزامی بودن را یک بار بررسی و در صورت نیاز نمایش میدهد
     */
    public void show_required() {
        // The flag is set only for this single validation pass. Once it is reset, later edits stop
        // showing the required error for an empty field until this is called again.
        flag_show_required = true;
        setUpCheckValidation();
        flag_show_required = false;
    }

    /**
     * @param drawable تصویر جعبه ورود اطلاعات
     */
    public void setDrawable(Drawable drawable) {
        // Only stored here; setUpCheckValidation applies it to the icon on the next line.
        drawable_img = drawable;
        setUpCheckValidation();
    }

    /**
     * اگر خطا وجود داشت، جعبه خطا را نمایان می کند
     */
    public boolean check_error() {
        // Runs a forced pass and returns the isError it leaves behind. For example, an empty field
        // with a required message returns true, and an in-range value returns false.
        show_required();
        return isError;
    }
}
