/*
 * Builds a row of day cards inside one horizontal LinearLayout and highlights at most one of them
 * at a time. The setters only store values; load() rebuilds every card from yearMonths, so the
 * month list must be set before load() is called. Colours and radius are read each time a card is
 * painted, but elevation is fixed when the card is created. Each card carries a "year-month-day"
 * tag with unpadded numbers. setItemSelected() finds a card by matching that tag, and both a tap
 * and setItemSelected() go through select(), which keeps the one highlighted card in selectedItem.
 */
package com.garnovex.behkha.persiandatepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garnovex.behkha.persiandatepicker.models.Day;
import com.garnovex.behkha.persiandatepicker.models.YearMonth;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of Persian days, one card per day with its weekday, number and month. The
 * setters take colour resources and return the picker, so it is set up in one chain ending in
 * load(). A tap selects the card and reports its month and day to the listener.
 */
public class PersianDatePicker extends HorizontalScrollView {

    /**
     * Starts empty, so load() before setYearMonths() builds no cards. setYearMonths() keeps the
     * caller's list itself, and a null list would make load() throw in its for-each.
     */
    private List<YearMonth> yearMonths = new ArrayList<>();
    private OnDaySelectListener listener;
    /**
     * These are resolved colour ints, not resource ids, and they stay in force until a setter
     * replaces them.
     */
    private int defaultItemBackgroundColor = Color.WHITE;
    private int defaultItemTextColor = Color.BLACK;
    private int selectedItemBackgroundColor = Color.DKGRAY;
    private int selectedItemTextColor = Color.WHITE;
    /**
     * Elevation and radius are kept in dp and converted to pixels by dp() when a card is built or
     * painted.
     */
    private float itemElevation = 0;
    private float itemRadius = 0;
    private boolean hasAnimation = false;

    /**
     * Holds all the cards; it is the scroll view's single child, and its WRAP_CONTENT width lets
     * the row grow past the screen so it can scroll.
     */
    private final LinearLayout container;
    /**
     * Null when nothing is highlighted; select() repaints this card as unselected before
     * highlighting another.
     */
    private TextView selectedItem;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersianDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public PersianDatePicker setYearMonths(List<YearMonth> yearMonths) {
        this.yearMonths = yearMonths;
        return this;
    }

    public PersianDatePicker setDefaultItemBackgroundColor(int colorRes) {
        // The argument is a colour resource id, resolved once here against the view's context.
        defaultItemBackgroundColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public PersianDatePicker setDefaultItemTextColor(int colorRes) {
        defaultItemTextColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public PersianDatePicker setSelectedItemBackgroundColor(int colorRes) {
        selectedItemBackgroundColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public PersianDatePicker setSelectedItemTextColor(int colorRes) {
        selectedItemTextColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public PersianDatePicker setListener(OnDaySelectListener listener) {
        this.listener = listener;
        return this;
    }

    // in dp
    public PersianDatePicker setItemElevation(float elevation) {
        itemElevation = elevation;
        return this;
    }

    // in dp
    public PersianDatePicker setItemRadius(float radius) {
        itemRadius = radius;
        return this;
    }

    /**
     * With animation the strip scrolls smoothly to a selected day and the card pops.
     */
    public PersianDatePicker hasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
        return this;
    }

    /**
     * Builds one card for every day of the months given.
     */
    public void load() {
        // Clearing selectedItem along with the views keeps select() from repainting a card that is
        // no longer in the row.
        container.removeAllViews();
        selectedItem = null;
        for (YearMonth yearMonth : yearMonths)
            for (Day day : yearMonth.getDays())
                container.addView(createItem(yearMonth, day));
    }

    /**
     * Selects the card of a "yyyy-MM-dd" date (one-digit month and day too) and scrolls to it,
     * without calling the listener. A date outside the loaded months selects nothing.
     */
    public void setItemSelected(String date) {
        // The same digit conversion Calendar applies before reading numbers; a part that still
        // isn't numeric makes parseInt throw NumberFormatException.
        String[] parts = Converter.changeNumberStr(date, false).split("-");
        if (parts.length < 3)
            return;
        // Parsing drops leading zeros so the key matches createItem's tags: "1403-05-09" becomes
        // "1403-5-9".
        String key = Integer.parseInt(parts[0].trim()) + "-" + Integer.parseInt(parts[1].trim()) + "-" + Integer.parseInt(parts[2].trim());
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView item = (TextView) container.getChildAt(i);
            // A linear scan over every card; the first card whose tag equals the key wins.
            if (key.equals(item.getTag())) {
                select(item);
                // Posted so it reads the card's position after the pending layout pass, for
                // example right after load() has added new cards.
                post(() -> {
                    // Centres the card: with left 400, view width 360 and card width 190, x = 400
                    // - (360 - 190) / 2 = 315; HorizontalScrollView clamps an x outside the scroll
                    // range.
                    int x = item.getLeft() - (getWidth() - item.getWidth()) / 2;
                    if (hasAnimation)
                        smoothScrollTo(x, 0);
                    else
                        scrollTo(x, 0);
                });
                return;
            }
        }
    }

    private TextView createItem(final YearMonth yearMonth, final Day day) {
        final TextView item = new TextView(getContext());
        // Three lines: weekday name, the day number passed through Converter, and the month name.
        item.setText(day.getWeekDay() + "\n" + Converter.changeNumberStr("" + day.getNumber(), true) + "\n" + yearMonth.getName());
        item.setGravity(Gravity.CENTER);
        // The tag format must stay in step with the key built in setItemSelected().
        item.setTag(yearMonth.getYear() + "-" + yearMonth.getMonth() + "-" + day.getNumber());
        int pad = dp(8);
        item.setPadding(pad, pad, pad, pad);
        item.setElevation(dp(itemElevation));
        // Every card is 72 dp wide, with 4 dp side margins and 6 dp top and bottom margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(72), LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(4), dp(6), dp(4), dp(6));
        item.setLayoutParams(params);
        paint(item, false);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is highlighted first and then reported; with no listener, a tap only
                // highlights.
                select(item);
                if (listener != null)
                    listener.onDaySelect(yearMonth, day);
            }
        });
        return item;
    }

    /**
     * Tapping the card that is already selected paints it default and then selected again, so it
     * stays highlighted.
     */
    private void select(TextView item) {
        if (selectedItem != null)
            paint(selectedItem, false);
        selectedItem = item;
        paint(item, true);
        if (hasAnimation) {
            // With animation, the card shrinks to 90% and grows back to full size over 150 ms.
            item.setScaleX(0.9f);
            item.setScaleY(0.9f);
            item.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
    }

    private void paint(TextView item, boolean selected) {
        // A new drawable is built on every paint, so colours or a radius set after load() reach a
        // card the next time it is painted.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(itemRadius));
        background.setColor(selected ? selectedItemBackgroundColor : defaultItemBackgroundColor);
        item.setBackground(background);
        item.setTextColor(selected ? selectedItemTextColor : defaultItemTextColor);
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates: 4 dp at density 2.625 is 10.5,
        // which becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnDaySelectListener {
        void onDaySelect(YearMonth yearMonth, Day day);
    }
}
