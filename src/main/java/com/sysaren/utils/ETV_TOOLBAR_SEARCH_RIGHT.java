/*
 * Builds a right-aligned search toolbar view. It inflates a layout holding a title bar and a
 * search row, reads optional XML attributes into length limits, texts and an icon, and wires the
 * search field so that the search key, the search button and the clear button pass the current
 * text to a registered search listener. Every text edit runs the validation pass, toggles the
 * clear button, dims the field when empty, and then notifies the text-change listener. The setters
 * store new texts, limits, font or icon and then rerun the validation pass. Listeners are kept in
 * fields and read only when an event fires, so they may be registered after construction.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.util.Objects;

public class ETV_TOOLBAR_SEARCH_RIGHT extends FrameLayout {

    public LinearLayout linearSearch, linearToolbar;
    public ImageView imgClear;
    private Drawable drawable_img;
    public ImageView btn_after_show_search;
    public EditText edit_text_string;

    /**
     * Limits default to 0, so with maxLength 0 any non-empty text counts as over the maximum once
     * an error text for it is set.
     */
    private int maxLength = 0;
    private int minLength = 0;
    private boolean isShowCounter = false;
    public boolean isError = false;
    private boolean flag_write = false;
    /**
     * Set by show_required and consumed by the next validation pass that finds the field empty and
     * required.
     */
    private boolean flag_show_required = false;

    /**
     * All texts default to empty, and an empty error text turns off its check, because
     * getIsRequired, isLowerMin and isBiggerMax each test for non-empty text.
     */
    private String value = "", errorMaxLength = "", errorMinLength = "", errorIsRequired = "", text_isOk = "", hint = "";
    private int font = R.font.yekanbakhnoen_regular;

    public boolean isShowSearchToolbar = false;
    public ImageView toolbar_back;
    public TextView toolbar_back_title;
    private ImageView toolbar_search;


    private Context context;
    private Util_Interfaces.OnIsShow onIsShow;
    private Util_Interfaces.OnGetTextSearchListener onGetTextSearchListener;
    private Util_Interfaces.OnGetTextChangeListener getTextChangeListener;

    /**
     * Stores the callback rather than returning anything: it is told true when the search icon is
     * tapped and false after the clear button empties the field.
     */
    public void getShowLinearSearch(Util_Interfaces.OnIsShow onIsShow) {
        this.onIsShow = onIsShow;
    }

    /**
     * Stores the callback that receives the raw field text from the search key, the search button
     * or the clear button.
     */
    public void getSearchListenerSubmit(Util_Interfaces.OnGetTextSearchListener getTextSearchListener) {
        onGetTextSearchListener = getTextSearchListener;
    }


    /**
     * Each constructor keeps the context for font and colour lookups and runs init; this form
     * passes null, so no attributes are read.
     */
    public ETV_TOOLBAR_SEARCH_RIGHT(@NonNull Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_TOOLBAR_SEARCH_RIGHT(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_TOOLBAR_SEARCH_RIGHT(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Clearing children first makes the inflated layout the only content of this view.
        removeAllViews();
        inflate(context, R.layout.util_edtv_toolbar_search_right, this);
        toolbar_search = findViewById(R.id.toolbar_search);
        imgClear = findViewById(R.id.imgClear);
        linearSearch = findViewById(R.id.linearSearch);
        linearToolbar = findViewById(R.id.linearToolbar);
        toolbar_back_title = findViewById(R.id.toolbar_back_title);
        toolbar_back = findViewById(R.id.toolbar_back);
        btn_after_show_search = findViewById(R.id.img);
        edit_text_string = findViewById(R.id.edit_text);

        if (attrs != null) {
            // Indices into R.styleable.EditTextView_SearchToolbar_r
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_SearchToolbar_r, 0, 0);
            // Each attribute is read only when present, so an absent one keeps the field default:
            // false, 0, an empty string or a null icon.
            if (a.hasValue(6)) {
                isShowSearchToolbar = a.getBoolean(6, false);
            }
            if (a.hasValue(7)) {
                maxLength = a.getInt(7, 0);
            }
            if (a.hasValue(8)) {
                minLength = a.getInt(8, 0);
            }
            if (a.hasValue(2)) {
                errorMaxLength = a.getString(2);
            }
            if (a.hasValue(3)) {
                errorMinLength = a.getString(3);
            }
            if (a.hasValue(1)) {
                errorIsRequired = a.getString(1);
            }
            if (a.hasValue(9)) {
                text_isOk = a.getString(9);
            }
            if (a.hasValue(4)) {
                hint = a.getString(4);
            }
            if (a.hasValue(0)) {
                drawable_img = a.getDrawable(0);
            }
            if (a.hasValue(10)) {
                value = a.getString(10);
            }
            if (a.hasValue(5)) {
                isShowCounter = a.getBoolean(5, false);
            }
            // The TypedArray is returned to the pool here, after the last read.
            a.recycle();
        }

        imgClear.setOnClickListener(v -> {
            if(onGetTextSearchListener != null)
                onGetTextSearchListener.getTextSearchListener(edit_text_string.getText().toString());
        });

        edit_text_string.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(onGetTextSearchListener != null)
                    onGetTextSearchListener.getTextSearchListener(edit_text_string.getText().toString());

                return true;
            }
            return false;
        });

        toolbar_search.setOnClickListener(v -> {
            if (onIsShow != null)
                onIsShow.getIsShow(true);
        });
        // Without the icon attribute drawable_img is null, which leaves the search icon empty.
        toolbar_search.setImageDrawable(drawable_img);

        // A preset value becomes the toolbar title, not the field text.
        if (!value.isEmpty()) {
            toolbar_back_title.setText(value);
            flag_write = true;
        }

        edit_text_string.setHint(hint);
        edit_text_string.setHintTextColor(BaseClass.getColor(context,R.color.util_color_green_icon));

        // Font loading is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            edit_text_string.setTypeface(ResourcesCompat.getFont(context, font));
        }

        // This replaces the clear listener set above. Emptying the field fires afterTextChanged
        // synchronously, so the clear button hides and the change listener gets an empty string
        // before the search listener also receives the empty string and onIsShow is told false.
        imgClear.setOnClickListener(v -> {
            edit_text_string.setText("");
            if(onGetTextSearchListener != null)
                onGetTextSearchListener.getTextSearchListener(edit_text_string.getText().toString());
            if (onIsShow != null)
                onIsShow.getIsShow(false);
        });

        // This replaces the editor-action listener above. Returning true only for
        // IME_ACTION_SEARCH consumes that key, while other actions fall through to default
        // handling.
        edit_text_string.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(onGetTextSearchListener != null)
                    onGetTextSearchListener.getTextSearchListener(edit_text_string.getText().toString());

                return true;
            }
            return false;
        });
        edit_text_string.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs first on every edit, including edits made through setText by
                // clearText and the clear button.
                setUpCheckValidation();
                // Empty text hides the clear button and sets the search button and field to half
                // opacity; any character restores full opacity.
                if (edit_text_string.getText().toString().isEmpty()) {
                    imgClear.setVisibility(GONE);
                    btn_after_show_search.setAlpha((float) 0.5);
                    edit_text_string.setAlpha((float) 0.5);
                } else {
                    imgClear.setVisibility(VISIBLE);
                    btn_after_show_search.setAlpha((float) 1);
                    edit_text_string.setAlpha((float) 1);
                }

                if(getTextChangeListener != null)
                    getTextChangeListener.getTextChangeListener(edit_text_string.getText().toString());
            }
        });

        // The search button sends the current text even when it is empty.
        btn_after_show_search.setOnClickListener(v -> {
            if(onGetTextSearchListener != null)
                onGetTextSearchListener.getTextSearchListener(edit_text_string.getText().toString());
        });

        edit_text_string.setOnFocusChangeListener((v, hasFocus) -> {
            // Tinting applies only while the field is empty and no required error text is set, and
            // it uses the same green whether focus is gained or lost.
            if (edit_text_string.getText().toString().isEmpty() && !getIsRequired()) {
                if (hasFocus) {
                    BaseClass.setTintImage(btn_after_show_search, BaseClass.getColor(context,R.color.util_color_green_icon));
                } else {
                    BaseClass.setTintImage(btn_after_show_search, BaseClass.getColor(context,R.color.util_color_green_icon));
                }
            }
        });
    }

    /**
     * Returns the text after BaseClass.changeNumberStr with false, whereas the listeners receive
     * the raw field text.
     */
    public String getText() {
        return BaseClass.changeNumberStr(edit_text_string.getText().toString(),false);
    }

    /**
     * Reapplies the icon and hint, then checks the cases in a fixed order and takes the first
     * match: a pending show_required on an empty required field, plain empty text, empty and
     * required, below min, above max, then the success text. For example, with minLength 3, a min
     * error text set and 2 characters typed, isLowerMin(2) holds and *** in that text becomes 3.
     */
    private void setUpCheckValidation() {
        // requireNonNull throws if the field returns no Editable; otherwise this is the character
        // count.
        int default_count_length = Objects.requireNonNull(edit_text_string.getText()).toString().length();
        toolbar_search.setImageDrawable(drawable_img);
        edit_text_string.setHint(hint);
        if (!edit_text_string.getText().toString().isEmpty()) {
            flag_write = true;
        }

        // This case wins only right after show_required, and resetting the flag sends the next
        // pass on an empty field to the plain-empty branch.
        if (flag_show_required && isEmptyAndRequired(default_count_length)) {
            flag_show_required = false;
            Util_Enumes.Enum_EDIT_TEXT_ERRORE errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            String errorText = errorIsRequired;
        } else if (edit_text_string.getText().toString().isEmpty()) {
            Util_Enumes.Enum_EDIT_TEXT_ERRORE errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        } else if (isEmptyAndRequired(default_count_length)) {
            Util_Enumes.Enum_EDIT_TEXT_ERRORE errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            String errorText = errorIsRequired;
        } else if (isLowerMin(default_count_length)) {
            Util_Enumes.Enum_EDIT_TEXT_ERRORE errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            String errorText = errorMinLength;
            errorText = errorText.replace("***", String.valueOf(minLength));
        } else if (isBiggerMax(default_count_length)) {
            Util_Enumes.Enum_EDIT_TEXT_ERRORE errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            String errorText = errorMaxLength;
            errorText = errorText.replace("***", String.valueOf(maxLength));
        } else if (!text_isOk.isEmpty()) {
            Util_Enumes.Enum_EDIT_TEXT_ERRORE errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
            String text_isOkk = text_isOk;
        } else {
            Util_Enumes.Enum_EDIT_TEXT_ERRORE errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        }
    }

    /**
     * Required means only that an error text for emptiness is set; no separate flag exists.
     */
    public boolean getIsRequired() {
        return !errorIsRequired.isEmpty();
    }

    private boolean isEmptyAndRequired(int default_count_length) {
        return default_count_length == 0 && !errorIsRequired.isEmpty();
    }

    /**
     * The comparison is strict: with minLength 3, a length of 3 passes and 2 fails.
     */
    private boolean isLowerMin(int default_count_length) {
        return minLength > default_count_length && !errorMinLength.isEmpty();
    }

    /**
     * The comparison is strict: with maxLength 10, a length of 10 passes and 11 fails.
     */
    private boolean isBiggerMax(int default_count_length) {
        return maxLength < default_count_length && !errorMaxLength.isEmpty();
    }


    /**
     * Replaces all six texts at once, shows value as the toolbar title and revalidates; a null
     * value throws at value.isEmpty().
     */
    public void setTexts(String value, String hint, String text_isOk, String errorIsRequired, String errorMinLength, String errorMaxLength) {
        this.value = value;
        this.hint = hint;
        this.text_isOk = text_isOk;
        this.errorIsRequired = errorIsRequired;
        this.errorMinLength = errorMinLength;
        this.errorMaxLength = errorMaxLength;

        if (!value.isEmpty())
            flag_write = true;

        toolbar_back_title.setText(value);
        setUpCheckValidation();
    }

    /**
     * Both limits are stored as given, with no check that min is at most max.
     */
    public void setMinMax(int min, int max) {
        minLength = min;
        maxLength = max;
        setUpCheckValidation();
    }

    public void setFont(int f) {
        font = f;
        if (!isInEditMode()) {
            edit_text_string.setTypeface(ResourcesCompat.getFont(context, font));
        }
        setUpCheckValidation();
    }

    public void setIsShowCounter(boolean b) {
        isShowCounter = b;
        setUpCheckValidation();
    }

    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }

    /**
     * Because the pass runs at once, the flag is consumed immediately when the field is empty and
     * required.
     */
    public void show_required() {
        flag_show_required = true;
        setUpCheckValidation();
    }

    public void setDrawable(Drawable drawable) {
        drawable_img = drawable;
        setUpCheckValidation();
    }

    /**
     * Runs show_required first and then returns isError as it currently stands.
     */
    public boolean check_error() {
        show_required();
        return isError;
    }

    /**
     * The stored callback runs after each edit, following validation and the clear-button toggle.
     */
    public void afterTextChange(Util_Interfaces.OnGetTextChangeListener onGetTextChangeListener) {
        this.getTextChangeListener = onGetTextChangeListener;
    }

    /**
     * Emptying the field fires afterTextChanged, so the clear button hides and the change listener
     * gets an empty string, but neither the search listener nor onIsShow is called.
     */
    public void clearText() {
        edit_text_string.setText("");
    }
}
