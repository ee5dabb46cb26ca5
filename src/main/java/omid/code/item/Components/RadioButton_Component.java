/*
 * A radio button that takes a font name from the Font styleable and loads fonts/<name>.TTF and
 * then fonts/<name>.ttf from the assets. When the second load succeeds it replaces the first, and
 * a load that fails is only logged, so the earlier result remains. Both attribute constructors
 * repeat the same steps, while the constructor that takes only a context keeps the default
 * typeface.
 */
package omid.code.item.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.sysaren.R;

import omid.code.item.Tools.UsefullAssets;

public class RadioButton_Component extends AppCompatRadioButton {
    public RadioButton_Component(Context context) {
        super(context);
    }

    public RadioButton_Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.Font);
        // Index 0 is the first attribute of the Font styleable.
        Object s=  a.getString(0);
        if(UsefullAssets.isTextValid(String.valueOf(s))) {
            Typeface typeface=null;
            try{
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + s + ".TTF");
            }
            catch (Exception e){e.printStackTrace();}
            try{
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + s + ".ttf");
            }
            catch (Exception e){e.printStackTrace();}
            // If both loads failed, typeface is still null when it is applied here.
            this.setTypeface(typeface);
        }
        // The TypedArray is released after it has been read.
        a.recycle();
    }
    public RadioButton_Component(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.Font);
        Object s=  a.getString(0);
        if(UsefullAssets.isTextValid(String.valueOf(s))) {
            Typeface typeface=null;
            try{
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + s + ".TTF");
            }
            catch (Exception e){e.printStackTrace();}
            try{
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + s + ".ttf");
            }
            catch (Exception e){e.printStackTrace();}
            this.setTypeface(typeface);
        }
        a.recycle();
    }

}
