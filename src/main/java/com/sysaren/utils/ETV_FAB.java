/*
 * Builds a floating button from a layout: an icon image over a framed background. XML attributes
 * pick the icon, its tint, and whether the background is tinted with util_icon_color_garry or
 * green_app. The setters change the icon or its tint afterwards.
 */
package com.sysaren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;

public class ETV_FAB extends LinearLayout {
    private int font = R.font.yekanbakhnoen_regular;
    private LinearLayout fab;
    private View view;
    private ImageView img;
    private Drawable drawable_img;
    private int tint;
    private boolean is_background_garry = false;
    private FrameLayout frmBase;
    private Context context;


    public ETV_FAB(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ETV_FAB(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ETV_FAB(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }


    private void init(@Nullable AttributeSet attrs) {
        // Clears any children first so the inflated layout is the only content.
        this.removeAllViews();
        view = inflate(context, R.layout.util_fab, this);
        img = findViewById(R.id.img);
        fab = findViewById(R.id.fab);
        frmBase = findViewById(R.id.frmBase);
        if (attrs != null) {
            // Styleable indices used below: 0 is the icon tint, 1 the icon drawable, 2 the
            // background flag.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UTIL_FAB, 0, 0);
            if (a.hasValue(2))
                this.is_background_garry = a.getBoolean(2, false);
            if (a.hasValue(1))
                this.drawable_img = a.getDrawable(1);
            if (a.hasValue(0))
                this.tint = a.getColor(0, BaseClass.getColor(context, R.color.white));
            // mutate() gives this view its own copy of the background drawable, so tinting it
            // leaves other views that share the resource untouched. This tint is applied only when
            // attributes are present.
            frmBase.getBackground().mutate().setTint(BaseClass.getColor(context, (this.is_background_garry)? R.color.util_icon_color_garry:R.color.green_app));
            a.recycle();
        }
        // Without attributes the drawable is null and tint keeps the int default 0.
        img.setImageDrawable(drawable_img);
        BaseClass.setTintImage(img, tint);
    }

    public void setFont(int font) {
        this.font = font;
    }

    /**
     * Despite the name, this overload changes only the icon tint.
     */
    public void setDrawable(int tint) {
        this.tint = tint;
        BaseClass.setTintImage(img, tint);

    }

    public void setDrawable(Drawable drawable) {
        this.drawable_img = drawable;
        img.setImageDrawable(drawable);
    }

}
