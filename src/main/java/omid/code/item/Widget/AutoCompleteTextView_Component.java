/*
 * Autocomplete text field whose font comes from XML: the first entry of the Font styleable names a
 * file that is loaded from the app assets as fonts/<name>.TTF and then as fonts/<name>.ttf, and
 * the result is applied with setTypeface. The one-argument constructor, used when building the
 * view in code, sets no font.
 */
package omid.code.item.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.sysaren.R;

import omid.code.item.Tools.UsefullAssets;

public class AutoCompleteTextView_Component extends AutoCompleteTextView {

	public AutoCompleteTextView_Component(Context context) {
		super(context);
	}

	public AutoCompleteTextView_Component(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface myTypeFace = null;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Font);
		// An absent attribute gives null, and String.valueOf turns that into the text "null",
		// which isTextValid then judges like any other name.
		CharSequence fontFileName = typedArray.getString(0);
		if (UsefullAssets.isTextValid(String.valueOf(fontFileName))) {
			try {
				myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName + ".TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This attempt runs even after the .TTF one succeeds, so a .ttf file wins when both
			// exist; if it throws, the .TTF result is kept, and if both throw, null reaches
			// setTypeface.
			try {
				myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName + ".ttf");
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.setTypeface(myTypeFace);
		}
		typedArray.recycle();
	}

	public AutoCompleteTextView_Component(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Font);
		CharSequence fontFileName = typedArray.getString(0);
		Typeface myTypeFace = null;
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
	}

}
