/*
 * Shows a placeholder for empty content, with an image and a message in a normal or a small layout
 * chosen from an XML attribute. The message defaults to the noData string and can be replaced
 * through an attribute or setTexts. The image is changed only through setDrawable.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysaren.R;

public class ETV_NODATA extends LinearLayout {
    private ImageView img;
    /**
     * Public so callers can change the message view directly; it is bound in init and is null
     * before then.
     */
    public TextView txt;
    private String value = "";
    private Drawable drawable_img;
    private Context context;

    public ETV_NODATA(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public ETV_NODATA(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_NODATA(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    /**
     * Views are inflated and bound from attrs when given. With the one-argument constructor
     * the normal layout and the default text are used.
     */
    private void init(AttributeSet attrs) {
        // Clearing first keeps a repeated init from stacking a second copy of the layout.
        removeAllViews();
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_NODATA, 0, 0);
            // small layout variant
            if (typedArray.hasValue(0)) {
                // Only the attribute's presence is checked, so any value given at index 0 selects
                // the small layout.
                inflate(context, R.layout.util_no_data_small, this);
            } else {
                inflate(context, R.layout.util_no_data, this);
            }
            txt = findViewById(R.id.txt);
            img = findViewById(R.id.img);
            // custom text, falls back to the default "no data" string
            if (typedArray.hasValue(1)) {
                value = typedArray.getString(1);
            } else {
                value = context.getString(R.string.noData);
            }
            txt.setText(value);
            typedArray.recycle();

        } else {
            inflate(context, R.layout.util_no_data, this);
            txt = findViewById(R.id.txt);
            img = findViewById(R.id.img);
            value = context.getString(R.string.noData);
            txt.setText(value);
        }
    }

    /**
     * Stores and shows the text; init's default is replaced.
     */
    public void setTexts(String value) {
        this.value = value;
        txt.setText(value);

    }


    /**
     * init never sets the image, so the layout's own image shows until this is called.
     */
    public void setDrawable(Drawable drawable) {
        drawable_img = drawable;
        img.setImageDrawable(drawable_img);
    }


}
