/*
 * Shows a month label with back and forward arrows and a collapsible panel of twelve month cells,
 * and keeps the chosen month in currentMonth. Every change path (arrows, cell taps,
 * setCurrentMonth and the year setter) goes through setTextMonth. It hides all twelve selection
 * markers, shows the one for the current month, writes the month string plus the year into txt,
 * and reports the month number to the listener as a string. openCalendar opens and closes the
 * panel by animating linearCalendar's height through openMessage, and isOpen records the state so
 * the header tap can toggle it. The typeface of txt comes either from a styled attribute at
 * inflation or from setFont.
 */
package com.sysaren.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sysaren.R;

/**
 * Compound view that inflates its own layout into itself, so the month cells and markers are found
 * by id on this view rather than in a host layout.
 */
public class ETV_MONTH extends LinearLayout {

    private Context context;
    public TextView txt;
    public LinearLayout linearCalendar, linearClose, linearDatePickerOpen;
    private ImageView imgForward, imgBack;
    /**
     * One-based month index, starting at 1, which labels with the farvardin string. The arrows and
     * cell taps keep it within 1..12; only setCurrentMonth can store another value.
     */
    private int currentMonth = 1;
    private String value = "";
    private int font = Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value;
    private Util_Interfaces.OnMonthChangeListener onMonthChangeListener;
    /**
     * Mirrors whether the panel was last asked to open; openCalendar writes it, so every close
     * path also resets the header toggle.
     */
    private boolean isOpen = false;
    /**
     * Appended after a space to the month name, so before a year is set the label ends with a bare
     * trailing space.
     */
    private String year = "";

    public ETV_MONTH(Context context) {
        super(context);
        this.context = context;
        init(null);

    }

    /**
     * Stores the year and the listener. The text is rebuilt at once with the new year.
     */
    public void getOnMonthChangeListener(String year, Util_Interfaces.OnMonthChangeListener onMonthChangeListener) {
        // setTextMonth runs before the new listener is stored, so this rebuild notifies the
        // previous listener (if any) and not the one being passed in.
        this.year = year;
        setTextMonth();
        this.onMonthChangeListener = onMonthChangeListener;
    }

    public ETV_MONTH(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_MONTH(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    /**
     * Inflation and all wiring happen for every constructor. With null attrs no styled
     * attributes are found, so the default font is kept.
     */
    private void init(AttributeSet attrs) {
        {
            // The attributes are read here but applied only after setTextMonth has run, and the
            // array stays open until the recycle call at the end of init.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_MONTH, 0, 0);


            // Attaching to this makes the layout's root a child of this LinearLayout, so the
            // findViewById calls that follow resolve against it.
            inflate(context, R.layout.util_month, this);


            txt = findViewById(R.id.txt);

            imgForward = findViewById(R.id.imgForward);
            imgBack = findViewById(R.id.imgBack);
            // During construction the view has no parent, so getRootView() is this view.
            // linearCalendar, ll_1..ll_12 and linearSelected1..12 must therefore be in util_month.
            // Later marker lookups search only this view.
            linearCalendar = getRootView().findViewById(R.id.linearCalendar);
            linearDatePickerOpen = findViewById(R.id.linearDatePickerOpen);
            linearDatePickerOpen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each header tap flips the stored state. Because the arrows and cells close
                    // the panel through openCalendar(false), the next tap after any of them opens
                    // it again.
                    isOpen = !isOpen;
                    openCalendar(isOpen);
                }
            });

            setUpOnClickItemCalendar();

            imgBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps backward: from 1, the value 0 becomes 12.
                    currentMonth--;
                    if (currentMonth == 0)
                        currentMonth = 12;

                    setTextMonth();
                    openCalendar(false);
                }
            });

            imgForward.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps forward: from 12, the value 13 becomes 1.
                    currentMonth++;
                    if (currentMonth == 13)
                        currentMonth = 1;

                    setTextMonth();
                    openCalendar(false);
                }
            });

            // Draws the initial label for month 1. No listener can be set yet, so no callback
            // fires here.
            setTextMonth();


            // attribute index 2 of UTIL_MONTH holds the font
            if (typedArray.hasValue(2)) {
                // Only codes 1 to 8 pick a typeface. Any other stored value is kept in font, but
                // the default typeface of txt is left as it is.
                font = typedArray.getInt(2, Util_Enumes.ENUM_FONT.yekanbakhnoen_regular.value);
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


            // Returns the styled-attribute array to the framework. It must come after the last
            // typedArray read above.
            typedArray.recycle();
        }
    }

    /**
     * Wires one listener per cell ll_1..ll_12. Each listener sets the matching month number,
     * rebuilds the label and markers, and collapses the panel. The cell ids must exist, because
     * findViewById returning null would throw on setOnClickListener.
     */
    private void setUpOnClickItemCalendar() {

        getRootView().findViewById(R.id.ll_1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the month that is already selected still runs setTextMonth and
                // therefore still notifies the listener.
                currentMonth = 1;
                setTextMonth();
                openCalendar(false);

            }
        });

        getRootView().findViewById(R.id.ll_2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 2;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 3;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 4;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_5).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 5;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_6).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 6;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_7).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 7;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_8).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 8;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_9).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 9;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_10).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 10;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_11).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 11;
                setTextMonth();
                openCalendar(false);
            }
        });

        getRootView().findViewById(R.id.ll_12).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = 12;
                setTextMonth();
                openCalendar(false);
            }
        });


    }

    /**
     * Opening animates linearCalendar to a size derived from a dimension resource, and closing
     * animates it to zero. Both take 200 ms and start from the panel's current measured height.
     */
    public void openCalendar(boolean isShow) {
        this.isOpen = isShow;
        if (isShow) {
            // expanded height is derived from the _45sdp dimension
            float height = context.getResources().getDimension(R.dimen._45sdp);
            // Nine rows of 38 hundredths of the dimension each. If _45sdp resolves to 100 px, this
            // is round(1.0 × 38 × 9) = 342 px, and for 120 px it is round(1.2 × 342) = 410 px.
            openMessage(linearCalendar, 200, Math.round((height / 100) * 38 * 9));
        } else {
            openMessage(linearCalendar, 200, 0);
        }
    }

    /**
     * Animates only layoutParams.height, frame by frame. Calls are not cancelled, so two quick
     * calls can run two animators on the same view at once.
     */
    public void openMessage(final View view, long duration, int height) {
        // The start value is the last measured height, which is 0 for a view not yet laid out. The
        // first animation then grows from zero.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getMeasuredHeight(), height);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) valueAnimator.getAnimatedValue();
                // The layout params are changed in place and set back, so the view is laid out
                // again at each animated height.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    /**
     * Central refresh for the selected month. Markers are cleared first so exactly one stays
     * visible for months 1..12.
     */
    private void setTextMonth() {
        setDefaultCalendar();

        // A month outside 1..12 matches no case: every marker stays hidden and txt keeps its
        // previous text. The listener below is still told the raw number.
        switch (currentMonth) {
            case 1:
                txt.setText(context.getString(R.string.farvardin) + " " + year);
                findViewById(R.id.linearSelected1).setVisibility(View.VISIBLE);
                break;
            case 2:
                txt.setText(context.getString(R.string.ordibehesht) + " " + year);
                findViewById(R.id.linearSelected2).setVisibility(View.VISIBLE);
                break;
            case 3:
                txt.setText(context.getString(R.string.khordad) + " " + year);
                findViewById(R.id.linearSelected3).setVisibility(View.VISIBLE);
                break;
            case 4:
                txt.setText(context.getString(R.string.tir) + " " + year);
                findViewById(R.id.linearSelected4).setVisibility(View.VISIBLE);
                break;
            case 5:
                txt.setText(context.getString(R.string.mordad) + " " + year);
                findViewById(R.id.linearSelected5).setVisibility(View.VISIBLE);
                break;
            case 6:
                txt.setText(context.getString(R.string.shahrivar) + " " + year);
                findViewById(R.id.linearSelected6).setVisibility(View.VISIBLE);
                break;
            case 7:
                txt.setText(context.getString(R.string.mehr) + " " + year);
                findViewById(R.id.linearSelected7).setVisibility(View.VISIBLE);
                break;
            case 8:
                txt.setText(context.getString(R.string.aban) + " " + year);
                findViewById(R.id.linearSelected8).setVisibility(View.VISIBLE);
                break;
            case 9:
                txt.setText(context.getString(R.string.azar) + " " + year);
                findViewById(R.id.linearSelected9).setVisibility(View.VISIBLE);
                break;
            case 10:
                txt.setText(context.getString(R.string.dey) + " " + year);
                findViewById(R.id.linearSelected10).setVisibility(View.VISIBLE);
                break;
            case 11:
                txt.setText(context.getString(R.string.bahman) + " " + year);
                findViewById(R.id.linearSelected11).setVisibility(View.VISIBLE);
                break;
            case 12:
                txt.setText(context.getString(R.string.esfand) + " " + year);
                findViewById(R.id.linearSelected12).setVisibility(View.VISIBLE);
                break;
        }
        // The month is sent as its decimal string, for example "7" for the seventh cell. Nothing
        // is sent until a listener has been stored.
        if (onMonthChangeListener != null)
            onMonthChangeListener.getOnMonthChangeListener(currentMonth + "");
    }

    /**
     * Resets all twelve markers to GONE, so they free their space rather than staying invisible.
     */
    private void setDefaultCalendar(){
        findViewById(R.id.linearSelected1).setVisibility(View.GONE);
        findViewById(R.id.linearSelected2).setVisibility(View.GONE);
        findViewById(R.id.linearSelected3).setVisibility(View.GONE);
        findViewById(R.id.linearSelected4).setVisibility(View.GONE);
        findViewById(R.id.linearSelected5).setVisibility(View.GONE);
        findViewById(R.id.linearSelected6).setVisibility(View.GONE);
        findViewById(R.id.linearSelected7).setVisibility(View.GONE);
        findViewById(R.id.linearSelected8).setVisibility(View.GONE);
        findViewById(R.id.linearSelected9).setVisibility(View.GONE);
        findViewById(R.id.linearSelected10).setVisibility(View.GONE);
        findViewById(R.id.linearSelected11).setVisibility(View.GONE);
        findViewById(R.id.linearSelected12).setVisibility(View.GONE);
    }

    /**
     * Records the chosen enum's value in font and applies the matching typeface to txt
     * immediately. Only the label is restyled.
     */
    public void setFont(Util_Enumes.ENUM_FONT type) {
        this.font = type.value;
        switch (type) {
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
     * Overrides the label text alone, still followed by the year. currentMonth and the markers are
     * unchanged, and the next setTextMonth call replaces this text.
     */
    public void setText(String str) {
        txt.setText(str + " " + year);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric input, for example ""
     * or "Mehr"; "03" parses to 3. The number is stored without a range check, and the listener is
     * then notified through setTextMonth.
     */
    public void setCurrentMonth(String month) {
        this.currentMonth = Integer.parseInt(month);
        setTextMonth();
    }

    /**
     * Collapses the panel from outside the view. isOpen also ends up false through openCalendar,
     * so the next header tap opens the panel.
     */
    public void setCloseDialog(){
        isOpen = false;
        openCalendar(false);
    }
}
