/*
 * Text label that applies an asset font and can rewrite its digits with
 * UsefullAssets.arabicToDecimalPer. The XML constructors load fonts/<name>.TTF and then .ttf from
 * the first Font attribute, or a fixed sans file when that name is not valid, then read a boolean
 * digit flag from the same styleable. When the flag is set, setText converts every new text before
 * TextView stores it, and a runnable posted shortly after construction converts the text already
 * on screen. The attribute set is kept so setText can read the flag again on each call.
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

public class TextView_Component extends TextView {
	TextView targetView;
	private AttributeSet attributes;
	private Context contexts;

	public TextView_Component(Context context) {
		super(context);
	}

	public TextView_Component(Context context, AttributeSet attrs) {
		super(context, attrs);
		attributes = attrs;
		contexts = context;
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
				myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/sans.ttf");
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.setTypeface(myTypeFace);
		}
		typedArray.recycle();
		TypedArray digitArray = getContext().obtainStyledAttributes(attributes, R.styleable.Font);
		// Index 1 of the Font styleable is the digit flag; it reads as false when the attribute is
		// absent.
		final boolean arabicDigits = digitArray.getBoolean(1, false);
		digitArray.recycle();

		targetView = this;
		// new Handler() binds to the constructing thread's looper, so the view must be built on a
		// thread that has one, normally the main thread.
		final Handler mHandler = new Handler();
		// Create runnable for posting
		final Runnable mUpdateUITimerTask = new Runnable() {
			@Override
			public void run() {
				if (arabicDigits) {
					targetView.setText(UsefullAssets.arabicToDecimalPer(targetView.getText().toString()));
				}
			}
		};
		// This will start the task
		mHandler.postDelayed(mUpdateUITimerTask, 100);
	}

	public TextView_Component(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		attributes = attrs;
		contexts = context;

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
				// Asset names match case exactly, so this constructor needs sans.TTF with an
				// uppercase extension, while the two-argument one asks for sans.ttf.
				myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/sans.TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.setTypeface(myTypeFace);
		}
		typedArray.recycle();
		TypedArray digitArray = getContext().obtainStyledAttributes(attributes, R.styleable.Font);
		final boolean arabicDigits = digitArray.getBoolean(1, false);
		digitArray.recycle();

		targetView = this;
		final Handler mHandler = new Handler();
		// Create runnable for posting
		final Runnable mUpdateUITimerTask = new Runnable() {
			@Override
			public void run() {
				if (arabicDigits) {
					targetView.setText(UsefullAssets.arabicToDecimalPer(targetView.getText().toString()));
				}
			}
		};
		// This will start the task
		mHandler.postDelayed(mUpdateUITimerTask, 500);
	}

	/**
	 * TextView's own constructor calls this override to apply the XML text before attributes is
	 * assigned, so that first call reads the flag from a null attribute set, which gives theme
	 * defaults only; the delayed runnables convert that initial text afterwards.
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		TypedArray digitArray = getContext().obtainStyledAttributes(attributes, R.styleable.Font);
		boolean arabicDigits = digitArray.getBoolean(1, false);
		digitArray.recycle();
		targetView = this;
		super.setText(arabicDigits && text != null ? UsefullAssets.arabicToDecimalPer(text.toString()) : text, type);
	}
}
