/*
 * Text input that loads its font from the Font styleable the same way as the other widgets and
 * hands itself to UsefullAssets.BackEvent in both XML constructors. A private helper shows or
 * hides the soft keyboard: showing is posted to the view's message queue as mShowImeRunnable,
 * while hiding first removes that pending post and then asks the InputMethodManager to hide at
 * once.
 */
package omid.code.item.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.sysaren.R;

import omid.code.item.Tools.UsefullAssets;

public class EditText_Component extends EditText {

	/**
	 * Target of the show-keyboard request; only the two-argument constructor assigns it, so with
	 * the other constructors it stays null.
	 */
	EditText me;

	public EditText_Component(Context context) {
		super(context);
	}

	public EditText_Component(Context context, AttributeSet attrs) {
		super(context, attrs);
		me = this;
		Typeface myTypeFace = null;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Font);
		CharSequence fontFileName = typedArray.getString(0);
		if (UsefullAssets.isTextValid(String.valueOf(fontFileName))) {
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
		}
		typedArray.recycle();
		this.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		UsefullAssets.BackEvent(this);
	}

	public EditText_Component(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Font);
		CharSequence fontFileName = typedArray.getString(0);
		this.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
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
		}
		typedArray.recycle();
		UsefullAssets.BackEvent(this);
	}

	private void setImeVisibility(final boolean visible) {
		if (visible) {
			// Posting defers showSoftInput to a later pass of the UI thread's queue instead of
			// calling it during the current one.
			post(mShowImeRunnable);
		} else {
			// Removing the queued show first keeps a show that has not run yet from reopening the
			// keyboard right after it is hidden.
			removeCallbacks(mShowImeRunnable);
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				// The hide request uses the window token, which getWindowToken gives as null while
				// the view is detached from a window.
				imm.hideSoftInputFromWindow(getWindowToken(), 0);
			}
		}
	}

	private Runnable mShowImeRunnable = new Runnable() {
		@Override
		public void run() {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.showSoftInput(me, 0);
			}
		}
	};

}
