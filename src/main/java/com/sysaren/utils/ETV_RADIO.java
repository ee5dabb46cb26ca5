/*
 * Radio-style row that inflates a layout with a label, a checked image, an unchecked image and a
 * background, and shows one of two visual states. Its XML attributes set the starting checked
 * state, the label text and a numeric font code. After that, setChecked, setTexts and setFont
 * change the same views. A tap on the row always moves it to the checked state and reports true to
 * the registered OnChecked listener, so the row can only be unchecked through setChecked.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;

public class ETV_RADIO extends LinearLayout {

    private ETV_RADIO Other;
    private ETV_BTN Done;
    private Context context;
    private ImageView img, imgUnchecked;
    private ETV_RADIO Spam, Swear, Aggressive, SpingStages, Copyright;
    public TextView txt;
    private LinearLayout linearBackground, linearBase;
    /**
     * Single tap callback; it stays null until getCheckedListener is called, and taps then only
     * change the visuals.
     */
    private Util_Interfaces.OnChecked onChecked;
    /**
     * Tracks which of the two images is showing; the tap handler and setChecked keep this flag and
     * the visuals in step.
     */
    private boolean isChecked = false;

    /**
     * Despite its name, this stores the listener; a later call replaces the earlier one, and
     * passing null stops the tap callbacks.
     */
    public void getCheckedListener(Util_Interfaces.OnChecked onChecked) {
        this.onChecked = onChecked;
    }

    /**
     * Last label text, from the attribute at index 2 or from setTexts.
     */
    private String value = "";
    /**
     * Numeric font code, using the same scale as the XML attribute and ENUM_FONT.value, so codes
     * from either source can be compared.
     */
    private int font = Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value;

    public ETV_RADIO(Context context) {
        super(context);

        this.context = context;

        init(null);
    }

    public ETV_RADIO(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        init(attrs);
    }

    public ETV_RADIO(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        init(attrs);
    }

    /**
     * Views are looked up and the click listener is attached only inside the attrs check, so txt,
     * the images and the backgrounds are set only when the row is built with attributes.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {

            // UTIL_RADIO attributes are read by index: 0 is the checked flag, 1 the font code and
            // 2 the label.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_RADIO, 0, 0);


            inflate(context, R.layout.util_radio, this);
            txt = findViewById(R.id.txt);
            img = findViewById(R.id.img);
            imgUnchecked = findViewById(R.id.imgUnchecked);
            linearBackground = findViewById(R.id.linearBackground);
            linearBase = findViewById(R.id.linearBase);
            Done = findViewById(R.id.Done);
            if (typedArray.hasValue(0)) {
                this.isChecked = typedArray.getBoolean(0, false);
            }
            if (isChecked) {
                imgUnchecked.setVisibility(GONE);
                img.setVisibility(VISIBLE);
                linearBackground.setBackground(context.getDrawable(R.drawable.util_background_radio_checked));
            } else {
                imgUnchecked.setVisibility(VISIBLE);
                img.setVisibility(GONE);
                linearBackground.setBackground(context.getDrawable(R.drawable.util_background_radio));
            }

            // The listener is told before the state changes, and it gets true on every tap, even
            // when the row is already checked.
            linearBase.setOnClickListener(v -> {
                if (onChecked != null) {
                    onChecked.getValues(true);
                }
                isChecked = true;
                imgUnchecked.setVisibility(GONE);
                img.setVisibility(VISIBLE);
                linearBackground.setBackground(context.getDrawable(R.drawable.util_background_radio_checked));


            });
            // Without this attribute, the label keeps whatever text the layout gives it and value
            // stays empty.
            if (typedArray.hasValue(2)) {
                value = typedArray.getString(2);
                txt.setText(value);
            }


            // A code outside 1 to 8 is still stored in font, but no case matches, so the layout's
            // typeface stays in place.
            if (typedArray.hasValue(1)) {
                // raw font attribute value: 1 = black ... 8 = thin
                this.font = typedArray.getInt(1, Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value);
                switch (this.font) {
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


            // Recycling returns the TypedArray for reuse, so it must come after the last read from
            // it.
            typedArray.recycle();
        }
    }

    public void setTexts(String txts) {
        value = txts;
        txt.setText(txts);

    }

    /**
     * Stores the enum's numeric value so that font matches codes read from XML, then picks the
     * typeface by enum constant.
     */
    public void setFont(Util_Enumes.ENUM_FONT font) {
        this.font = font.value;
        switch (font) {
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
     * Changes the state and the visuals without calling the OnChecked listener, unlike a tap.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked) {
            imgUnchecked.setVisibility(GONE);
            img.setVisibility(VISIBLE);
            linearBackground.setBackground(context.getDrawable(R.drawable.util_background_radio_checked));
        } else {
            imgUnchecked.setVisibility(VISIBLE);
            img.setVisibility(GONE);
            linearBackground.setBackground(context.getDrawable(R.drawable.util_background_radio));
        }
    }

}
