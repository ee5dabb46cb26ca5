/*
 * Shows a circular progress bar with a percentage label (tvP) and a second label (tv), configured
 * from UTIL_PROGRESS_CIRCLE styled attributes. The layout is inflated only inside init when an
 * AttributeSet is given, so the views exist only with the XML constructors. With the context-only
 * constructor, tv, tvP and prog stay null. After construction, setProgress keeps the bar and the
 * percentage label in step, setTextBottom replaces the second label and setFont changes its
 * typeface.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.app.adprogressbarlib.AdCircleProgress;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

public class ETV_PROGRESS_CIRCLE extends LinearLayout {
    public TextView tv;
    public TextView tvP;
    private AdCircleProgress prog;
    private Context context;
    /**
     * Holds the ENUM_FONT value last chosen, either from the attribute's int or through setFont.
     */
    private int font = Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value;
    private boolean isShowTvBottom = false;
    /**
     * The colour fields keep whichever colours the attributes supplied and stay 0 when an
     * attribute is absent.
     */
    private int color_progress_g1;
    private int color_progress_g2;
    private int color_progress_bottom;
    private int color_progress_center;

    public ETV_PROGRESS_CIRCLE(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_PROGRESS_CIRCLE(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_PROGRESS_CIRCLE(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.UTIL_PROGRESS_CIRCLE, 0, 0);
            // Whatever circle_size holds, and without it, the 8dp layout is the one inflated.
            a.getInt(R.styleable.UTIL_PROGRESS_CIRCLE_circle_size, Util_Enumes.ENUM_CIRCLE_PROGRESS._8Dp.value);
            this.removeAllViews();
            inflate(context, R.layout.util_progress_circlet8dp, this);

            prog = findViewById(R.id.prog);
            tv = findViewById(R.id.tv);
            tvP = findViewById(R.id.tvP);
            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_progress)) {
                // The attribute is read as a string. The label shows it prefixed with %, so 40
                // becomes "%40" before changeNumberStr, and Integer.parseInt throws
                // NumberFormatException if it is not an integer.
                tvP.setText(BaseClass.changeNumberStr("%" + a.getString(R.styleable.UTIL_PROGRESS_CIRCLE_progress), true));
                prog.setProgress(Integer.parseInt(a.getString(R.styleable.UTIL_PROGRESS_CIRCLE_progress)));

            }

            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_text_center)) {
                tv.setText(BaseClass.changeNumberStr(a.getString(R.styleable.UTIL_PROGRESS_CIRCLE_text_center), true));
            }

            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_g1)) {
                // The colour is stored in color_progress_g1 and applied as the bar's first
                // gradient colour in one expression.
                prog.setGradientColorOne(color_progress_g1 = a.getColor(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_g1, BaseClass.getColor(context, R.color.green_app)));
            }
            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_visibale_text_center)) {
                // Despite the attribute's name, this flag controls tv, which stays hidden unless
                // the attribute is true.
                isShowTvBottom = a.getBoolean(R.styleable.UTIL_PROGRESS_CIRCLE_visibale_text_center, false);
            }
            if (isShowTvBottom) {
                this.tv.setVisibility(VISIBLE);
            } else {
                this.tv.setVisibility(GONE);
            }
            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_g2)) {
                prog.setGradientColorTwo(color_progress_g2 = a.getColor(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_g2, BaseClass.getColor(context, R.color.green_app2)));
            }
            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_bottom)) {
                // The bottom colour goes to tv and the centre colour to tvP, and each is also kept
                // in its field.
                tv.setTextColor(color_progress_bottom = a.getColor(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_bottom, BaseClass.getColor(context, R.color.green_app2)));
            }
            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_center)) {
                tvP.setTextColor(this.color_progress_center = a.getColor(R.styleable.UTIL_PROGRESS_CIRCLE_color_progress_center, BaseClass.getColor(context, R.color.green_app2)));
            }
            if (a.hasValue(R.styleable.UTIL_PROGRESS_CIRCLE_font_progress_bottom)) {
                // Values 1 to 8 map to the font weights in order. Any other value is still stored
                // in font but leaves tv's typeface unchanged, and tvP is never affected.
                switch (font = a.getInt(R.styleable.UTIL_PROGRESS_CIRCLE_font_progress_bottom, Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value)) {
                    case 1:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_black));
                        break;
                    case 2:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_bold));
                        break;
                    case 3:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrablack));
                        break;
                    case 4:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrabold));
                        break;
                    case 5:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_light));
                        break;
                    case 6:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_regular));
                        break;
                    case 7:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_semibold));
                        break;
                    case 8:
                        this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_thin));
                        break;

                }
            }
            a.recycle();

        }

    }

    public void setTextBottom(String text) {
        // Passes the text through changeNumberStr with true, as init does for the text_center
        // attribute.
        tv.setText(BaseClass.changeNumberStr(text, true));
    }

    public void setFont(Util_Enumes.ENUM_FONT type) {
        this.font = type.value;
        // Uses the same mapping as the attribute switch in init, keyed by enum instead of int.
        // Only tv changes, and tvP keeps its typeface.
        switch (type) {
            case yekanbakhnoen_black:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_black));
                break;
            case yekanbakhnoen_bold:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_bold));
                break;
            case yekanbakhnoen_extrablack:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrablack));
                break;
            case yekanbakhnoen_extrabold:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_extrabold));
                break;
            case yekanbakhnoen_light:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_light));
                break;
            case yekanbakhnoen_regular:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_regular));
                break;
            case yekanbakhnoen_semibold:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_semibold));
                break;
            case yekanbakhnoen_thin:
                this.tv.setTypeface(ResourcesCompat.getFont(context, R.font.yekanbakhnoen_thin));
                break;

        }

    }

    public void setProgress(int progress) {

        // Updates the label and the bar together: 75 shows "%75" through changeNumberStr and sets
        // the bar to 75. No range check is done here.
        tvP.setText(BaseClass.changeNumberStr("%" + progress, true));
        this.prog.setProgress(progress);
    }
}
