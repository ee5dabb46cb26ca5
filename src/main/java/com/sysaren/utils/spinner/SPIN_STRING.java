/*
 * Wraps an Android Spinner in a card layout and turns two parallel string lists into a selectable
 * list whose first entry is a hint. getSelectItemListener or getSelectItemListenerIndex stores the
 * lists and a callback, then setDataSource builds the shared list and SpinnerAdapter and selects a
 * start index. Touches and selections drive onWindowFocusChanged, which turns the arrow icon and
 * calls setUpCheckValidation. That method decides isError and the sub text, and through
 * setChangeStatus the tint and backgrounds. A non-empty errorIsRequired makes the hint count as a
 * missing value, and check_error or show_required paints it as an error.
 */
package com.sysaren.utils.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.utils.Util_Enumes;
import com.sysaren.utils.Util_Interfaces;

import java.util.ArrayList;
import java.util.List;

public class SPIN_STRING extends FrameLayout {
    private View view;
    private TextView tvSubText;
    private ImageView img;
    private CardView crdBase;
    private Spinner spinner;
    private Context context;
    private SpinnerAdapter spinnerAdapter;
    /**
     * Each of the two callbacks is set only by its own configure method and never cleared, so
     * after calling both methods both fire on every selection.
     */
    private Util_Interfaces.OnSelectedIdAndValueSpinnerChangeIndex getOnSelectedIdAndValueSpinnerChange;
    private Util_Interfaces.OnSelectedIdAndValueSpinnerChange onSelectedItem;
    private ArrayList<String> itemNames = new ArrayList<>();
    private ArrayList<String> itemIds = new ArrayList<>();
    /**
     * Public result of the last validation: true while the hint at position 0 is selected, false
     * once a real entry is.
     */
    public boolean isError = true;
    /**
     * True while the drop-down is taken to be open; onWindowFocusChanged sets it to the inverse of
     * the focus value it receives.
     */
    public boolean isOpen = false;
    private boolean flag_write = false;
    /**
     * One-shot request from show_required(true): the next validation that finds the hint selected
     * with a required message shows the error and resets this flag.
     */
    private boolean flag_show_required = false;
    public List<Model_Spinner_Adapter> list = new ArrayList<>();
    /**
     * An empty string means no selection is required, so position 0 never counts as an error.
     */
    private String errorIsRequired = "";
    private int font = R.font.yekanbakhnoen_regular;
    /**
     * Gate for onWindowFocusChanged: only a call made while this is true does anything, and that
     * call closes the gate again.
     */
    private boolean flag_touch = false;
    private boolean isBackgroundWhite = false;
    public String hint = "";

    public SPIN_STRING(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public SPIN_STRING(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public SPIN_STRING(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Returns the model at the current selection, with its position field stamped by the adapter;
     * spinnerAdapter is null until setDataSource has run, so one of the configure methods must be
     * called first.
     */
    public Model_Spinner_Adapter getItem() {
        return spinnerAdapter.getItem(spinner.getSelectedItemPosition());
    }

    /**
     * Same setup as getSelectItemListener, but the callback also receives the selected position,
     * counted with the hint at 0.
     */
    public void getSelectItemListenerIndex(String hint, ArrayList<String> itemNames, ArrayList<String> itemIds, Util_Interfaces.OnSelectedIdAndValueSpinnerChangeIndex getOnSelectedIdAndValueSpinnerChange, boolean isBackgroundWhite, int index_select) {
        this.itemNames = itemNames;
        this.itemIds = itemIds;
        this.getOnSelectedIdAndValueSpinnerChange = getOnSelectedIdAndValueSpinnerChange;
        this.hint = hint;
        this.isBackgroundWhite = isBackgroundWhite;
        setDataSource(index_select);
    }

    /**
     * hint is the text shown at position 0. index_select counts that hint: 0 selects the
     * hint, 1 the first real entry. The isBackgroundWhite argument replaces any value read from
     * XML.
     */
    public void getSelectItemListener(String hint, ArrayList<String> itemNames, ArrayList<String> itemIds, Util_Interfaces.OnSelectedIdAndValueSpinnerChange onSelectedItem, boolean isBackgroundWhite, int index_select) {
        this.itemNames = itemNames;
        this.itemIds = itemIds;
        this.onSelectedItem = onSelectedItem;
        this.hint = hint;
        this.isBackgroundWhite = isBackgroundWhite;
        setDataSource(index_select);
    }

    private void init(AttributeSet attrs) {
        removeAllViews();
        // Inflating with this view as root attaches the layout's children, so the lookups below
        // search inside it.
        view = inflate(context, R.layout.util_spinner_string, this);
        tvSubText = findViewById(R.id.tvSubText);
        img = findViewById(R.id.img);
        crdBase = findViewById(R.id.crdBase);
        spinner = findViewById(R.id.spinner);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SpinnerView_String, 0, 0);
            // Indices follow the SpinnerView_String styleable: 0 holds the required message, 1 the
            // white-background flag, 2 the font.
            if (typedArray.hasValue(0))
                errorIsRequired = typedArray.getString(0);

            if (typedArray.hasValue(2))
                font = typedArray.getInt(2, Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value);

            if (typedArray.hasValue(1))
                isBackgroundWhite = typedArray.getBoolean(1, false);

            typedArray.recycle();
        }

        spinner.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On a lift the focus handler is called while the gate may still be closed, and
                // only then is the gate opened, so the following focus change is handled: losing
                // focus sets isOpen and turns the arrow to 0 degrees.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    onWindowFocusChanged(false);
                    flag_touch = true;
                }
                // Returning false leaves the event to the Spinner, so it still opens its list.
                return false;
            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Nothing runs, callbacks included, if the selected row view is missing.
                if (adapterView.getSelectedView() != null) {
                    TextView txt = adapterView.getSelectedView().findViewById(R.id.txt);
                    // The hint row is drawn grey, real entries in the normal text colour.
                    if (position == 0) {
                        txt.setTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                    } else {
                        txt.setTextColor(BaseClass.getColor(context, R.color.util_textColor));
                    }
                    tvSubText.setVisibility(INVISIBLE);
                    isError = false;
                    // Callbacks receive the entry from the shared list; at position 0 that is the
                    // hint item with id "-1" and the hint text.
                    if (getOnSelectedIdAndValueSpinnerChange != null) {
                        getOnSelectedIdAndValueSpinnerChange.getSelectedItem(list.get(position).id, list.get(position).txt, position);
                    }

                    if (onSelectedItem != null)
                        onSelectedItem.getSelectedItem(list.get(position).id, list.get(position).txt);

                    {
                        // Opening the gate and reporting focus gained turns the arrow to 180
                        // degrees, clears isOpen, clears any required highlight through
                        // show_required(false) and re-runs validation.
                        flag_touch = true;
                        onWindowFocusChanged(true);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (list.isEmpty()) {
            flag_write = true;
        }
        // Starts in the neutral look, with a grey icon and plain background, and with the sub text
        // hidden.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);
        setVisibilitySubText(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (flag_touch) {
            flag_touch = false;
            isOpen = !hasFocus;
            if (!hasFocus) {
                img.setRotation(0);
            } else {
                show_required(false);
                img.setRotation(180);
            }
            setUpCheckValidation();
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
     * Applies one visual state: the icon tint and, for both the closed spinner and its popup, the
     * background drawable, choosing the _white variant when isBackgroundWhite is set. GONE and
     * SUCCESS_BLACK share backgrounds and differ only in icon tint; the two SHOW_TEXT states also
     * colour the sub text.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status) {
        switch (status) {
            case GONE:
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                if (!isBackgroundWhite) {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner3));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner3));
                } else {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner3_white));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner3_white));
                }
                break;
            case SHOW_TEXT_SUCCESS:
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                if (!isBackgroundWhite) {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner_ok_value));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner_ok_value));
                } else {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner_ok_value_white));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner_ok_value_white));
                }
                break;
            case SHOW_TEXT_ERROR:
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                if (!isBackgroundWhite) {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner_error));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner_error));
                } else {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner_error_white));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner_error_white));
                }
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                break;
            case SUCCESS_BLACK:
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                if (!isBackgroundWhite) {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner3));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner3));
                } else {
                    spinner.setBackground(context.getDrawable(R.drawable.background_spinner3_white));
                    spinner.setPopupBackgroundDrawable(context.getDrawable(R.drawable.background_spinner3_white));
                }
                break;
        }
    }

    /**
     * Recomputes isError, the icon alpha, the sub text and the visual state from the current
     * selection.
     */
    private void setUpCheckValidation() {
        // Position 0 is the hint.
        int selected_position = spinner.getSelectedItemPosition();
        boolean flag = true;
        String str_sub_text = "";
        // Hint selected: isError is set and the icon dimmed, so position 0 gives alpha 0.5 while
        // position 3 gives 1.0.
        if (selected_position == 0) {
            isError = true;
            img.setAlpha(0.5f);
        } else {
            isError = false;
            img.setAlpha(1.0f);
            flag_write = true;
        }
        Util_Enumes.Enum_EDIT_TEXT_ERRORE status;

        // Worked case: errorIsRequired "Required", flag_show_required true and position 0 give
        // SHOW_TEXT_ERROR with that text shown, and the flag is cleared so the next validation at
        // position 0 falls to SUCCESS_BLACK.
        if (flag_show_required && isEmptyAndRequired(selected_position)) {
            flag_show_required = false;
            status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            isError = true;
            str_sub_text = errorIsRequired;
        } else {
            // Without a pending request the hint keeps the neutral look; flag stays true, so the
            // sub text is made visible holding an empty string.
            if (selected_position == 0) {
                status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            } else {
                if (isEmptyAndRequired(selected_position)) {
                    status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                    isError = true;
                    str_sub_text = errorIsRequired;
                } else {
                    status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                    isError = false;
                    flag = false;
                }
            }
        }

        // The sub text is hidden only for a real selection, the one branch that clears flag.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(flag);
        setChangeStatus(status);
    }

    public void setFont(Util_Enumes.ENUM_FONT type) {
        this.font = type.value;
        setUpCheckValidation();
    }

    /**
     * Returns true and paints the required error when the hint is selected and a required message
     * exists; otherwise returns false without touching the view.
     */
    public boolean check_error() {
        if (spinner.getSelectedItemPosition() == 0 && !errorIsRequired.isEmpty()) {
            show_required(true);
            return true;
        }
        return false;
    }

    private boolean getIsEmpty() {
        return spinner.getSelectedItemPosition() == 0 && !errorIsRequired.isEmpty();
    }

    private boolean isEmptyAndRequired(int selected_position) {
        return selected_position == 0 && !errorIsRequired.isEmpty();
    }

    /**
     * Sets the required message and re-validates at once, so a non-empty message while the hint is
     * selected sets isError immediately.
     */
    public void setTexts(String errorIsRequired) {
        this.errorIsRequired = errorIsRequired;
        if (!list.isEmpty()) {
            flag_write = true;
        }
        setUpCheckValidation();
    }

    /**
     * Rebuilds the list with a hint item (id "-1") in front, so entry i moves to position i+1. The
     * loop runs over itemIds and reads itemNames by the same index, so itemNames needs at least as
     * many elements. Example: hint "Pick", ids ["7","9"], names ["A","B"] give [-1 Pick, 7 A, 9
     * B], and index_select 2 selects B.
     */
    private void setDataSource(int index_select) {
        list = new ArrayList<>();
        Model_Spinner_Adapter hintItem = new Model_Spinner_Adapter();
        hintItem.id = "-1";
        hintItem.txt = hint;
        list.add(hintItem);
        for (int i = 0; i < itemIds.size(); i++) {
            Model_Spinner_Adapter item = new Model_Spinner_Adapter();
            item.id = itemIds.get(i);
            item.txt = itemNames.get(i);
            list.add(item);
        }

        spinnerAdapter = new SpinnerAdapter(context, list, isBackgroundWhite);
        spinner.setAdapter(spinnerAdapter);

        // Validation runs against the new adapter before the start selection is applied; the
        // selection listener validates again once the new item is reported.
        setUpCheckValidation();
        spinnerAdapter.notifyDataSetChanged();
        spinner.setSelection(index_select);
    }

    public void setFont(int font) {
        this.font = font;
        setUpCheckValidation();
    }

    /**
     * Re-validates without requesting the required highlight and returns the resulting isError.
     */
    public boolean just_check_error() {
        setUpCheckValidation();
        return this.isError;
    }

    /**
     * Marks the hint item required in the list the adapter shares, so its row is drawn red, and
     * arms the one-shot error for the following validation; passing false clears both.
     */
    public void show_required(boolean isRequired) {
        this.flag_show_required = isRequired;
        if (list.size() > 0)
            this.list.get(0).isRequired = isRequired;
        if (spinnerAdapter != null)
            spinnerAdapter.setShowRequired(isRequired);
        setUpCheckValidation();
    }

    /**
     * The index counts the hint as 0, the same as index_select.
     */
    public void setSelection(int index) {
        spinner.setSelection(index);
    }

}
