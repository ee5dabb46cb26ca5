/*
 * A button-like LinearLayout whose layout, background, label, font, icon and tint are all chosen
 * from styled attributes in init. Attribute 7 picks one of several button layouts to inflate. The
 * child views are looked up only after that, so every later step depends on a layout having been
 * inflated. The setters change the label, font and icon on those child views. setFontSize can swap
 * in the 16px layout afterwards.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

public class ETV_BTN extends LinearLayout {
    public TextView txt;
    private String value = "";
    private Context context;
    /**
     * Numeric font code. It is overwritten by attribute 6 and by setFont.
     */
    private int font = Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value;
    private ImageView img;
    private FrameLayout frmBackground;
    /**
     * Background style code, defaulting to 1. tint holds the color from attribute 0.
     */
    private int type_background = 1, tint;
    private boolean isRadius16px = false,isRadiusSmallBtn13 = false;
    private Drawable drawable_img;


    public ETV_BTN(@NonNull Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_BTN(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_BTN(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Without attributes nothing is inflated, so txt, img and frmBackground stay null until
     * setFontSize inflates a layout with a size other than _17PX.
     */
    private void init(@Nullable AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a =
                    getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_BTN, 0, 0);


            // Read before the layout choice, because it selects between the two small layouts.
            if (a.hasValue(3))
                isRadiusSmallBtn13 = a.getBoolean(3, false);

            // -1 selects the 14px layout, and -2 selects the small layout, or the 13 variant when
            // isRadiusSmallBtn13 is set. Any other value falls through to the 16px layout.
            if (a.hasValue(7)) {
                int type_layout = a.getInt(7, Util_Enumes.ENUM_TEXT_SIZE._16PX.value);
                // Clears existing children so the chosen layout replaces any earlier one instead
                // of stacking on it.
                removeAllViews();
                switch (type_layout) {
                    case -1: {
                        inflate(context, R.layout.util_btn_14px, this);
                    }
                    break;
                    case -2: {
                        if(isRadiusSmallBtn13){
                            inflate(context, R.layout.util_btn_small_13, this);
                        }
                        else {
                            inflate(context, R.layout.util_btn_small, this);
                        }
                    }
                    break;
                    default: {
                        inflate(context, R.layout.util_btn_16px, this);
                    }
                }
            }

            // These lookups come after inflation. If attribute 7 was absent, no layout was
            // inflated and they return null.
            txt = findViewById(R.id.txt);
            img = findViewById(R.id.img);
            frmBackground = findViewById(R.id.frmBackground);

            // Must be read before attribute 5, because it picks the rounded variant of each
            // background.
            if (a.hasValue(2))
                isRadius16px = a.getBoolean(2, false);

            // 1 is the test style, 2 transparent and 3 white, each in a normal or 16px-radius
            // form. Other values keep the layout's own background.
            if (a.hasValue(5)) {
                type_background = a.getInt(5, 1);
                if (type_background == 1) {
                    if (!isRadius16px) {
                        frmBackground.setBackground(context.getDrawable(R.drawable.background_test_button));
                    } else {
                        frmBackground.setBackground(context.getDrawable(R.drawable.background_test_button_radius16px));
                    }
                }

                if (type_background == 2) {//transparent
                    if (!isRadius16px) {
                        frmBackground.setBackground(context.getDrawable(R.drawable.background_transparent_button));
                    } else {
                        frmBackground.setBackground(context.getDrawable(R.drawable.background_transparent_button_radius16px));
                    }
                }

                if (type_background == 3) {//white
                    if (!isRadius16px) {
                        frmBackground.setBackground(context.getDrawable(R.drawable.background_white_button));
                    } else {
                        frmBackground.setBackground(context.getDrawable(R.drawable.background_white_button_radius16px));
                    }
                }
            }


            // The label is stored in value as well as shown.
            if (a.hasValue(4)) {
                value = a.getString(4);
                txt.setText(value);
            }

            // Codes 1 to 8 map to the yekanbakhnoen weights in the same order as setFont. Other
            // codes keep the layout's typeface.
            if (a.hasValue(6)) {
                font = a.getInt(6, Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value);

                switch (font) {
                    case 1:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_black));
                        break;
                    case 2:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_bold));
                        break;
                    case 3:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrablack));
                        break;
                    case 4:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrabold));
                        break;
                    case 5:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_light));
                        break;
                    case 6:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_regular));
                        break;
                    case 7:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_semibold));
                        break;
                    case 8:
                        txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_thin));
                        break;
                }
            }

            // The icon is hidden by default and shown again only if attribute 1 supplies a
            // drawable.
            if (img != null)
                img.setVisibility(GONE);
            if (a.hasValue(1)) {
                drawable_img = a.getDrawable(1);
                img.setImageDrawable(drawable_img);
                img.setVisibility(VISIBLE);
            }


            // One color tints both the icon and the label text.
            if (a.hasValue(0)) {
                tint = a.getColor(0, BaseClass.getColor(context, R.color.white));
                BaseClass.setTintImage(img, tint);
                txt.setTextColor(tint);
            }

            a.recycle();
        }
    }

    /**
     * Updates both the stored value and the label. setText changes only the label.
     */
    public void setTexts(String str) {
        value = str;
        txt.setText(value);
    }

    /**
     * _17PX leaves everything unchanged. Any other size re-inflates the 16px layout and rebinds
     * txt and img, not frmBackground. The new views start from the layout's defaults, so the
     * stored text, font, tint and drawable are not reapplied.
     */
    public void setFontSize(Util_Enumes.ENUM_TEXT_SIZE textSize) {
        switch (textSize) {
            case _17PX: {
            }
            break;
            default: {
                removeAllViews();
                inflate(context, R.layout.util_btn_16px, this);
                txt = findViewById(R.id.txt);

                img = findViewById(R.id.img);
            }

        }
    }

    /**
     * Stores the enum's code and applies the matching font resource to the label.
     */
    public void setFont(Util_Enumes.ENUM_FONT font_enums) {
        font = font_enums.value;

        switch (font_enums) {
            case yekanbakhnoen_black:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_black));
                break;
            case yekanbakhnoen_bold:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_bold));
                break;
            case yekanbakhnoen_extrablack:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrablack));
                break;
            case yekanbakhnoen_extrabold:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrabold));
                break;
            case yekanbakhnoen_light:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_light));
                break;
            case yekanbakhnoen_regular:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_regular));
                break;
            case yekanbakhnoen_semibold:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_semibold));
                break;
            case yekanbakhnoen_thin:
                txt.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_thin));
                break;
        }
    }

    /**
     * Loads the resource through the icon's own context, stores the result and makes the icon
     * visible.
     */
    public void setDrawable(int id_drawable){
        img.setImageDrawable(img.getContext().getDrawable(id_drawable));
        drawable_img = img.getDrawable();
        img.setVisibility(VISIBLE);
    }

    /**
     * Unlike the resource overload, this leaves visibility unchanged, so a hidden icon stays
     * hidden.
     */
    public void setDrawable(Drawable drawable_img){
        this.drawable_img = drawable_img;
        img.setImageDrawable(drawable_img);
    }

    /**
     * Changes only the label; value keeps the last text given to setTexts or attribute 4.
     */
    public void setText(String txt) {
        this.txt.setText(txt);
    }

    /**
     * Visibility only; the stored drawable is kept for setShowDrawable.
     */
    public void setHideDrawable() {
        img.setVisibility(GONE);
    }

    public void setShowDrawable() {
        img.setVisibility(VISIBLE);
    }
}
