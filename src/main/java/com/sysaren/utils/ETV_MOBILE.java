/*
 * Builds an eleven-box digit entry field with one character per EditText, whose input arrives
 * through change_text and setValueToBoxes because the system keyboard is turned off on focus.
 * change_text writes into or clears the box at pointer. The edited box's TextWatcher then moves
 * focus forward or back, and the focus listeners keep pointer in step. After each edit,
 * setUpCheckValidation joins the boxes into edit_text_number, picks an error or plain status and
 * hands it to setChangeStatus, which recolours the views and reports the number through the
 * OnTextChange callback. Holding a delete control drives a Handler loop that clears one box every
 * 150 ms.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

/**
 * Keeps all state for one eleven-digit entry (boxes, pointer, messages and status), and the
 * EditTextView_MOBILE XML attributes seed it at construction.
 */
public class ETV_MOBILE extends FrameLayout {
    //variable
    private String errorMinNumber = "";//error
    /**
     * An empty string means the field is not required, because getIsRequired and
     * isEmptyAndRequired both test it with isEmpty.
     */
    private String errorIsRequired = "";//error
    /**
     * Has no initializer, so it stays null until attribute index 3 or setTexts supplies it; the
     * shown code only copies it into the sub text.
     */
    private String errorStartNumberZero;//error
    private Drawable drawable_img;
    private ImageView img;
    private ImageView imgClear;
    /**
     * Called at the end of every setChangeStatus with the joined digits, so it fires after each
     * validation run, including runs started by setFont, setFa or setDrawable, not only on
     * keypresses.
     */
    private Util_Interfaces.OnTextChange onTextChange;
    private Util_Interfaces.OnFocusChange nFocusChange;
    private boolean isFa = true;
    private boolean flag_write = false;
    /**
     * True only for the length of one show_required run; while true, an empty required field gets
     * the required error instead of the plain black status.
     */
    private boolean flag_show_required = false;
     /**
      * Starts true and is overwritten by every setChangeStatus call, ending true only for
      * SHOW_TEXT_ERROR. check_error revalidates before reading it, so the starting value is seen
      * only by code reading the field before any validation.
      */
     public boolean isError = true;

    //SetDefaultValue
    private String value = "";

    public TextView tvSubText;

    private int font = R.font.yekanbakhnoen_regular;
    /**
     * Box N holds the Nth character of the joined number, with N from 1 to 11 in the order
     * setUpCheckValidation concatenates them.
     */
    public EditText edit_text_1;
    public EditText edit_text_2;
    public EditText edit_text_3;
    public EditText edit_text_4;
    public EditText edit_text_5;
    public EditText edit_text_6;
    public EditText edit_text_7;
    public EditText edit_text_8;
    public EditText edit_text_9;
    public EditText edit_text_10;
    public EditText edit_text_11;
    /**
     * Rebuilt from all eleven boxes at the start of setUpCheckValidation; between runs it can lag
     * the boxes, for example when setChangeStatus is called from outside.
     */
    public String edit_text_number = "";
    /**
     * The 1-based index of the box that change_text writes to or clears; values outside 1..11 make
     * change_text do nothing. Focus listeners, getNextFocus, the watchers, the clear button and
     * setValueToBoxes all assign it.
     */
    private int pointer = 1;

    LinearLayout linearEdit_text_number;
    /**
     * The repeating delete task built by countDownStart; back_clear cancels it through this field,
     * so a runnable whose reference has been replaced can no longer be removed.
     */
    private Runnable runnable;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so the
     * repeat-delete loop runs on that thread.
     */
    private Handler handler = new Handler();
    private Context context;

    public ETV_MOBILE(Context context) {
        super(context);
        // context must be stored before init, because init inflates through this field and
        // setChangeStatus resolves colours and drawables through it.
        this.context = context;
        init(null);
    }

    public ETV_MOBILE(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_MOBILE(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }


    //interfaces
    public void getTextChange(Util_Interfaces.OnTextChange onTextChange) {
        // Only one listener is kept: a later call replaces the earlier one, and passing null stops
        // notifications because setChangeStatus checks for null.
        this.onTextChange = onTextChange;
    }
    public void OnFocusChange(Util_Interfaces.OnFocusChange nFocusChange) {
        this.nFocusChange = nFocusChange;
    }

    private void init(AttributeSet set) {
        // Clearing first leaves only the layout inflated next as children, so the findViewById
        // calls below resolve against it.
        removeAllViews();
        // Inflating with this view as root attaches the layout under this FrameLayout, which is
        // why findViewById on this view reaches the boxes and icons.
        inflate(this.context, R.layout.util_edtv_mobile, this);
        tvSubText = findViewById(R.id.tvSubText);
        imgClear = findViewById(R.id.imgClear);
        img = findViewById(R.id.img);
        linearEdit_text_number = findViewById(R.id.linearEdit_text_number);
        // Setting a listener makes the row clickable, so taps that land on the row itself, outside
        // the boxes, are consumed here and do nothing.
        linearEdit_text_number.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // All eleven lookups must succeed before the listeners and validation below run, since
        // every watcher and setUpCheckValidation reads each box.
        edit_text_1 = findViewById(R.id.EDT_1);
        edit_text_2 = findViewById(R.id.EDT_2);
        edit_text_3 = findViewById(R.id.EDT_3);
        edit_text_4 = findViewById(R.id.EDT_4);
        edit_text_5 = findViewById(R.id.EDT_5);
        edit_text_6 = findViewById(R.id.EDT_6);
        edit_text_7 = findViewById(R.id.EDT_7);
        edit_text_8 = findViewById(R.id.EDT_8);
        edit_text_9 = findViewById(R.id.EDT_9);
        edit_text_10 = findViewById(R.id.EDT_10);
        edit_text_11 = findViewById(R.id.EDT_11);

        // Only the first two boxes get hints, each passed through BaseClass.changeNumberStr with
        // true, the same conversion the sub text uses.
        edit_text_1.setHint(BaseClass.changeNumberStr("0",true));
        edit_text_2.setHint(BaseClass.changeNumberStr("9",true));

        // Focusing a box never opens the system keyboard, so characters arrive through change_text
        // or setValueToBoxes, and pointer, not the cursor, decides where a digit lands.
        edit_text_1.setShowSoftInputOnFocus(false);
        edit_text_2.setShowSoftInputOnFocus(false);
        edit_text_3.setShowSoftInputOnFocus(false);
        edit_text_4.setShowSoftInputOnFocus(false);
        edit_text_5.setShowSoftInputOnFocus(false);
        edit_text_6.setShowSoftInputOnFocus(false);
        edit_text_7.setShowSoftInputOnFocus(false);
        edit_text_8.setShowSoftInputOnFocus(false);
        edit_text_9.setShowSoftInputOnFocus(false);
        edit_text_10.setShowSoftInputOnFocus(false);
        edit_text_11.setShowSoftInputOnFocus(false);



        //FocousChange
        edit_text_1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The focus flag is not read, so this runs on both gain and loss. When focus moves
                // between boxes both write their index, and getNextFocus and the watchers also
                // assign pointer directly to the box they are moving to.
                pointer = 1;

            }
        });
        edit_text_2.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Tapping box 2 makes the next change_text call write into box 2, whichever box
                // got the last digit.
                pointer = 2;

            }
        });
        edit_text_3.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 3;

            }
        });
        edit_text_4.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 4;
            }
        });
        edit_text_5.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 5;

            }
        });
        edit_text_6.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 6;

            }
        });
        edit_text_7.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 7;

            }
        });
        edit_text_8.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 8;

            }
        });
        edit_text_9.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 9;

            }
        });
        edit_text_10.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Once box 10 has focus, a later change_text(-1) clears box 10 even if box 11
                // holds text.
                pointer = 10;
            }
        });
        edit_text_11.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                pointer = 11;

            }
        });

        // Each box's watcher picks one of two paths by what the box held before the edit. If the
        // box was empty, focus goes forward when it now has text or back one box when it is still
        // empty, then validation runs. If the box was filled, validation runs first and focus
        // moves forward only when the box still has text, so clearing a filled box leaves focus on
        // it.
        edit_text_1.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Read from the box itself before every change; afterTextChanged compares against
                // this value to choose its path.
                oldText = edit_text_1.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Example: box 1 empty, change_text(5) writes "5", so oldText is empty, the box is
                // filled and getNextFocus(1, true) moves to box 2. change_text(-1) on an empty box
                // 1 also lands here, but getNextFocus(1, false) has no box to go back to.
                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_1, oldText, this, true);
                    // Focus moves before validation on this path and after it on the other;
                    // validation never reads pointer, so both orders give the same status.
                    getNextFocus(1,!edit_text_1.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    // Example: box 1 holds "3" and change_text(5) overwrites it with "5", so
                    // validation runs and focus moves to box 2. If change_text(-1) clears it
                    // instead, focus stays, and the next delete reaches box 1 again through the
                    // empty-box path.
                    BaseClass.setConvertNumbersFaEn(edit_text_1, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_1.getText().toString().isEmpty()){
                        // pointer is set before requestFocus so change_text targets box 2 whatever
                        // order the focus events arrive in.
                        pointer = 2;
                        edit_text_2.requestFocus();
                        removeFocus(2);
                    }

                }
            }
        });
        // Same two paths as box 1, but here the empty-box path can step back: a delete on an
        // already empty box 2 sends focus and pointer to box 1.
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
            public void afterTextChanged(Editable editable) {


                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_2, oldText, this, true);
                    getNextFocus(2,!edit_text_2.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_2, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_2.getText().toString().isEmpty()){
                        pointer = 3;
                        edit_text_3.requestFocus();
                        removeFocus(3);
                    }

                }
            }
        });
        // Example: boxes 1 and 2 hold "0" and "9" and "1" is written into empty box 3; focus moves
        // to box 4 and validation sees "091".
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
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_3, oldText, this, true);
                    getNextFocus(3,!edit_text_3.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_3, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_3.getText().toString().isEmpty()){
                        pointer = 4;
                        edit_text_4.requestFocus();
                        removeFocus(4);
                    }

                }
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
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_4, oldText, this, true);
                    getNextFocus(4,!edit_text_4.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_4, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_4.getText().toString().isEmpty()){
                        pointer = 5;
                        edit_text_5.requestFocus();
                        removeFocus(5);
                    }

                }
            }
        });
        // When holding delete reaches an empty box 5, this watcher moves pointer to 4, and the
        // next tick of the loop clears box 4.
        edit_text_5.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_5.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_5, oldText, this, true);
                    getNextFocus(5,!edit_text_5.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_5, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_5.getText().toString().isEmpty()){
                        pointer = 6;
                        edit_text_6.requestFocus();
                        removeFocus(6);
                    }
                }
            }
        });
        edit_text_6.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_6.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_6, oldText, this, true);
                    getNextFocus(6,!edit_text_6.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_6, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_6.getText().toString().isEmpty()){
                        pointer = 7;
                        edit_text_7.requestFocus();
                        removeFocus(7);
                    }

                }
            }
        });
        // On the overwrite path, validation comes before the focus move, so the status already
        // reflects the new digit when box 8 takes focus.
        edit_text_7.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_7.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_7, oldText, this, true);
                    getNextFocus(7,!edit_text_7.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_7, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_7.getText().toString().isEmpty()){
                        pointer = 8;
                        edit_text_8.requestFocus();
                        removeFocus(8);
                    }
                }
            }
        });
        edit_text_8.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_8.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_8, oldText, this, true);
                    getNextFocus(8,!edit_text_8.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_8, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_8.getText().toString().isEmpty()){
                        pointer = 9;
                        edit_text_9.requestFocus();
                        removeFocus(9);
                    }

                }
            }
        });
        // The forward move on the overwrite path requires the box to still hold text, so a delete
        // that empties box 9 leaves pointer at 9.
        edit_text_9.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_9.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_9, oldText, this, true);
                    getNextFocus(9,!edit_text_9.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_9, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_9.getText().toString().isEmpty()){
                        pointer = 10;
                        edit_text_10.requestFocus();
                        removeFocus(10);
                    }

                }
            }
        });
        // Box 10 is the last box with a forward move; it hands focus to box 11.
        edit_text_10.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_10.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_10, oldText, this, true);
                    getNextFocus(10,!edit_text_10.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();

                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_10, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                    //Front
                    if(!edit_text_10.getText().toString().isEmpty()){
                        pointer = 11;
                        edit_text_11.requestFocus();
                        removeFocus(11);
                    }

                }
            }
        });
        // Box 11's empty-box path can only step back, because getNextFocus(11, true) has no
        // forward move, so the eleventh digit keeps focus on box 11.
        edit_text_11.addTextChangedListener(new TextWatcher() {
            String oldText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = edit_text_11.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The last box's overwrite branch does not move focus, so replacing its digit
                // leaves focus where it is.
                if(oldText.isEmpty()){
                    BaseClass.setConvertNumbersFaEn(edit_text_11, oldText, this, true);
                    getNextFocus(11,!edit_text_11.getText().toString().isEmpty());
                    setUpCheckValidation();
                    validationListener();
                }else {
                    BaseClass.setConvertNumbersFaEn(edit_text_11, oldText, this, true);
                    setUpCheckValidation();
                    validationListener();
                }
            }
        });




        // Attributes are read only when the view comes from XML; the one-argument constructor
        // passes null and keeps the field defaults.
        if (set != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(set, R.styleable.EditTextView_MOBILE, 0, 0);
            // The numeric indexes are positions in the generated R.styleable.EditTextView_MOBILE
            // array, so a change in that array's order changes which field each value lands in.
            // Read here: 0 drawable, 1 required message, 2 minimum message, 3 leading-zero
            // message, 4 starting value.
            if (typedArray.hasValue(2))
                this.errorMinNumber = typedArray.getString(2);
            if (typedArray.hasValue(1))
                this.errorIsRequired = typedArray.getString(1);
            if (typedArray.hasValue(3))
                this.errorStartNumberZero = typedArray.getString(3);
            if (typedArray.hasValue(0))
                this.drawable_img = typedArray.getDrawable(0);
            if (typedArray.hasValue(4))
                this.value = typedArray.getString(4);
            // Every read from the TypedArray must come before recycle.
            typedArray.recycle();
        }
        // Sets the icon here in case no starting value is given; with a value, each validation run
        // fired below sets it again.
        img.setImageDrawable(this.drawable_img);
        // Starts hidden. If the starting value is empty, no watcher fires and no validation runs,
        // so the sub text stays hidden and no status is applied until the first edit or setter
        // call.
        setVisibilitySubText(false);
        // Runs after every listener is registered, so each written character passes through its
        // watcher, moving focus and validating as if it had been typed.
        setValueToBoxes();
        //eventsListener
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each setText fires that box's watcher: filled boxes just validate, while
                // already-empty ones step focus back a box. Focus therefore moves around during
                // these calls and is reset to box 1 at the end.
                edit_text_1.setText("");
                edit_text_2.setText("");
                edit_text_3.setText("");
                edit_text_4.setText("");
                edit_text_5.setText("");
                edit_text_6.setText("");
                edit_text_7.setText("");
                edit_text_8.setText("");
                edit_text_9.setText("");
                edit_text_10.setText("");
                edit_text_11.setText("");
                imgClear.setVisibility(INVISIBLE);
                // The flag is dropped before the final validation so an emptied field gets the
                // plain empty status, not the required error.
                flag_show_required = false;
                setUpCheckValidation();
                validationListener();
                // Set last so the next digit goes into box 1 wherever the watchers left focus.
                pointer = 1;
                edit_text_1.requestFocus();
                removeFocus(1);

            }
        });
    }

    /**
     * Clears focus from every box except index; indexes outside 1..11 clear nothing. Each caller
     * requests focus on index first, so this only affects boxes still marked focused.
     */
    private void removeFocus(int index) {

        switch (index) {
            case 1:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 2:
                edit_text_1.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 3:
                edit_text_2.clearFocus();
                edit_text_1.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 4:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_1.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 5:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_1.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 6:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_1.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 7:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_1.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 8:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_1.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 9:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_1.clearFocus();
                edit_text_10.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 10:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_1.clearFocus();
                edit_text_11.clearFocus();
                break;
            case 11:
                edit_text_2.clearFocus();
                edit_text_3.clearFocus();
                edit_text_4.clearFocus();
                edit_text_5.clearFocus();
                edit_text_6.clearFocus();
                edit_text_7.clearFocus();
                edit_text_8.clearFocus();
                edit_text_9.clearFocus();
                edit_text_10.clearFocus();
                edit_text_1.clearFocus();
                break;
        }
    }

    /**
     * Returns false when all eleven boxes are empty, moving focus to box 1 as a side effect; any
     * character in any box returns true without touching focus.
     */
    private boolean getOnFocusChange() {
        if (edit_text_1.getText().toString().isEmpty() && edit_text_2.getText().toString().isEmpty() && edit_text_3.getText().toString().isEmpty() &&
                edit_text_4.getText().toString().isEmpty() && edit_text_5.getText().toString().isEmpty()
                && edit_text_6.getText().toString().isEmpty() && edit_text_7.getText().toString().isEmpty() && edit_text_8.getText().toString().isEmpty()
                && edit_text_9.getText().toString().isEmpty() && edit_text_10.getText().toString().isEmpty() && edit_text_11.getText().toString().isEmpty()

        ) {
            edit_text_1.requestFocus();
            removeFocus(1);
            return false;
        }
        return true;
    }

    private void validationListener() {

    }

    private void setUpNumber() {
    }

    /**
     * INVISIBLE keeps the sub text's space in the layout, so showing or hiding a message does not
     * shift the views around it.
     */
    private void setVisibilitySubText(boolean flag) {
        if (flag) {
            tvSubText.setVisibility(VISIBLE);
        } else {
            tvSubText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Maps a status to the icon tint, border drawable, box text colour and isError.
     * SHOW_TEXT_ERROR and SHOW_TEXT_SUCCESS also recolour the sub text, while GONE and
     * SUCCESS_BLACK leave it as the last status set it. setUpCheckValidation passes only
     * SHOW_TEXT_ERROR or SUCCESS_BLACK.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE status) {
        switch (status) {
            case SHOW_TEXT_ERROR:
                isError=true;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_ERROR ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.red));
                linearEdit_text_number.setBackground(context.getDrawable(R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.red));
                seTextColor(BaseClass.getColor(context, R.color.red));
                break;
            case SHOW_TEXT_SUCCESS:
                isError = false;
                Log.e("TAG", "setChangeStatus:SHOW_TEXT_SUCCESS ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context, R.color.green_app));
                linearEdit_text_number.setBackground(context.getDrawable(R.drawable.background_edtv_ok_value));
                seTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            case GONE:
                isError=false;
                Log.e("TAG", "setChangeStatus:GONE ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_icon_color_garry));
                linearEdit_text_number.setBackground(context.getDrawable(R.drawable.background_btn));
                seTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;
            case SUCCESS_BLACK:
                isError = false;
                Log.e("TAG", "setChangeStatus:SUCCESS_BLACK ");
                BaseClass.setTintImage(img, BaseClass.getColor(context, R.color.util_color_black_icon));
                linearEdit_text_number.setBackground(context.getDrawable(R.drawable.background_btn));
                seTextColor(BaseClass.getColor(context, R.color.util_textColor_garry));
                break;

        }
        // Reports the stored number, not a fresh join of the boxes, so a direct call from outside
        // reports whatever the last validation run built.
        if (onTextChange != null) {
            onTextChange.getTextChange(edit_text_number.toString());
        }
    }

    /**
     * Applies one colour to all eleven boxes so every digit matches the status.
     */
    private void seTextColor(int color) {
        edit_text_1.setTextColor(color);
        edit_text_2.setTextColor(color);
        edit_text_3.setTextColor(color);
        edit_text_4.setTextColor(color);
        edit_text_5.setTextColor(color);
        edit_text_6.setTextColor(color);
        edit_text_7.setTextColor(color);
        edit_text_8.setTextColor(color);
        edit_text_9.setTextColor(color);
        edit_text_10.setTextColor(color);
        edit_text_11.setTextColor(color);
    }

    /**
     * Unlike the sub text, this uses GONE, so the clear icon's space collapses when it is hidden.
     */
    private void setVisibilityImageClear(boolean flag) {
        if (flag) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(GONE);

        }
    }

    /**
     * True whenever a required-field message is set, the same test isEmptyAndRequired applies.
     */
    public boolean getIsRequired() {
        return errorIsRequired.isEmpty() ? false : true;
    }

    /**
     * Rebuilds edit_text_number, then picks the status in a fixed order: the required check, the
     * too-short check, the leading-zero check, and finally the plain status. The required check
     * applies only while show_required is active and the field is empty. The first match wins, and
     * its message, with "***" replaced by 11 for the minimum check, becomes the sub text.
     */
    private void setUpCheckValidation() {
        edit_text_number = edit_text_1.getText().toString() +
                edit_text_2.getText().toString()+
                edit_text_3.getText().toString()+
                edit_text_4.getText().toString()+
                edit_text_5.getText().toString()+
                edit_text_6.getText().toString()+
                edit_text_7.getText().toString()+
                edit_text_8.getText().toString()+
                edit_text_9.getText().toString()+
                edit_text_10.getText().toString()+
                edit_text_11.getText().toString();

        // Length of the raw joined text before any digit conversion; isEmptyAndRequired uses this,
        // while isLowerMin measures the converted text.
        int current_length = edit_text_number.length();
        boolean flag_draw = true;
        String str_sub_text = "";
        Util_Enumes.Enum_EDIT_TEXT_ERRORE temp_status;
        // Reapplied on each run so a drawable set through setDrawable shows at once.
        img.setImageDrawable(drawable_img);
        // An empty field gets a half-transparent icon and no clear button; any character makes the
        // icon opaque and shows the clear button.
        if (edit_text_number.isEmpty()) {
            img.setAlpha(0.5f);
            imgClear.setVisibility(GONE);
        } else {
            img.setAlpha(1f);
            flag_write = true;
            imgClear.setVisibility(VISIBLE);
        }
        // Example: all boxes empty, errorIsRequired set, and the run started by show_required, so
        // this case wins, the sub text shows the required message and isError becomes true.
        if (flag_show_required == true && isEmptyAndRequired(current_length)) {
            temp_status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        } else if (!edit_text_number.isEmpty() && isEmptyAndRequired(current_length)) {
            temp_status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorIsRequired;
        }else if(!edit_text_number.isEmpty() && isLowerMin()) {
            // Example: seven boxes filled and errorMinNumber set, so isLowerMin is true and the
            // message shown has its "***" replaced by 11.
            temp_status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorMinNumber.replace("***",String.valueOf(11));
        } else if (isStartZero()) {
            temp_status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
            str_sub_text = errorStartNumberZero;
        } else if (edit_text_number.isEmpty()) {
            // An empty field outside a show_required run gets the black status, with the sub text
            // visible but holding an empty message.
            temp_status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
        } else {
            // A non-empty field that passes every check gets the black status, and flag_draw false
            // hides the sub text.
            temp_status = Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
            flag_draw = false;
        }
        // The message passes through BaseClass.changeNumberStr with true, the same call used for
        // the hints, so the 11 inside the minimum message goes through it too.
        tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
        setVisibilitySubText(flag_draw);
        // Status is applied after the text and visibility, and ends by calling onTextChange with
        // the new number.
        setChangeStatus(temp_status);
    }

    private boolean isStartZero() {
        return false;
    }

    /**
     * Needs both an empty field and a required message; without a message an empty field is never
     * reported as missing.
     */
    private boolean isEmptyAndRequired(int current_length) {
        return (current_length == 0 && !errorIsRequired.isEmpty());
    }

    /**
     * A null errorIsRequired or errorMinNumber makes later validation throw at isEmpty. Passing
     * "" turns that check off instead. The texts take effect in the validation run at the end.
     */
    public void setTexts(String value, String errorIsRequired, String errorMinNumber, String errorStartNumberZero) {
        // All fields are assigned before setValueToBoxes, so the validation runs fired by each
        // written character already use the new messages.
        this.value = value;
        this.errorIsRequired = errorIsRequired;
        this.errorMinNumber = errorMinNumber;
        this.errorStartNumberZero = errorStartNumberZero;
        // Overwrites only as many boxes as the value has characters, so a shorter value leaves
        // later boxes with their current text, and a null or empty value writes nothing.
        setValueToBoxes();
        setUpCheckValidation();
    }

    /**
     * Copies value into the boxes one character each, starting at box 1, and ignores characters
     * past the eleventh. Example: "0912" fills boxes 1 to 4 and leaves boxes 5 to 11 untouched.
     */
    private void setValueToBoxes() {
        if (value == null || value.isEmpty())
            return;
        EditText[] boxes = {edit_text_1, edit_text_2, edit_text_3, edit_text_4, edit_text_5, edit_text_6,
                edit_text_7, edit_text_8, edit_text_9, edit_text_10, edit_text_11};
        for (int i = 0; i < boxes.length && i < value.length(); i++) {
            // pointer matches the box about to be filled; that write's watcher then moves focus
            // and pointer on to the next box.
            pointer = i + 1;
            boxes[i].setText(String.valueOf(value.charAt(i)));
        }
    }

    /**
     * Stores the font id and reruns validation, which reapplies the status and calls the callback.
     */
    public void setFont(int typeFace) {
        this.font = typeFace;
        setUpCheckValidation();
    }

    /**
     * True when text is present, a minimum-length message is set, and the digit string is shorter
     * than 11, the box count. The string has commas removed and is converted by
     * BaseClass.changeNumberStr with false. Example: if that conversion keeps one character per
     * digit, ten filled boxes give 11 > 10, which marks the field short, and eleven give 11 > 11,
     * which is false.
     */
    private boolean isLowerMin() {
        return edit_text_number.toString().isEmpty() ? false : (11 > BaseClass.changeNumberStr(edit_text_number.toString().replace(",", ""), false).length() && !errorMinNumber.isEmpty());
    }

    /**
     * Stores the flag and reruns validation so the current status is redrawn.
     */
    public void setFa(boolean isFa) {
        this.isFa = isFa;
        setUpCheckValidation();
    }

    /**
     * show_required already resets the flag, so it is normally false here and this call mainly
     * reruns validation, which replaces a required error left by an earlier show_required.
     */
    public void hide_required() {
        flag_show_required = false;
        setUpCheckValidation();
    }

    /**
     * The flag stays true for exactly one validation run, and the error that run shows stays on
     * screen until a later run, such as the next edit or hide_required, replaces it.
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
     * Forces a full validation with the required check on, then returns the result. Example: an
     * empty field with a required message returns true, an empty field without one returns false,
     * and a full field that passes every check returns false.
     */
    public boolean check_error(){
        show_required();
        return this.isError;
    }

    /**
     * Moves to the neighbour of box index: forward when isNext, back otherwise. Box 1 has no back
     * move and box 11 no forward move, so those calls do nothing, as do indexes outside 1..11.
     */
    private void getNextFocus( int index,boolean isNext) {
        switch (index) {
            case 1:
                if(isNext){
                    pointer = 2;
                    edit_text_2.requestFocus();
                    removeFocus(2);
                }
                break;
            case 2:
                if(isNext){
                    pointer = 3;
                    edit_text_3.requestFocus();
                    removeFocus(3);
                }
                else {
                    pointer = 1;
                    edit_text_1.requestFocus();
                    removeFocus(1);
                }
                break;
            case 3:
                if(isNext){
                    pointer = 4;
                    edit_text_4.requestFocus();
                    removeFocus(4);
                }
                else {
                    pointer = 2;
                    edit_text_2.requestFocus();
                    removeFocus(2);
                }
                break;
            case 4:
                if(isNext){
                    pointer = 5;
                    edit_text_5.requestFocus();
                    removeFocus(5);
                }
                else {
                    pointer = 3;
                    edit_text_3.requestFocus();
                    removeFocus(3);
                }
                break;
            case 5:
                if(isNext){
                    pointer = 6;
                    edit_text_6.requestFocus();
                    removeFocus(6);
                }
                else {
                    pointer = 4;
                    edit_text_4.requestFocus();
                    removeFocus(4);
                }
                break;
            case 6:
                if(isNext){
                    pointer = 7;
                    edit_text_7.requestFocus();
                    removeFocus(7);
                }
                else {
                    pointer = 5;
                    edit_text_5.requestFocus();
                    removeFocus(5);
                }
                break;
            case 7:
                if(isNext){
                    pointer = 8;
                    edit_text_8.requestFocus();
                    removeFocus(8);
                }
                else {
                    pointer = 6;
                    edit_text_6.requestFocus();
                    removeFocus(6);
                }
                break;
            case 8:
                if(isNext){
                    pointer = 9;
                    edit_text_9.requestFocus();
                    removeFocus(9);
                }
                else {
                    pointer = 7;
                    edit_text_7.requestFocus();
                    removeFocus(7);
                }
                break;
            case 9:
                if(isNext){
                    pointer = 10;
                    edit_text_10.requestFocus();
                    removeFocus(10);
                }
                else {
                    pointer = 8;
                    edit_text_8.requestFocus();
                    removeFocus(8);
                }
                break;
            case 10:
                if(isNext){
                    pointer = 11;
                    edit_text_11.requestFocus();
                    removeFocus(11);
                }
                else {
                    pointer = 9;
                    edit_text_9.requestFocus();
                    removeFocus(9);
                }
                break;
            case 11:
                if(!isNext){
                    pointer = 10;
                    edit_text_10.requestFocus();
                    removeFocus(10);
                }
                break;
        }
    }
    /**
     * Edits the box at pointer: -1 clears it, and any other value replaces its text with the
     * number's decimal form, so 7 gives "7". The change fires that box's watcher, which moves
     * focus and validates, so callers do not advance pointer themselves.
     */
    public void change_text(int new_number){
        if(new_number==-1){
            switch (pointer) {
                case 1:
                    edit_text_1.setText("");
                    break;
                case 2:
                    edit_text_2.setText("");
                    break;
                case 3:
                    edit_text_3.setText("");
                    break;
                case 4:
                    edit_text_4.setText("");
                    break;
                case 5:
                    edit_text_5.setText("");
                    break;
                case 6:
                    edit_text_6.setText("");
                    break;
                case 7:
                    edit_text_7.setText("");
                    break;
                case 8:
                    edit_text_8.setText("");
                    break;
                case 9:
                    edit_text_9.setText("");
                    break;
                case 10:
                    edit_text_10.setText("");
                    break;
                case 11:
                    edit_text_11.setText("");
                    break;
                default:
                    break;
            }
        }else{
            switch (pointer) {
                case 1:
                    edit_text_1.setText(""+new_number);
                    break;
                case 2:
                    edit_text_2.setText(""+new_number);
                    break;
                case 3:
                    edit_text_3.setText(""+new_number);
                    break;
                case 4:
                    edit_text_4.setText(""+new_number);
                    break;
                case 5:
                    edit_text_5.setText(""+new_number);
                    break;
                case 6:
                    edit_text_6.setText(""+new_number);
                    break;
                case 7:
                    edit_text_7.setText(""+new_number);
                    break;
                case 8:
                    edit_text_8.setText(""+new_number);
                    break;
                case 9:
                    edit_text_9.setText(""+new_number);
                    break;
                case 10:
                    edit_text_10.setText(""+new_number);
                    break;
                case 11:
                    edit_text_11.setText(""+new_number);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each call builds a new runnable and overwrites the field, so the previous one must be
     * removed first, as back_clear does, or it keeps reposting with no reference left to stop it.
     */
    private void countDownStart() {

        // The runnable posts itself again before clearing, so the repeat keeps running even if
        // change_text throws. It clears one box every 150 ms, starting at once (delay 0), until
        // back_clear sees ACTION_UP or ACTION_CANCEL. With the step-back rule above, holding delete empties a box,
        // then moves left on the next tick.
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
     * Deletes once at pointer and does not read isBack; on an empty box the watcher steps focus
     * back one box.
     */
    public void back_clear(boolean isBack){
        change_text(-1);
    }

    /**
     * ACTION_DOWN restarts the repeating delete and ACTION_UP or ACTION_CANCEL removes the stored
     * runnable; other actions do nothing. Index is not read.
     */
    public void back_clear(MotionEvent motionEvent, int Index){
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Removing first stops a loop left from an earlier DOWN that never got its UP, so
                // only one loop clears boxes at a time.
                handler.removeCallbacks(runnable);
                countDownStart();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(runnable);
            }
    }
}
