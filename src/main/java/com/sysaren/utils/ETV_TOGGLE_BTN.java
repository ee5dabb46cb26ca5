/*
 * A LinearLayout that works as an on/off switch, made of a frame whose background shows the state
 * and a thumb image that slides horizontally. The no-argument setChecked flips the state and
 * notifies the registered listener. setChecked(boolean) sets the state without notifying anyone.
 * check_error marks an unchecked switch with the error background. The initial state comes from
 * one XML attribute read in init.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sysaren.R;

public class ETV_TOGGLE_BTN extends LinearLayout {
    private Context context;
    /**
     * Public current state; animation and background changes are driven from it.
     */
    public boolean isChecked=false;
    public FrameLayout frmBase;
    public ImageView img;
    private Util_Interfaces.OnChecked onChecked;

    public ETV_TOGGLE_BTN(Context context) {
        super(context);
        this.context=context;
        init(null);
    }

    public ETV_TOGGLE_BTN(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init(attrs);
    }

    public ETV_TOGGLE_BTN(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init(attrs);
    }

    /**
     * Registers the listener rather than returning it; only the no-argument setChecked calls it.
     */
    public void getChengeListener(Util_Interfaces.OnChecked oc){
        onChecked=oc;
    }

    /**
     * Does nothing when checked. For an unchecked switch it shows the error background and keeps
     * the thumb at the start, while isChecked stays false.
     */
    public void check_error(){
        if (!isChecked){
            frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn_error));
            img.animate().translationX(0f).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        }
    }


    /**
     * Chooses the look from the old value and then flips it, so the listener receives the new
     * state.
     */
    public void setChecked(){
        if (isChecked){
            frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn));
            img.animate().translationX(0).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        }else{
            frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn_ok));
            img.animate().translationX(getLayoutWidthTranslationX()).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        }
        isChecked=!isChecked;
        if(onChecked!=null)      onChecked.getValues(isChecked);
    }

    /**
     * Sets the state without calling the listener.
     */
    public void setChecked(boolean val){
        if (!val){
            frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn));
            img.animate().translationX(0).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        }else{
            frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn_ok));
            img.animate().translationX(getLayoutWidthTranslationX()).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        }
        isChecked=val;
    }


    /**
     * The thumb offset is 4% of the root view's width; for example, a root 1080 px wide gives
     * 1080/100*4 = 43.2 px. It is 0 before layout.
     */
    private float getLayoutWidthTranslationX(){
        return (float) getRootView().getWidth()/100*4;
    }


    /**
     * Inflates the switch, then applies the XML state if one is given; without attributes the
     * state stays false with the layout's default look.
     */
    private void init(AttributeSet attrs){
        removeAllViews();
        inflate(context, R.layout.util_toggle_btn,this);
        img=findViewById(R.id.img);
        frmBase=findViewById(R.id.frmBase);




        if (attrs != null){
            TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_TOGGLE_BTN,0,0);
            if (typedArray.hasValue(0)){
                // 1 = unchecked, 2 = checked, 3 = error
                int val=typedArray.getInt(0,Util_Enumes.ENUM_TOGGLE.NOTHING.value);
                if (val==Util_Enumes.ENUM_TOGGLE.NOTHING.value){
                    isChecked=false;
                    frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn));
                    img.animate().translationX(0).setDuration(100).setInterpolator(new LinearInterpolator()).start();
                }else if(val==Util_Enumes.ENUM_TOGGLE.IS_OK.value){
                    isChecked=true;
                    frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn_ok));
                    // The root has no width until it is laid out, so the thumb moves once it is.
                    post(() -> {
                        if (isChecked) img.animate().translationX(getLayoutWidthTranslationX()).setDuration(100).setInterpolator(new LinearInterpolator()).start();
                    });
                }else if(val==Util_Enumes.ENUM_TOGGLE.IS_Error.value){
                    isChecked=false;
                    frmBase.setBackground(context.getDrawable(R.drawable.background_toggle_btn_error));
                    img.animate().translationX(0).setDuration(100).setInterpolator(new LinearInterpolator()).start();
                }
            }


        }

    }

}
