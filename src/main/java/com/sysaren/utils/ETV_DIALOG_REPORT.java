/*
 * Shows a report form: it inflates a layout with a title, a description, six ETV_RADIO reasons, a
 * cancel button, a Done button and a progress bar, and makes the reasons act as a single-choice
 * group. Each radio's listener stores its own reason name in selectedValue and unchecks the other
 * five. A checked radio also sets Done's alpha to 1. Done then hands selectedValue to the OnReport
 * callback, but only once a callback has been registered and while that alpha is exactly 1.
 */
package com.sysaren.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysaren.R;

public class ETV_DIALOG_REPORT extends LinearLayout {
    /**
     * Public and given no click listener here, so the code that hosts this view decides what
     * cancelling does.
     */
    public ImageView cancel_btn;
    public ETV_BTN done_btn;
    private TextView title, desc;
    private ETV_RADIO Fraud, Copyright, Swear, Spam, Aggressive, Other;
    private ProgressBar prog;
    /**
     * Name of the reason whose listener ran most recently; stays null until any radio listener
     * fires.
     */
    private String selectedValue;
    private Util_Interfaces.OnReport onReport;
    private Context context;

    /**
     * Stores the callback Done reports to, replacing any earlier one; until this is called, Done
     * clicks do nothing.
     */
    public void getDoneOnClickListener(Util_Interfaces.OnReport onReport) {
        this.onReport = onReport;
    }

    public ETV_DIALOG_REPORT(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_DIALOG_REPORT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_DIALOG_REPORT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // The layout is inflated and its views looked up in every constructor, so a view built
        // in code through the single-argument constructor has Done bound as one from XML has.
        inflate(context, R.layout.util_dialog_report, this);
        prog = findViewById(R.id.prog);
        // Hidden at start; only a Done click shows it, and only setVisibilityProgressBar hides it
        // again.
        prog.setVisibility(View.GONE);
        cancel_btn = findViewById(R.id.cancel);

        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        done_btn = findViewById(R.id.Done);

        Fraud = findViewById(R.id.Fraud);
        Fraud.setChecked(false);
        // This listener reads radio fields that are assigned further down in init, so it must not
        // fire before init finishes. Adding a seventh reason means adding its field, its own block
        // and an uncheck line in all six listeners.
        Fraud.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                // Only raises the alpha; no code here lowers it, so after any reason is checked
                // Done stays enabled even if that reason is later unchecked.
                if (isChecked)
                    done_btn.setAlpha(1);
                // Runs whether isChecked is true or false, so selectedValue follows the last radio
                // that fired, not necessarily a checked one.
                setSelectedValue("Fraud");
                Copyright.setChecked(false);
                Swear.setChecked(false);
                Spam.setChecked(false);
                Aggressive.setChecked(false);
                Other.setChecked(false);
            }
        });

        Copyright = findViewById(R.id.Copyright);
        Copyright.setChecked(false);
        Copyright.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked)
                    done_btn.setAlpha(1);
                setSelectedValue("Copyright");
                Fraud.setChecked(false);
                Swear.setChecked(false);
                Spam.setChecked(false);
                Aggressive.setChecked(false);
                Other.setChecked(false);
            }
        });

        Swear = findViewById(R.id.Swear);
        Swear.setChecked(false);
        Swear.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked)
                    done_btn.setAlpha(1);
                setSelectedValue("Swear");
                Fraud.setChecked(false);
                Copyright.setChecked(false);
                Spam.setChecked(false);
                Aggressive.setChecked(false);
                Other.setChecked(false);
            }
        });

        Spam = findViewById(R.id.Spam);
        Spam.setChecked(false);
        Spam.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked)
                    done_btn.setAlpha(1);
                setSelectedValue("Spam");
                Fraud.setChecked(false);
                Copyright.setChecked(false);
                Swear.setChecked(false);
                Aggressive.setChecked(false);
                Other.setChecked(false);
            }
        });

        Aggressive = findViewById(R.id.Aggressive);
        Aggressive.setChecked(false);
        Aggressive.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked)
                    done_btn.setAlpha(1);
                setSelectedValue("Aggressive");
                Fraud.setChecked(false);
                Copyright.setChecked(false);
                Swear.setChecked(false);
                Spam.setChecked(false);
                Other.setChecked(false);
            }
        });

        Other = findViewById(R.id.Other);
        Other.setChecked(false);
        Other.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean isChecked) {
                if (isChecked)
                    done_btn.setAlpha(1);
                setSelectedValue("Other");
                Fraud.setChecked(false);
                Copyright.setChecked(false);
                Swear.setChecked(false);
                Spam.setChecked(false);
                Aggressive.setChecked(false);
            }
        });

        done_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Alpha doubles as the enabled flag and is compared exactly: 1 passes, while any
                // other value such as 0.5 ignores the click.
                if ((onReport != null) && (done_btn.getAlpha() == 1)) {
                    // Shown before the callback runs, so even a callback that finishes at once
                    // leaves the bar visible until the owner hides it.
                    prog.setVisibility(View.VISIBLE);
                    onReport.getValues(selectedValue);
                }

            }
        });
    }

    /**
     * Sets the header texts; both views are looked up in init, so this works any time after
     * construction.
     */
    public void setTexts(String str_title, String str_desc) {
        title.setText(str_title);
        desc.setText(str_desc);
    }

    private void setSelectedValue(String value) {
        this.selectedValue = value;
    }

    /**
     * Accepts any View visibility constant (VISIBLE, INVISIBLE or GONE).
     */
    public void setVisibilityProgressBar(int visibility) {
        prog.setVisibility(visibility);
    }
}
