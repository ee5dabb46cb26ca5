/*
 * Search box that inflates a layout with a text field, a leading icon and a clear button, and
 * configures them from XML attributes for the icon, hint, initial text and an alternate
 * background. On each text change the icon dims to half opacity when the field is empty, and the
 * clear button shows only while there is text. The keyboard's search action and the clear button
 * both call getClear on the single OnDoneSearch listener, so the listener hears about a submitted
 * search and a cleared field through the same method.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

public class ETV_SEARCH extends FrameLayout {

    private Context context;
    private Drawable drawable_img;
    public EditText edit_text_string;
    private String value = "", hint = "";
    /**
     * Holds a font resource id, not a numeric enum code as in ETV_RADIO, and is passed straight to
     * ResourcesCompat.getFont.
     */
    private int font = R.font.yekanbakhnoen_regular;
    private FrameLayout frmBase;

    /**
     * When true, the frame gets the under-tablayout background; otherwise it keeps the background
     * from the layout.
     */
    private boolean isShowUnderTablayout = false;
    public ImageView img, imgClear;

    /**
     * Stores the listener; a later call replaces the earlier one.
     */
    public void getDoneSearch(OnDoneSearch listener) {
        this.listener = listener;
    }

    private OnDoneSearch listener;

    public interface OnDoneSearch {
        void getClear();
    }

    public ETV_SEARCH(Context context) {
        super(context);

        this.context = context;

        init(null);
    }

    public ETV_SEARCH(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        init(attrs);
    }

    public ETV_SEARCH(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Clearing first means the child views come only from this layout, so each findViewById
        // below resolves inside it.
        removeAllViews();
        inflate(context, R.layout.util_edtv_search, this);
        imgClear = findViewById(R.id.imgClear);
        frmBase = findViewById(R.id.frmBase);
        img = findViewById(R.id.img);
        edit_text_string = findViewById(R.id.edit_text);


        if (attrs != null) {

            // EditTextView_Search attributes are read by index: 0 is the icon, 1 the hint, 2 the
            // under-tablayout flag and 3 the initial text.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_Search, 0, 0);
            if (typedArray.hasValue(2)) {
                isShowUnderTablayout = typedArray.getBoolean(2, false);
            }
            if (typedArray.hasValue(1)) {
                hint = typedArray.getString(1);
            }
            if (typedArray.hasValue(0)) {
                drawable_img = typedArray.getDrawable(0);
            }
            if (typedArray.hasValue(3)) {
                value = typedArray.getString(3);
            }


            typedArray.recycle();
        }

        // If no icon attribute was given, drawable_img is still null and this clears the image.
        img.setImageDrawable(drawable_img);
        if (isShowUnderTablayout) {
            frmBase.setBackground(context.getDrawable(R.drawable.background_search_under_tablayout));
        }

        // Initial text is set before the TextWatcher is added below, so the watcher does not run
        // for it.
        if (value.isEmpty() == false) {
            edit_text_string.setText(value);
        }
        edit_text_string.setHint(hint);
        edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));


        // In the layout editor preview, isInEditMode is true and font loading is skipped.
        if (!isInEditMode()) {
            edit_text_string.setTypeface(ResourcesCompat.getFont(context, (font)));
        }
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);

        // Returning true consumes the search action so no default handling follows; any other
        // action returns false and falls through.
        edit_text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        listener.getClear();
                    }
                    return true;
                } else {
                    return false;
                }
            }

        });


        // The clear button is hidden first, and then the text is emptied, which runs the watcher.
        // Only after that is the listener called, so getClear sees an empty field.
        imgClear.setOnClickListener(v -> {
            setVisibilityImageClear(false);
            edit_text_string.setText("");
            if (listener != null) {
                listener.getClear();
            }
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

                // For example, deleting the last character gives length 0, so the alpha becomes
                // 0.5 and setUpCheckValidation then hides the clear button.
                if (edit_text_string.getText().length() == 0) {
                    img.setAlpha(0.5f);


                } else {
                    img.setAlpha(1f);

                }
                setUpCheckValidation();
            }
        });

    }

    /**
     * Called at the end of init and of every setUpCheckValidation, so the gray hint color is
     * reapplied after each text change.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_erroe) {

        edit_text_string.setHintTextColor(BaseClass.getColor(context, R.color.textColorTitleGarry));
    }

    private void setVisibilityImageClear(boolean isClear) {

        if (isClear) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(GONE);
        }
    }

    /**
     * Reapplying drawable_img here is what makes setDrawable take effect. An empty field gives
     * half alpha and a hidden clear button, and any text gives full alpha and a visible clear
     * button.
     */
    private void setUpCheckValidation() {
        img.setImageDrawable(drawable_img);
        if (edit_text_string.getText().toString().isEmpty()) {
            img.setAlpha(0.5f);
            imgClear.setVisibility(GONE);
        } else {
            img.setAlpha(1f);
            imgClear.setVisibility(VISIBLE);
        }
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK);
    }


    /**
     * setText already runs the watcher and so setUpCheckValidation; the extra call runs again once
     * the new hint is in place.
     */
    public void setTexts(String value, String hint) {
        this.value = value;
        this.hint = hint;
        edit_text_string.setText(value);
        edit_text_string.setHint(hint);
        setUpCheckValidation();
    }

    public void setFont(int font) {
        this.font = font;
        if (!isInEditMode()) {
            edit_text_string.setTypeface(ResourcesCompat.getFont(context, (font)));
        }
        setUpCheckValidation();

    }

    public void setDrawable(Drawable drawable_img) {
        this.drawable_img = drawable_img;
        setUpCheckValidation();
    }

    /**
     * Returns the field's text after BaseClass.changeNumberStr with false, not the raw EditText
     * content.
     */
    public String getText() {
        return BaseClass.changeNumberStr(edit_text_string.getText().toString(), false);
    }

    /**
     * Gives callers direct access to the icon; later text changes and setDrawable overwrite its
     * image and alpha.
     */
    public ImageView getIconSearch() {
        return img;
    }

}
