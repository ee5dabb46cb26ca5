package omid.code.item.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that is always as high as it is wide, for grid cells.
 */
public class SqrView_Component extends ImageView {
	public SqrView_Component(Context context) {
		super(context);
	}

	public SqrView_Component(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SqrView_Component(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
