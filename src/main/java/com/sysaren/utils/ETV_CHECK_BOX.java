/*
 * Builds a check box row from an inflated layout, where a tick image and a background frame show
 * the checked state and a text label sits beside them. init binds the views, installs a click
 * handler on the row, and then applies the XML checked state, text and font. Each click flips
 * isChecked, redraws the tick and background for the new state, and passes the new value to the
 * single listener set by getCheckedListener. setTexts and setFont act on the label bound in init.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;

public class ETV_CHECK_BOX extends LinearLayout {

    private LinearLayout linearBase;
    public TextView txt;
    private ImageView img;
    private LinearLayout frmBackground;
    private String value = "";
    private int font = Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value;
    private Context context;
    private Util_Interfaces.OnChecked onChecked;
    /**
     * Public, so callers can read or write it directly; writing it does not redraw the tick or
     * background, but the next click toggles from the written value.
     */
    public boolean isChecked = false;

    public ETV_CHECK_BOX(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_CHECK_BOX(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_CHECK_BOX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Keeps one listener and replaces any earlier one; null is accepted, since the click handler
     * checks for it.
     */
    public void getCheckedListener(Util_Interfaces.OnChecked onChecked) {
        this.onChecked = onChecked;
    }

    private void init(AttributeSet attrs) {

        // Child views are inflated and wired for every constructor; a null attribute set reads no values.
        {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.UTIL_CHECK_BOX, 0, 0);

            // Inflated after the attributes are obtained but before binding, so the findViewById
            // calls below find the layout's children.
            inflate(context, R.layout.util_check_box, this);

            txt = findViewById(R.id.txt);
            img = findViewById(R.id.img);
            linearBase = findViewById(R.id.linearBase);

            // The handler uses frmBackground, which is bound a few lines later; clicks can only
            // arrive after init returns, so it is set by then.
            linearBase.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The branch tests the old state and draws the opposite one before flipping.
                    // For example, an unchecked box shows the tick and the checked background,
                    // isChecked becomes true, and the listener receives true.
                    if (isChecked) {
                        img.setVisibility(GONE);
                        frmBackground.setBackground(context.getDrawable(R.drawable.util_background_check_box));
                    } else {
                        img.setVisibility(VISIBLE);
                        frmBackground.setBackground(context.getDrawable(R.drawable.util_background_check_box_checked));
                    }
                    isChecked = !isChecked;
                    if (onChecked != null)
                        onChecked.getValues(isChecked);
                }
            });

            frmBackground = findViewById(R.id.linearBackground);
            // The initial state from XML is drawn here but not reported, since no listener can be
            // registered yet during construction.
            if (a.hasValue(R.styleable.UTIL_CHECK_BOX_isChecked)) {
                isChecked = a.getBoolean(R.styleable.UTIL_CHECK_BOX_isChecked, false);

            }
            if (isChecked) {
                img.setVisibility(VISIBLE);
                frmBackground.setBackground(context.getDrawable(R.drawable.util_background_check_box_checked));
            } else {
                img.setVisibility(GONE);
                frmBackground.setBackground(context.getDrawable(R.drawable.util_background_check_box));
            }

            if (a.hasValue(R.styleable.UTIL_CHECK_BOX_TEXT)) {
                value = a.getString(R.styleable.UTIL_CHECK_BOX_TEXT);
                txt.setText(value);
            }

            // Values 1 to 8 select a typeface; any other value keeps the layout's typeface, while
            // font still holds the number.
            if (a.hasValue(R.styleable.UTIL_CHECK_BOX_TEXT_FONT)) {
                font = a.getInt(R.styleable.UTIL_CHECK_BOX_TEXT_FONT,
                        Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value);

                switch (font) {
                    case 1: {
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_black));
                    }
                    break;
                    case 2: {
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_bold));
                    }
                    break;
                    case 3: {
                        txt.setTypeface(ResourcesCompat.getFont(context,
                                R.font.yekanbakhnoen_extrablack));
                    }
                    break;
                    case 4: {
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrabold));
                    }
                    break;
                    case 5: {
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_light));
                    }
                    break;
                    case 6: {
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_regular));
                    }
                    break;
                    case 7: {
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_semibold));
                    }
                    break;
                    case 8: {
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_thin));
                    }
                    break;
                }
            }

            // Recycled once the checked state, text and font attributes have all been read.
            a.recycle();
        }
    }

    /**
     * Stores the string and shows it on the label; the checked state and the listener are not
     * touched.
     */
    public void setTexts(String value) {
        this.value = value;

        txt.setText(value);
    }

    /**
     * Records the enum's number and applies the matching typeface for the constants listed.
     */
    public void setFont(Util_Enumes.ENUM_FONT type) {
        font = type.value;

        switch (type) {
            case yekanbakhnoen_black: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_black));
            }
            break;
            case yekanbakhnoen_bold: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_bold));
            }
            break;
            case yekanbakhnoen_extrablack: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrablack));
            }
            break;
            case yekanbakhnoen_extrabold: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrabold));
            }
            break;
            case yekanbakhnoen_light: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_light));
            }
            break;
            case yekanbakhnoen_regular: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_regular));
            }
            break;
            case yekanbakhnoen_semibold: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_semibold));
            }
            break;
            case yekanbakhnoen_thin: {
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_thin));
            }
            break;
        }
    }
}
