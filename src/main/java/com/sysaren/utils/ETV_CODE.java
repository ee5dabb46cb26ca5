/*
 * A four-box code entry view: it inflates a layout with four EditTexts, a clear icon and a
 * sub-text line, and takes its input from calls to change_text instead of the soft keyboard.
 * change_text writes into the box that pointer selects. That box's TextWatcher then moves focus
 * and pointer forward or back, recomputes the look in setUpCheckValidation and reports the joined
 * code to the listener. setUpCheckValidation picks a status from the total character count and
 * from two flags set by show_required and check_equal_code, resets all four backgrounds, then
 * hands the status to setChangeStatus. The view shares pointer, both flags and the three message
 * strings, which come from XML attributes or setTexts.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

import java.util.ArrayList;
import java.util.List;

public class ETV_CODE extends FrameLayout {
    /**
     * Only the SHOW_TEXT_ERROR status sets this to true, and every other status sets it back to
     * false, so callers can read it after any validation pass.
     */
    public boolean isError = false;
    private int font = R.font.yekanbakhnoen_regular;
    private List<String> list = new ArrayList<>();
    private boolean flag_show_required = false;
    private boolean flag_show_code_error = false;
    private boolean next_focus = true;
    /**
     * All three default to empty. An empty errorIsRequired makes isEmptyAndRequired return false,
     * so the required error can then never be shown.
     */
    private String hint = "", errorIsRequired = "", errorCode = "";
    private EditText edit_text_1, edit_text_2, edit_text_3, edit_text_4;
    private TextView tvSubText;
    private ImageView imgClear;
    /**
     * May stay null; validationListener checks it before each call.
     */
    private Util_Interfaces.OnCodeVerifyFilled onCodeVerifyFilled;
    private Context context;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, and it runs
     * the repeating clear started by back_clear.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * A 1-based index of the box that change_text writes to, kept in step with focus by
     * getNextFocus and the focus listeners. Any value outside 1 to 4 makes change_text do nothing.
     */
    private int pointer = 1;

    public void setChangeListener(Util_Interfaces.OnCodeVerifyFilled onNumberFilled) {
        onCodeVerifyFilled = onNumberFilled;
    }

    /**
     * Joins the four boxes in order and converts them the same way getText does. It runs on every
     * text change and on clear, so the listener also receives partial codes: boxes "1", "2", "",
     * "" give "12" before conversion.
     */
    private void validationListener() {
        String codeVerification =
                BaseClass.changeNumberStr(edit_text_1.getText().toString() + edit_text_2.getText().toString() +
                        edit_text_3.getText().toString() + edit_text_4.getText().toString(), false);
        if (onCodeVerifyFilled != null)
            onCodeVerifyFilled.getCodeVerifyFilled(codeVerification);
    }

    public void setUpVerificationCode() {
        // Each setText("") below fires that box's watcher, which moves focus and validates once
        // per box. Resetting the flags, revalidating and forcing pointer and focus back to box 1
        // afterwards gives one final state with no error shown.
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_text_1.setText("");
                edit_text_2.setText("");
                edit_text_3.setText("");
                edit_text_4.setText("");
                imgClear.setVisibility(INVISIBLE);
                flag_show_required = false;
                flag_show_code_error = false;
                setUpCheckValidation();
                validationListener();
                pointer = 1;
                edit_text_1.requestFocus();
            }
        });
        edit_text_1.addTextChangedListener(new TextWatcher() {
            // Holds the box's text from before the edit, so that setConvertNumbersFaEn receives
            // both the old text and this watcher.
            String oldText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_1.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                BaseClass.setConvertNumbersFaEn(edit_text_1, oldText, this, true);


                // A box that now has text moves focus forward, and a box that became empty moves
                // it back.
                getNextFocus(1, !edit_text_1.getText().toString().isEmpty());
                setUpCheckValidation();

                validationListener();


            }


        });

        edit_text_2.addTextChangedListener(new TextWatcher() {

            String oldText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_2.getText().toString();
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                BaseClass.setConvertNumbersFaEn(edit_text_2, oldText, this, true);

                getNextFocus(2, !edit_text_2.getText().toString().isEmpty());
                setUpCheckValidation();

                validationListener();


            }
        });
        edit_text_3.addTextChangedListener(new TextWatcher() {

            String oldText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_3.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                BaseClass.setConvertNumbersFaEn(edit_text_3, oldText, this, true);

                getNextFocus(3, !edit_text_3.getText().toString().isEmpty());
                setUpCheckValidation();

                validationListener();
            }
        });
        edit_text_4.addTextChangedListener(new TextWatcher() {

            String oldText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_4.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                BaseClass.setConvertNumbersFaEn(edit_text_4, oldText, this, true);
                getNextFocus(4, !edit_text_4.getText().toString().isEmpty());
                setUpCheckValidation();
                validationListener();
            }
        });

        edit_text_1.setHint(hint);
        edit_text_2.setHint(hint);
        edit_text_3.setHint(hint);
        edit_text_4.setHint(hint);
    }

    /**
     * Box 1 only moves forward, box 4 only moves back, and boxes 2 and 3 go either way. For
     * example, typing into box 3 sets pointer to 4 and focuses box 4, while emptying box 3 sets
     * pointer to 2 and focuses box 2. Emptying box 1 or filling box 4 changes nothing.
     */
    private void getNextFocus(int index, boolean flag_next_focus) {

        switch (index) {
            case 1:
                if (flag_next_focus) {
                    pointer = 2;
                    edit_text_2.requestFocus();
                }
                break;
            case 2:
                if (flag_next_focus) {
                    pointer = 3;
                    edit_text_3.requestFocus();
                } else {
                    pointer = 1;
                    edit_text_1.requestFocus();
                }
                break;
            case 3:
                if (flag_next_focus) {
                    pointer = 4;
                    edit_text_4.requestFocus();
                } else {
                    pointer = 2;
                    edit_text_2.requestFocus();
                }
                break;
            case 4:
                if (!flag_next_focus) {
                    pointer = 3;
                    edit_text_3.requestFocus();
                }
                break;
        }


    }

    /**
     * All three constructors store the context and delegate to init. A view built in code passes
     * null attrs, so its hint and messages stay empty until setTexts is called.
     */
    public ETV_CODE(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_CODE(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_CODE(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        removeAllViews();
        // Attaches the layout's children directly to this frame, so the findViewById calls below
        // resolve inside this view.
        inflate(context, R.layout.util_verification_code, this);
        imgClear = findViewById(R.id.imgClear);
        edit_text_1 = findViewById(R.id.EDT_1);
        edit_text_2 = findViewById(R.id.EDT_2);
        edit_text_3 = findViewById(R.id.EDT_3);
        edit_text_4 = findViewById(R.id.EDT_4);
        // Keeps the system keyboard from opening on focus, because digits arrive through
        // change_text.
        edit_text_1.setShowSoftInputOnFocus(false);
        edit_text_2.setShowSoftInputOnFocus(false);
        edit_text_3.setShowSoftInputOnFocus(false);
        edit_text_4.setShowSoftInputOnFocus(false);
        // These listeners ignore hasFocus, so pointer is set to a box's index both when it gains
        // and when it loses focus.
        edit_text_1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pointer = 1;
            }
        });
        edit_text_2.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pointer = 2;
            }
        });
        edit_text_3.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pointer = 3;
            }
        });
        edit_text_4.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pointer = 4;
            }
        });
        tvSubText = findViewById(R.id.tvSubText);
        // Attributes are read only when the view is inflated from XML; otherwise the empty
        // defaults remain.
        if (attrs != null) {
            TypedArray options = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_CodeNumber, 0, 0);
            // attribute indices within the EditTextView_CodeNumber styleable
            if (options.hasValue(1)) {
                errorIsRequired = options.getString(1);
            }
            if (options.hasValue(2)) {
                hint = options.getString(2);
            }
            if (options.hasValue(0)) {
                errorCode = options.getString(0);
            }

            options.recycle();
        }
        // The watchers must exist before the first validation. With all boxes empty, that pass
        // picks SUCCESS_BLACK and grey backgrounds.
        setUpVerificationCode();
        setUpCheckValidation();
        // Focusing box 1 fires its focus listener, which sets pointer to 1.
        edit_text_1.requestFocus();


    }

    /**
     * GONE only clears isError and leaves the views untouched. SHOW_TEXT_SUCCESS hides the
     * sub-text. SHOW_TEXT_ERROR colours it red but keeps it visible. SUCCESS_BLACK colours it
     * black and gives each box a grey or filled background depending on whether it is empty.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_errore) {
        switch (enum_edit_text_errore) {
            case GONE: {
                isError = false;
                Log.e("TAG", "setChangeStatus:GONE ");

                break;
            }
            case SHOW_TEXT_SUCCESS: {
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_SUCCESS ");
                isError = false;
                tvSubText.setVisibility(GONE);
                edit_text_1.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_2.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_3.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                edit_text_4.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));


                break;
            }
            case SHOW_TEXT_ERROR: {
                isError = true;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_ERROR ");
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                edit_text_1.setBackground(context.getDrawable(R.drawable.background_btn_error));
                edit_text_2.setBackground(context.getDrawable(R.drawable.background_btn_error));
                edit_text_3.setBackground(context.getDrawable(R.drawable.background_btn_error));
                edit_text_4.setBackground(context.getDrawable(R.drawable.background_btn_error));

                break;
            }
            case SUCCESS_BLACK: {
                Log.e("TAG", "setChangeStatus:SUCCESS_BLACK ");
                isError = false;
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.black));
                if (edit_text_1.getText().toString().isEmpty()) {
                    edit_text_1.setBackground(context.getDrawable(R.drawable.background_verify_garry));
                } else {
                    edit_text_1.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                }
                if (edit_text_2.getText().toString().isEmpty()) {
                    edit_text_2.setBackground(context.getDrawable(R.drawable.background_verify_garry));
                } else {
                    edit_text_2.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                }
                if (edit_text_3.getText().toString().isEmpty()) {
                    edit_text_3.setBackground(context.getDrawable(R.drawable.background_verify_garry));
                } else {
                    edit_text_3.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                }
                if (edit_text_4.getText().toString().isEmpty()) {
                    edit_text_4.setBackground(context.getDrawable(R.drawable.background_verify_garry));
                } else {
                    edit_text_4.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                }
                break;
            }
        }


    }

    /**
     * The status depends on the total character count of all four boxes. A pending code error wins
     * first. Otherwise, with the required flag set and a non-empty errorIsRequired, 2 characters
     * give SHOW_TEXT_ERROR with that message, and with an empty errorIsRequired they give
     * SUCCESS_BLACK. Without the flag, fewer than 4 characters always give SUCCESS_BLACK. At 4 or
     * more, isEmptyAndRequired is false, so the result is SHOW_TEXT_SUCCESS.
     */
    private void setUpCheckValidation() {
        int str_size = (edit_text_1.getText().length() + edit_text_2.getText().length()
                + edit_text_3.getText().length() + edit_text_4.getText().length());
        String str_sub_text = "";
        Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_errore;
        if (flag_show_code_error) {
            // A one-shot flag: it is consumed here, so the next text change validates without the
            // code error.
            flag_show_code_error = false;
            enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorCode;
        } else {
            if (flag_show_required) {
                if (isEmptyAndRequired(str_size)) {
                    enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                    str_sub_text = errorIsRequired;
                } else if (str_size < 4) {
                    enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                } else {
                    enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
                }
            } else {
                if (str_size < 4) {
                    enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                } else {
                    if (isEmptyAndRequired(str_size)) {
                        enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                        str_sub_text = errorIsRequired;
                    } else {
                        enum_edit_text_errore = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
                    }

                }
            }

        }
        // The clear icon appears as soon as any box holds a character.
        if (str_size > 0)
            imgClear.setVisibility(VISIBLE);
        else
            imgClear.setVisibility(INVISIBLE);

        // The text is empty unless an error message was chosen. It is made visible here, and only
        // SHOW_TEXT_SUCCESS hides it again.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(true);

        // Resets every box to the neutral background before setChangeStatus applies the status
        // look. GONE applies nothing, so the neutral look stays.
        edit_text_1.setBackground(context.getDrawable(R.drawable.background_btn));
        edit_text_2.setBackground(context.getDrawable(R.drawable.background_btn));
        edit_text_3.setBackground(context.getDrawable(R.drawable.background_btn));
        edit_text_4.setBackground(context.getDrawable(R.drawable.background_btn));

        setChangeStatus(enum_edit_text_errore);


    }

    private void setVisibilitySubText(boolean flag) {
        if (flag) {
            tvSubText.setVisibility(VISIBLE);

        } else {
            tvSubText.setVisibility(GONE);
        }
    }


    /**
     * Replaces the hint and both messages, re-applies the hint to each box and revalidates, so a
     * shown error picks up the new wording.
     */
    public void setTexts(String hint, String errorIsRequired, String errorCode) {
        this.hint = hint;
        this.errorIsRequired = errorIsRequired;
        this.errorCode = errorCode;
        edit_text_1.setHint(hint);
        edit_text_2.setHint(hint);
        edit_text_3.setHint(hint);
        edit_text_4.setHint(hint);
        setUpCheckValidation();
    }

    /**
     * True only when fewer than 4 characters are present and a required message exists; with an
     * empty message it is always false.
     */
    private boolean isEmptyAndRequired(int size) {
        return size < 4 && !errorIsRequired.isEmpty();
    }


    /**
     * Stores the value and revalidates.
     */
    public void setFont(int font) {
        this.font = font;
        setUpCheckValidation();
    }

    /**
     * Returns true and turns on the required flag whenever the total length is anything but
     * exactly 4, so the required error stays active until the clear icon resets it. At exactly 4
     * characters it returns false and changes nothing.
     */
    public boolean check_error() {

        if (edit_text_1.getText().toString().length() + edit_text_2.getText().toString().length()
                + edit_text_3.getText().toString().length() + edit_text_4.getText().toString().length() != 4) {
            show_required();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives the same joined and converted value that validationListener sends to the listener.
     */
    public String getText() {
        return BaseClass.changeNumberStr(edit_text_1.getText().toString() + edit_text_2.getText().toString() +
                edit_text_3.getText().toString() + edit_text_4.getText().toString(), false);
    }


    /**
     * Replaces the stored list and revalidates.
     */
    public void setDataSource(List<String> list) {
        this.list = list;
        setUpCheckValidation();
    }

    /**
     * The flag set here stays on through later edits; only the clear icon turns it off.
     */
    public void show_required() {
        flag_show_required = true;
        setUpCheckValidation();
    }

    /**
     * Sets the one-shot code-error flag, so this validation pass shows errorCode with the error
     * look, and then returns false.
     */
    public boolean check_equal_code() {
        flag_show_code_error = true;
        setUpCheckValidation();
        return false;
    }

    /**
     * -1 empties the current box, and any other number is written as its decimal text. The setText
     * call fires that box's watcher, which moves focus: with pointer at 2, passing 7 puts "7" in
     * box 2 and then moves pointer and focus to box 3.
     */
    public void change_text(int txt_click_number) {
        if (txt_click_number == -1) {
            switch (pointer) {
                case 1:
                    this.edit_text_1.setText("");
                    break;
                case 2:
                    this.edit_text_2.setText("");
                    break;
                case 3:
                    this.edit_text_3.setText("");
                    break;
                case 4:
                    this.edit_text_4.setText("");
                    break;
            }
        } else
            switch (pointer) {
                case 1:
                    this.edit_text_1.setText("" + txt_click_number);
                    break;
                case 2:
                    this.edit_text_2.setText("" + txt_click_number);
                    break;
                case 3:
                    this.edit_text_3.setText("" + txt_click_number);
                    break;
                case 4:
                    this.edit_text_4.setText("" + txt_click_number);
                    break;
            }

    }

    /**
     * The runnable schedules its next run 150 ms ahead before each change_text(-1) call, so it
     * repeats until removeCallbacks stops it. The first run starts with no delay. Emptying a box
     * at pointer N moves pointer to N-1, so holding sweeps leftwards one box per tick and stops
     * moving once it reaches box 1.
     */
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 150);

                    change_text(-1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    /**
     * Holding the key down clears one box every 150 ms, and releasing it stops the repetition.
     * Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL are acted on.
     */
    public void back_clear(MotionEvent event, int index) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Removing any pending run before starting keeps a repeated ACTION_DOWN from running
            // two clearing loops at once.
            handler.removeCallbacks(runnable);
            countDownStart();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(runnable);
        }
    }
}
