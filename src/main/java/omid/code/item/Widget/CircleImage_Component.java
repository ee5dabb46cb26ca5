package omid.code.item.Widget;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide transformation that crops a loaded image to a circle, passed to RequestBuilder.transform
 * for avatars. The context is not needed by the crop.
 */
public class CircleImage_Component extends CircleCrop {

    public CircleImage_Component(Context context) {
        super();
    }
}
