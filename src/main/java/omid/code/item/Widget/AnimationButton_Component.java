/*
 * Turns an ImageView into a tappable button: each of the three constructors calls the matching
 * ImageView constructor, marks the view clickable, and sets its background to the drawable the
 * current theme supplies for selectableItemBackground, so presses show the theme's touch feedback.
 */
package omid.code.item.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sysaren.R;

public class AnimationButton_Component extends ImageView {
	public AnimationButton_Component(Context context) {
		super(context);
		int[] attrs = new int[] { R.attr.selectableItemBackground };
		this.setClickable(true);
		TypedArray ta = context.obtainStyledAttributes(attrs);
		// If the theme lacks the attribute, getResourceId returns the default 0, and
		// setBackgroundResource(0) then leaves the view with no background.
		int backgroundResource = ta.getResourceId(0, 0);
		ta.recycle();

		this.setBackgroundResource(backgroundResource);
	}

	public AnimationButton_Component(Context context, AttributeSet attr) {
		super(context, attr);
		int[] attrs = new int[] { R.attr.selectableItemBackground };
		this.setClickable(true);
		TypedArray ta = context.obtainStyledAttributes(attrs);
		int backgroundResource = ta.getResourceId(0, 0);
		ta.recycle();

		this.setBackgroundResource(backgroundResource);
	}

	public AnimationButton_Component(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		int[] attrs = new int[] { R.attr.selectableItemBackground };
		this.setClickable(true);
		TypedArray ta = context.obtainStyledAttributes(attrs);
		int backgroundResource = ta.getResourceId(0, 0);
		ta.recycle();

		this.setBackgroundResource(backgroundResource);
	}
}
