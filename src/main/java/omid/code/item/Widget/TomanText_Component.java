/*
 * Price label with a counting animation: Anime posts a tick every 100 ms that adds a random step
 * to showcase, formats it with UsefullAssets.camma, appends the Toman string and converts the
 * digits, until Stop clears AnimeAllow and shows a final text. animeRun is a generation number
 * that each Anime call and each detach increments; a tick reposts only while its captured number
 * still matches. Attaching resumes an animation that detaching interrupted. The XML constructors
 * load an asset font, falling back to sans_bold.
 */
package omid.code.item.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysaren.R;

import omid.code.item.Tools.UsefullAssets;

public class TomanText_Component extends TextView {
    /**
     * Cleared only by Stop and set again by Anime; a tick that sees it false neither updates the
     * text nor reposts.
     */
    boolean AnimeAllow = true;
    /**
     * Animated amount; Anime never resets it, so a restart continues from the last value shown.
     */
    int showcase = 3000;
    TextView textView;
    int animeRun = 0;
    boolean animePaused = false;

    public TomanText_Component(Context context) {
        super(context);
        textView = this;
    }

    public TomanText_Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Font);
        CharSequence fontFileName = typedArray.getString(0);
        if (UsefullAssets.isTextValid(String.valueOf(fontFileName))) {
            Typeface myTypeFace = null;
            try {
                myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName + ".TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName + ".ttf");
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.setTypeface(myTypeFace);
        } else {
            Typeface myTypeFace = null;
            try {
                myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/sans_bold.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.setTypeface(myTypeFace);
        }
        // Every constructor sets textView, and Anime and Stop call through it.
        textView = this;
        typedArray.recycle();
        Handler mHandler = new Handler();
        final TomanText_Component component = this;
        // Create runnable for posting
        final Runnable mUpdateUITimerTask = new Runnable() {
            @Override
            public void run() {
                // This conversion runs once, 100 ms after construction, whatever the attributes
                // say; text set later is converted only when it comes through Anime or Stop.
                component.setText(UsefullAssets.arabicToDecimalPer(component.getText().toString()));
            }
        };
        // This will start the task
        mHandler.postDelayed(mUpdateUITimerTask, 100);
    }

    public TomanText_Component(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Font);
        CharSequence fontFileName = typedArray.getString(0);
        textView = this;
        if (UsefullAssets.isTextValid(String.valueOf(fontFileName))) {
            Typeface myTypeFace = null;
            try {
                myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName + ".TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName + ".ttf");
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.setTypeface(myTypeFace);
        } else {
            Typeface myTypeFace = null;
            try {
                myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/sans_bold.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.setTypeface(myTypeFace);
        }
        typedArray.recycle();
        Handler mHandler = new Handler();
        final TomanText_Component component = this;
        // Create runnable for posting
        final Runnable mUpdateUITimerTask = new Runnable() {
            @Override
            public void run() {
                component.setText(UsefullAssets.arabicToDecimalPer(component.getText().toString()));
            }
        };
        // This will start the task
        mHandler.postDelayed(mUpdateUITimerTask, 100);
    }

    public void Anime(Context context) {
        final Handler customHandler = new Handler();
        // Each call starts its own chain of posts. Any chain still pending from an earlier call
        // ends at its next tick, since only the latest chain keeps running while this flag is true.
        AnimeAllow = true;
        final int run = ++animeRun;
        customHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AnimeAllow && run == animeRun) {
                    // showcase is advanced inside the expression before formatting, so with
                    // showcase at 3000 and a step of 42 the tick passes "3042" to camma, appends
                    // the Toman text, and converts the digits of the whole string.
                    textView.setText(
                            UsefullAssets.arabicToDecimalPer(UsefullAssets.camma("" + (showcase += UsefullAssets.getRandomNumberInRange(10, 100))) + UsefullAssets.StringValue(context, R.string.Toman)));
                    // From 3000 with steps of 10 to 100, passing 70000 takes between about 670 and
                    // 6700 ticks, roughly 67 to 670 seconds at 100 ms each, after which the count
                    // starts over at 3000.
                    if (showcase > 70000)
                        showcase = 3000;
                    // Reposting this same runnable keeps its captured run number, which is what
                    // lets a newer Anime call or a detach stop it.
                    customHandler.postDelayed(this, 100);
                }

            }
        }, 0);
    }

    public void Stop(Context context, String last) {
        AnimeAllow = false;
        textView.setText(UsefullAssets.arabicToDecimalPer(last));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A live animation is remembered only when AnimeAllow is still set and animeRun is above
        // zero; bumping animeRun then makes the pending tick fail its check, so nothing posts
        // while detached.
        animePaused = AnimeAllow && animeRun > 0;
        animeRun++;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking AnimeAllow again means a Stop made while detached keeps the animation off;
        // Anime then starts a fresh chain with a new run number.
        if (animePaused && AnimeAllow) {
            animePaused = false;
            Anime(getContext());
        }
    }
}
