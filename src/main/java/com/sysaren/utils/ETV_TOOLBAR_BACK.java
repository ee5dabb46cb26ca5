/*
 * A LinearLayout toolbar made of a back button, a tinted icon and a title. Its title, icon and
 * back-button visibility come from XML attributes in init or from the setters. Each setter both
 * stores the value and applies it to the matching view at once.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

public class ETV_TOOLBAR_BACK extends LinearLayout {
    private Context context;

    /**
     * Public so owners can attach click handling to the back button.
     */
    public ImageView toolbar_back;
    public ImageView img;
    private TextView txt;

    private String value="";
    private Drawable drawable_img;
    private int font= R.font.yekanbakhnoen_bold;
    private boolean isShowBack=true;

    public ETV_TOOLBAR_BACK(Context context) {
        super(context);
        this.context=context;
        init(null);
    }

    public ETV_TOOLBAR_BACK(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init(attrs);
    }

    public ETV_TOOLBAR_BACK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init(attrs);
    }


    /**
     * Reads the attributes, then applies visibility, icon, tint, title and font. Unlike the text
     * field, it loads the font even in edit mode.
     */
    private void init(AttributeSet attrs){

        removeAllViews();
        inflate(context, R.layout.util_toolbar_back,this);
        txt=findViewById(R.id.toolbar_back_title);
        img=findViewById(R.id.toolbar_back_img);
        toolbar_back=findViewById(R.id.toolbar_back);


        if (attrs != null){
            // Indices must match the generated R.styleable.UTIL_TOOLBAR_BACK positions.
            TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_TOOLBAR_BACK,0,0);

            if (typedArray.hasValue(2)){
                value=typedArray.getString(2);
            }


            if (typedArray.hasValue(0)){
                drawable_img=typedArray.getDrawable(0);
            }


            if (typedArray.hasValue(1)){
                isShowBack=typedArray.getBoolean(1,true);
            }
            typedArray.recycle();
        }
        // The back button is shown by default, because isShowBack starts true.
        if (isShowBack){
            toolbar_back.setVisibility(VISIBLE);
        }else{
            toolbar_back.setVisibility(GONE);
        }


        img.setImageDrawable(drawable_img);
        // The fixed tint recolors whatever drawable was supplied.
        BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_select_tab));

        txt.setText(value);
        txt.setTypeface(ResourcesCompat.getFont(context,font));

    }

    public void setShowBack(boolean b){
        isShowBack=b;
        if (isShowBack){
            toolbar_back.setVisibility(VISIBLE);
        }else{
            toolbar_back.setVisibility(GONE);
        }
    }

    public void setTexts(String value){
        this.value=value;
        txt.setText(value);
    }

    public void setFont(int font){
        this.font=font;
        txt.setTypeface(ResourcesCompat.getFont(context,font));
    }

    /**
     * Reapplies the same tint so a replaced icon matches the one set in init.
     */
    public void setDrawable(Drawable drawable){
        drawable_img=drawable;
        img.setImageDrawable(drawable);
        BaseClass.setTintImage(img,BaseClass.getColor(context,R.color.util_select_tab));
    }

}
