/*
 * A FrameLayout that wraps an inflated text-field layout and checks the typed string against three
 * rules: required, minimum length and maximum length. It recolors its icon, background, counter
 * and sub-text to match the result. Settings come from XML attributes read in init or from the
 * public setters, and most setters end with setUpCheckValidation(false) so the display is
 * recomputed at once. Every edit also passes through a TextWatcher that revalidates, forwards the
 * text to an optional listener and shows or hides the title label. The isError field keeps the
 * latest outcome, and check_error and just_check_error return it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

public class ETV_STRING_RIGHT extends FrameLayout {
    private Context context;

    /**
     * Public so owners can use the inner EditText directly; any text written to it still runs the
     * TextWatcher added in init.
     */
    public EditText edit_text_string;
    private TextView tvTitleLbl;
    private ImageView imgClear;
    private TextView tvCounter,tvSubText;
    private ImageView img;
    /**
     * Both limits default to 0. With maxLength 0 any non-empty text is longer, but isBiggerMax
     * reports that only when errorMaxLength is non-empty, so each limit has no effect until its
     * message is set.
     */
    private int maxLength=0,minLength=0;
    private boolean isShowCounter=false;
    /**
     * Result of the latest setUpCheckValidation pass, read by check_error and just_check_error.
     */
    public boolean isError=false;
    private boolean flag_write=false;
    /**
     * When true, the next validation takes the strict branch that reports an empty required field.
     * That branch clears the flag once it reports the error, so later edits go back to the lenient
     * branch.
     */
    private boolean flag_show_required=false;

    private String value="";
    private String errorMaxLength="";
    private String errorMinLength="";
    private String errorIsRequired="";
    private boolean isSearch=false;
    /**
     * Message shown in the success colors for valid text; when it is empty, valid text shows no
     * sub-text at all.
     */
    private String text_isOk="";
    private String hint="";
    public LinearLayout linearBottom;
    private Drawable drawable_img;
    private int font=R.font.yekanbakhnoen_regular;
    private boolean isShowTitle=true;
    /**
     * Receives the raw EditText text after every change.
     */
    private Util_Interfaces.OnGetTextChangeListener changeTextListener;


    public ETV_STRING_RIGHT(Context context) {
        super(context);
        this.context=context;
        init(null);
    }

    /**
     * Despite its name, this registers the listener rather than returning it. The listener gets
     * the unconverted text, not the changeNumberStr result that getText returns.
     */
    public void getTextChangeListener(Util_Interfaces.OnGetTextChangeListener listener){
        this.changeTextListener=listener;

    }

    public ETV_STRING_RIGHT(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init(attrs);
    }

    public ETV_STRING_RIGHT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init(attrs);
    }

    /**
     * Inflates the layout, reads attributes, applies them and wires listeners, then sets the text
     * twice so the watcher validates the initial state.
     */
    private void init(AttributeSet attrs){

        // Clears any children first so the view holds exactly one copy of the inflated layout.
        removeAllViews();
        inflate(context, R.layout.util_edtv_string_right,this);
        tvCounter=findViewById(R.id.tvCounter);
        tvSubText=findViewById(R.id.tvSubText);
        imgClear=findViewById(R.id.imgClear);
        linearBottom=findViewById(R.id.linearBottom);
        tvTitleLbl=findViewById(R.id.tvTitleLbl);
        img=findViewById(R.id.img);
        edit_text_string=findViewById(R.id.edit_text);


        if (attrs != null){
            // Attributes are read by numeric index, so each index must match its position in the
            // generated R.styleable.EditTextView_String_r array or the wrong field is filled.
            TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView_String_r,0,0);
            if (typedArray.hasValue(8)){
                maxLength=typedArray.getInt(8,0);
            }

            if (typedArray.hasValue(9)){
                minLength=typedArray.getInt(9,0);
            }

            if (typedArray.hasValue(2)){
                errorMaxLength=typedArray.getString(2);
            }

            if (typedArray.hasValue(3)){
                errorMinLength=typedArray.getString(3);
            }

            if (typedArray.hasValue(1)){
                errorIsRequired=typedArray.getString(1);
            }



            if (typedArray.hasValue(5)){
                isSearch=typedArray.getBoolean(5,false);
            }


            // The title's visibility is set here only if index 7 is present; otherwise it keeps
            // the layout's default and isShowTitle stays true.
            if (typedArray.hasValue(7)){
                isShowTitle=typedArray.getBoolean(7,true);
                if (isShowTitle){
                    tvTitleLbl.setVisibility(VISIBLE);
                }else{
                    tvTitleLbl.setVisibility(GONE);
                }
            }


            if (typedArray.hasValue(10)){
                text_isOk=typedArray.getString(10);
            }




            if (typedArray.hasValue(4)){
                hint=typedArray.getString(4);
            }

            if (typedArray.hasValue(0)){
                drawable_img=typedArray.getDrawable(0);
            }

            if (typedArray.hasValue(11)){
                value=typedArray.getString(11);
            }


            // The presence of index 6 alone makes the counter and bottom row visible, even if its
            // value is false; in that case setUpCounter later turns the counter INVISIBLE.
            if (typedArray.hasValue(6)){
                tvCounter.setVisibility(VISIBLE);
                linearBottom.setVisibility(VISIBLE);
                isShowCounter=typedArray.getBoolean(6,false);
            }else{
                tvCounter.setVisibility(GONE);
            }



            // Recycled once all values are copied into fields, since the array must not be used
            // after this.
            typedArray.recycle();
        }


        edit_text_string.setMaxLines(1);
        img.setImageDrawable(drawable_img);

        // Search mode widens the padding and allows up to 5 lines, and hides the bottom row unless
        // the counter is on. Non-search mode always shows the bottom row.
        if (isSearch){
            edit_text_string.setPadding(120,0,40,0);
            edit_text_string.setMaxLines(5);
            if (!isShowCounter){
                linearBottom.setVisibility(GONE);
            }
        }else{
            linearBottom.setVisibility(VISIBLE);
        }


        // The watcher is not attached yet, so this setText only fills the field and does not
        // validate.
        if(!value.isEmpty()){
            edit_text_string.setText(value);
            flag_write   =   true;
        }
        edit_text_string.setHint(hint);
        edit_text_string.setHintTextColor(BaseClass.getColor(context,R.color.util_textColor));




        // Skips font loading in the layout editor preview.
        if(!isInEditMode()){
            edit_text_string.setTypeface(ResourcesCompat.getFont(context,font));
        }

        // Starts in the neutral look before any validation has run.
        setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE.GONE);

        setVisibilitySubText(false);

        // Clearing the text fires the watcher, which revalidates the now-empty field and marks it
        // as such.
        imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibilityImageClear(false)  ;
                edit_text_string.setText("");
            }
        });



        // The title mirrors the hint only here; setTexts later changes the hint, but
        // setUpCheckValidation never updates this label.
        tvTitleLbl.setText(com.sysaren.deming.BaseClass.changeNumberStr(hint, true));
        edit_text_string.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation runs before the listener is called, so a listener that reads isError
                // sees the state for the new text.
                setUpCheckValidation(false);

                if(changeTextListener!=null)     changeTextListener.getTextChangeListener(edit_text_string.getText().toString());

                // INVISIBLE keeps the title's space, so the field does not shift when the first
                // character is typed.
                if (edit_text_string.getText().toString().length() == 0){
                    if (isShowTitle){
                        tvTitleLbl.setVisibility(INVISIBLE);
                    }else{
                        if (isShowTitle){
                            tvTitleLbl.setVisibility(GONE);
                        }

                    }
                }else{
                    if (isShowTitle){
                        tvTitleLbl.setVisibility(VISIBLE);
                    }
                }


            }
        });

        edit_text_string.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                    // The icon tint follows focus only while the field is empty and not required;
                    // otherwise the tint chosen by validation stays in place.
                    if(edit_text_string.getText().toString().isEmpty() && !getIsRequired()){
                        if(b){
                            BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_color_black_icon));
                        }else{
                            BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_icon_color_garry));
                        }
                    }
            }
        });



        // Fills the counter once here, in case the watcher does not run.
        int current_length = edit_text_string.getText().length();
        setUpTvCounter(current_length);




        // setting a placeholder and then the initial value runs the text watcher once for the initial state
        edit_text_string.setText("\u00A0");
        edit_text_string.setText(value);

    }

    /**
     * Can show the bottom row but never hides it, so a row hidden in search mode reappears once
     * the counter is enabled.
     */
    private void setUpCounter(){
        if (isShowCounter){
            linearBottom.setVisibility(VISIBLE);
            tvCounter.setVisibility(VISIBLE);
        }else{
            tvCounter.setVisibility(INVISIBLE);
        }
    }




    /**
     * INVISIBLE rather than GONE keeps the sub-text's space reserved, so messages appear without
     * moving the layout.
     */
    private void setVisibilitySubText(boolean b){
        if (b){
            tvSubText.setVisibility(VISIBLE);
        }else{
            tvSubText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Maps a state to colors and drawables and sets isError to match. Only SHOW_TEXT_ERROR and
     * SHOW_TEXT_SUCCESS recolor tvSubText; the other two leave its color unchanged, and its
     * visibility is handled by setUpCheckValidation.
     */
    public void setChangeStatus(Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_edit_text_errore){
        switch (enum_edit_text_errore){
            case SHOW_TEXT_ERROR:
                isError=true;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.red));
                edit_text_string.setBackground(context.getDrawable( R.drawable.background_btn_error));
                tvSubText.setTextColor(BaseClass.getColor(context,R.color.red));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.red));
                edit_text_string.setHintTextColor(BaseClass.getColor(context,R.color.red));
                break;

            case SHOW_TEXT_SUCCESS:
                isError=false;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.green_app));
                tvSubText.setTextColor(BaseClass.getColor(context,R.color.green_app));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.green_app));
                edit_text_string.setBackground(context.getDrawable( R.drawable.background_edtv_ok_value));
                edit_text_string.setHintTextColor(BaseClass.getColor(context,R.color.textColorTitleGarry));
                break;

            case GONE:
                isError=false;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_icon_color_garry));
                edit_text_string.setBackground(context.getDrawable( R.drawable.background_string));
                edit_text_string.setHintTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
                break;

            case SUCCESS_BLACK:
                isError=false;
                BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_color_black_icon));
                edit_text_string.setBackground(context.getDrawable( R.drawable.background_string));
                tvCounter.setTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
                edit_text_string.setHintTextColor(BaseClass.getColor(context,R.color.util_textColor_garry));
                break;

        }
    }










    private void setVisibilityImageClear(boolean b) {

        if (b){
            imgClear.setVisibility(VISIBLE);
        }else{
            imgClear.setVisibility(INVISIBLE);
        }
    }



    /**
     * Returns the text after changeNumberStr with false, the opposite direction to the true used
     * for displayed strings.
     */
    public String getText(){
        return (BaseClass.changeNumberStr(edit_text_string.getText().toString(), false));
    }

    /**
     * Refreshes the counter, icon, hint and clear button, then picks a state and message. The
     * strict branch runs when isJustCheckError or flag_show_required is set; otherwise the lenient
     * branch runs. For example, minLength 3, errorMinLength "min *** chars" and text "ab" give
     * length 2, isLowerMin true, "min 3 chars" and SHOW_TEXT_ERROR.
     */
    private void setUpCheckValidation(boolean isJustCheckError){
        setUpCounter();
        int current_length = edit_text_string.getText().toString().length();
        setUpTvCounter(current_length);
        img.setImageDrawable(drawable_img);

        edit_text_string.setHint(hint);

        boolean showSubText=true;
        Util_Enumes.Enum_EDIT_TEXT_ERRORE enum_type;
        String str_sub_text="";


        // This emptiness-based isError is provisional; every branch below overwrites it.
        if (edit_text_string.getText().toString().isEmpty()){
            img.setAlpha(0.5f);
            isError=true;
            imgClear.setVisibility(INVISIBLE);
        }else {
            img.setAlpha(1f);
            isError=false;
            flag_write   =   true;
            imgClear.setVisibility(VISIBLE);
        }





        // The strict branch is the only place an empty required field becomes an error. It clears
        // flag_show_required at that point, so the required warning lasts until the next
        // revalidation.
        if(isJustCheckError||flag_show_required){
            if(isEmptyAndRequired(current_length)){
                flag_show_required=false;
                enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                isError=true;
                str_sub_text=errorIsRequired;
            }else{
                if (edit_text_string.getText().toString().isEmpty()){
                    enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                    isError=false;
                }else{
                    if(isEmptyAndRequired(current_length)){
                        enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                        isError=true;
                        str_sub_text=errorIsRequired;
                    }else if(isLowerMin(current_length)){
                        enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                        isError=true;

                        // Replaces "***" in the message with the limit, so "***" and 5 become "5".
                        str_sub_text=errorMinLength.replace("***", String.valueOf(minLength));
                    }else if(isBiggerMax(current_length)){
                        enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                        isError=true;
                        str_sub_text=errorMaxLength.replace("***",String.valueOf(maxLength));
                    }else if(text_isOk.isEmpty()){
                        enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                        isError=false;
                        showSubText=false;
                    }else{
                        enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
                        isError=false;
                        str_sub_text=text_isOk;
                    }
                }

            }


        }
        else{
            // In the lenient branch an empty field is always neutral with no error, even when it
            // is required.
            if (edit_text_string.getText().toString().isEmpty()){
                enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                isError=false;
            }else{
                if(isEmptyAndRequired(current_length)){
                    enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                    isError=true;
                    str_sub_text=errorIsRequired;
                }else if(isLowerMin(current_length)){
                    enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                    isError=true;
                    str_sub_text=errorMinLength.replace("***",String.valueOf(minLength));
                }else if(isBiggerMax(current_length)){
                    enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_ERROR;
                    isError=true;
                    str_sub_text=errorMaxLength.replace("***",String.valueOf(maxLength));
                }else if(text_isOk.isEmpty()){
                    enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SUCCESS_BLACK;
                    isError=false;
                    showSubText=false;
                }else{
                    enum_type=Util_Enumes.Enum_EDIT_TEXT_ERRORE.SHOW_TEXT_SUCCESS;
                    isError=false;
                    str_sub_text=text_isOk;
                }
            }
        }

        // In check-only mode isError is computed, but the sub-text and colors are left alone. The
        // counter, icon alpha and clear button above have already been refreshed.
        if (!isJustCheckError){
            tvSubText.setText(BaseClass.changeNumberStr(str_sub_text, true));
            setVisibilitySubText(showSubText);
            setChangeStatus(enum_type);
        }




    }

    /**
     * Shows "length/max" after changeNumberStr; for example, 7 characters with maxLength 20
     * display as "7/20".
     */
    private void setUpTvCounter(int current_length) {
        if (isShowCounter){
            tvCounter.setText(BaseClass.changeNumberStr(String.valueOf(current_length) + "/" + String.valueOf(maxLength), true));
        }
    }


    /**
     * A field counts as required exactly when its required message is non-empty.
     */
    public boolean getIsRequired(){
        return !errorIsRequired.isEmpty();
    }



    private boolean isEmptyAndRequired(int current_length) {
        return current_length == 0 && !errorIsRequired.isEmpty();
    }

    /**
     * For example, minLength 3 and length 2 give true, but only if errorMinLength is set.
     */
    private boolean isLowerMin(int current_length) {
        return minLength > current_length && !errorMinLength.isEmpty();
    }

    /**
     * For example, maxLength 10 and length 12 give true, but only if errorMaxLength is set.
     */
    private boolean isBiggerMax(int current_length) {
        return maxLength < current_length && !errorMaxLength.isEmpty();
    }





    /**
     * Fields are assigned before setText, so the watcher that fires validates against the new
     * messages and hint.
     */
    public void setTexts(String value, String hint, String text_isOk, String errorIsRequired, String errorMinLength, String errorMaxLength) {
        this.value=value;
        this.hint=hint;
        this.text_isOk=text_isOk;
        this.errorIsRequired=errorIsRequired;
        this.errorMinLength=errorMinLength;
        this.errorMaxLength=errorMaxLength;
        if(!value.isEmpty()){
            flag_write=true;
        }
        edit_text_string.setText(value);
        setUpCheckValidation(false);
    }

    /**
     * The new limits take effect at once through the revalidation and counter update.
     */
    public void setMinMax(int min,int max){
        this.minLength=min;
        this.maxLength=max;
        setUpCheckValidation(false);
    }

    public void setFont(int font){
        this.font=font;
        if(!isInEditMode()){
            edit_text_string.setTypeface(ResourcesCompat.getFont(context,font));
        }
        setUpCheckValidation(false);
    }

    /**
     * setUpCheckValidation calls setUpCounter, so the counter's visibility and text follow this
     * flag immediately.
     */
    public void setIsShowCounter(boolean isShowCounter){
        this.isShowCounter=isShowCounter;
        setUpCheckValidation(false);
    }

    public void hide_required(){
        flag_show_required=false;
        setUpCheckValidation(false);
    }

    /**
     * Arms the strict branch for one visible revalidation.
     */
    public void show_required(){
        flag_show_required=true;
        setUpCheckValidation(false);
    }


    public void setDrawable(Drawable drawable){
        drawable_img=drawable;
        setUpCheckValidation(false);
    }

    /**
     * Revalidates visibly in strict mode and returns the result; an empty required field, or text
     * breaking a limit that has a message, returns true.
     */
    public boolean check_error(){
        show_required();
        return isError;
    }

    /**
     * Runs the strict branch without changing the sub-text or colors; an empty required field
     * still clears flag_show_required.
     */
    public boolean just_check_error(){
        setUpCheckValidation(true);
        return isError;
    }

    /**
     * Goes through the TextWatcher, so validation and the change listener both run.
     */
    public void setText(String text){
        edit_text_string.setText(text);
    }

}
