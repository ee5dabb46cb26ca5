/*
 * Builds an outlined button from one of several inflated layouts, with a label, an optional icon
 * and a frame whose background switches between an empty and a filled look. init reads the XML
 * attributes once: text size and button size pick the layout, then text, color, icon and font are
 * applied, and the frame background is chosen from the stroke and radius flags. The setters then
 * act on the txt, img and frmBase views bound in init, so none of them can run before it. tint is
 * shared by the color attribute, setDrawable and setBackgroundColor(true), which puts it back on
 * the label.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

public class ETV_BTN_EMPTY extends LinearLayout {

    private TextView txt;
    private ImageView img;
    private String value = "";
    private FrameLayout frmBase;
    private Context context;
    private Drawable drawable_img;
    private Boolean isRadiusSmallBtn13 = false;
    /**
     * Color that setBackgroundColor(true) restores to the label; init sets it from the layout or
     * from TEXT_COLOR, and setDrawable replaces it.
     */
    private int tint;
    private int font = Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value;
    /**
     * The stroke is shown and the radius is off by default; while the stroke is shown, the radius
     * flag has no effect on the background chosen in init.
     */
    private boolean isShowStroke = true;
    private boolean isRadius = false;

    public ETV_BTN_EMPTY(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_BTN_EMPTY(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_BTN_EMPTY(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Inflated and wired for every constructor; a null attribute set reads no values, so the
        // 16px layout is used.
        {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.UTIL_BTN_EMPTY, 0, 0);
            // Button size only matters when TEXT_SIZE is present and not -2; without BTN_SIZE it
            // stays at the 48px enum value.
            int btnSize = Util_Enumes.ENUM_BTN_SIZE._48PX.value;
            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_BTN_SIZE)) {
                btnSize = a.getInt(R.styleable.UTIL_BTN_EMPTY_BTN_SIZE,
                        Util_Enumes.ENUM_BTN_SIZE._48PX.value);
            }

            // Read before inflating because it chooses between the two small layouts.
            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_isRadiusSmallBtn13)) {
                isRadiusSmallBtn13 = a.getBoolean(R.styleable.UTIL_BTN_EMPTY_isRadiusSmallBtn13, false);
            }

            // Clears any children so the layout inflated below is the only content.
            removeAllViews();

            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_TEXT_SIZE)) {
                int textSize = a.getInt(R.styleable.UTIL_BTN_EMPTY_TEXT_SIZE,
                        Util_Enumes.ENUM_TEXT_SIZE._16PX.value);

                // Example: TEXT_SIZE -2 with isRadiusSmallBtn13 true inflates the radius-13 small
                // layout, and BTN_SIZE plays no part.
                switch (textSize) {
                    // small button layout
                    case -2: {
                        if (isRadiusSmallBtn13) {
                            inflate(context, R.layout.util_btn_empty_small_radius_13, this);
                        } else {
                            inflate(context, R.layout.util_btn_empty_small, this);
                        }

                    }
                    break;
                    // 17px has no layout of its own and takes the 16px ones below
                    case 2:
                    default: {
                        // For any text size other than -2 the button size picks the layout:
                        // 2 gives the 30h variant, any other value the plain 16px one.
                        switch (btnSize) {
                            case 2: {
                                inflate(context, R.layout.util_btn_empty_16px_30h, this);
                            }
                            break;
                            case 1:
                            case 3:
                            default: {
                                inflate(context, R.layout.util_btn_empty_16px, this);
                            }
                            break;
                        }
                    }
                }
            } else {
                inflate(context, R.layout.util_btn_empty_16px, this);
            }

            // Every layout choice must provide the txt, img and frmBase ids, since the lines below
            // use them with no null check.
            txt = findViewById(R.id.txt);
            img = findViewById(R.id.img);
            frmBase = findViewById(R.id.frmBase);
            // The icon stays hidden unless the IMG attribute or setDrawable supplies one.
            img.setVisibility(View.GONE);
            tint = txt.getCurrentTextColor();
            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_isRadius)) {
                isRadius = a.getBoolean(R.styleable.UTIL_BTN_EMPTY_isRadius, true);
            }
            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_showStroke)) {
                isShowStroke = a.getBoolean(R.styleable.UTIL_BTN_EMPTY_showStroke, true);
            }

            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_TEXT)) {
                value = a.getString(R.styleable.UTIL_BTN_EMPTY_TEXT);
                txt.setText(value);
            }

            // One color tints the text, icon and frame together. It is also kept in tint for
            // setBackgroundColor(true); if this attribute is absent, tint keeps the layout's text color.
            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_TEXT_COLOR)) {
                tint = a.getColor(R.styleable.UTIL_BTN_EMPTY_TEXT_COLOR,
                        BaseClass.getColor(context, R.color.util_select_tab));
                txt.setTextColor(tint);
                BaseClass.setTintImage(img, tint);
                BaseClass.setTintFrm(frmBase, tint);

            }

            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_IMG)) {
                drawable_img = a.getDrawable(R.styleable.UTIL_BTN_EMPTY_IMG);
                img.setImageDrawable(drawable_img);
                img.setVisibility(View.VISIBLE);
            }

            if (a.hasValue(R.styleable.UTIL_BTN_EMPTY_TEXT_FONT)) {
                font = a.getInt(R.styleable.UTIL_BTN_EMPTY_TEXT_FONT,
                        Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value);

                // Values 1 to 8 select a typeface; any other value leaves the layout's own
                // typeface in place, though font still holds the number.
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

            // Recycled only after every attribute has been read; the background step below uses
            // only the stored flags.
            a.recycle();
        }

        // The stroke takes precedence, and isRadius is checked only when the stroke is hidden:
        // showStroke false with isRadius true gives the 16px radius background.
        if (isShowStroke) {
            frmBase.setBackground(context.getDrawable(R.drawable.background_test_button_empty_6r));
        } else {
            if (isRadius) {
                frmBase.setBackground(context.getDrawable(R.drawable
                        .background_test_button_empty_6r_radius16px));
            } else {
                frmBase.setBackground(context.getDrawable(R.drawable
                        .background_test_button_empty_6r_nostroke));
            }
        }

    }

    /**
     * For every size except 17PX this re-inflates the 16px layout, while 17PX leaves the button
     * untouched. The new views get no text, color, icon or background from earlier calls, but the
     * three fields are re-bound so that later setters act on them.
     */
    public void setFontSize(Util_Enumes.ENUM_TEXT_SIZE type) {


        switch (type) {
            case _17PX: {

            }
            break;

            default: {
                removeAllViews();
                inflate(context, R.layout.util_btn_empty_16px, this);
                txt = findViewById(R.id.txt);
                img = findViewById(R.id.img);
                frmBase = findViewById(R.id.frmBase);
            }
            break;
        }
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

    /**
     * setTexts and setText do the same thing: store the string and show it on the label.
     */
    public void setTexts(String value) {
        this.value = value;

        txt.setText(value);
    }

    /**
     * Only stores the number; unlike setFont(ENUM_FONT), it does not change the label's typeface.
     */
    public void setFont(int font) {
        this.font = font;
    }

    /**
     * Shows the given icon and applies color to the label and the icon, but not to the frame. The
     * color also becomes tint, so a later setBackgroundColor(true) restores it.
     */
    public void setDrawable(Drawable drawable, int color) {
        this.drawable_img = drawable;
        img.setImageDrawable(drawable_img);
        img.setVisibility(View.VISIBLE);

        this.tint = color;
        txt.setTextColor(tint);
        BaseClass.setTintImage(img, tint);
    }

    public void setText(String s) {
        this.value = s;

        txt.setText(value);
    }

    /**
     * true gives the empty look with the label back in tint, and false gives the filled look with
     * white text. In both cases isShowStroke picks the drawable, and the radius variant chosen in
     * init is not used here.
     */
    public void setBackgroundColor(boolean isEmpty) {

        if (isEmpty) {
            if (isShowStroke) {
                frmBase.setBackground(context.getDrawable(R.drawable.background_test_button_empty_6r));
            } else {
                frmBase.setBackground(context.getDrawable(R.drawable
                        .background_test_button_empty_6r_nostroke));
            }
            txt.setTextColor(tint);
        } else {
            if (isShowStroke) {
                frmBase.setBackground(context.getDrawable(R.drawable.background_test_button_6r));
            } else {
                frmBase.setBackground(context.getDrawable(R.drawable
                        .background_test_button_6r_nostroke));
            }
            txt.setTextColor(context.getColor(R.color.white));
        }
    }

}
